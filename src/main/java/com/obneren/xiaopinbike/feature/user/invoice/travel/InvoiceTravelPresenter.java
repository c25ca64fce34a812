/*
 * Fetches one page of records for the view. The request is serialized to JSON, signed, and handed
 * to the user model through enqueue with an ApiSubscriber. The response code picks the success or
 * failure view callback, and network errors go to showNetWorkError. The isRefresh flag passes
 * through untouched, so the view decides between replacing and appending.
 */
package com.obneren.xiaopinbike.feature.user.invoice.travel;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class InvoiceTravelPresenter extends BasePresenter<InvoiceTravelContract.View> implements InvoiceTravelContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public InvoiceTravelPresenter(InvoiceTravelContract.View mView) {
        super(mView);
    }

    @Override
    public void getInvoiceTravelList(RefundRecordReq req, boolean isRefresh) {
        // Serialized at call time, so later changes the activity makes to req do not alter this
        // request.
        String json = new Gson().toJson(req);
        // The signature is computed over the exact JSON string that is sent with it.
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getInvoiceTravelList(json, sign), new ApiSubscriber<BaseResponse<PageHelper<XiaoPinRouteResp>>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void onNext(BaseResponse<PageHelper<XiaoPinRouteResp>> orderXPListBaseResponse) {
                // Only codeId 1 counts as success. Any other code sends getCodeDes to the failure
                // callback, with no page data.
                if (orderXPListBaseResponse.getCodeId() == 1) {
                    mView.getInvoiceTravelListSuccess(orderXPListBaseResponse.getResData(), isRefresh);
                } else {
                    mView.getInvoiceTravelListFailure(orderXPListBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errMsg) {
                super.handleNetError(errMsg);
                // Runs after the base handling and reports the error to the view with type 1.
                mView.showNetWorkError(1, errMsg);
            }
        });
    }
}
