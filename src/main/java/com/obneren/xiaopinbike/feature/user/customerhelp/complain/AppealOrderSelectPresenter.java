/*
 * Sends the screen's two requests with enqueue and an ApiSubscriber, and turns each reply into a
 * view callback: codeId 1 counts as success and any other code as failure carrying codeDes. The
 * appeal-info request goes through IUserModel as an object. The order-list request is serialised
 * to JSON with Gson, signed with CommonUtils.getSign, and sent through IRentModel as the JSON text
 * plus the signature. Network errors run the base handling and then call showNetWorkError with 1
 * and the message.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class AppealOrderSelectPresenter  extends BasePresenter<AppealOrderSelectContract.View> implements AppealOrderSelectContract.Presenter{

    /**
     * Both model fields are set after construction by the members injector, so they are still null
     * inside the constructor.
     */
    @Inject
    IUserModel mIUserModel;
    @Inject
    IRentModel mIRentModel;

    @Inject
    public AppealOrderSelectPresenter(AppealOrderSelectContract.View view) {
        super(view);
    }

    /**
     * 投诉或申诉标记
     */
    @Override
    public void rentAppealInfo(AppealReq reqData) {
        enqueue(mIUserModel.rentAppealInfo(reqData), new ApiSubscriber<BaseResponse<RentAppealInfoResp>>(mContext) {

            @Override
            public void onNext(BaseResponse<RentAppealInfoResp> baseResponse) {
                // resData is passed on even when null; the activity's success handler then shows
                // its own error toast.
                if (baseResponse.getCodeId() == 1) {
                    mView.rentAppealInfoSuccess(baseResponse.getResData());
                } else {
                    mView.rentAppealInfoFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String codeDes) {
                super.handleNetError(codeDes);
                mView.showNetWorkError(1,codeDes);
            }
        });
    }
    @Override
    public void canAppealRecordList(CanAppealOrderReq reqData) {
        // The signature is computed over this exact JSON string, and the same string is sent, so
        // the two must stay together.
        String reqJson = new Gson().toJson(reqData);
        String sign = CommonUtils.getSign(reqJson);
        enqueue(mIRentModel.canAppealRecordList(reqJson, sign), new ApiSubscriber<BaseResponse<List<XiaoPinRouteResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinRouteResp>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    // A success code with null or empty data goes to the empty callback instead of
                    // success.
                    if (baseResponse.getResData() != null && baseResponse.getResData().size() > 0) {
                        mView.canAppealRecordListSuccess(baseResponse.getResData());
                    } else {
                        mView.canAppealRecordListEmpty();
                    }
                } else {
                    mView.canAppealRecordListFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String codeDes) {
                super.handleNetError(codeDes);
                mView.showNetWorkError(1,codeDes);
            }
        });
    }
}
