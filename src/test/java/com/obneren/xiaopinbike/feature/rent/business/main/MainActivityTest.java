/*
 * Robolectric tests of MainActivity, each started through MainScreen.start against a MockWebServer
 * with location permissions granted in setUp and closed before the server in tearDown. Replies are
 * given as path and body pairs; the tests look up the requests the screen made by path and query,
 * then wait on its views, saved preferences, dialogs and bound services. Covered are the two tabs
 * and the permission prompt, operator and fence lookup from a fix or from an open ride, binding
 * the location service again for a new ride, the start-up advert and notices, and the new-version
 * dialog.
 */
package com.obneren.xiaopinbike.feature.rent.business.main;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.pay.FragmentAdapter;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.ReceivePushBean;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeNewFragment;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.ActivePopup;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen that the launcher opens after its check: tabs, operator and fence where the user is, start-up notices. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Location permissions are granted for every test; the first test withdraws the fine one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.close();
        server.shutdown();
    }

    /** The start: two tabs, and without the location permission a prompt that asks for it before the maps are made. */
    @Test
    public void startsWithTheHomeAndRideTabs() {
        // With fine location denied, the start shows a dialog whose message contains "需申请定位授权".
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = MainScreen.start(server);
        assertTrue(Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("需申请定位授权"));

        ViewPager pager = activity.findViewById(R.id.no_scroll_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("首页", pager.getAdapter().getPageTitle(0));
        assertEquals("助力车", pager.getAdapter().getPageTitle(1));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeNewFragment);
        // Page 1 is checked through the adapter's getItem, while page 0 is checked as the first
        // fragment the manager holds.
        assertTrue(((FragmentAdapter) pager.getAdapter()).getItem(1) instanceof FindBikeFragment);
    }

    /** A fix names the operator whose fence holds the user; its name, fence and help links follow. */
    @Test
    public void resolvesTheOperatorAndFenceWhereTheUserIs() throws Exception {
        MainActivity activity = MainScreen.start(server);
        // The operator-list request is looked up before the fix is fed in.
        MainScreen.request("operator/list");

        // The fix is handed to locationData directly, carrying area code 330203.
        activity.locationData(MainScreen.location(29.9, 121.55, "330203"));

        HttpUrl inFence = MainScreen.request("inFenceByCoordinate").getRequestUrl();
        // cityCode is the first four digits of the fix's area code, "330203" giving "3302", while
        // latitude and longitude pass through as "29.9" and "121.55".
        assertEquals("3302", inFence.queryParameter("cityCode"));
        assertEquals("121.55", inFence.queryParameter("longitude"));
        assertEquals("29.9", inFence.queryParameter("latitude"));
        TextView city = activity.findViewById(R.id.tv_choose_city);
        assertTrue(Replies.idleUntil(() -> "宁波".contentEquals(city.getText())));
        // The operator found for the fix is saved as current with id 7, and its fence is then
        // asked for by that id.
        assertEquals(Long.valueOf(7), SPUtils.getOperatorInfo().getId());
        assertNotNull(MainScreen.request("fenceByOperatorId?operatorId=7"));
        // The help links are saved only after their reply, so the rule link is waited for and the
        // use link is then read at once.
        assertTrue(Replies.idleUntil(() -> "https://h5.example/rule".equals(SPUtils.getRuleBikeUrl())));
        assertEquals("https://h5.example/use", SPUtils.getUseBikeUrl());
    }

    /** Polling: during a ride the ride's operator becomes current (operator ids as the server numbers them). */
    @Test
    public void followsTheOperatorOfTheOpenRide() throws Exception {
        SPUtils.saveSession("s-1");
        // The saved operator is 301 while the ride's operatorId is 302; the operator list holds
        // both, and the screen must switch to 302 and its name "宁波".
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":301,\"name\":\"杭州\",\"areaId\":\"330106\",\"initial\":\"H\"}", OperatorBean.class));
        SPUtils.saveOperatorId(301L);
        MainActivity activity = MainScreen.start(server,
                "operator/list", ok("[{\"id\":301,\"name\":\"杭州\",\"areaId\":\"330106\",\"initial\":\"H\"},"
                        + "{\"id\":302,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}]"),
                "rider/getLoginInfo", ok("{\"authenticationStatus\":1,\"mopedStauts\":2,\"zhimaStatus\":2,\"nowDate\":1700000720000,"
                        + "\"terminalType\":4,\"mopedLatitude\":29.9,\"mopedLongitude\":121.55,\"a11ChargeRule\":{\"freeTime\":5},"
                        + "\"mopedRent\":{\"id\":501,\"mopedNo\":\"M100\",\"orderNo\":\"NO501\",\"payStatus\":0,\"operatorId\":302,"
                        + "\"startTime\":1700000000000,\"mopedType\":1}}"));

        TextView city = activity.findViewById(R.id.tv_choose_city);
        assertTrue(Replies.idleUntil(() -> "宁波".contentEquals(city.getText())));
        assertEquals(Long.valueOf(302), SPUtils.getOperatorInfo().getId());
        assertNotNull(MainScreen.request("fenceByOperatorId?operatorId=302"));
    }

    /** After a ride ends (push 21), the next ride's unlock (push 13) binds the location service again. */
    @Test
    public void tracksTheNextRideToo() throws Exception {
        SPUtils.saveSession("s-1");
        // The same reply with an open ride is given at start and again after the end push.
        String riding = ok("{\"authenticationStatus\":1,\"mopedStauts\":2,\"zhimaStatus\":2,\"nowDate\":1700000720000,"
                + "\"mopedLatitude\":29.9,\"mopedLongitude\":121.55,\"accouns\":{\"余额\":{\"balance\":20.0}},"
                + "\"mopedRent\":{\"id\":501,\"mopedNo\":\"M100\",\"orderNo\":\"NO501\",\"payStatus\":0,\"operatorId\":7,"
                + "\"startTime\":1700000000000,\"mopedType\":1}}");
        MainScreen.start(server, "rider/getLoginInfo", riding);
        // One connection of MainActivity's own is bound while the ride is open.
        assertTrue(Replies.idleUntil(() -> boundServices() == 1));

        MainScreen.answer(server);
        EventBus.getDefault().post(push(21));
        assertTrue(Replies.idleUntil(() -> boundServices() == 0));

        // The riding reply is given again only after the end push has unbound the service, so a
        // new bind can come only from the next ride.
        MainScreen.answer(server, "rider/getLoginInfo", riding);
        EventBus.getDefault().post(push(13));
        // The ride's polling asks for the rider every 10 s; an answer with a ride binds the service.
        boolean bound = false;
        // Up to three waits, stopping at the first one that sees the service bound.
        for (int i = 0; i < 3 && !bound; i++) {
            bound = Replies.idleUntil(() -> boundServices() == 1);
        }
        assertTrue(bound);
    }

    /** Connections the main screen holds (AMap's location clients bind their own). */
    private static long boundServices() {
        // Only connections whose class is declared inside MainActivity are counted, so connections
        // bound by other code are left out.
        return shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().stream()
                .filter(c -> c.getClass().getEnclosingClass() == MainActivity.class).count();
    }

    private static ReceivePushBean push(int type) {
        // Only the push type is set; every other field keeps its default.
        ReceivePushBean push = new ReceivePushBean();
        push.setPushType(type);
        return push;
    }

    /** A logged-in start shows the operator's start-up advert and the screening notices, one after another. */
    @Test
    public void showsTheStartUpAdvertAndNotices() throws Exception {
        SPUtils.saveSession("s-1");
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}", OperatorBean.class));
        MainActivity activity = MainScreen.start(server,
                "advType=1", ok("[{\"imgUrl\":\"https://img.example/a.png\",\"h5Url\":\"https://h5.example/a\",\"jumpPageType\":0}]"),
                "screeningActivityV1", ok("[{\"activeUrl\":\"https://img.example/n1.png\",\"height\":400,\"width\":300},"
                        + "{\"activeUrl\":\"https://img.example/n2.png\",\"height\":400,\"width\":300}]"));

        // The start-up advert request carries the saved operator id 7.
        assertEquals("7", MainScreen.request("advType=1").getRequestUrl().queryParameter("operatorId"));
        // The popup is read from the activity's field named activePopup.
        ActivePopup advert = MainScreen.field(activity, "activePopup");
        assertTrue(Replies.idleUntil(advert::isShowing));
        assertNotNull(MainScreen.request("screeningActivityV1"));
        assertTrue(Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog notices = ShadowDialog.getLatestDialog();
        // The reply lists two notices: the first click moves on and the dialog stays open, the
        // second closes it.
        notices.findViewById(R.id.root_view).performClick();
        assertTrue(notices.isShowing());
        notices.findViewById(R.id.root_view).performClick();
        assertFalse(notices.isShowing());
        assertEquals("骑行送积分", SPUtils.getAliActivityContent());
    }

    /** Start-up: a newer version on the server is offered in a dialog (the installed version must be known). */
    @Test
    public void offersANewerVersion() throws Exception {
        MainActivity activity = MainScreen.start(server, "mobileApp/newVersion", ok("{\"version\":\"9.9.9\",\"bugType\":1,"
                + "\"url\":\"https://dl.example/app.apk\",\"versionDescribe\":\"修复已知问题\",\"md5\":\"0f\"}"));

        assertNotNull(MainScreen.request("mobileApp/newVersion"));
        assertTrue(Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The title joins the prefix "升级至新版本：v" with the reply's version, giving "升级至新版本：v9.9.9".
        assertEquals("升级至新版本：v9.9.9", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // Offering the new version leaves the main screen open.
        assertFalse(activity.isFinishing());
    }
}
