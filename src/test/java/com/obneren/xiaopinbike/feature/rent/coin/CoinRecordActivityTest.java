/*
 * Opens the coin history with a saved token and checks the first-page request and how two score
 * changes, one gain and one loss, are shown in rows.
 */
package com.obneren.xiaopinbike.feature.rent.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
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

/** The coin history, first page from user_score_change_record/myRecord. */
@RunWith(RobolectricTestRunner.class)
public class CoinRecordActivityTest {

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
    public void listsCoinChanges() throws Exception {
        SPUtils.saveToken("tok");
        // This endpoint answers in the code/data envelope with a paged record list; any other path
        // gets 404.
        Replies.byPath(server, "user_score_change_record/myRecord", "{\"code\":0,\"data\":{\"total\":2,\"size\":10,"
                + "\"current\":1,\"pages\":1,\"records\":[{\"type\":1,\"scoreChange\":5,\"createTime\":\"2024-05-01 10:00\"},"
                + "{\"type\":2,\"scoreChange\":-20,\"createTime\":\"2024-05-02 11:00\"}]}}");
        Activity activity = Robolectric.buildActivity(CoinRecordActivity.class).setup().get();
        // takeRequest waits up to 5 s for the first request the screen sends, taken here as the
        // list call.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user_score_change_record/myRecord?pageNo=1&pageSize=10", request.getPath());
        // The saved token travels in the token header.
        assertEquals("tok", request.getHeader("token"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // Width exactly 1000 and height unconstrained (spec 0 is UNSPECIFIED), then a layout, so
        // the RecyclerView creates its child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("签到", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_type)).getText().toString());
        // A positive change gets a plus sign; a negative one, such as -20, keeps its own minus.
        assertEquals("+5", ((TextView) list.getChildAt(0).findViewById(R.id.item_tv_num)).getText().toString());
        assertEquals("-20", ((TextView) list.getChildAt(1).findViewById(R.id.item_tv_num)).getText().toString());
    }
}
