/*
 * Sends the two network requests for code entry and turns each response into a View callback. Each
 * request serializes its body to JSON with Gson and passes it, together with an ApiSubscriber, to
 * enqueue. The subscriber reads codeId: 1 means success, and other values are reported with the
 * codeDes text. The one exception is -109 when sending, which goes to showSendVerifyTooMuch.
 * Network errors go to showNetWorkError, tagged 1 for sending and 2 for verification.
 */
package com.obneren.xiaopinbike.feature.user.register.registertwo;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class RegisterTwoPresenter extends BasePresenter<RegisterTwoContract.View>
        implements RegisterTwoContract.Presenter {

    /**
     * Injected after construction, so it is still null inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public RegisterTwoPresenter(RegisterTwoContract.View view) {
        super(view);
    }

    @Override
    public void getVerifyCode(String phone) {
        // Request body: the phone, the literal purpose value and the SMS key read from SPUtils.
        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(phone, "Regist", SPUtils.getSmsSecretKey());
        String content = new Gson().toJson(getVerifyCodeReq);
        enqueue(userModel.getVerifyCode(content), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.showSendVerifyCodeSuccess();
                } else if (baseResponse.getCodeId() == -109) {
                    mView.showSendVerifyTooMuch();
                } else {
                    mView.showSendVerifyCodeFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // The base handling runs first, then the view gets the message tagged 1, which
                // separates send failures from verification failures (2).
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void verifyInputCode(GetVenifyCodeIdReq getVerifyCodeReq) {
        String content = new Gson().toJson(getVerifyCodeReq);
        enqueue(userModel.getVenifyCodeId(content), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    // resData is passed on unchanged and becomes the data handed to the third
                    // registration step.
                    mView.verifyInputCodeSuccess(baseResponse.getResData());
                } else {
                    mView.verifyInputCodeFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
