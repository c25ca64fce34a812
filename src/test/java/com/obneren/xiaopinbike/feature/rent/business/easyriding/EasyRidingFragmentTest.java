/*
 * Tests the old ride tab, EasyRidingFragment, placed on top of MainActivity's content, against a
 * fresh MockWebServer and a saved session. Each test registers replies by path and hands the
 * fragment a moped number through handleXiaoPinRent. It waits for the popup card's use-bike
 * button, taps it, and picks the DeblockingActivity intent out of the started activities. It then
 * builds that screen from the intent and waits for its progress text to reach the 100% success
 * label. With terminalType 2 the lend goes to xp_moped/lend; with 4 it goes through the Bluetooth
 * endpoints and a fake box registered with BluetoothClient.addDevice.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchResult;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.UUID;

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
import org.robolectric.shadows.ShadowLooper;

/** The old ride tab inside the main screen: a scanned moped's card, then the unlock progress screen. */
@RunWith(RobolectricTestRunner.class)
public class EasyRidingFragmentTest {

    /**
     * A new server is started for every test, so requests recorded in one test cannot satisfy the
     * checks of the next.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The session is stored before any activity is built, so it is already in place when the
        // screens start making requests.
        SPUtils.saveSession("S1");
    }

    @After
    public void tearDown() throws Exception {
        // Shutting the server down after each test frees its port and ends its threads before the
        // next setUp starts a new one.
        server.shutdown();
    }

    @Test
    public void scannedMopedOpensThroughTheUnlockProgressScreen() throws Exception {
        // terminalType 2 in this reply selects the network lend, and the lend reply answers codeId
        // 1 so the unlock screen can run through to success.
        Replies.byPath(server, "xp_moped/mileageAndRule", "{\"codeId\":1,\"resData\":{\"mopedNo\":\"M001\",\"terminalType\":2,"
                        + "\"enduranceMileage\":25.0,\"chargeRule\":{\"firstTime\":5,\"firstCharge\":1.0,\"operatorId\":5}}}",
                "xp_moped/lend", "{\"codeId\":1,\"codeDes\":\"ok\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EasyRidingFragment ride = new EasyRidingFragment();
        // commitNow attaches the fragment at once, so it already has a host and a view when
        // handleXiaoPinRent is called on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ride).commitNow();

        ride.handleXiaoPinRent("M001");
        // The recorded path must carry mopedNo=M001 as a query, which shows that the number given
        // to the fragment reached the rule request.
        assertTrue(Replies.request(server, "xp_moped/mileageAndRule?mopedNo=M001") != null);
        // The card is a PopupWindow that appears only after the rule reply is handled, so the test
        // polls until the button exists and is shown.
        assertTrue(Replies.idleUntil(() -> popupView(R.id.bt_use_bike) != null && popupView(R.id.bt_use_bike).isShown()));
        Thread.sleep(1100); // the unlock screen opens at most once a second
        popupView(R.id.bt_use_bike).performClick();
        // Runs the work the click posted, so that the startActivity call is recorded before the
        // intents are read.
        ShadowLooper.idleMainLooper();

        Intent unlock;
        // getNextStartedActivity hands out recorded intents one at a time in order; intents for
        // other screens are skipped until the DeblockingActivity one comes up.
        do {
            unlock = shadowOf(main).getNextStartedActivity();
        } while (unlock.getComponent() == null || !unlock.getComponent().getClassName().equals(DeblockingActivity.class.getName()));
        // Building the progress screen from the recorded intent gives it the same extras it would
        // receive from a real launch.
        DeblockingActivity progress = Robolectric.buildActivity(DeblockingActivity.class, unlock).setup().get();
        // The lend parameters travel URL-encoded in the request path, so the path is decoded
        // before a plain JSON substring is searched for.
        String lend = URLDecoder.decode(Replies.request(server, "xp_moped/lend").getPath(), "UTF-8");
        assertTrue(lend, lend.contains("\"mopedNo\":\"M001\""));
        TextView state = progress.findViewById(R.id.tv_progress);
        assertTrue(Replies.idleUntil(() -> "开锁成功(100%)".contentEquals(state.getText())));
    }

    /** Over Bluetooth: the moped's box takes the open frame only when its last byte is the low byte of the sum of the others. */
    @Test
    public void scannedMopedOpensThroughItsBluetoothBox() throws Exception {
        // terminalType 4 sends the rent down the Bluetooth path; both Bluetooth checks return the
        // same imei, which ties the box to this moped.
        Replies.byPath(server, "xp_moped/mileageAndRule", "{\"codeId\":1,\"resData\":{\"mopedNo\":\"M001\",\"terminalType\":4,"
                        + "\"enduranceMileage\":25.0,\"chargeRule\":{\"firstTime\":5,\"firstCharge\":1.0,\"operatorId\":5}}}",
                "is_status_bluetooth", "{\"codeId\":1,\"resData\":{\"imei\":\"8600a0b0c0d0e\"}}",
                "can_lend_bluetooth", "{\"codeId\":1,\"resData\":{\"imei\":\"8600a0b0c0d0e\"}}",
                "lend_bluetooth", "{\"codeId\":1,\"codeDes\":\"ok\"}");
        SPUtils.saveUserPhoneNum("13800000000");
        Thread.sleep(3000); // the app takes one Bluetooth connection in 3 s
        // The app's scan needs the LE feature, both runtime Bluetooth permissions and an enabled
        // adapter, and all three are set before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothDevice box = ShadowBluetoothDevice.newInstance("AA:BB:CC:00:00:02");
        shadowOf(box).setName("box");
        // One service with one characteristic is offered, so that single characteristic is used
        // for both the app's reads and its writes.
        BleGattService gatt = new BleGattService(UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb"),
                Collections.singletonList(new BleGattCharacter(UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb"))));
        // Each write from the app reaches this responder, and its return value becomes the box's
        // reply.
        BluetoothClient.addDevice(new SearchResult(box, new byte[]{6, (byte) 0xff, 0x0a, 0x0b, 0x0c, 0x0d, 0x0e}),
                new BleGattProfile(Collections.singletonList(gatt)), (service, character, value) -> {
                    // The low byte of the sum of every byte but the last must equal the last byte;
                    // bytes are masked to 0–255 so values above 0x7f are not added as negatives.
                    int sum = 0;
                    for (int i = 0; i < value.length - 1; i++) {
                        sum += value[i] & 0xff;
                    }
                    // The reply {0x25, 1, 0, 0x26} keeps the same rule: 0x25 + 1 + 0 = 0x26. Any
                    // write that fails the check gets null, meaning no reply.
                    return value[0] == 0x25 && (byte) sum == value[value.length - 1] ? new byte[]{0x25, 1, 0, 0x26} : null;
                });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EasyRidingFragment ride = new EasyRidingFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ride).commitNow();

        ride.handleXiaoPinRent("M001");
        assertTrue(Replies.idleUntil(() -> popupView(R.id.bt_use_bike) != null && popupView(R.id.bt_use_bike).isShown()));
        Thread.sleep(1100); // the unlock screen opens at most once a second
        popupView(R.id.bt_use_bike).performClick();
        // can_lend_bluetooth is recorded only after the tap, so its presence shows that the button
        // started the Bluetooth lend.
        assertTrue(Replies.request(server, "can_lend_bluetooth") != null);
        // A one-slot array lets the polling lambda below hand the found intent back to the test.
        Intent[] unlock = new Intent[1];
        assertTrue(Replies.idleUntil(() -> {
            // Each pass drains every intent recorded so far and keeps the last DeblockingActivity
            // one, so intents for other screens do not stop the search.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(DeblockingActivity.class.getName())) {
                    unlock[0] = next;
                }
            }
            return unlock[0] != null;
        }));
        DeblockingActivity progress = Robolectric.buildActivity(DeblockingActivity.class, unlock[0]).setup().get();
        // The Bluetooth lend is reported under the xp_moped_bluetooth prefix, not under
        // xp_moped/lend as in the network test.
        String lend = URLDecoder.decode(Replies.request(server, "xp_moped_bluetooth/lend_bluetooth").getPath(), "UTF-8");
        assertTrue(lend, lend.contains("\"mopedNo\":\"M001\""));
        TextView state = progress.findViewById(R.id.tv_progress);
        assertTrue(Replies.idleUntil(() -> "开锁成功(100%)".contentEquals(state.getText())));
    }

    /**
     * Looks up a view in the most recently shown PopupWindow and returns null while no popup
     * exists, so callers can poll with it.
     */
    private static android.view.View popupView(int id) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView().findViewById(id);
    }
}
