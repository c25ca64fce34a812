/*
 * Declares the scan screen's view callbacks for a success and for a message, and a presenter
 * operation that takes an order number and a password.
 */
package com.obneren.xiaopinbike.feature.rent.scanunlock;

import com.garterex.right_core.mvp.BaseView;

public interface ScanUnLockContract {

    interface View extends BaseView {


        void showSuccess();

        void showResult(String message);
    }

    interface Presenter {

        /**
         * 扫码开锁
         */
        void  scanUnlock(String orderNo, String password);
    }
}
