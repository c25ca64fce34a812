/*
 * Defines the refund screen's callbacks, success or failure with a message, and the presenter's
 * single refund request.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import com.garterex.right_core.mvp.BaseView;

public interface DepositRefundContract {

    interface View extends BaseView {
        void refundDepositSuccess();

        void refundDepositFailure(String msg);
    }

    interface Presenter {
        void refundDeposit();
    }
}
