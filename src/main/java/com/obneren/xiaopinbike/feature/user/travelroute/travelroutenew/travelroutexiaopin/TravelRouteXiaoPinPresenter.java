package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew.travelroutexiaopin;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.RentPayReq;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

/**
 * Serializes each request to JSON with Gson, signs it with CommonUtils.getSign and enqueues the
 * model call with an ApiSubscriber that hands the response to the view. A codeId of 1 counts as
 * success, and any other code goes to a failure callback. Transport errors reach showNetWorkError
 * with flag 1 for the route list and 9 for wallet payment.
 */
public class TravelRouteXiaoPinPresenter extends BasePresenter<TravelRouteXiaoPinContract.View> implements TravelRouteXiaoPinContract.Presenter {

    @Inject
    IUserModel mUserModel;
    @Inject
    IPayModel payModel;

    @Inject
    public TravelRouteXiaoPinPresenter(TravelRouteXiaoPinContract.View view) {
        super(view);
    }

    @Override
    public void getXiaoPinMopedRoute(AllMopedRouteReq req, boolean isRefresh) {
        // The signature is computed over exactly the JSON string that is sent with it.
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(mUserModel.getXiaoPinMopedRoute(json, sign),new ApiSubscriber<BaseResponse<PageHelper<XiaoPinRouteResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<XiaoPinRouteResp>> userRouteResp) {
                if (userRouteResp.getCodeId() == 1) {
                    PageHelper<XiaoPinRouteResp> routeResp = userRouteResp.getResData();
                    // A missing payload or a total count of 0 is reported as empty rather than as
                    // a successful page, so the view shows its no-route state.
                    if (routeResp == null || routeResp.getTotalCount() == 0) {
                        mView.getAllMopedRouteEmpty();
                    } else {
                        // isRefresh is captured from the call and handed back, so the view knows
                        // whether to replace or append.
                        mView.getAllMopedRouteSuccess(routeResp, isRefresh);
                    }
                } else {
                    mView.getAllMopedRouteFailure(userRouteResp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(1, errorMsg);
            }
        });
    }


    @Override
    public void myWalletPay(long mopedRentId) {
        // The rent id is sent as a string together with the stored session.
        RentPayReq req = new RentPayReq(SPUtils.getSession(), String.valueOf(mopedRentId));
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(payModel.myWalletPay(json, sign), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<MopedRentBean> response) {
                if (response.getCodeId() == 1) {
                    mView.myWalletPaySuccess(response.getResData());
                } else {
                    // The failure callback still receives getResData(), whatever the response
                    // carried.
                    mView.myWalletpayFailure(response.getResData());

                }
            }

            @Override
            public boolean isShowProgressDialog() {
                // Forces the subscriber's progress dialog for the payment call; the route-list
                // call does not override this.
                return true;
            }

            @Override
            public void handleNetError(String errorMsg) {
                super.handleNetError(errorMsg);
                mView.showNetWorkError(9, errorMsg);
            }
        });
    }
}
