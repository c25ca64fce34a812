/*
 * Pairs the screen callbacks with the presenter requests for code entry. A send request ends in
 * one of the first three View methods, and a verification request ends in one of the last two.
 */
package com.obneren.xiaopinbike.feature.user.register.registertwo;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;

public interface RegisterTwoContract {
    interface View extends BaseView {

        void showSendVerifyCodeSuccess();

        void showSendVerifyCodeFailure(String msg);

        void showSendVerifyTooMuch();

        void verifyInputCodeSuccess(String resData);

        void verifyInputCodeFailure(String msg);
    }

    interface Presenter {

        void getVerifyCode(String phone);

        void verifyInputCode(GetVenifyCodeIdReq getVenifyCodeIdReq);
    }
}
