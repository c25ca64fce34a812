/*
 * Pairs the refund record screen with its presenter. The presenter takes a request and an
 * isRefresh flag and answers with a page carrying that flag, a failure message or a network error.
 */
package com.obneren.xiaopinbike.feature.pay.refund.record;

import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;

public interface RefundRecordContract {

    interface View extends BaseView {

        void getRefundRecordListSuccess(PageHelper<RefundRecordBean> mPageHelper, boolean isRefresh);

        void getRefundRecordListFailure(String message);

        @Override
        void showNetWorkError(int state, String message);
    }

    interface Presenter {

        void getRefundRecordList(RefundRecordReq mRefundRecordReq, boolean isRefresh);
    }
}
