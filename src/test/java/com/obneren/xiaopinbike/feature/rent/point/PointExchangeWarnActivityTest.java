/*
 * A Robolectric test covers the screen shown after a payment. The screen shows the paid amount,
 * the points earned and the new total from its launch extras. The test checks the goods request,
 * which is sent with the saved token, and checks that tapping a listed good hands its detail path
 * to the recorded WeChat call. The token, phone number and WeChat install are all set before the
 * activity is built, because the screen reads them while it sets up.
 */
package com.obneren.xiaopinbike.feature.rent.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.PayApps;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After paying, the points the payment earned, the new total, and goods that open in the WeChat mini program. */
@RunWith(RobolectricTestRunner.class)
public class PointExchangeWarnActivityTest {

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
    public void showsEarnedPointsAndGoods() throws Exception {
        SPUtils.saveToken("tok");
        SPUtils.saveUserPhoneNum("13800000000");
        // The WeChat install is faked before launch, and PayApps.WECHAT_CALLS is where the tap's
        // call is read back at the end.
        PayApps.installWeChat();
        Replies.byPath(server, "user/queryComdForAppRandom", "{\"code\":0,\"data\":[{\"id\":8,\"commodityName\":\"水杯\","
                + "\"minPrice\":9.9,\"minScores\":50}]}");
        Activity bill = Robolectric.buildActivity(Activity.class).setup().get();
        // The extras 5.5, 5.0 and 100.0 give the texts below: the amount 5.50, the earned 5.00,
        // and the total 100.0 + 5.0 = 105.00, each with two decimals.
        PointExchangeWarnActivity.actionStart(bill, 5.5, 5.0, 100.0);
        Intent intent = shadowOf(bill).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(PointExchangeWarnActivity.class, intent).setup().get();
        assertEquals("¥ 5.50", Replies.text(activity, R.id.tv_amount));
        assertEquals("本单积分增加：5.00", Replies.text(activity, R.id.tv_add_point));
        assertEquals("您的总积分：105.00", Replies.text(activity, R.id.tv_user_points));
        // The goods request must carry the token saved above in its token header.
        assertEquals("tok", server.takeRequest(5, TimeUnit.SECONDS).getHeader("token"));

        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        // idleUntil keeps idling until the adapter holds the one item from the reply, and it
        // returns false if the list never fills.
        assertTrue(Replies.idleUntil(() -> goods.getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_exchange_goods).getVisibility());
        // A RecyclerView creates no child rows until it is measured and laid out, so a width of
        // 1000 and an unspecified height are forced here before getChildAt(0) can return the row.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        goods.layout(0, 0, 1000, 2000);
        goods.getChildAt(0).performClick();
        // Element 3 of the first recorded call is the mini program path, which carries the item's
        // id of 8 as commodityId.
        assertEquals("/pages/index/goodsDetail?commodityId=8", PayApps.WECHAT_CALLS.get(0).get(3));
    }
}
