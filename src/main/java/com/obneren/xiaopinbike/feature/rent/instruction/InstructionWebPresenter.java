/*
 * Sends rent-related requests through the injected rent model and reports each outcome to the
 * view. The battery, continue-ride and confirm-return requests serialize their bean to JSON with
 * Gson, sign that exact JSON with CommonUtils.getSign, and pass both strings to the model. The
 * description lookup and the site check pass plain arguments instead. Each call goes to enqueue
 * with an ApiSubscriber whose onNext maps the response code to a success or failure callback on
 * mView. Besides the injected model, the one mutable field is the timestamp that drops rapid
 * repeat site checks.
 */
package com.obneren.xiaopinbike.feature.rent.instruction;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.bean.CommonRentIdReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.DescDetailBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedNoReq;
import com.obneren.xiaopinbike.data.rent.bean.SelfReturnReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class InstructionWebPresenter extends BasePresenter<InstructionWebContract.View> implements InstructionWebContract.Presenter {
    /**
     * Time in milliseconds of the last isMopedInSite call, whether or not that call was dropped.
     * Starting at 0 lets the first call through, because its gap from 0 is far more than one
     * second.
     */
    private long canReturnBikeTime = 0;  //是否可以还车check 时间
    /**
     * Set by field injection after construction, since the factory calls injectMIRentModel right
     * after the constructor, so it is still null inside the constructor.
     */
    @Inject
    IRentModel mIRentModel;

    @Inject
    public InstructionWebPresenter(InstructionWebContract.View view) {
        super(view);
    }

    @Override
    public void xpDescriptionDetail(int descriptionId) {
        // Code 1 passes resData to the view unchecked, so it may be null there; any other code
        // calls the failure callback with no message. A progress dialog is shown while the request
        // runs.
        enqueue(mIRentModel.xpDescriptionDetail(descriptionId),
                new ApiSubscriber<BaseResponse<DescDetailBean>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<DescDetailBean> response) {
                        if (response.getCodeId() == 1) {
                            mView.xpDescriptionDetailSuccess(response.getResData());
                        } else {
                            mView.xpDescriptionDetailFailure();
                        }
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }

    @Override
    public void isRentBatteryDown(CommonRentIdReq bean) {
        Gson gson = new Gson();
        // The signature is computed from the same JSON string that is sent, so body and signature
        // match.
        String json = gson.toJson(bean);
        String sign = CommonUtils.getSign(json);
        enqueue(mIRentModel.isRentBatteryDown(json, sign),
                new ApiSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Unlike the other requests, success here is code -100, not 1. Every other
                        // code, including 1, goes to the failure callback with codeDes.
                        if (response.getCodeId() == -100) {
                            mView.isRentBatteryDownSuccess();
                        } else {
                            mView.isRentBatteryDownFailure(response.getCodeDes());
                        }
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    @Override
    public void continueRide(MopedNoReq bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        String sign = CommonUtils.getSign(json);
        enqueue(mIRentModel.continueRide(json, sign),
                new ApiSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCodeId() == 1) {
                            mView.continueRideSuccess();
                        } else {
                            mView.continueRideFailure(response.getCodeDes());
                        }
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }

    @Override
    public synchronized void isMopedInSite(String mopedSerial, Double lng, Double lat) {
        long curClickTime = System.currentTimeMillis();//开始请求时间
        long historyTime = curClickTime - canReturnBikeTime;//距离上次请求时间
        // The timestamp is stored before the check, so every call, even a dropped one, restarts
        // the window. Taps at 0, 800 and 1600 ms send only the first request, since each gap is
        // 800 ms.
        canReturnBikeTime = curClickTime;//记录上次请求时间
        if (historyTime < 1000) //避免暴力请求，可结合业务
        {
            return;
        }
        enqueue(mIRentModel.isMopedInSite(mopedSerial, lng, lat),
                new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<CanReturnBikeBean> response) {
                        int code = response.getCodeId();
                        CanReturnBikeBean resData = response.getResData();
                        // Success needs code 1 plus non-null resData with a non-empty site number
                        // and site name. Code 1 with a missing site falls through to
                        // isMopedInSiteFailure, not to the 9999 branch.
                        if (code == 1 && resData != null &&
                                !TextUtils.isEmpty(resData.getSiteNo()) && !TextUtils.isEmpty(resData.getSiteName())) {
                            mView.isMopedInSiteSuccess(resData);
                        } else if (code == 9999) {
                            //点击自助地锁还车，返回非自助地锁
                            mView.isNotSelfReturn();
                        } else {
                            mView.isMopedInSiteFailure();
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        // Keeps the base subscriber's network-error handling, then also tells the
                        // view, passing 7 along with the message.
                        super.handleNetError(message);
                        mView.showNetWorkError(7, message);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }

    @Override
    public void userConfirmReturn(SelfReturnReq bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        String sign = CommonUtils.getSign(json);
        enqueue(mIRentModel.userConfirmReturn(json, sign),
                new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<XiaoPinRouteResp> response) {
                        // The route data from resData goes to the view only on code 1; otherwise
                        // the server's codeDes is shown as the failure reason.
                        if (response.getCodeId() == 1) {
                            mView.userConfirmReturnSuccess(response.getResData());
                        } else {
                            mView.userConfirmReturnFailure(response.getCodeDes());
                        }
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return true;
                    }
                });
    }
}
