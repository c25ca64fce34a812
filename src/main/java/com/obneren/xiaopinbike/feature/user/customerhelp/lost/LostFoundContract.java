/*
 * MVP contract for the lost-item screen. The presenter fetches the orders open to appeal and sends
 * the report. The view declares the callbacks for both results: the order fetch has success, empty
 * and failure callbacks, and the report has success and failure.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.LostFoundReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

/**
 * @desc 遗失物品
 */
public interface LostFoundContract {

    interface Presenter {
        //查询可申诉的订单列表
        void canAppealRecordList(CanAppealOrderReq canAppealOrderReq);

        //遗失物品登记
        void lostPropertyReport(LostFoundReq lostFoundReq);
    }

    interface View extends BaseView {
        //查询可申诉的订单列表
        void canAppealRecordListSuccess(List<XiaoPinRouteResp> orderList);

        /**
         * Kept apart from success so the view shows a placeholder instead of picking index 0.
         */
        void canAppealRecordListEmpty();

        /**
         * msg may be empty; the activity then shows its own default text.
         */
        void canAppealRecordListFailure(String msg);

        //遗失物品登记
        void lostPropertyReportSuccess();

        void lostPropertyReportFailure(String msg);
    }
}
