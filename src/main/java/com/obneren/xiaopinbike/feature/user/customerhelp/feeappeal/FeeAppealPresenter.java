/*
 * Sends the fee-appeal screen's three network requests and turns each reply into one view
 * callback. Appeal info and appeal submission go through the user model with the request object.
 * The list of orders that can be appealed goes through the rent model as a JSON string plus a
 * signature. A reply with code 1 counts as success, and any other code passes the server's
 * description to the matching failure callback. A network error shows the view's network error
 * state instead.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class FeeAppealPresenter extends BasePresenter<FeeAppealContract.View>
        implements FeeAppealContract.Presenter {

    @Inject
    IUserModel mIUserModel;
    @Inject
    IRentModel mIRentModel;

    @Inject
    public FeeAppealPresenter(FeeAppealContract.View view) {
        super(view);
    }

    @Override
    public void rentAppealInfo(AppealReq req) {
        // enqueue runs the call and hands the reply to this subscriber; only codeId 1 counts as
        // success, so a reply with code 0 or 2 reaches rentAppealInfoFailure with its codeDes.
        enqueue(mIUserModel.rentAppealInfo(req), new ApiSubscriber<BaseResponse<RentAppealInfoResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<RentAppealInfoResp> response) {
                if (response.getCodeId() == 1) {
                    mView.rentAppealInfoSuccess(response.getResData());
                } else {
                    mView.rentAppealInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                // Runs the base handling first, then lets the view show its network error with the
                // same message.
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void appeal(AppealReq req) {
        enqueue(mIUserModel.appeal(req), new ApiSubscriber<BaseResponse<AppealResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<AppealResp> response) {
                if (response.getCodeId() == 1) {
                    mView.appealSuccess(response.getResData());
                } else {
                    mView.appealFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void canAppealRecordList(CanAppealOrderReq req) {
        // The request is serialized once, and the signature is computed over that exact string,
        // which is also the body passed to the model.
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(mIRentModel.canAppealRecordList(json, sign), new ApiSubscriber<BaseResponse<List<XiaoPinRouteResp>>>(mContext) {

            @Override
            public void onNext(BaseResponse<List<XiaoPinRouteResp>> response) {
                if (response.getCodeId() == 1) {
                    // A code-1 reply splits two ways: with, say, 3 items it goes to
                    // canAppealRecordListSuccess, and with a null or empty list it goes to
                    // canAppealRecordListEmpty; any other code goes to canAppealRecordListFailure.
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
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }
}
