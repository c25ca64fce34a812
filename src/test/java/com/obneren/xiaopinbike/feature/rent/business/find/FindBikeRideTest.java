/*
 * Drives the ride tab during a ride against a MockWebServer whose dispatcher records each decoded
 * path and answers from path fragments kept in insertion order. The first key contained in a path
 * wins, and a path that matches none gets 404. start stores a rider built by rider(), builds
 * MainActivity on page 1, waits for getLoginInfo to be requested twice and then hands the fragment
 * a fix at 30.2, 120.2. click spaces taps at least 1.1 s apart, device registers a fake BLE
 * peripheral, and frame builds checksummed box replies. Tests can call answer again mid-test to
 * change a reply.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchResult;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnActivity;
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesActivity;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ride tab (FindBikeFragment inside MainActivity) during a ride: park, helmet, return, pay, fare rules. */
@RunWith(RobolectricTestRunner.class)
public class FindBikeRideTest {

    /**
     * A bare success reply, used where the flow only needs codeId 1.
     */
    private static final String OK = "{\"codeId\":1,\"codeDes\":\"ok\"}";
    /**
     * Site S9 returned by the return checks; the tests look for it again in the final return
     * requests.
     */
    private static final String SITE = "{\"codeId\":1,\"resData\":{\"siteNo\":\"S9\",\"siteName\":\"东站\"}}";
    private static final String ROUTE = "{\"codeId\":1,\"resData\":{\"orderNo\":\"O7\"}}";
    /**
     * Static because click is static; it is reset in setUp, so the first tap of each test also
     * waits.
     */
    private static long lastClick;
    private MockWebServer server;
    /**
     * Written by the dispatcher's thread while the test thread reads it, hence a copy-on-write
     * list.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Insertion order decides which key wins when several are contained in one path; putting an
     * existing key again changes its body but keeps its place.
     */
    private final Map<String, String> replies = Collections.synchronizedMap(new LinkedHashMap<>());
    private MainActivity activity;
    private FindBikeFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Paths are stored decoded, so assertions can search for plain JSON and Chinese
                // text.
                String path = decode(request.getPath());
                paths.add(path);
                // Iterating a synchronizedMap is not synchronized by itself, so the map is locked
                // while answer may be writing from the test thread.
                synchronized (replies) {
                    for (Map.Entry<String, String> reply : replies.entrySet()) {
                        if (path.contains(reply.getKey())) {
                            return new MockResponse().setBody(reply.getValue());
                        }
                    }
                }
                // An unmatched path gets 404, so a request the test did not plan for fails instead
                // of getting a made-up success.
                return new MockResponse().setResponseCode(404);
            }
        });
        SPUtils.saveIsFirstOpenBike(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        lastClick = System.currentTimeMillis();
    }

    @After
    public void tearDown() throws Exception {
        if (activity != null) {
            // Only runs when start got as far as building the activity; it is called before the
            // server shuts down.
            activity.stopUserInfoIntervalTask(true);
        }
        // Removes the fake peripherals, so a device added in one test cannot answer in the next.
        BluetoothClient.clearDevices();
        server.shutdown();
    }

    /** rider/getLoginInfo's answer for a rider in moped status 'status' on rent 7 of operator 5. */
    static String rider(int status, String mopedNo, int terminalType, String imei, int payment) {
        // nowDate 600000 against startTime 0 makes 10 minutes of riding; the rent is id 7 with
        // order O7 for operator 5, and lockMac matches the device used in the bicycle-lock test.
        return "{\"codeId\":1,\"resData\":{\"mopedStauts\":" + status + ",\"nowDate\":600000,\"mopedLatitude\":30.1,"
                + "\"mopedLongitude\":120.1,\"terminalType\":" + terminalType + ",\"payment\":" + payment
                + ",\"authenticationStatus\":1,\"imei\":\"" + imei + "\",\"lockMac\":\"AA:BB:CC:DD:EE:FF\","
                + "\"a11ChargeRule\":{\"freeTime\":5},\"mopedRent\":{\"id\":7,\"mopedNo\":\"" + mopedNo
                + "\",\"orderNo\":\"O7\",\"operatorId\":5,\"startTime\":0,\"payStatus\":1}}}";
    }

    static String rider(int status, String mopedNo) {
        // Defaults to terminalType 5, no imei and payment 1.
        return rider(status, mopedNo, 5, "", 1);
    }

    private void answer(String... pathAndBody) {
        // Arguments come in path, body pairs; with an odd count, the last path has no body and the
        // read at i + 1 throws.
        for (int i = 0; i < pathAndBody.length; i += 2) {
            replies.put(pathAndBody[i], pathAndBody[i + 1]);
        }
    }

    private static String decode(String path) {
        try {
            return URLDecoder.decode(path, "UTF-8");
        } catch (Exception e) {
            return path;
        }
    }

    /** The first request whose path holds the fragment, waiting for it (null if none comes). */
    private String request(String fragmentOfPath) throws InterruptedException {
        String[] found = new String[1];
        // If the wait runs out, found[0] stays null and null is returned; the result of idleUntil
        // is not checked.
        Replies.idleUntil(() -> {
            for (String p : paths) {
                if (p.contains(fragmentOfPath)) {
                    found[0] = p;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Logged in, with the given rider: the main screen shows the ride tab, which loads the rider; then a fix comes in. */
    private void start(String rider, boolean orderSeen) throws Exception {
        // The rider reply must be registered before the activity is built, because the ride tab
        // asks for it as soon as it loads.
        answer("rider/getLoginInfo", rider);
        SPUtils.saveSession("S1");
        SPUtils.saveCertificationState(true);
        // Saving O7 beforehand tells the app the current order is already known; startRiding
        // passes true, and the out-of-area test passes false.
        if (orderSeen) {
            SPUtils.saveOrderNo("O7");
        }
        MainScreen.bindLocationService();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeViewPage(1);
        fragment = (FindBikeFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // The test waits for a second getLoginInfo request, not just the first.
        assertTrue(Replies.idleUntil(() -> paths.stream().filter(p -> p.contains("rider/getLoginInfo")).count() > 1));
        // Ten rounds of idling with 50 ms pauses let replies from the server's thread reach the
        // main looper before the fix is delivered.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // These coordinates come back in the temporary_stop body as longitudeUser 120.2 and
        // latitudeUser 30.2.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.2);
        fix.setLongitude(120.2);
        fragment.locationData(fix);
    }

    private void startRiding(String rider) throws Exception {
        start(rider, true);
        // The in-rent layout turns visible once the rider's status 2 has been handled.
        assertTrue(Replies.idleUntil(() -> fragment.mInRentLayout.getVisibility() == View.VISIBLE));
    }

    private static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Taps like a user: at most once a second (the app ignores quicker taps). */
    private static void click(View view) throws InterruptedException {
        // If the last tap was 300 ms ago, this waits 800 ms; if it was more than 1.1 s ago, it
        // does not wait.
        long wait = 1100 - (System.currentTimeMillis() - lastClick);
        if (wait > 0) {
            Thread.sleep(wait);
        }
        view.performClick();
        lastClick = System.currentTimeMillis();
        // Runs whatever the tap posted, so the popups, dialogs and requests it starts are under
        // way before the next check.
        ShadowLooper.idleMainLooper();
    }

    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        Replies.idleUntil(() -> {
            // Each poll advances the main looper by a second, so delayed posts get to run and
            // start their activities.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Intent next;
            // Drains every recorded intent and keeps the last one for the wanted screen.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * A Bluetooth device in range that answers each write with what 'answer' makes of it. The app takes one Bluetooth
     * connection in 3 s (SystemUtil.isDoubleBlueUtilOpen), so the rider waits that long after an earlier test's.
     */
    private static void device(String mac, String name, byte[] scanRecord, String service, String read, String write,
                               Function<byte[], byte[]> answer) throws InterruptedException {
        Thread.sleep(3000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        // When read and write share a UUID, as with the moped box, the service lists two
        // characteristics with that same UUID.
        BleGattService gatt = new BleGattService(UUID.fromString(service), java.util.Arrays.asList(
                new BleGattCharacter(UUID.fromString(read)), new BleGattCharacter(UUID.fromString(write))));
        // Adapts the one-argument answer to the library's responder; service and characteristic
        // are ignored.
        BluetoothClient.addDevice(new SearchResult(device, scanRecord), new BleGattProfile(Collections.singletonList(gatt)),
                (s, c, value) -> answer.apply(value));
    }

    /** A moped box reply: command, length, token, then the low byte of their sum. */
    private static byte[] frame(String command, String token) {
        // The length byte counts token bytes, so the token needs an even number of hex digits;
        // frame("2B", "00") gives hex 2B0100, whose sum is 0x2C, so the bytes are 2B 01 00 2C.
        String hex = command + String.format("%02x", token.length() / 2) + token;
        int sum = 0;
        for (int i = 0; i < hex.length(); i += 2) {
            sum += Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return hexBytes(hex + String.format("%02x", sum & 0xff));
    }

    private static byte[] hexBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of hex digits becomes one byte; with an odd number of digits, the last one
            // is dropped.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    @Test
    public void outOfAreaRideContinuesAfterTheOperatorRestoresPower() throws Exception {
        // The -100 battery reply triggers the out-of-area dialog, xpDescription/detail fills the
        // instruction page, and continueRide accepts.
        answer("xp_rider/isRentBatteryDown", "{\"codeId\":-100,\"codeDes\":\"超区断电\"}",
                "xpDescription/detail", "{\"codeId\":1,\"resData\":{\"name\":\"超区续电说明\",\"description\":\"<p>x</p>\"}}",
                "xp_rider/continueRide", OK);
        start(rider(2, "M001"), false);
        assertTrue(Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The dialog's right button opens the instruction page with the moped number as an extra.
        click(dialogView(R.id.tv_right));
        Intent web = started(InstructionWebActivity.class);
        assertEquals("M001", web.getStringExtra("mopedNo"));

        InstructionWebActivity page = Robolectric.buildActivity(InstructionWebActivity.class, web).setup().get();
        View sure = page.findViewById(R.id.tv_sure);
        // The confirm button turns visible only after the page has loaded its description.
        assertTrue(Replies.idleUntil(() -> sure.getVisibility() == View.VISIBLE));
        click(sure);
        assertTrue(request("xp_rider/continueRide").contains("M001"));
        assertTrue(Replies.idleUntil(page::isFinishing));
        assertEquals("续电成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parksTemporarilyAndUnlocksAgain() throws Exception {
        answer("xp_moped/temporary_stop", OK, "xp_moped/temporary_unlock", OK);
        startRiding(rider(2, "M001"));
        click(fragment.mBtTempLock);
        // Once parked, the server reports the moped parked: the same button then unlocks it.
        answer("rider/getLoginInfo", rider(3, "M001"));
        click(popupView(R.id.bt_sure));
        // The temporary stop sends the fix that start handed to the fragment.
        assertTrue(request("xp_moped/temporary_stop").contains("\"longitudeUser\":120.2,\"latitudeUser\":30.2"));
        // The label turns to 解锁 only after the reloaded rider reports status 3.
        assertTrue(Replies.idleUntil(() -> "解锁".contentEquals(fragment.mBtTempLock.getText())));
        assertEquals("临时锁车中", fragment.mTitleBar.getCenterTv().getText().toString());

        click(fragment.mBtTempLock);
        assertTrue(request("xp_moped/temporary_unlock").contains("\"mopedNo\":\"M001\""));
    }

    @Test
    public void opensTheHelmetLockThroughTheServer() throws Exception {
        answer("xp_moped/can_switch_helmets", OK, "xp_moped/switch_helmets", OK);
        // terminalType 8 is the rider type for which the helmet icon is expected to show.
        startRiding(rider(2, "M001", 8, "", 1));
        assertEquals(View.VISIBLE, fragment.mIvHelmet.getVisibility());
        click(fragment.mIvHelmet);
        click(popupView(R.id.bt_open_helmet));
        // The permission check carries commandType=1 and comes before the switch request for M001.
        assertTrue(request("xp_moped/can_switch_helmets").contains("commandType=1"));
        assertTrue(request("xp_moped/switch_helmets").contains("mopedNo=M001"));
        assertTrue(Replies.idleUntil(() -> "开头盔锁成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void returnsAMopedWithItsBluetoothBox() throws Exception {
        // The box answers the detail query (RFID read, 100 km) and then the lock command.
        device("AA:BB:CC:00:00:01", "box", new byte[]{6, (byte) 0xff, 0x0a, 0x0b, 0x0c, 0x0d, 0x0e},
                "0000ffe4-0000-1000-8000-00805f9b34fb", "0000ffe5-0000-1000-8000-00805f9b34fb",
                "0000ffe5-0000-1000-8000-00805f9b34fb",
                value -> value[0] == 0x4b ? frame("4B", "01" + "0000abcd" + "00" + "0064")
                        : value[0] == 0x2b ? frame("2B", "00") : null);
        answer("xp_moped_bluetooth/can_return_car_bluetooth", SITE,
                "xp_moped_bluetooth/return_moped_car_bluetooth", ROUTE);
        // The rider's imei and terminalType 5 point the return at the Bluetooth box.
        startRiding(rider(2, "M001", 5, "8600a0b0c0d0e", 1));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(request("xp_moped_bluetooth/can_return_car_bluetooth").contains("mopedNo=M001&landMarkState=1"));
        String returned = request("xp_moped_bluetooth/return_moped_car_bluetooth");
        // The site comes from the server's check, and totalMiles 100 comes from the box's detail
        // reply.
        assertTrue(returned, returned.contains("\"siteNo\":\"S9\"") && returned.contains("\"totalMiles\":\"100\""));
        assertNotNull(started(TravelRouteInfoNewActivity.class));
    }

    @Test
    public void returnsABicycleByClosingItsBluetoothLock() throws Exception {
        // The lock reports "closed" (99) as soon as it is asked to close.
        device("AA:BB:CC:DD:EE:FF", "AA:BB:CC:DD:EE:FF", new byte[]{2, 1, 6},
                "6e400001-b5a3-f393-e0a9-e50e24dcca9e", "6e400003-b5a3-f393-e0a9-e50e24dcca9e",
                "6e400002-b5a3-f393-e0a9-e50e24dcca9e",
                value -> value[3] == 0x6a ? hexBytes("7b5b01990000") : null);
        answer("bicycle/can_return_bicycle", SITE, "bicycle_bluetooth/BluetoothLockV2", OK);
        startRiding(rider(2, "B001"));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(request("bicycle/can_return_bicycle").contains("bicycleNo=B001"));
        String closed = request("bicycle_bluetooth/BluetoothLockV2");
        assertTrue(closed, closed.contains("\"siteNo\":\"S9\""));
    }

    @Test
    public void offStationMopedOffersRouteToParkingOrDispatchReturn() throws Exception {
        // codeId 2000 from the return check leads to the off-station popup instead of a completed
        // return.
        answer("xp_moped/can_return_car", "{\"codeId\":2000,\"resData\":{\"siteNo\":\"S9\",\"siteName\":\"东站\"}}",
                "xp_moped/return_car_v2", ROUTE);
        startRiding(rider(2, "M001"));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(Replies.idleUntil(() -> popupView(R.id.bt_photo_return) != null
                && "调度还车".contentEquals(((android.widget.TextView) popupView(R.id.bt_photo_return)).getText())));
        // Planning the route only shows a toast and leaves the popup open for the dispatch return.
        click(popupView(R.id.bt_plan_route));
        assertEquals("已为您规划最近停车点路线", ShadowToast.getTextOfLatestToast());
        click(popupView(R.id.bt_photo_return));
        String returned = request("xp_moped/return_car_v2");
        // The dispatch return reuses the site from the check and marks dispatchStatus 1.
        assertTrue(returned, returned.contains("\"siteNo\":\"S9\"") && returned.contains("\"dispatchStatus\":\"1\""));
    }

    @Test
    public void offStationAnswerToTheBluetoothBoxOffersDispatchReturn() throws Exception {
        device("AA:BB:CC:00:00:01", "box", new byte[]{6, (byte) 0xff, 0x0a, 0x0b, 0x0c, 0x0d, 0x0e},
                "0000ffe4-0000-1000-8000-00805f9b34fb", "0000ffe5-0000-1000-8000-00805f9b34fb",
                "0000ffe5-0000-1000-8000-00805f9b34fb",
                value -> value[0] == 0x4b ? frame("4B", "01" + "0000abcd" + "00" + "0064") : null);
        // The Bluetooth return check answering codeId 2000 leads to the same dispatch offer as the
        // server path.
        answer("xp_moped_bluetooth/can_return_car_bluetooth", "{\"codeId\":2000,\"resData\":{\"siteNo\":\"S9\"}}");
        startRiding(rider(2, "M001", 5, "8600a0b0c0d0e", 1));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(Replies.idleUntil(() -> popupView(R.id.bt_photo_return) != null
                && "调度还车".contentEquals(((android.widget.TextView) popupView(R.id.bt_photo_return)).getText())));
    }

    @Test
    public void refusedMopedReturnsByPhotoWhereTheOperatorAllowsIt() throws Exception {
        // The refused check gives the toast text through resData.msg; operator/getOne with
        // userReturn 2 is what offers photo return, and the uploaded image URL comes back in the
        // next check.
        answer("xp_moped/can_return_car", "{\"codeId\":0,\"codeDes\":\"不在停车点\",\"resData\":{\"msg\":\"请到停车点还车\"}}",
                "operator/getOne", "{\"codeId\":1,\"resData\":{\"id\":5,\"userReturn\":2}}",
                "xp_rider/ossPicUpload", "{\"codeId\":1,\"resData\":\"https://img.example/m.jpg\"}",
                "xp_moped/automatic_station_can_return_moped", SITE, "xp_moped/return_car_v2", ROUTE);
        startRiding(rider(2, "M001"));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(request("operator/getOne").contains("operatorId=5"));
        assertTrue(Replies.idleUntil(() -> "请到停车点还车".equals(ShadowToast.getTextOfLatestToast())));
        click(popupView(R.id.bt_photo_return));
        PhotoReturnActivity screen = Robolectric.buildActivity(PhotoReturnActivity.class, started(PhotoReturnActivity.class)).setup().get();
        // The camera flow needs camera and image permissions and mounted external storage before
        // the picture is tapped.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        // Tapping the picture opens the camera; the test plays the camera and writes the photo.
        screen.findViewById(R.id.image_bike).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A real 8x8 PNG is written to the output Uri the screen asked for, so a photo file exists
        // when the result arrives.
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sends RESULT_OK back for the camera intent, as the camera app would.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        ((EditText) screen.findViewById(R.id.et_input)).setText("S9");
        click(screen.findViewById(R.id.bt_sure));
        String check = request("automatic_station_can_return_moped");
        // The station check must carry both the uploaded photo URL and the typed site number.
        assertTrue(check, check.contains("\"mopedUrl\":\"https://img.example/m.jpg\"") && check.contains("\"docksiteNo\":\"S9\""));
        assertTrue(request("xp_moped/return_car_v2").contains("\"siteNo\":\"S9\""));
        assertTrue(Replies.idleUntil(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(TravelRouteInfoNewActivity.class.getName());
        }));
        // After starting the route screen, the photo screen finishes.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedBicycleReturnCanBeTriedAgainWhenPhotoReturnIsNotAnswered() throws Exception {
        // With operator/getOne failing, no photo return is offered.
        answer("bicycle/can_return_bicycle", "{\"codeId\":0,\"codeDes\":\"请到停车点还车\"}",
                "operator/getOne", "{\"codeId\":0,\"codeDes\":\"查询失败\"}");
        startRiding(rider(2, "B001"));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(request("operator/getOne").contains("operatorId=5"));
        assertTrue(Replies.idleUntil(() -> "请到停车点还车".equals(ShadowToast.getTextOfLatestToast())));
        // The return button must be enabled again, so the rider can try the return once more.
        assertTrue(fragment.mBtReturnBike.isEnabled());
    }

    @Test
    public void selfReturnOutsideAParkingPointEndsTheRide() throws Exception {
        // codeId 0 with autoReturnStatus 1 leads to the self-return dialog, whose instruction page
        // then confirms.
        answer("xp_moped/can_return_car", "{\"codeId\":0,\"resData\":{\"autoReturnStatus\":1}}",
                "xpDescription/detail", "{\"codeId\":1,\"resData\":{\"name\":\"自助还车\",\"description\":\"<p>x</p>\"}}",
                "xp_rider/isMopedInSite", SITE, "xp_rider/userConfirmReturn", ROUTE);
        startRiding(rider(2, "M001"));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        click(dialogView(R.id.tv_right));
        InstructionWebActivity page = Robolectric.buildActivity(InstructionWebActivity.class,
                started(InstructionWebActivity.class)).setup().get();
        click(page.findViewById(R.id.tv_sure));
        assertTrue(request("xp_rider/isMopedInSite").contains("mopedNo=M001"));
        String confirmed = request("xp_rider/userConfirmReturn");
        // The confirmation carries rent id 7 as a string and the site S9 found by isMopedInSite.
        assertTrue(confirmed, confirmed.contains("\"rentId\":\"7\"") && confirmed.contains("\"siteNo\":\"S9\""));
        assertTrue(Replies.idleUntil(() -> {
            Intent next = shadowOf(page).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(TravelRouteInfoNewActivity.class.getName());
        }));
    }

    @Test
    public void shortfallIsPrepaidBeforeTheReturn() throws Exception {
        // payment 2 in the rider and codeId -237 with orderAmount 10.0 and accountAmount 3.5 make
        // a shortfall to prepay; the order request then fails.
        answer("xp_moped/can_return_car_new", "{\"codeId\":-237,\"resData\":{\"orderAmount\":10.0,\"accountAmount\":3.5}}",
                "pay/saveAliPayMent_byRentForAccount", "{\"codeId\":0,\"codeDes\":\"下单失败\"}");
        startRiding(rider(2, "M001", 5, "", 2));
        click(fragment.mBtReturnBike);
        click(popupView(R.id.bt_sure));
        assertTrue(request("xp_moped/can_return_car_new").contains("rentId=7"));
        assertTrue(Replies.idleUntil(() -> popupView(R.id.tv_ensure) != null));
        // The amount due is 10.0 − 3.5 = 6.5.
        assertEquals("6.5", ((android.widget.TextView) popupView(R.id.tv_expect_to_pay)).getText().toString());
        assertTrue(((android.widget.RadioButton) popupView(R.id.rb_ali_pay)).isChecked());
        click(popupView(R.id.tv_ensure));
        String order = request("pay/saveAliPayMent_byRentForAccount");
        // The order sends the same shortfall with two decimals, 6.50, for rent 7.
        assertTrue(order, order.contains("\"rentId\":\"7\",\"txnAmt\":\"6.50\""));
        assertTrue(Replies.idleUntil(() -> "下单失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void fareRulesOfARideUnderWayWhenTheAppOpens() throws Exception {
        // The replace adds a first and a second fare period to the rider's a11ChargeRule, which
        // the rules screen should show.
        startRiding(rider(2, "M001").replace("{\"freeTime\":5}",
                "{\"freeTime\":5,\"firstTime\":5,\"firstCharge\":1.0,\"secondTime\":10,\"secondCharge\":0.5}"));
        // Tapping the fee area opens the charge-rules screen for the ride in progress.
        click(activity.findViewById(R.id.ll_fee));
        ChargeRulesActivity rules = Robolectric.buildActivity(ChargeRulesActivity.class,
                started(ChargeRulesActivity.class)).setup().get();
        assertEquals("助力车", ((android.widget.TextView) rules.findViewById(R.id.tv_bike_type)).getText().toString());
        assertEquals("1.0元", ((android.widget.TextView) rules.findViewById(R.id.tv_first_charge)).getText().toString());
        // The second period is shown as charge per time span: 0.5 and 10 minutes become 0.5元/10分钟.
        assertEquals("0.5元/10分钟", ((android.widget.TextView) rules.findViewById(R.id.tv_second_charge)).getText().toString());
    }
}
