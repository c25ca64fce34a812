/*
 * Finds a nearby BLE device by its advertised name, connects to it over GATT, picks its service
 * and characteristics by UUID pattern, enables notifications and sends one hex-encoded command.
 * All state is static and shared: the adapter, one GATT client, the chosen service, a connection
 * flag, the context and a listener. Control runs from registerBluetoothReceiver to the scan
 * callback, then contentBluetooth, then onConnectionStateChange (which starts discovery), and
 * finally onServicesDiscovered, which fills gattService and calls setNotify and write. read, write
 * and setNotify do nothing while gattService is null, which is the case before discovery and after
 * closeConn. Data the device sends back is only logged.
 */
package com.obneren.xiaopinbike.util.app;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.obneren.xiaopinbike.listener.OnClickListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BluetoothUtil {
    public static final String TAG = "BluetoothUtil";

    private static Context mContext;
    private static BluetoothAdapter bluetoothAdapter;
    private static BluetoothLeScanner bluetoothLeScanner;
    /**
     * The one GATT client. closeConn is the only place that nulls it, and while it is non-null the
     * scan callback starts no new connection.
     */
    private static BluetoothGatt mBluetoothGatt;

    /**
     * These are public and mutable. onServicesDiscovered overwrites the service, read/notify and
     * write UUIDs with the ones found on the connected device, so these are only starting values.
     */
    public static UUID UUID_SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static UUID UUID_CHAR_READ_NOTIFY = UUID.fromString("11000000-0000-0000-0000-000000000000");
    public static UUID UUID_DESC_NOTITY = UUID.fromString("11100000-0000-0000-0000-000000000000");
    public static UUID UUID_CHAR_WRITE = UUID.fromString("12000000-0000-0000-0000-000000000000");

    /**
     * This holds the service resolved during discovery. Null means there is no usable connection,
     * and read, write and setNotify check it before touching mBluetoothGatt.
     */
    private static BluetoothGattService gattService;
    public static BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {

            BluetoothDevice device = gatt.getDevice();
            // Only a successful change to connected counts. A disconnect, or any non-success
            // status, falls to the else branch and tears the client down.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                isConnected = true;
                // Discovery is asynchronous and ends in onServicesDiscovered. isConnected must be
                // set first, because getGattService there returns null without it.
                gatt.discoverServices();
                // Scanning stops once connected, so no further advertisements reach the scan
                // callback.
                bluetoothAdapter.stopLeScan(mScanCallback);

                // Tells the registered listener that a connection was made, passing null, an empty
                // string and 0.
                mListener.onClick(null, "", 0);
            } else {
                isConnected = false;
                // Closing here also nulls mBluetoothGatt. If a scan is still active, this lets the
                // scan callback connect again.
                closeConn();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // 发现新服务
            if (status == BluetoothGatt.GATT_SUCCESS) {

                List<BluetoothGattService> bluetoothGattServices = gatt.getServices();

                for (BluetoothGattService serv : bluetoothGattServices) {
                    String newUuid = serv.getUuid().toString();
                    // Matching works on the UUID text. For 6e400001-b5a3-f393-e0a9-e50e24dcca9e,
                    // startsWith sees 6e40, and substring(9, 13) takes the group after the first
                    // hyphen, b5a3.
                    if (newUuid.startsWith("6e40")) {
                        String sub = newUuid.substring(9, 13);
                        if (sub.equals("b5a3")) {
                            UUID_SERVICE = UUID.fromString(newUuid);
                            // If several services match, the last one found becomes gattService.
                            gattService = getGattService(UUID_SERVICE);
                            for (BluetoothGattCharacteristic character : serv.getCharacteristics()) {
                                String characterUuid = character.getUuid().toString();
                                if (characterUuid.startsWith("6e40")) {
                                    String subcharacter = characterUuid.substring(9, 13);
                                    if (subcharacter.equals("b5a3")) {
                                        // Every characteristic that fits the pattern gets
                                        // notifications enabled before its read or write role is
                                        // checked. This relies on gattService having been set just
                                        // above.
                                        setNotify(UUID.fromString(characterUuid));

                                        // substring(4, 8) is the last four characters of the first
                                        // group. For example, 6e400003-... is taken for
                                        // read/notify and 6e400002-... for write, while other
                                        // characteristics leave the current UUIDs unchanged.
                                        if (characterUuid.substring(4, 8).equals("0003")) {
                                            UUID_CHAR_READ_NOTIFY = UUID.fromString(characterUuid);
                                        }
                                        if (characterUuid.substring(4, 8).equals("0002")) {
                                            UUID_CHAR_WRITE = UUID.fromString(characterUuid);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The trace lists each service with its characteristics and their descriptors,
                    // and it is logged for every service, matched or not.
                    StringBuilder sb = new StringBuilder();
                    sb.append("UUIDs={\n");
                    sb.append("S=").append(serv.getUuid());
                    for (BluetoothGattCharacteristic character : serv.getCharacteristics()) {
                        String characterUuid = character.getUuid().toString();
                        sb.append(",\nC=").append(character.getUuid());
                        for (BluetoothGattDescriptor descriptor : character.getDescriptors()) {
                            sb.append(",\nD=").append(descriptor.getUuid());
                        }
                    }
                    sb.append("}");
                    String trace = sb.toString();
                    Log.i(TAG, "onServicesDiscovered:" + trace);
                }

                // Sent once, after all services have been examined. If no service matched,
                // gattService stays null and write does nothing.
                write("7B5B01610161");

            }

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            UUID uuid = characteristic.getUuid();
            // new String uses the platform default charset, so bytes that are not text may appear
            // as replacement characters in the log.
            String value = new String(characteristic.getValue());
            Log.i(TAG, String.format("onCharacteristicRead:%s,%s,%s,%s,%s",
                    gatt.getDevice().getName(), gatt.getDevice().getAddress(),
                    uuid, value, status));

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            UUID uuid = characteristic.getUuid();
            String value = new String(characteristic.getValue());
            Log.i(TAG, String.format("onCharacteristicWrite:%s,%s,%s,%s,%s",
                    gatt.getDevice().getName(), gatt.getDevice().getAddress(),
                    uuid, value, status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            UUID uuid = characteristic.getUuid();
            String value = new String(characteristic.getValue());
            Log.i(TAG, String.format("onCharacteristicChanged:%s,%s,%s,%s",
                    gatt.getDevice().getName(), gatt.getDevice().getAddress(),
                    uuid, value));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getUuid();
            // Descriptor values are logged as a list of bytes rather than decoded as text.
            String value = Arrays.toString(descriptor.getValue());
            Log.i(TAG, String.format("onDescriptorRead:%s,%s,%s,%s,%s",
                    gatt.getDevice().getName(), gatt.getDevice().getAddress(),
                    uuid, value, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getUuid();
            String value = Arrays.toString(descriptor.getValue());
            Log.i(TAG, String.format("onDescriptorWrite:%s,%s,%s,%s,%s",
                    gatt.getDevice().getName(), gatt.getDevice().getAddress(),
                    uuid, value, status));
        }

    };

    /**
     * Callback for BluetoothAdapter.startLeScan and stopLeScan. It fires for each advertisement
     * received, possibly many times for the same device.
     */
    private static final BluetoothAdapter.LeScanCallback mScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
                    Log.e("test", device.getAddress());
                    // Without stored user info, the scan is stopped at the first result and no
                    // connection is made.
                    if(SPUtils.getUserInfo()==null){
                        bluetoothAdapter.stopLeScan(mScanCallback);
                        return;
                    }

                    if(TextUtils.isEmpty("E5CDED14A1BE")){
                        bluetoothAdapter.stopLeScan(mScanCallback);
                        return;
                    }
                    // Unnamed devices are skipped, but scanning continues.
                    if(TextUtils.isEmpty(device.getName())){
                        return;
                    }
                    Log.e("test", device.getName());
                    // A matching advertisement triggers a connect only while no client exists;
                    // contentBluetooth still closes any existing client first.
                    if(device.getName().contains("E5CDED14A1BE") && mBluetoothGatt == null){
                        contentBluetooth(device);
                    }

                }
            };

    /**
     * Closes any earlier client, stores the context and listener, then starts scanning. The
     * listener must be set here because the connect callback calls it without a null check.
     */
    public static void registerBluetoothReceiver(Context context, OnClickListener<String> listener) {
        closeConn();
        mContext = context;
        mListener = listener;

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothAdapter.startLeScan(mScanCallback);
    }

    /**
     * Calling closeConn first keeps at most one client. autoConnect false asks for a direct
     * connection attempt.
     */
    private static void contentBluetooth(BluetoothDevice device) {
        closeConn();
        // The transport parameter exists from API 23, where LE transport is forced; older versions
        // use the default overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBluetoothGatt = device.connectGatt(mContext, false, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            mBluetoothGatt = device.connectGatt(mContext, false, mBluetoothGattCallback);
        }


    }

    /**
     * disconnect comes before close, and nulling the field lets later calls and the scan callback
     * see that there is no client. A repeat call only clears gattService again.
     */
    public static void closeConn() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // Cleared even when there is no client, so read, write and setNotify stop at their null
        // check.
        gattService = null;
    }

    private static Handler handler = new Handler();

    /**
     * Pairs a device with its scan result. equals and hashCode use only the device, so two results
     * for the same device are equal and collapse into one entry in a set.
     */
    public static class BleDev {
        public BluetoothDevice dev;
        ScanResult scanResult;
        BleDev(BluetoothDevice dev, ScanResult scanResult) {
            this.dev = dev;
            this.scanResult = scanResult;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            BleDev bleDev = (BleDev) o;
            return Objects.equals(dev, bleDev.dev);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dev);
        }
    }

    /**
     * Stops scanning if an adapter was obtained, releases the client and drops the context
     * reference.
     */
    public static void unregisterBluetoothReceiver() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(mScanCallback);
        }
        closeConn();
        mContext = null;
    }

    /**
     * The value arrives later in onCharacteristicRead, which only logs it.
     */
    public static void read() {
        if (null != gattService) {
            BluetoothGattCharacteristic gattCharacteristic = gattService
                    .getCharacteristic(UUID_CHAR_READ_NOTIFY);
            mBluetoothGatt.readCharacteristic(gattCharacteristic);
        }
    }

    /**
     * data must be hex text. The converted bytes go to the current write characteristic, and
     * completion is reported in onCharacteristicWrite.
     */
    public static void write(String data) {
        if (null != gattService) {
            BluetoothGattCharacteristic gattCharacteristic = gattService
                    .getCharacteristic(UUID_CHAR_WRITE);
            gattCharacteristic.setValue(hexToByte(data));
            mBluetoothGatt.writeCharacteristic(gattCharacteristic);
        }
    }

    /**
     * Reads two characters per byte, so an odd final character is dropped. Non-hex characters make
     * Integer.decode throw NumberFormatException.
     */
    public static byte[] hexToByte(String hex) {
        int m = 0, n = 0;
        int byteLen = hex.length() / 2; // 每两个字符描述一个字节
        byte[] ret = new byte[byteLen];
        for (int i = 0; i < byteLen; i++) {
            m = i * 2 + 1;
            n = m + 1;
            // For 0AFF, 0x0A decodes to 10 and 0xFF to 255, which the byte cast stores as -1.
            int intVal = Integer.decode("0x" + hex.substring(i * 2, m)
                    + hex.substring(m, n));
            ret[i] = Byte.valueOf((byte) intVal);
        }
        return ret;
    }

    /**
     * Looks up a characteristic of gattService by the given UUID and turns on local delivery of
     * its changes to onCharacteristicChanged.
     */
    public static void setNotify(UUID serviceUuid) {
        if (null != gattService) {
            BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(serviceUuid);
            mBluetoothGatt.setCharacteristicNotification(gattCharacteristic, true);
        }
    }

    private static OnClickListener<String> mListener;

    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Creates the directory along with any missing parent directories.
     */
    public static void mkdirs(String path){
        File file = new File(path);
        file.mkdirs();
    }

    public static void sendMsg(String message){
    }

    /**
     * Set by onConnectionStateChange and read by getGattService.
     */
    private static boolean isConnected = false;

    /**
     * Returns null until a connection has been reported; after that, it asks the client for the
     * service with the given UUID.
     */
    private static BluetoothGattService getGattService(UUID serviceUuid) {

        if (!isConnected)
            return null;
        BluetoothGattService service = mBluetoothGatt.getService(serviceUuid);
        return service;
    }
}
