/*
 * Robolectric test of HomeFragment hosted by hand inside MainActivity, with its data served from a
 * MockWebServer. setUp saves a session, certification state, an operator and a user whose info
 * holds a rent, so the fragment's status strip has an order to show; tearDown shuts the server.
 * The single test builds the map and status itself, feeds a location fix straight to the
 * fragment's listener, and checks the nearby-vehicle prompt and that tapping the strip starts the
 * trip bill screen.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The old home tab inside the main screen: vehicles near the rider and the unpaid-trip strip. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("S1");
        SPUtils.saveCertificationState(true);
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":5,\"name\":\"杭州\"}", OperatorBean.class));
        // The user info carries a rent with id 7; the test expects the action label "去支付" for it,
        // so changing this JSON changes the strip's expected text.
        SPUtils.saveUserInfo(new Gson().fromJson("{\"mopedStauts\":1,\"mopedRent\":{\"id\":7,\"payStatus\":1}}", UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsNearbyVehiclesAndLeadsAnUnpaidTripToItsBill() throws Exception {
        // The two entries in resData are what make the prompt read "附近有2辆车可用" after the fix.
        Replies.byPath(server, "xp_moped/bicycle_moped/list",
                "{\"codeId\":1,\"resData\":[{\"mopedNo\":\"M1\",\"latitude\":30.21,\"longitude\":120.21},"
                        + "{\"mopedNo\":\"M2\",\"latitude\":30.22,\"longitude\":120.22}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        // commitNow runs the add at once, so getView returns the fragment's view on the following
        // lines.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.createMap();
        home.refreshStatus();
        TextView action = home.getView().findViewById(R.id.tv_action_status);
        assertEquals("去支付", action.getText().toString());

        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2);
        fix.setLongitude(120.2);
        // The fix is handed straight to the listener, so the nearby list request does not depend
        // on a running location client.
        home.mLocationListener.onLocationChanged(fix);
        TextView prompt = home.getView().findViewById(R.id.tv_prompt);
        assertTrue(Replies.idleUntil(() -> "附近有2辆车可用".contentEquals(prompt.getText())));

        Thread.sleep(1100); // taps closer than a second apart are ignored
        home.getView().findViewById(R.id.main_state_layout).performClick();
        ShadowLooper.idleMainLooper();
        Intent bill;
        // Skips started intents that name no component, stopping at the first explicit one, which
        // must be the bill screen.
        do {
            bill = shadowOf(main).getNextStartedActivity();
        } while (bill.getComponent() == null);
        assertEquals(TravelRouteInfoNewActivity.class.getName(), bill.getComponent().getClassName());
        // Tapping opens the bill without hiding the status strip.
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.main_state_layout).getVisibility());
    }
}
