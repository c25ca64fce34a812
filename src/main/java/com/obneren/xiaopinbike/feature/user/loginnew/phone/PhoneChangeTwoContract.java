/*
 * Declares how screen two and its presenter talk to each other. The presenter takes two requests:
 * send a code and update the phone. The view has five callbacks for the results of sending a code
 * and updating the number.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.ChangePhoneReq;

import java.util.List;

/**
 * <修改手机第二步，contract>
 */
public interface PhoneChangeTwoContract {
    /**
     * In updatePhoneFailure, the activity reads only the first string of the first inner list in
     * list.
     */
    interface View extends BaseView {
        /**
         * 发送验证码成功
         */
        void showSendVerifyCodeSuccess(String msg);

        /**
         * 发送验证码失败
         */
        void showSendVerifyCodeFailure(String msg);

        /**
         * 验证码发送次数过多
         */
        void showSendVerifyTooMuch();

        /**
         * 修改电话号码成功
         */
        void updatePhoneSuccess();

        /**
         * 修改电话号码失败
         */
        void updatePhoneFailure(String msg, List<List<String>> list);
    }

    interface Presenter {
        /**
         * 获取验证码
         */
        void getVerifyCode(String phone);

        /**
         * The activity calls this from its confirm button with the number from step one and the
         * typed six-digit code.
         */
        void updatePhone(ChangePhoneReq req);
    }
}
