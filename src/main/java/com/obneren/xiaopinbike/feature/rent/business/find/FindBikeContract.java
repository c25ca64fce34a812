/*
 * Declares the two sides of the find-bike screen: View callbacks that show results and Presenter
 * requests that produce them. Most requests pair with a Success and a Failure callback on View;
 * successes carry a parsed bean, and failures mostly carry a message. Several callbacks take a
 * value of the same name and type that the matching request takes, such as showLoading,
 * markerState or a LatLng. pinBikeRent, bicyclerSuccess and bluetoothLend share their signatures
 * with DeblockingPresenter's methods.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.bean.CommonRentIdReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.ApplyTempParkReq;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothCloseReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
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
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

/**
 * 寻找自行车
 */
public interface FindBikeContract {
    /**
     * Every method returns void, so the view only receives data; most failure callbacks get a
     * message string, and a few get the bean, bikeId, orderId or markerState involved as well or
     * instead.
     */
    interface View extends BaseView {

        void getBicycleRuleInfoSuccess(XiaoPinEnduranceMileageNewResp xiaoPinEnduranceMileageResp, boolean showLoading);

        void getBicycleRuleInfoFailure(String msg);

        void getPinBikeEnduranceMileageSuccess(XiaoPinEnduranceMileageNewResp xiaoPinEnduranceMileageResp, boolean showLoading);

        /**
         * Both sides of the onlyGetMileage pair take an int markerState, the same type the request
         * takes, and the failure side gets no message.
         */
        void onlyGetMileageSuccess(XiaoPinEnduranceMileageNewResp xiaoPinEnduranceMileageResp, int markerState);

        void onlyGetMileageFailure(int markerState);

        void getPinBikeEnduranceMileageFailure(String msg);

        /**
         * The LatLng has the type of the centerPoint that getNearBicycleMopedList takes; the
         * failure side keeps only the message and the showLoading flag.
         */
        void getNearBicycleMopedSuccess(LatLng latLng, List<NearBicycleMopedBean> nearBicycleMopedBeanList, boolean showLoading);

        void getNearBicycleMopedFailure(String msg, boolean showLoading);

        void getNearbyMopedAllSiteSuccess(LatLng latLng,List<XiaoPinSiteCXBean> xiaoPinSiteCXBeans, boolean b);

        void getNearbyMopedAllSiteFailure(String s, boolean b);

        /**
         * Has no Success partner in this View; the only site success callback declared here is
         * getNearbyMopedAllSiteSuccess.
         */
        void getNearbyMopedSiteFailure(String s, boolean b);

        /**
         * Both outcomes of a wallet payment carry a MopedRentBean rather than a message.
         */
        void myWalletPaySuccess(MopedRentBean mopedRentBean);
        void myWalletpayFailure(MopedRentBean mopedRentBean);


        /**
         * The two payment channels report differently: WeChat success gives a WeChatPayBean, while
         * ZhiFuBao success gives a plain orderInfo string.
         */
        void showWeChatOrderInfo(WeChatPayBean weChatPayBean);

        void showZhiFuBaoOrderInfo(String orderInfo);

        void showRequestZhiFuBaoInfoFailure(String msg);

        void showRequestWeChatInfoFailure(String msg);

        void sendPinBikeRentSuccess();

        void sendPinBikeRentFailure(String msg);

        void sendPinBicycleRentSuccess();

        void sendPinBicycleRentFailure(String msg);

        void sendPinBikeReturnSuccess(XiaoPinRouteResp info);

        void sendPinBikeReturnFailure(String msg);

        void sendPinBicycleReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp);

        void sendPinBicycleReturnFailure(String msg);


        void canLendBicycle(BicycleCanLendResp info);

        void canNotLendBicycle(String msg);

        /**
         * A bike return check can end as plain, refused with the bean and a message, prepaid, or
         * dispatch; a bicycle check has only plain, refused with a message, or dispatch.
         */
        void canReturnBike(CanReturnBikeBean bike);

        void canNotReturnBike(CanReturnBikeBean bike, String msg);

        void canPrepaidReturnBike(CanReturnBikeBean bike);

        void canReturnBicycle(CanReturnBikeBean bike);

        void canNotReturnBicycle(String msg);

        void canBicycleOpenTempParkBlue(BicycleCanLendResp info);

        void canNotBicycleOpenTempParkBlue(String msg);

        void pinBicycleApplyTempParkSuccess();

        void pinBicycleApplyTempParkFailure(String msg);

        void bluetoothOpenTempParkSuccess();

        void bluetoothOpenTempParkFailure(String msg);

        void bluetoothCanOpenTempParkSuccess();

        void bluetoothCanOpenTempParkFailure(String msg);

        void pinBicycleCanTempParkSuccess();

        void pinBicycleCanTempParkFailure(String msg);

        void bluetoothApplyTempParkSuccess();

        void bluetoothApplyTempParkFailure(String msg);

        void bluetoothCanTempParkSuccess();

        void bluetoothCanTempParkFailure(String msg);

        void bluetoothLendSuccess();

        void bluetoothLendFailure(String msg);

        void bluetoothReturnSuccess(XiaoPinRouteResp info);

        void bluetoothReturnFailure(String msg);

        void bluetoothCloseSuccess();

        void bluetoothCloseFailure(String msg);

        void pinBikeApplyTempParkSuccess();

        void pinBikeApplyTempParkFailure(String msg);

        void pinBikeTempParkUnlockSuccess();

        void pinBikeTempParkUnlockFailure(String msg);

        void isRentBatteryDownSuccess();

        void isRentBatteryDownFailure(String msg);

        void canDispatchReturnBike(CanReturnBikeBean canReturnBikeBean);

        void canDispatchReturnBicycle(CanReturnBikeBean canReturnBikeBean);

        /**
         * The bluetooth return failure keeps the bike bean next to the reason, so the view still
         * has the bike it was checking.
         */
        void bluetoothCanReturnSuccess(CanReturnBikeBean bike);

        void bluetoothCanReturnFailure(CanReturnBikeBean bike, String reason);

        void bluetoothDispatchCanReturnSuccess(CanReturnBikeBean bike);

        /**
         * Both helmet success callbacks take an int, while the refusal and failure take only a
         * message.
         */
        void canSwitchHelmet(int type);
        void switchHelmetSuccess(int type);
        void switchHelmetFailure(String msg);
        void canNotSwitchHelmet(String msg);

        /**
         * Both success callbacks pass an Imei together with a bikeId string, and
         * isUseBluetoothFailure also keeps the bikeId.
         */
        void bluetoothCanLendSuccess(Imei beanX1, String bikeId);
        void bluetoothCanLendFailure(String msg);

        void isUseBluetoothSuccess(Imei bean1, String bikeId);
        void isUseBluetoothFailure(String msg, String bikeId);

        /**
         * The photo-return pair is keyed by a String orderId, while the request canPhotoReturn
         * takes a long rentId and a token.
         */
        void canPhotoReturnSuccess(OperatorBean operatorBean, String orderId);
        void canPhotoReturnFailure(String code, String orderId);

    }

    /**
     * Requests from the screen; every method returns void, so results come back only through View
     * callbacks.
     */
    interface Presenter {

        void getBicycleRuleInfo(String cityCode, boolean showLoading);

        /**
         * Coordinates are boxed Doubles here and in the return checks, so the type allows null.
         */
        void getPinBikeEnduranceMileage(String bikeType, Double userlatitude, Double userlongitude, boolean showLoading);

        void onlyGetMileage(String bikeNo, int markerState);

        void getNearBicycleMopedList(LatLng centerPoint,boolean showLoad);

        void getNearbyXiaoPinCXSite(LatLng centerPoint,boolean b,int b1);


        void myWalletPay(String orderNumber);


        /**
         * Payment comes per channel: a save call keyed by order number and token, and a request
         * call keyed by token alone.
         */
        void saveWechantPayMent(String orderNumber, String token);
        void saveAliPayMent(String orderNumber, String token);
        void requestWeChatPay(String token);
        void requestZhiFuBaoPay(String token);


        /**
         * DeblockingPresenter implements methods with these same three signatures, and each of
         * them signs its request JSON before sending.
         */
        void pinBikeRent(PinBikeRentReq pinBikeRentReq, String token);
        void bicyclerSuccess(BicycleRentReq req, String token);
        void bluetoothLend(BluetoothLendBean bean, String token);
        void bluetoothCanLend(PinBikeRentReq pinBikeRentReq);


        void pinBikeReturn(PinBikeReturnReq pinBikeReturnReq);
        void pinBcycleReturnBlue(PinBikeReturnReq pinBikeReturnReq);


        void pinBicycleApplyTempParkBlue(SessionReq sessionReq);

        void canLendBicycle(BicycleRentReq req);

        /**
         * The return checks differ in id type: canReturnBike and canReturnBicycle take a String
         * bikeId, while canReturnBikeNew takes a Long.
         */
        void canReturnBike(String bikeId, Double userlatitude, Double userlongitude);

        void canReturnBicycle(String bikeId, Double userlatitude, Double userlongitude);

        void canReturnBikeNew(Long bikeId, Double userLatitude, Double userLongitude);


        void canBicycleOpenTempParkBlue(BicycleRentReq req);

        void bicycleOpenTempParkBlueSuccess(BicycleRentReq req);


        void bluetoothOpenTempPark(PinBikeRentReq pinBikeRentReq);
        void bluetoothCanOpenTempPark(PinBikeTempParkUnlockReq pinBikeRentReq);

        void pinBicycleCanTempPark(SessionReq sessionReq);

        void bluetoothApplyTempPark(ApplyTempParkReq pinBikeRentReq);
        void bluetoothCanTempPark(SessionReq sessionReq);

        void bluetoothReturn(BluetoothReturnBean bluetoothReturnBean);

        void bluetoothClose(BluetoothCloseReq bluetoothCloseReq);

        void pinBikeTempParkUnlock(PinBikeTempParkUnlockReq pinBikeTempParkUnlockReq);

        void pinBikeApplyTempPark(ApplyTempParkReq apply);

        void isRentBatteryDown(CommonRentIdReq commonRentIdReq);

        void reportXiaoPinFaults(ReportXiaoPinFaultsReq req);

        /**
         * bluetoothCanReturn and bluetoothCanReturnNew take the same seven parameters in the same
         * order, so a call can move between them unchanged.
         */
        void bluetoothCanReturn(String code,int status,int sideStand,String cnl_code,String bikeId, Double userlatitude, Double userlongitude);

        void isUseBluetooth(String token);

        void canSwitchHelmets(int type, String token);
        void switchHelmets(int exchangeState, String token);
        void bluetoothCanReturnNew(String code,int status,int sideStand,String cnl_code,String bikeId, Double userlatitude, Double userlongitude);
        void canPhotoReturn(long rentId, String token);
    }
}
