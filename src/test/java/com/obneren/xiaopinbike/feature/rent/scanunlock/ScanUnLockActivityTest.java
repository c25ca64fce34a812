/*
 * Robolectric tests cover renting by scanning a code. The first test starts the main screen
 * through MainScreen, with canned replies keyed by path fragments, and taps the scan tile on the
 * home tab. It gives the ride tab a location, runs the scanner with a moped code and hands the
 * result back. It then checks the status and mileage requests, the number and range shown on the
 * ride tab, and the lend request sent when open is tapped. The second test opens the scanner on
 * its own and checks that a code with an empty number is refused with a toast and that the next
 * code is accepted.
 */
package com.obneren.xiaopinbike.feature.rent.scanunlock;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Renting a moped by scanning its code from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ScanUnLockActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // The session, operator and first-open flag are saved before any screen is built, because
        // the screens read these saved values as they start.
        SPUtils.saveSession("s-1");
        // The operator's area 330203 is the same area code as the location given to the ride tab
        // later.
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}", OperatorBean.class));
        SPUtils.saveIsFirstOpenBike(false);
    }

    @After
    public void tearDown() throws Exception {
        // The main screen is closed while the server is still running, and the server is shut down
        // only after that.
        MainScreen.close();
        server.shutdown();
    }

    /** Scan → the number is checked and its range and fare shown on the ride tab → opening lends it over the network. */
    @Test
    public void rentsAMopedByScanningItsCode() throws Exception {
        // Each path fragment is paired with a reply wrapped by ok, and the mileage reply holds the
        // number, range and fare that the ride tab shows.
        MainActivity main = MainScreen.start(server,
                "operator_status", ok("\"\""),
                "mileageAndRuleV1", ok("{\"mopedNo\":\"M100\",\"enduranceMileage\":25.5,\"terminalType\":4,\"amount\":5.0,"
                        + "\"balance\":20.0,\"isOpen\":1,\"chargeRule\":{\"firstTime\":30,\"firstCharge\":2.0,\"operatorId\":7}}"),
                "xp_moped/lend", ok("null"));
        // This takes the login-info request that is recorded when the main screen starts.
        MainScreen.request("rider/getLoginInfo");
        // Fragment 0 is the home tab, and tapping its scan tile starts the scanner activity.
        Replies.tap(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rl_scan_to_bike));
        Intent scan = shadowOf(main).getNextStartedActivity();
        FindBikeFragment ride = (FindBikeFragment) main.getSupportFragmentManager().getFragments().get(1);
        // Fragment 1 is the ride tab, and it is given a location before the scan result comes
        // back, since the mileage request must carry the longitude 121.55.
        ride.mLocationListener.onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));

        ScanUnLockActivity scanner = Robolectric.buildActivity(ScanUnLockActivity.class, scan).setup().get();
        ((ZBarView) scanner.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?code=M100");
        ShadowActivity scanned = shadowOf(scanner);
        // The scanner sets RESULT_OK as soon as a code with a number is scanned, here M100 taken
        // from the code parameter.
        assertEquals(Activity.RESULT_OK, scanned.getResultCode());
        shadowOf(main).receiveResult(scan, scanned.getResultCode(), scanned.getResultIntent());

        // The status check is sent with the scanned number as its mopedNo query parameter.
        assertEquals("M100", MainScreen.request("operator_status").getRequestUrl().queryParameter("mopedNo"));
        // The mileage request carries its JSON in the path, so the path is URL-decoded before the
        // substring checks.
        String mileage = URLDecoder.decode(MainScreen.request("mileageAndRuleV1").getPath(), "UTF-8");
        assertTrue(mileage, mileage.contains("\"mopedNo\":\"M100\"") && mileage.contains("121.55"));
        TextView number = main.findViewById(R.id.tv_bike_num);
        // The ride tab fills in asynchronously, so the test waits until the number text shows M100
        // from the mileage reply, and the range 25.5 follows from the same reply.
        assertTrue(Replies.idleUntil(() -> "车辆编号M100".contentEquals(number.getText())));
        assertEquals("可骑行25.5公里", ((TextView) main.findViewById(R.id.tv_bike_xuhang)).getText().toString());

        // A reply for the lend request is queued again before open is tapped.
        MainScreen.answer(server, "xp_moped/lend", ok("null"));
        Replies.tap(main.findViewById(R.id.tv_open_lock));
        // The lend request must carry both the moped number and the session s-1 saved in setUp.
        String lend = URLDecoder.decode(MainScreen.request("xp_moped/lend").getPath(), "UTF-8");
        assertTrue(lend, lend.contains("\"mopedNo\":\"M100\"") && lend.contains("\"sessionId\":\"s-1\""));
        assertTrue(MainScreen.request("rider/getLoginInfo") != null);
    }

    /** A code whose number is empty is refused, and the scanner takes the next code. */
    @Test
    public void scansAgainAfterACodeWithAnEmptyNumber() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScanUnLockActivity.actionStart(host, "扫码用车", false);
        ScanUnLockActivity scanner = Robolectric.buildActivity(ScanUnLockActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ZBarView camera = scanner.findViewById(R.id.zbarview);
        // An empty bicycleNo value is refused, and the screen shows a toast without setting a
        // result.
        camera.scanned("http://h5.pin-bike.com/down.html?bicycleNo=");
        assertEquals("终端编号出错", ShadowToast.getTextOfLatestToast());
        // The main looper is run one second forward before the next code is fed, so anything the
        // scanner schedules after refusing the code has already run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        camera.scanned("http://h5.pin-bike.com/down.html?bicycleNo=800123");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The accepted number comes back in the result under the TERMINAL_NO extra.
        assertEquals("800123", shadowOf(scanner).getResultIntent().getStringExtra(ScanUnLockActivity.TERMINAL_NO));
    }
}
