/*
 * Checks the past-feedback list with one queued reply holding two entries: the first has a reply,
 * the second an empty reply list. The screen is started through newInstance from a plain host
 * activity. Its first list request is checked for path and exact JSON data. The main looper is
 * then polled until both rows are bound, so each row's text and visibility can be read.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** My past feedback, each with the first reply or the waiting note. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionFeedBackActivityTest {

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
     * Casts the found view, so the id must name a TextView inside the row layout.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFeedbackWithReplies() throws Exception {
        SPUtils.saveSession("session-1");
        // Queued before the screen exists, so the reply is ready for the list request its setup
        // sends.
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"resData\":{\"lastPage\":true,\"list\":["
                + "{\"feedbackContent\":\"车太少\",\"createdTime\":1700000000000,\"adviceReplyList\":"
                + "[{\"reply\":\"已增加投放\",\"repliedAt\":1700003600000}]},"
                + "{\"feedbackContent\":\"刹车不灵\",\"createdTime\":1700000000000,\"adviceReplyList\":[]}]}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SuggestionFeedBackActivity.newInstance(host);
        SuggestionFeedBackActivity activity = Robolectric.buildActivity(SuggestionFeedBackActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        HttpUrl url = server.takeRequest(5, SECONDS).getRequestUrl();
        assertEquals("/advice_feedback/list", url.encodedPath());
        // Exact match: the first page is 1 with 10 per page, every value, numbers included, is
        // sent as a JSON string, and the keys come in this order.
        assertEquals("{\"sessionId\":\"session-1\",\"pageNo\":\"1\",\"pageSize\":\"10\"}", url.queryParameter("data"));
        RecyclerView list = activity.findViewById(R.id.rv_route_record);
        // Up to 100 rounds of 50 ms, about 5 s, idling the main looper until both rows are
        // attached.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getChildCount());
        View answered = list.getChildAt(0);
        assertEquals("车太少", text(answered, R.id.tv_advice_content));
        assertEquals("已增加投放", text(answered, R.id.tv_reply_content));
        // A row whose entry has a reply hides the default waiting note.
        assertEquals(View.GONE, answered.findViewById(R.id.tv_default_reply).getVisibility());
        View waiting = list.getChildAt(1);
        assertEquals("刹车不灵", text(waiting, R.id.tv_advice_content));
        // An empty adviceReplyList shows the waiting note instead and leaves the reply text
        // unshown.
        assertTrue(waiting.findViewById(R.id.tv_default_reply).getVisibility() == View.VISIBLE);
        assertTrue(waiting.findViewById(R.id.tv_reply_content).getVisibility() != View.VISIBLE);
    }
}
