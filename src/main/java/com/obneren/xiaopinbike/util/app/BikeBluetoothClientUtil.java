/*
 * Runs one Bluetooth LE exchange with a bike lock. check() makes sure the adapter is on.
 * searchBluetooth() then scans for an advertisement whose payload hex equals the IMEI minus its
 * first three characters, and connects to it or reuses the existing connection. initConnect()
 * turns the chosen command number into a hex frame of command byte, length byte, payload and a
 * one-byte sum, and write() sends it in chunks of at most 52 bytes. Replies arrive through the
 * notification opened in setNotify(); they are checked and passed to the caller's CallBack. A
 * single shared instance keeps the device, command, IMEI, callback, UUIDs and loading popup, so
 * each new check() replaces the previous session's state.
 */
package com.obneren.xiaopinbike.util.app;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.garterex.right_core.subscriber.LoadingPopup;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.data.rent.bean.RFIDStateBean;

import java.math.BigInteger;
import java.util.List;
import java.util.UUID;

/**
 * 获取数据
 */
public class BikeBluetoothClientUtil {
    /**
     * Shared instance; it is created lazily by getInstance(), and retry() reads it directly.
     */
    private static BikeBluetoothClientUtil instance;
    /**
     * Scan result of the last matched lock. onSearchStarted() re-reads its stored scan record to
     * skip a new scan when that lock is still connected.
     */
    private SearchResult mDevice;
    /**
     * Device that all connect, write, notify and disconnect calls address. While it is null,
     * write(byte[]) does nothing.
     */
    private BluetoothDevice mDeviceDevice;
    private BluetoothClient mClient;
    private LoadingPopup loadingPopup;
    private Context mContext;
    /**
     * 蓝牙指令码
     */
    public final String OPEN_BIKE = "2C";
    public final String CLOSE_BIKE = "2B";
    public final String OPEN_BATTERY = "34";
    public final String DETAIL = "4B";
    public final String VOICE = "28";
    /**
     * Fixed four-byte payload prefix. initConnect() does not parse this string when building a
     * check byte; it adds its bytes as 0x0A + 0x0A + 0x05 + 0x05 = 30.
     */
    public final String TOKEN = "0A0A0505";
    public final String OPEN_BIKE_NEW = "25";
    public final String CONNECT_SUCCESS = "23";
    public final String DETAIL_NEW = "4C";
    public final String HELMET = "4D";
    public final String CLOSE_HELMET_AND_BIKE = "4F";

    /**
     * Filled by getUUID() after a fresh connection. These fields are never reset, so a reused
     * connection keeps the UUIDs found earlier.
     */
    private UUID serviceUUID;
    private UUID readCharacterUUID;
    private UUID writeCharacterUUID;
    private String lockMac;
    /**
     * Command number chosen in check(). It selects the frame in initConnect(), and every
     * successful reply reports it back to the CallBack, whatever the reply's own command byte is.
     */
    private int mCommand;
    /**
     * -1关，大于0设置音量
     */
    private int voice;
    private String imei;
    private CallBack callBack;
    /**
     * Flag passed unchanged to the CallBack with success and timeout results. Check-byte failures
     * and search failures pass false instead.
     */
    private boolean isTemp = false;
    private BluetoothStateListener mBluetoothStateListener;
    public int getCommand() {
        return mCommand;
    }

    private boolean isShowLoading = true;

    /**
     * Returns the shared instance rather than this, so chained calls always act on the singleton.
     */
    public BikeBluetoothClientUtil setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
        return instance;
    }

    public BikeBluetoothClientUtil setVoice(int voice) {
        this.voice = voice;
        return instance;
    }

    /**
     * Each call resets voice to -1 and loading to shown and rebinds the context. Callers must
     * therefore set voice and loading after getInstance(), not before.
     */
    public static BikeBluetoothClientUtil getInstance(Context context) {
        if (instance == null) {
            instance = new BikeBluetoothClientUtil();
        }
        instance.setVoice(-1);
        instance.setContext(context);
        instance.setShowLoading(true);
        return instance;
    }

    public String getLockMac() {
        return lockMac;
    }

    /**
     * Reads six two-character pairs starting at index 3, in reverse order, and joins them with
     * colons. For example, "XYZ112233445566" gives "66:55:44:33:22:11". The input needs at least
     * 15 characters.
     */
    public String getLockMac(String mac) {
        String lockMac = "";
        for (int i = 5; i >= 0; i--) {
            lockMac = lockMac + mac.substring(3 + i * 2, 3 + i * 2 + 2);
            if (i > 0)
                lockMac = lockMac + ":";
        }
        return lockMac;
    }

    public BikeBluetoothClientUtil() {
        mClient = getClient();
    }

    private BluetoothClient getClient() {
        return PublicBicycleApplication.getInistance().getmClient();
    }

    /**
     * Repeats the search with the last command. It needs getInstance() to have run first.
     */
    public static void retry() {
        instance.searchBluetooth(instance.mCommand);
    }

    /**
     * 开始搜索蓝牙
     */
    public void check(String imei, int command, CallBack back, BluetoothStateListener listener) {
        check(false, imei, command, back, listener);
    }

    /**
     * The previous state listener is removed before the new one is stored, so only one stays
     * registered. When Bluetooth is off, the adapter is asked to open and the caller's listener is
     * registered, and no search starts here. When Bluetooth is on, the search starts only if a
     * callback was given.
     */
    public void check(boolean isTemp, String imei, int command, CallBack back, BluetoothStateListener listener) {
        this.isTemp = isTemp;
        this.mCommand = command;
        this.imei = imei;
        this.callBack = back;
        if (mBluetoothStateListener != null)
            mClient.unregisterBluetoothStateListener(mBluetoothStateListener);
        this.mBluetoothStateListener = listener;
        if (!isOpen()) {
            mClient.openBluetooth();
            mClient.registerBluetoothStateListener(listener);
        } else {
            if (back != null)
                searchBluetooth(command);
        }
    }

    public boolean isOpen() {
        return mClient.isBluetoothOpened();
    }

    /**
     * Clears pending requests, disconnects and refreshes the cache for the current device, then
     * forgets it. mDevice is kept, but onSearchStarted() needs both fields non-null to reuse a
     * lock.
     */
    public void disconnect() {
        if (mDeviceDevice == null)
            return;
        mClient.clearRequest(mDeviceDevice.getAddress(), 0);
        mClient.disconnect(mDeviceDevice.getAddress());
        mClient.refreshCache(mDeviceDevice.getAddress());
        mDeviceDevice = null;
    }

    /**
     * A new popup is built only when there is none or the context changed, so one popup stays tied
     * to one context.
     */
    public BikeBluetoothClientUtil setContext(Context context) {
        if (loadingPopup == null || mContext != context)
            loadingPopup = new LoadingPopup(context);
        this.mContext = context;
        return this;
    }

    /**
     * Set once a matching lock is found, so that onSearchStopped() does not report failure after a
     * match. It is reset at the start of each search.
     */
    private boolean isComparison = false;

    /**
     * 搜索蓝牙，并显示loading动画
     */
    public void searchBluetooth(final int command) {
        if (mBluetoothStateListener != null)
            mClient.unregisterBluetoothStateListener(mBluetoothStateListener);
        if (!loadingPopup.isShowing() && isShowLoading)
            loadingPopup.startLoading();
        mHandler.postDelayed(runnable, 20000);

        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 3)
                .build();
        isComparison = false;
        mClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                // Shortcut for a lock remembered from an earlier search. If its stored
                // advertisement still matches the IMEI and its connect status is 1 or 2, the scan
                // stops and the command goes out on the existing connection. Otherwise the
                // remembered lock is dropped.
                if (mDevice != null && mDeviceDevice != null) {
                    Beacon beacon = new Beacon(mDevice.scanRecord);
                    List<BeaconItem> mItems = beacon.mItems;
                    if (mItems != null && mItems.size() >= 1) {
                        for (BeaconItem item : mItems) {
                            // Each beacon item's payload is copied into a buffer of len - 1 bytes,
                            // so the hex compared below always has that fixed width.
                            byte[] bytes0 = new byte[item.len - 1];
                            System.arraycopy(item.bytes, 0, bytes0, 0, item.bytes.length);
                            if (item.len != item.bytes.length + 1) {
                                for (int i = item.bytes.length; i == item.len - 1; i++) {
                                    bytes0[i] = 0;
                                }
                            }

                            if (!imei.substring(3).equals(bytesToHex(bytes0))) {
                                continue;
                            }

                            // Only statuses 1 and 2 count as reusable here; any other value clears
                            // the remembered lock.
                            int connectStatus = mClient.getConnectStatus(mDeviceDevice.getAddress());
                            if (connectStatus != 2 && connectStatus != 1) {
                                mDevice = null;
                                mDeviceDevice = null;
                                continue;
                            }
                            isComparison = true;
                            mClient.stopSearch();
                            mHandler.removeCallbacks(runnable);
                            initConnect(command);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                // Results with no address or no scan record cannot be matched and are skipped.
                if (TextUtils.isEmpty(result.device.getAddress()))
                    return;

                if (result.scanRecord == null)
                    return;
                Beacon beacon = new Beacon(result.scanRecord);
                List<BeaconItem> mItems = beacon.mItems;
                if (mItems != null && mItems.size() >= 1) {
                    for (BeaconItem item : mItems) {
                        byte[] bytes0 = new byte[item.len - 1];
                        System.arraycopy(item.bytes, 0, bytes0, 0, item.bytes.length);
                        if (item.len != item.bytes.length + 1) {
                            for (int i = item.bytes.length; i == item.len - 1; i++) {
                                bytes0[i] = 0;
                            }
                        }

                        if (!imei.substring(3).equals(bytesToHex(bytes0))) {
                            continue;
                        }
                        // On a match the scan is stopped and the timeout cancelled before
                        // connecting. From here on, only a connect, write or reply outcome reports
                        // to the callback.
                        isComparison = true;
                        mClient.stopSearch();
                        mHandler.removeCallbacks(runnable);
                        mDevice = result;
                        mDeviceDevice = result.device;
                        int connectStatus = mClient.getConnectStatus(mDeviceDevice.getAddress());
                        // Connect status 1 or 2 sends the command at once. Any other status opens
                        // a new connection with a 5-second timeout first.
                        if (connectStatus != 2 && connectStatus != 1) {
                            BleConnectOptions options = new BleConnectOptions.Builder()
                                    .setConnectTimeout(5000)
                                    .build();
                            mClient.connect(result.device.getAddress(), options, new BleConnectResponse() {
                                @Override
                                public void onResponse(int code, BleGattProfile data) {
                                    Log.e("connect", "code=" + code);
                                    // Code 0 is treated as a successful connection. The UUIDs must
                                    // be read before setNotify() and initConnect(), because both
                                    // address the service and characteristics through them.
                                    if (code == 0) {
                                        getUUID(data);
                                        // When this flag is true, the method stops after storing
                                        // the UUIDs: no notification is set, no command is sent,
                                        // and the callback is not called.
                                        if (SystemUtil.isDoubleBlueUtilOpen()) {
                                            return;
                                        }
                                        setNotify();
                                        initConnect(command);
                                    } else {
                                        // A failed connection reports -2 with a message string in
                                        // place of payload hex.
                                        mHandler.removeCallbacks(runnable);
                                        Log.e("connect", "蓝牙连接失败");
                                        toResult(-2, "蓝牙连接失败", isTemp);
                                        loadingPopup.stopLoading();
                                        loadingPopup.dismiss();
                                    }
                                }
                            });
                            continue;
                        } else {
                            initConnect(command);
                        }
                        return;
                    }
                }
            }

            @Override
            public void onSearchStopped() {
                // Failure is reported only when no advertisement matched during this search.
                if (!isComparison) {
                    mHandler.removeCallbacks(runnable);
                    ToastUtils.show(mContext, "搜索蓝牙失败！");
                    toResult(-1, null, false);
                    loadingPopup.stopLoading();
                    loadingPopup.dismiss();
                }
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    Handler mHandler = new Handler();
    /**
     * Timeout action posted by searchBluetooth(). It closes the popup, shows a toast and reports
     * -1 with the current temp flag.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (loadingPopup != null) {
                loadingPopup.stopLoading();
                loadingPopup.dismiss();
            }
            ToastUtils.show(mContext, "蓝牙连接失败！");
            toResult(-1, null, isTemp);
        }
    };

    /**
     * 连接成功之后开始发送请求
     */
    private void initConnect(int command) {
        switch (command) {
            case 0:
                // A positive voice appends one byte and adds its value to the sum. With voice 100:
                // length 5, sum 0x2C (44) + 5 + 30 + 100 = 179 = 0xb3, giving "2C050A0A050564b3".
                String token = TOKEN + (voice > 0 ? getIntToHex(voice) : "");
                int a = getInt(OPEN_BIKE) + token.length() / 2 + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + (voice > 0 ? voice : 0);
                String check = Integer.toHexString(a);
                write(OPEN_BIKE + getIntToHex(token.length() / 2) + token + check.substring(check.length() - 2));
                break;
            case 1:
                String token3 = TOKEN + (voice > 0 ? getIntToHex(voice) : "");
                int b = getInt(CLOSE_BIKE) + token3.length() / 2 + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + (voice > 0 ? voice : 0);
                String check2 = Integer.toHexString(b);
                write(CLOSE_BIKE + getIntToHex(token3.length() / 2) + token3 + check2.substring(check2.length() - 2));
                break;
            case 2:
                int c1 = 4 + getInt(OPEN_BATTERY) + getInt("0a") + getInt("0a") + getInt("05") + getInt("05");
                String check3 = Integer.toHexString(c1);
                write(OPEN_BATTERY + "04" + "0A0A0505" + check3.substring(check3.length() - 2));
                break;
            case 3:
                int c3 = 4 + getInt(DETAIL) + getInt("0a") + getInt("0a") + getInt("05") + getInt("05");
                String check5 = Integer.toHexString(c3);
                write(DETAIL + "04" + "0A0A0505" + check5.substring(check5.length() - 2));
                break;
            case 4:
                String voiceStr3 = TOKEN + (voice > 0 ? getIntToHex(voice) : "");
                int c2 = getInt(VOICE) + voiceStr3.length() / 2 + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + (voice > 0 ? voice : 0);
                String check4 = Integer.toHexString(c2);
                write(VOICE + getIntToHex(voiceStr3.length() / 2) + voiceStr3 + check4.substring(check4.length() - 2));
                break;
            case 5:
                // The stored phone number is written as ten hex digits, that is five bytes, and
                // each of those bytes is added into the check sum.
                String userPhoneNum = hex10To16(Long.valueOf(SPUtils.getUserPhoneNum()));
                byte[] userPhoneNumByte = hexToByteArray(userPhoneNum);
                int checkInt2 = 0;
                if (userPhoneNumByte != null && userPhoneNumByte.length > 0) {
                    for (byte b1 : userPhoneNumByte)
                        checkInt2 += b1 & 0xFF;
                }
                // Payload is the token, five phone bytes, 00 03, and the voice byte, which
                // defaults to 0x64 when voice is not positive. That is 24 hex characters, so the
                // length byte is 12.
                String token2 = TOKEN + userPhoneNum + "0003" + (voice > 0 ? getIntToHex(voice) : "64");
                int d = getInt(OPEN_BIKE_NEW) + token2.length() / 2 + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + checkInt2 + getInt("00") + getInt("03") + (voice > 0 ? voice : 0x64);
                String check3_ = Integer.toHexString(d);
                write(OPEN_BIKE_NEW + getIntToHex(token2.length() / 2) + token2 + check3_.substring(check3_.length() - 2));
                break;
            case 6:
                String userPhoneNum2 = hex10To16(Long.valueOf(SPUtils.getUserPhoneNum()));
                byte[] userPhoneNumByte2 = hexToByteArray(userPhoneNum2);
                int checkInt = 0;
                if (userPhoneNumByte2 != null && userPhoneNumByte2.length > 0) {
                    for (byte b1 : userPhoneNumByte2)
                        checkInt += b1 & 0xFF;
                }
                // Payload is the token, five phone bytes and 01, which is 10 bytes. The matching
                // reply code 23 is ignored by setNotify().
                String token3_ = TOKEN + userPhoneNum2 + "01";
                int f = getInt(CONNECT_SUCCESS) + token3_.length() / 2 + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + getInt("01") + checkInt;
                String check3__ = Integer.toHexString(f);
                write(CONNECT_SUCCESS + getIntToHex(token3_.length() / 2) + token3_ + check3__.substring(check3__.length() - 2));
                break;
            case 7:
                int a4 = 4 + getInt(DETAIL_NEW) + getInt("0a") + getInt("0a") + getInt("05") + getInt("05");
                String check6 = Integer.toHexString(a4);
                write(DETAIL_NEW + "04" + "0A0A0505" + check6.substring(check6.length() - 2));
                break;
            case 8:
            case 11://关闭头盔
                // Payload is the token plus 00. Sum: 5 + 0x4D (77) + 30 + 0 = 112 = 0x70, which
                // gives "4D050A0A05050070".
                int h1 = 5 + getInt(HELMET) + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + getInt("00");//关闭头盔电源
                String check7 = Integer.toHexString(h1);
                write(HELMET + getIntToHex(5) + "0A0A050500" + check7.substring(check7.length() - 2));
                break;
            case 9:
            case 12://打开头盔
                // Same frame as the close case, but with 01 as the last payload byte, so the check
                // byte is 0x71.
                int h2 = 5 + getInt(HELMET) + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + getInt("01");//打开头盔电源
                String check8 = Integer.toHexString(h2);
                write(HELMET + getIntToHex(5) + "0A0A050501" + check8.substring(check8.length() - 2));
                break;
            case 10://关闭头盔和自行车
                String token1 = TOKEN + (voice > 0 ? getIntToHex(voice) : "");
                int a3 = getInt(CLOSE_HELMET_AND_BIKE) + token1.length() / 2 + getInt("0a") + getInt("0a") + getInt("05") + getInt("05") + (voice > 0 ? voice : 0);
                String check1 = Integer.toHexString(a3);
                write(CLOSE_HELMET_AND_BIKE + getIntToHex(token1.length() / 2) + token1 + check1.substring(check1.length() - 2));
                break;
        }
    }

    /**
     * Left-pads to two digits, so 5 gives "05". Values of 256 or more produce three or more
     * digits.
     */
    private String getIntToHex(int i) {//一位十进制转化为两位十六进制
        String result = Integer.toHexString(i);
        if (result.length() <= 1)
            result = "0" + result;
        return result;
    }

    /**
     * 获取参数uuid
     */
    private void getUUID(BleGattProfile data) {
        for (BleGattService service : data.getServices()) {

            String uuid = service.getUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                if (uuid.toUpperCase().equals("0000FFE4-0000-1000-8000-00805F9B34FB")) {//通用蓝牙
                    serviceUUID = service.getUUID();
                    for (BleGattCharacter character : service.getCharacters()) {
                        String s = character.getUuid().toString();
                        if (s.toUpperCase().equals("0000FFE5-0000-1000-8000-00805F9B34FB")) {
                            readCharacterUUID = character.getUuid();
                            writeCharacterUUID = character.getUuid();
                        }
                    }
                } else if (uuid.toUpperCase().equals("0783B03E-8535-B5A0-7140-A304D2495CB7")) {//小品定制蓝牙
                    serviceUUID = service.getUUID();
                    for (BleGattCharacter character : service.getCharacters()) {
                        String s = character.getUuid().toString();
                        if (s.toUpperCase().equals("0783B03E-8535-B5A0-7140-A304D2495CB8")) {
                            readCharacterUUID = character.getUuid();
                        } else if (s.toUpperCase().equals("0783B03E-8535-B5A0-7140-A304D2495CBA")) {
                            writeCharacterUUID = character.getUuid();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes one chunk to the current characteristic. A nonzero response code cancels the timeout,
     * reports -1 and closes the popup.
     */
    private void write(byte[] data) {
        if (mDeviceDevice == null)
            return;
        mClient.write(mDeviceDevice.getAddress(), serviceUUID, writeCharacterUUID, data, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code != 0) {
                    mHandler.removeCallbacks(runnable);
                    toResult(-1, null, isTemp);
                    loadingPopup.stopLoading();
                    loadingPopup.dismiss();
                }
            }
        });
    }

    /**
     * Must run after getUUID(), since it subscribes on the read characteristic of the current
     * device.
     */
    private void setNotify() {
        mClient.notify(mDeviceDevice.getAddress(), serviceUUID, readCharacterUUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {//直接返回原始内容
                String hex = bytesToHex(value);
                // Reads the length byte, at hex characters 2 to 4. The frame must hold a command
                // byte, a length byte, that many payload bytes and a check byte, or it is
                // rejected.
                int number = hex.length() >= 6 ? getInt(hex.substring(2, 4)) : -1;
                if (number < 0 || hex.length() < 6 + number * 2) {
                    ToastUtils.show(mContext, "校验失败");
                    mHandler.removeCallbacks(runnable);
                    toResult(-1, null, false);
                    loadingPopup.stopLoading();
                    loadingPopup.dismiss();
                    return;
                }
                String hexStart = hex.substring(0, 2).toUpperCase();
                String hexToken = hex.substring(4, 4 + number * 2);//token
                // Recomputes the check as command + length + each payload byte, and compares its
                // last two hex digits with the frame's last two. Example: "2b01012d" gives 43 + 1
                // + 1 = 45 = 0x2d, so it passes.
                int a = getInt(hexStart) + number;
                for (int i = 0; i < number; i++) {
                    a = a + getInt(hexToken.substring(i * 2, i * 2 + 2));
                }
                String checkStr = getIntToHex(a);
                Log.e("connect", "hex=" + hex);
                Log.e("connect", "checkStr=" + checkStr);
                if (!checkStr.substring(checkStr.length() - 2).equals(hex.substring(hex.length() - 2))) {
                    ToastUtils.show(mContext, "校验失败");
                    mHandler.removeCallbacks(runnable);
                    toResult(-1, null, false);
                    loadingPopup.stopLoading();
                    loadingPopup.dismiss();
                    return;
                }
                switch (hexStart) {
                    case "2C"://开锁
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    case "2B"://关锁
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    case "34":
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    // Detail replies reach the callback without cancelling the timer or closing
                    // the popup, unlike the other codes.
                    case "4B":
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    case "25"://密码开锁
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    case "28":
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    case "4C":
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    case "4D":
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    case "4F"://关闭头盔和自行车
                        mHandler.removeCallbacks(runnable);
                        loadingPopup.stopLoading();
                        loadingPopup.dismiss();
                        toResult(mCommand, hexToken, isTemp);
                        break;
                    //注意：23是锁连接成功返回的
                    default:
                        break;
                }
            }

            @Override
            public void onResponse(int code) {

            }
        });
    }

    /**
     * Forwards the result only when a callback is set. The code is the command number on success,
     * and -1 or -2 on failure.
     */
    private void toResult(int code, String token, boolean isTemplate) {
        if (callBack != null) {
            callBack.result(code, token, isTemplate);
        }
    }

    /**
     * Splits the frame into 52-byte chunks and sends them in order. A 60-byte frame gives mark 1
     * and lastLength 8, so it is sent as 52 bytes and then 8 bytes.
     */
    private void write(String token) {
        byte[] data = hexToByteArray(token);
        int mark = data.length / 52;//有几条超过52
        int lastLength = data.length % 52;//最后一条的长度
        for (int t = 0; t < mark + 1; t++) {
            if (t == mark) {
                write(byteSub(data, t * 52, lastLength));
            } else {
                write(byteSub(data, t * 52, 52));
            }
        }
    }

    /**
     * Copies length bytes from begin, and shrinks the result when the range runs past the end. For
     * a 60-byte array, begin 52 and length 52 give an 8-byte result.
     */
    public byte[] byteSub(byte[] data, int begin, int length) {
        byte[] result = new byte[length];
        if (begin + length > data.length)
            result = new byte[data.length - begin];
        for (int i = 0; i < length; i++) {
            if (i + begin >= data.length)
                break;
            result[i] = data[i + begin];
        }
        return result;
    }

    /**
     * Parses two hex digits and narrows the value to a byte, so "FF" becomes -1.
     */
    public byte hexToByte(String inHex) {
        return (byte) Integer.parseInt(inHex, 16);
    }

    /**
     * Parses hex to an int through BigInteger, so "4B" gives 75. Integer.parseInt throws for
     * values above Integer.MAX_VALUE.
     */
    public static int getInt(String hex2) {
        BigInteger bigInteger = new BigInteger(hex2, 16);
        return Integer.parseInt(bigInteger.toString(10));
    }

    /**
     * Zero-pads to at least ten lowercase hex digits, so 255 becomes "00000000ff". Values at or
     * above 2^40 produce more digits.
     */
    public static String hex10To16(long i) {
        return String.format("%010x", i);
    }

    // 每两个16进制数据合并成一个byte
    public byte[] hexToByteArray(String inHex) {
        // An odd-length string gets a leading zero, so "ABC" is read as "0ABC" and gives {0x0A,
        // 0xBC}.
        int hexlen = inHex.length();
        byte[] result;
        int j = 0;
        if (hexlen % 2 == 1) {
            ++hexlen;
            result = new byte[(hexlen / 2)];
            inHex = "0" + inHex;
        } else {
            result = new byte[(hexlen / 2)];
        }
        for (int i = 0; i < hexlen; i = i + 2) {
            result[j] = hexToByte(inHex.substring(i, i + 2));
            j++;
        }
        return result;
    }

    /**
     * Emits two lowercase hex digits per byte; negative bytes are shifted by 256, so -1 gives
     * "ff". Matching in search and check-byte comparison rely on this lowercase form.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

    /**
     * 异或计算校验值
     */
    private byte getCheckBit(byte[] data) {
        // Folds every byte together with XOR, so {0x2C, 0x04} gives 0x28. It reads data[0] first
        // and needs a non-empty array.
        byte byteB = data[0];
        for (int i = 1; i < data.length; i++) {
            byte b = data[i];
            byteB = (byte) (byteB ^ b);
        }
        return byteB;
    }

    /**
     * 车辆详情 11位
     */
    public static RFIDStateBean getDetail(String hexToken) {
        // Splits the payload hex as follows: characters 0 to 2 are the id state, 2 to 10 are kept
        // as the id string, 10 to 12 are the switch state, and the rest is parsed as total miles.
        RFIDStateBean entity = new RFIDStateBean();
        //id状态
        //开关（待机状态，骑行状态）
        //累计里程
        entity.setIdState(getInt(hexToken.substring(0, 2)));//id状态
        entity.setSwitchState(getInt(hexToken.substring(10, 10 + 2)));//待机
        entity.setTotalMiles(getInt(hexToken.substring(12)));//累计里程
        entity.setId(hexToken.substring(2, 10));
        return entity;
    }

    /**
     * 车辆详情 13
     */
    public static RFIDStateBean getDetailNew(String hexToken) {
        // Same layout as getDetail(), shifted by one byte: the first byte is skipped, so each
        // field starts two characters later.
        RFIDStateBean entity = new RFIDStateBean();
        //id状态
        //开关（待机状态，骑行状态）
        //累计里程
        entity.setIdState(getInt(hexToken.substring(2, 4)));//id状态
        entity.setSwitchState(getInt(hexToken.substring(12, 14)));//待机
        entity.setTotalMiles(getInt(hexToken.substring(14)));//累计里程
        entity.setId(hexToken.substring(4, 12));
        return entity;
    }

    /**
     * Receives the command number or an error code, the payload hex (null on most failures), and
     * the temp flag.
     */
    public interface CallBack {//解析结果
        void result(int command, String value, boolean isTempToken);
    }

}
