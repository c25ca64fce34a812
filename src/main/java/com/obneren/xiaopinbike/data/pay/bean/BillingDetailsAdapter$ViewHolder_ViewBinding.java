/*
 * Binds the four text views of a billing-detail row into a BillingDetailsAdapter.ViewHolder when
 * the holder's constructor calls ButterKnife.bind, and nulls them on unbind.
 */
package com.obneren.xiaopinbike.data.pay.bean;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class BillingDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillingDetailsAdapter.ViewHolder target;

  @UiThread
  public BillingDetailsAdapter$ViewHolder_ViewBinding(BillingDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from source or the
    // view is not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailsAdapter.ViewHolder target = this.target;
    // The check makes unbind one-shot: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
    target.tvPayType = null;
  }
}
