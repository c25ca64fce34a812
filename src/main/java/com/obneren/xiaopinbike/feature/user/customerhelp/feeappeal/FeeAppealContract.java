/*
 * Defines the two sides of the fee-appeal screen: the presenter takes appeal and order-list
 * requests, and the view gets one success or failure callback per request, plus an empty outcome
 * for the order list.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

public interface FeeAppealContract {
    interface View extends BaseView {
        void rentAppealInfoSuccess(RentAppealInfoResp response);

        void appealSuccess(AppealResp response);

        void appealFailure(String msg);

        void rentAppealInfoFailure(String msg);

        void canAppealRecordListSuccess(List<XiaoPinRouteResp> list);

        /**
         * Called when the server reports success but the list is null or has no items.
         */
        void canAppealRecordListEmpty();

        void canAppealRecordListFailure(String msg);
    }


    interface Presenter {
        void rentAppealInfo(AppealReq req);

        void appeal(AppealReq req);

        void canAppealRecordList(CanAppealOrderReq req);
    }
}
