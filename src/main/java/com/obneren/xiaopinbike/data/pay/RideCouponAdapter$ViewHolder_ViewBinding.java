/*
 * Binds the seven text views of a ride-coupon row into a RideCouponAdapter.ViewHolder when
 * ButterKnife.bind runs in its constructor, and unbind nulls them again. The fields must be set
 * before the holder reads their default text colours, which happens right after binding.
 */
package com.obneren.xiaopinbike.data.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class RideCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RideCouponAdapter.ViewHolder target;

  @UiThread
  public RideCouponAdapter$ViewHolder_ViewBinding(RideCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if that id is missing from source or is
    // not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
    target.mTvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'mTvValidityPeriod'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'mTvYuan'", TextView.class);
    target.mTvxdlj = Utils.findRequiredViewAsType(source, R.id.tv_xdlj, "field 'mTvxdlj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RideCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot, so any later call throws.
    this.target = null;

    target.mTvTitle = null;
    target.mTvDescribe = null;
    target.mTvCouponAmount = null;
    target.mTvValidityPeriod = null;
    target.mTvStatus = null;
    target.mTvYuan = null;
    target.mTvxdlj = null;
  }
}
