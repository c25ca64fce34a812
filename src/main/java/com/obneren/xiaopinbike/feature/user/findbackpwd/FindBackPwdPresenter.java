/*
 * Sends the SMS-code and password-reset requests for the recovery screen and maps server codeId
 * values to FindBackPwdContract.View callbacks. Each request is built as a request bean,
 * serialised with Gson and handed to IUserModel; the resulting observable goes through enqueue,
 * with an ApiSubscriber handling the response. A reset is two chained calls: the phone and code
 * first yield an id, and that id then goes with the encrypted new password into the reset request.
 */
package com.obneren.xiaopinbike.feature.user.findbackpwd;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.GetVenifyCodeIdReq;
import com.obneren.xiaopinbike.data.user.bean.GetVerifyCodeReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FindBackPwdPresenter extends BasePresenter<FindBackPwdContract.View> implements
        FindBackPwdContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public FindBackPwdPresenter(FindBackPwdContract.View mView) {
        super(mView);
    }

    @Override
    public void getVerifyCode(String phone) {

        GetVerifyCodeReq getVerifyCodeReq = new GetVerifyCodeReq(phone,"Back", SPUtils.getSmsSecretKey());

        String json = new Gson().toJson(getVerifyCodeReq);

        enqueue(userModel.getVerifyCode(json), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                // 1 means sent and -109 means too many sends; any other code forwards codeDes to
                // the view.
                if (codeId == 1) {
                    mView.showSendVerifyCodeSuccess();
                } else if(codeId == -109){
                    mView.showSendVerifyCodeTooMuch();
                }else{
                    String codeDes = baseResponse.getCodeDes();
                    mView.showSendVerifyCodeFailure(codeDes);
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void findBackPwd(final String phone, String newPwd, String verifyPwd, String verifyCode) {

        GetVenifyCodeIdReq getVenifyCodeIdReq = new GetVenifyCodeIdReq(phone, verifyCode);
        String json = new Gson().toJson(getVenifyCodeIdReq);
        enqueue(userModel.getVenifyCodeId(json)
                        .flatMap(new Function<BaseResponse<String>, ObservableSource<BaseResponse>>() {
                            @Override
                            public ObservableSource<BaseResponse> apply(BaseResponse<String> baseResponse) throws Exception {
                                // The second request runs whatever codeId the first response
                                // carried. Only its resData is read, and it is sent with the reset
                                // as the sid.
                                String sid = baseResponse.getResData();
                                // The reset request carries this ThreeDES result, computed from
                                // the phone and the new password, in place of newPwd itself.
                                String s = ThreeDES.encrypt(phone, newPwd);
                                FindBackPwdReq findBackPwdReq = new FindBackPwdReq(phone, s, sid, verifyCode);
                                String json = new Gson().toJson(findBackPwdReq);
                                return userModel.findBackPwd(json);
                            }
                        }),
                new ApiSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        int codeId = baseResponse.getCodeId();
                        final String codeDes = baseResponse.getCodeDes();
                        // On code 1 the phone is saved before the view finishes the screen. Code
                        // -104 sends a fixed wrong-code text, and other codes pass codeDes on.
                        if (codeId == 1) {
                            userModel.savePhoneNum(phone);
                            mView.findBackPwdSuccess();
                        } else if(codeId == -104){
                            mView.findBackPwdFailure("验证码错误");
                        }else{
                            mView.findBackPwdFailure(codeDes);
                        }
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }
}
