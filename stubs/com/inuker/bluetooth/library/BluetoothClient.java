// Stand-in for BluetoothKit (com.inuker.bluetooth.library.BluetoothClient): adapter state from the platform; no radio is
// used, so a search finds only the devices a test puts in range (addDevice), and writes reach that device's Peer, whose
// answer comes back through notify. Callbacks run on the main looper, like the real library's.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * BluetoothKit fails a write to a characteristic the device lacks; this stub does not check the
 * GATT profile on a write, so any service and characteristic UUID succeeds.
 */
public class BluetoothClient {
    private static final int REQUEST_FAILED = -1;

    /** A device in range: what it answers to a write (null: no answer). */
    public interface Peer {
        byte[] onWrite(UUID service, UUID character, byte[] value);
    }

    private static final class Device {
        final SearchResult result;
        final BleGattProfile profile;
        final Peer peer;

        Device(SearchResult result, BleGattProfile profile, Peer peer) {
            this.result = result;
            this.profile = profile;
            this.peer = peer;
        }
    }

    private static final class Subscription {
        final UUID service;
        final UUID character;
        final BleNotifyResponse response;

        Subscription(UUID service, UUID character, BleNotifyResponse response) {
            this.service = service;
            this.character = character;
            this.response = response;
        }
    }

    private static final Map<String, Device> IN_RANGE = new LinkedHashMap<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<BluetoothStateListener, BroadcastReceiver> stateReceivers = new HashMap<>();
    private final Set<String> connected = new HashSet<>();
    private final Map<String, Subscription> subscriptions = new HashMap<>();
    private SearchResponse searching;
    private Runnable searchEnd;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Test hook: puts a device in range, found by searches and reachable by its address. */
    public static void addDevice(SearchResult result, BleGattProfile profile, Peer peer) {
        IN_RANGE.put(result.device.getAddress(), new Device(result, profile, peer));
    }

    /** Test hook: no device in range any more. */
    public static void clearDevices() {
        IN_RANGE.clear();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean openBluetooth() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.enable();
    }

    public void registerBluetoothStateListener(final BluetoothStateListener listener) {
        if (listener == null || stateReceivers.containsKey(listener)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        };
        stateReceivers.put(listener, receiver);
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        BroadcastReceiver receiver = stateReceivers.remove(listener);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public void search(SearchRequest request, final SearchResponse response) {
        stopSearch();
        searching = response;
        handler.post(() -> {
            if (searching != response) {
                return;
            }
            response.onSearchStarted();
            for (Device device : new ArrayList<>(IN_RANGE.values())) {
                if (searching != response) {
                    return;
                }
                response.onDeviceFounded(device.result);
            }
        });
        searchEnd = () -> {
            if (searching == response) {
                searching = null;
                response.onSearchStopped();
            }
        };
        handler.postDelayed(searchEnd, request.getDuration());
    }

    public void stopSearch() {
        SearchResponse response = searching;
        if (response != null) {
            searching = null;
            handler.removeCallbacks(searchEnd);
            response.onSearchCanceled();
        }
    }

    public void connect(String mac, BleConnectResponse response) {
        connect(mac, new BleConnectOptions.Builder().build(), response);
    }

    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        final Device device = IN_RANGE.get(mac);
        if (device == null) {
            handler.postDelayed(() -> response.onResponse(REQUEST_FAILED, null), options.getConnectTimeout());
            return;
        }
        handler.post(() -> {
            connected.add(mac);
            response.onResponse(0, device.profile);
        });
    }

    public void disconnect(String mac) {
        connected.remove(mac);
        subscriptions.remove(mac);
    }

    public int getConnectStatus(String mac) {
        return connected.contains(mac) ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED;
    }

    /** Requests run at once here, so none is ever queued to clear. */
    public void clearRequest(String mac, int clearType) {
    }

    /** There is no cached GATT table to refresh. */
    public void refreshCache(String mac) {
    }

    /**
     * Only one subscription is kept per address, so a second notify on the same device replaces
     * the first, whereas BluetoothKit keeps a listener for each characteristic. Each Peer answer
     * goes to that one subscription, under its UUIDs, whichever characteristic was written.
     */
    public void notify(final String mac, final UUID service, final UUID character, final BleNotifyResponse response) {
        handler.post(() -> {
            if (!connected.contains(mac)) {
                response.onResponse(REQUEST_FAILED);
                return;
            }
            subscriptions.put(mac, new Subscription(service, character, response));
            response.onResponse(0);
        });
    }

    public void write(final String mac, final UUID service, final UUID character, final byte[] value,
                      final BleWriteResponse response) {
        handler.post(() -> {
            Device device = IN_RANGE.get(mac);
            if (!connected.contains(mac) || device == null) {
                response.onResponse(REQUEST_FAILED);
                return;
            }
            response.onResponse(0);
            byte[] answer = device.peer == null ? null : device.peer.onWrite(service, character, value);
            Subscription subscription = subscriptions.get(mac);
            if (answer != null && subscription != null) {
                subscription.response.onNotify(subscription.service, subscription.character, answer);
            }
        });
    }
}
