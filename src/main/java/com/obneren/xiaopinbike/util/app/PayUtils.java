/*
 * Starts payments through the Alipay and WeChat SDKs. Alipay runs on a new thread and reports its
 * outcome as an EventBus ALiPayEvent. WeChat fills a PayReq from the server's prepay bean and
 * sends it, and its outcome arrives elsewhere.
 */
package com.obneren.xiaopinbike.util.app;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.obneren.xiaopinbike.data.eventbus.ALiPayEvent;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 支付宝 / 微信支付发起
 */
public class PayUtils {

    /** 微信开放平台 AppID（与其他支付入口相同的占位值） */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private PayUtils() {
    }

    /**
     * 在子线程调起支付宝，结果以 ALiPayEvent 发出（resultStatus 9000 为成功）
     */
    public static void aLiPay(Activity activity, String orderInfo) {
        new Thread(() -> {
            // payV2 blocks until the Alipay screen returns, so it runs off the main thread. The
            // event is therefore posted from this background thread.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A null result or any other status, including a cancellation, counts as failure.
            boolean success = result != null && "9000".equals(result.get("resultStatus"));
            EventBus.getDefault().post(new ALiPayEvent(success));
        }).start();
    }

    /**
     * 调起微信支付，结果由 WXPayEntryActivity 以 WeiXinPayEvent 发出
     */
    public static void startWeChatPay(Context context, WeChatPayBean bean) {
        PayReq req = new PayReq();
        // Every field is taken as-is from the server bean, which also supplies the signature over
        // them.
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepay_id();
        req.nonceStr = bean.getNonce_str();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // The fixed package value that the WeChat app-pay request expects.
        req.packageValue = "Sign=WXPay";
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.sendReq(req);
    }

    public static boolean judgeHasInstallWeChat(Context context) {
        // Creates a fresh API object for each check, using the same app id as the payment.
        return WXAPIFactory.createWXAPI(context, WX_APP_ID).isWXAppInstalled();
    }
}
