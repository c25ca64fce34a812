/*
 * Requests one page of invoiceable trips for InvoiceActivity. The request object is turned into
 * JSON, signed with CommonUtils.getSign and sent through the user model. The reply is routed to
 * the view's success or failure callback along with the caller's refresh flag.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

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

public class InvoicePresenter extends BasePresenter<InvoiceContract.View> implements InvoiceContract.Presenter {

    @Inject
    IUserModel userModel;

    @Inject
    public InvoicePresenter(InvoiceContract.View view) {
        super(view);
    }

    @Override
    public void getInvoiceList(RefundRecordReq req, boolean isRefresh) {
        Gson gson = new Gson();
        String json = gson.toJson(req);
        // The signature is computed over the exact JSON string that is sent, so both must come
        // from the same serialization.
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getInvoiceList(json, sign), new ApiSubscriber<BaseResponse<PageHelper<XiaoPinRouteResp>>>(mContext) {
            @Override
            public boolean isShowProgressDialog() {
                return false;
            }

            @Override
            public void onNext(BaseResponse<PageHelper<XiaoPinRouteResp>> baseResponse) {
                // Code 1 means success; for any other code, the server's description is passed on
                // as the error text.
                if (baseResponse.getCodeId() == 1) {
                    mView.getInvoiceListSuccess(baseResponse.getResData(), isRefresh);
                } else {
                    mView.getInvoiceListFailure(baseResponse.getCodeDes(), isRefresh);
                }
            }

            @Override
            public void handleNetError(String s) {
                super.handleNetError(s);
                mView.showNetWorkError(1, s);
            }
        });
    }

}
