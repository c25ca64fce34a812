/*
 * Declares the dispatch appeal screen's two-way contract: the presenter takes an AppealReq, and
 * the view receives either the response data or an error message.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;

public interface DispatchAppealContract {
    interface View extends BaseView {
        void dispatchAppealSuccess(AppealResp data);
        void dispatchAppealFailure(String message);
    }

    interface Presenter {
        void dispatchAppeal(AppealReq req);
    }
}
