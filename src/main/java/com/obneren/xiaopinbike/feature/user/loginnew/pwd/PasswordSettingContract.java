/*
 * Defines both sides of the code and password screen: the presenter sends the code, login,
 * registration, recovery and RSA-key requests, and the view receives their results. A successful
 * send returns the verify id used by later requests. Login success leads to getRsaPrivateKey,
 * whose result ends the flow.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.LoginVCodeReq;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;

public interface PasswordSettingContract {
    interface View extends BaseView {
        void showSendVerifyCodeSuccess(String verifyId);

        void showSendVerifyCodeFailure(String message);

        void showSendVerifyTooMuch();
        void getLoginRespSuccess(LoginResponse loginResp);

        void getLoginRespFailure(String msg);

        void getRsaPrivateKeySuccess();

        void getRsaPrivateKeyFailure(String message);
    }

    interface Presenter {
        void getVerifyCode(String phone, String type);

        void loginByMobileNoAndCode(LoginVCodeReq req);

        void registerLogin(RegisterReq req);

        void findBackPwdLogin(FindBackPwdReq req);
        void getRsaPrivateKey(String phone, String content);

    }
}
