/*
 * Drives the suggestion screen end to end against a local mock HTTP server. A plain host activity
 * calls actionStart, and the intent it fires is used to build the real SuggestionActivity. The
 * test types text, queues one success reply and taps commit. It then checks the report request's
 * path and JSON data, and polls the main looper until the screen closes with a thank-you toast.
 */
package com.obneren.xiaopinbike.feature.user.suggestion;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;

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

/** Send a suggestion as a report of type 1. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionActivityTest {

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
    public void sendsTheTextAndThanks() throws Exception {
        // The session saved here is expected back as sessionId inside the request data.
        SPUtils.saveSession("session-1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SuggestionActivity.actionStart(host);
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // Commit starts disabled while the text box is still empty.
        assertTrue(!activity.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) activity.findViewById(R.id.et_suggestion)).setText(" 希望多投放车辆&站点 ");
        // Queued before the click, so the single request the tap sends is answered with codeId 1.
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}"));
        activity.findViewById(R.id.tv_commit).performClick();

        HttpUrl url = server.takeRequest(5, SECONDS).getRequestUrl();
        assertEquals("/rider/report", url.encodedPath());
        String data = url.queryParameter("data");
        // Worked case: the typed " 希望多投放车辆&站点 " must arrive with its outer spaces gone and the
        // ampersand turned into a space.
        assertTrue(data, data.contains("\"feedbackContent\":\"希望多投放车辆 站点\"") && data.contains("\"type\":\"1\"")
                && data.contains("\"sessionId\":\"session-1\""));
        // Up to 50 rounds of 50 ms, about 2.5 s, for the reply to reach the main thread; the loop
        // stops early once the screen is finishing.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
