/*
 * Links a cycling-card row holder to its name, saving, price, old price, buy, range, three tag
 * text views and background layout, each found by id in the row view. unbind empties every field
 * and may be called only once; after that, the holder must not use those views.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CyclingBuyCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CyclingBuyCardAdapter.ViewHolder target;

  public CyclingBuyCardAdapter$ViewHolder_ViewBinding(CyclingBuyCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if any of these ten ids is absent or has a different class,
    // construction fails with the quoted field name.
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'mTvSaveMoney'", TextView.class);
    target.mTvCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_card_money, "field 'mTvCardMoney'", TextView.class);
    target.mTvCardOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_old_price, "field 'mTvCardOldPrice'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mTvCardRange = Utils.findRequiredViewAsType(source, R.id.tv_card_range, "field 'mTvCardRange'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'mTvTag3'", TextView.class);
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CyclingBuyCardAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.mTvCardName = null;
    target.mTvSaveMoney = null;
    target.mTvCardMoney = null;
    target.mTvCardOldPrice = null;
    target.mTvBuy = null;
    target.mTvCardRange = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvTag3 = null;
    target.mRlBg = null;
  }
}
