/*
 * Drives RentActivity against canned replies. User info is fetched on setup, a location fix
 * triggers the nearby-site query, and a scan handed back through receiveResult leads to either a
 * rent or an unlock, depending on the rider's stauts value. Location and camera permissions are
 * granted and session S1 is saved before each test, so the lend body carries that session. The
 * last test counts user-info requests across an advanced looper by draining the server's request
 * queue.
 */
package com.obneren.xiaopinbike.feature.rent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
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
import org.robolectric.shadows.ShadowToast;

/** The oldest map: dock sites around the rider, then a scanned bicycle is rented while a progress screen waits. */
@RunWith(RobolectricTestRunner.class)
public class RentActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("S1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsDockSitesAndRentsAScannedBicycle() throws Exception {
        // stauts "1" with a foregift and a balance lets the scan go to a rent. bicycle/lend
        // answers codeId 0 with a reason, so the progress screen ends in a failure toast.
        Replies.byPath(server, "rider/getLoginInfo", "{\"codeId\":1,\"resData\":{\"stauts\":\"1\",\"foregift\":99.0,\"accouns\":{\"余额\":{\"balance\":8.0}}}}",
                "site/nearby_site", "{\"codeId\":1,\"resData\":[{\"latitude\":30.21,\"longitude\":120.21,\"address\":\"东站\",\"bikeNum\":3}]}",
                "bicycle/lend", "{\"codeId\":0,\"codeDes\":\"车辆故障\"}");
        RentActivity map = Robolectric.buildActivity(RentActivity.class).setup().get();
        assertTrue(Replies.request(server, "rider/getLoginInfo") != null);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2);
        fix.setLongitude(120.2);
        // Calling locationData directly delivers the fix, and the nearby-site request follows from
        // it.
        map.locationData(fix);
        String sites = URLDecoder.decode(Replies.request(server, "site/nearby_site").getPath(), "UTF-8");
        // Coordinates go out as integers scaled by one million, longitude first: 120.2 becomes
        // 120200000 and 30.2 becomes 30200000.
        assertTrue(sites, sites.contains("\"gpsLongitude\":\"120200000\",\"gpsLatitude\":\"30200000\""));

        // 扫码租车 opens the scanner, which hands back the bicycle number; the rent goes out and the progress screen opens.
        Replies.tap(map.findViewById(R.id.tv_scan_lock));
        Intent scanIntent = shadowOf(map).getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?bicycleNo=B123");
        shadowOf(map).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        RecordedRequest lend = Replies.request(server, "bicycle/lend");
        // The lend body is plain JSON rather than a data query parameter; it carries type 2 and
        // the saved session.
        assertEquals("{\"bicycleNo\":\"B123\",\"type\":2,\"sessionId\":\"S1\"}", lend.getBody().readUtf8());
        Intent loading = shadowOf(map).getNextStartedActivity();
        assertEquals(RentLoadingActivity.class.getName(), loading.getComponent().getClassName());
        Activity progress = Robolectric.buildActivity(RentLoadingActivity.class, loading).setup().get();
        // The progress screen finishes on the failed lend and shows its codeDes as a toast.
        assertTrue(Replies.idleUntil(progress::isFinishing));
        assertEquals("车辆故障", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aParkedRiderScansTheParkedBicycleToRideOn() throws Exception {
        // stauts "8" with an open bicycleRent puts the scan button into unlock mode, labelled
        // 解锁骑行.
        Replies.byPath(server, "rider/getLoginInfo", "{\"codeId\":1,\"resData\":{\"stauts\":\"8\",\"bicycleRent\":{\"id\":9,"
                + "\"bicycleNo\":\"B123\",\"beginTime\":1000},\"accouns\":{\"余额\":{\"balance\":8.0}}}}",
                "bicycle/unlock", "{\"codeId\":1}");
        RentActivity map = Robolectric.buildActivity(RentActivity.class).setup().get();
        assertTrue(Replies.idleUntil(() -> "解锁骑行".equals(Replies.text(map, R.id.tv_scan_lock))));

        Replies.tap(map.findViewById(R.id.tv_scan_lock));
        Intent scanIntent = shadowOf(map).getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?bicycleNo=B123");
        shadowOf(map).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // Scanning the rented bicycle, B123, sends an unlock carrying that number instead of a new
        // lend.
        assertTrue(Replies.request(server, "bicycle/unlock").getBody().readUtf8().contains("B123"));

        // A map opened again shows no ride while the rider's state has not come back, and does not fail meanwhile.
        Replies.byPath(server, "rider/getLoginInfo", "{\"codeId\":0,\"codeDes\":\"请稍后重试\"}");
        RentActivity again = Robolectric.buildActivity(RentActivity.class).setup().get();
        again.findViewById(R.id.iv_refresh_map).performClick();
    }

    @Test
    public void aRefusedUserInfoIsAskedAgainAfterAPause() throws Exception {
        Replies.byPath(server, "rider/getLoginInfo", "{\"codeId\":0,\"codeDes\":\"会话已过期\"}");
        Robolectric.buildActivity(RentActivity.class).setup();
        Replies.idle();
        assertEquals(1, countUserInfoRequests());
        // Advancing the main looper by three seconds lets a delayed retry run. The first count
        // already drained the queue, so this second count of 1 means exactly one more request.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Replies.idle();
        assertEquals(1, countUserInfoRequests());
    }

    /**
     * Takes requests until none arrives within 100 ms, so it consumes them and each call counts
     * only the user-info requests made since the previous call. For example, one request at setup
     * gives 1, and one retry after the pause gives 1 again.
     */
    private int countUserInfoRequests() throws InterruptedException {
        int count = 0;
        for (RecordedRequest r; (r = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            count += r.getPath().contains("rider/getLoginInfo") ? 1 : 0;
        }
        return count;
    }
}
