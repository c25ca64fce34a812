/*
 * Pairs the balance-refund presenter, which submits a BalanceRefundReq, with a view that receives
 * success, a failure message, or a network error carrying two int codes.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.pay.bean.BalanceRefundReq;

public interface BalanceRefundContract {
    interface Presenter{
        void balanceRefund(BalanceRefundReq balanceRefundReq);
    }
    interface View extends BaseView{
        void showNetWorkError(int requestCode, String errorInfo, int statusCode);
        void balanceRefundSuccess();
        void balanceRefundFailure(String msg);
    }
}
