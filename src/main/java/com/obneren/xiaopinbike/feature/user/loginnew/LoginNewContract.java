/*
 * Pairs the login presenter's two requests, login and sending a verify code, with the view
 * callbacks that report each outcome. The view also inherits BaseView's shared methods, such as
 * the error display the activity and presenter call.
 */
package com.obneren.xiaopinbike.feature.user.loginnew;

import com.garterex.right_core.mvp.BaseView;

public interface LoginNewContract {
    interface Presenter {

        void login(String phone, String code);

        void getVerifyCode(String phone);
    }

    interface View extends BaseView{

        void loginSuccess();

        void loginFailure(String message);

        void showSendVerifyCodeSuccess();

        void showSendVerifyCodeFailure(String message);

        void showSendVerifyTooMuch();

    }

}
