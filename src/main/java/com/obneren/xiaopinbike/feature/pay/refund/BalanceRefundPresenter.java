/*
 * Submits a balance refund. The request is serialized to JSON with Gson and signed by
 * CommonUtils.getSign over that exact JSON text, and both strings are sent through
 * IUserModel.balanceRefund. The ApiSubscriber shows a progress dialog while the call runs. It maps
 * codeId 1 to balanceRefundSuccess and any other code to balanceRefundFailure with the server's
 * message.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.bean.BalanceRefundReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class BalanceRefundPresenter extends BasePresenter<BalanceRefundContract.View> implements BalanceRefundContract.Presenter {

    /**
     * Field-injected after construction, and balanceRefund needs it set.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public BalanceRefundPresenter(BalanceRefundContract.View view) {
        super(view);
    }

    @Override
    public void balanceRefund(BalanceRefundReq balanceRefundReq) {
        Gson gson = new Gson();
        String strJsonString = gson.toJson(balanceRefundReq);
        // The signature is computed over the same string that is sent, so both must come from this
        // one serialization.
        String sign = CommonUtils.getSign(strJsonString);
        enqueue(userModel.balanceRefund(strJsonString, sign),new ApiSubscriber<BaseResponse>(mContext){
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.balanceRefundSuccess();
                } else {
                    mView.balanceRefundFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                // Besides the default handling, reports the error to the view's two-argument
                // showNetWorkError with status code 1.
                mView.showNetWorkError(1, msg);
            }
        });
    }
}
