/*
 * Implements IRentModel as a thin pass-through layer: each method hands its arguments to a
 * RentService call and returns that call's Observable unchanged. Rental, return,
 * temporary-parking, Bluetooth, fault-report, advertising and points requests all go through the
 * one service held in mRentService. The model adds no threading, caching, retry or response
 * mapping, so subscribing, scheduling and checking BaseResponse status are left to callers. The
 * only reshaping anywhere is that LatLng arguments are split into longitude and latitude before
 * forwarding.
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

/**
 * Holds no per-request state beyond the injected service, so the behaviour of every request
 * depends entirely on the RentService passed to the constructor.
 */
public class RentModel implements IRentModel {
    /**
     * Assigned once in the constructor and read by every method. It is not final, but nothing in
     * this class reassigns it.
     */
    private RentService mRentService;

    /**
     * The service is not checked for null here; a null one would only surface as a
     * NullPointerException on the first forwarded call.
     */
    public RentModel(RentService rentService) {
        mRentService = rentService;
    }


    /**
     * Operator ids arrive as String here and in several other methods, but as Long, long or int
     * elsewhere; any conversion between these forms is the caller's job, since nothing is
     * converted in this class.
     */
    @Override
    public Observable<BaseResponse<List<SiteBean>>> getRentSites(String operatorId) {
        return mRentService.getRentSites(operatorId);
    }

    @Override
    public Observable<BaseResponse<List<MopedSiteBean>>> getNearbyMopedSite(String operatorId) {
        return mRentService.getNearbyMopedSite(operatorId);
    }

    /**
     * Unpacks the point as longitude first, then latitude, matching the service's parameter order.
     * For example, LatLng(30.5, 114.3) is sent as (114.3, 30.5). A null latLng throws
     * NullPointerException synchronously here, before any Observable exists, so a stream's onError
     * handler will never see it.
     */
    @Override
    public Observable<BaseResponse<List<XiaoPinSiteBean>>> getNearbyXiaoPinSite(LatLng latLng) {
        return mRentService.getNearbyXiaoPinSite(latLng.longitude, latLng.latitude);
    }

    /**
     * Same argument handling as getNearbyXiaoPinSite, but it yields XiaoPinSiteCXBean items from a
     * different service call.
     */
    @Override
    public Observable<BaseResponse<List<XiaoPinSiteCXBean>>> getNearbyXiaoPinCXSite(LatLng latLng) {
        return mRentService.getNearbyXiaoPinCXSite(latLng.longitude, latLng.latitude);
    }

    /**
     * The operator id and search distance are forwarded unchecked, so a zero or negative distance
     * reaches the service as given.
     */
    @Override
    public Observable<BaseResponse<List<XiaoPinSiteCXBean>>> getNearbyXiaoPinAllSite(LatLng latLng, Long operatorId, int distance) {
        return mRentService.getNearbyXiaoPinAllSite(latLng.longitude, latLng.latitude, operatorId, distance);
    }

    /**
     * Type and distance are boxed, so null values pass straight through to the service without
     * being unboxed in this class.
     */
    @Override
    public Observable<BaseResponse<List<NearBicycleMopedBean>>> getNearBicycleMopedList(LatLng latLng, Integer type, Long distance) {
        return mRentService.getNearBicycleMopedList(latLng.longitude, latLng.latitude, type, distance);
    }

    @Override
    public Observable<BaseResponse<List<XiaoPinBikeBean>>> getNearbyXiaoPinBike(LatLng latLng, String operatorId) {
        return mRentService.getNearbyXiaoPinBike(latLng.longitude, latLng.latitude, operatorId);
    }

    /**
     * Same signature and response type as getNearbyXiaoPinBike; the two differ only in which
     * service call they invoke.
     */
    @Override
    public Observable<BaseResponse<List<XiaoPinBikeBean>>> getNearbyBicycle(LatLng latLng, String operatorId) {
        return mRentService.getNearbyBicycle(latLng.longitude, latLng.latitude,operatorId);
    }

    @Override
    public Observable<BaseResponse<List<SiteBean>>> getParkSites(String operatorId) {
        return mRentService.getParkSites(operatorId);
    }

    /**
     * The raw BaseResponse carries no typed payload, so callers can read only its status fields.
     */
    @Override
    public Observable<BaseResponse> sendRentRequest(SendRentReq req) {
        return mRentService.sendRentRequest(req);
    }

    @Override
    public Observable<BaseResponse> sendMopedRentRequest(String route, String license) {
        return mRentService.sendMopedRentRequest(route, license);
    }

    /**
     * The three return variants here and below all take a route and license and yield an
     * XiaoPinRouteResp describing the finished route.
     */
    @Override
    public Observable<BaseResponse<XiaoPinRouteResp>> pinBikeReturn(String route, String license) {
        return mRentService.pinBikeReturn(route, license);
    }

    @Override
    public Observable<BaseResponse<XiaoPinRouteResp>> pinBcycleReturn(String route, String license) {
        return mRentService.pinBcycleReturn(route, license);
    }

    @Override
    public Observable<BaseResponse<XiaoPinRouteResp>> pinBcycleReturnBlue(String route, String license) {
        return mRentService.pinBcycleReturnBlue(route, license);
    }


    /**
     * The temporary-parking requests return a raw BaseResponse, so success or failure is signalled
     * only by its status fields.
     */
    @Override
    public Observable<BaseResponse> pinBikeApplyTempPark(String route, String license) {
        return mRentService.pinBikeApplyTempPark(route, license);
    }

    @Override
    public Observable<BaseResponse> pinBicycleApplyTempPark(String route, String license) {
        return mRentService.pinBicycleApplyTempPark(route, license);
    }

    @Override
    public Observable<BaseResponse> pinBicycleApplyTempParkBlue(String route, String license) {
        return mRentService.pinBicycleApplyTempParkBlue(route, license);
    }


    /**
     * Asks whether temporary parking is allowed, separately from the apply calls above; this class
     * does not enforce any order between the two.
     */
    @Override
    public Observable<BaseResponse> pinBicycleCanTempPark(String route, String license) {
        return mRentService.pinBicycleCanTempPark(route, license);
    }


    @Override
    public Observable<BaseResponse> bluetoothClose(String route, String license) {
        return mRentService.bluetoothClose(route, license);
    }


    /**
     * Unlike bicyclerRent, this rent request also sends the device imei.
     */
    @Override
    public Observable<BaseResponse> pinBikeRent(String route, String license, String imei) {
        return mRentService.pinBikeRent(route, license, imei);
    }



    @Override
    public Observable<BaseResponse> bicyclerRent(String route, String license) {
        return mRentService.bicyclerRent(route, license);
    }

    /**
     * Adds the imei to the route and license, like pinBikeRent does.
     */
    @Override
    public Observable<BaseResponse> bicyclerSuccess(String route, String license,String imei) {
        return mRentService.bicyclerSuccess(route, license,imei);
    }

    @Override
    public Observable<BaseResponse> bicycleOpenTempParkBlueSuccess(String route, String license) {
        return mRentService.bicycleOpenTempParkBlueSuccess(route, license);
    }


    /**
     * Returns a typed BicycleCanLendResp payload, unlike the raw response of bicyclerRent.
     */
    @Override
    public Observable<BaseResponse<BicycleCanLendResp>> canLendBicycle(String route, String license) {
        return mRentService.canLendBicycle(route, license);
    }

    @Override
    public Observable<BaseResponse<BicycleCanLendResp>> canBicycleOpenTempParkBlue(String route, String license) {
        return mRentService.canBicycleOpenTempParkBlue(route, license);
    }

    @Override
    public Observable<BaseResponse> sendMopedContinueRentRequest(String route, String license) {
        return mRentService.sendMopedContinueRentRequest(route, license);
    }

    @Override
    public Observable<BaseResponse> pinBikeTempParkUnlock(String route, String license) {
        return mRentService.pinBikeTempParkUnlock(route, license);
    }

    @Override
    public Observable<BaseResponse> pinBicycleTempParkUnlock(String route, String license) {
        return mRentService.pinBicycleTempParkUnlock(route, license);
    }

    @Override
    public Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getPinBikeEnduranceMileage(String operatorId) {
        return mRentService.getPinBikeEnduranceMileage(operatorId);
    }

    /**
     * Extends getPinBikeEnduranceMileage with a moped license and forwards both values in that
     * order.
     */
    @Override
    public Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getPinBikeEnduranceMileageV1(String operatorId, String mopedLicense) {
        return mRentService.getPinBikeEnduranceMileageV1(operatorId,mopedLicense);
    }


    @Override
    public Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getBicycleRuleInfo(String operatorId) {
        return mRentService.getBicycleRuleInfo(operatorId);
    }


    /**
     * Takes latitude before longitude, the reverse of the LatLng-based methods, and passes both as
     * Strings; callers must match this order because nothing here checks it.
     */
    @Override
    public Observable<BaseResponse> lockUploadRight(int route, int uploadType,String license,String latitude,String longitude) {
        return mRentService.lockUploadRight(route,uploadType,license,latitude,longitude);
    }

    @Override
    public Observable<BaseResponse> uploadRightRent(int type,String license) {
        return mRentService.uploadRightRent(type,license);
    }

    /**
     * Overloaded with an operator-scoped version below; this one sends only the banner type.
     */
    @Override
    public Observable<BaseResponse<List<BannerViewPager.BannerBean>>> getAdvertising(int type) {
        return mRentService.getAdvertising(type);
    }

    @Override
    public Observable<BaseResponse<List<BannerViewPager.BannerBean>>> getAdvertising(int type, long operatorId) {
        return mRentService.getAdvertising(type, operatorId);
    }

    /**
     * Takes the coordinates as separate boxed Doubles with longitude first, so nulls are forwarded
     * rather than unboxed here.
     */
    @Override
    public Observable<BaseResponse<CanReturnBikeBean>> canReturnBike(String operatorId, Double longitude, Double latitude) {
        return mRentService.canReturnBike(operatorId, longitude, latitude);
    }

    @Override
    public Observable<BaseResponse<CanReturnBikeBean>> canReturnBicycle(String operatorId, Double longitude, Double latitude) {
        return mRentService.canReturnBicycle(operatorId, longitude, latitude);
    }

    /**
     * Identical to canReturnBike except that the operator id is a Long.
     */
    @Override
    public Observable<BaseResponse<CanReturnBikeBean>> canReturnBikeNew(Long operatorId, Double longitude, Double latitude) {
        return mRentService.canReturnBikeNew(operatorId, longitude, latitude);
    }

    /**
     * The interface method name differs only in case from the service method it calls; the request
     * object is passed through as is.
     */
    @Override
    public Observable<BaseResponse> sendUnLockRequest(UnlockReq unlockInfo) {
        return mRentService.sendUnlockRequest(unlockInfo);
    }

    @Override
    public Observable<BaseResponse> requestTemporaryParking(SessionReq req) {
        return mRentService.requestTemporaryParking(req);
    }

    /**
     * Both the on-rent and no-rent variants call the same bicycleReturnFailReport with identical
     * arguments. Any difference between the two cases must therefore come from the route, license
     * and parts the caller supplies.
     */
    @Override
    public Observable<BaseResponse> postBikeReturnFailOnRent(String route, String license, List<MultipartBody.Part> parts) {
        return mRentService.bicycleReturnFailReport(route, license, parts);
    }

    @Override
    public Observable<BaseResponse> postBikeReturnFailNoRent(String route, String license, List<MultipartBody.Part> parts) {
        return mRentService.bicycleReturnFailReport(route, license, parts);
    }


    /**
     * The multipart parts list is forwarded as given, including when it is empty.
     */
    @Override
    public Observable<BaseResponse> reportMopedFaultsOnRent(String route, String license, List<MultipartBody.Part> parts) {
        return mRentService.reportMopedFaultsOnRent(route, license, parts);
    }

    @Override
    public Observable<BaseResponse<List<FaultBeanResp>>> getFaultList() {
        return mRentService.getFaultList();
    }

    @Override
    public Observable<BaseResponse> reportXiaoPinFaults(String route, String license, List<MultipartBody.Part> parts) {
        return mRentService.reportXiaoPinFaults(route, license, parts);
    }

    /**
     * Unlike upload below, this returns a BaseResponse typed to String, giving callers a payload
     * to read.
     */
    @Override
    public Observable<BaseResponse<String>> uploadImage(String route, String license, List<MultipartBody.Part> parts) {
        return mRentService.uploadImage(route, license, parts);
    }

    @Override
    public Observable<BaseResponse> upload(String route, String license, List<MultipartBody.Part> parts) {
        return mRentService.upload(route, license, parts);
    }

    /**
     * Overloads the multipart reportXiaoPinFaults with a plain moped number and text content,
     * without any files.
     */
    @Override
    public Observable<BaseResponse> reportXiaoPinFaults(String mopedNo, String content) {
        return mRentService.reportXiaoPinFaults(mopedNo, content);
    }

    @Override
    public Observable<BaseResponse> reportBreakRules(String route, String license, List<MultipartBody.Part> parts) {
        return mRentService.reportBreakRules(route, license, parts);
    }

    @Override
    public Observable<BaseResponse> uploadLocation(String mopedNo) {
        return mRentService.uploadLocation(mopedNo);
    }

    @Override
    public Observable<BaseResponse<List<OperatorBean>>> getOperatorList() {
        return mRentService.getOperatorList();
    }

    @Override
    public Observable<BaseResponse<Imei>> isUseBluetooth(String operatorId) {
        return mRentService.isUseBluetooth(operatorId);
    }

    /**
     * The datas string is opaque to this class and is forwarded unchanged, as in every Bluetooth
     * call that follows.
     */
    @Override
    public Observable<BaseResponse<Imei>> bluetoothCanLend(String route, String datas) {
        return mRentService.bluetoothCanLend(route, datas);
    }

    @Override
    public Observable<BaseResponse> bluetoothLend(String route, String uuid, String datas) {
        return mRentService.bluetoothLend(route, uuid, datas);
    }

    /**
     * Forwards the interval, rssi, site id and coordinates in the exact order received; two ints
     * and two boxed Doubles make it easy for a caller to swap values unnoticed.
     */
    @Override
    public Observable<BaseResponse<CanReturnBikeBean>> bluetoothCanReturn(String route, int interval,int rssi,String datas,String siteId,Double longitude,Double latitude) {
        return mRentService.bluetoothCanReturn(route, interval, rssi, datas, siteId, longitude, latitude);
    }

    /**
     * Same parameters and response type as bluetoothCanReturn, routed to a different service call.
     */
    @Override
    public Observable<BaseResponse<CanReturnBikeBean>> bluetoothCanReturnNew(String route, int interval,int rssi,String datas,String siteId,Double longitude,Double latitude) {
        return mRentService.bluetoothCanReturnNew(route, interval, rssi, datas, siteId, longitude, latitude);
    }

    /**
     * Checks whether a photo-based return is possible, using only the route and device imei.
     */
    @Override
    public Observable<BaseResponse<CanReturnBikeBean>> photoCanRturn(String route, String imei) {
        return mRentService.photoCanRturn(route, imei);
    }

    @Override
    public Observable<BaseResponse<XiaoPinRouteResp>> bluetoothReturn(String route, String datas) {
        return mRentService.bluetoothReturn(route, datas);
    }

    @Override
    public Observable<BaseResponse> bluetoothCanTempPark(String route, String datas) {
        return mRentService.bluetoothCanTempPark(route, datas);
    }

    @Override
    public Observable<BaseResponse> bluetoothApplyTempPark(String route, String datas) {
        return mRentService.bluetoothApplyTempPark(route, datas);
    }

    @Override
    public Observable<BaseResponse> bluetoothCanOpenTempPark(String route, String datas) {
        return mRentService.bluetoothCanOpenTempPark(route, datas);
    }

    @Override
    public Observable<BaseResponse> bluetoothOpenTempPark(String route, String datas) {
        return mRentService.bluetoothOpenTempPark(route, datas);
    }

    /**
     * Takes a primitive long, so a null operator id cannot reach the service; the payload is an
     * OperatorBean, not a CanReturnBikeBean.
     */
    @Override
    public Observable<BaseResponse<OperatorBean>> canPhotoReturn(long operatorId) {
        return mRentService.canPhotoReturn(operatorId);
    }

    /**
     * Fetches the kickstand number for a licensed moped; kickstandReturnBike below takes its own
     * datas string rather than this result.
     */
    @Override
    public Observable<BaseResponse<KickstandNoBean>> getMopedKickstandNo(String route, String license) {
        return mRentService.getMopedKickstandNo(route, license);
    }

    @Override
    public Observable<BaseResponse<XiaoPinRouteResp>> kickstandReturnBike(String route, String datas) {
        return mRentService.kickstandReturnBike(route, datas);
    }

    @Override
    public Observable<BaseResponse<List<FaultType>>> getFaults() {
        return mRentService.getFaults();
    }

    /**
     * The helmet calls take an int operator id and an order number; the check and the switch are
     * independent here, with no ordering enforced.
     */
    @Override
    public Observable<BaseResponse> canSwitchHelmets(int operatorId, String orderNo) {
        return mRentService.canSwitchHelmets(operatorId, orderNo);
    }

    @Override
    public Observable<BaseResponse> switchHelmets(int operatorId, String orderNo) {
        return mRentService.switchHelmets(operatorId, orderNo);
    }

    @Override
    public Observable<BaseResponse> mopedNotEnough(String route, String license) {
        return mRentService.mopedNotEnough(route, license);
    }

    /**
     * From here to continueRide, each call takes a String operator id and an order number and
     * returns only status fields.
     */
    @Override
    public Observable<BaseResponse> parkingAreaRequest(String operatorId, String orderNo) {
        return mRentService.parkingAreaRequest(operatorId, orderNo);
    }

    @Override
    public Observable<BaseResponse> isOutArea(String operatorId, String orderNo) {
        return mRentService.isOutArea(operatorId, orderNo);
    }

    @Override
    public Observable<BaseResponse> isRentBatteryDown(String operatorId, String orderNo) {
        return mRentService.isRentBatteryDown(operatorId, orderNo);
    }

    @Override
    public Observable<BaseResponse> continueRide(String operatorId, String orderNo) {
        return mRentService.continueRide(operatorId, orderNo);
    }

    /**
     * Paging values are Strings forwarded without parsing, so non-numeric or zero values are left
     * for the service to reject.
     */
    @Override
    public Observable<BaseResponse<PageHelper<ExchangeCenterBean>>> pointRedemptionPage(String pageNo, String pageSize) {
        return mRentService.pointRedemptionPage(pageNo, pageSize);
    }

    /**
     * Commodity id and quantity are forwarded as Strings with no range check on the quantity.
     */
    @Override
    public Observable<BaseResponse> pointRedeem(String commodityId, String commodityNum) {
        return mRentService.pointRedeem(commodityId, commodityNum);
    }

    @Override
    public Observable<BaseResponse<DescDetailBean>> xpDescriptionDetail(int descriptionId) {
        return mRentService.xpDescriptionDetail(descriptionId);
    }

    /**
     * Uses the same String paging arguments as pointRedemptionPage, but returns a plain list
     * instead of a PageHelper wrapper.
     */
    @Override
    public Observable<BaseResponse<List<XiaoPinRouteResp>>> canAppealRecordList(String pageNo, String pageSize) {
        return mRentService.canAppealRecordList(pageNo, pageSize);
    }

    @Override
    public Observable<BaseResponse<XiaoPinRouteResp>> userConfirmReturn(String mopedNo, String orderNo) {
        return mRentService.userConfirmReturn(mopedNo, orderNo);
    }

    /**
     * Shares canReturnBike's signature and response type, including longitude before latitude, but
     * calls a separate service method.
     */
    @Override
    public Observable<BaseResponse<CanReturnBikeBean>> isMopedInSite(String operatorId, Double longitude, Double latitude) {
        return mRentService.isMopedInSite(operatorId, longitude, latitude);
    }
}
