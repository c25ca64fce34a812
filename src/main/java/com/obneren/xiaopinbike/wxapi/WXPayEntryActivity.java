/*
 * The WeChat SDK starts this activity to deliver a result. Both onCreate and onNewIntent hand the
 * intent to the IWXAPI, which calls back onReq or onResp. If the intent cannot be handled, the
 * activity finishes at once. onResp posts pay results and finishes in every case.
 */
package com.obneren.xiaopinbike.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obneren.xiaopinbike.util.app.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页：把结果码以 WeiXinPayEvent 发到 EventBus 后关闭（0 为支付成功）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the app id that PayUtils holds.
        api = WXAPIFactory.createWXAPI(this, PayUtils.WX_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this newer intent.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests from WeChat are ignored; only responses lead to anything.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types finish without posting anything, so subscribers see only pay
        // results.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WeiXinPayEvent(resp.errCode));
        }
        finish();
    }

    /**
     * Carries errCode unchanged; subscribers read getCode, and only 0 means the payment succeeded.
     */
    public static class WeiXinPayEvent {
        private final int code;

        public WeiXinPayEvent(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
