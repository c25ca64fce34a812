/*
 * Wires RefundSuccessActivity's three TextView fields to views under a root view. Clicks on the
 * confirm view are forwarded to onViewClicked, which takes no arguments, so the clicked view is
 * dropped. unbind clears the fields and detaches that listener, and calling it twice throws.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund.depositrefundsuccess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class RefundSuccessActivity_ViewBinding implements Unbinder {
  private RefundSuccessActivity target;

  /**
   * The confirm view is kept so that unbind can remove its listener.
   */
  private View view2131296362;

  public RefundSuccessActivity_ViewBinding(RefundSuccessActivity target) {
    // The decor view is the search root, so every lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RefundSuccessActivity_ViewBinding(final RefundSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; a missing view or one of the wrong type throws.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = Utils.castView(view, R.id.bt_confirm, "field 'mBtConfirm'", TextView.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RefundSuccessActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mTvRefundAmount = null;
    target.mBtConfirm = null;

    // Removing the listener stops later clicks from reaching a target whose fields are now null.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
