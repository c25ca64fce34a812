/*
 * Pairs the two requests the order-selection screen makes with the callbacks the presenter answers
 * through. The appeal-info request ends in success or failure; the appealable-order list also has
 * an empty outcome.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

public interface AppealOrderSelectContract {
    interface Presenter {
        /**
         * Answered by canAppealRecordListSuccess, canAppealRecordListEmpty or
         * canAppealRecordListFailure.
         */
        void canAppealRecordList(CanAppealOrderReq reqData);

        /**
         * Answered by rentAppealInfoSuccess or rentAppealInfoFailure.
         */
        void rentAppealInfo(AppealReq reqData);
    }

    interface View extends BaseView {
        /**
         * 投诉或申诉标记请求成功
         */
        void rentAppealInfoSuccess(RentAppealInfoResp resultBean);

        /**
         * 投诉或申诉标记请求失败
         */
        void rentAppealInfoFailure(String message);

        void canAppealRecordListSuccess(List<XiaoPinRouteResp> resultBean);

        /**
         * Called for a success code whose data is null or has no items.
         */
        void canAppealRecordListEmpty();

        void canAppealRecordListFailure(String message);
    }
}
