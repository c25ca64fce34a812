/*
 * Binds the five views of a location row into a LocationShowAdapter.ViewHolder and releases them
 * again. The constructor finds each view by resource id inside the row view. unbind nulls the same
 * fields and works only once, because a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class LocationShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationShowAdapter.ViewHolder target;

  public LocationShowAdapter$ViewHolder_ViewBinding(LocationShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes binding fail with
    // the quoted field name in the error.
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mIvHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'mIvHistory'", ImageView.class);
    target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mTvLocationName'", TextView.class);
    target.mTvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'mTvLocationAddress'", TextView.class);
    target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLocation = null;
    target.mIvHistory = null;
    target.mTvLocationName = null;
    target.mTvLocationAddress = null;
    target.mTvClearHistory = null;
  }
}
