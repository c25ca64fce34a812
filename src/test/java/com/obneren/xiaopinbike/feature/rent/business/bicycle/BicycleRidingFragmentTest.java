/*
 * Hosts a BicycleRidingFragment inside a real MainActivity and checks a return refused by
 * bicycle/can_return_bicycle. The server's reason must appear in a popup, and the return button
 * must be enabled again afterwards. The saved UserInfo has mopedStauts 4 and an open mopedRent for
 * B001, and the test expects the riding layout visible after refreshStatus. tearDown stops
 * MainActivity's repeating user-info task before the server shuts down.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The old bicycle ride tab inside the main screen: a return away from a parking point is refused with the reason. */
@RunWith(RobolectricTestRunner.class)
public class BicycleRidingFragmentTest {

    private MockWebServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("S1");
        SPUtils.saveCertificationState(true);
        // mopedNo B001 is the number the return check sends as bicycleNo.
        SPUtils.saveUserInfo(new Gson().fromJson("{\"mopedStauts\":4,\"nowDate\":0,\"mopedRent\":{\"id\":7,"
                + "\"mopedNo\":\"B001\",\"mopedType\":1,\"startTime\":0,\"payStatus\":2}}", UserInfo.class));
    }

    @After
    public void tearDown() throws Exception {
        main.stopUserInfoIntervalTask(true);
        server.shutdown();
    }

    @Test
    public void returnAwayFromAParkingPointIsRefusedWithTheReason() throws Exception {
        Replies.byPath(server, "bicycle/can_return_bicycle", "{\"codeId\":0,\"codeDes\":\"请在停车点内还车\"}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BicycleRidingFragment ride = new BicycleRidingFragment();
        // commitNow attaches the fragment synchronously, so its view exists before refreshStatus
        // and locationData are called.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ride).commitNow();
        ride.refreshStatus();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2);
        fix.setLongitude(120.2);
        ride.locationData(fix);

        View returnButton = ride.getView().findViewById(R.id.bt_return_bike);
        assertEquals(View.VISIBLE, ride.getView().findViewById(R.id.in_rent_layout).getVisibility());
        Thread.sleep(1100); // taps closer than a second apart are ignored
        returnButton.performClick();
        ShadowLooper.idleMainLooper();
        RecordedRequest check;
        // Other requests may arrive first, so each one is skipped until the return check appears.
        do {
            check = server.takeRequest(5, TimeUnit.SECONDS);
        } while (!check.getPath().contains("bicycle/can_return_bicycle"));
        // Unlike RentActivity's site query, these coordinates go out as plain decimals: 120.2 and
        // 30.2.
        assertTrue(check.getPath(), check.getPath().contains("bicycleNo=B001&longitude=120.2&latitude=30.2"));
        assertTrue(Replies.idleUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && "请在停车点内还车".contentEquals(
                    ((TextView) popup.getContentView().findViewById(R.id.tv_pin_return_info)).getText());
        }));
        // After the refusal the button is enabled again, so the rider can try once more.
        assertTrue(returnButton.isEnabled());
    }
}
