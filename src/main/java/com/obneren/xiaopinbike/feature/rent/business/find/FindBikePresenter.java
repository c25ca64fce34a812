/*
 * Presenter that turns requests from a bike-rental map screen into server calls and routes each
 * reply back to the view: nearby sites and bikes, return checks and returns, temporary parking,
 * Bluetooth lend and return, mileage and rule info, helmets, wallet and app payments. Nearly every
 * method follows the same path. It builds a request, often serialising a bean to JSON with Gson
 * and signing that string with CommonUtils.getSign. It passes the model's observable and an
 * ApiSubscriber to enqueue, branches on the response's codeId, and calls exactly one matching
 * mView method. The only state the presenter holds besides the injected models is three
 * millisecond timestamps that throttle the return-check, pin-bike return and pin-bike rent calls.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.garterex.right_core.mvp.BasePresenter;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.IPayModel;
import com.obneren.xiaopinbike.data.pay.bean.CommonPayReq;
import com.obneren.xiaopinbike.data.pay.bean.CommonRentIdReq;
import com.obneren.xiaopinbike.data.pay.bean.RentPayReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.IRentModel;
import com.obneren.xiaopinbike.data.rent.bean.ApplyTempParkReq;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothCloseReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.EnduranceMileageReq;
import com.obneren.xiaopinbike.data.rent.bean.Imei;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeTempParkUnlockReq;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Binds to FindBikeContract.View through BasePresenter, which supplies the mView, mContext and
 * enqueue members used by every method below.
 */
public class FindBikePresenter extends BasePresenter<FindBikeContract.View>
        implements FindBikeContract.Presenter {
    /**
     * Time in milliseconds of the last canReturnBike or canReturnBikeNew attempt. Both methods
     * share this field, so a call to either one within a second of a call to the other is dropped.
     * It starts at 0, so the first call's delta is the whole epoch time and always passes.
     */
    private long canReturnBikeTime = 0L;
    /**
     * Throttle stamp used only by pinBikeReturn. It has the same last-attempt semantics as
     * canReturnBikeTime but is independent of it.
     */
    private long pinBikeReturnTime = 0L;
    /**
     * Throttle stamp used only by pinBikeRent. It keeps rent taps separate from the return-check
     * and return throttles.
     */
    private long lendBikeTime = 0L;

    @Inject
    IUserModel userModel;
    /**
     * Source of every rent-side observable in this presenter. It is filled by field injection,
     * which happens after the constructor runs, so it must not be used from the constructor.
     */
    @Inject
    IRentModel rentModel;
    /**
     * Source of the wallet and payment-order observables used by myWalletPay and the four pay or
     * save-payment methods.
     */
    @Inject
    IPayModel payModel;

    /**
     * Only hands the view to BasePresenter. The injected model fields are still null at this
     * point.
     */
    @Inject
    public FindBikePresenter(FindBikeContract.View view) {
        super(view);
    }

    /**
     * Returns silently, with no view callback at all, when the centre is null or SPUtils has no
     * operator info. The caller therefore cannot tell a skipped request from one still in flight.
     * isCanRepeatRequest plays no part in the decision here; it is passed back unchanged in every
     * callback so the view can act on it.
     */
    @Override
    public void getNearbyXiaoPinCXSite(final LatLng centerPoint, final boolean isCanRepeatRequest,
                                       int siteId) {
        if (centerPoint == null)
            return;
        // Operator info is read from SPUtils on each call rather than kept in the presenter, so
        // the operator id sent is whatever is stored at the moment of the call.
        OperatorBean operator = SPUtils.getOperatorInfo();
        if (operator == null)
            return;
        Long operatorId = operator.getId();
        enqueue(rentModel.getNearbyXiaoPinAllSite(centerPoint, operatorId, siteId),
                new ApiSubscriber<BaseResponse<List<XiaoPinSiteCXBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinSiteCXBean>> baseResponse) {
                // Three outcomes. Code 1 with a non-empty list goes to success, together with the
                // centre that was queried. Code 1 with a null or empty list goes to
                // getNearbyMopedAllSiteFailure with a fixed message. Any other code goes to the
                // separate getNearbyMopedSiteFailure with the server's codeDes.
                if (baseResponse.getCodeId() == 1) {
                    List<XiaoPinSiteCXBean> siteBeans = baseResponse.getResData();
                    if (siteBeans != null && siteBeans.size() > 0) {
                        mView.getNearbyMopedAllSiteSuccess(centerPoint, siteBeans, isCanRepeatRequest);
                    } else {
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有租车站点", isCanRepeatRequest);
                    }
                } else {
                    mView.getNearbyMopedSiteFailure(baseResponse.getCodeDes(), isCanRepeatRequest);
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // A transport failure is reported with tag 1, the same tag getNearBicycleMopedList
                // uses, so the view handles both queries' network errors alike.
                mView.showNetWorkError(1, message);
            }
        });
    }

    /**
     * Same null-centre and missing-operator guards as the site query: either one ends the call
     * with no callback. The constant 20 is forwarded as the model's second argument alongside the
     * centre and operator id.
     */
    @Override
    public void getNearBicycleMopedList(LatLng centerPoint, boolean isCanRepeatRequest) {
        if (centerPoint == null)
            return;
        OperatorBean operator = SPUtils.getOperatorInfo();
        if (operator == null)
            return;
        Long operatorId = operator.getId();

        enqueue(rentModel.getNearBicycleMopedList(centerPoint, 20, operatorId),
                new ApiSubscriber<BaseResponse<List<NearBicycleMopedBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<NearBicycleMopedBean>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    List<NearBicycleMopedBean> bean = baseResponse.getResData();
                    if (bean != null && bean.size() > 0) {
                        // centerPoint is captured by the anonymous subscriber, so the view
                        // receives the exact point this request was made for, even if newer
                        // queries have been issued since.
                        mView.getNearBicycleMopedSuccess(centerPoint, bean, isCanRepeatRequest);
                    } else {
                        // An empty or null list reuses the site query's
                        // getNearbyMopedAllSiteFailure callback. getNearBicycleMopedFailure is
                        // reached only for non-1 codes.
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有车", isCanRepeatRequest);
                    }
                } else {
                    mView.getNearBicycleMopedFailure(baseResponse.getCodeDes(), isCanRepeatRequest);
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(1, message);
            }
        });
    }

    /**
     * Throttled check for whether a bike can be returned at the given position. The stamp is
     * written before the one-second test, so every attempt resets the window. For example, calls
     * at t=5000, 5600 and 6500 ms: the first passes (its delta from 0 is huge), the second has a
     * delta of 600 and is dropped, and the third has a delta of 900 measured from 5600 and is
     * dropped too. A steady stream of taps under a second apart never gets through.
     */
    @Override
    public synchronized void canReturnBike(String mopedId, Double lat, Double lng) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - canReturnBikeTime;
        canReturnBikeTime = currentTime;
        if (deltaTime < 1000)
            return;
        // Dropped calls produce no view callback. Synchronization only guards the timestamp
        // read-and-write; the network reply arrives later through the subscriber.
        enqueue(rentModel.canReturnBike(mopedId, lat, lng),
                new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                String codeDes = baseResponse.getCodeDes();
                CanReturnBikeBean canReturnBikeBean = baseResponse.getResData();
                // Code 1 counts as success only when the payload is present. Code 1 with a null
                // payload falls through to canNotReturnBike with the server's codeDes.
                if (codeId == 1 && canReturnBikeBean != null) {
                    mView.canReturnBike(canReturnBikeBean);
                } else if (codeId == 2000) {
                    mView.canDispatchReturnBike(canReturnBikeBean);
                } else {
                    mView.canNotReturnBike(canReturnBikeBean, codeDes);
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                // Network errors from this check use tag 7, shared with canReturnBikeNew and
                // canReturnBicycle.
                mView.showNetWorkError(7, message);
            }
        });
    }

    /**
     * Variant of canReturnBike that takes the id as a Long and adds a -237 branch. It uses the
     * same canReturnBikeTime field, so the two variants throttle each other.
     */
    @Override
    public synchronized void canReturnBikeNew(Long mopedId, Double lat, Double lng) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - canReturnBikeTime;
        canReturnBikeTime = currentTime;
        if (deltaTime < 1000)
            return;
        enqueue(rentModel.canReturnBikeNew(mopedId, lat, lng),
                new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                String codeDes = baseResponse.getCodeDes();
                CanReturnBikeBean canReturnBikeBean = baseResponse.getResData();
                // Unlike canReturnBike, code 1 with a null payload is handled here, calling
                // canNotReturnBike with a null bean and an empty message instead of the server's
                // codeDes.
                if (codeId == 1) {
                    if (canReturnBikeBean == null)
                        mView.canNotReturnBike(null, "");
                    else
                        mView.canReturnBike(canReturnBikeBean);
                } else if (codeId == -237) {
                    // Code -237 is routed to canPrepaidReturnBike with whatever payload came back,
                    // possibly null.
                    mView.canPrepaidReturnBike(canReturnBikeBean);
                } else if (codeId == 2000) {
                    mView.canDispatchReturnBike(canReturnBikeBean);
                } else {
                    mView.canNotReturnBike(canReturnBikeBean, codeDes);
                }

            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(7, message);
            }
        });
    }

    /**
     * Sends the pin-bike return, throttled by its own pinBikeReturnTime using the same
     * reset-on-every-attempt one-second rule as canReturnBike. Dropped calls give no callback.
     */
    @Override
    public synchronized void pinBikeReturn(PinBikeReturnReq req) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - pinBikeReturnTime;
        pinBikeReturnTime = currentTime;
        if (deltaTime < 1000)
            return;
        // Signing pattern used across this presenter. The request bean is serialised once, the
        // signature is computed from that exact JSON string, and both strings go to the model
        // together, so the signed text and the sent text are the same.
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.pinBikeReturn(content, sign),
                new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
                    @Override
                    public void onNext(BaseResponse<XiaoPinRouteResp> baseResponse) {
                        int codeId = baseResponse.getCodeId();
                        String codeDes = baseResponse.getCodeDes();
                        // On code 1 the route payload is passed to the view without a null check.
                        // Any other code passes only the server's codeDes, and the payload is not
                        // read.
                        if (codeId == 1) {
                            XiaoPinRouteResp xiaoPinRouteResp = baseResponse.getResData();
                            mView.sendPinBikeReturnSuccess(xiaoPinRouteResp);
                        } else {
                            mView.sendPinBikeReturnFailure(codeDes);
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        super.handleNetError(message);
                        // Tag 3 marks return-request network errors. pinBcycleReturnBlue uses it
                        // too.
                        mView.showNetWorkError(3, message);
                    }
                });
    }

    /**
     * Signed request with no throttle and no progress dialog. Code 1 means success; any other code
     * passes the server's codeDes; network errors carry tag 4.
     */
    @Override
    public void pinBikeApplyTempPark(ApplyTempParkReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.pinBikeApplyTempPark(content, sign),
                new ApiSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            mView.pinBikeApplyTempParkSuccess();
                        } else {
                            mView.pinBikeApplyTempParkFailure(baseResponse.getCodeDes());
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        super.handleNetError(message);
                        mView.showNetWorkError(4, message);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    /**
     * Same shape as pinBikeApplyTempPark but for unlocking from temporary parking. It is
     * unthrottled, shows no progress dialog, and its network errors carry tag 5.
     */
    @Override
    public void pinBikeTempParkUnlock(PinBikeTempParkUnlockReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.pinBikeTempParkUnlock(content, sign),
                new ApiSubscriber<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            mView.pinBikeTempParkUnlockSuccess();
                        } else {
                            mView.pinBikeTempParkUnlockFailure(baseResponse.getCodeDes());
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        super.handleNetError(message);
                        mView.showNetWorkError(5, message);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    /**
     * Fetches remaining mileage for a pin bike. isCanRepeatRequest both picks the endpoint and is
     * passed back on success, so the view can tell which path produced the data. This call forces
     * the progress dialog on.
     */
    @Override
    public void getPinBikeEnduranceMileage(final String mopedNo, Double currentlongitude,
                                           Double currentLatitude, final boolean isCanRepeatRequest) {
        // A null or empty number ends the call with no request and no view callback.
        if (TextUtils.isEmpty(mopedNo))
            return;
        // Coordinates are turned into strings by concatenation. A null Double becomes the text
        // "null" rather than throwing, so a missing location still produces a request body.
        EnduranceMileageReq req = new EnduranceMileageReq(SPUtils.getSession(), mopedNo,
                currentlongitude + "", currentLatitude + "");
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        // When isCanRepeatRequest is true the unsigned endpoint keyed only by mopedNo is used, and
        // the signed request built above is discarded. When it is false the signed V1 endpoint
        // receives the session, number and coordinates.
        enqueue(isCanRepeatRequest ? rentModel.getPinBikeEnduranceMileage(mopedNo)
                        : rentModel.getPinBikeEnduranceMileageV1(content, sign),
                new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            mView.getPinBikeEnduranceMileageSuccess(baseResponse.getResData(),
                                    isCanRepeatRequest);
                        } else {
                            // Failure passes only codeDes. isCanRepeatRequest is not sent back, so
                            // the view cannot tell which endpoint failed.
                            mView.getPinBikeEnduranceMileageFailure(baseResponse.getCodeDes());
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

    /**
     * Silent mileage lookup: no progress dialog, always the unsigned endpoint, and an empty number
     * is skipped with no callback. flag is passed back on both success and failure so the view can
     * match the reply to the request that caused it. Failure carries no server message.
     */
    @Override
    public void onlyGetMileage(String mopedNo, final int flag) {
        if (TextUtils.isEmpty(mopedNo))
            return;
        enqueue(rentModel.getPinBikeEnduranceMileage(mopedNo),
                new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            mView.onlyGetMileageSuccess(baseResponse.getResData(), flag);
                        } else {
                            mView.onlyGetMileageFailure(flag);
                        }
                    }

                    @Override
                    public void handleNetError(String message) {
                        super.handleNetError(message);
                        // Shares network tag 6 with getPinBikeEnduranceMileage and
                        // getBicycleRuleInfo.
                        mView.showNetWorkError(6, message);
                    }

                    @Override
                    public boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    /**
     * Pays a rent from the wallet using a signed RentPayReq built from the stored session and
     * rentId. Both branches pass the response payload, and failure does not pass codeDes, so any
     * failure detail must come from the MopedRentBean itself.
     */
    @Override
    public void myWalletPay(String rentId) {
        RentPayReq req = new RentPayReq(SPUtils.getSession(), rentId);
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(payModel.myWalletPay(content, sign), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<MopedRentBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.myWalletPaySuccess(baseResponse.getResData());
                } else {
                    mView.myWalletpayFailure(baseResponse.getResData());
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

    /**
     * Asks whether this bike uses Bluetooth. mopedNo is captured and passed back in both outcomes
     * so the view knows which bike the answer belongs to. On success the Imei payload is passed as
     * is, possibly null.
     */
    @Override
    public void isUseBluetooth(final String mopedNo) {
        enqueue(rentModel.isUseBluetooth(mopedNo), new ApiSubscriber<BaseResponse<Imei>>(mContext) {
            @Override
            public void onNext(BaseResponse<Imei> baseResponse) {
                int codeId = baseResponse.getCodeId();
                Imei imei = baseResponse.getResData();
                if (codeId == 1) {
                    mView.isUseBluetoothSuccess(imei, mopedNo);
                } else {
                    mView.isUseBluetoothFailure(baseResponse.getCodeDes(), mopedNo);
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });

    }

    /**
     * Signed Bluetooth lend check. On success the bike number is read back from the same request
     * object, so the request must carry mopedNo for the view to receive it.
     */
    @Override
    public void bluetoothCanLend(PinBikeRentReq pinBikeRentReq) {
        Gson gson = new Gson();
        String content = gson.toJson(pinBikeRentReq);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothCanLend(content, sign), new ApiSubscriber<BaseResponse<Imei>>(mContext) {
            @Override
            public void onNext(BaseResponse<Imei> baseResponse) {
                int codeId = baseResponse.getCodeId();
                Imei imei = baseResponse.getResData();
                if (codeId == 1) {
                    mView.bluetoothCanLendSuccess(imei, pinBikeRentReq.getMopedNo());
                } else {
                    mView.bluetoothCanLendFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });

    }

    /**
     * Parses pram as a base-16 long and returns its decimal text, for example "1A" becomes "26"
     * and "ff" becomes "255". Null, empty, non-hex or out-of-range input throws
     * NumberFormatException from Long.valueOf.
     */
    public String getInt(String pram) {
        String s = Long.valueOf(pram, 16) + "";
        return s;
    }

    /**
     * Bluetooth return check. eiv is converted by getInt before the model is called, so a
     * malformed eiv throws out of this method and nothing is enqueued. There is no throttle here,
     * unlike canReturnBike.
     */
    @Override
    public void bluetoothCanReturn(String mopedNo, int lastState, int currentState,
                                   String eiv, String mToken, Double latitude, Double longitude) {
        enqueue(rentModel.bluetoothCanReturn(mopedNo, lastState, currentState,
                        getInt(eiv), mToken, latitude, longitude),
                new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                CanReturnBikeBean canReturnBikeBean = baseResponse.getResData();
                // Code 1 goes to plain success and code 2000 to dispatch success, both with a
                // payload that may be null. Any other code passes both the payload and codeDes.
                if (codeId == 1) {
                    mView.bluetoothCanReturnSuccess(canReturnBikeBean);
                } else if (codeId == 2000) {
                    mView.bluetoothDispatchCanReturnSuccess(canReturnBikeBean);
                } else {
                    mView.bluetoothCanReturnFailure(baseResponse.getResData(),
                            baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Same as bluetoothCanReturn against the New endpoint, with an extra -237 branch. Like the
     * other return checks, it routes -237 to canPrepaidReturnBike, the same callback
     * canReturnBikeNew uses.
     */
    @Override
    public void bluetoothCanReturnNew(String mopedNo, int lastState, int currentState,
                                      String eiv, String mToken, Double latitude, Double longitude) {
        enqueue(rentModel.bluetoothCanReturnNew(mopedNo, lastState, currentState,
                        getInt(eiv), mToken, latitude, longitude),
                new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                CanReturnBikeBean canReturnBikeBean = baseResponse.getResData();
                if (codeId == 1) {
                    mView.bluetoothCanReturnSuccess(canReturnBikeBean);
                } else if (codeId == -237) {
                    mView.canPrepaidReturnBike(baseResponse.getResData());
                } else if (codeId == 2000) {
                    mView.bluetoothDispatchCanReturnSuccess(canReturnBikeBean);
                } else {
                    mView.bluetoothCanReturnFailure(baseResponse.getResData(),
                            baseResponse.getCodeDes());
                }

            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Signed Bluetooth return. On code 1 the route payload goes to bluetoothReturnSuccess;
     * otherwise only codeDes is passed. Network errors use tag 2, the tag shared by most Bluetooth
     * and lend calls.
     */
    @Override
    public void bluetoothReturn(BluetoothReturnBean bluetoothReturnBean) {
        Gson gson = new Gson();
        String content = gson.toJson(bluetoothReturnBean);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothReturn(content, sign),
                new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> baseResponse) {
                int codeId = baseResponse.getCodeId();
                XiaoPinRouteResp xiaoPinRouteResp = baseResponse.getResData();
                if (codeId == 1) {
                    mView.bluetoothReturnSuccess(xiaoPinRouteResp);
                } else {
                    mView.bluetoothReturnFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Signed check for Bluetooth temporary parking, built from a SessionReq. No progress-dialog
     * override, so ApiSubscriber's own setting applies.
     */
    @Override
    public void bluetoothCanTempPark(SessionReq sessionReq) {
        Gson gson = new Gson();
        String content = gson.toJson(sessionReq);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothCanTempPark(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.bluetoothCanTempParkSuccess();
                } else {
                    mView.bluetoothCanTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }

        });

    }

    /**
     * Signed Bluetooth temporary-parking application. It maps code 1 to success and passes the
     * server's codeDes otherwise.
     */
    @Override
    public void bluetoothApplyTempPark(ApplyTempParkReq applyTempParkReq) {
        Gson gson = new Gson();
        String content = gson.toJson(applyTempParkReq);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothApplyTempPark(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.bluetoothApplyTempParkSuccess();
                } else {
                    mView.bluetoothApplyTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Checks whether a bike in temporary parking can be opened over Bluetooth. Despite its
     * parameter name, it takes a PinBikeTempParkUnlockReq.
     */
    @Override
    public void bluetoothCanOpenTempPark(PinBikeTempParkUnlockReq applyTempParkReq) {
        Gson gson = new Gson();
        String content = gson.toJson(applyTempParkReq);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothCanOpenTempPark(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.bluetoothCanOpenTempParkSuccess();
                } else {
                    mView.bluetoothCanOpenTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Signed Bluetooth reopen from temporary parking, using the same PinBikeRentReq type as the
     * lend check.
     */
    @Override
    public void bluetoothOpenTempPark(PinBikeRentReq pinBikeRentReq) {
        Gson gson = new Gson();
        String content = gson.toJson(pinBikeRentReq);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothOpenTempPark(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.bluetoothOpenTempParkSuccess();
                } else {
                    mView.bluetoothOpenTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Only siteId is sent to the server. mopedNo is captured solely so it can be passed back in
     * either callback.
     */
    @Override
    public void canPhotoReturn(long siteId, String mopedNo) {
        enqueue(rentModel.canPhotoReturn(siteId), new ApiSubscriber<BaseResponse<OperatorBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<OperatorBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.canPhotoReturnSuccess(baseResponse.getResData(), mopedNo);
                } else {
                    mView.canPhotoReturnFailure(baseResponse.getCodeDes(), mopedNo);
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Signed check that a bicycle can be lent. It runs without a progress dialog, and failure
     * passes only codeDes.
     */
    @Override
    public void canLendBicycle(BicycleRentReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.canLendBicycle(content, sign),
                new ApiSubscriber<BaseResponse<BicycleCanLendResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<BicycleCanLendResp> response) {
                if (response.getCodeId() == 1) {
                    mView.canLendBicycle(response.getResData());
                } else {
                    mView.canNotLendBicycle(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });
    }

    /**
     * Bicycle return check at the given position. Unlike canReturnBike it is unthrottled and its
     * failure callback gets codeDes only, without the payload. Code 2000 still goes to a dispatch
     * callback.
     */
    @Override
    public void canReturnBicycle(String mopedNo, Double lat, Double lon) {
        enqueue(rentModel.canReturnBicycle(mopedNo, lat, lon),
                new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> response) {
                int codeId = response.getCodeId();
                if (codeId == 1) {
                    mView.canReturnBicycle(response.getResData());
                } else if (codeId == 2000) {
                    mView.canDispatchReturnBicycle(response.getResData());
                } else {
                    mView.canNotReturnBicycle(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(7, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });
    }

    /**
     * Signed bicycle return over Bluetooth. It mirrors pinBikeReturn's callbacks and tag 3 but has
     * no throttle.
     */
    @Override
    public void pinBcycleReturnBlue(PinBikeReturnReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.pinBcycleReturnBlue(content, sign),
                new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> response) {
                if (response.getCodeId() == 1) {
                    XiaoPinRouteResp xiaoPinRouteResp = response.getResData();
                    mView.sendPinBicycleReturnSuccess(xiaoPinRouteResp);
                } else {
                    mView.sendPinBicycleReturnFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(3, message);
            }
        });
    }

    /**
     * Signed check for bicycle temporary parking. It runs without a progress dialog, and network
     * errors carry tag 4.
     */
    @Override
    public void pinBicycleCanTempPark(SessionReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.pinBicycleCanTempPark(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.pinBicycleCanTempParkSuccess();
                } else {
                    mView.pinBicycleCanTempParkFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(4, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });
    }

    /**
     * Bicycle temporary-parking application sent as a bare SessionReq, whereas
     * pinBikeApplyTempPark sends an ApplyTempParkReq.
     */
    @Override
    public void pinBicycleApplyTempParkBlue(SessionReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.pinBicycleApplyTempParkBlue(content, sign),
                new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.pinBicycleApplyTempParkSuccess();
                } else {
                    mView.pinBicycleApplyTempParkFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(4, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });
    }

    /**
     * Signed Bluetooth close report. Code 1 means success and anything else passes codeDes; there
     * is no progress dialog and network errors carry tag 4.
     */
    @Override
    public void bluetoothClose(BluetoothCloseReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothClose(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.bluetoothCloseSuccess();
                } else {
                    mView.bluetoothCloseFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(4, message);
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });
    }

    /**
     * Signed check for reopening a bicycle from temporary parking over Bluetooth. On success the
     * BicycleCanLendResp payload is passed to the view.
     */
    @Override
    public void canBicycleOpenTempParkBlue(BicycleRentReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.canBicycleOpenTempParkBlue(content, sign),
                new ApiSubscriber<BaseResponse<BicycleCanLendResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<BicycleCanLendResp> response) {
                if (response.getCodeId() == 1) {
                    mView.canBicycleOpenTempParkBlue(response.getResData());
                } else {
                    mView.canNotBicycleOpenTempParkBlue(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Reports a completed reopen to the server. Its outcome reaches the view through
     * sendPinBicycleRentSuccess or Failure, so the view handles it like a bicycle rent result.
     */
    @Override
    public void bicycleOpenTempParkBlueSuccess(BicycleRentReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bicycleOpenTempParkBlueSuccess(content, sign),
                new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.sendPinBicycleRentSuccess();
                } else {
                    mView.sendPinBicycleRentFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });

    }

    /**
     * Bicycle counterpart of getPinBikeEnduranceMileage, returning the same response type. It has
     * no empty-number guard and a single endpoint; isCanRepeatRequest is only passed back on
     * success.
     */
    @Override
    public void getBicycleRuleInfo(String mopedNo, final boolean isCanRepeatRequest) {
        enqueue(rentModel.getBicycleRuleInfo(mopedNo),
                new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {

                    @Override
                    public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> baseResponse) {
                        if (baseResponse.getCodeId() == 1) {
                            mView.getBicycleRuleInfoSuccess(baseResponse.getResData(),
                                    isCanRepeatRequest);
                        } else {
                            mView.getBicycleRuleInfoFailure(baseResponse.getCodeDes());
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

    /**
     * Signs the fault report JSON and sends it along with the parts of a one-field multipart form
     * built here.
     */
    @Override
    public void reportXiaoPinFaults(ReportXiaoPinFaultsReq reportXiaoPinFaultsReq) {
        Gson gson = new Gson();
        String content = gson.toJson(reportXiaoPinFaultsReq);
        String sign = CommonUtils.getSign(content);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                "", "").build();
        enqueue(rentModel.reportXiaoPinFaults(content, sign, body.parts()),
                new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {

            }

            @Override
            public void handleNetError(String message) {
            }
        });
    }

    /**
     * Sends the pin-bike rent, throttled by lendBikeTime with the same reset-on-every-attempt
     * one-second rule as the return calls. mToken is passed separately, outside the signed JSON,
     * so it is not covered by the signature.
     */
    @Override
    public void pinBikeRent(final PinBikeRentReq pinBikeRentReq, String mToken) {
        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - lendBikeTime;
        lendBikeTime = currentTime;
        if (deltaTime < 1000)
            return;
        Gson gson = new Gson();
        String content = gson.toJson(pinBikeRentReq);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.pinBikeRent(content, sign, mToken), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.sendPinBikeRentSuccess();
                } else {
                    mView.sendPinBikeRentFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });
    }

    /**
     * When SystemUtil.isDoubleBlueOpen() returns true the request is not sent and the view gets no
     * callback. Otherwise the result uses the same sendPinBikeRent callbacks as pinBikeRent, so
     * the view cannot tell the two apart.
     */
    @Override
    public void bicyclerSuccess(BicycleRentReq req, String mToken) {

        if (SystemUtil.isDoubleBlueOpen())
            return;
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bicyclerSuccess(content, sign, mToken), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.sendPinBikeRentSuccess();
                } else {
                    mView.sendPinBikeRentFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }

        });

    }

    /**
     * Same isDoubleBlueOpen guard as bicyclerSuccess: when it returns true, nothing is sent and no
     * callback fires. Otherwise the signed lend is sent with mToken alongside the signature.
     */
    @Override
    public void bluetoothLend(BluetoothLendBean bluetoothLendBean, String mToken) {
        if (SystemUtil.isDoubleBlueOpen())
            return;
        Gson gson = new Gson();
        String content = gson.toJson(bluetoothLendBean);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.bluetoothLend(content, sign, mToken), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothLendSuccess();
                } else {
                    mView.bluetoothLendFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(2, message);
            }
        });
    }


    /**
     * Requests Alipay order info for a rent. The untyped payload is cast to String, so a
     * non-string payload throws ClassCastException inside onNext.
     */
    @Override
    public void requestZhiFuBaoPay(String rentId) {
        CommonPayReq req = new CommonPayReq(SPUtils.getSession(), rentId);
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(payModel.requestZhiFuBaoOrderInfo(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.showZhiFuBaoOrderInfo((String) response.getResData());
                } else {
                    mView.showRequestZhiFuBaoInfoFailure(response.getCodeDes());
                }
            }

            // Payment calls override onError rather than handleNetError. ApiSubscriber's own
            // handling runs first, then the view gets a generic showError with no message.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }


    /**
     * Requests WeChat order info. The constant 1 is forwarded as the model's third argument, and
     * the payload arrives already typed as WeChatPayBean.
     */
    @Override
    public void requestWeChatPay(String rentId) {
        CommonPayReq req = new CommonPayReq(SPUtils.getSession(), rentId);
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(payModel.requestWeChatOrderInfo(content, sign, 1),
                new ApiSubscriber<BaseResponse<WeChatPayBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<WeChatPayBean> response) {

                if (response.getCodeId() == 1) {
                    mView.showWeChatOrderInfo(response.getResData());
                } else {
                    mView.showRequestWeChatInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });

    }

    /**
     * Sends a CommonRentIdReq carrying the session, rent and order ids. Success reuses
     * showZhiFuBaoOrderInfo, and failure reuses showRequestZhiFuBaoInfoFailure, so the view
     * handles this reply exactly like requestZhiFuBaoPay's.
     */
    @Override
    public void saveAliPayMent(String rentId, String orderId) {
        CommonRentIdReq req = new CommonRentIdReq(SPUtils.getSession(), rentId, orderId);
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(payModel.saveAliPayMent(content, sign), new ApiSubscriber<BaseResponse<String>>(mContext) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.getCodeId() == 1) {
                    mView.showZhiFuBaoOrderInfo(response.getResData());
                } else {
                    mView.showRequestZhiFuBaoInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * WeChat counterpart of saveAliPayMent. It reuses showWeChatOrderInfo and
     * showRequestWeChatInfoFailure, the same callbacks as requestWeChatPay.
     */
    @Override
    public void saveWechantPayMent(String rentId, String orderId) {
        CommonRentIdReq req = new CommonRentIdReq(SPUtils.getSession(), rentId, orderId);
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(payModel.saveWechantPayMent(content, sign),
                new ApiSubscriber<BaseResponse<WeChatPayBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<WeChatPayBean> response) {

                if (response.getCodeId() == 1) {
                    mView.showWeChatOrderInfo(response.getResData());
                } else {
                    mView.showRequestWeChatInfoFailure(response.getCodeDes());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.showError();
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * Asks whether the helmet for this bike can be switched to type. Only the type, not the bike,
     * is passed back on success. Network errors carry tag 0, shared with switchHelmets.
     */
    @Override
    public void canSwitchHelmets(int type, String mopedNo) {
        enqueue(rentModel.canSwitchHelmets(type, mopedNo), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.canSwitchHelmet(type);
                } else {
                    mView.canNotSwitchHelmet(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(0, message);
            }
        });
    }

    /**
     * Performs the helmet switch. Code 1 passes the requested type back to the view, and any other
     * code passes codeDes.
     */
    @Override
    public void switchHelmets(int type, String mopedNo) {
        enqueue(rentModel.switchHelmets(type, mopedNo), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == 1) {
                    mView.switchHelmetSuccess(type);
                } else {
                    mView.switchHelmetFailure(response.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String message) {
                super.handleNetError(message);
                mView.showNetWorkError(0, message);
            }
        });
    }

    /**
     * Here code -100, not 1, is treated as success. Every other code, including 1, goes to
     * isRentBatteryDownFailure with codeDes. There is no handleNetError override, so network
     * errors never reach the view and only ApiSubscriber's own handling applies.
     */
    @Override
    public void isRentBatteryDown(CommonRentIdReq req) {
        Gson gson = new Gson();
        String content = gson.toJson(req);
        String sign = CommonUtils.getSign(content);
        enqueue(rentModel.isRentBatteryDown(content, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCodeId() == -100) {
                    mView.isRentBatteryDownSuccess();
                } else {
                    mView.isRentBatteryDownFailure(response.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return false;
            }
        });
    }


}
