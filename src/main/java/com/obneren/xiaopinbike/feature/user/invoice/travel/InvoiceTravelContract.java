/*
 * Pairs the fetch request with the view callbacks that carry its result. The isRefresh flag goes
 * into the presenter call and is handed back unchanged, so the view knows whether to replace or
 * append.
 */
package com.obneren.xiaopinbike.feature.user.invoice.travel;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

public interface InvoiceTravelContract {
    interface Presenter {
        void getInvoiceTravelList(RefundRecordReq req, boolean isRefresh);
    }

    interface View extends BaseView {
        void getInvoiceTravelListSuccess(PageHelper<XiaoPinRouteResp> resData, boolean isRefresh);

        /**
         * Receives the server's description text when the response code is not success.
         */
        void getInvoiceTravelListFailure(String Message);

        @Override
        void showNetWorkError(int type, String errMsg);
    }
}
