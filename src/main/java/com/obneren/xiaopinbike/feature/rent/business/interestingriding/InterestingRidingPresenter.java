/*
 * Runs the three InterestingRiding server calls for the view. Each method turns its request into
 * JSON with Gson, sends it through the injected IRentModel using the base presenter's enqueue, and
 * maps the reply onto one View callback. A reply counts as success only when getCodeId() is 1;
 * otherwise the server's getCodeDes() text goes to the failure callback. Network errors go
 * separately to showNetWorkError, tagged with a code per request.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.MopedContinueRentReq;
import com.obneren.xiaopinbike.data.rent.bean.MopedSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedSitesReq;
import com.obneren.xiaopinbike.data.rent.bean.NearbySiteTypeEnum;
import com.obneren.xiaopinbike.data.rent.bean.SendMopedRentReq;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 趣味骑行
 */
public class InterestingRidingPresenter extends BasePresenter<InterestingRidingContract.View>
        implements InterestingRidingContract.Presenter {

    @Inject
    IRentModel rentModel;

    @Inject
    IUserModel userModel;

    @Inject
    public InterestingRidingPresenter(InterestingRidingContract.View view) {
        super(view);
    }

    @Override
    public void getNearbyMopedSite(LatLng mLatLng, boolean isReturnCar) {
        // The request takes longitude before latitude, the reverse of LatLng's field order, and
        // asks only for the moped site type.
        MopedSitesReq sitesReq = new MopedSitesReq(mLatLng.longitude, mLatLng.latitude, NearbySiteTypeEnum.MOPED_TYPE.getType());
        String body = new Gson().toJson(sitesReq);
        // The callback captures mLatLng and isReturnCar and passes them back unchanged, so the
        // view can match this answer to its request.
        enqueue(rentModel.getNearbyMopedSite(body), new ApiSubscriber<BaseResponse<List<MopedSiteBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<MopedSiteBean>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    List<MopedSiteBean> list = baseResponse.getResData();
                    // A successful reply with a null or empty list is still reported as a failure,
                    // using a fixed message saying no nearby rental site was found.
                    if (list != null && list.size() > 0) {
                        mView.getNearbyMopedSiteSuccess(mLatLng, list, isReturnCar);
                    } else {
                        mView.getNearbyMopedSiteFailure("未查询到附近有租车站点", isReturnCar);
                    }
                } else {
                    mView.getNearbyMopedSiteFailure(baseResponse.getCodeDes(), isReturnCar);
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                // Code 1 marks a failed site lookup; the rent order uses 2 and the continue-rent
                // order uses 3.
                mView.showNetWorkError(1, errorMsg);
            }
        });
    }

    @Override
    public void mopedRentOder(SendMopedRentReq mopedRentReq) {
        String body = new Gson().toJson(mopedRentReq);
        // The signature is computed over the exact JSON string that is sent, so body must not
        // change between signing and sending.
        String sign = CommonUtils.getSign(body);
        enqueue(rentModel.sendMopedRentRequest(body, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.sendMopedRentOrderSuccess();
                } else {
                    mView.sendMopedRentOrderFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(2, errorMsg);
            }
        });
    }

    @Override
    public void mopedContinueRent(MopedContinueRentReq continueRentReq) {
        // Follows the same sign-and-send steps as mopedRentOder, but against the continue-rent
        // call.
        String body = new Gson().toJson(continueRentReq);
        String sign = CommonUtils.getSign(body);
        enqueue(rentModel.sendMopedContinueRentRequest(body, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.sendMopedReletOrderSuccess();
                } else {
                    mView.sendMopedReletOrderFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(3, errorMsg);
            }
        });
    }
}
