/*
 * Fills a card-list row holder with its logo, bank name, card type, card number and root views,
 * each found by id in the row view, and empties those fields again in unbind. The holder may use
 * these fields only between the constructor and unbind, and unbind works only once.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class BankCardNewAdapter$NormalHolder_ViewBinding implements Unbinder {
  private BankCardNewAdapter.NormalHolder target;

  public BankCardNewAdapter$NormalHolder_ViewBinding(BankCardNewAdapter.NormalHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing from the row or its view is
    // not of the requested class, so the row layout must hold all five ids.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'mTvBankName'", TextView.class);
    target.mTvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bankType, "field 'mTvBankType'", TextView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'mTvCardNumber'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardNewAdapter.NormalHolder target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvBankName = null;
    target.mTvBankType = null;
    target.mTvCardNumber = null;
    target.mRlRoot = null;
  }
}
