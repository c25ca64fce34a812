/*
 * Loads the person-center data and hands each result to the View. Most requests serialize a
 * request bean with Gson, sign the JSON with CommonUtils.getSign, and send both through the
 * injected user model. Each response is then enqueued with an ApiSubscriber whose onNext checks
 * the status code: 1 means success for the older responses, and 0 means success for the score
 * query. getUserInfo also drives a refresh by starting the route-count, coupon, month-card and
 * total-route requests before its own. Network failures go to showNetWorkError with either 1 or 2
 * as its first argument, depending on the request.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.AllMopedRouteReq;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.HeadPortraitsResponse;
import com.obneren.xiaopinbike.data.user.bean.TotalRouteReq;
import com.obneren.xiaopinbike.data.user.bean.TotalRouteResponse;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import javax.inject.Inject;

/**
 * 个人中心页面
 */
public class PersonCenterPresenter extends BasePresenter<PersonCenterContract.View> implements PersonCenterContract.Presenter {
    /**
     * Injected after the constructor returns, so the request methods must not be called from the
     * constructor.
     */
    @Inject
    IUserModel userModel;
    @Inject
    IPayModel mIPayModel;
    @Inject
    IUserNewModel mIUserNewModel;

    @Inject
    public PersonCenterPresenter(PersonCenterContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        // The session is read fresh on each call, so a later sign-in or sign-out is reflected in
        // the next request.
        String session_id = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session_id);
        String json = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        // These four requests are fired before the user-info call and are not waited on, so their
        // callbacks may arrive in any order relative to getUserInfoSuccess.
        getXiaoPinMopedRoute();//获取行程总数
        getRideCouponList();
        getMonthCard();//获取卡券个数
        getTotalRoute(session_id, "1");
        enqueue(userModel.getUserInfo(json, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
            @Override
            public void onNext(BaseResponse<UserInfo> iBaseResponse) {
                // A success code with an empty payload is still reported as a failure, using the
                // server's description.
                if (iBaseResponse.getCodeId() == 1) {
                    UserInfo response = iBaseResponse.getResData();
                    if (response != null) {
                        mView.getUserInfoSuccess(response);
                    }else mView.getUserInfoFailure(iBaseResponse.getCodeDes());
                } else {
                    mView.getUserInfoFailure(iBaseResponse.getCodeDes());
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
    public void getHeadPortraits() {
        String session_id = SPUtils.getSession();
        SessionReq sessionReq = new SessionReq(session_id);
        String json = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getHeadPortraits(json, sign), new ApiSubscriber<BaseResponse<HeadPortraitsResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<HeadPortraitsResponse> iBaseResponse) {
                // Code -118 is deliberately swallowed: the view gets neither a success nor a
                // failure callback for it.
                switch (iBaseResponse.getCodeId()) {
                    case 1://请求成功
                        HeadPortraitsResponse response = iBaseResponse.getResData();
                        // The payload is passed on without a null check, unlike the other requests
                        // here.
                        mView.getHeadPortraitsSuccess(response);
                        break;
                    case -118://不处理
                        break;
                    default://请求失败
                        mView.getHeadPortraitsFailure(iBaseResponse.getCodeDes());
                        break;
                }

            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    @Override
    public void getUserLevel() {
        String session_id = SPUtils.getSession();
        // The session id goes to the model directly, without the JSON body and signature the other
        // requests use.
        enqueue(userModel.getUserLevel(session_id), new ApiSubscriber<BaseResponse<UserLevelBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<UserLevelBean> iBaseResponse) {
                if (iBaseResponse.getCodeId() == 1) {
                    mView.getUserLevelSuccess(iBaseResponse.getResData());
                } else {
                    mView.getUserLevelFailue(iBaseResponse.getCodeDes());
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
    public void getTotalRoute(String sessionId, String type) {
        TotalRouteReq totalRouteReq = new TotalRouteReq(sessionId, type);
        String json = new Gson().toJson(totalRouteReq);
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getTotalRoute(json, sign), new ApiSubscriber<BaseResponse<TotalRouteResponse>>(mContext) {
            @Override
            public void onNext(BaseResponse<TotalRouteResponse> iBaseResponse) {
                if (iBaseResponse.getCodeId() == 1) {
                    final TotalRouteResponse resData = iBaseResponse.getResData();
                    if (resData != null) {
                        mView.showGetTotalRouteSuccess(iBaseResponse.getResData());
                    }else mView.showGetTotalRouteFailure(null);
                } else {
                    mView.showGetTotalRouteFailure(iBaseResponse.getCodeDes());
                }
            }

            // This request overrides onError rather than handleNetError, so any error ends in
            // showError instead of showNetWorkError.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showError();
            }
        });
    }

    @Override
    public void getRideCouponList() {
        RiderCouponReq riderCouponReq = new RiderCouponReq();
        // Asks for the first page of at most five coupons in status "1". Paging values are sent as
        // strings.
        riderCouponReq.setPageNo("1");
        riderCouponReq.setPageSize("5");
        riderCouponReq.setSessionId(SPUtils.getSession());
        riderCouponReq.setStatus("1");
        // The operator id is turned into a string by concatenating it with an empty string.
        riderCouponReq.setOperatorId(SPUtils.getOperatorId() + "");
        String json = new Gson().toJson(riderCouponReq);
        String sign = CommonUtils.getSign(json);
        enqueue(userModel.getRideCouponList(json, sign), new ApiSubscriber<BaseResponse<PageHelper<RideCouponResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<RideCouponResp>> iBaseResponse) {
                if (iBaseResponse.getCodeId() == 1) {
                    mView.getRideCouponListSuccess(iBaseResponse.getResData());

                } else {
                    mView.getRideCouponListFailure(iBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    @Override
    public void getMonthCard() {
        OperatorBean operatorInfo = SPUtils.getOperatorInfo();
        // With no stored operator, no request is sent and the view receives no callback at all, so
        // the card count stays as it was.
        if (operatorInfo != null) {
            enqueue(userModel.getMonthCard(
                    SPUtils.getSession(),
                    operatorInfo.getId().longValue()), new ApiSubscriber<BaseResponse<CyclingCardResp>>(mContext) {
                @Override
                public void onNext(BaseResponse<CyclingCardResp> iBaseResponse) {
                    if (iBaseResponse.getCodeId() == 1) {
                        mView.getMonthCardSuccess(iBaseResponse.getResData());
                    } else {
                        mView.getMonthCardFauil(iBaseResponse.getCodeDes());
                    }
                }

                @Override
                public void handleNetError(String msg) {
                    super.handleNetError(msg);
                    mView.showNetWorkError(1, msg);
                }

                // Unlike most requests here, this one shows a progress dialog while it runs.
                @Override
                public boolean isShowProgressDialog() {
                    return true;
                }
            });
        }
    }


    @Override
    public void getXiaoPinMopedRoute() {
        // Requests the first page of up to ten moped routes; only the page total is used to decide
        // between success and empty.
        AllMopedRouteReq allMopedRouteReq = new AllMopedRouteReq(SPUtils.getSession(), "1", "10");
        String json = new Gson().toJson(allMopedRouteReq);
        String s = CommonUtils.getSign(json);
        enqueue(userModel.getXiaoPinMopedRoute(json, s), new ApiSubscriber<BaseResponse<PageHelper<XiaoPinRouteResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<XiaoPinRouteResp>> iBaseResponse) {
                if (iBaseResponse.getCodeId() == 1) {
                    final PageHelper<XiaoPinRouteResp> pageHelper = iBaseResponse.getResData();
                    // For example, a response with code 1 and totalCount 0 goes to
                    // getAllMopedRouteEmpty, not to success.
                    if (pageHelper != null && pageHelper.getTotalCount() != 0)
                        mView.getAllMopedRouteSuccess(pageHelper);
                    else mView.getAllMopedRouteEmpty();
                } else mView.getAllMopedRouteFailure(
                        iBaseResponse.getCodeDes()
                );
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    @Override
    public void queryUserScoreNow() {
        // This request uses the newer model and response type, which sends no session or signature
        // from here and reports success with code 0 instead of 1.
        enqueue(mIUserNewModel.queryUserScoreNow(), new ApiSubscriber<BaseDataResponse<Double>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<Double> response) {
                if (response.getCode() == 0) {
                    mView.queryUserScoreNowSuccess(response.getData());
                } else {
                    mView.queryUserScoreNowFailure(response.getMessage());
                }
            }

            // Shows a progress dialog. There is no handleNetError override, so a network failure
            // triggers neither showNetWorkError nor the failure callback from this code.
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
}
