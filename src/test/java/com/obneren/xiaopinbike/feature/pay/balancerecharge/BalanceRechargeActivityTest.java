/*
 * One test walks the balance top-up screen through both payment channels against byPath answers:
 * the recharge-tier request fills the tiers, the Alipay order is refused, and the WeChat order
 * returns prepay data. next() reads requests in order, skipping those for other paths, and each
 * order's amount is checked in its URL-encoded data. A cancelled WeChat payment event must
 * re-enable the charge button and leave the screen open with RESULT_CANCELED.
 */
package com.obneren.xiaopinbike.feature.pay.balancerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.PayApps;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Top up by a tier or a typed amount; the Alipay order request (Alipay shown chosen; its SDK pay page declared) and the WeChat one left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BalanceRechargeActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Takes recorded requests one by one, passing over those whose path lacks the fragment, and
     * returns null once nothing arrives for 5 s. Unlike Replies.request, it does not idle the main
     * looper.
     */
    private RecordedRequest next(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().contains(path));
        return request;
    }

    @Test
    public void ordersByAlipayAndWeChatAndStaysUnpaid() throws Exception {
        SPUtils.saveSession("s1");
        SPUtils.saveCertificationState(true);
        PayApps.installWeChat();
        // Alipay orders get codeId 0 with a message, and WeChat orders get a prepay body; other
        // paths get 404.
        Replies.byPath(server,
                "recharge_gift/list", "{\"codeId\":1,\"resData\":[{\"rechargeAmount\":50,\"giftAmount\":5},"
                        + "{\"rechargeAmount\":100,\"giftAmount\":20}]}",
                "pay/saveAliPayMent", "{\"codeId\":0,\"codeDes\":\"下单失败\"}",
                "pay/saveWechantPayMent", "{\"codeId\":1,\"resData\":{\"appid\":\"a\",\"partnerid\":\"p\","
                        + "\"prepay_id\":\"w1\",\"nonce_str\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        Activity activity = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
        RecyclerView tiers = activity.findViewById(R.id.recycler_view);
        // Waits until the two tiers from the reply are in the adapter, then lays the list out so
        // view holders exist for findViewHolderForAdapterPosition.
        assertTrue(Replies.idleUntil(() -> tiers.getAdapter().getItemCount() == 2));
        tiers.measure(0, 0);
        tiers.layout(0, 0, 1000, 1000);

        assertTrue(((RadioButton) activity.findViewById(R.id.rb_zhifubao)).isChecked());
        Replies.click(tiers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox));
        Replies.click(activity.findViewById(R.id.tv_charge));
        // After the first tier is clicked, the order data must hold "txnAmt":"100.00".
        assertTrue(next("pay/saveAliPayMent").getPath().contains("%22txnAmt%22%3A%22100.00%22"));
        assertTrue(Replies.idleUntil(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast())));
        Intent alipayPage = new Intent().setClassName(activity, "com.alipay.sdk.app.H5PayActivity");
        // The Alipay SDK's H5 pay activity must resolve from the test app's manifest.
        assertNotNull(activity.getPackageManager().resolveActivity(alipayPage, 0));

        ((EditText) activity.findViewById(R.id.et_other_amount)).setText("60");
        // Typing 60 makes the tips line show the 50 tier with its 5 gift, the first entry of the
        // tier reply.
        assertEquals("充值50.0元，赠送5.0元", ((TextView) activity.findViewById(R.id.tv_recharge_tips_new)).getText().toString());
        Replies.click(activity.findViewById(R.id.rb_wechat));
        TextView charge = activity.findViewById(R.id.tv_charge);
        Replies.click(charge);
        assertTrue(next("pay/saveWechantPayMent").getPath().contains("%22txnAmt%22%3A%2260.00%22"));
        // After the WeChat order answer the button turns disabled; the event below is what enables
        // it again.
        assertTrue(Replies.idleUntil(() -> !charge.isEnabled()));

        // Result code -2 must leave the order unpaid: the button is enabled again, no OK result is
        // set and the activity stays open.
        EventBus.getDefault().post(new WXPayEntryActivity.WeiXinPayEvent(-2));
        ShadowLooper.idleMainLooper();
        assertTrue(charge.isEnabled());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());
    }
}
