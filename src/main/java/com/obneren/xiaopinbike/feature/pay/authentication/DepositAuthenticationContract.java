/*
 * Contract between the deposit authentication screen and its presenter. The View receives either
 * the response data or a failure description; the Presenter declares no methods.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.garterex.right_core.mvp.BaseView;

public interface DepositAuthenticationContract {
    //对于View：该类是view,它继承了父接口,声明父接口所必要的方法
    interface View extends BaseView {
        void getDepositAuthenticateUrlSuccess(String resData);

        void getDepositAuthenticateUrlFailure(String codeDes);
    }

    //对于P：约定Presenter所要实现的方法
    abstract interface Presenter {

    }
}
