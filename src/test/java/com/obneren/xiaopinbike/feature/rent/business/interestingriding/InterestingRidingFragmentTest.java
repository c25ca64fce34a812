/*
 * Robolectric test of InterestingRidingFragment added by hand into MainActivity, with replies from
 * a MockWebServer and a session saved in setUp. Tapping the park-unlock button must open the scan
 * screen; the scan result's terminal number is then sent with the session id in the continue-rent
 * request. The reply carries a message that must appear as a toast, and the button must be enabled
 * again afterwards.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The old moped-site tab inside the main screen: a parked moped is scanned and its rent continues. */
@RunWith(RobolectricTestRunner.class)
public class InterestingRidingFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("S1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void scannedParkedMopedIsRelet() throws Exception {
        // This reply has codeId 0 and the message that is later expected verbatim as the toast
        // text.
        Replies.byPath(server, "bike/continuebike", "{\"codeId\":0,\"codeDes\":\"车辆不在临停状态\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Camera permission is granted before the tap that leads to the scan screen.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InterestingRidingFragment ride = new InterestingRidingFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ride).commitNow();

        ride.getView().findViewById(R.id.rl_park_unlock_bt).performClick();
        ShadowLooper.idleMainLooper();
        Intent scan;
        do {
            scan = shadowOf(main).getNextStartedActivity();
        } while (scan.getComponent() == null);
        assertEquals(ScanUnLockActivity.class.getName(), scan.getComponent().getClassName());
        // The scan screen's result is delivered as OK with terminal number M001.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("terminalNo", "M001"));

        RecordedRequest relet;
        do {
            // Requests the main screen made earlier are recorded too, so they are taken in order,
            // each wait lasting up to 5 seconds, until the continue-rent one comes up.
            relet = server.takeRequest(5, TimeUnit.SECONDS);
        } while (!relet.getPath().contains("bike/continuebike"));
        // The JSON travels URL-encoded in the path, so it is decoded before the check; it must
        // hold M001 from the scan and S1 from setUp.
        String path = URLDecoder.decode(relet.getPath(), "UTF-8");
        assertTrue(path, path.contains("{\"terminalNo\":\"M001\",\"sessionId\":\"S1\"}"));
        assertTrue(Replies.idleUntil(() -> "车辆不在临停状态".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ride.getView().findViewById(R.id.rl_park_unlock_bt).isEnabled());
    }
}
