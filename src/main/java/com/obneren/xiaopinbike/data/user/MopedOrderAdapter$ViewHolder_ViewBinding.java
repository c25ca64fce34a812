/*
 * Looks up the four text views of one moped order row by resource id and stores them in the
 * matching MopedOrderAdapter.ViewHolder fields; unbind sets those fields back to null.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class MopedOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private MopedOrderAdapter.ViewHolder target;

  @UiThread
  public MopedOrderAdapter$ViewHolder_ViewBinding(MopedOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // the view is not a TextView.
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.item_tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.item_tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.item_tv_end_site, "field 'mTvEndSite'", TextView.class);
  }

  @Override
  public void unbind() {
    MopedOrderAdapter.ViewHolder target = this.target;
    // Because target was set to null on the first call, any later unbind fails here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
  }
}
