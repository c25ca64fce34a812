/*
 * Presenter for the second step of changing a phone number: it asks the server to send an SMS
 * verification code, then submits the change and passes each server reply to the view.
 * getVerifyCode builds a GetVerifyCodeReq with the SMS secret key stored in SPUtils and sends it
 * as JSON through the injected IUserModel. updatePhone passes a ChangePhoneReq object straight to
 * IUserNewModel. Both calls go through enqueue with an ApiSubscriber that shows a progress dialog.
 * The two model fields are set by field injection after the constructor runs, so neither method
 * can work before injection.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.ChangePhoneReq;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class PhoneChangeTwoPresenter extends BasePresenter<PhoneChangeTwoContract.View> implements PhoneChangeTwoContract.Presenter {

    /**
     * Set by PhoneChangeTwoPresenter_MembersInjector after construction; only getVerifyCode uses
     * it.
     */
    @Inject
    IUserModel userModel;

    /**
     * Set after construction like userModel; only updatePhone uses it.
     */
    @Inject
    IUserNewModel mIUserNewModel;

    @Inject
    public PhoneChangeTwoPresenter(PhoneChangeTwoContract.View view) {
        super(view);
    }

    @Override
    public void getVerifyCode(String phone) {
        // The secret key is read from SPUtils on each call, so it is whatever value was saved most
        // recently, for example by PhoneInputActivity after a puzzle check; "Phone" is a fixed
        // argument.
        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(phone, "Phone", SPUtils.getSmsSecretKey());
        // userModel.getVerifyCode takes the request as a JSON string rather than as an object, so
        // it is serialized here.
        String getVerifyCodeReqStr = new Gson().toJson(getVerifyCodeReq);
        enqueue(userModel.getVerifyCode(getVerifyCodeReqStr), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Code 1 passes resData, cast to String, to the success callback; -109 has its own
                // view callback; every other code shows the server's codeDes text.
                int code = baseResponse.getCodeId();
                if (code == 1) {
                    mView.showSendVerifyCodeSuccess((String) baseResponse.getResData());
                } else if (code == -109) {
                    mView.showSendVerifyTooMuch();
                } else {
                    mView.showSendVerifyCodeFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String throwable) {
                // The base handling runs first, then the view gets the error message tagged with
                // 1.
                super.handleNetError(throwable);
                mView.showNetWorkError(1,throwable);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }

    @Override
    public void updatePhone(ChangePhoneReq changePhoneReq) {
        enqueue(mIUserNewModel.updatePhone(changePhoneReq), new ApiSubscriber<BaseDataResponse>(mContext) {
            @Override
            public void onNext(BaseDataResponse baseDataResponse) {
                // This endpoint returns BaseDataResponse, where 0 means success, unlike the code 1
                // that getVerifyCode checks.
                if (baseDataResponse.getCode() == 0) {
                    mView.updatePhoneSuccess();
                } else {
                    // On failure the view gets both the message and the errorData payload.
                    mView.updatePhoneFailure(baseDataResponse.getMessage(),baseDataResponse.getErrorData());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
