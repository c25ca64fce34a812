/*
 * Pairs the self-return screen with its presenter. Each Presenter request answers through a
 * success or failure call on View, and the presenter is built with the View it reports to.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.DescDetailBean;
import com.obneren.xiaopinbike.data.rent.bean.SelfReturnReq;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

public interface SelfReturnContract {

    interface View extends BaseView {
        void getUserInfoSuccess(UserInfo userInfo);

        void getUserInfoFailure(String error);

        void xpDescriptionDetailSuccess(DescDetailBean descDetailBean);

        void xpDescriptionDetailFailure();

        void userConfirmReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp);

        void userConfirmReturnFailure(String error);
    }

    interface Presenter {
        void getUserInfo();

        /**
         * codeId picks which description entry to fetch; the screen passes 5.
         */
        void xpDescriptionDetail(int codeId);

        void userConfirmReturn(SelfReturnReq selfReturnReq);
    }
}
