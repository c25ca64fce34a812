/*
 * Defines how OrderSelectActivity and its presenter talk to each other. The presenter takes a
 * request for orders that can be appealed. Each reply that reaches the view ends in one of three
 * calls: a non-empty list, an empty result, or a failure carrying the server's description.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.order;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

public interface OrderSelectContract {
    interface View extends BaseView {
        /**
         * 获取当前请求成功
         */
        void canAppealRecordListSuccess(List<XiaoPinRouteResp> result);

        /**
         * 获取当前请求成功无数据
         */
        void canAppealRecordListEmpty();

        /**
         * 获取当前请求失败
         */
        void canAppealRecordListFailure(String codeDes);
    }

    /**
     * OrderSelectPresenter implements this and turns the request into JSON before sending it.
     */
    interface Presenter {
        /**
         * 获取可申述订单
         */
        void canAppealRecordList(CanAppealOrderReq canAppealOrderReq);
    }
}
