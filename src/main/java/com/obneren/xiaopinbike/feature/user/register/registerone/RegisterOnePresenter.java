/*
 * Sends the registration verification code for RegisterOneActivity: getVerifyCode serializes the
 * phone, the literal "Regist" and the SMS secret key from SPUtils into a GetVerifyCodeReq JSON,
 * calls the injected user model, and maps the reply onto one of three view callbacks. userModel is
 * set by field injection after the constructor, so it is null until
 * RegisterOnePresenter_MembersInjector has run.
 */
package com.obneren.xiaopinbike.feature.user.register.registerone;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterOnePresenter extends BasePresenter<RegisterOneContract.View>
        implements RegisterOneContract.Presenter {

    private static final String TAG = RegisterOnePresenter.class.getSimpleName();
    @Inject
    IUserModel userModel;

    @Inject
    public RegisterOnePresenter(RegisterOneContract.View mView) {
        super(mView);
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    @Override
    public void getVerifyCode(String phone) {

        String sign = SPUtils.getSmsSecretKey();
        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(phone,"Regist",sign);
        String beanJson = new Gson().toJson(getVerifyCodeReq);

        Observable<BaseResponse> verifyCode = userModel.getVerifyCode(beanJson);

        enqueue(verifyCode, new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseBean) {
                // codeId 1 moves to the next step, -109 selects the too-many-sends message, and
                // any other code shows the server's codeDes.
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
                // Network failures still get the base handling first, then reach the view tagged
                // 1.
                mView.showNetWorkError(1, errorMsg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
