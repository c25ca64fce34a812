/*
 * Talks to the server for the card-sale screen. getMonthCard loads the cards on sale for the
 * stored session and operator. The two pay methods create a signed order for one card and return
 * either an Alipay order string or a WeChat pay bean. Each reply is checked for code 1 and routed
 * to the matching success or failure callback on the view, and every request opts in to the
 * subscriber's progress-dialog flag.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.BuyCardReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

public class CyclingCardPresenter extends BasePresenter<CyclingCardContract.View> implements CyclingCardContract.Presenter {

    /**
     * Used only for loading the card list; both purchases go through payModel.
     */
    @Inject
    IUserModel userModel;
    @Inject
    IPayModel payModel;

    @Inject
    public CyclingCardPresenter(CyclingCardContract.View view) {
        super(view);
    }

    @Override
    public void getMonthCard() {
        // The session and operator id are read from SPUtils at call time, so the values stored at
        // that moment are the ones sent.
        enqueue(userModel.getMonthCard(SPUtils.getSession(), SPUtils.getOperatorId()),
                new ApiSubscriber<BaseResponse<CyclingCardResp>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<CyclingCardResp> response) {
                        if (response.getCodeId() == 1) {
                            mView.getMonthCardSuccess(response.getResData());
                        } else {
                            mView.getMonthCardFailure(response.getCodeDes());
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

    @Override
    public void aliPayCard(long cardId) {
        // The card id is sent as a string inside a BuyCardReq together with the session; for
        // example, 42 becomes "42".
        String json = new Gson().toJson(new BuyCardReq(SPUtils.getSession(), String.valueOf(cardId)));
        // The sign is computed over the same json string that is sent. No handleNetError override
        // is given here, so a network error gets only the ApiSubscriber's default handling.
        enqueue(payModel.aliPayCard(json, CommonUtils.getSign(json)), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.getCodeId() == 1) {
                    mView.aliPayCardSuccess(response.getResData());
                } else {
                    mView.payCardFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void weChatPayCard(long cardId) {
        String json = new Gson().toJson(new BuyCardReq(SPUtils.getSession(), String.valueOf(cardId)));
        // Same request body and sign as the Alipay call; only the model method and the result type
        // differ.
        enqueue(payModel.weChantPayCard(json, CommonUtils.getSign(json)), new ApiSubscriber<BaseResponse<WeChatPayBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<WeChatPayBean> response) {
                if (response.getCodeId() == 1) {
                    mView.weChatPayCardSuccess(response.getResData());
                } else {
                    mView.payCardFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
