/*
 * Binds the picture, name, price and origin-price views of a goods row into an
 * ExchangeGoodsAdapter.ViewHolder, and nulls them on unbind.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ExchangeGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeGoodsAdapter.ViewHolder target;

  public ExchangeGoodsAdapter$ViewHolder_ViewBinding(ExchangeGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups fail immediately if the goods layout lacks one of these ids
    // or has a different view type there.
    target.mIvExchangePic = Utils.findRequiredViewAsType(source, R.id.item_iv_exchange_pic, "field 'mIvExchangePic'", ImageView.class);
    target.mTvExchangeName = Utils.findRequiredViewAsType(source, R.id.item_tv_exchange_name, "field 'mTvExchangeName'", TextView.class);
    target.mTvExchangePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_exchange_price, "field 'mTvExchangePrice'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeGoodsAdapter.ViewHolder target = this.target;
    // unbind may run only once; this check and the null assignment after it make a repeat call
    // throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExchangePic = null;
    target.mTvExchangeName = null;
    target.mTvExchangePrice = null;
    target.mTvOriginPrice = null;
  }
}
