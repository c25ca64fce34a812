/*
 * Fetches one page of refund records for the view. The request is serialized to JSON with Gson and
 * signed over that exact JSON, and both strings go to userModel. The reply is routed to the view
 * as success, server failure or network error, with the caller's isRefresh passed through
 * unchanged.
 */
package com.obneren.xiaopinbike.feature.pay.refund.record;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class RefundRecordPresenter extends BasePresenter<RefundRecordContract.View> implements RefundRecordContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public RefundRecordPresenter(RefundRecordContract.View view) {
        super(view);
    }

    @Override
    public void getRefundRecordList(RefundRecordReq mRefundRecordReq, final boolean isRefresh) {
        final Gson gson1 = new Gson();
        String json1 = gson1.toJson(mRefundRecordReq);
        // The sign covers the exact string that is sent, so json1 must not be rebuilt between
        // signing and sending.
        String sign = CommonUtils.getSign(json1);
        enqueue(userModel.getRefundRecordList(json1, sign), new ApiSubscriber<BaseResponse<PageHelper<RefundRecordBean>>>(mContext) {

            @Override
            public void onNext(BaseResponse<PageHelper<RefundRecordBean>> pageHelperBaseResponse) {
                // A codeId of 1 counts as success. Any other value sends the server's codeDes text
                // to the view instead.
                if (pageHelperBaseResponse.getCodeId() == 1) {
                    mView.getRefundRecordListSuccess(pageHelperBaseResponse.getResData(), isRefresh);
                } else {
                    mView.getRefundRecordListFailure(pageHelperBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Runs the base handling first, then tells the view so it can stop its spinner.
                mView.showNetWorkError(1, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

        });
    }
}
