/*
 * Declares the login and registration contract. The presenter takes a phone with a password, or a
 * phone alone for a code, and reports each outcome through the view callbacks.
 */
package com.obneren.xiaopinbike.feature.user.login.fragment;

import com.garterex.right_core.mvp.BaseView;

public interface LoginOrRegisterContract {

    interface View extends BaseView {

        void loginSuccess();

        void loginFailure(String failureMsg);

        void showSendVerifyCodeSuccess();

        void showSendVerifyCodeFailure(String msg);

        void showSendVerifyTooMuch();

    }

    interface Presenter {

        void login(String phone, String password);

        void getVerifyCode(String phone);

    }
}
