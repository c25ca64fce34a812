package com.obneren.xiaopinbike.feature.rent.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obneren.xiaopinbike.PayApps;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.coin.CoinRecordActivity;
import com.obneren.xiaopinbike.feature.rent.exchange.ExchangeCenterActivity;
import com.obneren.xiaopinbike.feature.rent.score.ScoreRecordActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J56: my points (new server, token header) and the links to coin history, points history, coin mall and points shop. */
@RunWith(RobolectricTestRunner.class)
public class DailySignActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void tap(Activity activity, int id) throws ReflectiveOperationException {
        ReflectionHelpers.setStaticField(SystemUtil.class, "sLastClick", 0L);
        Replies.click(activity.findViewById(id));
    }

    @Test
    public void showsPointsAndLeadsOn() throws Exception {
        SPUtils.saveToken("tok");
        PayApps.installWeChat();
        Replies.byPath(server, "user/queryUserScoreNow", "{\"code\":0,\"data\":123.4}");
        Activity activity = Robolectric.buildActivity(DailySignActivity.class).setup().get();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/user/queryUserScoreNow", request.getPath());
        assertEquals("tok", request.getHeader("token"));
        assertTrue(Replies.idleUntil(() -> "123.40".equals(Replies.text(activity, R.id.tv_points))));

        tap(activity, R.id.ll_ride_coin);
        assertEquals(CoinRecordActivity.class.getName(), Replies.started(activity));
        tap(activity, R.id.tv_points);
        assertEquals(ScoreRecordActivity.class.getName(), Replies.started(activity));
        tap(activity, R.id.cl_coin_mall);
        assertEquals(ExchangeCenterActivity.class.getName(), Replies.started(activity));
        tap(activity, R.id.iv_vip_shop);
        assertEquals(Arrays.asList("launchWXMiniprogram", "YOUR_WX_APP_ID", "YOUR_WX_MINI_ORIGINAL_ID", "/pages/index/index", "0"),
                PayApps.WECHAT_CALLS.get(0).subList(0, 5));
    }
}
