/*
 * MVP contract for the phone-input screen: the presenter operations and the view callbacks that
 * PhoneInputActivity implements. The activity calls checkAccountExist after the puzzle check and
 * handles accountExist, accountNotExist and accountExistFailure; it calls gyELogin from its
 * location callbacks and handles loginSuccess and loginFailure.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.GyELoginReq;

public interface PhoneInputContract {
    interface View extends BaseView {

        void loginSuccess();

        void loginFailure(String msg);

        void accountExist();

        void accountNotExist();

        void accountExistFailure(String msg);
    }

    interface Presenter {

        /**
         * The phone number is passed separately from the request object.
         */
        void gyELogin(String phone, GyELoginReq gyELoginReq);

        void checkAccountExist(String phone);
    }
}
