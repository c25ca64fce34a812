/*
 * Walks the coin mall end to end. The list page is requested for the saved operator, and its only
 * row opens the detail screen. The detail shows the item and the current score, and redeeming it
 * sends the item id and then shows the lowered score.
 */
package com.obneren.xiaopinbike.feature.rent.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.exchange.detail.ExchangeDetailActivity;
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
import org.robolectric.shadows.ShadowToast;

/** The coin mall lists redemption items; one item's page shows my points and redeems it. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCenterActivityTest {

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
    public void redeemsAnItem() throws Exception {
        // Session, token and operator id 7 are stored before the screen starts; the operator id is
        // checked in the list request.
        SPUtils.saveSession("s1");
        SPUtils.saveToken("tok");
        SPUtils.saveOperatorId(7L);
        // queryUserScoreNow is listed twice: the first query gets 120, and once that is used every
        // later one gets 20, the score after spending 100.
        Replies.byPath(server,
                "pointRedemption/app/page", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"totalPage\":1,\"pageNo\":1,\"list\":"
                        + "[{\"id\":31,\"redemptionName\":\"骑行券5元\",\"costPoints\":100,\"totalLimit\":50,\"redeemedNum\":3,"
                        + "\"detailDesc\":\"兑换后发放到账户\"}]}}",
                "user/queryUserScoreNow", "{\"code\":0,\"data\":120.0}",
                "pointRedemption/app/pointRedeem", "{\"codeId\":1}",
                "user/queryUserScoreNow", "{\"code\":0,\"data\":20.0}");
        Activity mall = Robolectric.buildActivity(ExchangeCenterActivity.class).setup().get();
        String page = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        // The query holds the filter as URL-encoded JSON, with the operator id as the string "7".
        assertTrue(page, page.contains("%22operatorId%22%3A%227%22"));
        RecyclerView list = mall.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        // Tapping the laid-out row starts ExchangeDetailActivity; the intent is caught, not run,
        // and built into the detail screen next.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(ExchangeDetailActivity.class.getName(), detail.getComponent().getClassName());

        Activity item = Robolectric.buildActivity(ExchangeDetailActivity.class, detail).setup().get();
        assertEquals("骑行券5元", Replies.text(item, R.id.tv_exchange_name));
        assertEquals("100积分", Replies.text(item, R.id.tv_cost_points));
        // Built from totalLimit 50 and redeemedNum 3.
        assertEquals("限量50份，已兑换3份", Replies.text(item, R.id.tv_limit));
        // The score 120.0 arrives asynchronously and is shown without decimals.
        assertTrue(Replies.idleUntil(() -> "我的积分：120".equals(Replies.text(item, R.id.tv_my_points))));
        Replies.click(item.findViewById(R.id.bt_exchange));
        RecordedRequest redeem;
        // Score queries and other calls are passed over until the redeem request arrives, each
        // wait up to 5 s.
        do {
            redeem = server.takeRequest(5, TimeUnit.SECONDS);
        } while (!redeem.getPath().contains("pointRedeem"));
        // Item id 31 appears quoted and URL-encoded in the redeem query.
        assertTrue(redeem.getPath(), redeem.getPath().contains("%2231%22"));
        assertTrue(Replies.idleUntil(() -> "我的积分：20".equals(Replies.text(item, R.id.tv_my_points))));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }
}
