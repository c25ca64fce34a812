/*
 * Defines the MVP contract for a riding screen that deals with bicycles, mopeds, their sites,
 * rentals, returns, temporary parking and Bluetooth locks. The Presenter interface holds the
 * requests the screen can issue. The View interface holds the callbacks that report results,
 * mostly as one success and one failure method per request. Several request parameters reappear in
 * the callbacks, such as the LatLng, the draw flags and isShowPopWindow, so the screen can tell
 * which query a result answers and how to present it. Only method signatures are declared, and no
 * state is held.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.SessionReq;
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
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import java.util.List;

public interface EasyRidingContract {
    /**
     * Every method here returns void, so results reach the screen only as arguments to these
     * callbacks.
     */
    interface View extends BaseView {

        /**
         * The LatLng and isDraw echo the arguments of getNearBicycleMopedList, letting the screen
         * match the list to the position it queried and know whether to draw it.
         */
        void getNearBicycleMopedSuccess(LatLng latLng, List<NearBicycleMopedBean> list, boolean isDraw);

        /**
         * The failure still carries isDraw, so the screen can branch on the same flag it used when
         * asking.
         */
        void getNearBicycleMopedFailure(String msg, boolean isDraw);

        void canLendBicycle(BicycleCanLendResp bean);

        void canNotLendBicycle(String msg);

        void sendPinBicycleRentSuccess();

        void sendPinBicycleRentFailure(String msg);

        /**
         * Return checks have three callbacks instead of a success and failure pair: a normal
         * return, a dispatch return, or a refusal with a message. The bike variants at
         * canReturnBike follow the same shape.
         */
        void canReturnBicycle(CanReturnBikeBean bean);

        void canDispatchReturnBicycle(CanReturnBikeBean bean);

        void canNotReturnBicycle(String msg);

        void sendPinBicycleReturnSuccess(XiaoPinRouteResp pinRouteResp);

        void sendPinBicycleReturnFailure(String msg);

        /**
         * Unlike the other temporary-park callbacks, this one receives a BicycleCanLendResp, the
         * same type canLendBicycle receives.
         */
        void canBicycleOpenTempParkBlue(BicycleCanLendResp resp);

        void canNotBicycleOpenTempParkBlue(String msg);


        /**
         * isShowPopWindow mirrors the flag given to getPinBikeEnduranceMileage, so the screen
         * knows whether this result should open a pop window.
         */
        void getPinBikeEnduranceMileageSuccess(XiaoPinEnduranceMileageNewResp pinBikeEnduranceMileageBean,boolean isShowPopWindow);

        void getPinBikeEnduranceMileageFailure(String msg);

        /**
         * Shares its response type with the endurance-mileage callback, and its flag comes from
         * getBicycleRuleInfo.
         */
        void getBicycleRuleInfoSuccess(XiaoPinEnduranceMileageNewResp resp, boolean isShowPopWindow);

        void getBicycleRuleInfoFailure(String msg);

        void getCommonProblemSuccess(List<QuestionBean> listBeans);
        void getCommonProblemFailue(String msg);

        /**
         * Bikes, sites and CX sites each have their own list type. Each success carries the
         * queried LatLng plus the draw flag from the corresponding getNearby request.
         */
        void getNearbyMopedBikeSuccess(LatLng latLng,List<XiaoPinBikeBean> beans,boolean isDrawIcon);
        void getNearbyMopedBikeFailure(String msg,boolean isDrawIcon);
        void getNearbyMopedSiteSuccess(LatLng latLng,List<XiaoPinSiteBean> beans,boolean isDrawIcon);
        void getNearbyMopedSiteFailure(String msg,boolean isDrawIcon);

        /**
         * The third parameter takes the isDrawIcon value of getNearbyXiaoPinCXSite under another
         * name.
         */
        void getNearbyMopedAllSiteSuccess(LatLng latLng, List<XiaoPinSiteCXBean> beans, boolean isLandImage);
        void getNearbyMopedAllSiteFailure(String msg, boolean isLandImage);

        void getAdvertisingSuccess(List<BannerViewPager.BannerBean> list);
        void getAdvertisingFailure(String msg);

        /**
         * Success returns the bike number alongside the Imei, so the screen does not need to keep
         * track of which bike was asked about.
         */
        void isUseBluetoothSuccess(Imei imei,String bikeNo);
        /**
         * The extra tag argument, absent from most failures, lets the screen tell kinds of failure
         * apart. canPhotoReturnFailure has the same shape.
         */
        void isUseBluetoothFailure(String tag,String msg);

        void bluetoothCanLendSuccess(Imei imei,String bikeNo);
        void bluetoothCanLendFailure(String msg);

        void bluetoothCloseSuccess();
        void bluetoothCloseFailure(String msg);

        void bluetoothOpenTempParkSuccess();
        void bluetoothOpenTempParkFailure(String msg);

        void bluetoothCanTempParkSuccess();
        void bluetoothCanTempParkFailure(String msg);

        void bluetoothCanOpenTempParkSuccess();
        void bluetoothCanOpenTempParkFailure(String msg);

        void bluetoothReturnSuccess(XiaoPinRouteResp pinRouteResp);
        void bluetoothReturnFailure(String msg);

        void bluetoothApplyTempParkSuccess();
        void bluetoothApplyTempParkFailure(String msg);

        /**
         * Bike counterparts of the bicycle return-check trio, answering canReturnBike.
         */
        void canReturnBike(CanReturnBikeBean bean);
        void canDispatchReturnBike(CanReturnBikeBean bean);
        void canNotReturnBike(String msg);

        void sendPinBikeRentSuccess();
        void sendPinBikeRentFailure(String msg);

        void sendPinBikeReturnSuccess(XiaoPinRouteResp pinRouteResp);
        void sendPinBikeReturnFailure(String msg);

        void pinBikeTempParkUnlockSuccess();
        void pinBikeTempParkUnlockFailure(String msg);

        void pinBikeApplyTempParkSuccess();
        void pinBikeApplyTempParkFailure(String msg);

        void pinBicycleApplyTempParkSuccess();
        void pinBicycleApplyTempParkFailure(String msg);

        void pinBicycleCanTempParkSuccess();
        void pinBicycleCanTempParkFailure(String msg);

        void canPhotoReturnSuccess(OperatorBean operatorBean,String bikeNo);
        void canPhotoReturnFailure(String tag,String msg);

        void bluetoothCanReturnSuccess(CanReturnBikeBean bean);
        void bluetoothCanReturnFailure(String msg);

        /**
         * A Bluetooth return check can also end in a dispatch return, but no matching dispatch
         * failure callback is declared.
         */
        void bluetoothDispatchCanReturnSuccess(CanReturnBikeBean bean);

        void getDepositAuthenticateUrlFailure(String msg);

        void getDepositAuthenticateUrlSuccess(String s);

        /**
         * Both wallet outcomes receive a MopedRentBean, so the failure path gets the rental data
         * rather than a message string.
         */
        void myWalletPaySuccess(MopedRentBean mopedRentBean);

        void myWalletpayFailure(MopedRentBean mopedRentBean);
    }

    /**
     * No request returns a value, so any result has to come back through a View callback.
     */
    interface Presenter {
        void getNearBicycleMopedList(LatLng latLng, boolean isDraw);

        void canLendBicycle(BicycleRentReq req);

        /**
         * The coordinates are boxed Doubles, so null is a legal argument here. bluetoothCanReturn
         * and lockUploadRight take their coordinates as Strings instead.
         */
        void canReturnBicycle(String bikeNo, Double latitude, Double longitude);

        void canBicycleOpenTempParkBlue(BicycleRentReq req);

        void bicycleOpenTempParkBlueSuccess(BicycleRentReq req);

        /**
         * The flag is echoed back in getPinBikeEnduranceMileageSuccess along with the response.
         */
        void getPinBikeEnduranceMileage(String cityCode,boolean isShowPopWindow);

        void getCommonProblem(long regionId);

        void getNearbyXiaoPinBike(LatLng latLng,boolean isDrawIcon);
        void getNearbyXiaoPinSite(LatLng latLng,boolean isDrawIcon);
        void getNearbyXiaoPinCXSite(LatLng latLng, boolean isDrawIcon);

        void getAdvertising(int showType);

        void isUseBluetooth(String bikeNo);

        void bluetoothCanLend(PinBikeRentReq req);

        void bluetoothClose(BluetoothCloseReq req);

        void bluetoothOpenTempPark(PinBikeRentReq req);

        void bluetoothCanTempPark(SessionReq req);

        void bluetoothCanOpenTempPark(PinBikeTempParkUnlockReq req);

        void bluetoothReturn(BluetoothReturnBean req);

        void bluetoothApplyTempPark(SessionReq req);

        /**
         * Takes only the bike number, unlike canReturnBicycle, which also sends a position.
         */
        void canReturnBike(String bikeNo);

        void pinBikeReturn(PinBikeReturnReq req);

        void pinBikeTempParkUnlock(PinBikeTempParkUnlockReq req);

        void pinBikeApplyTempPark(SessionReq req);

        void pinBicycleApplyTempParkBlue(SessionReq req);

        void pinBicycleCanTempPark(SessionReq req);

        /**
         * Pairs a session id with the bike number, and canPhotoReturnSuccess hands the bike number
         * back with the OperatorBean.
         */
        void canPhotoReturn(long sessionId,String bikeNo);

        /**
         * Coordinates are Strings here, so any formatting of the position is left to the caller.
         */
        void bluetoothCanReturn(String cityCode,int enterpriseId,int fromPage,String longitude,String latitude);

        void getBicycleRuleInfo(String cityCode,boolean isShowPopWindow);

        void pinBcycleReturnBlue(PinBikeReturnReq req);

        void uploadRightRent(int type, String bikeNo);

        /**
         * Takes no arguments, so whatever order it pays must already be known to the presenter.
         */
        void payOrder();

        void lockUploadRight(int lockType, int type, String bikeNo, String latitude, String longitude);

        void myWalletPay(String orderNo);
    }
}
