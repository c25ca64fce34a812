/*
 * Turns riding-screen actions into rent and pay requests and reports each result back to the view.
 * Each method builds a request and passes it, with an ApiSubscriber, to enqueue. Many methods
 * first turn the request into JSON with Gson and sign that JSON with CommonUtils.getSign. In every
 * subscriber with handlers, codeId 1 goes to a success callback and any other code goes to a
 * failure callback. Network errors call super and then showNetWorkError with an integer tag for
 * the operation. The class holds only the two injected models, which must be set before any method
 * runs, because every method dereferences one of them.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.RentPayReq;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothCloseReq;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBicycleTempParkUnlockReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import javax.inject.Inject;

public class BicycleRidingPresenter extends BasePresenter<BicycleRidingContract.View> implements BicycleRidingContract.Presenter {

    /**
     * Used by every request except the wallet payment. It is set by field injection after
     * construction, so it is still null inside the constructor.
     */
    @Inject
    IRentModel rentModel;
    /**
     * Used only by myWalletPay. It is injected the same way as rentModel.
     */
    @Inject
    IPayModel payModel;

    /**
     * The view comes in through constructor injection and goes to BasePresenter. The two models
     * are set afterwards by member injection.
     */
    @Inject
    public BicycleRidingPresenter(BicycleRidingContract.View view) {
        super(view);
    }

    @Override
    public void getNearbyXiaoPinCXSite(LatLng curLatLng, boolean moveLatLng, String keyword) {
        // keyword only decides whether the call happens. A null or empty keyword returns at once,
        // with no request and no view callback, and the keyword is never sent with the request.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // operatorId stays null, and is sent as null, unless a session is stored and the stored
        // user info has a moped rent. In that case the rent's operator id is sent instead.
        Long operatorId = null;
        if (!TextUtils.isEmpty(SPUtils.getSession()) && null != SPUtils.getUserInfo().getMopedRent())
            operatorId = SPUtils.getUserInfo().getMopedRent().getOperatorId();
        enqueue(rentModel.getNearbyXiaoPinAllSite(curLatLng, operatorId, 2), new ApiSubscriber<BaseResponse<List<XiaoPinSiteCXBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinSiteCXBean>> resp) {
                // There are three outcomes. codeId 1 with a non-empty list goes to the success
                // callback, along with the original position and moveLatLng. codeId 1 with a null
                // or empty list goes to the all-site failure with a fixed message. Any other code
                // goes to getNearbyMopedSiteFailure with the server's codeDes.
                if (resp.getCodeId() == 1) {
                    List<XiaoPinSiteCXBean> mopedSiteBeans = resp.getResData();
                    if (null != mopedSiteBeans && mopedSiteBeans.size() > 0) {
                        mView.getNearbyMopedAllSiteSuccess(curLatLng, mopedSiteBeans, moveLatLng);
                    } else {
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有租车站点", moveLatLng);
                    }
                } else {
                    mView.getNearbyMopedSiteFailure(resp.getCodeDes(), moveLatLng);
                }
            }
            @Override
            public void handleNetError(String message) {
                // super runs first, so ApiSubscriber's own error handling still happens. The view
                // then gets tag 1, which getNearbyBicycle also uses.
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }
        });
    }

    @Override
    public void getNearbyBicycle(LatLng curLatLng) {
        // The "20" string is passed to the model unchanged. Unlike the site query, no session or
        // operator id is sent.
        enqueue(rentModel.getNearbyBicycle(curLatLng, "20"), new ApiSubscriber<BaseResponse<List<XiaoPinBikeBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinBikeBean>> resp) {
                if (resp.getCodeId() == 1) {
                    List<XiaoPinBikeBean> mopedBeans = resp.getResData();
                    if (null != mopedBeans && mopedBeans.size() > 0) {
                        mView.getNearbyMopedBikeSuccess(curLatLng, mopedBeans);
                    } else {
                        // An empty bicycle list reuses the site failure callback with moveLatLng
                        // fixed to false. The view can tell it apart from an empty site result
                        // only by the message.
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有自行车", false);
                    }
                } else {
                    mView.getNearbyMopedBikeFailure(resp.getCodeDes());
                }
            }
            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }
        });
    }


    @Override
    public void canLendBicycle(BicycleRentReq mopedReqData) {
        Gson gson = new Gson();
        // The body is turned into JSON once, and the sign is computed from that same string, so
        // the signed text and the sent text cannot differ. Later methods follow the same
        // JSON-then-sign pattern.
        String requestMomentBeanJson = gson.toJson(mopedReqData);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        enqueue(rentModel.canLendBicycle(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse<BicycleCanLendResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<BicycleCanLendResp> resp) {
                if (resp.getCodeId() == 1) {
                    mView.canLendBicycle(resp.getResData());
                } else {
                    mView.canNotLendBicycle(resp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Tag 2 is also used by canBicycleOpenTempParkBlue and
                // bicycleOpenTempParkBlueSuccess.
                mView.showNetWorkError(2, message);
            }

            // Returning true asks ApiSubscriber to show a progress dialog while the check runs.
            // Methods that do not override this keep the subscriber's default.
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
    @Override
    public void canReturnBicycle(String id, Double longitude, Double latitude) {
        // The position is passed to the model as boxed Doubles, with no JSON and no sign.
        enqueue(rentModel.canReturnBicycle(id, longitude, latitude), new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> resp) {
                if (resp.getCodeId() == 1) {
                    mView.canReturnBike(resp.getResData());
                } else {
                    mView.canNotReturnBike(resp.getCodeDes());
                }
            }
            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Tag 7 is used only here.
                mView.showNetWorkError(7, message);

            }
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
    @Override
    public void pinBcycleReturn(PinBikeReturnReq mopedReturnBikeData) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(mopedReturnBikeData);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // This method shares its success and failure callbacks and error tag 3 with
        // pinBcycleReturnBlue, and only the model call differs. Neither override enables the
        // progress dialog.
        enqueue(rentModel.pinBcycleReturn(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> resp) {
                if (resp.getCodeId() == 1) {
                    XiaoPinRouteResp mopedRouteBean = resp.getResData();
                    mView.sendPinBikeReturnSuccess(mopedRouteBean);
                } else {
                    mView.sendPinBikeReturnFailure(resp.getCodeDes());
                }

            }
            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(3, message);
            }
        });
    }



    @Override
    public void pinBcycleReturnBlue(PinBikeReturnReq mopedReturnBikeData) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(mopedReturnBikeData);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // The view receives the route through the same callback as pinBcycleReturn, so it cannot
        // tell which path returned it.
        enqueue(rentModel.pinBcycleReturnBlue(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> resp) {
                if (resp.getCodeId() == 1) {
                    XiaoPinRouteResp mopedRouteBean = resp.getResData();
                    mView.sendPinBikeReturnSuccess(mopedRouteBean);
                } else {
                    mView.sendPinBikeReturnFailure(resp.getCodeDes());
                }

            }
            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(3, message);
            }
        });
    }




    @Override
    public void pinBicycleApplyTempPark(SessionReq sessionReq) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(sessionReq);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // The response has no typed data, so only codeId and codeDes are read.
        enqueue(rentModel.pinBicycleApplyTempPark(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse resp) {
                if (resp.getCodeId() == 1) {
                    mView.pinBikeApplyTempParkSuccess();
                } else {
                    mView.pinBikeApplyTempParkFailure(resp.getCodeDes());
                }

            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Tag 4 is shared by both apply-temp-park methods, pinBicycleCanTempPark and
                // bluetoothClose.
                mView.showNetWorkError(4, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
    @Override
    public void pinBicycleCanTempPark(SessionReq sessionReq) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(sessionReq);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // This method has its own success and failure callbacks but the same error tag 4 as the
        // apply methods.
        enqueue(rentModel.pinBicycleCanTempPark(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse resp) {
                if (resp.getCodeId() == 1) {
                    mView.pinBikeCanTempParkSuccess();
                } else {
                    mView.pinBikeCanTempParkFailure(resp.getCodeDes());
                }

            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(4, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
    @Override
    public void pinBicycleApplyTempParkBlue(SessionReq sessionReq) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(sessionReq);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // It uses the same view callbacks as pinBicycleApplyTempPark, so the view handles both
        // request paths the same way.
        enqueue(rentModel.pinBicycleApplyTempParkBlue(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse resp) {
                if (resp.getCodeId() == 1) {
                    mView.pinBikeApplyTempParkSuccess();
                } else {
                    mView.pinBikeApplyTempParkFailure(resp.getCodeDes());
                }

            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(4, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
    @Override
    public void bluetoothClose(BluetoothCloseReq bluetoothCloseReq) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(bluetoothCloseReq);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // Like the temp-park calls, it reads only codeId and codeDes and reports network errors
        // under tag 4.
        enqueue(rentModel.bluetoothClose(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse resp) {
                if (resp.getCodeId() == 1) {
                    mView.bluetoothCloseSuccess();
                } else {
                    mView.bluetoothCloseFailure(resp.getCodeDes());
                }
            }
            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(4, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void canBicycleOpenTempParkBlue(BicycleRentReq mopedReqData) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(mopedReqData);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // It takes the same request and response types as canLendBicycle but reports through its
        // own callbacks, and it does not override the progress dialog.
        enqueue(rentModel.canBicycleOpenTempParkBlue(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse<BicycleCanLendResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<BicycleCanLendResp> resp) {
                if (resp.getCodeId() == 1) {
                    mView.canBicycleOpenTempParkBlue(resp.getResData());
                } else {
                    mView.canNotBicycleOpenTempParkBlue(resp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }

        });
    }

    @Override
    public void bicycleOpenTempParkBlueSuccess(BicycleRentReq req) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(req);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        enqueue(rentModel.bicycleOpenTempParkBlueSuccess(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse resp) {
                if (resp.getCodeId() == 1) {
                    // Success here reports through the rent callbacks sendPinBikeRentSuccess and
                    // sendPinBikeRentFailure rather than a temp-park callback.
                    mView.sendPinBikeRentSuccess();
                } else {
                    mView.sendPinBikeRentFailure(resp.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }

        });
    }

    @Override
    public void pinBicycleTempParkUnlock(PinBicycleTempParkUnlockReq pinBicycleTempParkUnlockReq) {
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(pinBicycleTempParkUnlockReq);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        enqueue(rentModel.pinBicycleTempParkUnlock(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse resp) {
                if (resp.getCodeId() == 1) {
                    mView.pinBikeTempParkUnlockSuccess();
                } else {
                    mView.pinBikeTempParkUnlockFailure(resp.getCodeDes());
                }

            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Tag 5 is used only here.
                mView.showNetWorkError(5, message);
            }
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }
    @Override
    public void getBicycleRuleInfo(String bicycleType) {
        // bicycleType is sent as is, without JSON or a sign. Tag 6 is used only by this call.
        enqueue(rentModel.getBicycleRuleInfo(bicycleType), new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> resp) {
                if (resp.getCodeId() == 1) {
                    mView.getBicycleRuleInfoSuccess(resp.getResData());
                } else {
                    mView.getBicycleRuleInfoFailure(resp.getCodeDes());
                }

            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(6, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    @Override
    public void myWalletPay(String mopedOrderNo) {
        // The request is built from the session currently stored in SPUtils and the given order
        // number.
        RentPayReq payReq = new RentPayReq(SPUtils.getSession(),mopedOrderNo);
        Gson gson = new Gson();
        String requestMomentBeanJson = gson.toJson(payReq);
        String sign = CommonUtils.getSign(requestMomentBeanJson);
        // This is the only call that goes through payModel.
        enqueue(payModel.myWalletPay(requestMomentBeanJson, sign), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<MopedRentBean> resp) {
                if (resp.getCodeId() == 1) {
                    mView.myWalletPaySuccess(resp.getResData());
                } else {
                    // On a code other than 1, the failure callback receives resData instead of
                    // codeDes, so the view gets the server's payload rather than a message.
                    mView.myWalletpayFailure(resp.getResData());
                }
            }
            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(9, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

        });
    }

    @Override
    public void lockUploadRight(int rightType, int bizType, String bizNo, String deviceSn, String errorType) {
        // Both handlers are empty, and handleNetError does not call super. The result and any
        // network error are dropped without reaching the view.
        enqueue(rentModel.lockUploadRight(rightType, bizType, bizNo, deviceSn, errorType), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void handleNetError(String message) {
            }
            @Override
            public void onNext(BaseResponse resp) {
            }
        });
    }

    @Override
    public void uploadRightRent(int bizType, String equipmentNo) {

        // Same pattern as lockUploadRight: it sends bizType and equipmentNo and ignores every
        // outcome.
        enqueue(rentModel.uploadRightRent(bizType, equipmentNo), new ApiSubscriber<BaseResponse>(mContext) {

            @Override
            public void handleNetError(String message) {
            }
            @Override
            public void onNext(BaseResponse resp) {
            }
        });
    }
}
