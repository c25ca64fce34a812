/*
 * Implements the payment data operations by passing each call, arguments unchanged, to the
 * Retrofit PayService given at construction. No method adds logic, caching or threading. Each
 * returns the service's Observable directly, so the HTTP request runs when a caller subscribes, on
 * whatever scheduler that caller chooses. The interface method names do not always match the
 * service names or paths, so the mapping below decides which endpoint each call reaches.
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

public class PayModel implements IPayModel {

    /**
     * Set once in the constructor; every method depends on it being non-null.
     */
    private PayService mPayService;

    public PayModel(PayService payService) {
        this.mPayService = payService;
    }

    @Override
    public Observable<BaseResponse> requestZhiFuBaoOrderInfo(String data, String sign) {
        // Reaches pay/saveAliPayMent. saveAliPayMent below reaches a different path,
        // pay/saveAliPayMent_byRentForAccount, so the two are not interchangeable.
        return mPayService.requestZhiFuBaoOrderInfo(data, sign);
    }

    @Override
    public Observable<BaseResponse<WeChatPayBean>> requestWeChatOrderInfo(String data, String sign, int tardeType) {
        // Reaches pay/saveWechantPayMent with tradeType as a third query value. saveWechantPayMent
        // below uses the _byRentForAccount path instead.
        return mPayService.requestWeChatOrderInfo(data, sign, tardeType);
    }

    @Override
    public Observable<BaseResponse<List<RechargeGiftBean>>> requestRechargeGiftList() {
        return mPayService.requestRechargeGiftList();
    }

    @Override
    public Observable<BaseResponse<PageHelper<BillingDetailBean>>> getRechargeDetails(String pageNum, String pageSize) {
        // Routed to the service's xiaoPin variant, which hits bike/accountbook and not
        // account/account_book, the path of the service's own getRechargeDetails.
        return mPayService.xiaoPinGetRechargeDetails(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<PageHelper<BillingDetailBean>>> getConsumeDetail(String pageNum, String pageSize) {
        // Routed to xp_rider/consume_detail, with the two strings sent as data and sign.
        return mPayService.xiaoPinGetConsumeDetail(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<PageHelper<BillingDetailBean>>> getConsumerDetails(String pageNum, String pageSize) {
        // Hits bike/accountbook as well, the same path that getRechargeDetails here reaches, so
        // both methods make the same request.
        return mPayService.getConsumerDetails(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<PageHelper<BillingDetailBean>>> getRefundDetails(String pageQuery, String sign) {
        // Reaches pay/refundlist as a GET with data and sign.
        return mPayService.getRefundDetails(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<String>> redEnvelopRiderId(String pageQuery, String sign) {
        // Posts to xp_moped/red_envelop_rent and answers with a plain string.
        return mPayService.redEnvelopRiderId(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<String>> redEnvelopCardId(String sessionId, long rentId, long riderCardMonthlyId) {
        // The only call here whose arguments go out as separate session and id query values
        // instead of a data and sign pair; it is sent as a GET.
        return mPayService.redEnvelopCardId(sessionId, rentId, riderCardMonthlyId);
    }

    @Override
    public Observable<BaseResponse<AliPayResp>> aliPay(String pageQuery, String sign) {
        // Posts to pay/saveAliPayMent_byRent and is the only Alipay call here that yields a typed
        // AliPayResp.
        return mPayService.aliPay(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<String>> aliPayCard(String pageQuery, String sign) {
        // The monthly-card purchase path starts with a slash, so Retrofit resolves it from the
        // host root rather than under the base URL's path.
        return mPayService.aliPayCard(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<WeChatPayBean>> weChantPayCard(String pageQuery, String sign) {
        // Also a monthly-card path with a leading slash, so it is resolved from the host root like
        // the Alipay card call.
        return mPayService.weChantPayCard(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<WeChatPayBean>> weChantPay(String pageQuery, String sign) {
        // Posts to pay/saveWechantPayMent_byRent, a separate path from the recharge and account
        // variants.
        return mPayService.weChantPay(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<PayReq>> iCBCPay(String pageQuery, String sign) {
        // Posts to pay/saveIcbcMent and yields the ICBC SDK's PayReq type directly.
        return mPayService.iCBCPay(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<MopedRentBean>> myWalletPay(String pageQuery, String sign) {
        // Wallet payment answers with a MopedRentBean instead of a payment order.
        return mPayService.myWalletPay(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<String>> depositDecentralization(String pageQuery, String sign) {
        // Posts to rider/cancel_free and answers with a plain string.
        return mPayService.depositDecentralization(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<AliActivityBean>> getAliActivityContent() {
        // Needs no payload or sign, so the request is a bare GET.
        return mPayService.getAliActivityContent();
    }

    @Override
    public Observable<BaseResponse<String>> saveAliPayMent(String pageQuery, String sign) {
        // Reaches pay/saveAliPayMent_byRentForAccount and answers with a plain string.
        return mPayService.saveAliPayMent(pageQuery, sign);
    }

    @Override
    public Observable<BaseResponse<WeChatPayBean>> saveWechantPayMent(String pageQuery, String sign) {
        // Reaches pay/saveWechantPayMent_byRentForAccount and answers with WeChat order data.
        return mPayService.saveWechantPayMent(pageQuery, sign);
    }
}
