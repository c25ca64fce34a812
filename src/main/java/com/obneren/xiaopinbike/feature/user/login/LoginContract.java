/*
 * Pairs the login screen's callbacks with the presenter actions that trigger them: login and
 * verification-code requests, each reporting success or failure back to the view.
 */
package com.obneren.xiaopinbike.feature.user.login;

import com.garterex.right_core.mvp.BaseView;

public interface LoginContract {

    interface View extends BaseView {

        void showSendVerifyCodeSuccess();

        void showSendVerifyCodeFailure(String msg);

        void showSendVerifyTooMuch();

        void loginSuccess();
        
        void loginFailure(String msg);
    }

    interface Presenter {

        void login(String userName, String pwd);

        void getVerifyCode(String phone);
    }
}
