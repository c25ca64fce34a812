/*
 * Defines both sides of the password change: the activity implements View to receive the success
 * or failure result, and the presenter implements Presenter to send the change request.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.ChangePasswordReq;

public interface PasswordChangeContract {
    interface View extends BaseView{
        void passwordEditSuccess();
        void passwordEditFailure(String msg);
    }
    interface Presenter{
        void passwordEdit(ChangePasswordReq req);
    }
}
