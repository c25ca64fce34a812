package com.obneren.xiaopinbike.feature.rent.business.easyriding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;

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

/** The old ride tab (J37) inside the main screen: a scanned moped's card, then the unlock progress screen. */
@RunWith(RobolectricTestRunner.class)
public class EasyRidingFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("S1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void scannedMopedOpensThroughTheUnlockProgressScreen() throws Exception {
        Replies.byPath(server, "xp_moped/mileageAndRule", "{\"codeId\":1,\"resData\":{\"mopedNo\":\"M001\",\"terminalType\":2,"
                        + "\"enduranceMileage\":25.0,\"chargeRule\":{\"firstTime\":5,\"firstCharge\":1.0,\"operatorId\":5}}}",
                "xp_moped/lend", "{\"codeId\":1,\"codeDes\":\"ok\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EasyRidingFragment ride = new EasyRidingFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ride).commitNow();

        ride.handleXiaoPinRent("M001");
        assertTrue(Replies.request(server, "xp_moped/mileageAndRule?mopedNo=M001") != null);
        assertTrue(Replies.idleUntil(() -> popupView(R.id.bt_use_bike) != null && popupView(R.id.bt_use_bike).isShown()));
        Thread.sleep(1100); // the unlock screen opens at most once a second
        popupView(R.id.bt_use_bike).performClick();
        ShadowLooper.idleMainLooper();

        Intent unlock;
        do {
            unlock = shadowOf(main).getNextStartedActivity();
        } while (unlock.getComponent() == null || !unlock.getComponent().getClassName().equals(DeblockingActivity.class.getName()));
        DeblockingActivity progress = Robolectric.buildActivity(DeblockingActivity.class, unlock).setup().get();
        String lend = URLDecoder.decode(Replies.request(server, "xp_moped/lend").getPath(), "UTF-8");
        assertTrue(lend, lend.contains("\"mopedNo\":\"M001\""));
        TextView state = progress.findViewById(R.id.tv_progress);
        assertTrue(Replies.idleUntil(() -> "开锁成功(100%)".contentEquals(state.getText())));
    }

    private static android.view.View popupView(int id) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView().findViewById(id);
    }
}
