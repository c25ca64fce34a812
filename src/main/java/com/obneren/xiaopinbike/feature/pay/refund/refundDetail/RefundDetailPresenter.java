/*
 * Sends the cancel and detail requests for a balance refund and turns each reply into one view
 * callback. Each request serializes RefundCancelReq to JSON, signs that JSON string, and hands the
 * user model's call to enqueue with a subscriber that shows a progress dialog. A codeId of 1 means
 * success; any other value passes codeDes to a failure callback, and a network error goes to
 * showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.pay.refund.refundDetail;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.RefundCancelReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

/**
 * 文件描述：   退款详情
 */

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.View> implements RefundDetailContract.Presenter {

    /**
     * Set by the member injector after construction, so it is null inside the constructor.
     */
    @Inject
    IUserModel userModel;

    @Inject
    public RefundDetailPresenter(RefundDetailContract.View view) {
        super(view);
    }

    @Override
    public void cancelBalanceRefund(RefundCancelReq req) {
        // The signature covers the exact JSON string that is sent, so both must come from this one
        // serialization.
        String str = new Gson().toJson(req);
        String sign = CommonUtils.getSign(str);

        enqueue(userModel.cancelBalanceRefund(str, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only codeId 1 counts as success; the view then refetches the record itself.
                if (baseResponse.getCodeId() == 1) {
                    mView.cancelBalanceRefundSuccess();
                }else {
                    mView.cancelBalanceRefundFauil(baseResponse.getCodeDes());
                }


            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                // Both requests report network errors with which set to 1.
                mView.showNetWorkError(1, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                // Shows a progress dialog while the request runs.
                return true;
            }
        });
    }

    @Override
    public void balanceRefundDetail(RefundCancelReq req) {
        String str = new Gson().toJson(req);
        String sign = CommonUtils.getSign(str);

        // The reply carries the record in resData, which is handed to the view unchanged.
        enqueue(userModel.balanceRefundDetail(str, sign), new ApiSubscriber<BaseResponse<RefundRecordBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<RefundRecordBean> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.balanceRefundDetailSuccess(baseResponse.getResData());
                }else {
                    // A failed detail reply is reported through the cancel-failure callback, which
                    // in the activity shows codeDes as a toast.
                    mView.cancelBalanceRefundFauil(baseResponse.getCodeDes());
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
