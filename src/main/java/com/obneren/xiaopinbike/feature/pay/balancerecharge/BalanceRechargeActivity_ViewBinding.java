/*
 * Binds the recharge screen's views into the activity's fields and wires the charge button and the
 * left title view to onViewClicked. The one-argument constructor searches the window's decor view,
 * so it only works once the content view is in place. unbind reverses everything: it nulls each
 * field, removes both listeners and refuses a second call.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class BalanceRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here marks the binding as
   * already undone.
   */
  private BalanceRechargeActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own tvCharge field is nulled
   * separately.
   */
  private View viewTvCharge;

  /**
   * left_tv has no field on the activity, so this reference is the only handle for removing its
   * listener later.
   */
  private View viewLeftTv;

  public BalanceRechargeActivity_ViewBinding(BalanceRechargeActivity target) {
    // Uses the decor view as the root of every lookup. If a required id is not in the inflated
    // layout yet, the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceRechargeActivity_ViewBinding(final BalanceRechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another class. The quoted text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvRechargeTips = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips, "field 'tvRechargeTips'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.rbZhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    target.tvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    target.tvZhifubaoDesc = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay_desc, "field 'tvZhifubaoDesc'", TextView.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // tv_charge needs both a field and a click handler, so it is found untyped once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    viewTvCharge = view;
    // The debouncing listener ignores a further click that arrives before the first is handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_pay_type, "field 'rgPayType'", RadioGroup.class);
    target.mTvChargeProtocol = Utils.findRequiredViewAsType(source, R.id.tv_charge_protocol, "field 'mTvChargeProtocol'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRechargeTipsNew = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips_new, "field 'tvRechargeTipsNew'", TextView.class);
    target.mEtOtherAmount = Utils.findRequiredViewAsType(source, R.id.et_other_amount, "field 'mEtOtherAmount'", EditText.class);
    // left_tv is only given a handler, so its lookup message mentions the method and not a field.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both views share onViewClicked, which tells them apart by the clicked view passed in.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceRechargeActivity target = this.target;
    // A second unbind lands here because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure below still leaves the binding marked as done.
    this.target = null;

    target.titleBar = null;
    target.tvRechargeTips = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.rbZhifubao = null;
    target.tvZhifubao = null;
    target.tvZhifubaoDesc = null;
    target.rbWechat = null;
    target.tvWechat = null;
    target.tvCharge = null;
    target.rgPayType = null;
    target.mTvChargeProtocol = null;
    target.mRecyclerView = null;
    target.tvRechargeTipsNew = null;
    target.mEtOtherAmount = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding,
    // and nulling the stored views drops the last references to them.
    viewTvCharge.setOnClickListener(null);
    viewTvCharge = null;
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
