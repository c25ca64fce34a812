/*
 * Assigns the six view fields of a TravelRouteXiaoPinAdapter.ViewHolder from an inflated route row
 * by resource id, and nulls them on unbind. The constructor fails on any missing id and puts the
 * field name in the message. unbind clears the kept target before the fields, so a repeat call
 * throws IllegalStateException.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class TravelRouteXiaoPinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TravelRouteXiaoPinAdapter.ViewHolder target;

  public TravelRouteXiaoPinAdapter$ViewHolder_ViewBinding(TravelRouteXiaoPinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'mTvOrderType'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    // The status icon is the only ImageView here; the other five lookups cast to TextView.
    target.mIvOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'mIvOrderStatus'", ImageView.class);
    target.mTvRideDistanceAndTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_distance_and_time, "field 'mTvRideDistanceAndTime'", TextView.class);
    target.mTvSpent = Utils.findRequiredViewAsType(source, R.id.tv_spent, "field 'mTvSpent'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelRouteXiaoPinAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvOrderType = null;
    target.mTvOrderStatus = null;
    target.mIvOrderStatus = null;
    target.mTvRideDistanceAndTime = null;
    target.mTvSpent = null;
  }
}
