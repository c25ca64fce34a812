/*
 * Sends the deposit refund request for the current session and maps the response onto the view's
 * callbacks. The request is built from the stored session, serialized to JSON and signed. It then
 * goes through userModel.returnForegift and is run by the base presenter's enqueue.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class DepositRefundPresenter extends BasePresenter<DepositRefundContract.View> implements
        DepositRefundContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public DepositRefundPresenter(DepositRefundContract.View view) {
        super(view);
    }

    @Override
    public void refundDeposit() {
        // The signature is computed over this exact JSON string, and the same string is sent with
        // it, so any change to the body after signing would no longer match the signature.
        SessionReq req = new SessionReq(SPUtils.getSession());
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.returnForegift(json,sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                // Only a codeId of 1 counts as success. Any other value, such as 0 or -1, goes to
                // the failure path with the server's codeDes.
                if (response.getCodeId() == 1) {
                    mView.refundDepositSuccess();
                } else {
                    mView.refundDepositFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // After the base handling, the error is forwarded with code 1 so the activity
                // turns its confirm button back on.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            // Keeps a progress dialog up while the request runs.
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
