/*
 * Pairs the first registration screen's callbacks for the send-code outcomes with the single
 * presenter call that requests a code.
 */
package com.obneren.xiaopinbike.feature.user.register.registerone;

import com.garterex.right_core.mvp.BaseView;

public interface RegisterOneContract {

    interface View extends BaseView {

        void showSendVerifyCodeSuccess();
        void showSendVerifyCodeFailure(String errorMsg);
        void showSendVerifyTooMuch();


    }

    interface Presenter {

        void getVerifyCode(String phone);

    }
}
