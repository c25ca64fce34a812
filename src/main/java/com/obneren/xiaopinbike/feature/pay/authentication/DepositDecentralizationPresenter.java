/*
 * Presenter that sends the deposit decentralization request. goToDecentralization wraps the stored
 * session in a DepositAuthenticateReq, turns it into JSON, signs that JSON, and hands the
 * IPayModel call together with an ApiSubscriber to enqueue. The subscriber turns the response into
 * one of the two View callbacks, based on codeId.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.DepositAuthenticateReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

/**
 * 押金去中心
 */
public class DepositDecentralizationPresenter extends BasePresenter<DepositDecentralizationContract.View> implements DepositDecentralizationContract.Presenter {


    @Inject
    IPayModel mIPayModel;

    @Inject
    public DepositDecentralizationPresenter(DepositDecentralizationContract.View rootView) {
        super(rootView);
    }


    /**
     * 去中心化
     */
    @Override
    public void goToDecentralization() {
        //组装成json对象
        DepositAuthenticateReq authenticateReq = new DepositAuthenticateReq(SPUtils.getSession());
        // A new Gson is created on each call; the JSON string is both the request body and the
        // input for the signature.
        String json = new Gson().toJson(authenticateReq);
        // The signature is computed over this exact string, so json and sign must be sent together
        // and json must not change afterwards.
        String sign = CommonUtils.getSign(json);
        //发出去押金认证的请求
        enqueue(mIPayModel.depositDecentralization(json, sign), new ApiSubscriber<BaseResponse<String>>(mContext) {

            @Override
            public void onNext(BaseResponse<String> data) {
                // Only codeId 1 counts as success. For example, codeId 1 passes resData to the
                // View, while codeId 0 or any other value passes codeDes to the failure callback.
                if (data.getCodeId() == 1) {
                    mView.getDepositDecentralizationUrlSuccess(data.getResData());
                } else {
                    mView.getDepositDecentralizationUrlFailure(data.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                // Returning true asks ApiSubscriber to show a progress dialog while the request
                // runs.
                return true;
            }
        });
    }
}
