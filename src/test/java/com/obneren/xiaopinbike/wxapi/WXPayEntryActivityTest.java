/*
 * Checks that a WeChat Pay result gets back to the recharge screen that is waiting for it. A host
 * activity starts the recharge screen for result with 20.0, and the test builds that screen from
 * the recorded intent. WXPayEntryActivity is then opened with a plain intent, and its onResp is
 * called directly with a success response. The recharge screen must end with RESULT_OK and show a
 * dialog titled 充值成功. A mock server gives one fixed reply to every request.
 */
package com.obneren.xiaopinbike.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The WeChat Pay result reaches the screen that is waiting for it; an intent not from WeChat is refused. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"codeId\":0,\"codeDes\":\"none\"}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPaidResultReachesThePayingScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric this only records the intent on the host's shadow; the next line
        // builds the recharge screen from that intent.
        BalanceRechargeActivity.actionStartForResult(host, 20.0);
        BalanceRechargeActivity paying = Robolectric.buildActivity(BalanceRechargeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        Intent fromWeChat = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        assertTrue(entry.isFinishing()); // the SDK refuses an intent that does not carry WeChat's signed message
        // the WeChat SDK's callback once it has accepted WeChat's answer
        PayResp paid = new PayResp();
        // 0 is the WeChat SDK's success code for a response.
        paid.errCode = 0;
        entry.onResp(paid);
        // Work posted by onResp runs here, so the result code and the dialog are in place.
        ShadowLooper.idleMainLooper();

        // The shadow reports the code the recharge screen passed to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(paying).getResultCode());
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("充值成功", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }
}
