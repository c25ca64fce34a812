/*
 * Covers both coupon screens against a MockWebServer, with a session saved before each test.
 * RideCouponNewActivity shows a single RecyclerView whose first row is bound through firstRow and
 * tapped. RideCouponActivity holds a two-page ViewPager; its pages are read through reflection
 * from the viewList field and checked once their asynchronous loads land. USABLE is the one-coupon
 * reply that both tests share.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import static com.obneren.xiaopinbike.Replies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Ride coupons, the current list and the old usable/history tabs, from rider/red_envelope. */
@RunWith(RobolectricTestRunner.class)
public class RideCouponActivityTest {

    /**
     * One coupon with status 1 and the name 新人券; totalCount 1 matches the single list entry.
     */
    private static final String USABLE = "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"list\":[{\"id\":3,\"amount\":2.0,"
            + "\"redEnvelopeName\":\"新人券\",\"status\":1}]}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("s1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Gives the list an exact 1000-pixel width and lays it out so the adapter binds a first row;
     * without this pass, getChildAt(0) returns null.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void listsUsableCouponsAndLeadsToTheMap() throws Exception {
        Replies.byPath(server, "rider/red_envelope", USABLE);
        Activity activity = Robolectric.buildActivity(RideCouponNewActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        View row = firstRow(list);
        assertEquals("新人券", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("指定区域可用", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // This coupon's row reads 指定区域可用, and tapping it leads to MainActivity.
        row.performClick();
        assertEquals(MainActivity.class.getName(), Replies.started(activity));
        assertEquals("使用说明", text(activity, R.id.right_tv));
        activity.findViewById(R.id.right_tv).performClick();
        assertEquals(H5Activity.class.getName(), Replies.started(activity));
    }

    @Test
    public void oldScreenShowsUsableAndHistoryTabs() throws Exception {
        // Replies are keyed by URL-encoded fragments of the request data: "status":"1" for the
        // usable tab and "status":"4" for history. Each tab therefore gets its own body, and
        // history gets totalCount 0 with no list.
        Replies.byPath(server, "%22status%22%3A%221%22", USABLE,
                "%22status%22%3A%224%22", "{\"codeId\":1,\"resData\":{\"totalCount\":0}}");
        Activity activity = Robolectric.buildActivity(RideCouponActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        List<View> pages = ReflectionHelpers.getField(activity, "viewList");
        View usable = pages.get(0);
        View history = pages.get(1);
        RecyclerView list = usable.findViewById(R.id.recycler_view);
        // Both pages load asynchronously, so this waits for the usable list to hold the coupon and
        // for the empty-history message view to exist.
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && history.findViewById(R.id.tv_empty_data_msg) != null));
        assertEquals("-暂无历史骑行券-", ((TextView) history.findViewById(R.id.tv_empty_data_msg)).getText().toString());
        assertEquals("使用说明", text(activity, R.id.right_tv));
    }
}
