/*
 * Runs the main screen's server requests and turns each reply into a View callback. A method
 * builds its request, often a Gson JSON body over the stored session signed with
 * CommonUtils.getSign. It passes the model's Observable and an ApiSubscriber to
 * BasePresenter.enqueue, and in every handler codeId 1 means success. Most handlers send network
 * errors to super.handleNetError and then to showNetWorkError with a fixed number. gyELogin chains
 * two requests, saving the session between them.
 */
package com.obneren.xiaopinbike.feature.rent.business.main;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.AliActivityBean;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthnGetReq;
import com.obneren.xiaopinbike.data.pay.bean.RentPayReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.GetRasPrivateKeyReq;
import com.obneren.xiaopinbike.data.user.bean.GyELoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.RsaPrivateKeyBean;
import com.obneren.xiaopinbike.data.user.bean.ScreeningActivityResp;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionReq;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * These three fields are assigned after the constructor returns, so they are still null while
     * super(mView) runs.
     */
    @Inject
    IUserModel userModel;
    @Inject
    IPayModel payModel;
    @Inject
    IRentModel rentModel;

    @Inject
    public MainPresenter(MainContract.View mView) {
        super(mView);
    }

    @Override
    public void isOperate(String mopedNo, int operateType) {
        // Code 1 reports the caller's mopedNo back, and code -147 forwards resData to
        // isOperateFailure. Any other code only toasts codeDes when it is non-empty, leaving the
        // view without a callback.
        enqueue(userModel.isOperate(mopedNo, operateType), new ApiSubscriber<BaseResponse<String>>(mContext) {

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.isOperateSuccess(mopedNo);
                } else if (baseResponse.getCodeId() == -147) {
                    mView.isOperateFailure(baseResponse.getResData());
                } else if (!TextUtils.isEmpty(baseResponse.getCodeDes())) {
                    ToastUtils.show(mContext, baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String s) {
                // The base handler runs before the view is told. Each method passes its own fixed
                // number here, one of 1, 2, 6, 8 or 9, and the view receives it with the reason.
                super.handleNetError(s);
                mView.showNetWorkError(1, s);
            }
        });
    }

    //获取用户信息
    @Override
    public void getUserInfo(Boolean isIntervalTask) {
        // The signature is computed over the exact JSON string sent as the body, so both come from
        // this single serialization of the session request.
        String session = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session);
        String jsonBody = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(jsonBody);
        enqueue(userModel.getUserInfo(jsonBody, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
            @Override
            public void onNext(BaseResponse<UserInfo> userBaseResponse) {
                // Code 1 with a null resData is still reported as a failure, using codeDes as the
                // message.
                if (userBaseResponse.getCodeId() == 1) {
                    UserInfo user = userBaseResponse.getResData();
                    if (user != null) {
                        mView.getUserInfoSuccess(user, isIntervalTask);
                    } else {
                        mView.getUserInfoFailure(userBaseResponse.getCodeDes());
                    }
                } else {
                    mView.getUserInfoFailure(userBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(1, reason);
            }
        });
    }

    @Override
    public void getUserInfo() {
        // Sends the same signed request and applies the same checks as the overload above, but
        // success calls the one-argument getUserInfoSuccess, with no flag.
        String session = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session);
        String jsonBody = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(jsonBody);
        enqueue(userModel.getUserInfo(jsonBody, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
            @Override
            public void onNext(BaseResponse<UserInfo> userBaseResponse) {
                if (userBaseResponse.getCodeId() == 1) {
                    UserInfo user = userBaseResponse.getResData();
                    if (user != null) {
                        mView.getUserInfoSuccess(user);
                    } else {
                        mView.getUserInfoFailure(userBaseResponse.getCodeDes());
                    }
                } else {
                    mView.getUserInfoFailure(userBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(1, reason);
            }
        });
    }

    @Override
    public void getCustomerServicePhone() {
        enqueue(userModel.getCustomerServicePhone(), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> customerServicePhone) {
                // Only code 1 has an effect. The number is saved through SPUtils before the view
                // is notified, so a view that reads it back inside the callback sees the new
                // value. Other codes are ignored.
                if (customerServicePhone.getCodeId() == 1) {
                    SPUtils.saveCustomerServicePhone(customerServicePhone.getResData());
                    mView.getCustomerServicePhoneSuccess();
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(1, reason);
            }
        });
    }

    @Override
    public void checkVersion() {
        // This body is neither signed nor tied to the session and carries the fixed value "1".
        // Without a handleNetError override, network errors get only ApiSubscriber's default
        // handling and no showNetWorkError call.
        VersionReq versionReq = new VersionReq("1");
        String jsonBody = new Gson().toJson(versionReq);
        enqueue(userModel.checkVersion(jsonBody), new ApiSubscriber<BaseResponse<VersionResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<VersionResponse> versionResponse) {
                if (versionResponse.getCodeId() == 1) {
                    mView.showCheckVersionSuccess(versionResponse.getResData());
                } else {
                    mView.showCheckVersionFailure(versionResponse.getCodeDes());
                }
            }
        });
    }

    @Override
    public void myWalletPay(String orderNo) {
        String session = SPUtils.getSession();
        // The signed body pairs the stored session with orderNo. On failure the response's resData
        // bean, not codeDes, goes to myWalletpayFailure.
        RentPayReq rentPayReq = new RentPayReq(session, orderNo);
        String jsonBody = new Gson().toJson(rentPayReq);
        String sign = CommonUtils.getSign(jsonBody);
        enqueue(payModel.myWalletPay(jsonBody, sign), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<MopedRentBean> resultData) {
                if (resultData.getCodeId() == 1) {
                    mView.myWalletPaySuccess(resultData.getResData());
                } else {
                    mView.myWalletpayFailure(resultData.getResData());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(9, reason);
            }
        });
    }

    @Override
    public void getFence(long operatorId) {
        // The operator id is passed straight to the model. Success hands over resData as is,
        // without a null check.
        enqueue(userModel.getFence(operatorId), new ApiSubscriber<BaseResponse<List<FenceResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<FenceResp>> fence) {
                if (fence.getCodeId() == 1) {
                    mView.getFenceSuccess(fence.getResData());
                } else {
                    mView.getFenceFailure(fence.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(1, reason);
            }
        });
    }

    @Override
    public void getAdvertising(int position) {
        // Without a stored operator, no request is sent and the view gets no callback at all.
        // Otherwise the stored operator's id goes with the position.
        OperatorBean operatorInfo = SPUtils.getOperatorInfo();
        if (operatorInfo == null) {
            return;
        }
        enqueue(rentModel.getAdvertising(position, operatorInfo.getId()), new ApiSubscriber<BaseResponse<List<BannerViewPager.BannerBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<BannerViewPager.BannerBean>> advertising) {
                int codeId = advertising.getCodeId();
                // Code -16 is the one non-success code that does not reach getAdvertisingFailure.
                if (codeId == 1) {
                    mView.getAdvertisingSuccess(advertising.getResData());
                } else if (codeId == -16) {
                    //-16 不做处理
                } else {
                    mView.getAdvertisingFailure(advertising.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(2, reason);
            }
        });
    }

    @Override
    public void getScreeningActivity() {
        // Signed in the same way as getUserInfo. Network errors here report 9, the same number
        // myWalletPay uses.
        String session = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session);
        String jsonBody = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(jsonBody);
        enqueue(userModel.getScreeningActivity(jsonBody, sign), new ApiSubscriber<BaseResponse<List<ScreeningActivityResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<ScreeningActivityResp>> screeningActivity) {
                if (screeningActivity.getCodeId() == 1) {
                    mView.getScreeningActivitySuccess(screeningActivity.getResData());
                } else {
                    mView.getScreeningActivityFailure(screeningActivity.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(9, reason);
            }
        });
    }

    @Override
    public void checkAuthenticateResult(AliAuthnGetReq req) {
        // TextUtils.isEmpty is true for both null and "", so a missing certify id returns before
        // anything is cleared or sent.
        if (TextUtils.isEmpty(req.getCertify_id())) {
            return;
        }
        //清除本地保存的认证ID
        SPUtils.saveCertifyId("");
        // The stored id is cleared before sending, so it stays cleared even when the check fails.
        // With no handleNetError override, a network error reaches neither authenticate callback.
        String jsonStr = new Gson().toJson(req);
        String sign = CommonUtils.getSign(jsonStr);
        enqueue(userModel.checkAuthenticateResult(jsonStr, sign), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.authenticateSuccess();
                } else {
                    mView.authenticateFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }

    //查询当前坐标在哪个运营商中
    @Override
    public void inFenceByCoordinate(String type, double lon, double lat) {
        // The type and coordinates go straight to the model, unsigned.
        enqueue(userModel.inFenceByCoordinate(type, lon, lat), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    //获取运营商
                    try {
                        // resData is untyped here, so it is turned back into JSON with Gson and
                        // parsed again with org.json to read "operatorId" as a long. If that key
                        // is absent or not numeric, getLong throws JSONException, which is caught
                        // and printed, and neither inFence callback runs.
                        String strResponse = new Gson().toJson(response.getResData());
                        JSONObject object = new JSONObject(strResponse);
                        long operatorId = object.getLong("operatorId");
                        mView.inFenceSuccess(operatorId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    mView.inFenceFailure(response.getCodeDes());
                }

            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(8, reason);
            }
        });
    }

    @Override
    public void getOperatorList(boolean isLocation) {
        // The operator list request takes no arguments. isLocation is captured by the subscriber
        // and handed back with the list.
        enqueue(rentModel.getOperatorList(), new ApiSubscriber<BaseResponse<List<OperatorBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<OperatorBean>> listBaseResponse) {

                if (listBaseResponse.getCodeId() == 1) {
                    mView.getOperatorListSuccess(listBaseResponse.getResData(), isLocation);
                } else {
                    mView.getOperatorListfauil(listBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(6, reason);
            }
        });
    }

    /**
     * 获取常见问题
     */
    @Override
    public void getCommonProblem(long operatorId) {
        // Failure reports codeDes, and network errors report 1.
        enqueue(userModel.getCommonProblem(operatorId), new ApiSubscriber<BaseResponse<List<QuestionBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<QuestionBean>> response) {
                if (response.getCodeId() == 1) {
                    mView.getCommonProblemSuccess(response.getResData());
                } else {
                    mView.getCommonProblemFailue(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(1, reason);
            }
        });
    }

    @Override
    public void gyELogin(String phone, GyELoginReq req) {
        // Login and key fetch run as one chain. On login code 1 the session id is saved and used
        // with phone to request the RSA private key. Any other login code becomes a plain
        // BaseResponse with the same code, the same message and null data, so the single
        // subscriber below handles both paths.
        String jsonStr = new Gson().toJson(req);

        enqueue(userModel.gyELogin(jsonStr).flatMap(new Function<BaseResponse<LoginResponse>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(BaseResponse<LoginResponse> loginBeanBaseResponse) throws Exception {
                int codeId = loginBeanBaseResponse.getCodeId();
                if (codeId == 1) {
                    LoginResponse loginResponse = loginBeanBaseResponse.getResData();
                    // The session is stored before the key request is made, so it stays stored
                    // even if that request fails.
                    userModel.saveSession(loginResponse.getSessionID());
                    GetRasPrivateKeyReq privateKeyReq = new GetRasPrivateKeyReq(phone, loginResponse.getSessionID());
                    String jsonStr = new Gson().toJson(privateKeyReq);
                    return userModel.getRsaPrivateKey(jsonStr);
                } else {
                    BaseResponse response = new BaseResponse();
                    response.setCodeId(codeId);
                    response.setCodeDes(loginBeanBaseResponse.getCodeDes());
                    response.setResData(null);
                    return Observable.just(response);
                }
            }
        }), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                // On code 1 the key JSON is read from the key response's codeDes and parsed into
                // RsaPrivateKeyBean. A null parse result ends in loginFailure with a fixed
                // message. A non-1 code from either request reaches loginFailure with that
                // response's codeDes.
                if (response.getCodeId() == 1) {
                    String resData = response.getCodeDes();
                    RsaPrivateKeyBean privateKeyBean = new Gson().fromJson(resData, RsaPrivateKeyBean.class);
                    if (privateKeyBean != null) {
                        Log.e("LoginNewPresenter", "获取密钥成功");
                        // The key is saved under the phone used for login before loginSuccess is
                        // called.
                        userModel.saveRsaPrivateKey(phone, privateKeyBean.getRsaPrivateKey());
                        mView.loginSuccess();
                    } else {
                        mView.loginFailure("获取密钥失败");
                    }
                } else {
                    mView.loginFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void getAliActivityContent() {
        // Sends no body or signature. Success hands resData to the view, failure hands codeDes,
        // and network errors report 1.
        enqueue(payModel.getAliActivityContent(), new ApiSubscriber<BaseResponse<AliActivityBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<AliActivityBean> moredActivityBeanBaseResponse) {
                if (moredActivityBeanBaseResponse.getCodeId() == 1) {
                    mView.getAliActivityContentSuccess(moredActivityBeanBaseResponse.getResData());
                } else {
                    mView.getAliActivityContentFailue(moredActivityBeanBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String reason) {
                super.handleNetError(reason);
                mView.showNetWorkError(1, reason);
            }
        });
    }
}
