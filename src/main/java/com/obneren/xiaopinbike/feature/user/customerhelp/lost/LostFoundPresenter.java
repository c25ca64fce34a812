/*
 * Sends the lost-and-found screen's two server requests and routes each result to the view. Each
 * method turns the request bean into JSON with Gson and derives a signature from that exact string
 * through CommonUtils.getSign. It then passes the model call to enqueue with an ApiSubscriber that
 * reads the response. Code 1 means success, any other code sends the server's description to a
 * failure callback, and a network error goes to showNetWorkError with type 1. Both model fields
 * are set after construction, so neither method can run before injection has filled them.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.CanAppealOrderReq;
import com.obneren.xiaopinbike.data.rent.bean.LostFoundReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class LostFoundPresenter extends BasePresenter<LostFoundContract.View> implements LostFoundContract.Presenter {

    /**
     * Filled by field injection after the constructor runs, so it is null until then.
     */
    @Inject
    IUserModel mIUserModel;
    @Inject
    IRentModel mIRentModel;

    @Inject
    public LostFoundPresenter(LostFoundContract.View view) {
        super(view);
    }

    @Override
    public void canAppealRecordList(CanAppealOrderReq req) {
        // The body and the signature computed from it are sent together, so the signature always
        // matches the JSON actually posted.
        String body = new Gson().toJson(req);
        String sign = CommonUtils.getSign(body);
        enqueue(mIRentModel.canAppealRecordList(body,sign),new ApiSubscriber<BaseResponse<List<XiaoPinRouteResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinRouteResp>> response) {
                if(response.getCodeId() ==1){
                    // A null list and a zero-length list both count as empty, so the view gets
                    // canAppealRecordListEmpty instead of a success with nothing to show.
                    if(response.getResData() !=null && response.getResData().size() >0){
                        mView.canAppealRecordListSuccess(response.getResData());
                    }else{
                        mView.canAppealRecordListEmpty();
                    }
                }else{
                    mView.canAppealRecordListFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                // The superclass handling runs first; the view is then told with network type 1,
                // the same value lostPropertyReport uses.
                super.handleNetError(message);
                mView.showNetWorkError(1,message);
            }
        });

    }

    @Override
    public void lostPropertyReport(LostFoundReq req) {
        String body = new Gson().toJson(req);
        String sign = CommonUtils.getSign(body);
        enqueue(mIUserModel.lostPropertyReport(body,sign),new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if(response.getCodeId() ==1){
                    mView.lostPropertyReportSuccess();
                }else{
                    mView.lostPropertyReportFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1,message);
            }
        });
    }
}
