/*
 * Declares the two sides of the password-recovery screen. View receives code-send and reset
 * outcomes; Presenter takes the phone number, passwords and code.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd;

import com.garterex.right_core.mvp.BaseView;

public interface FindBackPwdContract {

    interface View extends BaseView {

        void showSendVerifyCodeSuccess();

        void showSendVerifyCodeFailure(String msg);

        void showSendVerifyCodeTooMuch();

        void findBackPwdSuccess();

        void findBackPwdFailure(String msg);
    }

    interface Presenter {

        void getVerifyCode(String phone);
        void findBackPwd(String phone, String newPwd, String verifyPwd, String verifyCode);
    }
}
