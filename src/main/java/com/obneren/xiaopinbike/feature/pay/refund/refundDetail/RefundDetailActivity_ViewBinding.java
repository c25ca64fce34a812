/*
 * Connects RefundDetailActivity's annotated fields to the views in its layout and routes taps on
 * the bt_sure button to the activity's onClick. The constructor finds every view and attaches the
 * click listener. unbind clears the same fields and listener, and it may be called only once.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  private RefundDetailActivity target;

  private View view7f090080;

  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // With no source view given, the views are looked up in the activity's window decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_createdAt, "field 'mTvCreatedAt'", TextView.class);
    target.mTvRechargeBlance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_blance, "field 'mTvRechargeBlance'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvReasonRejected = Utils.findRequiredViewAsType(source, R.id.tv_reasonRejected, "field 'mTvReasonRejected'", TextView.class);
    target.mLlReasonRejected = Utils.findRequiredViewAsType(source, R.id.ll_reasonRejected, "field 'mLlReasonRejected'", LinearLayout.class);
    // bt_sure is looked up once and used both as mBtSure and as the click source.
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onClick'");
    target.mBtSure = Utils.castView(view, R.id.bt_sure, "field 'mBtSure'", TextView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    view7f090080 = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvAmount = null;
    target.mTvCreatedAt = null;
    target.mTvRechargeBlance = null;
    target.mTvStatus = null;
    target.mTvReasonRejected = null;
    target.mLlReasonRejected = null;
    target.mBtSure = null;

    // Removes the listener so the button no longer holds a reference back to the activity.
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
  }
}
