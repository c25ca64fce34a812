/*
 * Connects a bank-card footer holder to its add-card layout: the constructor finds that layout in
 * the holder's view and stores it in the holder, and unbind clears it again, which is allowed only
 * once.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class BankCardNewAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private BankCardNewAdapter.FooterViewHolder target;

  public BankCardNewAdapter$FooterViewHolder_ViewBinding(BankCardNewAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.mRlAddBankcard = Utils.findRequiredViewAsType(source, R.id.rl_add_bankcard, "field 'mRlAddBankcard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardNewAdapter.FooterViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlAddBankcard = null;
  }
}
