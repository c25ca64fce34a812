/*
 * Declares the two sides of the first step: the presenter takes a phone number and requests a
 * code, and the view receives one of three outcomes.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone;

import com.garterex.right_core.mvp.BaseView;

public interface ForgetPwdOneContract {
    interface View extends BaseView {
        /**
         * 发送验证码成功
         */
        void showSendVerifyCodeSuccess();
        /**
         * 发送验证码失败
         */
        void showSendVerifyCodeFailure(String msg);

        /**
         * 发送验证码的次数过多
         */
        void showSendVerifyTooMuch();
    }

    interface Presenter {
        /**
         * 获取验证码
         */
        void getVerifyCode(String phone);

    }
}
