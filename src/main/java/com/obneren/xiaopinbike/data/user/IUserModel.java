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

/**
 * User data operations. Each remote call returns an Observable of BaseResponse, which is raw where
 * no payload type is given. The token comes first in some methods and last in others. Both are
 * Strings, so swapping them still compiles.
 */
public interface IUserModel {

    /**
     * Takes no token or session, unlike most calls here.
     */
    Observable<BaseResponse<OnlineCustomerHelpResp>> xpSystemSettingInfo();
    /**
     * 登录
     *
     * @param phone
     * @return
     */
    Observable<BaseResponse<LoginResponse>> login(LoginReq phone);

    /**
     * 登录
     *
     * @param mobileNo
     * @return
     */
    Observable<BaseResponse<LoginResponse>> loginByMobileNoAndCode(String mobileNo);

    /**
     * Returns the same LoginResponse type as login and loginByMobileNoAndCode, so results can be
     * handled alike.
     */
    Observable<BaseResponse<LoginResponse>> xiaoPinLogin(String mobileNo);

    /**
     * Shares AppealReq with dispatchAppeal and appeal, but the result type differs:
     * RentAppealInfoResp here, AppealResp there.
     */
    Observable<BaseResponse<RentAppealInfoResp>> rentAppealInfo(AppealReq appeaReq);

    /**
     * 调度申诉(协调结果)
     * @param appeaReq
     * @return
     */
    Observable<BaseResponse<AppealResp>> dispatchAppeal(AppealReq appeaReq);
    /**
     * 小品单车登录
     *
     * @param gyECode
     * @return
     */
    Observable<BaseResponse<LoginResponse>> gyELogin(String gyECode);


    /**
     * The response has no typed payload.
     */
    Observable<BaseResponse> register(String phone);

    /**
     * 获取验证码
     *
     * @param phone
     * @param type
     */
    Observable<BaseResponse> send(String phone, String type);

    /**
     * 保存手机号
     *
     * @param phone
     */
    void savePhoneNum(String phone);


    /**
     * 保存session
     *
     * @param session
     */
    void saveSession(String session);

    /**
     * 保存userinfo
     *
     * @param userInfo
     */
    void saveUserInfo(UserInfo userInfo);

    /**
     * 解绑银行卡
     *
     * @param tradeOrderNo
     * @param token
     * @return
     */
    Observable<BaseResponse> unBindBankCard(String tradeOrderNo, String token);

    /**
     * 上传人脸验证码文件
     *
     * @param body
     * @param token
     * @return
     */
    Observable<BaseResponse<String>> upLoadPic(String body, String token, List<MultipartBody.Part> parts);

    /**
     * 获取人脸相关证件
     *
     * @param token
     * @param tradeOrderNo
     * @return
     */
    Observable<BaseResponse<HeadPortraitsResponse>> getHeadPortraits(String token, String tradeOrderNo);


    /**
     * 获取系列界面相应数据
     *
     * @param token
     * @param bizData
     * @return
     */
    Observable<BaseResponse<TotalRouteResponse>> getTotalRoute(String token, String bizData);

    /**
     * 意见反馈
     *
     * @param token
     * @param body
     * @return
     */
    Observable<BaseResponse> upLoadSuggestion(String token, String body);

    /**
     * 意见反馈
     *
     * @param token   token
     * @param content 意见建议
     * @param parts   文件
     * @return
     */
    Observable<BaseResponse> xiaoPinUploadSuggestion(String token, String content, List<MultipartBody.Part> parts);

    /**
     * 上传照片
     *
     * @param token   token
     * @param another another
     * @param file    文件
     * @return
     */
    Observable<BaseResponse> upLoadPicture(String token, String another, List<MultipartBody.Part> file);

    /**
     * 使用月卡
     *
     * @param token      token
     * @param cyclingCard cyclingCard
     * @return
     */
    Observable<BaseResponse<CyclingCardResp>> getMonthCard(String token, long cyclingCard);

    /**
     * 查看单车行程
     *
     * @param token    token
     * @param bizData
     * @return
     */
    Observable<BaseResponse<PageHelper<BicycleRouteResp>>> getAllBicycleRoute(String token, String bizData);

    /**
     * 获取版本信息
     *
     * @param versionCode
     * @return
     */
    Observable<BaseResponse<VersionResponse>> checkVersion(String versionCode);

    /**
     * Token first, then bizData as a prebuilt string. This interface does not build or check that
     * string. The result is paged.
     */
    Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getXiaoPinMopedRoute(String token, String bizData);

    /**
     * Same page type as getXiaoPinMopedRoute, with the same token-first order.
     * getInvoiceRecordList takes the token last.
     */
    Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getInvoiceTravelList(String token, String bizData);

    /**
     * 开具发票
     *
     * @param token
     * @param bizData
     * @return
     */
    Observable<BaseResponse> openInvoice(String token, String bizData);

    /**
     * 绑定银行卡
     *
     * @param tradeOrderNo
     * @param token
     * @return
     */
    Observable<BaseResponse> mopedBindBankCard(String tradeOrderNo, String token);

    /**
     * 承租期记录
     *
     * @param bizData
     * @param token
     * @return
     */
    Observable<BaseResponse<PageHelper<MopedRouteResp>>> getMopedRoute(String bizData, String token);

    /**
     * 订单详情
     *
     * @param orderNo
     * @return
     */
    Observable<BaseResponse<MopedRentBean>> getOrderDetail(String orderNo);

    /**
     * 单车路线行程
     *
     * @param id
     * @param bizData
     * @return
     */
    Observable<BaseResponse<List<MopedRouteInfoBean>>> getMopedRouteInfo(String id, String bizData);

    /**
     * Takes a boxed Long, so null is accepted at compile time, unlike getFence(long) and
     * getMonthCard(..., long).
     */
    Observable<BaseResponse<A11ChargeRuleBean>> getOrderChargerule(Long ruleId);


    /**
     * 小品单车行程详情
     *
     * @param id
     * @return
     */
    Observable<BaseResponse<List<XiaoPinRouteInfoBean>>> getXpRouteInfo(Long id);

    /**
     * 清除数据
     *
     * @param token
     * @return
     */
    Observable<BaseResponse> logout(String token);


    /**
     * 获取开票历史列表
     *
     * @param bizData
     * @param token
     * @return
     */
    Observable<BaseResponse<PageHelper<InvoiceBean>>> getInvoiceRecordList(String bizData, String token);

    /**
     * 发票详情
     *
     * @param bizData
     * @param token
     * @return
     */
   Observable<BaseResponse<InvoiceBean>> invoiceDetail(String bizData, String token);

    /**
     * 绑定公交卡
     *
     * @param bizData
     * @return
     */
    Observable<BaseResponse> bindBusCard(String bizData, String token);

    /**
     * 查询公交卡
     *
     * @param cardNo
     * @param token
     * @return
     */
    Observable<BaseResponse<BusCardResponse>> getBusCard(String cardNo, String token);

    /**
     * 退押金
     *
     * @param outTradeNo
     * @param token
     * @return
     */
    Observable<BaseResponse> returnForegift(String outTradeNo, String token);

    /**
     * 通过经纬度判断是否在区域内
     *
     * @param token
     * @param latitude
     * @return
     */
    Observable<BaseResponse> inFenceByCoordinate(String token, double latitude, double longitude);

    /**
     * RSA保存公钥
     *
     * @param key
     */
    void saveRsaPublicKey(String key);

    /**
     * RSA保存私钥
     *
     * @param privateKey
     * @param userId
     */
    void saveRsaPrivateKey(String privateKey, String userId);

    /**
     * RSA获取密钥
     *
     * @param userId
     * @return
     */
    Observable<BaseResponse> getRsaPrivateKey(String userId);

    /**
     * 获取验证码ID
     *
     * @param mobileNo
     * @return
     */
    Observable<BaseResponse<String>> getVenifyCodeId(String mobileNo);

    /**
     * 通过验证码获取验证码
     *
     * @param businessCode
     * @return
     */
    Observable<BaseResponse> getVerifyCode(String businessCode);

    /**
     * 获取我的月卡
     *
     * @param token
     * @return
     */
    Observable<BaseResponse<List<CyclingCardBean>>> getMyMonthCard(String token);

    /**
     * 获取公共问题
     *
     * @param type
     * @return
     */
    Observable<BaseResponse<List<QuestionBean>>> getCommonProblem(long type);

    /**
     * 获取服务电话
     *
     * @return
     */
    Observable<BaseResponse<String>> getCustomerServicePhone();

    /**
     * 获取是否注销账户或停用账户
     *
     * @param token
     * @return
     */
    Observable<BaseResponse<String>> isCancellationOut(String token);

    /**
     * 获取注销须知
     *
     * @param bizData
     * @return
     */
    Observable<BaseResponse<String>> cancellationOut(String bizData);

    /**
     * 添加用户填写问卷
     *
     * @param surveyBean
     * @return
     */
    Observable<BaseResponse> addQuestionRecord(SurveyBean surveyBean);


    /**
     * The type is a String here, whereas getCommonProblem takes a long and isOperate an int. The
     * token comes last and the result is paged.
     */
    Observable<BaseResponse<PageHelper<RideCouponResp>>> getRideCouponList(String type, String token);
    /**
     * 获取筛选条件
     *
     * @param bizData
     * @param token
     * @return
     */
    Observable<BaseResponse<List<ScreeningActivityResp>>> getScreeningActivity(String bizData, String token);

    /**
     * bizData first, token last. The result is paged.
     */
    Observable<BaseResponse<PageHelper<SuggestionFeedbackResp>>> getSuggestionFeedBackList(String bizData, String token);
    /**
     * 页面跳转
     *
     * @param token
     * @param type
     * @return
     */
    Observable<BaseResponse<String>> isOperate(String token, int type);

    /**
     * 免密风险芝麻校验
     *
     * @param token
     * @return
     */
    Observable<BaseResponse> checkAuthenticateResult(String token, String channelType);

    /**
     * 小品运营端获取用户信息
     *
     * @param bizData
     * @return
     */
    Observable<BaseResponse<UserInfo>> getUserInfo(String bizData, String token);

    /**
     * 获取用户等级信息
     *
     * @param token
     * @return
     */
    Observable<BaseResponse<UserLevelBean>> getUserLevel(String token);

    /**
     * 获取用户积分列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     * @return
     */
    Observable<BaseResponse<PageHelper<UserLevelDetailInfo>>> getUserLevelDetailList(String token, int pageNum, int pageSize);

    /**
     * 退款详情
     *
     * @param bizData
     * @param token
     * @return
     */
    Observable<BaseResponse<RefundRecordBean>> balanceRefundDetail(String bizData, String token);

    /**
     * 获取退款记录列表
     *
     * @param bizData
     * @return
     */
    Observable<BaseResponse<PageHelper<RefundRecordBean>>> getRefundRecordList(String bizData, String token);

    /**
     * 公交卡退款申请
     *
     * @param orderNo
     * @return
     */
    Observable<BaseResponse> balanceRefund(String orderNo, String token);

    /**
     * 获取围栏
     *
     * @param bizData
     * @return
     */
    Observable<BaseResponse<List<FenceResp>>> getFence(long bizData);

    /**
     * 获取用户申诉记录列表
     *
     * @param req
     * @return
     */
    Observable<BaseResponse<PageHelper<AppealRecordBean>>> appealListPage(BasePageWithSessionRequest req);

    /**
     * 申诉信息提交
     *
     * @param appealReq
     * @return
     */
    Observable<BaseResponse<AppealResp>> appeal(AppealReq appealReq);

    /**
     * groupId first, token last. The response has no typed payload.
     */
    Observable<BaseResponse> lostPropertyReport(String groupId, String token);

    /**
     * 投诉信息提交
     *
     * @param complainReq
     * @return
     */
    Observable<BaseResponse> complaint(ComplainReq complainReq);


    /**
     * 取消退款申请
     *
     * @param orderNo
     * @param token
     * @return
     */
    Observable<BaseResponse> cancelBalanceRefund(String orderNo, String token);

    /**
     * 查询身份（护照号）信息
     *
     * @param name     姓名
     * @param passport 护照号
     * @return
     */
    Observable<BaseResponse<PassportIdentityReq>> passportValidate(String name, String passport);

    /**
     * 查询身份信息
     *
     * @param name     姓名
     * @param passport 证件号
     * @return
     */
    Observable<BaseResponse<IdentityReq>> identityValidate(String name, String passport);

    /**
     * @param bankNo
     * @param bizData
     * @return
     */
    Observable<BaseResponse> getBankName(String bankNo, String bizData);

    /**
     * 身份验证
     *
     * @param name     名字
     * @param identity 身份证号
     * @return
     */
    Observable<BaseResponse<AliAuthenReq>> nameAuthenticate(String name, String identity);

    /**
     * 绑定银行卡
     *
     * @param bankNo
     * @param bizData
     * @return
     */
    Observable<BaseResponse> bindBankCard(String bankNo, String bizData);

    /**
     * 银行卡列表
     *
     * @param bankCard
     * @param bizData
     * @return
     */
    Observable<BaseResponse<List<BankCardResponse>>> getBankCard(String bankCard, String bizData);
    /** 查询手机端信息
     * @param loginAccount
     * @return
     */
    Observable<BaseResponse> getOneByLoginAccount(String loginAccount);

    Observable<BaseResponse> findBackPwd(String data);

    Observable<BaseResponse<PageHelper<XiaoPinRouteResp>>> getInvoiceList(String data, String sign);

    Observable<BaseResponse<List<CyclingCardBean>>> getMyRiderCard(String sessionId, long operatorId, int mopedType, long orderId);

    Observable<BaseResponse> addReturnOverDue(String data, String sign, List<MultipartBody.Part> parts);
}
