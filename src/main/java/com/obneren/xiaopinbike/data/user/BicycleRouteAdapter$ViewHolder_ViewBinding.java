/*
 * Fills a ride-record row holder with its time, bike number, ride time, distance and fee text
 * views, each looked up by id in the row view. unbind sets them back to null and may run only
 * once.
 */
package com.obneren.xiaopinbike.data.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class BicycleRouteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BicycleRouteAdapter.ViewHolder target;

  public BicycleRouteAdapter$ViewHolder_ViewBinding(BicycleRouteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, citing the quoted field, when the id is absent from the row or belongs to
    // a view of another class.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBicycleNum = Utils.findRequiredViewAsType(source, R.id.tv_bicycle_num, "field 'mTvBicycleNum'", TextView.class);
    target.mTvRideTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_time, "field 'mTvRideTime'", TextView.class);
    target.mTvRideDistance = Utils.findRequiredViewAsType(source, R.id.tv_ride_distance, "field 'mTvRideDistance'", TextView.class);
    target.mTvRideExpense = Utils.findRequiredViewAsType(source, R.id.tv_ride_expense, "field 'mTvRideExpense'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BicycleRouteAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvBicycleNum = null;
    target.mTvRideTime = null;
    target.mTvRideDistance = null;
    target.mTvRideExpense = null;
  }
}
