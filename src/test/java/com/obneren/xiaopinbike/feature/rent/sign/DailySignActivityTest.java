package com.obneren.xiaopinbike.feature.rent.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.PayApps;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterActivity;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My points, coins and sign-in streak and the coin mall (new server, token header); signing in; the links on. */
@RunWith(RobolectricTestRunner.class)
public class DailySignActivityTest {

    /**
     * Started fresh for each test in setUp and shut down in tearDown, so recorded requests never
     * leak between tests.
     */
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
     * Builds the base-info reply with the score fixed at 8, which is what tv_ride_coin must show;
     * baseInfo(2, false) gives a two-day streak that is not yet signed today.
     */
    private static String baseInfo(int days, boolean signed) {
        return "{\"code\":0,\"data\":{\"score\":8,\"continueSignDay\":" + days + ",\"todaySign\":" + signed + ",\"expireScore\":3}}";
    }

    @Test
    public void signsInAndLeadsOn() throws Exception {
        SPUtils.saveToken("tok");
        SPUtils.saveSession("s1");
        PayApps.installWeChat();
        // The score reply of 123.4 is expected on screen as "123.40", so the activity formats it
        // to two decimals.
        Replies replies = Replies.on(server).reply("/user/queryUserScoreNow", "{\"code\":0,\"data\":123.4}")
                .reply("/user/queryBaseInfo", baseInfo(2, false)).reply("/user/daySign", "{\"code\":0}")
                .reply("/pointRedemption/app/page", "{\"codeId\":1,\"resData\":{\"list\":[{\"redemptionName\":\"头盔\",\"costPoints\":50}]}}");
        // setup() runs the lifecycle through resume, which sends all four opening requests.
        Activity activity = Robolectric.buildActivity(DailySignActivity.class).setup().get();
        assertEquals("tok", replies.last("/user/queryUserScoreNow").getHeader("token"));
        assertTrue(replies.last("/pointRedemption/app/page").getRequestUrl().queryParameter("data").contains("\"sessionId\":\"s1\""));
        assertEquals("tok", replies.last("/user/queryBaseInfo").getHeader("token"));
        RecyclerView mall = activity.findViewById(R.id.recycler_view);
        // Replies arrive off the main thread, so the test waits until all three views have been
        // filled.
        assertTrue(Replies.idleUntil(() -> "123.40".equals(Replies.text(activity, R.id.tv_points))
                && "2天".equals(Replies.text(activity, R.id.tv_sign_day_num)) && mall.getAdapter().getItemCount() == 1));
        assertEquals("8", Replies.text(activity, R.id.tv_ride_coin));

        replies.reply("/user/queryBaseInfo", baseInfo(3, true));
        Replies.tap(activity.findViewById(R.id.tv_to_sign));
        assertEquals("tok", replies.last("/user/daySign").getHeader("token"));
        assertTrue(Replies.idleUntil(() -> "3天".equals(Replies.text(activity, R.id.tv_sign_day_num))));
        // With todaySign now true, the sign-in button is disabled.
        assertFalse(activity.findViewById(R.id.tv_to_sign).isEnabled());

        Replies.tap(activity.findViewById(R.id.ll_ride_coin));
        assertEquals(CoinRecordActivity.class.getName(), Replies.started(activity));
        Replies.tap(activity.findViewById(R.id.tv_points));
        assertEquals(ScoreRecordActivity.class.getName(), Replies.started(activity));
        Replies.tap(activity.findViewById(R.id.cl_coin_mall));
        assertEquals(ExchangeCenterActivity.class.getName(), Replies.started(activity));
        Replies.tap(activity.findViewById(R.id.iv_vip_shop));
        assertEquals(Arrays.asList("launchWXMiniprogram", "YOUR_WX_APP_ID", "YOUR_WX_MINI_ORIGINAL_ID", "/pages/index/index", "0"),
                PayApps.WECHAT_CALLS.get(0).subList(0, 5));
    }
}
