/*
 * Drives the phone-entry step of login. checkAccountExist looks the number up and tells the view
 * whether an account exists. gyELogin runs two requests in a row: the first logs in and, on
 * success code 1, stores the returned session ID, and the second uses the phone and that session
 * ID to fetch an RSA private key. The key is saved under the phone before the view is told the
 * login succeeded. Both models are set by field injection after the constructor runs, so only the
 * request methods may use them.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import android.util.Log;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetRasPrivateKeyReq;
import com.obneren.xiaopinbike.data.user.bean.GyELoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PhoneInputPresenter extends BasePresenter<PhoneInputContract.View> implements PhoneInputContract.Presenter {

    private static final String TAG = "PhoneInputPresenter";

    @Inject
    IUserModel userModel;
    @Inject
    IUserNewModel userNewModel;

    @Inject
    public PhoneInputPresenter(PhoneInputContract.View view) {
        super(view);
    }

    @Override
    public void gyELogin(String phone, GyELoginReq gyELoginReq1) {
        String gyELoginReq = new Gson().toJson(gyELoginReq1);
        // Any login code other than 1 becomes a fresh BaseResponse with the same code and
        // description and null data. This lets the single onNext below handle both a failed login
        // and the key response.
        enqueue(userModel.gyELogin(gyELoginReq).flatMap(baseResponse -> {
            int codeId = baseResponse.getCodeId();
            //调用成功
            if (codeId == 1) {
                //存储sessionId
                LoginResponse resData = baseResponse.getResData();
                // The session is stored before the key request is made, so it stays saved even if
                // the key request later fails.
                userModel.saveSession(resData.getSessionID());
                //调用getRsaPrivateKey
                GetRasPrivateKeyReq getRasPrivateKeyReq = new GetRasPrivateKeyReq(phone, resData.getSessionID());
                String getRasPrivateKeyReqJson = new Gson().toJson(getRasPrivateKeyReq);
                return userModel.getRsaPrivateKey(getRasPrivateKeyReqJson);
            } else {
                BaseResponse response = new BaseResponse<>();
                response.setCodeId(codeId);
                response.setCodeDes(baseResponse.getCodeDes());
                response.setResData(null);
                return Observable.just(response);
            }
        }), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    String codeDes = baseResponse.getCodeDes();
                    // The key arrives as JSON inside codeDes, not in resData. A null result from
                    // parsing it is reported as a key failure.
                    RsaPrivateKeyBean rsaPrivateKeyBean = new Gson().fromJson(codeDes, RsaPrivateKeyBean.class);
                    if (rsaPrivateKeyBean != null) {
                        Log.e("LoginNewPresenter", "获取密钥成功");
                        // The key is stored against this phone, which is why gyELogin takes the
                        // phone separately from the request body.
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

    @Override
    public void checkAccountExist(String phone) {
        enqueue(userNewModel.getOneByLoginAccount(phone), new ApiSubscriber<BaseDataResponse>(mContext) {
            @Override
            public void onNext(BaseDataResponse baseDataResponse) {
                int code = baseDataResponse.getCode();
                // Code 0 means the account exists and 50000 means it does not. Any other code
                // passes the server message to accountExistFailure.
                if (code == 0) {
                    mView.accountExist();
                } else if (code == 50000) {
                    mView.accountNotExist();
                } else {
                    mView.accountExistFailure(baseDataResponse.getMessage());
                }
            }

            // After the base handling, the view also gets showNetWorkError with 1 and the message.
            @Override
            public void handleNetError(String msg) {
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
