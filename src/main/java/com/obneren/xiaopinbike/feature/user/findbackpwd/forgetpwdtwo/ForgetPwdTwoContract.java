/*
 * Defines what the code-entry screen and its presenter call on each other: the presenter sends or
 * checks a code, then reports success, failure or too many sends back through View.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;

public interface ForgetPwdTwoContract {

    interface View extends BaseView {
        void showSendVerifyCodeSuccess();

        void showSendVerifyCodeFailure(String msg);

        void showSendVerifyTooMuch();

        /**
         * Receives the string the server returns on a successful check; the activity forwards it
         * to the next step.
         */
        void verifyInputCodeSuccess(String verificationId);

        void verifyInputCodeFailure(String msg);
    }

    interface Presenter{

        void getVerifyCode(String phoneNum);

        void verifyInputCode(GetVenifyCodeIdReq req);
    }
}
