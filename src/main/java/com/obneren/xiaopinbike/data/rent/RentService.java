/*
 * Declares the Retrofit HTTP endpoints the rental flows use: nearby bikes, mopeds and docking
 * sites, checks and actions for lending, temporary parking, unlocking and returning pedal bicycles
 * and mopeds over network or Bluetooth paths, fault and rule-break reports with images, and point
 * redemption. Each method returns an RxJava Observable of BaseResponse, so no request is sent
 * until a caller subscribes. Most calls carry a caller-built data string and a sign value as query
 * parameters, and a few take typed request bodies or multipart image parts. The interface sets no
 * order between calls: a check endpoint and its matching action are separate requests.
 */
package com.obneren.xiaopinbike.data.rent;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RentService {

    /**
     * Shares its path and its single data parameter with getParkSites, so the two differ only in
     * name and any difference lies in the data string the caller passes.
     */
    @GET("site/nearby_site")
    Observable<BaseResponse<List<SiteBean>>> getRentSites(@Query("data") String data);

    @GET("site/nearby_site")
    Observable<BaseResponse<List<SiteBean>>> getParkSites(@Query("data") String data);

    /**
     * No parameters, so it always returns the full operator list the server gives.
     */
    @GET("operator/list")
    Observable<BaseResponse<List<OperatorBean>>> getOperatorList();

    /**
     * Filters banners by advertising type only. The overload below also sends an operator id.
     */
    @GET("advertising/getList")
    Observable<BaseResponse<List<BannerViewPager.BannerBean>>> getAdvertising(@Query("advType") int advType);

    /**
     * Passing a null operatorId leaves it out of the URL, which makes the request identical to the
     * single-argument overload.
     */
    @GET("advertising/getList")
    Observable<BaseResponse<List<BannerViewPager.BannerBean>>> getAdvertising(@Query("advType") int advType, @Query("operatorId") Long operatorId);

    /**
     * Separate from getFaultList further down, which uses another path and yields FaultBeanResp
     * items instead of FaultType.
     */
    @GET("bicycleFaultType/findList")
    Observable<BaseResponse<List<FaultType>>> getFaults();

    /**
     * Same query shape as getNearbyXiaoPinBike but on the bicycle path. A null coordinate or
     * number is omitted rather than sent empty.
     */
    @GET("bicycle/list")
    Observable<BaseResponse<List<XiaoPinBikeBean>>> getNearbyBicycle(@Query("gpsLongitude") Double gpsLongitude,
                                                                                     @Query("gpsLatitude") Double gpsLatitude,
                                                                                     @Query("number") String number);

    @GET("xp_moped/list")
    Observable<BaseResponse<List<XiaoPinBikeBean>>> getNearbyXiaoPinBike(@Query("gpsLongitude") Double gpsLongitude,
                                                                                     @Query("gpsLatitude") Double gpsLatitude,
                                                                                     @Query("number") String number);

    /**
     * Unlike the two calls above, this one names its coordinates longitude and latitude without
     * the gps prefix, takes number as an Integer, and adds an optional operatorId.
     */
    @GET("xp_moped/bicycle_moped/list")
    Observable<BaseResponse<List<NearBicycleMopedBean>>> getNearBicycleMopedList(@Query("longitude") Double longitude,
                                                                          @Query("latitude") Double latitude,
                                                                          @Query("number") Integer number,
                                                                          @Query("operatorId") Long operatorId);




    /**
     * Returns XiaoPinSiteBean items, while the two calls after it return XiaoPinSiteCXBean. The
     * all-sites path starts with a slash, so Retrofit resolves it from the host root instead of
     * under any base URL path, and its primitive mopedType is always sent.
     */
    @GET("xp_docksite/list")
    Observable<BaseResponse<List<XiaoPinSiteBean>>> getNearbyXiaoPinSite(@Query("gpsLongitude") Double gpsLongitude,
                                                                                   @Query("gpsLatitude") Double gpsLatitude);
    /**
     * 返回中心站
     */
    @GET("xp_docksite/station/list")
    Observable<BaseResponse<List<XiaoPinSiteCXBean>>> getNearbyXiaoPinCXSite(@Query("gpsLongitude") Double gpsLongitude,
                                                                     @Query("gpsLatitude") Double gpsLatitude);

    /**
     * 返回全部站点
     */
    @GET("/xp_docksite/getListNew")
    Observable<BaseResponse<List<XiaoPinSiteCXBean>>> getNearbyXiaoPinAllSite(@Query("gpsLongitude") Double gpsLongitude,
                                                                             @Query("gpsLatitude") Double gpsLatitude,
                                                                             @Query("operatorId") Long operatorId,
                                                                             @Query("mopedType") int mopedType);



    /**
     * Looks up a bicycle by plain number and shares the XiaoPinEnduranceMileageNewResp type with
     * the two moped calls below.
     */
    @GET("bicycle/getBicycleAndRule")
    Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getBicycleRuleInfo(@Query("bicycleNo") String bicycleNo);

    @GET("xp_moped/mileageAndRule")
    Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getPinBikeEnduranceMileage(@Query("mopedNo") String mopedNo);

    /**
     * Same response type as the mopedNo call above, but the request goes as a data string with its
     * sign instead of a bare moped number.
     */
    @GET("xp_moped/mileageAndRuleV1")
    Observable<BaseResponse<XiaoPinEnduranceMileageNewResp>> getPinBikeEnduranceMileageV1(@Query("data") String data,
                                                                                             @Query("sign") String sign);

    /**
     * A POST that has only query parameters, so Retrofit sends an empty body and the payload
     * travels in the URL. The raw BaseResponse declares no payload type for the converter.
     */
    @POST("bike/lend")
    Observable<BaseResponse> sendMopedRentRequest(@Query("data") String data,
                                             @Query("sign") String sign);

    /**
     * Same data and sign shape as sendMopedRentRequest, on the continuebike path.
     */
    @POST("bike/continuebike")
    Observable<BaseResponse> sendMopedContinueRentRequest(@Query("data") String data,
                                             @Query("sign") String sign);

    /**
     * Posts to the same bicycle/lend path as bicyclerRent, but the configured converter serializes
     * SendRentReq as the request body instead of a signed data query.
     */
    @POST("bicycle/lend")
    Observable<BaseResponse> sendRentRequest(@Body SendRentReq rentReq);

    /**
     * Adds nonce_str next to data and sign. In this interface only this call, bicyclerSuccess and
     * bluetoothLend send a nonce_str.
     */
    @POST("xp_moped/lend")
    Observable<BaseResponse> pinBikeRent(@Query("data") String data,
                                               @Query("sign") String sign,
                                               @Query("nonce_str") String nonce_str);

    @POST("bicycle/lend")
    Observable<BaseResponse> bicyclerRent(@Query("data") String data,
                                               @Query("sign") String sign);


    @POST("bicycle_bluetooth/lend_success")
    Observable<BaseResponse> bicyclerSuccess(@Query("data") String data,
                                               @Query("sign") String sign,
                                               @Query("nonce_str") String nonce_str);


    /**
     * Reports on the Bluetooth temporary unlock and pairs with the canBicycleOpenTempParkBlue
     * check further down.
     */
    @POST("bicycle_bluetooth/temporary_unlock_success")
    Observable<BaseResponse> bicycleOpenTempParkBlueSuccess(@Query("data") String data,
                                               @Query("sign") String sign);

    @POST("xp_moped_bluetooth/lend_bluetooth")
    Observable<BaseResponse> bluetoothLend(@Query("data") String data,
                                           @Query("sign") String sign,
                                           @Query("nonce_str") String nonce_str);

    /**
     * Return actions are typed with XiaoPinRouteResp, while the can-return checks below use
     * CanReturnBikeBean.
     */
    @POST("xp_moped_bluetooth/return_moped_car_bluetooth")
    Observable<BaseResponse<XiaoPinRouteResp>> bluetoothReturn(@Query("data") String data,
                                           @Query("sign") String sign);

    /**
     * Although it is a POST with signed data, it yields CanReturnBikeBean like the GET return
     * checks.
     */
    @POST("xp_moped/automatic_station_can_return_moped")
    Observable<BaseResponse<CanReturnBikeBean>> photoCanRturn(@Query("data") String data,
                                           @Query("sign") String sign);

    @POST("bicycle/return_car")
    Observable<BaseResponse<XiaoPinRouteResp>> pinBcycleReturn(@Query("data") String data,
                                             @Query("sign") String sign);


    @POST("bicycle_bluetooth/can_return_car")
    Observable<BaseResponse<XiaoPinRouteResp>> pinBcycleReturnBlue(@Query("data") String data,
                                           @Query("sign") String sign);

    /**
     * The moped return on the v2 path takes only data and sign. Its result has the same type as
     * the bicycle return above.
     */
    @POST("xp_moped/return_car_v2")
    Observable<BaseResponse<XiaoPinRouteResp>> pinBikeReturn(@Query("data") String data,
                                                 @Query("sign") String sign);

    /**
     * Plain-query return checks take the vehicle number and coordinates directly, not a signed
     * data string.
     */
    @GET("bicycle/can_return_bicycle")
    Observable<BaseResponse<CanReturnBikeBean>> canReturnBicycle(@Query("bicycleNo") String bicycleNo,
                                                                 @Query("longitude") Double longitude,
                                                                 @Query("latitude") Double latitude);

    /**
     * Both Bluetooth can-return variants send identical parameters and differ only in path. The
     * int landmark and magnet states are always present, while a null mopedNo, landMarkID, rentId
     * or coordinate is omitted. The Java longitude and latitude arguments go out as longitudeUser
     * and latitudeUser.
     */
    @GET("xp_moped_bluetooth/can_return_car_bluetooth")
    Observable<BaseResponse<CanReturnBikeBean>> bluetoothCanReturn(@Query("mopedNo") String mopedNo,
                                                                   @Query("landMarkState") int landMarkState,
                                                                    @Query("magnetSwitchState") int magnetSwitchState,
                                                                    @Query("landMarkID") String landMarkID,
                                                                    @Query("rentId") String rentId,
                                                                     @Query("longitudeUser") Double longitude,
                                                                     @Query("latitudeUser") Double latitude);

    @GET("xp_moped_bluetooth/can_return_car_bluetooth_new")
    Observable<BaseResponse<CanReturnBikeBean>> bluetoothCanReturnNew(@Query("mopedNo") String mopedNo,
                                                                   @Query("landMarkState") int landMarkState,
                                                                   @Query("magnetSwitchState") int magnetSwitchState,
                                                                   @Query("landMarkID") String landMarkID,
                                                                   @Query("rentId") String rentId,
                                                                   @Query("longitudeUser") Double longitude,
                                                                   @Query("latitudeUser") Double latitude);

    /**
     * Identifies the moped by mopedNo. The variant below uses the rent id instead.
     */
    @GET("xp_moped/can_return_car")
    Observable<BaseResponse<CanReturnBikeBean>> canReturnBike(@Query("mopedNo") String mopedNo,
                                                                     @Query("longitudeUser") Double longitude,
                                                                     @Query("latitudeUser") Double latitude);

    /**
     * Identifies the ride by a Long rentId instead of mopedNo. A null rentId drops the parameter,
     * so the request would carry only coordinates.
     */
    @GET("xp_moped/can_return_car_new")
    Observable<BaseResponse<CanReturnBikeBean>> canReturnBikeNew(@Query("rentId") Long rentId,
                                                              @Query("longitudeUser") Double longitude,
                                                              @Query("latitudeUser") Double latitude);

    /**
     * The bicycle Bluetooth lend and temporary-unlock checks both return BicycleCanLendResp from
     * signed data.
     */
    @GET("bicycle_bluetooth/can_lend")
    Observable<BaseResponse<BicycleCanLendResp>> canLendBicycle(@Query("data") String data,
                                                 @Query("sign") String sign);

    @GET("bicycle_bluetooth/can_temporary_unlock")
    Observable<BaseResponse<BicycleCanLendResp>> canBicycleOpenTempParkBlue(@Query("data") String data,
                                                                      @Query("sign") String sign);


    /**
     * Named for photo return, but it fetches one operator's OperatorBean by id from
     * operator/getOne. The primitive long is always included.
     */
    @GET("operator/getOne")
    Observable<BaseResponse<OperatorBean>> canPhotoReturn(@Query("operatorId") long operatorId);


    /**
     * Coordinates are sent as strings under lng and lat, not as Doubles. carType and unlockType
     * are primitives and are always sent.
     */
    @GET("xp_docksite/lockUploadRight")
    Observable<BaseResponse> lockUploadRight(@Query("carType") int carType,
                                             @Query("unlockType") int unlockType,
                                             @Query("mopedNo") String mopedNo,
                                             @Query("lng") String uploadVideoImgUrlLng,
                                             @Query("lat") String uploadVideoImgUrlLat);

    /**
     * Same carType and mopedNo pair as lockUploadRight, without the unlock type or coordinates.
     */
    @GET("xp_moped/uploadRightRentSucess")
    Observable<BaseResponse> uploadRightRent(@Query("carType") int carType,
                                             @Query("mopedNo") String mopedNo);

    /**
     * One of three calls that post a typed body instead of data and sign. The others are
     * sendRentRequest and requestTemporaryParking.
     */
    @POST("bicycle/unlock")
    Observable<BaseResponse> sendUnlockRequest(@Body UnlockReq request);


    /**
     * Temporary-parking endpoints are split by vehicle (bicycle or xp_moped path) and by network
     * or Bluetooth path. Stopping, unlocking and their checks are separate requests, all signed.
     */
    @POST("bicycle/temporary_unlock")
    Observable<BaseResponse> pinBicycleTempParkUnlock(@Query("data") String data,
                                                             @Query("sign") String sign);

    @POST("xp_moped/temporary_unlock")
    Observable<BaseResponse> pinBikeTempParkUnlock(@Query("data") String data,
                                                      @Query("sign") String sign);

    @POST("bicycle_bluetooth/temporary_stop")
    Observable<BaseResponse> pinBicycleApplyTempParkBlue(@Query("data") String data,
                                                   @Query("sign") String sign);

    /**
     * Same shape as the bicycle temporary_stop below, on the xp_moped path.
     */
    @POST("xp_moped/temporary_stop")
    Observable<BaseResponse> pinBikeApplyTempPark(@Query("data") String data,
                                                               @Query("sign") String sign);

    @POST("bicycle/temporary_stop")
    Observable<BaseResponse> pinBicycleApplyTempPark(@Query("data") String data,
                                             @Query("sign") String sign);
    
    @POST("xp_moped_bluetooth/temporary_stop_bluetooth")
    Observable<BaseResponse> bluetoothApplyTempPark(@Query("data") String data,
                                                     @Query("sign") String sign);

    /**
     * One of the few signed GETs. The data and sign values still travel in the query string.
     */
    @GET("bicycle_bluetooth/can_temporary_stop")
    Observable<BaseResponse> pinBicycleCanTempPark(@Query("data") String data,
                                                       @Query("sign") String sign);


    /**
     * Helmet switching is a separate check and action that take the same commandType and mopedNo.
     * The check is a GET and the action a POST whose values stay in the query.
     */
    @GET("xp_moped/can_switch_helmets")
    Observable<BaseResponse> canSwitchHelmets(@Query("commandType") int commandType,
                                                   @Query("mopedNo") String mopedNo);

    @POST("xp_moped/switch_helmets")
    Observable<BaseResponse> switchHelmets(@Query("commandType") int commandType,
                                                   @Query("mopedNo") String mopedNo);


    /**
     * Typed with the Imei bean, the same payload type that isUseBluetooth returns.
     */
    @POST("xp_moped_bluetooth/can_lend_bluetooth")
    Observable<BaseResponse<Imei>> bluetoothCanLend(@Query("data") String data,
                                                    @Query("sign") String sign);

    @POST("xp_moped_bluetooth/can_temporary_unlock_bluetooth")
    Observable<BaseResponse> bluetoothCanOpenTempPark(@Query("data") String data,
                                                      @Query("sign") String sign);

    @POST("xp_moped_bluetooth/temporary_unlock_bluetooth")
    Observable<BaseResponse> bluetoothOpenTempPark(@Query("data") String data,
                                                 @Query("sign") String sign);

    @POST("xp_moped_bluetooth/can_temporary_stop_bluetooth")
    Observable<BaseResponse> bluetoothCanTempPark(@Query("data") String data,
                                                  @Query("sign") String sign);

    /**
     * Posts to the bicycle_bluetooth path even though it sits among the moped Bluetooth calls.
     */
    @POST("bicycle_bluetooth/BluetoothLockV2")
    Observable<BaseResponse> bluetoothClose(@Query("data") String data,
                                            @Query("sign") String sign);

    /**
     * Returns XiaoPinRouteResp, the same type as the other return actions.
     */
    @POST("xp_moped_bluetooth/cx_bluetooth_kickout_return")
    Observable<BaseResponse<XiaoPinRouteResp>> kickstandReturnBike(@Query("data") String data,
                                                        @Query("sign") String sign);

    /**
     * Takes a plain mopedNo, unlike the signed moped Bluetooth calls around it.
     */
    @GET("xp_moped_bluetooth/is_status_bluetooth")
    Observable<BaseResponse<Imei>> isUseBluetooth(@Query("mopedNo") String mopedNo);

    /**
     * Multipart request: data and sign stay in the URL, and each MultipartBody.Part in the list
     * becomes its own body part. An empty list leaves no parts, which OkHttp's multipart builder
     * rejects when it builds the body.
     */
    @Multipart
    @POST("fault_problem/add")
    Observable<BaseResponse> bicycleReturnFailReport(@Query("data") String data,
                                                     @Query("sign") String sign,
                                                    @Part() List<MultipartBody.Part> imagePart);

    @Multipart
    @POST("rider/report")
    Observable<BaseResponse> reportBreakRules(@Query("data") String data,
                                             @Query("sign") String sign,
                                             @Part() List<MultipartBody.Part> imagePart);

    /**
     * Same layout as the two multipart reports above, on the rider fault feedback path.
     */
    @Multipart
    @POST("rider/faultProblemFeedback")
    Observable<BaseResponse> reportMopedFaultsOnRent(@Query("data") String data,
                                                     @Query("sign") String sign,
                                                     @Part() List<MultipartBody.Part> imagePart);

    /**
     * Overloaded on the same path: this form posts no image parts and the multipart form below
     * attaches them, so a report without images needs no multipart body.
     */
    @POST("xp_rider/faultFeedback")
    Observable<BaseResponse> reportXiaoPinFaults(@Query("data") String data,
                                                     @Query("sign") String sign);

    @Multipart
    @POST("xp_rider/faultFeedback")
    Observable<BaseResponse> reportXiaoPinFaults(@Query("data") String data,
                                                 @Query("sign") String sign,
                                                 @Part() List<MultipartBody.Part> imagePart);

    /**
     * Fetches a KickstandNoBean using signed data.
     */
    @GET("xp_moped_bluetooth/getMopedKickoutNo")
    Observable<BaseResponse<KickstandNoBean>> getMopedKickstandNo(@Query("data") String data,
                                                       @Query("sign") String sign);

    /**
     * Returns a list of XiaoPinRouteResp from the signed request.
     */
    @GET("xp_rider/canAppealRecordList")
    Observable<BaseResponse<List<XiaoPinRouteResp>>> canAppealRecordList(@Query("data") String data,
                                                                         @Query("sign") String sign);

    @POST("xp_rider/parkingAreaRequest")
    Observable<BaseResponse> parkingAreaRequest(@Query("data") String data,
                                                @Query("sign") String sign);

    /**
     * The converter sends SessionReq as the body to bicycle/temporaryStop. This path differs from
     * the signed bicycle/temporary_stop call above.
     */
    @POST("bicycle/temporaryStop")
    Observable<BaseResponse> requestTemporaryParking(@Body SessionReq sessionReq);

    /**
     * Typed with XiaoPinRouteResp like the return actions, with signed data.
     */
    @POST("xp_rider/userConfirmReturn")
    Observable<BaseResponse<XiaoPinRouteResp>> userConfirmReturn(@Query("data") String data,
                                                @Query("sign") String sign);

    @POST("xp_rider/mopedNotEnough")
    Observable<BaseResponse> mopedNotEnough(@Query("data") String data,
                                                @Query("sign") String sign);

    /**
     * These rider state checks declare no payload type, so callers get only the untyped
     * BaseResponse.
     */
    @GET("xp_rider/isRentBatteryDown")
    Observable<BaseResponse> isRentBatteryDown(@Query("data") String data,
                                                @Query("sign") String sign);

    @GET("xp_rider/isOutArea")
    Observable<BaseResponse> isOutArea(@Query("data") String data,
                                               @Query("sign") String sign);

    @GET("xp_rider/continueRide")
    Observable<BaseResponse> continueRide(@Query("data") String data,
                                       @Query("sign") String sign);

    /**
     * No parameters. Yields FaultBeanResp items, unlike getFaults.
     */
    @GET("xp_rider/getFaultType")
    Observable<BaseResponse<List<FaultBeanResp>>> getFaultList();

    /**
     * Coordinates go out under the same longitudeUser and latitudeUser names as the can-return
     * checks.
     */
    @GET("xp_rider/isMopedInSite")
    Observable<BaseResponse<CanReturnBikeBean>> isMopedInSite(@Query("mopedNo") String mopedNo,
                                                                     @Query("longitudeUser") Double longitudeUser,
                                                                     @Query("latitudeUser") Double latitudeUser);

    /**
     * The primitive int id is always sent.
     */
    @GET("xpDescription/detail")
    Observable<BaseResponse<DescDetailBean>> xpDescriptionDetail(@Query("id") int id);

    /**
     * Sends data without a sign, as do the site lookups at the top and uploadLocation.
     */
    @GET("rider/queryDockSites")
    Observable<BaseResponse<List<MopedSiteBean>>> getNearbyMopedSite(@Query("data") String data);


    /**
     * Returns one page wrapped in PageHelper. Any paging values have to travel inside the data
     * string, because there are no separate page parameters.
     */
    @GET("pointRedemption/app/page")
    Observable<BaseResponse<PageHelper<ExchangeCenterBean>>> pointRedemptionPage(@Query("data") String data,
                                                                                    @Query("sign") String sign);

    @POST("pointRedemption/app/pointRedeem")
    Observable<BaseResponse> pointRedeem(@Query("data") String data,
                                                 @Query("sign") String sign);




    @Multipart
    @POST("rider/adviceFeedbackV1")
    Observable<BaseResponse> upload(@Query("data") String data,
                                      @Query("sign") String sign,
                                      @Part List<MultipartBody.Part> imagePart);

    /**
     * 图片文件上传到oss(小品)
     */
    @Multipart
    @POST("xp_rider/ossPicUpload")
    Observable<BaseResponse<String>> uploadImage(@Query("data") String data, @Query("sign") String sign,
                                          @Part List<MultipartBody.Part> imagePart);


    /**
     * Posts a trace with data only and no sign, and declares no payload type for the result.
     */
    @POST("bicycleTrace/add")
    Observable<BaseResponse> uploadLocation(@Query("data") String data);

}
