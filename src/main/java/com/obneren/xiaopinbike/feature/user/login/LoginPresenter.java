/*
 * Drives the login and verification-code requests for the login screen. login encrypts the
 * password and posts the login request. On success it stores the session and chains a second
 * request for an RSA private key, which is saved per phone before the view hears of success. A
 * non-success code from either step ends in loginFailure. getVerifyCode posts a send request and
 * maps its result code to one of three view callbacks.
 */
package com.obneren.xiaopinbike.feature.user.login;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.AndroidUtils;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetRasPrivateKeyReq;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.data.user.bean.LoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private static final String TAG = "LoginNewPresenter";

    /**
     * Set by field injection after construction, so it is null inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String phone, String pwd) {
        // 登录
        String clientId;
        // Uses the stored client id, and falls back to the device id only when none is stored or
        // the stored one is empty.
        if (TextUtils.isEmpty(SPUtils.getClientId())) {
            clientId = AndroidUtils.getDeviceId(mContext);
        } else {
            clientId = SPUtils.getClientId();
        }
        Log.i(TAG, "clientId: " + clientId);
        // The encrypted value replaces pwd, so the plain password is not what goes into the
        // request JSON.
        pwd = encryptPassword(phone, pwd);
        LoginReq loginReq = new LoginReq(clientId, 1, phone, pwd);
        String param = new Gson().toJson(loginReq);
        // flatMap joins both calls into one stream. A login result with code 1 is swapped for the
        // key request. Any other code is rewrapped, so the subscriber still receives a single
        // BaseResponse type.
        enqueue(userModel.xiaoPinLogin(param).flatMap(getResponseLoginResponseObservableFunction ->
                {
                    int codeId = getResponseLoginResponseObservableFunction.getCodeId();
                    if (codeId == 1) {
                        LoginResponse resData = getResponseLoginResponseObservableFunction.getResData();
                        // 保存sessionId
                        userModel.saveSession(resData.getSessionID());
                        // 获取rsa秘钥
                        GetRasPrivateKeyReq getRasPrivateKeyReq = new GetRasPrivateKeyReq(phone, resData.getSessionID());
                        String param1 = new Gson().toJson(getRasPrivateKeyReq);
                        return userModel.getRsaPrivateKey(param1);
                    } else {
                        // Example: a login reply with codeId 0 and some description becomes a
                        // BaseResponse carrying 0, that description and null data. onNext then
                        // turns it into loginFailure with the same description, and no key request
                        // is made.
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setCodeId(codeId);
                        baseResponse.setCodeDes(getResponseLoginResponseObservableFunction.getCodeDes());
                        baseResponse.setResData(null);
                        return Observable.just(baseResponse);
                    }
                }
        ), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // A code of 1 here can only come from the key request, because rewrapped login
                // failures carry a code other than 1. The key JSON is read from codeDes, not from
                // resData.
                if (baseResponse.getCodeId() == 1) {
                    String codeDes = baseResponse.getCodeDes();
                    RsaPrivateKeyBean rsaPrivateKeyBean = new Gson().fromJson(codeDes, RsaPrivateKeyBean.class);
                    // Gson yields null for a null or empty codeDes, and that case is reported as a
                    // key failure.
                    if (rsaPrivateKeyBean != null) {
                        Log.e(TAG, "获取密钥成功");
                        userModel.saveRsaPrivateKey(phone, rsaPrivateKeyBean.getRsaPrivateKey());
                        mView.loginSuccess();
                    } else {
                        mView.loginFailure("获取密钥失败");
                    }
                } else {
                    mView.loginFailure(baseResponse.getCodeDes());
                }
            }
        });
    }

    @Override
    public void getVerifyCode(String mobile) {
        // Sends the mobile number with the fixed purpose "Regist" and the stored SMS secret key.
        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(mobile, "Regist", SPUtils.getSmsSecretKey());
        String param = new Gson().toJson(getVerifyCodeReq);
        enqueue(userModel.getVerifyCode(param), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                // Maps result codes: 1 goes to success, -109 to the too-many-sends message, and
                // anything else to a failure toast with the server text.
                if (codeId == 1) {
                    //请求发送验证码成功
                    mView.showSendVerifyCodeSuccess();
                } else if (codeId == -109) {
                    //验证码发送次数过多
                    mView.showSendVerifyTooMuch();
                } else {
                    mView.showSendVerifyCodeFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // Keeps the base network-error handling, then also passes 1 and the message to the
                // view's network-error callback.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    private String encryptPassword(String phone, String pwd) {
        return ThreeDES.encrypt(phone, pwd);
    }
}
