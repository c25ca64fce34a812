/*
 * Checks that a click on the personal centre's points row launches a WeChat mini program with the
 * saved phone number and token in its page path. A session, token and phone are saved and WeChat
 * is marked installed before the screen is built. The first recorded WeChat call is then compared.
 */
package com.obneren.xiaopinbike.util.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.obneren.xiaopinbike.PayApps;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterActivity;

import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "use points" row on the personal centre opens the points shop mini program with the user's phone and token. */
@RunWith(RobolectricTestRunner.class)
public class XiaoPinShopWXMiniTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Replies.byPath(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void opensThePointsShop() throws Exception {
        SPUtils.saveSession("s1");
        SPUtils.saveToken("tok");
        SPUtils.saveUserPhoneNum("13800000000");
        PayApps.installWeChat();
        Activity activity = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        Replies.click(activity.findViewById(R.id.tv_point_to_use));
        // Only the first five entries of the first call are compared: method name, two ids, page
        // path with mobile and xpToken, and "0".
        assertEquals(Arrays.asList("launchWXMiniprogram", "YOUR_WX_APP_ID", "YOUR_WX_MINI_ORIGINAL_ID",
                "/pages/index/index?mobile=13800000000&xpToken=tok", "0"), PayApps.WECHAT_CALLS.get(0).subList(0, 5));
    }
}
