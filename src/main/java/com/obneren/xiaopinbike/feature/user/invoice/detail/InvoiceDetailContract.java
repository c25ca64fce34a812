/*
 * Pairs the calls the detail screen makes on its presenter with the callbacks the presenter makes
 * back. Both invoiceDetail and send are answered by a success callback, a failure callback
 * carrying a message, or showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.invoice.detail;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.data.user.bean.RefundCancelReq;

public interface InvoiceDetailContract {
    interface Presenter  {
       void invoiceDetail(RefundCancelReq req);

       void send(RefundCancelReq req);
    }
    interface View extends BaseView {
       void invoiceDetailSuccess(InvoiceBean bean);
       void invoiceDetailFauil(String msg);

       void sendSuccess();
       void sendFauil(String msg);

       @Override
       void showNetWorkError(int type, String msg);
    }
}
