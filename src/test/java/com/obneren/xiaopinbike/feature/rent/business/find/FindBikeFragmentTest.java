/*
 * Tests FindBikeFragment, the ride tab at index 1 of MainActivity's fragments, through MainScreen
 * helpers that start the main screen against a MockWebServer and read its requests. setUp grants
 * location and camera permissions and saves a session together with operator 7 (area 330203),
 * which later appears in the station query. One test hands the fragment's location listener a fix,
 * then checks that stations are ordered by distance with their area polygons, and that the switch
 * shows vehicles instead. A second rents bicycle B200 through a fake Bluetooth lock and checks the
 * key write and the lend report. A third gets an open ride from rider/getLoginInfo and checks the
 * ride screen, the out-of-area dialog and the start of XPLocationUploadService.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.google.gson.Gson;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchResult;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.services.XPLocationUploadService;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The ride tab (助力车) inside the main screen, logged in with operator 宁波 chosen before. */
@RunWith(RobolectricTestRunner.class)
public class FindBikeFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Permissions are granted before any screen is built, so location and scanning are allowed
        // from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        SPUtils.saveSession("s-1");
        // The operator is stored as the same Gson-parsed bean the app reads, and saveOperatorId(7)
        // is what turns up later as operatorId=7 in the station request.
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}", OperatorBean.class));
        SPUtils.saveOperatorId(7L);
    }

    @After
    public void tearDown() throws Exception {
        // The main screen is closed while the server is still running, and only then is the server
        // shut down.
        MainScreen.close();
        server.shutdown();
    }

    private static FindBikeFragment ride(MainActivity main) {
        // Index 1 in the fragment manager's list is taken as the ride tab; the cast fails if the
        // tabs are added in another order.
        return (FindBikeFragment) main.getSupportFragmentManager().getFragments().get(1);
    }

    /** The parking-dot button opens the ride map on stations (nearest first, with their areas); the switch goes back to vehicles. */
    @Test
    public void findsStationsAndVehiclesAroundTheUser() throws Exception {
        // Station S2 is listed first but lies farther from the fix than S1, and only S1 carries a
        // three-point stationAreaList.
        MainActivity main = MainScreen.start(server,
                "getListNew", ok("[{\"docksiteNo\":\"S2\",\"docksiteName\":\"远站\",\"longitude\":121560000,\"latitude\":29910000,\"bikeNum\":3,\"totalPileNum\":8},"
                        + "{\"docksiteNo\":\"S1\",\"docksiteName\":\"近站\",\"longitude\":121551000,\"latitude\":29901000,\"bikeNum\":5,\"totalPileNum\":8,"
                        + "\"stationAreaList\":[{\"latitude\":29.9,\"longitude\":121.55},{\"latitude\":29.9,\"longitude\":121.552},{\"latitude\":29.902,\"longitude\":121.552}]}]"),
                "bicycle_moped/list", ok("[{\"mopedNo\":\"M101\",\"bikeType\":1,\"latitude\":29.901,\"longitude\":121.551}]"));
        // Waits for the login-info request, so the screen's startup calls are done before the
        // parking-dot button is tapped.
        MainScreen.request("rider/getLoginInfo");
        Replies.tap(main.findViewById(R.id.dctv_parking_dot));
        FindBikeFragment ride = ride(main);
        // The map was made and located at start; the test hands the fix its location client asked for. With no ride, no ride controls.
        assertTrue(ride.mLocationClient.isStarted());
        assertFalse(main.findViewById(R.id.ll_fee).isShown() || main.findViewById(R.id.bt_return_bike).isShown());
        // The fix at 29.9, 121.55 in area 330203 is what the station request is built from.
        ride.mLocationListener.onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));

        HttpUrl stations = MainScreen.request("getListNew").getRequestUrl();
        // The query echoes the fix's longitude as 121.55 and the operator id 7 saved in setUp.
        assertEquals("121.55", stations.queryParameter("gpsLongitude"));
        assertEquals("7", stations.queryParameter("operatorId"));
        // MainScreen.field reads the private list by name, and because the list object is live,
        // the poll below sees markers as they are added.
        List<Marker> markers = MainScreen.field(ride, "mMarkerList");
        assertTrue(Replies.idleUntil(() -> markers.size() == 2));
        // The nearer station comes first even though the server listed it second, so the markers
        // follow distance from the fix, not reply order.
        assertEquals("近站", ((XiaoPinSiteCXBean) markers.get(0).getObject()).getDockSiteName());
        HashMap<Integer, Polygon> areas = MainScreen.field(ride, "polygonList");
        // The polygon under key 0 is the area of the first, nearest station, the only one that
        // came with area points.
        assertNotNull(areas.get(0));

        Replies.tap(main.findViewById(R.id.check_tab));
        // After the switch the station markers are replaced by a single marker holding vehicle
        // M101's NearBicycleMopedBean.
        assertTrue(Replies.idleUntil(() -> markers.size() == 1 && markers.get(0).getObject() instanceof NearBicycleMopedBean));
    }

    /** A bicycle number (from a scan) shows its fare; opening sends the lock the server's key over Bluetooth, then reports the lend. */
    @Test
    public void rentsABicycleWithItsBluetoothLock() throws Exception {
        // can_lend supplies the lockNo and lockPassword the app works with, and lend_success
        // returns null data, which is enough for the flow to finish.
        MainActivity main = MainScreen.start(server,
                "operator_status", ok("\"\""),
                "getBicycleAndRule", ok("{\"bicycleNo\":\"B200\",\"chargeRule\":{\"firstTime\":30,\"firstCharge\":1.5,\"operatorId\":7}}"),
                "bicycle_bluetooth/can_lend", ok("{\"lockNo\":\"LK200\",\"lockPassword\":\"u8jzFnn0GawEq1KgbtTHcsjIGp7Gy8zTIS7yECdhoqF5drHtWsWbV6AbjLAEzldIHnYzBsFVKMKuPU8E\"}"),
                "lend_success", ok("null"));
        // Marks the bike as opened before, so the first-open path is not taken during the rent.
        SPUtils.saveIsFirstOpenBike(false);
        BluetoothAdapter.getDefaultAdapter().enable();
        // The fake lock is named LK200, the same as the lockNo that can_lend returns.
        BluetoothDevice lock = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C8:00:00:00:02:00");
        shadowOf(lock).setName("LK200");
        String[] written = new String[1];
        // One service with two characteristics is offered, and each write the app makes reaches
        // the responder lambda.
        BluetoothClient.addDevice(new SearchResult(lock, new byte[0]), new BleGattProfile(Arrays.asList(new BleGattService(
                UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"), Arrays.asList(
                new BleGattCharacter(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")),
                new BleGattCharacter(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")))))), (service, character, value) -> {
                    // The written bytes are compared as upper-case hex: the info query gets a
                    // canned info reply, and a write starting with 7B5B1B62 is saved and
                    // acknowledged.
                    String hex = BluetoothClientUtil.bytesToHex(value).toUpperCase();
                    if (hex.equals(BluetoothClientUtil.CHECK_BIKE_INFO)) {
                        return BluetoothClientUtil.getInstance().hexToByteArray("7B5B0A9100000000A1B2C3D40011");
                    }
                    if (hex.startsWith("7B5B1B62")) {
                        written[0] = hex;
                        return BluetoothClientUtil.getInstance().hexToByteArray("7B5B0192000011");
                    }
                    // Any other write gets no reply.
                    return null;
                });
        MainScreen.request("rider/getLoginInfo");
        FindBikeFragment ride = ride(main);
        ride.mLocationListener.onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));

        // Hands in the number as if it came from a scan.
        main.chooseBikeType("B200");
        // mopedType=2 in the operator check shows the number was treated as a bicycle.
        assertEquals("2", MainScreen.request("operator_status").getRequestUrl().queryParameter("mopedType"));
        assertEquals("B200", MainScreen.request("getBicycleAndRule").getRequestUrl().queryParameter("bicycleNo"));
        TextView number = main.findViewById(R.id.tv_bike_num);
        assertTrue(Replies.idleUntil(() -> "车辆编号B200".contentEquals(number.getText())));
        // The fare label is built from the rule's firstTime 30 and firstCharge 1.5.
        assertEquals("前30分钟1.5元 >", ((TextView) main.findViewById(R.id.tv_recharge)).getText().toString());

        Replies.tap(main.findViewById(R.id.tv_open_lock));
        // The can_lend parameters sit URL-encoded in the path and are decoded before the bicycle
        // number is looked for.
        assertTrue(URLDecoder.decode(MainScreen.request("can_lend").getPath(), "UTF-8").contains("\"bicycleNo\":\"B200\""));
        String lend = URLDecoder.decode(MainScreen.request("lend_success").getPath(), "UTF-8");
        assertTrue(lend, lend.contains("B200") && lend.contains("s-1"));
        // The captured write must contain the digits 13800000000.
        assertTrue(written[0].contains("13800000000"));
    }

    /** An open ride brings up the ride tab with time, range and fee, asks whether the moped left the service area, and starts polling. */
    @Test
    public void followsAnOpenRide() throws Exception {
        // nowDate is 720000 ms after startTime, which is 12 minutes, and that becomes the 用车时长12分钟
        // checked below; 25.5 comes from the mileage reply.
        MainActivity main = MainScreen.start(server,
                "rider/getLoginInfo", ok("{\"authenticationStatus\":1,\"mopedStauts\":2,\"zhimaStatus\":2,\"terminalType\":4,"
                        + "\"mopedLatitude\":29.9,\"mopedLongitude\":121.55,\"nowDate\":1700000720000,\"accouns\":{\"余额\":{\"balance\":20.0}},"
                        + "\"rider\":{\"mobileNo\":\"13800000000\"},\"a11ChargeRule\":{\"freeTime\":5,\"firstTime\":30,\"firstCharge\":2.0},"
                        + "\"mopedRent\":{\"id\":501,\"mopedNo\":\"M100\",\"orderNo\":\"NO501\",\"payStatus\":0,\"operatorId\":7,"
                        + "\"startTime\":1700000000000,\"mopedType\":1}}"),
                "xp_moped/mileageAndRule?", ok("{\"mopedNo\":\"M100\",\"enduranceMileage\":25.5}"),
                "isRentBatteryDown", "{\"codeId\":-100,\"codeDes\":\"车辆已驶出运营区\"}");
        ViewPager pager = main.findViewById(R.id.no_scroll_view_pager);
        // A rider with an open rent moves the pager to page 1, the ride tab, without any tap.
        assertTrue(Replies.idleUntil(() -> pager.getCurrentItem() == 1));
        TextView length = main.findViewById(R.id.tv_riding_length);
        assertTrue(Replies.idleUntil(() -> "用车时长12分钟，可骑行25.5公里".contentEquals(length.getText())));
        assertEquals("正在骑行", ride(main).mTitleBar.getCenterTv().getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.in_rent_layout).getVisibility());
        assertEquals("车辆编号：M100", ((TextView) main.findViewById(R.id.tv_bk_no)).getText().toString());
        // The fee view must show the same string held in the static
        // XPLocationUploadService.spentMoneyStr.
        assertEquals(XPLocationUploadService.spentMoneyStr, ((TextView) main.findViewById(R.id.tv_fee)).getText().toString());

        // The battery check is made for rent id 501 from mopedRent.
        assertTrue(URLDecoder.decode(MainScreen.request("isRentBatteryDown").getPath(), "UTF-8").contains("501"));
        assertTrue(Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The open ride's order number NO501 gets saved in SPUtils.
        assertTrue(Replies.idleUntil(() -> "NO501".equals(SPUtils.getOrderNo())));
        assertTrue(Replies.idleUntil(() -> {
            // Started services are drained one by one until the location-upload service turns up.
            for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (s.getComponent().getClassName().equals(XPLocationUploadService.class.getName())) {
                    return true;
                }
            }
            return false;
        }));
    }
}
