/*
 * Declares the Retrofit HTTP contract for rider accounts, verification, feedback, ride history,
 * cards, invoices, refunds, appeals and fences. Each method maps to one relative server path and
 * returns an RxJava Observable wrapping a BaseResponse. No request is sent until a caller
 * subscribes. The Retrofit instance that creates this interface must supply the base URL, a call
 * adapter for Observable, and a converter for response and @Body types. Most calls send their
 * arguments as a data string plus a matching sign string in the query; the rest pass a sessionId
 * with plain query values, a request body, or multipart file parts.
 */
package com.obneren.xiaopinbike.data.user;

import com.obneren.xiaopinbike.data.BasePageWithSessionRequest;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.AliAuthenReq;
import com.obneren.xiaopinbike.data.pay.bean.IdentityReq;
import com.obneren.xiaopinbike.data.pay.bean.PassportIdentityReq;
import com.obneren.xiaopinbike.data.pay.bean.RefundRecordBean;
import com.obneren.xiaopinbike.data.pay.bean.RideCouponResp;
import com.obneren.xiaopinbike.data.rent.bean.AppealRecordBean;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealResp;
import com.obneren.xiaopinbike.data.rent.bean.ComplainReq;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.SurveyBean;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.BankCardResponse;
import com.obneren.xiaopinbike.data.user.bean.BicycleRouteResp;
import com.obneren.xiaopinbike.data.user.bean.BusCardResponse;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardBean;
import com.obneren.xiaopinbike.data.user.bean.CyclingCardResp;
import com.obneren.xiaopinbike.data.user.bean.HeadPortraitsResponse;
import com.obneren.xiaopinbike.data.user.bean.InvoiceBean;
import com.obneren.xiaopinbike.data.user.bean.LoginReq;
import com.obneren.xiaopinbike.data.user.bean.LoginResponse;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.MopedRouteResp;
import com.obneren.xiaopinbike.data.user.bean.OnlineCustomerHelpResp;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.ScreeningActivityResp;
import com.obneren.xiaopinbike.data.user.bean.SuggestionFeedbackResp;
import com.obneren.xiaopinbike.data.user.bean.TotalRouteResponse;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.UserLevelBean;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteInfoBean;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. That base
 * URL needs a trailing slash, or the last segment of its path is replaced instead of extended.
 */
public interface UserService {

    /**
     * 用户登陆
     *
     * @param loginReq 登陆的用户信息实体类
     */
    @POST("rider/login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginReq loginReq);


    /**
     * The session id goes only in the query string, so this POST carries an empty body. The String
     * payload is whatever the server returns for this path.
     */
    @POST("rider/cancellationOut")
    Observable<BaseResponse<String>> cancellationOut(@Query("sessionId") String sessionId);

    /**
     * Same query-only POST shape as cancellationOut, on a separate path. The String payload is
     * handed back as-is for the caller to interpret.
     */
    @POST("rider/isCancellationOut")
    Observable<BaseResponse<String>> isCancellationOut(@Query("sessionId") String sessionId);


    /**
     * operatorId is a primitive long, so it is always sent; a value of zero still goes out as
     * operatorId=0 rather than being left out.
     */
    @GET("common_problem/getList")
    Observable<BaseResponse<List<QuestionBean>>> getCommonProblem(@Query("operatorId") long operatorId);

    /**
     * 个人中心获取新版本号
     */

    @GET("rider/mobileApp/newVersion")
    Observable<BaseResponse<VersionResponse>> checkVersion(@Query("data") String data);


    /**
     * 根据手机号和验证码获取token和用户ID
     */
    @GET("rider/loginByMobileNoAndCode")
    Observable<BaseResponse<LoginResponse>> loginByMobileNoAndCode(@Query("data") String data);


    /**
     * 上传图片
     */
    @Multipart
    @POST("rider/uploadPic")
    Observable<BaseResponse<String>> upLoadPic(@Query("data") String data,
                                               @Query("sign") String sign,
                                               @Part List<MultipartBody.Part> files);

    /**
     *
     * 新版注册，通过验证码ID和验证码，以及图片凭证进行注册
     */
    @POST("rider/regist")
    Observable<BaseResponse> register(@Query("data") String data);


    /**
     * The parameter is named token but is sent under the sessionId query key, the same key the
     * other session-based calls use. The raw BaseResponse gives callers no typed payload.
     */
    @POST("rider/loginOut")
    Observable<BaseResponse> logout(@Query("sessionId") String token);

    /**
     * 找回密码
     */

    @POST("rider/replayPassword")
    Observable<BaseResponse> findBackPwd(@Query("data") String data);

    /**
     * 获取短信验证码
     */

    @GET("rider/sendValidCodeV1")
    Observable<BaseResponse> getVerifyCode(@Query("data") String data);

    /**
     * 根据手机号获取验证码ID
     */
    @GET("rider/getCodeByMobileNo")
    Observable<BaseResponse<String>> getVerifyCodeId(@Query("data") String data);

    /**
     * 提交反馈意见
     */
    @POST("advice_feedback/add")
    Observable<BaseResponse> upLoadSuggestion(@Query("data") String data,
                                              @Query("sign") String sign);

    /**
     * 小品单车提交反馈意见
     */
    @Multipart
    @POST("rider/report")
    Observable<BaseResponse> xiaoPinUploadSuggestion(@Query("data") String data, @Query("sign") String sign, @Part List<MultipartBody.Part> file);

    /**
     * 小品单车获取token和用户id
     */
    @GET("rider/login")
    Observable<BaseResponse<LoginResponse>> xiaoPinLogin(@Query("data") String data);


    /**
     * 获取用户详细信息
     */

    @GET("rider/getLoginInfo")
    Observable<BaseResponse<UserInfo>> getUserDetails(@Query("data") String data,
                                                      @Query("sign") String sign);


    /**
     * 提交反馈记录列表
     */
    @GET("advice_feedback/list")
    Observable<BaseResponse<PageHelper<SuggestionFeedbackResp>>> getSuggestionFeedBackList(@Query("data") String data,
                                                                                           @Query("sign") String sign);

    /**
     * 获取骑行记录
     */
    @GET("rider/getTotalRoute")
    Observable<BaseResponse<TotalRouteResponse>> getTotalRoute(@Query("data") String data,
                                                               @Query("sign") String sign);

    /**
     * 新的版骑行记录
     */
    @GET("rent/list")
    Observable<BaseResponse<PageHelper<BicycleRouteResp>>> getAllBicycleRoute(@Query("data") String data,
                                                                              @Query("sign") String sign);


    /**
     * 获取操作人的默认客服电话
     */

    @GET("dictionary/view")
    Observable<BaseResponse<String>> getCustomerServicePhone();

    /**
     * 银行卡绑定
     */
    @POST("pay/bindCard")
    Observable<BaseResponse> bindBankCard(@Query("data") String data, @Query("sign") String sign);

    /**
     * 根据银行卡号获取银行卡名称
     */
    @GET("pay/getBikeNameByCode")
    Observable<BaseResponse> getBankName(@Query("data") String data, @Query("sign") String sign);

    /**
     * 银行卡解绑
     */
    @POST("pay/unbindBankCard")
    Observable<BaseResponse> unBindBankCard(@Query("data") String data, @Query("sign") String sign);

    /**
     * 获取用户绑定的所有银行卡
     */
    @GET("pay/findCards")
    Observable<BaseResponse<List<BankCardResponse>>> getBankCard(@Query("data") String data, @Query("sign") String sign);


    /**
     * Returns pages of XiaoPinRouteResp, the same element type as getInvoiceTravelList and
     * getXiaoPinMopedRoute, so results from all three share one shape.
     */
    @GET("invoice/rentList")
    Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getInvoiceList(@Query("data") String data, @Query("sign") String sign);

    /**
     * 发票记录列表
     */
    @GET("invoice/getPage")
    Observable<BaseResponse<PageHelper<InvoiceBean>>> getInvoiceRecordList(@Query("data") String data, @Query("sign") String sign);

    /**
     * A second invoice route listing with exactly the same signature as getInvoiceList but a
     * different path. Because both take only data and sign, the caller decides which listing it
     * gets by which method it calls.
     */
    @GET("invoice/invoiceRentPage")
    Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getInvoiceTravelList(@Query("data") String data, @Query("sign") String sign);


    /**
     * 开具发票
     */

    @POST("invoice/save")
    Observable<BaseResponse> openInvoice(@Query("data") String data, @Query("sign") String sign);

    /**
     * 发送邮箱
     */

    @POST("invoice/anewSend")
    Observable<BaseResponse> send(@Query("data") String data, @Query("sign") String sign);

    /**
     * 发票详情
     */

    @GET("invoice/getOne")
    Observable<BaseResponse<InvoiceBean>> invoiceDetail(@Query("data") String data, @Query("sign") String sign);

    /**
     * 绑定公交卡
     */
    @POST("universal_card/bind")
    Observable<BaseResponse> bindBusCard(@Query("data") String data, @Query("sign") String sign);

    /**
     * 公交卡信息查询
     */
    @GET("universal_card/get")
    Observable<BaseResponse<BusCardResponse>> getBusCard(@Query("data") String data,
                                                         @Query("sign") String sign);

    /**
     * 获取第三方身份认证链接
     */
    @GET("authentication/aliAuthen")
    Observable<BaseResponse<AliAuthenReq>> nameAuthenticate(@Query("data") String data,
                                                            @Query("sign") String sign);

    /**
     * 第三方认证跳转等待页面的查询操作
     */
    @GET("authentication/aliAuthnGet")
    Observable<BaseResponse> checkAuthenticateResult(@Query("data") String data,
                                                     @Query("sign") String sign);

    /**
     * 身份证的核验
     */
    @POST("identity/validate")
    Observable<BaseResponse<IdentityReq>> identityValidate(@Query("data") String data,
                                                           @Query("sign") String sign);

    /**
     * Unlike most calls, this one sends a SurveyBean as the request body, so the configured
     * converter must be able to serialize the bean. No sign parameter goes with it.
     */
    @POST("questionRecord/add")
    Observable<BaseResponse> addQuestionRecord(@Body SurveyBean bean);

    /**
     * 护照提交用户信息，并且认证
     */
    @POST("identity/passportValidate")
    Observable<BaseResponse<PassportIdentityReq>> passportValidate(@Query("data") String data,
                                                                   @Query("sign") String sign);

    /**
     * Sends an AppealReq as the body; rentAppealInfo and dispatchAppeal take the same request type
     * on other paths.
     */
    @POST("rent/appeal")
    Observable<BaseResponse<AppealResp>> appeal(@Body AppealReq req);

    /**
     * 获取用户等级
     */
    @POST("rider/userLevel")
    Observable<BaseResponse<UserLevelBean>> getUserLevel(@Query("sessionId") String sessionId);

    @POST("rider/sourcePage")
    Observable<BaseResponse<PageHelper<UserLevelDetailInfo>>> getUserLevelDetailList(@Query("sessionId") String sessionId,
                                                                                     @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);


    /**
     * 共享电动车轨迹
     */
    @GET("bike/tracelist")
    Observable<BaseResponse<List<MopedRouteInfoBean>>> getMopedRouteInfo(@Query("data") String data,
                                                                         @Query("sign") String sign);

    /**
     * Reuses the AppealReq body type from appeal, but the result is decoded as RentAppealInfoResp
     * instead of AppealResp.
     */
    @POST("rent/rentAppealInfo")
    Observable<BaseResponse<RentAppealInfoResp>> rentAppealInfo(@Body AppealReq req);

    /**
     * The ComplainReq is serialized by the configured body converter. The response declares no
     * payload type, so only the wrapper fields are typed.
     */
    @POST("rent/complaint")
    Observable<BaseResponse> complaint(@Body ComplainReq req);

    /**
     * Session id and operator id are both sent on every call; operatorId is primitive, so it
     * cannot be left out.
     */
    @GET("riderMonthlyCard/monthlyCard")
    Observable<BaseResponse<CyclingCardResp>> getMonthCard(@Query("sessionId") String sessionId, @Query("operatorId") long operatorId);

    /**
     * All four filters are sent every time because operatorId, mopedType and orderId are
     * primitives. A caller with no order must still pass a value such as 0, which is sent
     * literally as orderId=0.
     */
    @GET("riderMonthlyCard/availableCard")
    Observable<BaseResponse<List<CyclingCardBean>>> getMyRiderCard(@Query("sessionId") String sessionId, @Query("operatorId") long operatorId, @Query("mopedType") int mopedType, @Query("orderId") long orderId);

    /**
     * Takes only the session id, with no operator, vehicle-type or order filter, unlike
     * getMonthCard and getMyRiderCard.
     */
    @GET("riderMonthlyCard/myAllMonthlyCard")
    Observable<BaseResponse<List<CyclingCardBean>>> getMyMonthCard(@Query("sessionId") String sessionId);

    /**
     * data and sign stay in the query string, while each MultipartBody.Part in files becomes one
     * body part, in list order. With an empty list, OkHttp refuses to build a multipart body with
     * no parts, so the call fails before anything is sent.
     */
    @Multipart
    @POST("rider/saveDocument")
    Observable<BaseResponse> upLoadPicture(@Query("data") String data,
                                           @Query("sign") String sign,
                                           @Part List<MultipartBody.Part> files);

    /**
     * Reads from rider/getDocument, the path next to upLoadPicture's rider/saveDocument, and
     * decodes the result as HeadPortraitsResponse.
     */
    @GET("rider/getDocument")
    Observable<BaseResponse<HeadPortraitsResponse>> getHeadPortraitsResponse(@Query("data") String data,
                                                                             @Query("sign") String sign);

    /**
     * Uses the same page element type as the invoice route lists, but the data comes from the
     * xp_rider path and is selected by data and sign.
     */
    @GET("xp_rider/rentPage")
    Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getXiaoPinMopedRoute(@Query("data") String data, @Query("sign") String sign);

    /**
     * Same AppealReq body and AppealResp result as appeal, sent to the dispatch appeal path
     * instead.
     */
    @POST("rent/dispatch/appeal")
    Observable<BaseResponse<AppealResp>> dispatchAppeal(@Body AppealReq req);

    /**
     * Carries only data, with no sign, like the login and verification-code calls; the payload is
     * untyped.
     */
    @GET("rider/getOneByLoginAccount")
    Observable<BaseResponse> getOneByLoginAccount(@Query("data") String data);

    /**
     * 获取各运营商拉新任务
     */
    @GET("activity/screeningActivityV1")
    Observable<BaseResponse<List<ScreeningActivityResp>>> getScreeningActivity(@Query("data") String data, @Query("sign") String sign);

    /**
     * Takes the vehicle number and type directly as query values rather than as a data and sign
     * pair. The String payload is returned unparsed for the caller to interpret.
     */
    @GET("xp_moped/operator_status")
    Observable<BaseResponse<String>> isOperate(@Query("mopedNo") String mopedNo, @Query("mopedType") int mopedType);

    /**
     * 获取小品电动车的订单详情
     */

    @GET("xp_rider/getByOrderNo")
    Observable<BaseResponse<MopedRentBean>> getOrderDetail(@Query("orderNo") String orderNo);

    /**
     * Sends only data, with no sign, and declares no payload type, so callers read the result
     * through the raw BaseResponse.
     */
    @GET("rider/getRsaKeyResponse")
    Observable<BaseResponse> getRsaPrivateKey(@Query("data") String data);

    /**
     * Has no parameters, so every call sends an identical request; the payload is decoded as
     * OnlineCustomerHelpResp.
     */
    @GET("xpSystemSetting/info")
    Observable<BaseResponse<OnlineCustomerHelpResp>> xpSystemSettingInfo();

    /**
     * Same HTTP method, path and parameters as bindBankCard; the two methods differ only by name.
     */
    @POST("pay/bindCard")
    Observable<BaseResponse> mopedBindBankCard(@Query("data") String data, @Query("sign") String sign);

    /**
     * 退还押金
     */
    @POST("pay/refund")
    Observable<BaseResponse> returnForegift(@Query("data") String data, @Query("sign") String sign);

    /**
     * 申诉记录列表
     */
    @POST("rent/problemPushListPage")
    Observable<BaseResponse<PageHelper<AppealRecordBean>>> appealListPage(@Body BasePageWithSessionRequest request);

    /**
     * 退款记录
     */
    @GET("pay/balance_refund_list")
    Observable<BaseResponse<PageHelper<RefundRecordBean>>> getRefundRecordList(@Query("data") String data, @Query("sign") String sign);

    /**
     * 申请余额退款
     */
    @POST("pay/balance_refund/add")
    Observable<BaseResponse> balanceRefund(@Query("data") String data, @Query("sign") String sign);

    /**
     * As in the other multipart calls, data and sign go in the query and the list entries form the
     * body parts. The list must hold at least one part for OkHttp to build the body.
     */
    @Multipart
    @POST("bicycleRefundOverdue/save")
    Observable<BaseResponse> addReturnOverDue(@Query("data") String data, @Query("sign") String sign, @Part List<MultipartBody.Part> value);

    /**
     * 获取计费规则
     */
    @GET("chargerule/getOne")
    Observable<BaseResponse<A11ChargeRuleBean>> orderChargerule(@Query("id") Long id);

    /**
     * 获取围栏
     */
    @GET("xp_docksite/fenceByOperatorId")
    Observable<BaseResponse<List<FenceResp>>> getFence(@Query("operatorId") long operatorId);

    /**
     * 获取电动车骑行记录
     */
    @GET("bike/rentlist")
    Observable<BaseResponse<PageHelper<MopedRouteResp>>> getMopedRoute(@Query("data") String data, @Query("sign") String sign);

    /**
     * 单车轨迹
     */
    @GET("xp_rider/get_cycling_route")
    Observable<BaseResponse<List<XiaoPinRouteInfoBean>>> getXpRouteInfo(@Query("id") Long id);

    /**
     * 撤销退款
     */
    @POST("pay/balance_refund/cancel")
    Observable<BaseResponse> cancelBalanceRefund(@Query("data") String data, @Query("sign") String sign);

    /**
     * 退款详情
     */
    @GET("pay/balance_refund/getOne")
    Observable<BaseResponse<RefundRecordBean>> balanceRefundDetail(@Query("data") String data, @Query("sign") String sign);

    /**
     * 失物招领登记
     */
    @POST("xp_rider/lostPropertyReport")
    Observable<BaseResponse> lostPropertyReport(@Query("data") String data, @Query("sign") String sign);

    /**
     * 判断是否在英e 围栏内
     */
    @GET("xp_docksite/inFenceByCoordinate")
    Observable<BaseResponse> inFenceByCoordinate(@Query("cityCode") String cityCode, @Query("longitude") double longitude, @Query("latitude") double latitude);

    /**
     * 提交登录信息
     */
    @POST("rider/gy_get_pn")
    Observable<BaseResponse<LoginResponse>> gyELogin(@Query("data") String data);

    /**
     * 获取绿豆券列表
     */

    @GET("rider/red_envelope")
    Observable<BaseResponse<PageHelper<RideCouponResp>>> getRideCouponList(@Query("data") String data, @Query("sign") String sign);

}
