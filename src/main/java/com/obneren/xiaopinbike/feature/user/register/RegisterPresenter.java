/*
 * Drives the registration screens: each public method serializes a request bean to JSON with Gson,
 * asks the injected user model for an RxJava Observable, and hands it to the inherited enqueue
 * with an ApiSubscriber whose onNext maps the reply's codeId onto calls on the view. register and
 * registerLogin chain two server calls with flatMap, so the second request is built only after the
 * first reply arrives. userModel is filled by field injection after the constructor runs, so none
 * of these methods may be called before injection.
 */
package com.obneren.xiaopinbike.feature.user.register;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.AndroidUtils;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.data.user.bean.LoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    private static final String TAG = RegisterPresenter.class.getSimpleName();
    /**
     * Set by RegisterPresenter_MembersInjector after construction and null until then; every
     * request below goes through it.
     */
    @Inject
    IUserModel userModel;


    @Inject
    public RegisterPresenter(RegisterContract.View mView) {
        super(mView);
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    @Override
    public void getVerifyCode(String phone) {

        // The SMS secret key kept in SPUtils is sent as the sign field, next to the phone and the
        // literal "Regist".
        String sign = SPUtils.getSmsSecretKey();
        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(phone,"Regist",sign);
        String beanJson = new Gson().toJson(getVerifyCodeReq);

        Observable<BaseResponse> verifyCode = userModel.getVerifyCode(beanJson);

        enqueue(verifyCode, new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseBean) {
                // codeId 1 is success, -109 gets its own callback for too many sends, and any
                // other value shows the server's codeDes text.
                int codeId = baseBean.getCodeId();
                if (codeId == 1) {
                    mView.showSendVerifyCodeSuccess();
                } else if (codeId == -109){
                    mView.showSendVerifyTooMuch();
                }else {
                    mView.showSendVerifyCodeFailure(baseBean.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                // Base handling runs first, then the view gets the error tagged 1; verifyInputCode
                // uses 2, so the view can tell the two calls apart.
                mView.showNetWorkError(1, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * 注册
     *
     * @param phone
     * @param password
     * @param code
     */
    @Override
    public void register(final String phone, final String password, final String code) {
        //获取venifyCodeId
        GetVenifyCodeIdReq venifyCodeIdReq = new GetVenifyCodeIdReq(phone, code);
        String beanJson = new Gson().toJson(venifyCodeIdReq);
        // Step one exchanges the phone and the typed code for a verify-code id; the register
        // request below is built only when this Observable emits.
        Observable<BaseResponse<String>> venifyCodeId = userModel.getVenifyCodeId(beanJson);

        Observable<BaseResponse> mergeFlat = venifyCodeId.flatMap(new Function<BaseResponse<String>, Observable<BaseResponse>>() {

            @Override
            public Observable<BaseResponse> apply(@io.reactivex.annotations.NonNull BaseResponse<String> stringBaseResponse) throws Exception {
                // resData of step one becomes the venifyCodeId of the register request.
                String venifyCodeId = stringBaseResponse.getResData();

                // Only the result of ThreeDES.encrypt over phone and password goes into
                // RegisterReq; the plain password is never placed in the JSON.
                String passwordString = ThreeDES.encrypt(phone, password);
                //注册
                RegisterReq register = new RegisterReq(phone, passwordString, phone, code, venifyCodeId);
                String registJson = new Gson().toJson(register);
                return userModel.register(registJson);
            }
        });

        // Only the register reply reaches this subscriber; an error from either request ends in
        // ApiSubscriber's error path, and because handleNetError is not overridden here the view
        // gets no showNetWorkError call.
        enqueue(mergeFlat, new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseBean) {
                int codeId = baseBean.getCodeId();
                String codeDes = baseBean.getCodeDes();
                // -104 is reported through showSendVerifyCodeFailure with fixed text instead of
                // the server's codeDes; every other non-1 code goes to registerFailure with
                // codeDes.
                if (codeId == 1) {
                    //注册成功
                    userModel.savePhoneNum(phone);
                    // The phone is stored through savePhoneNum before the view is told, and only
                    // on success.
                    mView.registerSuccess();
                } else if(codeId == -104){
                    //验证码错误
                    mView.showSendVerifyCodeFailure("验证码错误");
                }else{
                    mView.registerFailure(codeDes);
                }

            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }

    /**
     * 校验输入的验证码
     *
     * @param getVenifyCodeIdReq
     */
    @Override
    public void verifyInputCode(GetVenifyCodeIdReq getVenifyCodeIdReq) {
        // The caller builds the request; on codeId 1 the id from resData is handed to the view,
        // otherwise codeDes is shown.
        String res = new Gson().toJson(getVenifyCodeIdReq);
        Observable<BaseResponse<String>> venifyCodeId = userModel.getVenifyCodeId(res);

        enqueue(venifyCodeId, new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> baseBean) {
                if (baseBean.getCodeId() == 1) {
                    mView.verifyInputCodeSuccess(baseBean.getResData());
                } else {
                    mView.verifyInputCodeFailure(baseBean.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                // Tag 2 separates this check's network error from the send-code call's tag 1.
                mView.showNetWorkError(2, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }


    /**
     * 注册并登陆
     *
     * @param registerReq
     */
    @Override
    public void registerLogin(RegisterReq registerReq) {
        // Final local captured by the anonymous Function, which reads phone and password from it
        // for the login step.
        final RegisterReq req = registerReq;

        String res = new Gson().toJson(registerReq);
        // The request is sent as given; unlike register, nothing here encrypts the password, so
        // registerReq must already hold the value the server expects.
        Observable<BaseResponse> advanceRegister = userModel.register(res);
        //注册
        Observable<BaseResponse<LoginResponse>> mergeRegister = advanceRegister.flatMap(new Function<BaseResponse, Observable<BaseResponse<LoginResponse>>>() {
            @Override
            public Observable<BaseResponse<LoginResponse>> apply(BaseResponse baseBean) throws Exception {
                // Only a register codeId of 1 triggers the login request.
                if (baseBean.getCodeId() == 1){
                    //注册成功，自动登陆
                    //clientId
                    String clientId;
                    // The client id stored in SPUtils wins; the device id from AndroidUtils is
                    // used only when the stored one is null or empty, both of which
                    // TextUtils.isEmpty treats as empty.
                    if (TextUtils.isEmpty(SPUtils.getClientId())) {
                        clientId = AndroidUtils.getDeviceId(mContext);
                    } else {
                        clientId = SPUtils.getClientId();
                    }
                    Log.e(TAG, "clientId: " + clientId);
                    // Login reuses phone and password from the register request, so both calls
                    // send the same password value.
                    LoginReq loginReq = new LoginReq(clientId, 1, req.getPhone(), req.getPassword());
                    String res = new Gson().toJson(loginReq);
                    Observable<BaseResponse<LoginResponse>> advanceLogin = userModel.xiaoPinLogin(res);
                    return advanceLogin;
                }else {
                    // A failed register reply is rewrapped as BaseResponse<LoginResponse> with its
                    // codeId and codeDes and null resData, so both branches emit one type; for
                    // example a register codeId of -104 skips login and the view gets
                    // getLoginRespFailure with the register codeDes.
                    BaseResponse<LoginResponse> loginResponseBaseResponse = new BaseResponse<>();
                    loginResponseBaseResponse.setCodeId(baseBean.getCodeId());
                    loginResponseBaseResponse.setCodeDes(baseBean.getCodeDes());
                    loginResponseBaseResponse.setResData(null);
                    return Observable.just(loginResponseBaseResponse);
                }
            }
        });

        // Neither isShowProgressDialog nor handleNetError is overridden here, so both follow
        // ApiSubscriber's own behaviour.
        enqueue(mergeRegister, new ApiSubscriber<BaseResponse<LoginResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<LoginResponse> loginResponse) {
                if (loginResponse.getCodeId() == 1) {
                    mView.getLoginRespSuccess(loginResponse.getResData());
                } else {
                    mView.getLoginRespFailure(loginResponse.getCodeDes());
                }
            }
        });
    }

    /**
     * 获取RSA私钥
     *
     * @param phone
     * @param publicKey
     */
    @Override
    public void getRsaPrivateKey(final String phone, final String publicKey) {
        // The public key is passed to the model as is, not wrapped in a JSON bean like the other
        // requests.
        Observable<BaseResponse> privateKey = userModel.getRsaPrivateKey(publicKey);

        enqueue(privateKey, new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseBean) {
                if (baseBean.getCodeId() == 1) {
                    // On success the key arrives as a JSON string in codeDes, not in resData, and
                    // is parsed into RsaPrivateKeyBean.
                    String json = baseBean.getCodeDes();
                    RsaPrivateKeyBean bean = new Gson().fromJson(json, RsaPrivateKeyBean.class);
                    // Gson returns null for a null or empty string, which leads to the failure
                    // branch with a fixed message.
                    if (bean != null) {
                        Log.e("LoginNewPresenter", "获取密钥成功");
                        // The key is stored per phone through userModel before the view is
                        // notified.
                        userModel.saveRsaPrivateKey(phone, bean.getRsaPrivateKey());
                        mView.getRsaPrivateKeySuccess();
                    } else {
                        mView.getRsaPrivateKeyFailure("获取密钥失败");
                    }
                } else {
                    mView.getRsaPrivateKeyFailure(baseBean.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
