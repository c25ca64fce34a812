/*
 * Connects BalancePreViewActivity's annotated view fields to the views in a layout and sends
 * clicks on the recharge button to its onViewClicked. The constructor looks up each view by id,
 * failing on a missing or wrongly typed view, and keeps the button so unbind can detach its
 * listener. unbind clears every bound field and can succeed only once per binding.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class BalancePreViewActivity_ViewBinding implements Unbinder {
  private BalancePreViewActivity target;

  private View btRechargeView;

  public BalancePreViewActivity_ViewBinding(BalancePreViewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BalancePreViewActivity_ViewBinding(final BalancePreViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated class; the quoted
    // text names the field in that error message.
    target.mTvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'mTvRechargeAmount'", TextView.class);
    target.mTvGivingAmount = Utils.findRequiredViewAsType(source, R.id.tv_giving_amount, "field 'mTvGivingAmount'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onViewClicked'");
    target.mBtRecharge = Utils.castView(view, R.id.bt_recharge, "field 'mBtRecharge'", Button.class);
    // Kept apart from the target's field so unbind can still remove the click listener after the
    // fields are nulled.
    btRechargeView = view;
    // The debouncing listener ignores a click that comes right after another one, so a fast double
    // tap does not open the recharge screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BalancePreViewActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRechargeAmount = null;
    target.mTvGivingAmount = null;
    target.mTitleBar = null;
    target.mTvAmount = null;
    target.mBtRecharge = null;

    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
  }
}
