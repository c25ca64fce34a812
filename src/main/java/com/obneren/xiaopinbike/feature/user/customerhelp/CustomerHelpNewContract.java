/*
 * Defines both sides of the customer-help screen: the Presenter's five requests and the View
 * callbacks they report to. Every request has a success and a failure callback. The route request
 * adds an empty callback and a refresh flag. The appeal request carries an int type that comes
 * back unchanged with the result.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

public interface CustomerHelpNewContract {

    interface View extends BaseView {
        void getCommonProblemFailue(String errorMsg);

        void getCommonProblemSuccess(List<QuestionBean> resData);

        void getPhoneFailure(String errorMsg);

        void getPhoneSuccess(String resData);

        void xpSystemSettingInfoFailure(String errorMsg);

        void xpSystemSettingInfoSuccess(OnlineCustomerHelpResp resData);

        void getAllMopedRouteFailure(String errorMsg);

        /**
         * isRefresh is the same flag that was passed to getXiaoPinMopedRoute, handed back so the
         * view can tell a refresh apart from a further page.
         */
        void getAllMopedRouteSuccess(PageHelper<XiaoPinRouteResp> resData, boolean isRefresh);

        void rentAppealInfoFailure(String errorMsg);

        /**
         * type is the value given to rentAppealInfo, echoed back so the view knows which action
         * started the request.
         */
        void rentAppealInfoSuccess(RentAppealInfoResp resData,int type);

        /**
         * Called instead of the success callback when the response succeeds but holds no routes;
         * no refresh flag is passed.
         */
        void getAllMopedRouteEmpty();
    }

    interface Presenter {
        void getCustomerServicePhone();

        void getCommonProblem(long type);

        void xpSystemSettingInfo();

        void getXiaoPinMopedRoute(AllMopedRouteReq req, boolean isRefresh);

        void rentAppealInfo(AppealReq req,int type);
    }
}
