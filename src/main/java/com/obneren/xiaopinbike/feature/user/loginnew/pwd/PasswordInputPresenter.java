/*
 * Runs password login as a two-step chain: a password login request, then on success a fetch of an
 * RSA private key using the returned session ID. The first response either continues to the key
 * fetch after saving the session and token, or is turned into a BaseResponse that carries the
 * failure. The subscriber treats code 1 as success, parses the key bean from the description,
 * stores it per phone and notifies the view.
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
import com.obneren.xiaopinbike.data.user.bean.GetRasPrivateKeyReq;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.data.usernew.bean.LoginNewResponse;
import com.obneren.xiaopinbike.data.usernew.bean.PasswordLoginReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class PasswordInputPresenter extends BasePresenter<PasswordInputContract.View> implements PasswordInputContract.Presenter {

    private static final String TAG = "PasswordInputPresenter";


    @Inject
    IUserModel userModel;

    @Inject
    IUserNewModel userNewModel;

    @Inject
    public PasswordInputPresenter(PasswordInputContract.View view) {
        super(view);
    }


    @Override
    public void login(final String phone, String pwd) {
        // Uses the stored client ID when present and falls back to the device ID when it is empty.
        String clientId = TextUtils.isEmpty(SPUtils.getClientId()) ? AndroidUtils.getDeviceId(mContext) : SPUtils.getClientId();

        PasswordLoginReq passwordLoginReq = new PasswordLoginReq(phone, pwd, clientId, 1);
        enqueue(userNewModel.passwordLogin(passwordLoginReq)
                .flatMap(new Function<BaseDataResponse<LoginNewResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseDataResponse<LoginNewResponse> responese) {

                        // Success needs code 0 plus a non-null old login object and a non-empty
                        // JWT token; anything else takes the failure path below.
                        int code = responese.getCode();
                        // code = 0 表示服务器返回成功
                        if (code == 0 && responese.getData().getOldloginVo() != null && !TextUtils.isEmpty(responese.getData().getJwtToken())) {
                            LoginNewResponse data = responese.getData();
                            // Session and token are saved before the key request, which is built
                            // from the same session ID.
                            userModel.saveSession( data.getOldloginVo().getSessionID());
                            SPUtils.saveToken(responese.getData().getJwtToken());
                            GetRasPrivateKeyReq request = new GetRasPrivateKeyReq(phone, data.getOldloginVo().getSessionID());
                            Gson gson = new Gson();
                            String json = gson.toJson(request);
                            return userModel.getRsaPrivateKey(json);
                        }

                        BaseResponse baseResponse = new BaseResponse();
                        // The subscriber treats codeId 1 as success, so a code of 1 from this step
                        // is rewritten to -1; e.g. code 1 gives -1 and code 0 with no token stays
                        // 0, and both reach loginFailure with the server message.
                        baseResponse.setCodeId(code == 1 ? -1 : code);
                        baseResponse.setCodeDes(responese.getMessage());
                        // No payload is needed because onNext reads only the code and the
                        // description on this path.
                        baseResponse.setResData(null);

                        return Observable.just(baseResponse);
                    }
                }), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse rspondse) {
                // codeId 1 can only come from the key fetch, whose description carries the key
                // bean as JSON.
                if (rspondse.getCodeId() == 1) {
                    String responseJson = rspondse.getCodeDes();
                    Gson gson = new Gson();
                    // Gson yields null for a null or empty string, which falls through to the
                    // key-fetch failure message.
                    RsaPrivateKeyBean bean = gson.fromJson(responseJson, RsaPrivateKeyBean.class);
                    if (bean != null) {
                        Log.e("LoginNewPresenter", "获取密钥成功");
                        // Key is stored against the phone number before the view is told, so later
                        // screens can read it.
                        userModel.saveRsaPrivateKey(phone, bean.getRsaPrivateKey());
                        mView.loginSuccess();
                    } else {
                        mView.loginFailure("获取密钥失败");
                    }
                } else {
                    mView.loginFailure(rspondse.getCodeDes());
                }

            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    private String encryptPassword(String pwd, String key) {
        String enString = ThreeDES.encrypt(pwd, key);
        return enString;
    }
}
