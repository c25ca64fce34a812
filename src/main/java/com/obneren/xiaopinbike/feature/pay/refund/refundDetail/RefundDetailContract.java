/*
 * Defines what the refund detail screen and its presenter must offer each other: the presenter
 * runs the cancel and detail requests, and the view receives one success or failure callback per
 * request, plus network errors.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundDetail;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.user.bean.RefundCancelReq;

/**
 * 文件描述：   退款详情
 */

public interface RefundDetailContract {
    /**
     * The presenter calls these methods from its request callbacks.
     */
    interface View extends BaseView {
        void cancelBalanceRefundSuccess();
        void cancelBalanceRefundFauil(String msg);

        void balanceRefundDetailSuccess(RefundRecordBean data);
        void balanceRefundDetailFauil(String msg);

        @Override
        void showNetWorkError(int which, String msg);
    }

    /**
     * Both requests take the same RefundCancelReq, which carries the session and the record id.
     */
    interface Presenter {
        /**
         * 取消退款
         */
        void cancelBalanceRefund(RefundCancelReq req);

        /**
         * 退款详情
         * @param req
         */
        void balanceRefundDetail(RefundCancelReq req);
    }
}
