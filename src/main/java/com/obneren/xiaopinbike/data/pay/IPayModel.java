/*
 * Declares the payment data operations the app uses: orders for Alipay, WeChat and ICBC, wallet
 * payment, monthly card purchase, coupon deduction, recharge gifts, paged recharge, consumption
 * and refund records, deposit and activity requests. Each returns an RxJava Observable of a
 * BaseResponse that wraps the typed result, so callers subscribe to get it. Most methods take a
 * payload string and a sign string, which PayModel forwards unchanged to PayService as the data
 * and sign query values.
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

public interface IPayModel {

    /**
     * Uses the raw BaseResponse type, so the payload in the response is untyped.
     */
    Observable<BaseResponse> requestZhiFuBaoOrderInfo(String data, String sign);

    /**
     * tradeType is sent as its own query value next to data and sign.
     */
    Observable<BaseResponse<WeChatPayBean>> requestWeChatOrderInfo(String data, String sign, int tradeType);

    Observable<BaseResponse<List<RechargeGiftBean>>> requestRechargeGiftList();

    /**
     * Despite the names, both strings reach the server as the data and sign query values, so
     * callers pass the signed payload here and not page numbers. The same holds for the two detail
     * methods below.
     */
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> getRechargeDetails(String pageNum, String pageSize);

    Observable<BaseResponse<PageHelper<BillingDetailBean>>> getConsumeDetail(String pageNum, String pageSize);

    /**
     * 消费明细
     * @param pageNum
     * @param pageSize
     * @return
     */
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> getConsumerDetails(String pageNum, String pageSize);

    /**
     * 退款明细
     * @param pageQuery
     * @return
     */
    Observable<BaseResponse<PageHelper<BillingDetailBean>>> getRefundDetails(String pageQuery, String sign);

    /**
     * The answer is a plain string, and the request is the usual data and sign pair.
     */
    Observable<BaseResponse<String>> redEnvelopRiderId(String pageQuery, String sign);

    /**
     * Unlike the other methods, takes a session id and two numeric ids, which are sent as separate
     * query values instead of a signed payload.
     */
    Observable<BaseResponse<String>> redEnvelopCardId(String sessionId, long rentId, long riderCardMonthlyId);

    Observable<BaseResponse<AliPayResp>> aliPay(String pageQuery, String sign);

    Observable<BaseResponse<String>> aliPayCard(String pageQuery, String sign);

    Observable<BaseResponse<WeChatPayBean>> weChantPayCard(String pageQuery, String sign);

    Observable<BaseResponse<WeChatPayBean>> weChantPay(String pageQuery, String sign);

    Observable<BaseResponse<PayReq>> iCBCPay(String pageQuery, String sign);

    Observable<BaseResponse<MopedRentBean>> myWalletPay(String pageQuery, String sign);

    Observable<BaseResponse<String>> depositDecentralization(String pageQuery, String sign);

    Observable<BaseResponse<AliActivityBean>> getAliActivityContent();

    Observable<BaseResponse<String>> saveAliPayMent(String pageQuery, String sign);

    /**
     * 微信
     * @param pageQuery
     * @param sign
     * @return
     */
    Observable<BaseResponse<WeChatPayBean>> saveWechantPayMent(String pageQuery, String sign);
}
