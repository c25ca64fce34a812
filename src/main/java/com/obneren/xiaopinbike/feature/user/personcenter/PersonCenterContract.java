/*
 * Pairs the person-center requests with the callbacks that report their results. Each Presenter
 * request has a matching success and failure callback on View. The moped-route request can also
 * report an empty result.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.HeadPortraitsResponse;
import com.obneren.xiaopinbike.data.user.bean.TotalRouteResponse;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

/**
 * 个人中心页面
 */
public interface PersonCenterContract {
    /**
     * Requests the person-center data. None of these methods returns a value; each result comes
     * back through a View callback.
     */
    interface Presenter {
        void getUserInfo();

        void getHeadPortraits();

        void getUserLevel();

        /**
         * The type string is passed through unchanged into the request body.
         */
        void getTotalRoute(String sessionId, String type);

        //查询用户可用优惠券
        void getRideCouponList();

        void getMonthCard();

        void getXiaoPinMopedRoute();

        void queryUserScoreNow();
    }

    /**
     * Extends BaseView, which also supplies showNetWorkError and showError for transport failures.
     */
    interface View extends BaseView {
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoFailure(String msg);

        void getHeadPortraitsSuccess(HeadPortraitsResponse responses);

        void getHeadPortraitsFailure(String msg);

        void getUserLevelSuccess(UserLevelBean userLevelBean);

        void getUserLevelFailue(String msg);


        void showGetTotalRouteSuccess(TotalRouteResponse response);

        /**
         * The message may be null when the server reports success but sends no route data.
         */
        void showGetTotalRouteFailure(String msg);

        //查询用户可用优惠券成功
        void getRideCouponListSuccess(PageHelper<RideCouponResp> list);

        //查询用户可用优惠券失败
        void getRideCouponListFailure(String msg);

        void getMonthCardSuccess(CyclingCardResp resp);

        void getMonthCardFauil(String msg);

        void getAllMopedRouteSuccess(PageHelper<XiaoPinRouteResp> xiaoPinRouteResp);

        void getAllMopedRouteFailure(String msg);

        /**
         * Called instead of the success callback when the route list is missing or its total count
         * is zero.
         */
        void getAllMopedRouteEmpty();

        /**
         * Receives the score as the server's boxed Double, which is not checked for null before
         * this call.
         */
        void queryUserScoreNowSuccess(Double data);

        void queryUserScoreNowFailure(String desc);
    }
}
