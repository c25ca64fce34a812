/*
 * Drives the password and phone-login screen. Each method sends one request through the injected
 * user models and turns the response into a call on the view. getVerifyCode and getRsaPrivateKey
 * use the older model, whose responses carry a codeId where 1 means success. Registration,
 * password recovery and code login use the newer model, where code 0 means success. Registration
 * and recovery each chain a password login onto a successful first call, so one subscriber handles
 * both steps. Every login path saves the returned JWT through SPUtils before handing the user
 * object to the view.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.AndroidUtils;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.data.user.bean.LoginVCodeReq;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.data.usernew.bean.LoginNewResponse;
import com.obneren.xiaopinbike.data.usernew.bean.PasswordLoginReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PasswordSettingPresenter extends BasePresenter<PasswordSettingContract.View> implements PasswordSettingContract.Presenter{

    private static final String TAG = "PasswordSettingPresenter";
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. It is package-private so the injector in this package can assign it.
     */
    @Inject
    IUserModel userModel;
    /**
     * Injected the same way as userModel and serves the registration, recovery and code-login
     * calls.
     */
    @Inject
    IUserNewModel userNewModel;

    @Inject
    public PasswordSettingPresenter(PasswordSettingContract.View view){
        super(view);
    }

    @Override
    public void getVerifyCode(String mobileNo, String type) {
        // The request bundles the number and type with the stored SMS secret key. It reaches the
        // model as a JSON string, not as a request object like the other calls.
        GetVerifyCodeReq req = new GetVerifyCodeReq(mobileNo, type, SPUtils.getSmsSecretKey());
        String reqContent = new Gson().toJson(req);
        enqueue(userModel.getVerifyCode(reqContent), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse response) {
                int codeId=response.getCodeId();
                if(codeId==1){
                    // The success payload in resData is cast to String for the view. Codes other
                    // than 1 and -109 fall through to the generic failure, which shows the
                    // server's description.
                    mView.showSendVerifyCodeSuccess((String) response.getResData());
                }else if(codeId==-109) {
                    // too many verification code requests
                    mView.showSendVerifyTooMuch();
                } else {
                    mView.showSendVerifyCodeFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String code) {
                // The base handling runs first, then the view gets the error code together with
                // the fixed tag 1.
                super.handleNetError(code);
                mView.showNetWorkError(1,code);
            }
        });
    }

    @Override
    public void registerLogin(RegisterReq req) {
        // This changes the caller's request object before sending, so the caller will see the new
        // value if it reuses the object.
        req.setRegisteredPlant("1");
        enqueue(userNewModel.register(req)
                        .flatMap(resp ->{
                            if (resp.getCode() == 0){
                                // Prefers the saved client id and falls back to the device id when
                                // the saved one is null or empty.
                                String clientId = TextUtils.isEmpty(SPUtils.getClientId())?AndroidUtils.getDeviceId(mContext):SPUtils.getClientId();
                                PasswordLoginReq passwordLoginReq = new PasswordLoginReq(req.getPhone(),req.getPassword(),clientId,1);
                                return userNewModel.passwordLogin(passwordLoginReq);
                            }else {
                                // A failed registration is rewrapped as a login-shaped response
                                // with the same code and message and no data, so the subscriber
                                // below reports it through a single path. For example, register
                                // code 5 with message m reaches getLoginRespFailure(m).
                                BaseDataResponse<LoginNewResponse> baseDataResponse = new BaseDataResponse<>();
                                baseDataResponse.setCode(resp.getCode());
                                baseDataResponse.setMessage(resp.getMessage());
                                baseDataResponse.setData(null);
                                return Observable.just(baseDataResponse);
                            }
                        })
                , new ApiSubscriber<BaseDataResponse<LoginNewResponse>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<LoginNewResponse> loginNewResponse) {
                // Success needs code 0, non-null data, and both a token and an old-style user
                // object. Any missing piece produces a failure with a fixed message.
                if (loginNewResponse.getCode() == 0){
                    LoginNewResponse loginNewResponse1 = loginNewResponse.getData();
                    if (loginNewResponse1 != null){
                        if (loginNewResponse1.getJwtToken() != null && loginNewResponse1.getOldloginVo() != null){
                            SPUtils.saveToken(loginNewResponse1.getJwtToken());
                            mView.getLoginRespSuccess(loginNewResponse1.getOldloginVo());
                        }else {
                            // Passes null to saveToken instead of keeping the token from a partial
                            // response.
                            SPUtils.saveToken(null);
                            mView.getLoginRespFailure("登录失败，token或用户信息为空");
                        }
                    }else {
                        mView.getLoginRespFailure("登录失败，返回数据为空");
                    }
                }else {
                    mView.getLoginRespFailure(loginNewResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void getRsaPrivateKey(String mobileNo, String smsSecretKey) {
        // Only the SMS secret key is sent to the server; mobileNo is used solely to file the
        // returned key locally.
        enqueue(userModel.getRsaPrivateKey(smsSecretKey), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1){
                    // With codeId 1, the key arrives as JSON inside codeDes rather than resData,
                    // and it is parsed into RsaPrivateKeyBean.
                    String rsaPrivateKeyContent = response.getCodeDes();
                    RsaPrivateKeyBean rsaPrivateKeyBean = new Gson().fromJson(rsaPrivateKeyContent, RsaPrivateKeyBean.class);
                    if (rsaPrivateKeyBean != null){
                        Log.e("LoginNewPresenter","获取密钥成功");
                        // The key is stored under the phone number before the view is notified of
                        // success.
                        userModel.saveRsaPrivateKey(mobileNo,rsaPrivateKeyBean.getRsaPrivateKey());
                        mView.getRsaPrivateKeySuccess();
                    }else {
                        mView.getRsaPrivateKeyFailure("获取密钥失败");
                    }
                }else {
                    mView.getRsaPrivateKeyFailure(response.getCodeDes());
                }
            }

        });
    }

    @Override
    public void findBackPwdLogin(FindBackPwdReq req) {
        // Has the same two-step shape as registerLogin, but the chained login uses the recovery
        // request's mobile number and new password. A failed recovery is wrapped into a null-data
        // response that keeps its code and message.
        enqueue(userNewModel.findBackPwd(req)
                        .flatMap(resp -> {
                            if (resp.getCode() == 0){
                                String clientId = TextUtils.isEmpty(SPUtils.getClientId())?AndroidUtils.getDeviceId(mContext):SPUtils.getClientId();
                                PasswordLoginReq passwordLoginReq = new PasswordLoginReq(req.getMobileNo(),req.getPassword(),clientId,1);
                                return userNewModel.passwordLogin(passwordLoginReq);
                            }else {
                                BaseDataResponse<LoginNewResponse> baseDataResponse = new BaseDataResponse<>();
                                baseDataResponse.setCode(resp.getCode());
                                baseDataResponse.setMessage(resp.getMessage());
                                baseDataResponse.setData(null);
                                return Observable.just(baseDataResponse);
                            }

                        })
                , new ApiSubscriber<BaseDataResponse<LoginNewResponse>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<LoginNewResponse> loginNewResponse) {
                // Uses the same success rule as registerLogin: code 0, plus data, token and user
                // object all present.
                if (loginNewResponse.getCode() == 0){
                    LoginNewResponse loginNewResponse1 = loginNewResponse.getData();
                    if (loginNewResponse1 != null){
                        if (loginNewResponse1.getJwtToken() != null && loginNewResponse1.getOldloginVo() != null){
                            SPUtils.saveToken(loginNewResponse1.getJwtToken());
                            mView.getLoginRespSuccess(loginNewResponse1.getOldloginVo());
                        }else {
                            SPUtils.saveToken(null);
                            mView.getLoginRespFailure("登录失败，token或用户信息为空");
                        }
                    }else {
                        mView.getLoginRespFailure("登录失败，返回数据为空");
                    }
                }else {
                    mView.getLoginRespFailure(loginNewResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void loginByMobileNoAndCode(LoginVCodeReq api) {
        // Sends a single request with no chaining. The response goes through the same code, data,
        // token and user checks as the other two login paths.
        enqueue(userNewModel.loginByMobileNoAndCode(api), new ApiSubscriber<BaseDataResponse<LoginNewResponse>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<LoginNewResponse> loginNewResponse) {
                if (loginNewResponse.getCode() == 0){
                    LoginNewResponse loginNewResponse1 = loginNewResponse.getData();
                    if (loginNewResponse1 != null){
                        if (loginNewResponse1.getJwtToken() != null && loginNewResponse1.getOldloginVo() != null){
                            SPUtils.saveToken(loginNewResponse1.getJwtToken());
                            mView.getLoginRespSuccess(loginNewResponse1.getOldloginVo());
                        }else {
                            SPUtils.saveToken(null);
                            mView.getLoginRespFailure("登录失败，token或用户信息为空");
                        }
                    }else {
                        mView.getLoginRespFailure("登录失败，返回数据为空");
                    }
                }else {
                    mView.getLoginRespFailure(loginNewResponse.getMessage());
                }
            }
        });
    }
}
