/*
 * Binds the activity's seven view fields by id and routes clicks on back, confirm and cancel to
 * onViewClicked. It keeps those three views so unbind can detach their listeners and clear every
 * field it set.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.UnScrollableRecyclerView;
import com.obneren.xiaopinbike.R;

public class DepositRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null state is what makes a second unbind call fail.
   */
  private DepositRefundActivity target;

  /**
   * The clickable views are kept so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View btSureRefundView;

  private View btCancelRefundView;

  /**
   * Uses the window's decor view as the root, so id lookups search the whole window content.
   */
  public DepositRefundActivity_ViewBinding(DepositRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositRefundActivity_ViewBinding(final DepositRefundActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that is thrown when the view is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that arrive before it resets, so a rapid double tap
    // reaches onViewClicked once. This adds to the button disabling done in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", UnScrollableRecyclerView.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_sure_refund, "field 'mBtSureRefund' and method 'onViewClicked'");
    target.mBtSureRefund = Utils.castView(view, R.id.bt_sure_refund, "field 'mBtSureRefund'", Button.class);
    btSureRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel_refund, "field 'mBtCancelRefund' and method 'onViewClicked'");
    target.mBtCancelRefund = Utils.castView(view, R.id.bt_cancel_refund, "field 'mBtCancelRefund'", TextView.class);
    btCancelRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DepositRefundActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvInfo = null;
    target.mRecyclerView = null;
    target.mEtDescribe = null;
    target.mTvIndicator = null;
    target.mBtSureRefund = null;
    target.mBtCancelRefund = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btSureRefundView.setOnClickListener(null);
    btSureRefundView = null;
    btCancelRefundView.setOnClickListener(null);
    btCancelRefundView = null;
  }
}
