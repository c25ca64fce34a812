/*
 * Sends an invoice request to the user model and routes the reply to the view. openInvoice turns
 * the request into JSON, signs it, and enqueues the call with a subscriber that maps codeId 1 to
 * success, any other code to failure with codeDes, and network errors to showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.invoice.open;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.OpenInvoiceReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class OpenInvoicePresenter extends BasePresenter<OpenInvoiceContract.View> implements OpenInvoiceContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public OpenInvoicePresenter(OpenInvoiceContract.View mView) {
        super(mView);
    }


    @Override
    public void openInvoice(OpenInvoiceReq req) {
        String json = new Gson().toJson(req);
        // The sign is computed from the exact JSON string sent, so both must come from the same
        // serialization.
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.openInvoice(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only codeId 1 counts as success; any other value shows the server's description.
                if (baseResponse.getCodeId() == 1) {
                    mView.openInvoiceSuccess();
                } else {
                    mView.openInvoiceFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String error) {
                super.handleNetError(error);
                // Network errors reach the view through the two-argument showNetWorkError with
                // flag 1.
                mView.showNetWorkError(1, error);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
