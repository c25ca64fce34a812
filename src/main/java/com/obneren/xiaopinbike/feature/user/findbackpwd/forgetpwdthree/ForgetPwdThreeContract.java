/*
 * Pairs the presenter and the view for this screen. The presenter exposes the reset-and-login
 * request and the key request, and the view has one success and one failure callback for each.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;

public interface ForgetPwdThreeContract {
    interface Presenter {
        void findBackPwdLogin(FindBackPwdReq req);

        void getRsaPrivateKey(String phoneNum, String reqJson);
    }

    interface View extends BaseView {
        void getLoginRespSuccess(LoginResponse resData);

        void getLoginRespFailure(String desc);

        void getRsaPrivateKeySuccess();

        void getRsaPrivateKeyFailure(String desc);
    }
}
