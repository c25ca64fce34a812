/*
 * The gift tiers come back through rechargeGiftListSuccess or rechargeGiftListFailure. A pay
 * request serializes the session and amount to JSON, signs that exact text and sends both, then
 * gives the view the order or the error description. All three calls go through enqueue with an
 * ApiSubscriber, and codeId 1 counts as success.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.CommonPayReq;
import com.obneren.xiaopinbike.data.pay.bean.RechargeGiftBean;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the recharge gift tiers and requests the signed Alipay or WeChat order for an amount.
 */
public class BalanceRechargePresenter extends BasePresenter<BalanceRechargeContract.View>
        implements BalanceRechargeContract.Presenter {

    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor; use
     * it only from the request methods.
     */
    @Inject
    IPayModel payModel;

    @Inject
    public BalanceRechargePresenter(BalanceRechargeContract.View view) {
        super(view);
    }

    @Override
    public void requestRechargeGiftList() {
        enqueue(payModel.requestRechargeGiftList(), new ApiSubscriber<BaseResponse<List<RechargeGiftBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<RechargeGiftBean>> response) {
                // Success needs codeId 1 and non-null data. A code-1 reply with null data still
                // takes the failure path, with whatever codeDes holds.
                if (response.getCodeId() == 1 && response.getResData() != null) {
                    mView.rechargeGiftListSuccess(response.getResData());
                } else {
                    mView.rechargeGiftListFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // After the base handling, the message is passed to showNetWorkError together with
                // the value 1.
                mView.showNetWorkError(1, message);
            }
        });
    }

    @Override
    public void requestZhiFuBaoPay(String amount) {
        // The signature covers this exact JSON string, so content and sign must be sent as built
        // here. Rebuilding or reformatting the JSON in between would no longer match the
        // signature.
        String content = new Gson().toJson(new CommonPayReq(SPUtils.getSession(), amount));
        String sign = CommonUtils.getSign(content);
        enqueue(payModel.requestZhiFuBaoOrderInfo(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    // The raw BaseResponse leaves resData untyped; here it is cast to the String
                    // that holds the Alipay order info.
                    mView.showZhiFuBaoOrderInfo((String) response.getResData());
                } else {
                    mView.showRequestZhiFuBaoInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs the base error handling first, then tells the view to show its error state.
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                // Both pay requests show a progress dialog while pending; the gift list request
                // keeps the subscriber's default.
                return true;
            }
        });
    }

    @Override
    public void requestWeChatPay(String amount) {
        String content = new Gson().toJson(new CommonPayReq(SPUtils.getSession(), amount));
        String sign = CommonUtils.getSign(content);
        // Signed the same way as the Alipay request. The extra argument 1 is passed to
        // requestWeChatOrderInfo unchanged.
        enqueue(payModel.requestWeChatOrderInfo(content, sign, 1),
                new ApiSubscriber<BaseResponse<WeChatPayBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<WeChatPayBean> response) {
                if (response.getCodeId() == 1) {
                    // Unlike the gift list, only codeId is checked, so resData reaches the view
                    // even when it is null.
                    mView.showWeChatOrderInfo(response.getResData());
                } else {
                    mView.showRequestWeChatInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
