/*
 * A Robolectric test covers the points history screen and the rules page it links to. It registers
 * replies keyed by path and builds the screen. It checks that the first request is a POST with the
 * token header and page 1 in the body, then waits for the one record to bind and checks its type
 * label and signed amount. Finally it taps the right-hand text in the title bar, builds the rules
 * page from the intent that was started, and checks that the page requests description id 1 and
 * loads its HTML.
 */
package com.obneren.xiaopinbike.feature.rent.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The points history (POST with the page in the body) and the points rules page it links to. */
@RunWith(RobolectricTestRunner.class)
public class ScoreRecordActivityTest {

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
    public void listsPointsAndShowsTheRules() throws Exception {
        SPUtils.saveToken("tok");
        Replies.byPath(server, "user/queryUserScoreChangePage", "{\"code\":0,\"data\":{\"total\":1,\"size\":10,\"current\":1,"
                        + "\"pages\":1,\"records\":[{\"type\":6,\"scoreChange\":2.5,\"createTime\":\"2024-05-01 10:00\"}]}}",
                "xpDescription/detail", "{\"codeId\":1,\"resData\":{\"name\":\"积分规则\",\"description\":\"<p>骑行得积分</p>\"}}");
        Activity activity = Robolectric.buildActivity(ScoreRecordActivity.class).setup().get();
        // Building the screen sends the first page request, so it can be taken here without any
        // tap.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /user/queryUserScoreChangePage", request.getMethod() + " " + request.getPath());
        assertEquals("tok", request.getHeader("token"));
        // Paging starts at 1, and the page number is sent as pageNo in the JSON body.
        assertTrue(request.getBody().readUtf8().contains("\"pageNo\":1"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        // The list is measured and laid out so that the bound row exists as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        // The record's type 6 is shown as the label checked here, and its scoreChange of 2.5 is
        // shown as +2.50, with a plus sign and two decimals.
        assertEquals("用户骑行", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_type)).getText().toString());
        assertEquals("+2.50", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_num)).getText().toString());

        assertEquals("积分说明", Replies.text(activity, R.id.right_tv));
        Replies.click(activity.findViewById(R.id.right_tv));
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstructionWebActivity.class.getName(), rules.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(InstructionWebActivity.class, rules).setup().get();
        // The rules page asks for description id 1 with its id in the query string.
        assertEquals("/xpDescription/detail?id=1", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(Replies.idleUntil(() -> "积分规则".equals(Replies.text(page, R.id.center_tv))));
        WebView web = page.findViewById(R.id.web_view);
        // The description HTML is loaded as data, so the last loadDataWithBaseURL call holds the
        // text of the reply.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("骑行得积分"));
    }
}
