/*
 * Declares the HTTP endpoints for account and points features: password and SMS-code login,
 * account-existence check, registration, password recovery and change, identity and passport
 * validation, phone rebinding, saving a scanned document, rent appeals, account cancellation,
 * daily sign-in and score queries. Each method returns an RxJava Observable, and Retrofit turns
 * the annotations into a request when that Observable is subscribed. Calls that need a signed-in
 * user pass the session value in a header named "token". The login, registration, recovery and
 * appeal calls send no token. Paths are relative to the Retrofit instance's base URL. Paging is
 * sent in two ways: queryUserScoreChangePage posts a BasePageRequest body, while myScoreRecordPage
 * sends pageNo and pageSize as query parameters.
 */
package com.obneren.xiaopinbike.data.usernew;

import com.obneren.xiaopinbike.data.BaseDataResponse;
import com.obneren.xiaopinbike.data.BasePageRequest;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.RecordsPageHelper;
import com.obneren.xiaopinbike.data.pay.bean.IdentityReq;
import com.obneren.xiaopinbike.data.pay.bean.PassportIdentityReq;
import com.obneren.xiaopinbike.data.rent.bean.AppealReq;
import com.obneren.xiaopinbike.data.rent.bean.CoinRecordBean;
import com.obneren.xiaopinbike.data.rent.bean.RentAppealInfoResp;
import com.obneren.xiaopinbike.data.rent.bean.ScoreRecordBean;
import com.obneren.xiaopinbike.data.rent.bean.ShopGoodBean;
import com.obneren.xiaopinbike.data.user.bean.ChangePasswordReq;
import com.obneren.xiaopinbike.data.user.bean.ChangePhoneReq;
import com.obneren.xiaopinbike.data.user.bean.FindBackPwdReq;
import com.obneren.xiaopinbike.data.user.bean.LoginVCodeReq;
import com.obneren.xiaopinbike.data.user.bean.RegisterReq;
import com.obneren.xiaopinbike.data.usernew.bean.DailySignResp;
import com.obneren.xiaopinbike.data.usernew.bean.FilePathReq;
import com.obneren.xiaopinbike.data.usernew.bean.LoginNewResponse;
import com.obneren.xiaopinbike.data.usernew.bean.PasswordLoginReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from the annotations. Methods that return the raw
 * BaseDataResponse, with no type argument, leave the payload untyped, so callers can rely only on
 * the envelope fields. Changing a path string or a header name changes the request on the wire, so
 * it must match the server.
 */
public interface UserNewService {

    /**
     * 密码登陆
     */
    @POST("user/login/password_login")
    Observable<BaseDataResponse<LoginNewResponse>> passwordLogin(@Body PasswordLoginReq req);

    /**
     * 手机号或短信验证码登陆(手机登陆)
     */
    @POST("user/login/wx_app/loginByMobile")
    Observable<BaseDataResponse<LoginNewResponse>> loginByMobileNoAndCode(@Body LoginVCodeReq loginVCodeReq);


    /**
     * 校验登录账户是否存在
     */
    @GET("user/login/app/getOneByLoginAccount")
    Observable<BaseDataResponse> getOneByLoginAccount(@Query("mobileNo") String mobileNo);

    /**
     * 注册
     */
    @POST("user/login/app/regist")
    Observable<BaseDataResponse> register(@Body RegisterReq registerReq);


    /**
     * 找回密码
     */
    @POST("user/login/app/replayPassword")
    Observable<BaseDataResponse> findBackPwd(@Body FindBackPwdReq findBackPwdReq);

    /**
     * 修改密码
     */
    @POST("user/password_edit")
    Observable<BaseDataResponse> passwordEdit(@Header("token") String xDeviceToken,
                                              @Body ChangePasswordReq changePasswordReq);


    /**
     * 实名认证
     * token放在接口头中
     */
    @POST("user/wx_app/validate")
    Observable<BaseDataResponse> identityValidate(@Header("token")String xDeviceToken, @Body IdentityReq req);

    /**
     * 护照实名认证
     * token放在了请求头中
     */
    @POST("user/wx_app/passportValidate")
    Observable<BaseDataResponse> passportValidate(@Header("token")String xDeviceToken, @Body PassportIdentityReq req);


    /**
     * 换绑手机
     */
    @POST("user/wx_app/updatePhone")
    Observable<BaseDataResponse> updatePhone(@Header("token")String xDeviceToken, @Body ChangePhoneReq req);

    /**
     * 保存扫描的证件照
     */
    @POST("user/wx_app/saveDocument")
    Observable<BaseDataResponse> saveDocument(@Header("token")String xDeviceToken, @Body FilePathReq req);

    /**
     * 申诉接口
     */
    @POST("rent/rentAppealInfo")
    Observable<BaseResponse<RentAppealInfoResp>> rentAppealInfo(@Body AppealReq appealReq);

    /**
     * 账号注销
     */
    @GET("user/wx_app/cancellationOut")
    Observable<BaseDataResponse<String>> cancellationOut(@Header("token") String token);

    /**
     * 账号是否可以注销
     */
    @POST("user/wx_app/isCancellationOut")
    Observable<BaseDataResponse<String>> isCancellationOut(@Header("token") String token);


    /**
     * 每日签到
     */
    @POST("user/daySign")
    Observable<BaseDataResponse> daySign(@Header("token") String token);

    /**
     * 每日信息是否签到
     */
    @GET("user/queryBaseInfo")
    Observable<BaseDataResponse<DailySignResp>> queryBaseInfo(@Header("token") String token);


    /**
     * 积分中心->累计积分
     */
    @GET("user/queryUserScoreNow")
    Observable<BaseDataResponse<Double>> queryUserScoreNow(@Header("token") String token);


    /**
     * 积分中心->积分流水
     */
    @POST("user/queryUserScoreChangePage")
    Observable<BaseDataResponse<RecordsPageHelper<ScoreRecordBean>>> queryUserScoreChangePage(@Header("token") String token, @Body BasePageRequest req);


    /**
     * 积分商城->推荐->换一组
     */
    @GET("user/queryComdForAppRandom")
    Observable<BaseDataResponse<List<ShopGoodBean>>> queryComdForAppRandom(@Header("token") String token);

    /**
     * 我的积分变动记录(分页)
     */
    @GET("user_score_change_record/myRecord")
    Observable<BaseDataResponse<RecordsPageHelper<CoinRecordBean>>> myScoreRecordPage(@Header("token") String token,
                                                                                      @Query("pageNo") int pageNo,
                                                                                      @Query("pageSize") int pageSize);

}
