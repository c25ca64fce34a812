/*
 * MVP contract for the verification screen: Presenter lists the requests the activity may make,
 * and View lists the callbacks the presenter reports back through. Requests are answered by paired
 * success and failure callbacks, for example identityValidate with identityValidateSuccess or
 * identityValidateFailure.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthenReq;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthnGetReq;

import java.io.File;

public interface NameAuthenticateContract {

    interface Presenter {
        void nameAuthenticate(String userId, String name, String userIdCard);

        void checkAuthenticateResult(AliAuthnGetReq req);

        void identityValidate(String session, String name, String idCard);

        void passportValidate(String session, String picture);

        /**
         * The uploaded picture's URL comes back through reportSuccess, and the activity later
         * passes it as the picture argument of passportValidate.
         */
        void uploadImage(File file);


    }

    interface View extends BaseView {
        /**
         * The AliAuthenReq supplies the certify id that the activity persists and the URL it opens
         * in Alipay.
         */
        void getNameAuthenticateUrlSuccess(AliAuthenReq url);

        void getNameAuthenticateUrlFailure(String error);

        void identityValidateSuccess();

        void identityValidateFailure(String msg);

        void passportValidateSuccess();

        void passportValidateFailure(String msg);

        void authenticateSuccess();

        void authenticateFailure(String error);

        void getDepositAuthenticateUrlSuccess(String url);

        void getDepositAuthenticateUrlFailure(String error);

        void reportSuccess(String passportPicUrl);

        void reportFailure(String error);
    }
}
