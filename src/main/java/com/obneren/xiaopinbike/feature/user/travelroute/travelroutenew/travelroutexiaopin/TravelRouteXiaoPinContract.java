/*
 * Defines the view and presenter roles for a paged route list. The presenter is asked for a page
 * together with a refresh flag, and it answers through the view's success, failure or empty
 * callback. A wallet payment by rent id answers through its own success or failure callback, which
 * carries the rent data.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

/**
 * @Description 行程路线契约接口
 */
public interface TravelRouteXiaoPinContract {


    interface View extends BaseView {

        /**
         * isRefresh comes back unchanged, so the view can tell a reload from an appended page.
         */
        void getAllMopedRouteSuccess(PageHelper<XiaoPinRouteResp> routeResp, boolean isRefresh);

        void getAllMopedRouteFailure(String message);

        void getAllMopedRouteEmpty();

        /**
         * 余额支付成功后
         *
         * @param rentBean
         */
        void myWalletPaySuccess(MopedRentBean rentBean);

        /**
         * 余额支付失败后
         *
         * @param rentBean
         */
        void myWalletpayFailure(MopedRentBean rentBean);

    }

    interface Presenter {

        void getXiaoPinMopedRoute(AllMopedRouteReq req, boolean isRefresh);

        /**
         * 余额支付
         *
         * @param mopedRentId
         */
        void myWalletPay(long mopedRentId);
    }


}
