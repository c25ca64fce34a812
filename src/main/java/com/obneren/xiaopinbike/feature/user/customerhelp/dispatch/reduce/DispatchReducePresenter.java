/*
 * Fetches the user's appealable orders and submits dispatch-fee appeals, reporting each outcome to
 * DispatchReduceContract.View. Both requests are queued with enqueue and answered by an
 * ApiSubscriber whose onNext treats codeId 1 as success. Network errors go to showNetWorkError
 * instead. The two models arrive by field injection after the constructor has set the view.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class DispatchReducePresenter extends BasePresenter<DispatchReduceContract.View> implements DispatchReduceContract.Presenter {
    @Inject
    public DispatchReducePresenter(DispatchReduceContract.View view) {
        super(view);
    }

    @Inject
    IRentModel mIRentModel;
    @Inject
    IUserModel mIUserModel;

    @Override
    public void canAppealRecordList(CanAppealOrderReq canAppealOrderReq) {
        // The request is serialized to JSON and signed, and both strings are passed to the model.
        Gson gson = new Gson();
        String canAppealOrderReqJson = gson.toJson(canAppealOrderReq);
        String randStringSign = CommonUtils.getSign(canAppealOrderReqJson);
        enqueue(mIRentModel.canAppealRecordList(canAppealOrderReqJson, randStringSign), new ApiSubscriber<BaseResponse<List<XiaoPinRouteResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinRouteResp>> response) {
                if (response.getCodeId() == 1) {
                    // A null or empty list goes to the empty callback, so
                    // canAppealRecordListSuccess always receives at least one order.
                    if (response.getResData() != null && response.getResData().size() > 0){
                        mView.canAppealRecordListSuccess(response.getResData());
                    }else {
                        mView.canAppealRecordListEmpty();
                    }
                } else {
                    // Any codeId other than 1 is reported with the server's codeDes text.
                    mView.canAppealRecordListFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errMsg) {
                // Base handling runs first; the view is then told with code 1.
                super.handleNetError(errMsg);
                mView.showNetWorkError(1, errMsg);
            }
        });
    }

    @Override
    public void dispatchAppeal(AppealReq appealReq) {
        // Unlike the list request, the appeal object is passed directly, with no JSON or signature
        // built here.
        enqueue(mIUserModel.dispatchAppeal(appealReq), new ApiSubscriber<BaseResponse<AppealResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<AppealResp> response) {
                if (response.getCodeId() == 1) {
                    // resData is passed as is, even when null; the activity treats null as a
                    // failure.
                    mView.dispatchAppealSuccess(response.getResData());
                } else {
                    mView.dispatchAppealFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errMsg) {
                super.handleNetError(errMsg);
                mView.showNetWorkError(1, errMsg);
            }
        });
    }
}
