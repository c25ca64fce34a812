/*
 * Sends the first step's verification code request and maps the server reply onto the view. The
 * request is a GetVerifyCodeReq built from the phone, the literal "Back" and
 * SPUtils.getSmsSecretKey(), serialized to JSON with Gson and passed to userModel.getVerifyCode.
 * enqueue runs the call with an ApiSubscriber that shows a progress dialog.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class ForgetPwdOnePresenter extends BasePresenter<ForgetPwdOneContract.View> implements ForgetPwdOneContract.Presenter {
    private static final String TAG = "ForgetPwdOnePresenter";
    /**
     * Set by field injection after the constructor returns, so it cannot be used inside the
     * constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public ForgetPwdOnePresenter(ForgetPwdOneContract.View view) {
        super(view);
    }

    @Override
    public void getVerifyCode(String phone) {
        GetVerifyCodeReq body = new GetVerifyCodeReq(phone, "Back", SPUtils.getSmsSecretKey());
        String requestBody = new Gson().toJson(body);
        enqueue(userModel.getVerifyCode(requestBody), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                int codeId = response.getCodeId();
                // The reply code picks the outcome: 1 leads to success, -109 to the too-many-sends
                // notice, and any other value, for example 0, to a failure carrying the server's
                // codeDes.
                if (codeId == 1) {
                    mView.showSendVerifyCodeSuccess();
                } else if (codeId == -109) {
                    mView.showSendVerifyTooMuch();
                } else {
                    mView.showSendVerifyCodeFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // The call to super keeps ApiSubscriber's own error handling, and the view is then
                // notified with 1 as the first argument.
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
