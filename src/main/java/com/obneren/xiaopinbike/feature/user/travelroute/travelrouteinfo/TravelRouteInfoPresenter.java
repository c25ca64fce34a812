/*
 * Backs the trip-record detail screen: each public method sends one request through one of four
 * injected data models with enqueue, then passes the reply to a matching success, empty or failure
 * callback on mView. Most calls turn a request object into JSON with Gson and send it with a
 * signature that CommonUtils.getSign computes over that same string. Other calls pass the session
 * and raw ids straight to the model. BaseResponse replies count as success only when getCodeId()
 * is 1, while the credit-score reply is a BaseDataResponse that counts as success when getCode()
 * is 0. Network errors reach showNetWorkError with a per-call integer tag so the view can tell
 * which request failed.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.icbc.paysdk.model.PayReq;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.AliPayResp;
import com.obneren.xiaopinbike.data.pay.bean.ICBCPayBeanReq;
import com.obneren.xiaopinbike.data.pay.bean.RentPayReq;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.pay.bean.RiderCouponReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoReq;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteInfoBean;
import com.obneren.xiaopinbike.data.usernew.IUserNewModel;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

public class TravelRouteInfoPresenter extends BasePresenter<TravelRouteInfoContract.View> implements TravelRouteInfoContract.Presenter {


    /**
     * Only the view comes in through this constructor. The four models below are set by member
     * injection after construction, so they are still null while the constructor runs.
     */
    @Inject
    public TravelRouteInfoPresenter(TravelRouteInfoContract.View view) {
        super(view);
    }

    /**
     * Serves route detail, user info, coupon list, ride-card list, trip-route info and appeal
     * info.
     */
    @Inject
    IUserModel mUserModel;
    /**
     * Serves every payment and deduction call: wallet, coupon, ride card, Alipay, WeChat and ICBC.
     */
    @Inject
    IPayModel payModel;
    /**
     * Serves only the two mileage/rule queries, and both report through the same view callbacks.
     */
    @Inject
    IRentModel rentModel;
    /**
     * Serves only the credit-score query, whose reply uses BaseDataResponse rather than
     * BaseResponse.
     */
    @Inject
    IUserNewModel mIUserNewModel;

    /**
     * 获取出行记录明细
     *
     * @param mopedRouteInfoReq
     */
    @Override
    public void getMopedRouteInfo(MopedRouteInfoReq mopedRouteInfoReq) {
        // The signature is computed over this exact string, so the JSON that is sent and the JSON
        // that is signed must come from the same object state.
        String json = new Gson().toJson(mopedRouteInfoReq);
        String sign = CommonUtils.getSign(json);
        enqueue(mUserModel.getMopedRouteInfo(json, sign), new ApiSubscriber<BaseResponse<List<MopedRouteInfoBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<MopedRouteInfoBean>> response) {
                if (response.getCodeId() == 1) {
                    // When the reply succeeds but the list is null or empty, the view gets the
                    // empty callback instead, so getMopedRouteInfoSuccess always receives at least
                    // one element; for example, a resData of [] goes to getMopedRouteInfoEmpty.
                    if (response.getResData() != null && response.getResData().size() > 0) {
                        mView.getMopedRouteInfoSuccess(response.getResData());
                    } else {
                        mView.getMopedRouteInfoEmpty();
                    }
                } else {
                    mView.getMopedRouteInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                // Tag 1 is shared with getUserInfo and rentAppealInfo.
                mView.showNetWorkError(1, errorHttp);
            }
        });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void getUserInfo() {
        // The stored session is the only content of this request.
        SessionReq req = new SessionReq(SPUtils.getSession());
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(mUserModel.getUserInfo(json, sign), new ApiSubscriber<BaseResponse<UserInfo>>(mContext) {
            @Override
            public void onNext(BaseResponse<UserInfo> response) {
                if (response.getCodeId() == 1) {
                    UserInfo userInfo = response.getResData();
                    // A success code with no user data is treated as a failure and shown with a
                    // fixed message asking the user to contact support.
                    if (userInfo != null) {
                        mView.showGetUserInfoSuccess(userInfo);
                    } else {
                        mView.showGetUserInfoFailure("账户信息异常,请联系客服");
                    }
                } else {
                    mView.showGetUserInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(1, errorHttp);
            }
        });

    }

    /**
     * 获取用户可用的优惠券
     *
     * @param req
     */
    @Override
    public void getRideCouponList(RiderCouponReq req) {
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        // This call has no isShowProgressDialog override, so ApiSubscriber's default decides
        // whether a dialog appears.
        enqueue(mUserModel.getRideCouponList(json, sign), new ApiSubscriber<BaseResponse<PageHelper<RideCouponResp>>>(mContext) {
            @Override
            public void onNext(BaseResponse<PageHelper<RideCouponResp>> rideCouponRespBaseResponse) {
                if (rideCouponRespBaseResponse.getCodeId() == 1) {
                    // The page object is passed on without a null or empty check.
                    mView.getRideCouponListSuccess(rideCouponRespBaseResponse.getResData());
                } else {
                    mView.getRideCouponListFailure(rideCouponRespBaseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                // Tag 2 is shared with getXpRouteInfo.
                mView.showNetWorkError(2, errorHttp);
            }

        });
    }

    /**
     * 钱包支付
     *
     * @param orderId
     */
    @Override
    public void myWalletPay(long orderId) {
        // The order id is sent as a string; for example, orderId 42 becomes "42" in the JSON.
        RentPayReq req = new RentPayReq(SPUtils.getSession(), String.valueOf(orderId));
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(payModel.myWalletPay(json, sign), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<MopedRentBean> mopedRentBeanBaseResponse) {
                if (mopedRentBeanBaseResponse.getCodeId() == 1) {
                    mView.myWalletPaySuccess(mopedRentBeanBaseResponse.getResData());
                } else {
                    // Unlike the other failure paths, this one passes the reply's data object
                    // (possibly null) rather than getCodeDes().
                    mView.myWalletpayFailure(mopedRentBeanBaseResponse.getResData());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                // Tag 9 is used by no other request here.
                mView.showNetWorkError(9, errorHttp);
            }
        });


    }

    @Override
    public void getXpRouteInfo(Long orderId) {
        // The order id goes straight to the model, with no JSON body or signature.
        enqueue(mUserModel.getXpRouteInfo(orderId), new ApiSubscriber<BaseResponse<List<XiaoPinRouteInfoBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinRouteInfoBean>> listBaseResponse) {
                if (listBaseResponse.getCodeId() == 1) {
                    // The list is passed on unchecked, unlike getMopedRouteInfo, which sends an
                    // empty list to a separate callback.
                    mView.getXpRouteInfoSuccess(listBaseResponse.getResData());
                } else {
                    mView.getXpRouteInfoFailure(listBaseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(2, errorHttp);
            }
        });
    }

    /**
     * 红包抵扣
     *
     * @param orderId 订单ID
     * @param riderId 优惠券ID
     */
    @Override
    public void redEnvelopRiderId(long orderId, long riderId) {
        RentPayReq req = new RentPayReq(SPUtils.getSession(), String.valueOf(orderId));
        // The coupon id is added to the same RentPayReq that the payment calls use; for example,
        // riderId 7 is sent as "7" next to the order id.
        req.setRedEnvelopRiderId(String.valueOf(riderId));
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(payModel.redEnvelopRiderId(json, sign), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    // The String payload of a successful reply is ignored; the view only learns
                    // that it succeeded.
                    mView.redEnvelopRiderIdSuccess();
                } else {
                    mView.redEnvelopRiderIdFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                // Tag 7 is shared with redEnvelopCardId and aliPay.
                mView.showNetWorkError(7, errorHttp);
            }
        });
    }

    /**
     * 使用骑行卡抵扣骑行费用
     *
     * @param orderId
     * @param cardId
     */
    @Override
    public void redEnvelopCardId(long orderId, long cardId) {
        // The session and both ids are sent as separate arguments, without JSON or signature.
        enqueue(payModel.redEnvelopCardId(SPUtils.getSession(), orderId, cardId), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                if (stringBaseResponse.getCodeId() == 1) {
                    mView.redEnvelopCardIdSuccess();
                } else {
                    mView.redEnvelopCardIdFailure(stringBaseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(7, errorHttp);
            }
        });
    }

    /**
     * 发起支付宝支付到服务器
     *
     * @param orderId
     */
    @Override
    public void aliPay(long orderId) {
        RentPayReq req = new RentPayReq(SPUtils.getSession(), String.valueOf(orderId));
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(payModel.aliPay(json, sign), new ApiSubscriber<BaseResponse<AliPayResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<AliPayResp> aliPayRespBaseResponse) {
                if (aliPayRespBaseResponse.getCodeId() == 1) {
                    // The AliPayResp from the server is handed to the view unchanged.
                    mView.aliPaySuccess(aliPayRespBaseResponse.getResData());
                } else {
                    mView.aliPayFailure(aliPayRespBaseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(7, errorHttp);
            }
        });
    }

    /**
     * 发起微信支付
     *
     * @param orderId
     */
    @Override
    public void weChantPay(long orderId) {
        RentPayReq req = new RentPayReq(SPUtils.getSession(), String.valueOf(orderId));
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(payModel.weChantPay(json, sign), new ApiSubscriber<BaseResponse<WeChatPayBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<WeChatPayBean> weChatPayBeanBaseResponse) {
                if (weChatPayBeanBaseResponse.getCodeId() == 1) {
                    mView.weChantPaySuccess(weChatPayBeanBaseResponse.getResData());
                } else {
                    mView.weChantPayFailure(weChatPayBeanBaseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                // Tag 8 is shared with icbcPay and myRiderCard.
                mView.showNetWorkError(8, errorHttp);
            }
        });
    }

    /**
     * 发起工商银行支付
     *
     * @param orderId
     */
    @Override
    public void icbcPay(long orderId) {
        // The fixed "3" is passed as the second constructor argument, between the session and the
        // order id.
        ICBCPayBeanReq req = new ICBCPayBeanReq(SPUtils.getSession(), "3", String.valueOf(orderId));
        String json = new Gson().toJson(req);
        String sign = CommonUtils.getSign(json);
        enqueue(payModel.iCBCPay(json, sign), new ApiSubscriber<BaseResponse<PayReq>>(mContext) {
            @Override
            public void onNext(BaseResponse<PayReq> payReqBaseResponse) {
                if (payReqBaseResponse.getCodeId() == 1) {
                    // The reply is read directly as the ICBC SDK's PayReq type and passed to the
                    // view as is.
                    mView.iCBCPaySuccess(payReqBaseResponse.getResData());
                } else {
                    mView.icbcPayFailure(payReqBaseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(8, errorHttp);
            }
        });
    }

    /**
     * 获取关于相关的骑行卡列表
     *
     * @param cardId
     * @param ridingCardId
     * @param scValId
     */
    @Override
    public void myRiderCard(long cardId, int ridingCardId, long scValId) {
        // The session and all three ids are sent as separate arguments, without JSON or signature.
        enqueue(mUserModel.getMyRiderCard(SPUtils.getSession(), cardId, ridingCardId, scValId), new ApiSubscriber<BaseResponse<List<CyclingCardBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<CyclingCardBean>> listBaseResponse) {
                if (listBaseResponse.getCodeId() == 1) {
                    mView.getMyRiderCardSuccess(listBaseResponse.getResData());
                } else {
                    mView.getMyRiderCardFauil(listBaseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(8, errorHttp);

            }
        });
    }

    /**
     * 获取续航里程
     *
     * @param bikeNo
     */
    @Override
    public void getBicycleRuleInfo(String bikeNo) {
        // Unlike getPinBikeEnduranceMileage, this call does not guard against an empty bikeNo.
        enqueue(rentModel.getBicycleRuleInfo(bikeNo), new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> pinEnduranceMileageResp) {
                if (pinEnduranceMileageResp.getCodeId() == 1) {
                    mView.getRuleInfoSuccess(pinEnduranceMileageResp.getResData());
                } else {
                    mView.getRuleInfoFailure(pinEnduranceMileageResp.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(6, errorHttp);
            }
        });
    }

    /**
     * 计算续航
     *
     * @param bikeNo
     */
    @Override
    public void getPinBikeEnduranceMileage(String bikeNo) {
        // A null or empty bike number returns before any request is made, so the view gets no
        // callback at all, neither success nor failure.
        if (TextUtils.isEmpty(bikeNo)) {
            return;
        }
        enqueue(rentModel.getPinBikeEnduranceMileage(bikeNo), new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> xiaoPinEnduranceMileageResp) {
                if (xiaoPinEnduranceMileageResp.getCodeId() == 1) {
                    // Both mileage endpoints report through getRuleInfoSuccess and
                    // getRuleInfoFailure with tag 6, so the view cannot tell which request
                    // answered.
                    mView.getRuleInfoSuccess(xiaoPinEnduranceMileageResp.getResData());
                } else {
                    mView.getRuleInfoFailure(xiaoPinEnduranceMileageResp.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                mView.showNetWorkError(6, errorHttp);
            }
        });
    }


    /**
     * 查看用户信用分
     */
    @Override
    public void queryUserScoreNow() {
        enqueue(mIUserNewModel.queryUserScoreNow(), new ApiSubscriber<BaseDataResponse<Double>>(mContext) {
            @Override
            public void onNext(BaseDataResponse<Double> doubleBaseDataResponse) {
                // Here success is code 0, and the text comes from getData() and getMessage()
                // rather than getResData() and getCodeDes().
                if (doubleBaseDataResponse.getCode() == 0) {
                    mView.queryUserScoreNowSuccess(doubleBaseDataResponse.getData());
                } else {
                    mView.queryUserScoreNowFailure(doubleBaseDataResponse.getMessage());
                }
            }

            // No progress dialog is shown, and because handleNetError is not overridden, network
            // errors skip the view's showNetWorkError.
            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });
    }

    @Override
    public void rentAppealInfo(AppealReq req, boolean dispatch) {
        // The request object is passed as is, without JSON or signature; dispatch is not sent to
        // the server.
        enqueue(mUserModel.rentAppealInfo(req), new ApiSubscriber<BaseResponse<RentAppealInfoResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<RentAppealInfoResp> rentAppealInfoRespBaseResponse) {
                if (rentAppealInfoRespBaseResponse.getCodeId() == 1) {
                    // The dispatch flag captured by this callback is echoed back so the view knows
                    // which path asked for the appeal info.
                    mView.rentAppealInfoSuccess(rentAppealInfoRespBaseResponse.getResData(), dispatch);
                } else {
                    mView.rentAppealInfoFailure(rentAppealInfoRespBaseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String errorHttp) {
                super.handleNetError(errorHttp);
                // Tag 1 is the same one used by getMopedRouteInfo and getUserInfo.
                mView.showNetWorkError(1, errorHttp);

            }
        });
    }
}
