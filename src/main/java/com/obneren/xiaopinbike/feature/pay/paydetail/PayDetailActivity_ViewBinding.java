/*
 * Connects PayDetailActivity's nine view fields to views under a root view, looking up each one as
 * required and casting it to the field's type. Three of them, the back icon, the ride info text
 * and the balance row, also get a debounced listener that forwards the clicked view to
 * onViewClicked. Their views are kept so that unbind can detach those listeners. unbind nulls
 * every field and listener, and a second call throws because the target is already null.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  /**
   * The back icon's view, kept so its listener can be removed.
   */
  private View view2131296673;

  /**
   * The ride info view, kept so its listener can be removed.
   */
  private View view2131297607;

  /**
   * The balance row's view, kept so its listener can be removed.
   */
  private View view2131296804;

  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Searching from the decor view means the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PayDetailActivity_ViewBinding(final PayDetailActivity target, View source) {
    this.target = target;

    View view;
    // Where a listener is attached, the code finds and casts in separate steps, because the raw
    // View is needed both for the field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the combined find-and-cast call, which throws on a missing view
    // or a wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ride_info, "field 'mTvRideInfo' and method 'onViewClicked'");
    target.mTvRideInfo = Utils.castView(view, R.id.tv_ride_info, "field 'mTvRideInfo'", TextView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'mTvPreferential'", TextView.class);
    target.mLlBillInfo = Utils.findRequiredViewAsType(source, R.id.ll_bill_info, "field 'mLlBillInfo'", LinearLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'mLlBalance' and method 'onViewClicked'");
    target.mLlBalance = Utils.castView(view, R.id.ll_balance, "field 'mLlBalance'", LinearLayout.class);
    view2131296804 = view;
    // The balance row is a LinearLayout, and it still takes clicks through the same forwarding
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw instead of
    // touching the fields again.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvCost = null;
    target.mTvRideInfo = null;
    target.mTvPreferential = null;
    target.mLlBillInfo = null;
    target.mTvBalance = null;
    target.mLlBalance = null;

    // Each listener is removed before its reference is dropped, so none of the three views keeps
    // calling into the activity.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
