/*
 * Declares how the bicycle riding screen and its presenter talk to each other. Presenter lists the
 * requests the screen can issue: rule info, lend and return checks, nearby sites and bikes, wallet
 * payment, temporary parking and Bluetooth lock result uploads. View lists the callbacks through
 * which results come back, mostly as success and failure pairs in which the failure side carries a
 * message string.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import com.amap.api.maps.model.LatLng;
import com.garterex.right_core.mvp.BaseView;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothCloseReq;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBicycleTempParkUnlockReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import java.util.List;

public interface BicycleRidingContract {

    /**
     * Methods here return nothing, so every result reaches the screen only through a View
     * callback.
     */
    interface Presenter {

        //获取可骑行时间及骑行规则信息
        void getBicycleRuleInfo(String cityCode);

        //轻鹿是否可借车
        void canLendBicycle(BicycleRentReq req);

        //轻鹿获取可骑行站点
        void getNearbyXiaoPinCXSite(LatLng southwestLatLng,boolean showLoading,String cityCode);

        //轻鹿我的钱包支付
        void myWalletPay(String orderNo);

        //轻鹿获取附近可骑行车辆
        void getNearbyBicycle(LatLng latLng);

        //轻鹿还车
        void canReturnBicycle(String lockSerialNo,Double austrial_longitude,Double austrial_latitude);

        //轻骑还车
        void pinBcycleReturn(PinBikeReturnReq req);

        //轻骑车辆蓝牙上传还车锁信息
        void pinBcycleReturnBlue(PinBikeReturnReq req);

        //轻骑车辆申请临停
        void pinBicycleApplyTempPark(SessionReq sessionReq);

        //轻鹿申请临停 带蓝牙操作
        void pinBicycleApplyTempParkBlue(SessionReq req);

        //轻骑是否可以临停
        void pinBicycleCanTempPark(SessionReq req);

        //轻骑车辆临时停靠上传解锁结果
        void pinBicycleTempParkUnlock(PinBicycleTempParkUnlockReq req);

        //关闭APP弹框数据上传
        void uploadRightRent(int type,String bicycleNo);

        //轻骑车辆临时停靠上传蓝牙解锁结果事件
        void lockUploadRight(int type,int lockStatus,String sn, String longitude, String latitude);

        //轻骑车辆临时停靠发送蓝牙开锁成功指令
        void bicycleOpenTempParkBlueSuccess(BicycleRentReq req);

        //轻骑车辆临时停靠发送蓝牙开锁成功指令之前判断
        void canBicycleOpenTempParkBlue(BicycleRentReq req);

        //使用中断开蓝牙
        void bluetoothClose(BluetoothCloseReq req);
    }

    /**
     * Extends BaseView, so an implementing screen must also satisfy that base contract.
     */
    interface View extends BaseView {

        void getDepositAuthenticateUrlSuccess(String url);

        void getDepositAuthenticateUrlFailure(String msg);

        void getBicycleRuleInfoSuccess(XiaoPinEnduranceMileageNewResp resp);

        void getBicycleRuleInfoFailure(String msg);

        void canNotLendBicycle(String msg);

        void canLendBicycle(BicycleCanLendResp resp);

        /**
         * The query corner and the showLoading flag are handed back on both success and failure,
         * so the view can act on them without storing them between request and response.
         */
        void getNearbyMopedAllSiteSuccess(LatLng southwestLatLng,List<XiaoPinSiteCXBean> promise,boolean showLoading);
        void getNearbyMopedAllSiteFailure(String msg,boolean showLoading);

        void myWalletPaySuccess(MopedRentBean resp);

        /**
         * Unlike most failure callbacks, this one receives the full MopedRentBean instead of a
         * message string.
         */
        void myWalletpayFailure(MopedRentBean resp);

        void sendPinBikeRentSuccess();

        void sendPinBikeRentFailure(String msg);

        void pinBikeApplyTempParkSuccess();

        void pinBikeApplyTempParkFailure(String msg);

        void pinBikeTempParkUnlockSuccess();

        void pinBikeTempParkUnlockFailure(String msg);

        void pinBikeCanTempParkSuccess();

        void pinBikeCanTempParkFailure(String msg);

        void canNotBicycleOpenTempParkBlue(String msg);

        /**
         * Shares BicycleCanLendResp with canLendBicycle, so one response type serves both the lend
         * check and the temporary-park Bluetooth check.
         */
        void canBicycleOpenTempParkBlue(BicycleCanLendResp resp);

        void canNotReturnBike(String msg);

        void canReturnBike(CanReturnBikeBean resp);

        void sendPinBikeReturnSuccess(XiaoPinRouteResp routeResp);

        void sendPinBikeReturnFailure(String msg);

        void bluetoothCloseSuccess();

        void bluetoothCloseFailure(String msg);

        void bicycleOpenTempParkBlueSuccess();

        void bicycleOpenTempParkBlueFailure(String msg);

        /**
         * The tip flag is echoed on both outcomes, in the same way as showLoading for the all-site
         * query.
         */
        void getNearbyMopedSiteSuccess(LatLng latLng,List<XiaoPinSiteBean> sites,boolean tip);
        void getNearbyMopedSiteFailure(String msg,boolean tip);

        void getNearbyMopedBikeSuccess(LatLng latLng,List<XiaoPinBikeBean> bikes);
        void getNearbyMopedBikeFailure(String msg);

    }
}
