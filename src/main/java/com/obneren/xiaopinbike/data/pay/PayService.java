/*
 * Declares the Retrofit HTTP endpoints for payments, billing history, coupon deduction and monthly
 * cards, each returning an RxJava Observable of a BaseResponse. Most calls send a payload string
 * and a sign string as the data and sign query parameters, even on POST, so no request body is
 * sent. Paths without a leading slash resolve under the base URL's path, while the two
 * monthly-card purchase paths start with a slash and resolve from the host root. PayModel forwards
 * its methods to these one by one.
 */
package com.obneren.xiaopinbike.data.pay;

import com.icbc.paysdk.model.PayReq;
import com.obneren.xiaopinbike.data.BaseResponse;
import com.obneren.xiaopinbike.data.PageHelper;
import com.obneren.xiaopinbike.data.pay.bean.AliActivityBean;
import com.obneren.xiaopinbike.data.pay.bean.AliPayResp;
import com.obneren.xiaopinbike.data.pay.bean.BillingDetailBean;
import com.obneren.xiaopinbike.data.pay.bean.RechargeGiftBean;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit implements this interface at runtime from the annotations. Parameters named pageNum and
 * pageSize on the billing methods are sent as the data and sign queries, so callers place the
 * signed payload there. Two methods here share the bike/accountbook path.
 */
public interface PayService {

    /**
     * 支付宝订单信息
     * @param requestParam
     * @param sign
     * @return
     */
    @POST("pay/saveAliPayMent")
    Observable<BaseResponse> requestZhiFuBaoOrderInfo(@Query("data") String requestParam, @Query("sign") String sign);

    /**
     * 微信充值
     * @param requestParam
     * @param sign
     * @param tardeType
     * @return
     */
    @POST("pay/saveWechantPayMent")
    Observable<BaseResponse<WeChatPayBean>> requestWeChatOrderInfo(@Query("data") String requestParam,
                                                                   @Query("sign") String sign,
                                                                   @Query("tradeType") int tardeType);

    /**
     * 充值优惠  优惠信息
     * @return
     */
    @GET("recharge_gift/list")
    Observable<BaseResponse<List<RechargeGiftBean>>> requestRechargeGiftList();

    /**
     * 账户明细
     * 充值
     * @return
     */
    @GET("account/account_book")
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> getRechargeDetails(@Query("data") String pageNum,
                                                               @Query("sign") String pageSize);

    /**
     * 账户明细
     * 充值
     * @return
     */
    @GET("bike/accountbook")
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> xiaoPinGetRechargeDetails(@Query("data") String pageNum,
                                                               @Query("sign") String pageSize);

    /**
     * 账户明细
     * 消费
     * @return
     */
    @GET("xp_rider/consume_detail")
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> xiaoPinGetConsumeDetail(@Query("data") String pageNum,
                                                              @Query("sign") String pageSize);

    /**
     * 消费明细
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("bike/accountbook")
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> getConsumerDetails(@Query("data") String pageNum,
                                                               @Query("sign") String pageSize);

    /**
     * 退款明细
     * @param pageQuery
     * @param sign
     * @return
     */
    @GET("pay/refundlist")
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> getRefundDetails(@Query("data") String pageQuery,
                                                                             @Query("sign") String sign);


    /**
     *  红包抵扣 正常抵扣行程
     * @param pageQuery
     * @param sign
     * @return
     */
    @POST("xp_moped/red_envelop_rent")
    Observable<BaseResponse<String>> redEnvelopRiderId(@Query("data") String pageQuery,
                                                                             @Query("sign") String sign);

    /**
     *  红包-优惠券抵扣月卡
     * @return
     */
    @GET("riderMonthlyCard/rider_optional_card_monthly")
    Observable<BaseResponse<String>> redEnvelopCardId(@Query("sessionId") String sessionId,
                                                      @Query("rentId") long rentId,
                                                      @Query("riderCardMonthlyId") long riderCardMonthlyId);


    /**
     * Returns a typed AliPayResp, unlike the other Alipay calls here, whose bodies are a plain
     * string or the raw BaseResponse.
     */
    @POST("pay/saveAliPayMent_byRent")
    Observable<BaseResponse<AliPayResp>> aliPay(@Query("data") String pageQuery,
                                                                             @Query("sign") String sign);

    /**
     *  支付宝购买月卡
     * @return
     */
    @POST("/riderMonthlyCard/buyCardAli")
    Observable<BaseResponse<String>> aliPayCard(@Query("data") String pageQuery,
                                                                             @Query("sign") String sign);

    /**
     * Shares the pay/saveAliPayMent prefix with requestZhiFuBaoOrderInfo but is a distinct path,
     * so the two methods reach different handlers.
     */
    @POST("pay/saveAliPayMent_byRentForAccount")
    Observable<BaseResponse<String>> saveAliPayMent(@Query("data") String pageQuery,
                                                                             @Query("sign") String sign);

    //====微信

    @POST("pay/saveWechantPayMent_byRent")
    Observable<BaseResponse<WeChatPayBean>> weChantPay(@Query("data") String pageQuery, @Query("sign") String sign);

    /**
     * With the leading slash, Retrofit ignores any path segments of the base URL and resolves this
     * from the host root, as with the Alipay card purchase above. Adding or removing the slash
     * changes which server path is hit.
     */
    @POST("/riderMonthlyCard/buyCardWechat")
    Observable<BaseResponse<WeChatPayBean>> weChantPayCard(@Query("data") String pageQuery, @Query("sign") String sign);


    /**
     * 工商银行支付
     * @param pageQuery
     * @param sign
     * @return
     */
    @POST("pay/saveIcbcMent")
    Observable<BaseResponse<PayReq>> iCBCPay(@Query("data") String pageQuery,
                                            @Query("sign") String sign);

    /**
     * Wallet payment answers with a MopedRentBean in the response data rather than an order for an
     * outside payment app.
     */
    @POST("xp_moped/deal_pay_wallet_v2")
    Observable<BaseResponse<MopedRentBean>> myWalletPay(@Query("data") String pageQuery, @Query("sign") String sign);

    /**
     * Posted with data and sign like the payment calls; the response data is a plain string.
     */
    @POST("rider/cancel_free")
    Observable<BaseResponse<String>> depositDecentralization(@Query("data") String pageQuery, @Query("sign") String sign);

    /**
     * Takes no parameters, so no sign is sent; like recharge_gift/list, it is a bare GET.
     */
    @GET("ali_api/getActivityContent")
    Observable<BaseResponse<AliActivityBean>> getAliActivityContent();

    /**
     * 微信
     * @param pageQuery
     * @param sign
     * @return
     */
    @POST("pay/saveWechantPayMent_byRentForAccount")
    Observable<BaseResponse<WeChatPayBean>> saveWechantPayMent(@Query("data") String pageQuery,
                                                               @Query("sign") String sign);
}
