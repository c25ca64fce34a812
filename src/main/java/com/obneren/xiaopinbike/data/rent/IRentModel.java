/*
 * Declares the rental data operations as RxJava Observables. Each emits a BaseResponse whose type
 * argument, where one is given, is the payload type; a raw BaseResponse carries no typed payload.
 * Callers get results by subscribing, and the interface itself fixes neither threads nor call
 * order. Many calls name a vehicle by a bike number or Bluetooth number and pass a token, session
 * or authorization string. Locations come either as LatLng or as separate Double lng and lat
 * values. Photo and fault uploads carry OkHttp MultipartBody parts.
 */
package com.obneren.xiaopinbike.data.rent;

import com.amap.api.maps.model.LatLng;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.DescDetailBean;
import com.obneren.xiaopinbike.data.rent.bean.ExchangeCenterBean;
import com.obneren.xiaopinbike.data.rent.bean.FaultBeanResp;
import com.obneren.xiaopinbike.data.rent.bean.FaultType;
import com.obneren.xiaopinbike.data.rent.bean.Imei;
import com.obneren.xiaopinbike.data.rent.bean.KickstandNoBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.SendRentReq;
import com.obneren.xiaopinbike.data.rent.bean.SiteBean;
import com.obneren.xiaopinbike.data.rent.bean.UnlockReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.widget.BannerViewPager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface IRentModel {
    /**
     * Both site queries take only a city code string and return SiteBean lists. Their signatures
     * match, so only the method chosen tells them apart.
     */
    Observable<BaseResponse<List<SiteBean>>> getParkSites(String cityCode);

    Observable<BaseResponse<List<SiteBean>>> getRentSites(String cityCode);

    /**
     * Rent requests come in two shapes: a SendRentReq object here, and a Bluetooth number plus
     * token in the moped variants that follow.
     */
    Observable<BaseResponse> sendRentRequest(SendRentReq sendRentReq);

    Observable<BaseResponse> sendMopedRentRequest(String bleNo, String token);

    Observable<BaseResponse> sendMopedContinueRentRequest(String bleNo, String token);

    Observable<BaseResponse> sendUnLockRequest(UnlockReq unlockReq);

    Observable<BaseResponse> bluetoothOpenTempPark(String bleNo, String token);

    Observable<BaseResponse> bluetoothClose(String bleNo, String token);

    /**
     * Takes only the Bluetooth number, with no token, and returns an Imei payload.
     */
    Observable<BaseResponse<Imei>> isUseBluetooth(String bleNo);

    /**
     * Takes a longitude string as well as Double lng and lat. bluetoothCanReturn declares exactly
     * the same parameter list and payload.
     */
    Observable<BaseResponse<CanReturnBikeBean>> bluetoothCanReturnNew(String longitude, int cityId, int siteId, String bleNo, String orderNo, Double lng, Double lat);

    /**
     * cityId and userId are boxed types, so a null can be passed for either.
     */
    Observable<BaseResponse<List<NearBicycleMopedBean>>> getNearBicycleMopedList(LatLng latLng, Integer cityId, Long userId);

    //租借开始转发云端
    Observable<BaseResponse> bicyclerRent(String token,String bikeNo);

    //租借结果通知云端
    Observable<BaseResponse> bicyclerSuccess(String token,String bikeNo,String rentId);

    /**
     * Takes its caller data as a SessionReq object rather than as separate token and number
     * strings.
     */
    Observable<BaseResponse> requestTemporaryParking(SessionReq sessionReq);

    Observable<BaseResponse> isRentBatteryDown(String token , String bikeNo);

    Observable<BaseResponse> mopedNotEnough(String token, String bikeNo);

    Observable<BaseResponse> isOutArea(String token, String bikeNo);

    Observable<BaseResponse> continueRide(String token, String bikeNo);

    /**
     * Both fault queries take no arguments. getFaults yields FaultType items, and getFaultList
     * yields FaultBeanResp items.
     */
    Observable<BaseResponse<List<FaultType>>> getFaults();

    Observable<BaseResponse<List<FaultBeanResp>>> getFaultList();

    /**
     * Yields a KickstandNoBean. bluetoothLend and pinBikeRent take a kickstandNo string as their
     * third argument.
     */
    Observable<BaseResponse<KickstandNoBean>> getMopedKickstandNo(String token ,String bleNo);

    Observable<BaseResponse<Imei>> bluetoothCanLend(String bleNo,String token);

    Observable<BaseResponse> bluetoothLend(String token,String bleNo,String kickstandNo);

    /**
     * This upload and the two return-failure uploads share one shape: a token, a bike number and a
     * list of multipart parts, each part one field or file of the request body.
     */
    Observable<BaseResponse> reportMopedFaultsOnRent(String token, String bikeNo, List<MultipartBody.Part> bodyList);

    Observable<BaseResponse> postBikeReturnFailOnRent(String token, String bikeNo,List<MultipartBody.Part> bodyList);

    Observable<BaseResponse> postBikeReturnFailNoRent(String token, String bikeNo,List<MultipartBody.Part> bodyList);

    Observable<BaseResponse> parkingAreaRequest(String bleNo, String token);

    Observable<BaseResponse<CanReturnBikeBean>> bluetoothCanReturn(String longitude, int cityId, int siteId, String bleNo, String orderNo, Double lng, Double lat);

    Observable<BaseResponse<CanReturnBikeBean>> canReturnBike(String bikeNo, Double lng, Double lat);

    /**
     * Unlike canReturnBike, identifies the ride by a Long order number instead of a bike number
     * string; both take the same Double coordinates.
     */
    Observable<BaseResponse<CanReturnBikeBean>> canReturnBikeNew(Long orderNo, Double lng, Double lat);

    Observable<BaseResponse<CanReturnBikeBean>> isMopedInSite(String bleNo, Double lng, Double lat);

    Observable<BaseResponse<CanReturnBikeBean>> photoCanRturn(String clientSn, String bikeNo);

    Observable<BaseResponse<List<OperatorBean>>> getOperatorList();

    /**
     * The city id is a primitive long here, while getAdvertising takes an int.
     */
    Observable<BaseResponse<OperatorBean>> canPhotoReturn(long cityId);

    Observable<BaseResponse> canSwitchHelmets(int bikeType, String bikeNo);

    Observable<BaseResponse<BicycleCanLendResp>> canLendBicycle(String bleNo, String token);

    /**
     * Both nearby-bike queries take the same LatLng and token and return XiaoPinBikeBean lists.
     */
    Observable<BaseResponse<List<XiaoPinBikeBean>>> getNearbyBicycle(LatLng latLng, String token);

    Observable<BaseResponse<List<XiaoPinBikeBean>>> getNearbyXiaoPinBike(LatLng latLng, String token);

    Observable<BaseResponse<List<MopedSiteBean>>> getNearbyMopedSite(String token);

    Observable<BaseResponse> bicycleOpenTempParkBlueSuccess(String token, String bleNo);

    Observable<BaseResponse<BicycleCanLendResp>> canBicycleOpenTempParkBlue(String token, String bleNo);

    /**
     * 根据位置返回小品共享单车自行车、小品共享单车助力车
     */
    Observable<BaseResponse<List<XiaoPinSiteBean>>> getNearbyXiaoPinSite(LatLng latLng);

    /**
     * 根据位置返回小品新行站
     */
    Observable<BaseResponse<List<XiaoPinSiteCXBean>>> getNearbyXiaoPinCXSite(LatLng latLng);

    /**
     * Extends the location query with a boxed user id and an int argument, returning the same
     * XiaoPinSiteCXBean list type as getNearbyXiaoPinCXSite.
     */
    Observable<BaseResponse<List<XiaoPinSiteCXBean>>> getNearbyXiaoPinAllSite(LatLng latLng, Long userId, int urisceneIdiser);

    /**
     * Overloaded: the second form also passes a long user id. Both return the BannerBean type that
     * HomeAdvertAdapter displays.
     */
    Observable<BaseResponse<List<BannerViewPager.BannerBean>>> getAdvertising(int cityId);

    Observable<BaseResponse<List<BannerViewPager.BannerBean>>> getAdvertising(int cityId, long userId);

    Observable<BaseResponse> pinBikeRent(String token, String bikeNo, String kickstandNo);

    /**
     * The return calls in this group yield a XiaoPinRouteResp payload, while rent and
     * temporary-parking calls yield a bare BaseResponse.
     */
    Observable<BaseResponse<XiaoPinRouteResp>> pinBikeReturn(String token, String bikeNo);

    Observable<BaseResponse> pinBicycleApplyTempPark(String token, String bikeNo);

    Observable<BaseResponse> pinBicycleApplyTempParkBlue(String token, String bikeNo);

    /**
     * The pile-based parking calls take a clientSn and pileSn pair instead of a token.
     * bluetoothCanOpenTempPark, bluetoothApplyTempPark and pinBikeTempParkUnlock have the same
     * shape.
     */
    Observable<BaseResponse> pinBicycleTempParkUnlock(String clientSn, String pileSn);

    Observable<BaseResponse<XiaoPinRouteResp>> pinBcycleReturn(String token, String bikeNo);

    Observable<BaseResponse<XiaoPinRouteResp>> pinBcycleReturnBlue(String token, String bikeNo);

    Observable<BaseResponse<XiaoPinRouteResp>> bluetoothReturn(String token, String bikeNo);

    Observable<BaseResponse<CanReturnBikeBean>> canReturnBicycle(String bikeNo, Double lng, Double lat);

    Observable<BaseResponse<XiaoPinRouteResp>> kickstandReturnBike(String token, String bikeNo);

    Observable<BaseResponse<XiaoPinRouteResp>> userConfirmReturn(String token, String bikeNo);

    Observable<BaseResponse> pinBicycleCanTempPark(String token, String bikeNo);

    Observable<BaseResponse> bluetoothCanOpenTempPark(String clientSn, String pileSn);

    Observable<BaseResponse> bluetoothApplyTempPark(String clientSn, String pileSn);

    Observable<BaseResponse> pinBikeApplyTempPark(String token, String bikeNo);

    /**
     * Takes a bike number and an image URL and yields a list of XiaoPinRouteResp.
     */
    Observable<BaseResponse<List<XiaoPinRouteResp>>> canAppealRecordList(String bikeNo, String imgUrl);

    Observable<BaseResponse<DescDetailBean>> xpDescriptionDetail(int  id);

    /**
     * Paging and redemption both take their numeric values as strings. Only the page query wraps
     * its result in PageHelper.
     */
    Observable<BaseResponse<PageHelper<ExchangeCenterBean>>> pointRedemptionPage(String page, String privatePoint);

    Observable<BaseResponse> pointRedeem(String privatePoin , String id);

    Observable<BaseResponse> pinBikeTempParkUnlock(String clientSn, String pileSn); //临时停车解锁

    Observable<BaseResponse> uploadLocation(String data);

    /**
     * Overloaded: the second form adds multipart parts, so a report can be sent with or without
     * attachments.
     */
    Observable<BaseResponse> reportXiaoPinFaults(String token, String imeiCode); //上报小品故障

    Observable<BaseResponse> reportXiaoPinFaults(String token, String imeiCode, List<MultipartBody.Part> bodyList); //上报小品故障

    /**
     * All three mileage queries key on the iMei string and yield XiaoPinEnduranceMileageNewResp;
     * only the V1 form also takes a token.
     */
    Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getBicycleRuleInfo(String iMei); //根据iMei号获取单车续航里程
    Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getPinBikeEnduranceMileage(String iMei); //根据iMei号获取单车续航里程
    /**
     * Here recordId is an int and type a String. lockUploadRight instead takes type as an int,
     * together with a remark, a device id and an authorization string.
     */
    Observable<BaseResponse> uploadRightRent(int recordId, String type);//开锁上传权限
    Observable<BaseResponse> bluetoothCanTempPark(String bleNo,String token); //蓝牙临停-临停开锁权限上传
    Observable<BaseResponse> switchHelmets(int bikeId,String bikeNo); //切换头盔
    Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getPinBikeEnduranceMileageV1(String iMei, String token); //根据iMei号获取单车续航里程v1
    /**
     * The only call whose payload is a String. reportBreakRules and upload likewise pass an
     * authorization string alongside their parts.
     */
    Observable<BaseResponse<String>> uploadImage(String imei, String authorization, List<MultipartBody.Part> part);
    Observable<BaseResponse> lockUploadRight(int recordId, int type, String remark, String deviceId, String authorization);
    Observable<BaseResponse> reportBreakRules(String deviceId, String authorization, List<MultipartBody.Part> bodyList);
    Observable<BaseResponse> upload(String clientSn,String authorization, List<MultipartBody.Part> bodyList);
}
