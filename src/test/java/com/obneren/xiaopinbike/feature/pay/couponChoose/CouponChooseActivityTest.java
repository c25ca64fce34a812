/*
 * Two tests open the coupon chooser with the current coupon id in the extra "id" and let the list
 * fill from a byPath reply to rider/red_envelope. Each then taps a row's choose box. The tap must
 * finish the screen with CHOOSE_RESULT_CODE and an intent that carries the tapped coupon's id and
 * amount.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing a coupon for a trip bill; the coupon already chosen comes first, the choice goes back as 1002. */
@RunWith(RobolectricTestRunner.class)
public class CouponChooseActivityTest {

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
    public void choosesACoupon() throws Exception {
        SPUtils.saveSession("s1");
        Replies.byPath(server, "rider/red_envelope", "{\"codeId\":1,\"resData\":{\"totalCount\":2,\"list\":["
                + "{\"id\":3,\"amount\":1.0,\"redEnvelopeName\":\"A\"},{\"id\":5,\"amount\":2.5,\"redEnvelopeName\":\"B\"}]}}");
        // Id 5 is coupon B, listed second in the reply, so its row must move to the top.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponChooseActivity.class).putExtra("id", 5L);
        Activity activity = Robolectric.buildActivity(CouponChooseActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // Measured at an exact 1000 px width and laid out 2000 px high, so both rows exist as
        // children for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("B", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("使用说明", Replies.text(activity, R.id.right_tv));

        // Row 1 is then coupon A, with id 3 and amount 1.0, which the result must carry.
        list.getChildAt(1).findViewById(R.id.cb_choose).performClick();
        // performClick is called without idling, so finishing and the result must be set within
        // the click itself.
        assertTrue(activity.isFinishing());
        assertEquals(CouponChooseActivity.CHOOSE_RESULT_CODE, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(3L, result.getLongExtra("id", -1));
        assertEquals(1.0, result.getDoubleExtra("amount", 0), 0);
    }

    @Test
    public void choosesACouponWithoutAmount() throws Exception {
        SPUtils.saveSession("s1");
        // The only coupon carries no amount field, to check what the result reports for it.
        Replies.byPath(server, "rider/red_envelope", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"list\":["
                + "{\"id\":3,\"redEnvelopeName\":\"A\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponChooseActivity.class).putExtra("id", -1L);
        Activity activity = Robolectric.buildActivity(CouponChooseActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);

        list.getChildAt(0).findViewById(R.id.cb_choose).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(3L, shadowOf(activity).getResultIntent().getLongExtra("id", -1));
        // A missing extra would give the default of -1, so 0.0 shows that the screen put an amount
        // of 0.0 for a coupon without one.
        assertEquals(0.0, shadowOf(activity).getResultIntent().getDoubleExtra("amount", -1), 0);
    }
}
