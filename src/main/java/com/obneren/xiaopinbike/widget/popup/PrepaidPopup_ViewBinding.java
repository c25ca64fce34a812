/*
 * Links PrepaidPopup's view fields to the views with matching IDs in its layout, and routes taps
 * on the cancel and confirm views to its onViewClicked. The constructor fills the fields and the
 * click handlers in one pass, and unbind reverses it by nulling each field and removing both
 * listeners. A lookup throws if a required ID is absent or has the wrong view type.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PrepaidPopup_ViewBinding implements Unbinder {
  private PrepaidPopup target;

  private View tvEnsureView;

  private View tvCancelView;

  public PrepaidPopup_ViewBinding(final PrepaidPopup target, View source) {
    this.target = target;

    View view;
    target.mTvMopedNo = Utils.findRequiredViewAsType(source, R.id.tv_moped_no, "field 'mTvMopedNo'", TextView.class);
    target.mTvExpectTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_expect_total_cost, "field 'mTvExpectTotalCost'", TextView.class);
    target.mTvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'mTvWalletBalance'", TextView.class);
    target.mTvExpectToPay = Utils.findRequiredViewAsType(source, R.id.tv_expect_to_pay, "field 'mTvExpectToPay'", TextView.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'mTvEnsure' and method 'onViewClicked'");
    target.mTvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'mTvEnsure'", TextView.class);
    // The confirm and cancel views are kept here so unbind can remove their listeners after the
    // popup's fields are cleared.
    tvEnsureView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrepaidPopup target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMopedNo = null;
    target.mTvExpectTotalCost = null;
    target.mTvWalletBalance = null;
    target.mTvExpectToPay = null;
    target.rgPayType = null;
    target.mTvEnsure = null;

    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
