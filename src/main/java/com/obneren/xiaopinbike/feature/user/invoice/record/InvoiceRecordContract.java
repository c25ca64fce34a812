/*
 * Describes the invoice record screen's two sides: the presenter fetches one page for a request,
 * and the view receives either that page with its mode flag or an error message.
 */
package com.obneren.xiaopinbike.feature.user.invoice.record;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;

/**
 * 电子发票记录
 */
public interface InvoiceRecordContract {
    interface View extends BaseView {
        /**
         * When isRefresh is true, the received page replaces the shown list; when it is false, the
         * page is appended to it.
         */
        void getInvoiceRecordSuccess(PageHelper<InvoiceBean> resData, boolean isRefresh);

        void getInvoiceRecordFailure(String resMessage);

        @Override
        void showNetWorkError(int code, String message);
    }

    interface Presenter {
        void getInvoiceRecordList(RefundRecordReq req, boolean isRefresh);
    }
}
