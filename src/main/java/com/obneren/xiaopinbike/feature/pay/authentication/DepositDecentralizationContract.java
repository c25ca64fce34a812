/*
 * Contract between the decentralization screen and its presenter. The View receives either the
 * response data or a failure description, and the Presenter offers one request,
 * goToDecentralization.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.garterex.right_core.mvp.BaseView;

public interface DepositDecentralizationContract {
    //对于View：该类是view,它继承了父接口,声明父接口所必要的方法
    interface View extends BaseView {
        void getDepositDecentralizationUrlSuccess(String resData);

        void getDepositDecentralizationUrlFailure(String codeDes);
    }

    //对于P：约定Presenter所要实现的方法
    abstract interface Presenter {
        /**
         * Sends the decentralization request; the result comes back through the View callbacks.
         */
        void goToDecentralization();
    }
}
