/*
 * Sends the two requests of the exchange detail screen and maps their answers onto the view
 * callbacks. The points query uses IUserNewModel and treats code 0 as success. The redemption uses
 * IRentModel and treats codeId 1 as success, since the two calls answer with different response
 * types.
 */
package com.obneren.xiaopinbike.feature.rent.exchange.detail;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.CoinExchangeReq;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

/**
 * 积分兑换详情：当前积分（user/queryUserScoreNow）和兑换（pointRedemption/app/pointRedeem）
 */
public class ExchangeDetailPresenter extends BasePresenter<ExchangeDetailContract.View>
        implements ExchangeDetailContract.Presenter {

    @Inject
    IRentModel rentModel;
    @Inject
    IUserNewModel mIUserNewModel;

    @Inject
    public ExchangeDetailPresenter(ExchangeDetailContract.View view) {
        super(view);
    }

    @Override
    public void queryUserScoreNow() {
        // Only code 0 reaches the view; any other code, and a network error, produces no callback,
        // so the points text keeps its previous value.
        enqueue(mIUserNewModel.queryUserScoreNow(), new ApiSubscriber<BaseDataResponse<Double>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<Double> response) {
                if (response.getCode() == 0) {
                    mView.queryUserScoreNowSuccess(response.getData());
                }
            }
        });
    }

    @Override
    public void pointRedeem(Long pointRedemptionId) {
        // The body is the JSON of the token, the item id as text and the session, all read from
        // SPUtils at call time; a null id becomes the text "null" through String.valueOf.
        String json = new Gson().toJson(new CoinExchangeReq(SPUtils.getToken(), String.valueOf(pointRedemptionId), SPUtils.getSession()));
        // The signature is computed from exactly this JSON string, so the body and its sign must
        // come from the same value.
        enqueue(rentModel.pointRedeem(json, CommonUtils.getSign(json)), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.pointRedeemSuccess();
                } else {
                    mView.pointRedeemFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String s) {
                super.handleNetError(s);
                // Type 1 tags a failed redemption for the view, which toasts the message.
                mView.showNetWorkError(1, s);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
