/*
 * MVP contract for the password screen: the presenter takes a phone and password, and the view
 * receives a success callback or a failure message.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.garterex.right_core.mvp.BaseView;

/**
 * 密码输入页面协议类
 *
 */

public interface PasswordInputContract {

    interface View extends BaseView {
        void loginSuccess();

        void loginFailure(String msg);
    }

    interface Presenter {
        void login(String mPone, String mPwd);
    }

}
