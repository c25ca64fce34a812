/*
 * Fetches one page of invoice records for the view. The request is turned into JSON with Gson and
 * signed from that JSON, and both are handed to the user model. The resulting call is enqueued
 * with a subscriber that shows a progress dialog. A response with code 1 passes its page to the
 * view, any other code passes the server's description, and network errors go to showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.invoice.record;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

/**
 * 电子发票记录
 */
public class InvoiceRecordPresenter extends BasePresenter<InvoiceRecordContract.View> implements InvoiceRecordContract.Presenter{

    @Inject
    IUserModel userModel;

    @Inject
    public InvoiceRecordPresenter(InvoiceRecordContract.View view) {super(view);}

    @Override
    public void getInvoiceRecordList(RefundRecordReq req, boolean isLoad) {
        Gson gson = new Gson();
        String json = gson.toJson(req);
        // The signature and the payload come from the same JSON string, so the signed text is
        // exactly what is sent.
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getInvoiceRecordList(json, sign), new ApiSubscriber<BaseResponse<PageHelper<InvoiceBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<InvoiceBean>> pageHelperBaseResponse) {
                if (pageHelperBaseResponse.getCodeId() == 1) {
                    mView.getInvoiceRecordSuccess(pageHelperBaseResponse.getResData(), isLoad);
                } else {
                    mView.getInvoiceRecordFailure(pageHelperBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // After the base class handles the error, the view gets the fixed code 1 together
                // with the message.
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
