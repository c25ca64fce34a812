/*
 * Pairs the appeal screen with its presenter: the presenter takes one ComplainReq and reports the
 * server's outcome through appealSuccess or appealFailure.
 */
package com.obneren.xiaopinbike.feature.user.appeal;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;

public interface AppealContract {
    interface View extends BaseView {
        void appealSuccess();

        void appealFailure(String errorMsg);
    }

    interface Presenter {
        void appeal(ComplainReq req);
    }
}
