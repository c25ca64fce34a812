/*
 * Contract between the coupon list screens and their presenter; finalI carries the list or page
 * index from the request back to the result callbacks.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;

public interface RideCouponContract {

    interface Presenter {
        void getRideCouponList(RiderCouponReq couponReq, boolean mRefresh, int finalI);
    }

    interface View extends BaseView {

        void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper, boolean mRefresh, int finalI);

        void getRideCouponListFailure(String msg, int finalI);

        /**
         * Indexed network-error callback, added beside BaseView's own handler so the caller can
         * tell which list the error belongs to.
         */
        void showNetWorkError(int code, String message, int finalI);
    }
}
