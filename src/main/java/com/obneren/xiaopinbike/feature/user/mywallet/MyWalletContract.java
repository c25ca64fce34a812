/*
 * Defines the contract between the wallet screen and its presenter: the Presenter starts requests
 * for user info, deposit return, ride coupons and month cards, and the View receives a success or
 * failure callback for each request.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;

public interface MyWalletContract {
    interface View extends BaseView{
        void showGetUserInfoSuccess(UserInfo userInfo);
        void showGetUserInfoFailure(String errorMsg);
        void showReturnForegiftSuccess();
        void showReturnForegiftFailure(String errorMsg);

        /**
         * Receives one page of coupons; MyWalletActivity reads only its total count and shows "0张"
         * when the page is null.
         */
        void getRideCouponListSuccess(PageHelper<RideCouponResp> data);
        void getRideCouponListFailure(String errorMsg);
        /**
         * MyWalletActivity passes orderInfo straight to an Alipay payment call.
         */
        void getDepositAuthenticateUrlSuccess(String orderInfo);
        void getDepositAuthenticateUrlFailure(String errorMsg);

        void getMonthCardSuccess(CyclingCardResp data);
        void getMonthCardFauil(String errorMsg);
    }

    interface Presenter{
        void getUserInfo();
        void returnForegift();
        void getRideCouponList(RiderCouponReq mCouponReq);

        void getMonthCard();
    }
}
