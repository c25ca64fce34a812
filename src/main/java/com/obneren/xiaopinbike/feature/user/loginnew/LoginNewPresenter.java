/*
 * Presenter that turns the view's login and verify-code requests into Gson JSON bodies, sends them
 * through the injected user model and maps each response's codeId to view callbacks, where 1 means
 * success. Login chains two calls. First the password is encrypted with the phone as key and the
 * login request is sent; on success its session id is saved and a second request fetches a private
 * key, which is stored for that phone before the view hears of success. A failed first step is
 * turned into a one-item stream so that a single subscriber reports failures from both steps.
 */
package com.obneren.xiaopinbike.feature.user.loginnew;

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

public class LoginNewPresenter extends BasePresenter<LoginNewContract.View> implements LoginNewContract.Presenter {

    private static final String TAG = "LoginNewPresenter";
    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    IUserModel userModel;


    @Inject
    public LoginNewPresenter(LoginNewContract.View view) {
        super(view);
    }

    @Override
    public void login(String phone, String password) {
        String clientId;
        // A saved client id takes priority; only when it is null or empty is the device id used
        // instead.
        if (TextUtils.isEmpty(SPUtils.getClientId())) {
            clientId = AndroidUtils.getDeviceId(mContext);
        } else {
            clientId = SPUtils.getClientId();
        }
        Log.i(TAG,"clientId: " + clientId);
        //密码要加密
        String pwd = encryptPassword(phone, password);

        LoginReq loginReq = new LoginReq(clientId, 1, phone, pwd);
        String basestr = new Gson().toJson(loginReq);
        Observable<BaseResponse<LoginResponse>> observable = userModel.xiaoPinLogin(basestr);
        enqueue(observable.flatMap(new Function<BaseResponse<LoginResponse>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(BaseResponse<LoginResponse> loginRsponse) throws Exception {
                int codeId = loginRsponse.getCodeId(); //状态码 1-成功
                if (codeId == 1) {

                    LoginResponse resData = loginRsponse.getResData();

                    // The session is saved as soon as login succeeds, before the key request, so
                    // it stays saved even if the key step later fails.
                    userModel.saveSession(resData.getSessionID());
                    //此处需要拿到密钥
                    GetRasPrivateKeyReq ras = new GetRasPrivateKeyReq(phone, resData.getSessionID());
                    String basestr1 = new Gson().toJson(ras);
                    Observable<BaseResponse> getRSAKeyOBser = userModel.getRsaPrivateKey(basestr1);
                    return getRSAKeyOBser;

                } else {
                    // This synthetic response carries the login's codeId and message with no data.
                    // onNext below then takes its non-1 branch and reports the login failure
                    // through the same path as a failed key request.
                    BaseResponse baseResponse = new BaseResponse();
                    baseResponse.setCodeId(codeId);
                    baseResponse.setCodeDes(loginRsponse.getCodeDes());
                    baseResponse.setResData(null);

                    Observable<BaseResponse> just = Observable.just(baseResponse);
                    return just;
                }

            }
        }), new ApiSubscriber<BaseResponse>(mContext) {


            @Override
            public void onNext(BaseResponse rsaBean) {
                if (rsaBean.getCodeId() == 1) {
                    // On success the key arrives as a JSON string in codeDes, not in resData. Gson
                    // returns null for null or empty input, which leads to the failure branch
                    // below.
                    String codeDes = rsaBean.getCodeDes();  //拿到密钥
                    RsaPrivateKeyBean privateKeyBean = new Gson().fromJson(codeDes, RsaPrivateKeyBean.class);
                    if (privateKeyBean!=null) {
                        Log.e(TAG, "获取密钥成功");
                        // The key is stored under the phone number before the view is told of
                        // success, so the view's navigation can rely on it being present.
                        userModel.saveRsaPrivateKey(phone, privateKeyBean.getRsaPrivateKey());
                        mView.loginSuccess();
                    } else {
                        mView.loginFailure("获取密钥失败");
                    }

                } else {
                    mView.loginFailure(rsaBean.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }


    @Override
    public void getVerifyCode(String phone) {
        // Sends the phone and the stored SMS secret key. The reply's codeId selects the callback:
        // 1 means sent, -109 means too many sends, and any other value shows the server's message.
        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(phone, "Regist", SPUtils.getSmsSecretKey());
        String basestr = new Gson().toJson(getVerifyCodeReq);
        enqueue(userModel.getVerifyCode(basestr), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseBean) {
                int codeId = baseBean.getCodeId();
                if (codeId == 1) {
                    mView.showSendVerifyCodeSuccess();
                } else if (codeId == -109) {
                    mView.showSendVerifyTooMuch();
                } else {
                    mView.showSendVerifyCodeFailure(baseBean.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // Runs the base network-error handling first, then also reports the error through
                // the view's network-error display.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }

    /**
     * 加密密码
     *
     * @param key  ：用户手机号
     * @param data ： 此处为手机登录的密码
     */
    private String encryptPassword(String key, String data) {
        // Delegates to ThreeDES with the phone number as key and the plain password as data. The
        // returned string is what LoginReq carries.
        String result = ThreeDES.encrypt(key, data);
        return result;
    }

}
