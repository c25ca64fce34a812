/*
 * Checks the trip list using one queued page that holds an unpaid and a paid trip. The first
 * request is checked for its path and for session and page number in its data. The list is then
 * idled and laid out until both rows exist. Tapping the first row starts
 * TravelRouteInfoNewActivity, and tapping the title's right text starts InvoiceActivity.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelroutenew;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.user.invoice.InvoiceActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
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

/** My trips, listed page by page from the server; a row opens its bill, the title opens the invoice screen. */
@RunWith(RobolectricTestRunner.class)
public class TravelRouteNewActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Session s1 is saved before the activity is built, and the list request is checked for
        // it.
        SPUtils.saveSession("s1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsMyTripsAndOpensABill() throws Exception {
        // Queued before building the activity so its first page request is answered; lastPage true
        // and totalPage 1 describe a single page.
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"resData\":{\"totalCount\":2,\"pageNo\":1,\"totalPage\":1,"
                + "\"lastPage\":true,\"list\":[{\"id\":7,\"mopedType\":1,\"payStatus\":1,\"startTime\":1000,\"endTime\":601000,"
                + "\"finalOrderAmount\":3.5},{\"id\":8,\"mopedType\":1,\"payStatus\":2,\"startTime\":1000,\"endTime\":61000}]}}"));
        TravelRouteNewActivity activity = Robolectric.buildActivity(TravelRouteNewActivity.class).setup().get();

        HttpUrl url = server.takeRequest(5, SECONDS).getRequestUrl();
        assertEquals("/xp_rider/rentPage", url.encodedPath());
        // The regex needs sessionId before pageNo in the data, with the page sent as the string
        // "1".
        assertTrue(url.queryParameter("data"), url.queryParameter("data").matches(".*\"sessionId\":\"s1\".*\"pageNo\":\"1\".*"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Up to 50 rounds of 50 ms. A RecyclerView only attaches child views during layout, so
        // each round idles, then measures and lays out the list at 1000 by 2000.
        for (int i = 0; i < 50 && (list.getAdapter().getItemCount() < 2 || list.getChildCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }
        // payStatus 1 reads 待支付 and payStatus 2 reads 已完成.
        assertEquals("待支付", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("已完成", ((TextView) list.getChildAt(1).findViewById(R.id.tv_order_status)).getText().toString());

        // The unpaid row opens the new bill screen.
        list.getChildAt(0).performClick();
        Intent bill = shadowOf(activity).getNextStartedActivity();
        assertEquals(TravelRouteInfoNewActivity.class.getName(), bill.getComponent().getClassName());

        activity.findViewById(R.id.right_tv).performClick();
        assertEquals(InvoiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
