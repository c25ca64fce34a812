// Stand-in for the ICBC pay SDK (com.icbc.paysdk.ICBCAPI): no bank app here, so every request is answered unpaid
// (tranCode "2") through EventBus, where the result handler of the real SDK posts it; only a test's own post may say paid.
package com.icbc.paysdk;

import android.content.Context;

import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.PayResp;

import org.greenrobot.eventbus.EventBus;

public class ICBCAPI {
    private static final ICBCAPI INSTANCE = new ICBCAPI();

    private ICBCAPI() {
    }

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public void sendReq(Context context, PayReq req) {
        EventBus.getDefault().post(new PayResp("2"));
    }
}
