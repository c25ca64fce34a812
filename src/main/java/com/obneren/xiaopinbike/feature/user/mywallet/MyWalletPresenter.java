/*
 * Performs the wallet's server requests and turns each reply into exactly one view callback. Three
 * of the four methods serialize a request object with Gson, derive a signature from that JSON with
 * CommonUtils.getSign and send both through IUserModel, while getMonthCard passes the session and
 * operator id directly. enqueue subscribes an ApiSubscriber whose onNext treats codeId 1 as
 * success and otherwise forwards codeDes to the matching failure callback. Network errors reach
 * showNetWorkError with type 1 for user info and month cards and type 2 for coupons.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.View> implements MyWalletContract.Presenter {

    /**
     * Filled by field injection after the constructor runs, so it is null inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    IPayModel mIPayModel;

    @Inject
    public MyWalletPresenter(MyWalletContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        SessionReq req = new SessionReq(SPUtils.getSession());
        String json = new Gson().toJson(req);
        // The signature is computed over the exact JSON string that is sent, so both must come
        // from the same serialization.
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getUserInfo(json, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
            @Override
            public void onNext(BaseResponse<UserInfo> baseResponse) {
                // A success code with null resData is still reported as a failure, with a fixed
                // message, so showGetUserInfoSuccess never receives null.
                if (baseResponse.getCodeId() == 1) {
                    UserInfo userInfo = baseResponse.getResData();
                    if (userInfo != null) {
                        mView.showGetUserInfoSuccess(userInfo);
                    } else {
                        mView.showGetUserInfoFailure("账户信息异常,请联系客服");
                    }
                } else {
                    mView.showGetUserInfoFailure(baseResponse.getCodeDes());
                }
            }

            // Calls super so the base subscriber still handles the error before the view is told.
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }

            // Returning true has the subscriber show a progress dialog while this request runs.
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }


    @Override
    public void returnForegift() {
        SessionReq req = new SessionReq(SPUtils.getSession());
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        // It does not override handleNetError, so only the base subscriber handles network errors
        // here.
        enqueue(userModel.returnForegift(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.showReturnForegiftSuccess();
                } else {
                    mView.showReturnForegiftFailure(baseResponse.getCodeDes());
                }
            }
        });
    }

    @Override
    public void getRideCouponList(RiderCouponReq req) {
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getRideCouponList(json, sign)
                , new ApiSubscriber<BaseResponse<PageHelper<RideCouponResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<RideCouponResp>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    // resData is passed as received, which may be null; the view treats null as
                    // zero coupons.
                    mView.getRideCouponListSuccess(baseResponse.getResData());
                } else {
                    mView.getRideCouponListFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }



    @Override
    public void getMonthCard() {
        OperatorBean operatorInfo = SPUtils.getOperatorInfo();
        // With no saved operator no request is made and neither card callback runs, so the card
        // labels keep whatever they showed before.
        if (operatorInfo == null) return;

        enqueue(userModel.getMonthCard(SPUtils.getSession(), operatorInfo.getId())
                , new ApiSubscriber<BaseResponse<CyclingCardResp>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<CyclingCardResp> baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            mView.getMonthCardSuccess(baseResponse.getResData());
                        } else {
                            mView.getMonthCardFauil(baseResponse.getCodeDes());
                        }
                    }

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
