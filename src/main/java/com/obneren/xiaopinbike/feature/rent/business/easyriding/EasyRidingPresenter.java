/*
 * Turns requests from the riding screen into backend calls and sends each reply to one view
 * callback. Most methods build a request from their arguments, often serializing a request bean
 * with Gson and attaching a signature from CommonUtils.getSign. They hand the model's observable
 * and an ApiSubscriber to the inherited enqueue, and in onNext mostly treat code 1 as success and
 * other codes as failure, forwarding the response's description. Network errors first run the
 * subscriber's own handling and then call showNetWorkError with an integer tag, so one view
 * handler can tell the flows apart. The only state held here is two timestamps that drop repeated
 * return requests arriving within a second.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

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
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.Imei;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeTempParkUnlockReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.IUserModel;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.subscriber.ApiSubscriber;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

import javax.inject.Inject;

public class EasyRidingPresenter extends BasePresenter<EasyRidingContract.View> implements EasyRidingContract.Presenter {
    /**
     * Pay model, used only by myWalletPay.
     */
    @Inject
    IPayModel payModel;
    /**
     * Rental model behind nearly every request in this class, covering bike and bicycle lending,
     * returning, temporary parking and map queries.
     */
    @Inject
    IRentModel rentModel;
    /**
     * User model, used only by getCommonProblem.
     */
    @Inject
    IUserModel userModel;

    /**
     * Passes the view to BasePresenter, which exposes it to every subscriber callback below as
     * mView.
     */
    @Inject
    public EasyRidingPresenter(EasyRidingContract.View view) {
        super(view);
    }

    /**
     * Loads sites near latLng. Unlike the next two methods it has no null guard and no operator
     * lookup, so latLng goes to the model as given. A code-1 reply with a null or empty list is
     * reported as a failure with a fixed message. isMove is echoed back in every branch, so the
     * view gets back the flag it passed in.
     */
    @Override
    public void getNearbyXiaoPinSite(LatLng latLng, boolean isMove) {
        enqueue(rentModel.getNearbyXiaoPinSite(latLng), new ApiSubscriber<BaseResponse<List<XiaoPinSiteBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinSiteBean>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    List<XiaoPinSiteBean> beanList = baseResponse.getResData();
                    if (beanList != null && beanList.size() > 0) {
                        mView.getNearbyMopedSiteSuccess(latLng, beanList, isMove);
                    } else {
                        mView.getNearbyMopedSiteFailure("未查询到附近有租车站点", isMove);
                    }
                } else {
                    mView.getNearbyMopedSiteFailure(baseResponse.getCodeDes(), isMove);
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    /**
     * Returns silently, with no view callback, when latLng is null or no operator is stored in
     * SPUtils, because the query needs the operator id. The fixed third argument 1 goes to
     * getNearbyXiaoPinAllSite unchanged. Empty results and error codes both land on
     * getNearbyMopedAllSiteFailure, with the fixed message or the server description respectively.
     */
    @Override
    public void getNearbyXiaoPinCXSite(LatLng latLng, boolean isMove) {
        if (latLng == null) {
            return;
        }
        OperatorBean currentCity = SPUtils.getOperatorInfo();
        if (currentCity == null) {
            return;
        }
        enqueue(rentModel.getNearbyXiaoPinAllSite(latLng, currentCity.getId(), 1), new ApiSubscriber<BaseResponse<List<XiaoPinSiteCXBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinSiteCXBean>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    List<XiaoPinSiteCXBean> beanList = baseResponse.getResData();
                    if (beanList != null && beanList.size() > 0) {
                        mView.getNearbyMopedAllSiteSuccess(latLng, beanList, isMove);
                    } else {
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有租车站点", isMove);
                    }
                } else {
                    mView.getNearbyMopedAllSiteFailure(baseResponse.getCodeDes(), isMove);
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    /**
     * Same two silent guards as getNearbyXiaoPinCXSite; the int 20 is passed to the model next to
     * the operator id. An error code reaches getNearBicycleMopedFailure. A code-1 reply with no
     * items is instead reported through getNearbyMopedAllSiteFailure, so the empty case arrives on
     * that callback.
     */
    @Override
    public void getNearBicycleMopedList(LatLng latLng, boolean isMove) {
        if (latLng == null) {
            return;
        }
        OperatorBean currentCity = SPUtils.getOperatorInfo();
        if (currentCity == null) {
            return;
        }
        enqueue(rentModel.getNearBicycleMopedList(latLng, 20, currentCity.getId()), new ApiSubscriber<BaseResponse<List<NearBicycleMopedBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<NearBicycleMopedBean>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    List<NearBicycleMopedBean> beanList = baseResponse.getResData();
                    if (beanList != null && beanList.size() > 0) {
                        mView.getNearBicycleMopedSuccess(latLng, beanList, isMove);
                    } else {
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有车", isMove);
                    }
                } else {
                    mView.getNearBicycleMopedFailure(baseResponse.getCodeDes(), isMove);
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(1, msg);
            }
        });
    }

    /**
     * No null guard and no operator lookup here; the second argument is the string "20", not an
     * int as in getNearBicycleMopedList. An error code goes to getNearbyMopedBikeFailure. A code-1
     * reply with a null or empty list is reported through getNearbyMopedAllSiteFailure with a
     * fixed message.
     */
    @Override
    public void getNearbyXiaoPinBike(LatLng latLng, boolean isMove) {
        enqueue(rentModel.getNearbyXiaoPinBike(latLng, "20"), new ApiSubscriber<BaseResponse<List<XiaoPinBikeBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<XiaoPinBikeBean>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    List<XiaoPinBikeBean> beanList = baseResponse.getResData();
                    if (beanList != null && beanList.size() > 0) {
                        mView.getNearbyMopedBikeSuccess(latLng, beanList, isMove);
                    } else {
                        mView.getNearbyMopedAllSiteFailure("未查询到附近有助力车", isMove);
                    }
                } else {
                    mView.getNearbyMopedBikeFailure(baseResponse.getCodeDes(), isMove);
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
    public void payOrder() {
    }

    /**
     * Time in milliseconds of the last canReturnBike call, whether or not it was sent. The initial
     * 0 lets the first call through, because the gap from 0 to the current clock is far above
     * 1000.
     */
    private long canReturnBikeTime = 0;

    /**
     * synchronized so that reading and rewriting canReturnBikeTime happen as one step when calls
     * overlap. A call less than 1000 ms after the previous call is dropped without any view
     * callback.
     */
    @Override
    public synchronized void canReturnBike(String mopedNo) {
        long time = System.currentTimeMillis();
        long offTime = time - canReturnBikeTime;
        // The stamp is updated before the check, so the window slides. With a first call at T,
        // calls at T+500, T+1200 and T+2300 give gaps of 500, 700 and 1100. Only the first call
        // and the one at T+2300 are sent, so steady calls less than a second apart keep being
        // dropped.
        canReturnBikeTime = time;
        if (offTime < 1000L) {
            return;
        }
        // The two trailing arguments of the model call are passed as null.
        enqueue(rentModel.canReturnBike(mopedNo, null, null), new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                CanReturnBikeBean bean = baseResponse.getResData();
                // Code 1 without data falls back to canNotReturnBike with an empty message, so
                // canReturnBike never receives null. Code 2000 goes to canDispatchReturnBike
                // without that check, so that callback may receive null. Any other code passes the
                // description.
                if (codeId == 1) {
                    if (bean == null) {
                        mView.canNotReturnBike("");
                        return;
                    }
                    mView.canReturnBike(bean);
                } else if (codeId == 2000) {
                    mView.canDispatchReturnBike(bean);
                } else {
                    mView.canNotReturnBike(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                // Tag 7 is shared with canReturnBicycle, so the view's error handler cannot
                // distinguish the bike and bicycle return checks.
                mView.showNetWorkError(7, msg);
            }
        });
    }

    /**
     * Separate stamp for pinBikeReturn. Because each guard has its own stamp, a canReturnBike call
     * does not block a return call made right after it.
     */
    private long pinBikeReturnTime = 0;

    /**
     * Same sliding one-second guard as canReturnBike. The bean is serialized once, and that exact
     * JSON string is both signed and sent, so any change to the request must be made before
     * toJson. On success the response data is forwarded even if null. Network errors use tag 3,
     * shared with pinBcycleReturnBlue.
     */
    @Override
    public synchronized void pinBikeReturn(PinBikeReturnReq pinBikeReturnReq) {
        long time = System.currentTimeMillis();
        long offTime = time - pinBikeReturnTime;
        pinBikeReturnTime = time;
        if (offTime < 1000L) {
            return;
        }
        String json = new Gson().toJson(pinBikeReturnReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.pinBikeReturn(json, sign), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    XiaoPinRouteResp resp = baseResponse.getResData();
                    mView.sendPinBikeReturnSuccess(resp);
                } else {
                    mView.sendPinBikeReturnFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(3, msg);
            }
        });
    }

    /**
     * Signs the session bean. Success and failure carry nothing beyond the server description.
     * This override turns isShowProgressDialog on, which the bluetooth temp-park requests further
     * down do not. Network errors use tag 4, shared with the bicycle temp-park calls and
     * bluetoothClose.
     */
    @Override
    public void pinBikeApplyTempPark(SessionReq sessionReq) {
        String json = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.pinBikeApplyTempPark(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.pinBikeApplyTempParkSuccess();
                } else {
                    mView.pinBikeApplyTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(4, msg);
            }
        });
    }

    /**
     * Signs the unlock bean and reports plain success or failure. It shows the subscriber's
     * progress dialog. Tag 5 is used by no other request in this class.
     */
    @Override
    public void pinBikeTempParkUnlock(PinBikeTempParkUnlockReq pinBikeTempParkUnlockReq) {
        String json = new Gson().toJson(pinBikeTempParkUnlockReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.pinBikeTempParkUnlock(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.pinBikeTempParkUnlockSuccess();
                } else {
                    mView.pinBikeTempParkUnlockFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(5, msg);
            }
        });
    }

    /**
     * Makes no request and no callback when bikeNo is null or empty, since TextUtils.isEmpty
     * covers both. isInit is echoed only to the success callback; failure gets just the
     * description. Tag 6 is shared with getBicycleRuleInfo, which returns the same response type.
     */
    @Override
    public void getPinBikeEnduranceMileage(String bikeNo, boolean isInit) { //续航里程
        if (TextUtils.isEmpty(bikeNo)) {
            return;
        }
        enqueue(rentModel.getPinBikeEnduranceMileage(bikeNo), new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.getPinBikeEnduranceMileageSuccess(baseResponse.getResData(), isInit);
                } else {
                    mView.getPinBikeEnduranceMileageFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(6, msg);
            }
        });
    }

    /**
     * Builds the pay request from the session stored in SPUtils and orderNo, then signs its JSON.
     * On a non-1 code the failure callback receives the response data, not the description, so it
     * may be null and the server message is not forwarded. Tag 9 is used by no other call here.
     */
    @Override
    public void myWalletPay(String orderNo) {
        RentPayReq payReq = new RentPayReq(SPUtils.getSession(), orderNo);
        String json = new Gson().toJson(payReq);
        String sign = CommonUtils.getSign(json);
        enqueue(payModel.myWalletPay(json, sign), new ApiSubscriber<BaseResponse<MopedRentBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<MopedRentBean> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.myWalletPaySuccess(baseResponse.getResData());
                } else {
                    mView.myWalletpayFailure(baseResponse.getResData());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(9, msg);
            }
        });
    }


    /**
     * The reply is not read in onNext. handleNetError is overridden without calling super, so
     * network failures neither reach the view nor run the base subscriber's error handling.
     */
    @Override
    public void lockUploadRight(int operatorId, int lockCode, String mopedNo, String imei, String orderNo) {
        enqueue(rentModel.lockUploadRight(operatorId, lockCode, mopedNo, imei, orderNo), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {

            }

            @Override
            public void handleNetError(String msg) {

            }
        });
    }

    /**
     * Same pattern as lockUploadRight: the reply is not read, and network errors skip both the
     * view and the base subscriber handling, because super is not called.
     */
    @Override
    public void uploadRightRent(int lockCode, String mopedNo) {
        enqueue(rentModel.uploadRightRent(lockCode, mopedNo), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {

            }

            @Override
            public void handleNetError(String msg) {

            }
        });
    }

    /**
     * Needs stored operator info; without it nothing is requested and no callback fires. Code -16
     * reaches neither callback, so the view keeps whatever it already shows. Every other non-1
     * code reaches getAdvertisingFailure with the description.
     */
    @Override
    public void getAdvertising(int positionId) {
        OperatorBean operatorBean = SPUtils.getOperatorInfo();
        if (operatorBean == null) {
            return;
        }
        enqueue(rentModel.getAdvertising(positionId, operatorBean.getId()), new ApiSubscriber<BaseResponse<List<BannerViewPager.BannerBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<BannerViewPager.BannerBean>> baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.getAdvertisingSuccess(baseResponse.getResData());
                } else if (codeId != -16) {
                    mView.getAdvertisingFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * mopedNo is captured by the subscriber and handed back in both callbacks, so the view can
     * match each reply to the bike it asked about. The progress dialog is shown while the request
     * runs.
     */
    @Override
    public void isUseBluetooth(String mopedNo) {
        enqueue(rentModel.isUseBluetooth(mopedNo), new ApiSubscriber<BaseResponse<Imei>>(mContext) {
            @Override
            public void onNext(BaseResponse<Imei> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.isUseBluetoothSuccess(baseResponse.getResData(), mopedNo);
                } else {
                    mView.isUseBluetoothFailure(baseResponse.getCodeDes(), mopedNo);
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * Signs the rent request. On success the moped number is read back from the same request
     * object when the reply arrives, so changing that object after the call also changes what the
     * view receives.
     */
    @Override
    public void bluetoothCanLend(PinBikeRentReq pinBikeRentReq) {
        String json = new Gson().toJson(pinBikeRentReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bluetoothCanLend(json, sign), new ApiSubscriber<BaseResponse<Imei>>(mContext) {
            @Override
            public void onNext(BaseResponse<Imei> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothCanLendSuccess(baseResponse.getResData(), pinBikeRentReq.getMopedNo());
                } else {
                    mView.bluetoothCanLendFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });

    }

    /**
     * 16进制转10进制
     */
    public String getInt(String content) {
        // Parses content as base 16 and returns the decimal text, so "1A" becomes "26" and "-1A"
        // becomes "-26". Null, empty or non-hex input throws NumberFormatException. So does a
        // value above Long.MAX_VALUE, such as sixteen F digits.
        String temp = String.valueOf(Long.valueOf(content, 16));
        return temp;
    }

    /**
     * The imei is converted with getInt while the arguments are evaluated, so input that getInt
     * rejects throws in the caller before anything is enqueued. The last two model arguments are
     * null. Code 1 and code 2000 both forward the response data, to the plain and the dispatch
     * success callbacks respectively. Other codes pass the description.
     */
    @Override
    public void bluetoothCanReturn(String mopedNo, int type, int currentElectricity, String imei, String macAddress) {

        enqueue(rentModel.bluetoothCanReturn(mopedNo, type, currentElectricity, getInt(imei), macAddress, null, null), new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.bluetoothCanReturnSuccess(baseResponse.getResData());
                } else if (codeId == 2000) {
                    mView.bluetoothDispatchCanReturnSuccess(baseResponse.getResData());
                } else {
                    mView.bluetoothCanReturnFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * Signs the return bean. Unlike pinBikeReturn there is no one-second guard, so every call is
     * sent. Network errors use tag 2 rather than 3.
     */
    @Override
    public void bluetoothReturn(BluetoothReturnBean bluetoothReturnBean) {
        String json = new Gson().toJson(bluetoothReturnBean);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bluetoothReturn(json, sign), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {

            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothReturnSuccess(baseResponse.getResData());
                } else {
                    mView.bluetoothReturnFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * Signs the session bean and reports plain success or failure with the description. There is
     * no progress dialog override, and network errors use tag 2.
     */
    @Override
    public void bluetoothCanTempPark(SessionReq sessionReq) {
        String json = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bluetoothCanTempPark(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothCanTempParkSuccess();
                } else {
                    mView.bluetoothCanTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * Same flow as bluetoothCanTempPark against a different model call: signed session JSON, plain
     * success or failure, and network tag 2.
     */
    @Override
    public void bluetoothApplyTempPark(SessionReq sessionReq) {
        String json = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bluetoothApplyTempPark(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothApplyTempParkSuccess();
                } else {
                    mView.bluetoothApplyTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });

    }

    /**
     * Takes the same unlock bean type as pinBikeTempParkUnlock, but reports through the bluetooth
     * callbacks with network tag 2 and no progress dialog.
     */
    @Override
    public void bluetoothCanOpenTempPark(PinBikeTempParkUnlockReq pinBikeTempParkUnlockReq) {
        String json = new Gson().toJson(pinBikeTempParkUnlockReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bluetoothCanOpenTempPark(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothCanOpenTempParkSuccess();
                } else {
                    mView.bluetoothCanOpenTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * Takes the same rent bean type as bluetoothCanLend. Only success or failure is reported, with
     * no response data.
     */
    @Override
    public void bluetoothOpenTempPark(PinBikeRentReq pinBikeRentReq) {
        String json = new Gson().toJson(pinBikeRentReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bluetoothOpenTempPark(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothOpenTempParkSuccess();
                } else {
                    mView.bluetoothOpenTempParkFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * The caller's msg is not sent to the server; it is handed back unchanged to whichever
     * callback runs. cityId is the only request input.
     */
    @Override
    public void canPhotoReturn(long cityId, String msg) {
        enqueue(rentModel.canPhotoReturn(cityId), new ApiSubscriber<BaseResponse<OperatorBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<OperatorBean> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.canPhotoReturnSuccess(baseResponse.getResData(), msg);
                } else {
                    mView.canPhotoReturnFailure(baseResponse.getCodeDes(), msg);
                }
            }

            // This parameter shadows the outer msg, so inside this method msg is the network error
            // text and the caller's value is not reachable.
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }


    /**
     * Signs the bicycle rent request and shows the progress dialog while it runs. Response data
     * goes to canLendBicycle on code 1, and the description goes to canNotLendBicycle otherwise.
     */
    @Override
    public void canLendBicycle(BicycleRentReq  bicycleRentReq) {
        String json = new Gson().toJson(bicycleRentReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.canLendBicycle(json, sign), new ApiSubscriber<BaseResponse<BicycleCanLendResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<BicycleCanLendResp> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.canLendBicycle(baseResponse.getResData());
                } else {
                    mView.canNotLendBicycle(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * latitude and longitude are boxed Doubles, so null can be passed through to the model. Codes
     * route like canReturnBike, with 1 to the plain callback and 2000 to the dispatch one. It has
     * neither the null-data fallback nor the one-second guard, and it shows the progress dialog.
     */
    @Override
    public void canReturnBicycle(String mopedNo, Double latitude, Double longitude) {
        enqueue(rentModel.canReturnBicycle(mopedNo, latitude, longitude), new ApiSubscriber<BaseResponse<CanReturnBikeBean>>(mContext) {
            @Override
            public void onNext(BaseResponse<CanReturnBikeBean> baseResponse) {
                int codeId = baseResponse.getCodeId();
                if (codeId == 1) {
                    mView.canReturnBicycle(baseResponse.getResData());
                } else if (codeId == 2000) {
                    mView.canDispatchReturnBicycle(baseResponse.getResData());
                } else {
                    mView.canNotReturnBicycle(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(7, msg);
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
        });
    }

    /**
     * Bicycle counterpart of pinBikeReturn: same signed request type and the same network tag 3,
     * but no one-second guard, and results go to the bicycle return callbacks.
     */
    @Override
    public void pinBcycleReturnBlue(PinBikeReturnReq pinBikeReturnReq) {
        String json = new Gson().toJson(pinBikeReturnReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.pinBcycleReturnBlue(json, sign), new ApiSubscriber<BaseResponse<XiaoPinRouteResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinRouteResp> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    XiaoPinRouteResp resp = baseResponse.getResData();
                    mView.sendPinBicycleReturnSuccess(resp);
                } else {
                    mView.sendPinBicycleReturnFailure(baseResponse.getCodeDes());
                }
            }
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(3, msg);
            }
        });
    }

    /**
     * Signs the session bean and shows the progress dialog. Network errors use tag 4, like the
     * other temp-park requests outside the bluetooth group.
     */
    @Override
    public void pinBicycleCanTempPark(SessionReq sessionReq) {
        String json = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.pinBicycleCanTempPark(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.pinBicycleCanTempParkSuccess();
                } else {
                    mView.pinBicycleCanTempParkFailure(baseResponse.getCodeDes());
                }
            }
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(4, msg);
            }
        });
    }

    /**
     * Same shape as pinBicycleCanTempPark against the apply endpoint: signed session JSON,
     * progress dialog and tag 4.
     */
    @Override
    public void pinBicycleApplyTempParkBlue(SessionReq sessionReq) {
        String json = new Gson().toJson(sessionReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.pinBicycleApplyTempParkBlue(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.pinBicycleApplyTempParkSuccess();
                } else {
                    mView.pinBicycleApplyTempParkFailure(baseResponse.getCodeDes());
                }
            }
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(4, msg);
            }
        });
    }

    /**
     * Signs the close request and shows the progress dialog. Only success or failure is reported,
     * and network errors use tag 4.
     */
    @Override
    public void bluetoothClose(BluetoothCloseReq bluetoothCloseReq) {
        String json = new Gson().toJson(bluetoothCloseReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bluetoothClose(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.bluetoothCloseSuccess();
                } else {
                    mView.bluetoothCloseFailure(baseResponse.getCodeDes());
                }
            }
            @Override
            public boolean isShowProgressDialog() {
                return true;
            }
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(4, msg);
            }
        });

    }

    /**
     * Returns the same response type as canLendBicycle, but without a progress dialog. Code 1
     * forwards the data; any other code forwards the description.
     */
    @Override
    public void canBicycleOpenTempParkBlue(BicycleRentReq bicycleRentReq) {
        String json = new Gson().toJson(bicycleRentReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.canBicycleOpenTempParkBlue(json, sign), new ApiSubscriber<BaseResponse<BicycleCanLendResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<BicycleCanLendResp> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.canBicycleOpenTempParkBlue(baseResponse.getResData());
                } else {
                    mView.canNotBicycleOpenTempParkBlue(baseResponse.getCodeDes());
                }
            }
            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * The outcome reaches the view through sendPinBicycleRentSuccess and
     * sendPinBicycleRentFailure, not through callbacks named for temporary parking. A view that
     * changes those rent callbacks therefore also changes this flow.
     */
    @Override
    public void bicycleOpenTempParkBlueSuccess(BicycleRentReq bicycleRentReq) {
        String json = new Gson().toJson(bicycleRentReq);
        String sign = CommonUtils.getSign(json);
        enqueue(rentModel.bicycleOpenTempParkBlueSuccess(json, sign), new ApiSubscriber<BaseResponse>(mContext) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.sendPinBicycleRentSuccess();
                } else {
                    mView.sendPinBicycleRentFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(2, msg);
            }
        });
    }

    /**
     * Unlike getPinBikeEnduranceMileage, an empty or null mopedNo is not filtered and is sent as
     * given. isInit is echoed only on success, and network errors share tag 6 with that method.
     */
    @Override
    public void getBicycleRuleInfo(String mopedNo, boolean isInit) {
        enqueue(rentModel.getBicycleRuleInfo(mopedNo), new ApiSubscriber<BaseResponse<XiaoPinEnduranceMileageNewResp>>(mContext) {
            @Override
            public void onNext(BaseResponse<XiaoPinEnduranceMileageNewResp> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.getBicycleRuleInfoSuccess(baseResponse.getResData(), isInit);
                } else {
                    mView.getBicycleRuleInfoFailure(baseResponse.getCodeDes());
                }
            }

            @Override
            public boolean isShowProgressDialog() {
                return true;
            }

            @Override
            public void handleNetError(String msg) {
                super.handleNetError(msg);
                mView.showNetWorkError(6, msg);
            }
        });
    }

    /**
     * The only request on userModel; cityId is passed straight through. Network errors use tag 1,
     * the same as the nearby map queries.
     */
    @Override
    public void getCommonProblem(long cityId) {
        enqueue(userModel.getCommonProblem(cityId), new ApiSubscriber<BaseResponse<List<QuestionBean>>>(mContext) {
            @Override
            public void onNext(BaseResponse<List<QuestionBean>> baseResponse) {
                if (baseResponse.getCodeId() == 1) {
                    mView.getCommonProblemSuccess(baseResponse.getResData());
                } else {
                    mView.getCommonProblemFailue(baseResponse.getCodeDes());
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
