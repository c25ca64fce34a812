/*
 * Declares the two sides of the registration screen's presenter-view pairing. The presenter
 * receives phone numbers, passwords, codes and request beans. The view receives success and
 * failure callbacks for the RSA private key, sending the verify code, checking the input code, the
 * login response and registration, plus a separate too-many-sends notice. RegisterActivity
 * implements View and calls the presenter's getVerifyCode and register.
 */
package com.obneren.xiaopinbike.feature.user.register;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;

public interface RegisterContract {

    interface View extends BaseView {

        void getRsaPrivateKeySuccess();

        void getRsaPrivateKeyFailure(String errorMsg);

        void showSendVerifyCodeSuccess();

        void showSendVerifyCodeFailure(String errorMsg);

        void showSendVerifyTooMuch();

        void verifyInputCodeSuccess(String inputCode);

        void verifyInputCodeFailure(String errorMsg);

        void getLoginRespSuccess(LoginResponse loginResponse);

        void getLoginRespFailure(String errorMsg);

        void registerSuccess();

        void registerFailure(String errorMag);
    }

    interface Presenter {

        void getRsaPrivateKey(String phoneNum, String inputCode);

        /**
         * 验证码验证
         * @param getVenifyCodeIdReq
         */
        void verifyInputCode(GetVenifyCodeIdReq getVenifyCodeIdReq);

        /**
         * RegisterActivity passes trimmed strings, with the phone already format-checked and the
         * password at least 6 characters long and matching its confirmation.
         */
        void register(String phone,String password,String verifyCode);

        void registerLogin(RegisterReq registerReq);

        void getVerifyCode(String phone);

    }
}
