/*
 * Pairs the invoice list screen with its presenter. The presenter receives the request and a
 * refresh flag, then reports back through the success or failure callback with that same flag, or
 * through showNetWorkError for network failures.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

public interface InvoiceContract {
    interface View extends BaseView {
        void getInvoiceListSuccess(PageHelper<XiaoPinRouteResp> pageHelper, boolean isRefresh);
        void getInvoiceListFailure(String error, boolean isRefresh);
        @Override
        void showNetWorkError(int type, String error);
    }
    interface Presenter {
        void getInvoiceList(RefundRecordReq req, boolean isRefresh);
    }
}
