/*
 * Pairs the screen and its presenter. Presenter holds the two requests the activity makes, and
 * View holds the callbacks the presenter answers each request with: success, empty or failure for
 * the order list, and success or failure for the appeal.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

public interface DispatchReduceContract {

  interface View extends BaseView {
    /**
     * The presenter calls this only with a non-empty list; a null or empty list goes to
     * canAppealRecordListEmpty.
     */
    void canAppealRecordListSuccess(List<XiaoPinRouteResp> orderList);
    void canAppealRecordListEmpty();
    void canAppealRecordListFailure(String message);
    /**
     * The response may be null, and the activity reports a null response as a failed reduction.
     */
    void dispatchAppealSuccess(AppealResp appealResp);
    void dispatchAppealFailure(String message);
  }

  interface Presenter {
    void canAppealRecordList(CanAppealOrderReq canAppealOrderReq);
    void dispatchAppeal(AppealReq appealReq);
  }
}
