/*
 * Sends a point-redemption page request and routes the result to the view. Gson turns the request
 * into JSON, which is signed and passed with its signature to the rent model. The call is enqueued
 * with a subscriber that shows a progress dialog. A response with code 1 is passed on with the
 * first-page flag, while other codes and network errors reach the failure callback.
 */
package com.obneren.xiaopinbike.feature.rent.exchange;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterPageReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class ExchangeCenterPresenter extends BasePresenter<ExchangeCenterContract.View>
        implements ExchangeCenterContract.Presenter {

    @Inject
    IRentModel mIRentModel;

    @Inject
    public ExchangeCenterPresenter(ExchangeCenterContract.View view) {
        super(view);
    }

    @Override
    public void pointRedemptionPage(ExchangeCenterPageReq Req,boolean isFirstPage) {
        // The signature is computed over the exact JSON string that is sent, so both must come
        // from this one serialisation.
        String json = new Gson().toJson(Req);
        String sign = CommonUtils.getSign(json);
        enqueue(mIRentModel.pointRedemptionPage(json, sign), new ApiSubscriber<BaseResponse<PageHelper<ExchangeCenterBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<ExchangeCenterBean>> pageHelperBaseResponse) {
                // Only codeId 1 counts as success. Otherwise the server's description becomes the
                // failure message, and a blank description makes the view use its default text.
                if (pageHelperBaseResponse.getCodeId() == 1) {
                    mView.pointRedemptionPageSuccess(pageHelperBaseResponse.getResData(),isFirstPage);
                } else {
                    mView.pointRedemptionPageFailure(pageHelperBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String s) {
                super.handleNetError(s);
                // Network errors go to the base view's error display with type 1, and also to
                // pointRedemptionPageFailure so the page request state is reset.
                mView.showNetWorkError(1, s);
                mView.pointRedemptionPageFailure(s);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

}
