/*
 * Talks to the server for the code-entry screen. It serializes each request to JSON with Gson and
 * hands it to userModel through enqueue with an ApiSubscriber. It then turns the response's codeId
 * into one View callback. Both calls ask ApiSubscriber to show a progress dialog, and both report
 * network errors through showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class ForgetPwdTwoPresenter extends BasePresenter<ForgetPwdTwoContract.View> implements ForgetPwdTwoContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public ForgetPwdTwoPresenter(ForgetPwdTwoContract.View view) {
        super(view);
    }

    @Override
    public void getVerifyCode(String phoneNum) {
        // Phone number, the literal "Back" and the SMS key read from SPUtils form the send
        // request.
        GetVerifyCodeReq req = new GetVerifyCodeReq(phoneNum, "Back", SPUtils.getSmsSecretKey());
        Gson gson = new Gson();
        String jsonData = gson.toJson(req);
        enqueue(userModel.getVerifyCode(jsonData), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // codeId 1 is success and -109 means too many sends. Any other code shows the
                // server's codeDes, which re-enables the resend label in the activity.
                switch (baseResponse.getCodeId()) {
                    case 1:
                        mView.showSendVerifyCodeSuccess();
                        break;
                    case -109:
                        mView.showSendVerifyTooMuch();
                        break;
                    default:
                        mView.showSendVerifyCodeFailure(baseResponse.getCodeDes());
                        break;
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                // Tag 1 marks a network error on the send request; verifyInputCode uses 2.
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void verifyInputCode(GetVenifyCodeIdReq getVenifyCodeIdReq) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(getVenifyCodeIdReq);
        enqueue(userModel.getVenifyCodeId(jsonData), new ApiSubscriber<BaseResponse<String >>(mContext) {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                // Only codeId 1 passes resData on as the check result; every other code shows
                // codeDes and keeps the user on this screen.
                switch (stringBaseResponse.getCodeId()) {
                    case 1:
                        mView.verifyInputCodeSuccess(stringBaseResponse.getResData());
                        break;
                    default:
                        mView.verifyInputCodeFailure(stringBaseResponse.getCodeDes());
                        break;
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
