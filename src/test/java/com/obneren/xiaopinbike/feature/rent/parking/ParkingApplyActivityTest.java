/*
 * A Robolectric test drives the parking-area application screen from launch to close, using a
 * local mock HTTP server. The server starts before each test and shuts down after it. The test
 * opens the screen through the intent that actionStart builds, then fills in the reason and the
 * map point and taps submit. It then checks the query data of the recorded request, the toast and
 * that the screen finishes.
 */
package com.obneren.xiaopinbike.feature.rent.parking;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Apply for a parking area at the map centre with a reason of at most 100 characters. */
@RunWith(RobolectricTestRunner.class)
public class ParkingApplyActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // The test reads its recorded request back from this server, and tearDown shuts it so that
        // queued replies do not carry into another test.
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsThePlaceAndTheCutReasonAndCloses() throws Exception {
        SPUtils.saveSession("session-1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // actionStart only starts an intent on the host activity, and the next line takes that
        // intent from the host's shadow, so the screen is launched with exactly the extras
        // actionStart puts in.
        ParkingApplyActivity.actionStart(host);
        ParkingApplyActivity activity = Robolectric.buildActivity(ParkingApplyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // The phrase has 11 characters, and repeating it 12 times gives 132 characters, which runs
        // 32 past the cap.
        StringBuilder reason = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            reason.append("这里没有停车点，车很多");
        }
        ((EditText) activity.findViewById(R.id.et_content)).setText(reason);
        // The counter reads 100 rather than 132 because the field keeps only the first 100
        // characters, and the request check below expects that same prefix.
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_current_word_count)).getText().toString());
        // what the map's settled camera and AMap's reverse geocoder give (no map rendering here)
        Field flag = ParkingApplyActivity.class.getDeclaredField("mFlagLatLng");
        // The field is private, so only reflection can set it, and the latitude 30.25 that is
        // submitted comes from this value.
        flag.setAccessible(true);
        flag.set(activity, new LatLng(30.25, 120.125));
        ((TextView) activity.findViewById(R.id.tv_location)).setText("西湖区文三路");

        // One reply is queued for the single submit, and its codeId of 1 leads to the success
        // toast checked at the end.
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}"));
        Thread.sleep(1100); // taps within a second are dropped as double clicks
        activity.findViewById(R.id.tv_submit).performClick();
        // takeRequest waits up to 5 seconds and returns null if no request arrived, which would
        // fail on the next call.
        HttpUrl url = server.takeRequest(5, SECONDS).getRequestUrl();
        assertEquals("/xp_rider/parkingAreaRequest", url.encodedPath());
        String data = url.queryParameter("data");
        // The data parameter holds a JSON string, and it is matched by substrings, so the order of
        // its keys does not matter.
        assertTrue(data, data.contains("\"sessionId\":\"session-1\"") && data.contains("\"latitude\":\"30.25\"")
                && data.contains("\"address\":\"西湖区文三路\"")
                && data.contains("\"requestReason\":\"" + reason.substring(0, 100) + "\""));
        // The reply is handled asynchronously, so the loop polls up to 50 times at 50 ms, about
        // 2.5 seconds, and drains the main looper on each pass until the screen finishes.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
