/*
 * Declares the refund-reason screen's presenter and view contracts; the view adds a three-argument
 * network error callback to BaseView.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundtype;

import com.garterex.right_core.mvp.BaseView;

public interface RefundTypeContract {

    interface Presenter {

    }

    interface View extends BaseView {
        void showNetWorkError(int code, String message, int type);
    }
}
