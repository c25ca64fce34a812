/*
 * Sends the detail and email requests for an invoice to the user model and reports the results to
 * the view. Both methods serialise the request to JSON with Gson, sign that exact string with
 * CommonUtils.getSign, and pass both values to the model. enqueue then subscribes an ApiSubscriber
 * that turns the response code into the view's success or failure callback. Network errors go
 * through the subscriber's base handling and then to showNetWorkError with type 1.
 */
package com.obneren.xiaopinbike.feature.user.invoice.detail;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.data.user.bean.RefundCancelReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailContract.View> implements InvoiceDetailContract.Presenter{

    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public InvoiceDetailPresenter(InvoiceDetailContract.View view) {
        super(view);
    }



    @Override
    public void invoiceDetail(RefundCancelReq req) {
        String jsonContent = new Gson().toJson(req);
        // The signature covers the exact jsonContent string passed alongside it.
        String encryptedHex = CommonUtils.getSign(jsonContent);
        enqueue(userModel.invoiceDetail(jsonContent, encryptedHex), new ApiSubscriber<BaseResponse<InvoiceBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<InvoiceBean> response) {
                // Only codeId 1 counts as success; any other code sends codeDes to the failure
                // callback.
                if(response.getCodeId() == 1){
                    mView.invoiceDetailSuccess(response.getResData());
                }else {
                    mView.invoiceDetailFauil(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // The base handling runs before the view is told.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                // Returning true turns on the subscriber's progress dialog for this call.
                return true;
            }
        });
    }

   @Override
    public void send(RefundCancelReq req) {
        String jsonContent = new Gson().toJson(req);
        String encryptedHex = CommonUtils.getSign(jsonContent);
        // Uses the raw BaseResponse because only the code and the message are read, never any
        // data.
        enqueue(userModel.send(jsonContent, encryptedHex), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if(response.getCodeId() == 1){
                    mView.sendSuccess();
                }else {
                    mView.sendFauil(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

}
