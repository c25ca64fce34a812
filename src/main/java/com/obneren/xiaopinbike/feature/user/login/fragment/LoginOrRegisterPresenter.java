/*
 * Turns the view's login and code requests into server calls and reports the results back to the
 * view. Login is a two-step chain: the login reply's session ID is saved and used to fetch a
 * private key. The view hears loginSuccess only after that key is saved. The registration code
 * request is a single call whose result code picks one of three view callbacks. Both requests go
 * through enqueue with an ApiSubscriber that shows a progress dialog.
 */
package com.obneren.xiaopinbike.feature.user.login.fragment;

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
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class LoginOrRegisterPresenter extends BasePresenter<LoginOrRegisterContract.View> implements LoginOrRegisterContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public LoginOrRegisterPresenter(LoginOrRegisterContract.View view) {
        super(view);
    }

    @Override
    public void login(final String phone, String password) {
        // Prefers the client ID stored in SPUtils, falling back to the device ID when the stored
        // value is null or empty.
        String clientId;
        if (TextUtils.isEmpty(SPUtils.getClientId())) {
            clientId = AndroidUtils.getDeviceId(mContext);
        } else {
            clientId = SPUtils.getClientId();
        }
        // The raw password is replaced by the output of ThreeDES.encrypt, computed from the phone
        // and password, before it goes into the request.
        password = encryptPassword(phone, password);
        LoginReq loginReq = new LoginReq(clientId, 1, phone, password);
        String json = new Gson().toJson(loginReq);
        Observable<BaseResponse> observable = userModel.xiaoPinLogin(json)
                .flatMap((Function<BaseResponse<LoginResponse>, ObservableSource<BaseResponse>>) baseResponse -> {
                    int codeId = baseResponse.getCodeId();
                    if (codeId == 1) {
                        LoginResponse loginResponse = baseResponse.getResData();
                        userModel.saveSession(loginResponse.getSessionID());
                        GetRasPrivateKeyReq getRasPrivateKeyReq = new GetRasPrivateKeyReq(phone, loginResponse.getSessionID());
                        String json1 = new Gson().toJson(getRasPrivateKeyReq);
                        return userModel.getRsaPrivateKey(json1);
                    } else {
                        BaseResponse response = new BaseResponse();
                        response.setCodeId(codeId);
                        response.setCodeDes(baseResponse.getCodeDes());
                        response.setResData(null);
                        return Observable.just(response);
                    }

                });
        enqueue(observable, new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Code 1 here is the key request's code; a failure at either step arrives with
                // that step's description and goes to loginFailure.
                if (baseResponse.getCodeId() == 1) {
                    // The key JSON is read from the description field rather than getResData; if
                    // Gson yields null, login is reported as failed even though a session was
                    // already saved.
                    String resData = baseResponse.getCodeDes();
                    RsaPrivateKeyBean rsaPrivateKeyBean = new Gson().fromJson(resData, RsaPrivateKeyBean.class);
                    if (rsaPrivateKeyBean != null) {
                        Log.e("LoginNewPresenter", "获取密钥成功");
                        userModel.saveRsaPrivateKey(phone, rsaPrivateKeyBean.getRsaPrivateKey());
                        mView.loginSuccess();
                    } else {
                        mView.loginFailure("获取密钥失败");
                    }
                } else {
                    mView.loginFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }


        });
    }

    /**
     * 获取注册验证码
     */
    @Override
    public void getVerifyCode(String mobile) {

        // Asks for a code of type Regist and sends the SMS secret key kept in SPUtils.
        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(mobile, "Regist", SPUtils.getSmsSecretKey());
        String json = new Gson().toJson(getVerifyCodeReq);
        enqueue(userModel.getVerifyCode(json), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse verifyCodeResp) {
                int codeId = verifyCodeResp.getCodeId();
                // Code 1 moves on to the next screen, -109 gets its own message, and any other
                // code shows the server's description.
                if (codeId == 1) {
                    mView.showSendVerifyCodeSuccess();
                } else if (codeId == -109) {
                    mView.showSendVerifyTooMuch();
                } else {
                    mView.showSendVerifyCodeFailure(verifyCodeResp.getCodeDes());
                }
            }

            // Keeps the base network-error handling and also calls showNetWorkError with 1 and the
            // message.
            @Override
            public void handleNetError(String failMsg) {
                super.handleNetError(failMsg);
                mView.showNetWorkError(1, failMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

        });
    }

    // 密码加密
    private String encryptPassword(String phone, String password) {
        return ThreeDES.encrypt(phone, password);
    }
}
