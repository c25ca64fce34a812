/*
 * Runs the daily sign-in screen's four server requests and turns each reply into a View callback.
 * Three requests go through the user model and count as successful when code is 0. The redemption
 * page goes through the rent model, is sent as a signed JSON string, and counts as successful when
 * codeId is 1. Each request is passed to enqueue with an ApiSubscriber built on mContext, and
 * results reach the screen through the inherited mView.
 */
package com.obneren.xiaopinbike.feature.rent.sign;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterPageReq;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.data.usernew.bean.DailySignResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class DailySignPresenter extends BasePresenter<DailySignContract.View> implements DailySignContract.Presenter {
    /**
     * These fields are injected after the constructor returns, so they are still null inside it.
     * The factory or members injector sets both models before the presenter is used.
     */
    @Inject
    IUserNewModel mIUserNewModel;
    @Inject
    IRentModel mIRentModel;

    @Inject
    public DailySignPresenter(DailySignContract.View view) {
        super(view);
    }

    @Override
    public void queryUserScoreNow() {
        enqueue(mIUserNewModel.queryUserScoreNow(), new ApiSubscriber<BaseDataResponse<Double>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }


            @Override
            public void onNext(BaseDataResponse<Double> stringBaseDataResponse) {
                // the user service reports success with code 0
                if (stringBaseDataResponse.getCode() == 0) {
                    mView.queryUserScoreNowSuccess(stringBaseDataResponse.getData());
                } else {
                    mView.queryUserScoreNowFailure(stringBaseDataResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void queryBaseInfo() {
        enqueue(mIUserNewModel.queryBaseInfo(), new ApiSubscriber<BaseDataResponse<DailySignResp>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }


            @Override
            public void onNext(BaseDataResponse<DailySignResp> stringBaseDataResponse) {
                if (stringBaseDataResponse.getCode() == 0) {
                    mView.queryBaseInfoSuccess(stringBaseDataResponse.getData());
                } else {
                    mView.queryBaseInfoFailure(stringBaseDataResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void daySign() {
        // The response type is raw because the screen uses no data from this reply; only code and
        // message are read.
        enqueue(mIUserNewModel.daySign(), new ApiSubscriber<BaseDataResponse>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }


            @Override
            public void onNext(BaseDataResponse stringBaseDataResponse) {
                if (stringBaseDataResponse.getCode() == 0) {
                    mView.daySignSuccess();
                } else {
                    mView.daySignFailure(stringBaseDataResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void pointRedemptionPage(ExchangeCenterPageReq exchangeCenterPageReq, boolean isRefresh) {
        // The request is serialized once and the sign is computed from that exact string. Both are
        // sent together, so the text that was signed and the text that is sent are always
        // identical.
        String jsonStr = new Gson().toJson(exchangeCenterPageReq);
        String sign = CommonUtils.getSign(jsonStr);
        enqueue(mIRentModel.pointRedemptionPage(jsonStr, sign), new ApiSubscriber<BaseResponse<PageHelper<ExchangeCenterBean>>>(mContext) {
            @Override
            public void handleNetError(String statusCode) {
                // This is the only request that also reports network errors to the screen. It does
                // so after the base handling, passing 1 and the status code to showNetWorkError.
                super.handleNetError(statusCode);
                mView.showNetWorkError(1, statusCode);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }


            @Override
            public void onNext(BaseResponse<PageHelper<ExchangeCenterBean>> pageHelperBaseResponse) {
                // the rent service reports success with codeId 1
                if (pageHelperBaseResponse.getCodeId() == 1) {
                    // isRefresh is captured from the call and passed back unchanged, so the view
                    // can match the reply to the kind of load it asked for.
                    mView.pointRedemptionPageSuccess(pageHelperBaseResponse.getResData(), isRefresh);
                } else {
                    mView.pointRedemptionPageFailure(pageHelperBaseResponse.getCodeDes());
                }
            }
        });
    }
}
