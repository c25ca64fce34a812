/*
 * Pairs the coupon-choice view callbacks with the single presenter request, which takes a
 * RiderCouponReq and a flag saying whether the reply replaces or extends the list.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;

public interface CouponChooseContract {
    interface View extends BaseView {
        /**
         * The presenter hands the server's page over as is, with no null check.
         */
        void getRideCouponListSuccess(PageHelper<RideCouponResp> pageHelper,boolean isRefresh);
        void getRideCouponListFailure(String msg);
        @Override
        void showNetWorkError(int errorCode, String errorMsg);
    }
    interface Presenter {
       void getRideCouponList(RiderCouponReq riderCouponReq,boolean isRefresh);
    }
}
