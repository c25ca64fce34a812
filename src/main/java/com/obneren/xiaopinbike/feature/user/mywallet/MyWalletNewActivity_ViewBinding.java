/*
 * Connects the wallet activity to its layout. The constructor finds seven text views and writes
 * them into the activity's fields, then finds six clickable views and routes each one's clicks
 * into onViewClicked. The clickable views are kept in fields so that unbind can later detach their
 * listeners, and unbind clears all of this and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class MyWalletNewActivity_ViewBinding implements Unbinder {
  private MyWalletNewActivity target;

  private View viewLeftTv;

  private View viewRecharge;

  private View viewCoupon;

  private View viewCard;

  private View viewBalanceRefund;

  private View viewRightTv;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity.
   */
  public MyWalletNewActivity_ViewBinding(MyWalletNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletNewActivity_ViewBinding(MyWalletNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the
    // description string names the field in that error.
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'mTvRechargeBalance'", TextView.class);
    target.mTvGiveBalance = Utils.findRequiredViewAsType(source, R.id.tv_give_balance, "field 'mTvGiveBalance'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvCardPrompt = Utils.findRequiredViewAsType(source, R.id.tv_card_prompt, "field 'mTvCardPrompt'", TextView.class);
    target.mTvCardToBuy = Utils.findRequiredViewAsType(source, R.id.tv_card_to_buy, "field 'mTvCardToBuy'", TextView.class);
    // The same variable is reused for each clickable view, and it is copied into its own field
    // right away so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open a target
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_refund, "method 'onViewClicked'");
    viewBalanceRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletNewActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCouponNum = null;
    target.mTvBalance = null;
    target.mTvRechargeBalance = null;
    target.mTvGiveBalance = null;
    target.mTvCardNum = null;
    target.mTvCardPrompt = null;
    target.mTvCardToBuy = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewCard.setOnClickListener(null);
    viewCard = null;
    viewBalanceRefund.setOnClickListener(null);
    viewBalanceRefund = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
  }
}
