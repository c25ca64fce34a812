/*
 * Connects MyWalletActivity's annotated fields and its onViewClicked handler to views found under
 * a root view. The constructor looks up each required view, casts it into the target's field, and
 * for clickable ids also attaches a debouncing listener that forwards to onViewClicked. Those
 * clickable views are kept in fields so unbind can detach their listeners; unbind then nulls every
 * field and the target, and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Each of these holds one clickable view so its listener can be removed in unbind, including the
   * two views that have no field in the activity.
   */
  private View view2131296673;

  private View view2131296804;

  private View view2131296823;

  private View view2131296828;

  private View view2131297334;

  private View view2131296812;

  private View view2131297575;

  private View view2131297317;

  /**
   * Uses the window's decor view as the root, so every id must be in the activity's inflated
   * layout.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296673 = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // pending, which helps prevent opening the same screen twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are just looked up and cast, and not stored in the view fields.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'mLlBalance' and method 'onViewClicked'");
    target.mLlBalance = Utils.castView(view, R.id.ll_balance, "field 'mLlBalance'", LinearLayout.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'mTvCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onViewClicked'");
    target.mLlCoupon = Utils.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDepositStatus = Utils.findRequiredViewAsType(source, R.id.tv_deposit_status, "field 'mTvDepositStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_deposit, "field 'mLlDeposit' and method 'onViewClicked'");
    target.mLlDeposit = Utils.castView(view, R.id.ll_deposit, "field 'mLlDeposit'", LinearLayout.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_info, "field 'mTvBillInfo' and method 'onViewClicked'");
    target.mTvBillInfo = Utils.castView(view, R.id.tv_bill_info, "field 'mTvBillInfo'", TextView.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBlance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBlance'", TextView.class);
    target.mTvRechargeBlance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_blance, "field 'mTvRechargeBlance'", TextView.class);
    target.mTvGiveBlance = Utils.findRequiredViewAsType(source, R.id.tv_give_blance, "field 'mTvGiveBlance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'mLlCard' and method 'onViewClicked'");
    target.mLlCard = Utils.castView(view, R.id.ll_card, "field 'mLlCard'", LinearLayout.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    // tv_recharge and tv_balance_refund get only a click listener; the activity declares no field
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_refund, "method 'onViewClicked'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this, the activity's view fields are null, so callbacks that touch them must not run
   * later.
   */
  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvAmount = null;
    target.mLlBalance = null;
    target.mTvCouponNum = null;
    target.mLlCoupon = null;
    target.mTvDepositStatus = null;
    target.mLlDeposit = null;
    target.mTvBillInfo = null;
    target.mTvBlance = null;
    target.mTvRechargeBlance = null;
    target.mTvGiveBlance = null;
    target.mLlCard = null;
    target.mTvCardNum = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
  }
}
