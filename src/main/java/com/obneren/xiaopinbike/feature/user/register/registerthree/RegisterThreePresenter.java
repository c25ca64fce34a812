/*
 * Chains two requests in one stream. registerLogin sends the register request and, only if it
 * returns code 1, a login with the same phone and the already encrypted password, so the view
 * receives a single LoginResponse-typed result. getRsaPrivateKey then fetches the key for the new
 * session, reads it from the reply's description field and stores it under the phone number.
 */
package com.obneren.xiaopinbike.feature.user.register.registerthree;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.AndroidUtils;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.LoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 注册（rider/regist，密码已 3DES 加密）成功后自动登录（rider/login）
 */
public class RegisterThreePresenter extends BasePresenter<RegisterThreeContract.View> implements
        RegisterThreeContract.Presenter {
    @Inject
    IUserModel userModel;

    @Inject
    public RegisterThreePresenter(RegisterThreeContract.View iView) {
        super(iView);
    }

    @Override
    public void registerLogin(RegisterReq req) {
        Observable<BaseResponse<LoginResponse>> observable = userModel.register(new Gson().toJson(req))
                .flatMap((Function<BaseResponse, Observable<BaseResponse<LoginResponse>>>) registerResp -> {
                    if (registerResp.getCodeId() == 1) {
                        // Prefers the stored client id; when it is null or empty, the device id is
                        // used instead.
                        String clientId = TextUtils.isEmpty(SPUtils.getClientId())
                                ? AndroidUtils.getDeviceId(mContext) : SPUtils.getClientId();
                        // req.getPassword() holds the ThreeDES-encrypted value, so login receives
                        // the same ciphertext that registration sent.
                        LoginReq loginReq = new LoginReq(clientId, 1, req.getPhone(), req.getPassword());
                        return userModel.xiaoPinLogin(new Gson().toJson(loginReq));
                    }
                    BaseResponse<LoginResponse> response = new BaseResponse<>();
                    response.setCodeId(registerResp.getCodeId());
                    // Code -104 gets a fixed verification-code message instead of the server text;
                    // any other failing code keeps the server's description.
                    response.setCodeDes(registerResp.getCodeId() == -104 ? "验证码错误" : registerResp.getCodeDes());
                    return Observable.just(response);
                });
        enqueue(observable, new ApiSubscriber<BaseResponse<LoginResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<LoginResponse> response) {
                // Code 1 here can only come from the login reply, because a failed registration
                // never carries code 1.
                if (response.getCodeId() == 1) {
                    mView.getLoginRespSuccess(response.getResData());
                } else {
                    mView.getLoginRespFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void getRsaPrivateKey(String phoneNum, String reqJson) {
        enqueue(userModel.getRsaPrivateKey(reqJson), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    // The key is parsed from getCodeDes, not getResData. Gson returns null for a
                    // null or empty string, which lands in the failure branch below.
                    RsaPrivateKeyBean bean = new Gson().fromJson(response.getCodeDes(), RsaPrivateKeyBean.class);
                    if (bean != null) {
                        userModel.saveRsaPrivateKey(phoneNum, bean.getRsaPrivateKey());
                        mView.getRsaPrivateKeySuccess();
                    } else {
                        mView.getRsaPrivateKeyFailure("获取密钥失败");
                    }
                } else {
                    mView.getRsaPrivateKeyFailure(response.getCodeDes());
                }
            }
        });
    }
}
