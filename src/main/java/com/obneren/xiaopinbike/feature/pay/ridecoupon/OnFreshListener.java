/*
 * Callback through which a coupon list page asks its host to reload (refresh) or append (load
 * more) coupons for the request it passes, identified by the page's position.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;

public interface OnFreshListener {

    void onRefresh(RiderCouponReq couponReq, int position);

    void onLoadMore(RiderCouponReq couponReq, int position);
}
