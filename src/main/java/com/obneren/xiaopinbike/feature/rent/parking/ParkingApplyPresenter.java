/*
 * Submits a parking-area application. The request is turned into JSON, signed and sent through the
 * rent model, and the reply is reported back to the view as success or failure.
 */
package com.obneren.xiaopinbike.feature.rent.parking;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.ParkingAreaRequestReq;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import javax.inject.Inject;

public class ParkingApplyPresenter extends BasePresenter<ParkingApplyContract.View> implements ParkingApplyContract.Presenter {
    @Inject
    IRentModel rentModel;

    @Inject
    public ParkingApplyPresenter(ParkingApplyContract.View view) {
        super(view);
    }

    @Override
    public void parkingAreaRequest(ParkingAreaRequestReq req) {
        // The same JSON string is signed and sent.
        String body = new Gson().toJson(req);
        // The signature covers this exact string, so the body must not change between signing and
        // sending.
        String sign = CommonUtils.getSign(body);
        enqueue(rentModel.parkingAreaRequest(body, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only code 1 counts as success; any other code passes the server's description to
                // the view.
                if (baseResponse.getCodeId() == 1) {
                    mView.parkingAreaRequestSuccess();
                } else {
                    mView.parkingAreaRequestFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                // The base handling runs first, and then the view is told as well, with the value
                // 2 passed as it is.
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });
    }
}
