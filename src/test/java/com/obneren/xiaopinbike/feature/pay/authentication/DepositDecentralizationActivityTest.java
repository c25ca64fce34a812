/*
 * Runs three deposit screens under Robolectric. On the deposit-free screen, the confirm popup
 * sends a session-only request to the old server and the screen finishes on success. The deposit
 * authorisation screen is driven by Alipay result events on EventBus, and the button on the sesame
 * notice starts the map screen. Network answers come from Replies.byPath against the test server.
 */
package com.obneren.xiaopinbike.feature.pay.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.eventbus.ALiPayEvent;
import com.obneren.xiaopinbike.feature.pay.sesame.SesameActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Going deposit-free after confirming in the popup; the Alipay deposit authorisation stays open while unpaid; the
 * sesame-credit notice leads to the map. */
@RunWith(RobolectricTestRunner.class)
public class DepositDecentralizationActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void confirmsAndGoesDepositFree() throws Exception {
        SPUtils.saveSession("s1");
        // Only paths containing rider/cancel_free get the success body; anything else the screen
        // asks for gets a 404.
        Replies.byPath(server, "rider/cancel_free", "{\"codeId\":1,\"resData\":\"\"}");
        Activity activity = Robolectric.buildActivity(DepositDecentralizationActivity.class).setup().get();
        Replies.click(activity.findViewById(R.id.bt_refund_deposit));
        // The popup is read from the activity's private field, so renaming that field breaks this
        // test.
        CurrencyPopup popup = ReflectionHelpers.getField(activity, "decentralizationPopup");
        assertTrue(Replies.idleUntil(popup::isShowing));
        assertEquals("押金退还", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确定退还", ((TextView) popup.findViewById(R.id.bt_sure)).getText().toString());

        Replies.click(popup.findViewById(R.id.bt_sure));
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        // The data parameter is the URL-encoded {"sessionId":"s1"}, taken from the session saved
        // above; only the start of the path is compared.
        assertTrue(path, path.startsWith("/rider/cancel_free?data=%7B%22sessionId%22%3A%22s1%22%7D"));
        // Finishing follows the reply's arrival on the main thread, so the test waits instead of
        // checking once.
        assertTrue(Replies.idleUntil(activity::isFinishing));
    }

    @Test
    public void depositAuthorisationClosesOnlyWhenAlipayPaid() {
        Activity activity = Robolectric.buildActivity(DepositAuthenticationActivity.class).setup().get();
        EventBus.getDefault().post(new ALiPayEvent(false));
        // Idling lets an event delivery queued on the main looper run before the state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        EventBus.getDefault().post(new ALiPayEvent(true));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals("押金认证成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sesameNoticeLeadsToTheMap() throws Exception {
        Activity activity = Robolectric.buildActivity(SesameActivity.class).setup().get();
        // Replies.click opens ButterKnife's click gate first, so the bound listener is not
        // skipped.
        Replies.click(activity.findViewById(R.id.bt_use_bike));
        assertEquals(MainActivity.class.getName(), Replies.started(activity));
    }
}
