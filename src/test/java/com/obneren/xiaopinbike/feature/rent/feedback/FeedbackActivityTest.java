/*
 * Opens FeedbackActivity through its actionStart helper, picks a time slot in the popup, sets the
 * map point and address by hand, submits, and checks both the request sent and the closing toast.
 * Two reflection helpers reach private fields of the activity. One canned reply is queued before
 * submitting, and the test then polls the main looper until the activity finishes.
 */
package com.obneren.xiaopinbike.feature.rent.feedback;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.maps.model.LatLng;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.TimePeriodSelectPopup;

import java.lang.reflect.Field;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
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

/** Report too few vehicles at the map centre, with a usual riding time from the popup. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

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
     * getDeclaredField only sees fields declared on the runtime class itself, not inherited ones;
     * an unknown name throws NoSuchFieldException.
     */
    static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Writes a private field directly, so no setter or listener on the activity runs.
     */
    static void setField(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    @Test
    public void sendsThePlaceAndTimeAndCloses() throws Exception {
        SPUtils.saveSession("session-1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting from a plain host activity and reusing the intent it records also checks that
        // actionStart targets FeedbackActivity.
        FeedbackActivity.actionStart(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_time).performClick();
        // Idling the main looper lets the click's posted work run so the popup field is set before
        // it is read.
        ShadowLooper.idleMainLooper();
        TimePeriodSelectPopup popup = (TimePeriodSelectPopup) field(activity, "mTimePop");
        RadioGroup group = popup.getContentView().findViewById(R.id.rg_time_select);
        ((RadioButton) group.getChildAt(1)).setChecked(true);
        assertEquals("09:00-12:00", activity.mTvTime.getText().toString());
        // what the map's settled camera and AMap's reverse geocoder give (no map rendering here)
        setField(activity, "mFlagLatLng", new LatLng(30.25, 120.125));
        activity.mTvLocation.setText("西湖区文三路");

        // Exactly one reply is queued; a second request would have no canned response.
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}"));
        activity.findViewById(R.id.tv_submit).performClick();
        // takeRequest returns null after 5 seconds with no request, and the next line would then
        // throw.
        RecordedRequest request = server.takeRequest(5, SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/xp_rider/mopedNotEnough", url.encodedPath());
        // The whole payload travels as JSON in the data query parameter; latitude and longitude
        // are sent as strings, so 30.25 appears quoted.
        String data = url.queryParameter("data");
        assertTrue(data, data.contains("\"sessionId\":\"session-1\"") && data.contains("\"latitude\":\"30.25\"")
                && data.contains("\"longitude\":\"120.125\"") && data.contains("\"address\":\"西湖区文三路\"")
                && data.contains("\"timeInterval\":\"09:00-12:00\""));
        // Polls up to 50 rounds, 50 ms apart (about 2.5 s), idling the main looper each round so
        // posted work runs, and stops early once the activity is finishing.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
