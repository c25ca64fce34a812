/*
 * Runs the two network stages behind the screen. findBackPwdLogin encrypts the new password and
 * sends the reset; on success it chains straight into a login with the same credentials, so the
 * view sees one combined result. getRsaPrivateKey then fetches a key for the new session and
 * stores it per phone number. Results reach the view only through the contract callbacks, where
 * codeId 1 means success.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.AndroidUtils;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.LoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class ForgetPwdThreePresenter extends BasePresenter<ForgetPwdThreeContract.View> implements
        ForgetPwdThreeContract.Presenter{
    private static final String TAG = "ForgetPwdThreePresenter";
    @Inject
    IUserModel userModel;

    @Inject
    public ForgetPwdThreePresenter(ForgetPwdThreeContract.View iView) {
        super(iView);
    }

    @Override
    public void findBackPwdLogin(FindBackPwdReq req) {
        // Overwrites the password in req with its 3DES form, computed from the mobile number and
        // password. req is reused below for the login, so the login sends this same encrypted
        // value.
        req.setPassword(ThreeDES.encrypt(req.getMobileNo(), req.getPassword()));   // 3DES加密
        Gson gson = new Gson();
        String json = gson.toJson(req);
        Log.e(TAG, "findBackPwdLogin---");
        Observable<BaseResponse<LoginResponse>> observable = userModel.findBackPwd(json)
                .flatMap((Function<BaseResponse, Observable<BaseResponse<LoginResponse>>>) findPwdResp -> {
                    // A reset with codeId 1 is followed by a login, and the login observable
                    // replaces the reset response in the stream.
                    if (findPwdResp.getCodeId() == 1) {
                        String cliendId;
                        // Prefers the stored client ID and falls back to the device ID when none
                        // is stored, whether null or empty.
                        if (TextUtils.isEmpty(SPUtils.getClientId())) {
                            cliendId = AndroidUtils.getDeviceId(mContext);
                        } else {
                            cliendId = SPUtils.getClientId();
                        }
                        Log.e(TAG, "clientId: " + cliendId);
                        LoginReq loginReq = new LoginReq(cliendId, 1, req.getMobileNo(), req.getPassword());
                        String loginJson = new Gson().toJson(loginReq);
                        return userModel.xiaoPinLogin(loginJson);
                    } else {
                        // A failed reset is wrapped in a login-typed response with no data, so the
                        // single subscriber below reports both kinds of failure the same way. For
                        // example, a reset codeId of 0 reaches getLoginRespFailure carrying the
                        // reset's message.
                        BaseResponse<LoginResponse> response = new BaseResponse<>();
                        response.setCodeId(findPwdResp.getCodeId());
                        response.setCodeDes(findPwdResp.getCodeDes());
                        response.setResData(null);
                        return Observable.just(response);
                    }
                });
        enqueue(observable, new ApiSubscriber<BaseResponse<LoginResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<LoginResponse> response) {
                // codeId 1 here can only come from the login, since a failed reset keeps its non-1
                // code.
                if (response.getCodeId() == 1) {
                    mView.getLoginRespSuccess(response.getResData());
                } else {
                    mView.getLoginRespFailure(response.getCodeDes());
                }
            }
        });
    }

    @Override
    public void getRsaPrivateKey(String phoneNum, String reqJson) {
        // Unlike the reset-and-login request, this subscriber asks for a progress dialog while the
        // request runs.
        enqueue(userModel.getRsaPrivateKey(reqJson), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    // The key comes back as JSON inside the response's codeDes field, not in
                    // resData.
                    String data = response.getCodeDes();
                    RsaPrivateKeyBean rsaPrivateKeyBean = new Gson().fromJson(data, RsaPrivateKeyBean.class);
                    // A null parse result is reported as a key failure instead of saving a null
                    // key.
                    if (rsaPrivateKeyBean != null) {
                        Log.e("LoginNewPresenter", "获取密钥成功");
                        // Saves the key under phoneNum before notifying the view, so the success
                        // callback always follows a completed save.
                        userModel.saveRsaPrivateKey(phoneNum, rsaPrivateKeyBean.getRsaPrivateKey());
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
