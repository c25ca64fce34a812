/*
 * Copies four row views (picture, name, price and exchange button) from an exchange-center item
 * layout into an ExchangeCenterAdapter.ViewHolder. unbind nulls them so the holder no longer
 * references the views.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ExchangeCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeCenterAdapter.ViewHolder target;

  public ExchangeCenterAdapter$ViewHolder_ViewBinding(ExchangeCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes binding fail at
    // once, rather than leaving a null field.
    target.mIvExchangePic = Utils.findRequiredViewAsType(source, R.id.item_iv_exchange_pic, "field 'mIvExchangePic'", ImageView.class);
    target.mTvExchangeName = Utils.findRequiredViewAsType(source, R.id.item_tv_exchange_name, "field 'mTvExchangeName'", TextView.class);
    target.mTvExchangePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_exchange_price, "field 'mTvExchangePrice'", TextView.class);
    target.mTvToExchange = Utils.findRequiredViewAsType(source, R.id.tv_to_exchange, "field 'mTvToExchange'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeCenterAdapter.ViewHolder target = this.target;
    // Throws if bindings were already cleared, because target is set to null on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExchangePic = null;
    target.mTvExchangeName = null;
    target.mTvExchangePrice = null;
    target.mTvToExchange = null;
  }
}
