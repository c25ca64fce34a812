/*
 * Looks up the type, time and amount TextViews of a coin-record row and stores them in a
 * CoinRecordAdapter.ViewHolder; unbind clears those fields and the target.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class CoinRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoinRecordAdapter.ViewHolder target;

  public CoinRecordAdapter$ViewHolder_ViewBinding(CoinRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife fails at bind time if any of these ids is missing from the row layout or is not
    // a TextView.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CoinRecordAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice; the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvTime = null;
    target.mTvNum = null;
  }
}
