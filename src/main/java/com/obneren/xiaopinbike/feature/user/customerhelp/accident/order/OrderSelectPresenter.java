/*
 * Fetches the orders the user can appeal and reports the outcome to the view. canAppealRecordList
 * turns the request into JSON, signs that string with CommonUtils.getSign and queues the rent
 * model call. The subscriber then sorts the reply into the success, empty or failure callback,
 * while network errors go to showNetWorkError.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.order;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderSelectPresenter extends BasePresenter<OrderSelectContract.View>
        implements OrderSelectContract.Presenter {

    @Inject
    IRentModel mIRentModel;

    @Inject
    public OrderSelectPresenter(OrderSelectContract.View view) {
        super(view);
    }

    @Override
    public void canAppealRecordList(CanAppealOrderReq canAppealOrderReq) {
        // The same JSON string is both signed and sent, so it must not change between the two
        // steps.
        String data = new Gson().toJson(canAppealOrderReq);
        String sign = CommonUtils.getSign(data);
        enqueue(mIRentModel.canAppealRecordList(data, sign), new ApiSubscriber<BaseResponse<List<XiaoPinRouteResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinRouteResp>> response) {
                // Code 1 with a non-empty list is success. Code 1 with a null or empty list is the
                // empty case, and any other code is a failure that carries codeDes. For example,
                // code 1 with zero items calls canAppealRecordListEmpty.
                if (response.getCodeId() == 1) {
                    if (response.getResData() != null && response.getResData().size() > 0) {
                        mView.canAppealRecordListSuccess(response.getResData());
                    } else {
                        mView.canAppealRecordListEmpty();
                    }
                } else {
                    mView.canAppealRecordListFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                // Returns true to ask for a progress dialog while the request runs.
                return true;
            }

            @Override
            public void handleNetError(String message) {
                // Keeps the base handling, then passes 1 and the message to the view's network
                // error display.
                super.handleNetError(message);
                mView.showNetWorkError(1,message);
            }
        });
    }
}
