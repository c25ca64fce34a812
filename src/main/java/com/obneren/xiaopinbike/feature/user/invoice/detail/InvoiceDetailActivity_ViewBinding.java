/*
 * Connects InvoiceDetailActivity's annotated fields to the views in its layout and routes clicks
 * on ll_travel_num to the activity's onClick. The constructor looks up each view by id, failing if
 * one is missing or of the wrong type, and keeps the clickable view so unbind can detach its
 * listener. unbind nulls every bound field and the listener and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.invoice.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private InvoiceDetailActivity target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View view7f090283;

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvemail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvemail'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTravelNum = Utils.findRequiredViewAsType(source, R.id.tv_travel_num, "field 'mTvTravelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_travel_num, "method 'onClick'");
    view7f090283 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid taps open the travel screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTitle = null;
    target.mTvNumber = null;
    target.mTvAmount = null;
    target.mTvTime = null;
    target.mTvemail = null;
    target.mTvStatus = null;
    target.mTvTravelNum = null;

    // Removing the listener drops its reference to target, so this view no longer keeps the
    // activity reachable.
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
  }
}
