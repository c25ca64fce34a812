/*
 * Pairs the result screen with its presenter: the view asks for one check, and the presenter
 * answers through the success callback or through the failure callback, which carries a message to
 * show.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication.result;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthnGetReq;

public interface NameAuthenticateResultContract {

    interface View extends BaseView {
        void authenticateSuccess();
        void authenticateFailure(String msg);
    }

    interface Presenter {
        void checkAuthenticateResult(AliAuthnGetReq bean);
    }
}
