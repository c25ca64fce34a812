/*
 * Checks a real-name authentication result with the server. The request bean is turned into JSON
 * and signed, then sent through the user model, and the code in the reply decides which view
 * callback runs. mUserModel and mIPayModel are set by field injection after the constructor
 * finishes, so they are still null inside it.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication.result;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthnGetReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class NameAuthenticateResultPresenter extends BasePresenter<NameAuthenticateResultContract.View>
        implements NameAuthenticateResultContract.Presenter {

    @Inject
    IUserModel mUserModel;
    @Inject
    IPayModel mIPayModel;

    @Inject
    public NameAuthenticateResultPresenter(NameAuthenticateResultContract.View view) {
        super(view);
    }

    @Override
    public void checkAuthenticateResult(AliAuthnGetReq bean) {
        // With no certify id, nothing is sent and no view callback runs.
        if (TextUtils.isEmpty(bean.getCertify_id())){
            return;//没有认证ID时不做任何操作
        }
        // The stored certify id is cleared before the request goes out, whether or not the request
        // then succeeds.
        SPUtils.saveCertifyId("");
        String json = new Gson().toJson(bean);
        // The sign is computed over this exact JSON string, so this same string must be sent with
        // it; serialising the bean again could give text that no longer matches.
        String sign = CommonUtils.getSign(json);
        enqueue(mUserModel.checkAuthenticateResult(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only codeId 1 counts as success. Any other code, for example 0, passes codeDes
                // to the failure callback, which shows it and closes the screen.
                if (baseResponse.getCodeId() == 1){
                    mView.authenticateSuccess();
                }else {
                    mView.authenticateFailure(baseResponse.getCodeDes());
                }
            }
        });
    }
}
