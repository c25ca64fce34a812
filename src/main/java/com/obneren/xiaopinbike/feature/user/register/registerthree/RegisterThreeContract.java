/*
 * Pairs the last registration step with its presenter. The calls run in order: registerLogin
 * first, then getRsaPrivateKey, which the view calls on getLoginRespSuccess and whose result ends
 * the flow.
 */
package com.obneren.xiaopinbike.feature.user.register.registerthree;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;

public interface RegisterThreeContract {
    interface Presenter {
        void registerLogin(RegisterReq req);

        void getRsaPrivateKey(String phoneNum, String reqJson);
    }

    interface View extends BaseView {
        void getLoginRespSuccess(LoginResponse resData);

        void getLoginRespFailure(String desc);

        void getRsaPrivateKeySuccess();

        void getRsaPrivateKeyFailure(String desc);
    }
}
