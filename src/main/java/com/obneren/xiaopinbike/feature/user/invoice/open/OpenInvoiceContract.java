/*
 * Declares the two sides of the invoice screen: the presenter takes an OpenInvoiceReq, and the
 * view receives success, server failure messages or network errors.
 */
package com.obneren.xiaopinbike.feature.user.invoice.open;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.OpenInvoiceReq;

public interface OpenInvoiceContract {
    interface View extends BaseView {

        void openInvoiceSuccess();
        void openInvoiceFailure(String message);
        /**
         * Adds a widget-id form on top of BaseView's error reporting.
         */
        void showNetWorkError(int flag, String mMessage, int widgetId);
    }


    interface Presenter {
        void openInvoice(OpenInvoiceReq req);
    }
}
