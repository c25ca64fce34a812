/*
 * Drives a Bluetooth LE exchange with a bike lock. It scans for a device whose name contains the
 * lock id, connects, finds the lock's service with its read and write characteristics, then sends
 * hex-framed commands and reacts to the lock's notifications. check stores the per-ride parameters
 * and either turns Bluetooth on or starts searchBluetooth. A successful connect runs getUUID,
 * setNotify and initConnect, and the first command depends on whether passwordForm is empty.
 * setNotify's callback reassembles multi-packet frames, answers info and history frames through
 * write, and reports outcomes as integer codes to the CallBack and faults as EventBus events. All
 * state lives in one shared instance, so each new check replaces the previous lock, listener and
 * callback.
 */
package com.obneren.xiaopinbike.util.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;

import java.math.BigInteger;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BluetoothClientUtil {
    /**
     * Hex codes: frames start with HEAD; APP_CLOSE, CHECK_BIKE_INFO and READ_HISTORY are whole
     * frames sent to the lock, APP_OPEN starts the open payload, and the BIKE_* values are matched
     * against chars 6..8 of replies.
     */
    public static final String APP_CLOSE = "7b5b006a6a";
    public static final String APP_OPEN = "62";
    public static final String BIKE_APPLY_CLOSE = "9a";
    public static final String BIKE_CLOSE = "99";
    public static final String BIKE_HISTORY = "98";
    public static final String BIKE_INFO = "91";
    public static final String BIKE_OPEN = "92";
    public static final String CHECK_BIKE_INFO = "7B5B01610061";
    public static final String CHECK_BIKE_INFO_FIND = "7B5B01610161";
    public static final String HEAD = "7B5B";
    public static final String READ_HISTORY = "7B5B006868";

    /**
     * The matched lock; every write and notify is sent to its address, and disconnect sets it back
     * to null.
     */
    private BluetoothDevice mDevice;
    private String lockMac;
    /**
     * Key source for getOpenString, replaced by each check; an empty value makes searchBluetooth
     * and initConnect follow the closing path.
     */
    private String passwordForm = "0coAlQbURKewlVNDXuDDBhyelRi6RnR0S3J1CN34plolnRtieNEf1c7QfJebhDiYX2ZpscBGMAloCNU8";
    private UUID serviceUUID;
    private UUID readCharacterUUID;
    private UUID writeCharacterUUID;
    /**
     * Hex text of the frame being parsed, possibly joined from several notification packets.
     */
    private String notifyMessage;
    private CallBack callBack;
    /**
     * Selects which result code setNotify reports for open, manual-close and close replies.
     */
    private boolean isTemp = false;
    private int historyNo = 0;
    //内循环
    private int inCount = 0;
    /**
     * Decoded from chars 4..6 of the first packet of a multi-packet frame.
     */
    private int length;
    private String rand;
    private String bkNo;
    //分包
    private boolean togo = false;
    private static BluetoothClientUtil instance;

    /**
     * Creates the single instance on first call; every later caller shares the connection state
     * held in its fields.
     */
    public static BluetoothClientUtil getInstance() {
        if (instance == null) {
            instance = new BluetoothClientUtil();
        }
        return instance;
    }

    private boolean isLoading = true;

    /**
     * Kept so it can be unregistered when a later check replaces it or when searching begins.
     */
    private BluetoothStateListener mBluetoothStateListener;
    /**
     * Posted 12 s after a search starts as a fallback; a reply that closes the dialog removes it
     * first.
     */
    private Runnable dismissDialogTask = new Runnable() {
        @Override
        public void run() {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    };
    //关闭手动关锁提示
    private Runnable dismissWarningTask = new Runnable() {
        @Override
        public void run() {
            // Posted 60 s after a successful manual-close reply; removed when a close is
            // confirmed, when a held device is reused, or when a scan fails.
            CommonUtils.dimssWarnning();
        }
    };
    /**
     * The shared client from the application, fetched once when the instance is built.
     */
    private BluetoothClient mClient = getClient();

    private BluetoothClient getClient() {
        return PublicBicycleApplication.getInistance().getmClient();
    }

    /**
     * Tells onSearchStopped whether the scan ended on a match or found nothing.
     */
    private boolean isComparison = false;
    /**
     * Bound to the looper of the thread that first calls getInstance; it runs the delayed dismiss
     * tasks.
     */
    private Handler mHandler = new Handler();

    /**
     * 是否临时开锁
     * 锁的mac
     * 单车id
     * callBack
     * 查询指令
     * 状态监听
     */
    public void check(boolean isTemp, String lockMac, String bkNo, String passwordForm, CallBack callBack, BluetoothStateListener mBluetoothStateListener) {
        // Drops any earlier connection and its queued requests before the new lock's parameters
        // overwrite the fields.
        disconnect();
        this.isTemp = isTemp;
        this.lockMac = lockMac;
        this.callBack = callBack;
        this.passwordForm = passwordForm;
        this.bkNo = bkNo;
        // Only one state listener stays registered, so the old one is removed before it is
        // replaced.
        if (this.mBluetoothStateListener != null) {
            mClient.unregisterBluetoothStateListener(this.mBluetoothStateListener);
        }
        this.mBluetoothStateListener = mBluetoothStateListener;
        // With Bluetooth off, no search starts here; the newly registered listener receives the
        // state change.
        if (!isOpen()) {
            mClient.openBluetooth();
            // 注册蓝牙开启监听器
            mClient.registerBluetoothStateListener((mBluetoothStateListener));
        } else {
            // If Bluetooth is on but no callback is set, the call ends without searching.
            if (callBack == null) {
                return;
            }
            searchBluetooth();
        }
    }

    /**
     * @param mContext ：上下文对象，用于初始化ProgressDialog
     * @description 初始化蓝牙设备公共工具
     */
    public BluetoothClientUtil setContext(Context mContext) {
        // Must run before searchBluetooth, which uses both the dialog and the context; setNotify
        // later casts the context to Activity for the manual-close warning.
        mProgressDialog = new ProgressDialog(mContext);
        this.mContext = mContext;
        return this;
    }

    /**
     * 锁的mac
     * 单车id
     * callBack
     * 查询指令
     * 状态监听
     */
    public void check(String lockMac, String bkNo, String passwordForm, CallBack callBack, BluetoothStateListener mBluetoothStateListener) {
        // Same as the six-argument form with isTemp false, so open, manual close and close report
        // 1, 7 and 6 rather than 5, 4 and 3.
        check(false, lockMac, bkNo, passwordForm, callBack, mBluetoothStateListener);
    }

    public boolean isOpen() {
        return mClient.isBluetoothOpened();
    }

    public void disconnect() {
        if (mDevice == null) {
            return;
        }
        // Queued requests are cleared first, then the link is closed and the library's cache for
        // that address is refreshed.
        mClient.clearRequest(mDevice.getAddress(), 0);
        mClient.disconnect(mDevice.getAddress());
        mClient.refreshCache(mDevice.getAddress());
        this.mDevice = null;
    }

    public void searchBluetooth() {
        // Once scanning starts, the state listener is removed so later Bluetooth state changes no
        // longer reach it.
        if (mBluetoothStateListener != null) {
            mClient.unregisterBluetoothStateListener(mBluetoothStateListener);
        }
        //dialog加载
        mProgressDialog.setCancelable(false);
        // An empty passwordForm means a close run, which shows the dialog; an open run only sets
        // the message.
        if (TextUtils.isEmpty(passwordForm)) {
            mProgressDialog.setMessage("蓝牙关锁中...");
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } else {
            mProgressDialog.setMessage("蓝牙开锁中...");
        }
        // Whatever happens, the dialog is dismissed after 12 s unless a reply removes this task
        // first.
        mHandler.postDelayed(dismissDialogTask, 12000L);
        // Scans for BLE devices for 3000 ms, 3 times; stopSearch on a match ends it early.
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(3000, 3).build();
        isComparison = false;
        mClient.search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
                LogUtil.e("searchBluetooth=onSearchStarted");
                // Reuses a held device of the same name only if its connect status is 1 or 2; any
                // other status drops it and the scan goes on.
                if (mDevice != null && mDevice.getName().equals(lockMac)) {
                    int connectStatus = mClient.getConnectStatus(mDevice.getAddress());
                    if (connectStatus != 2
                            && connectStatus != 1) {
                        mDevice = null;
                        return;
                    }
                    isComparison = true;
                    mClient.stopSearch();
                    mHandler.removeCallbacks(dismissWarningTask);
                    initConnect();
                }
            }

            @Override
            public void onDeviceFounded(SearchResult result) {
                LogUtil.e("searchBluetooth=onDeviceFounded");
                if (SPUtils.getUserInfo() == null) {
                    // 退出登录时停止搜索
                    mClient.stopSearch();
                    return;
                }
                // Without a lock id nothing can match, so the scan stops; unnamed devices are
                // skipped one at a time.
                if (TextUtils.isEmpty(lockMac)) {
                    mClient.stopSearch();
                    return;
                }
                if (TextUtils.isEmpty(result.device.getName())) {
                    return;
                }
                // Matching uses contains, so a name with extra characters around the lock id also
                // matches, unlike the equals test in onSearchStarted.
                if (result.device.getName().contains(lockMac)) {
                    isComparison = true;
                    mClient.stopSearch();
                    mDevice = result.device;
                    mClient.connect(result.device.getAddress(), new BleConnectResponse() {
                        @Override
                        public void onResponse(int code, BleGattProfile data) {
                            // Non-zero codes are ignored, leaving the 12 s timeout to close the
                            // dialog.
                            if (code == 0) {
                                getUUID(data);
                                // When isDoubleBlueUtilOpen is true, only the UUIDs are captured;
                                // notify and the first command are not sent from here.
                                if (SystemUtil.isDoubleBlueUtilOpen()){
                                    return;
                                }else{
                                    setNotify();
                                    initConnect();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onSearchStopped() {
                LogUtil.e("searchBluetooth=onSearchStopped");
                // Only a scan that ended without a match shows the failure toast and closes the
                // dialog.
                if (!isComparison) {
                    mHandler.removeCallbacks(dismissWarningTask);
                    ToastUtils.show(mContext, "搜索蓝牙失败！");
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        mHandler.removeCallbacks(dismissDialogTask);
                    }
                }
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    private void initConnect() {
        // APP_CLOSE is 5 bytes and CHECK_BIKE_INFO is 6, so each fits one 20-byte packet and the
        // byte[] overload is called directly.
        if (TextUtils.isEmpty(passwordForm)) {
            write(hexToByteArray(APP_CLOSE));
        } else {
            write(hexToByteArray(CHECK_BIKE_INFO));
        }
    }

    private void getUUID(BleGattProfile data) {
        // UUID strings are 8-4-4-4-12, so chars 4..8 are the last four digits of the first group
        // and 9..13 are the second group. A service matches on its prefix and second group; inside
        // it, 0003 becomes the notify source and 0002 the write target. If several match, the last
        // one wins.
        List<BleGattService> services = data.getServices();
        for (BleGattService service : services) {
            String uuid = service.getUUID().toString();
            if (uuid.startsWith("6e40") && uuid.substring(9, 13).equals("b5a3")) {
                serviceUUID = service.getUUID();
                List<BleGattCharacter> characters = service.getCharacters();
                for (BleGattCharacter character : characters) {
                    uuid = character.getUuid().toString();
                    if (uuid.startsWith("6e40") && uuid.substring(9, 13).equals("b5a3")) {
                        if (uuid.substring(4, 8).equals("0003"))
                            readCharacterUUID = character.getUuid();
                        if (uuid.substring(4, 8).equals("0002"))
                            writeCharacterUUID = character.getUuid();
                    }
                }
            }
        }
    }

    /**
     * 写入
     */
    private void write(byte[] message) {
        // Needs mDevice, serviceUUID and writeCharacterUUID from an earlier connect and getUUID;
        // non-zero result codes are not reported.
        mClient.write(mDevice.getAddress(), serviceUUID, writeCharacterUUID, message, new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    LogUtil.e("write=" + code);
                }
            }
        });
    }

    /**
     * 监听
     */
    private void setNotify() {
        mClient.notify(mDevice.getAddress(), serviceUUID, readCharacterUUID, new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // Frame layout in hex chars: 0..4 HEAD, 4..6 length byte, 6..8 command, 8..10
                // status.
                String s = bytesToHex(value);
                // A history frame whose length byte is not 01 turns on multi-packet mode (togo),
                // which stays on until inCount packets have been used up.
                if (s.toUpperCase().startsWith(HEAD)
                        && fieldAt(s, 6, 8).equals(BIKE_HISTORY)
                        && !fieldAt(s, 4, 6).equals("01")) {
                    togo = true;
                }
                // In multi-packet mode, a packet starting with HEAD restarts the buffer and any
                // other packet is appended. Each one lowers inCount and the method returns until
                // it reaches 0, so with inCount 3 the third packet triggers parsing of the joined
                // text.
                if (inCount > 0 && togo) {
                    if (s.toUpperCase().startsWith(HEAD)) {
                        notifyMessage = s;
                        if (s.length() >= 6) {
                            length = getInt(s.substring(4, 6));
                        }
                        inCount--;
                    } else {
                        notifyMessage += s;
                        inCount--;
                    }
                    if (inCount == 0) {
                        togo = false;
                    } else {
                        return;
                    }
                } else {
                    // Outside multi-packet mode, each notification is parsed on its own.
                    notifyMessage = s;
                }
                // Fewer than 4 chars cannot hold the byte read next.
                if (notifyMessage.length() < 4) {
                    return;
                }
                // The byte just before the last carries lock error codes; FE, F6, F5 and FA each
                // show a toast, post a fault report and skip command handling.
                switch (notifyMessage.substring(notifyMessage.length() - 4, notifyMessage.length() - 2).toUpperCase()) {
                    case "FE":
                        ToastUtils.show(PublicBicycleApplication.getInistance().getApplicationContext(), "开锁失败，锁电量过低！");
                        ReportXiaoPinFaultsReq req = getData("电池电量过低");
                        reportXiaoPinFaults(req);
                        break;
                    case "F6":
                        ToastUtils.show(PublicBicycleApplication.getInistance().getApplicationContext(), "开锁失败，机械故障！");
                        ReportXiaoPinFaultsReq req1 = getData("开锁失败，没到达开锁位机械故障");
                        reportXiaoPinFaults(req1);
                        break;
                    case "F5":
                        ToastUtils.show(PublicBicycleApplication.getInistance().getApplicationContext(), "开锁失败，机械故障！");
                        ReportXiaoPinFaultsReq req2 = getData("开锁失败，没离开上锁位机械故障");
                        reportXiaoPinFaults(req2);
                        break;
                    case "FA":
                        ToastUtils.show(PublicBicycleApplication.getInistance().getApplicationContext(), "开锁失败，机械故障！");
                        ReportXiaoPinFaultsReq req3 = getData("开锁失败，机械故障");
                        reportXiaoPinFaults(req3);
                        break;
                    default:
                        LogUtil.e(notifyMessage);
                        // fieldAt returns an empty string for short frames, so they match no case.
                        switch (fieldAt(notifyMessage, 6, 8)) {
                            case BIKE_INFO://司乘校验返回
                                // getOpenString reads substring(16, 24), which needs at least 24
                                // chars.
                                if (notifyMessage.length() >= 24) {
                                    write(getOpenString(notifyMessage));
                                }
                                break;
                            case BIKE_OPEN://锁校验返回
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                    mHandler.removeCallbacks(dismissDialogTask);
                                }
                                // Status 00 means success and reports 5 for temporary rides or 1
                                // otherwise; any other status reports 2.
                                if (fieldAt(notifyMessage, 8, 10).equals("00")) {
                                    if (isTemp) {
                                        toResult(5);
                                    } else {
                                        toResult(1);
                                    }
                                } else {
                                    toResult(2);
                                }
                                break;
                            case BIKE_HISTORY://查询关锁状态
                                // Status 01 ends the flow with code 8; otherwise the frame holds a
                                // record that is sent back to the lock.
                                if (fieldAt(notifyMessage, 8, 10).equals("01")) {
                                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                        mProgressDialog.dismiss();
                                        mHandler.removeCallbacks(dismissDialogTask);
                                    }
                                    toResult(8);
                                    return;
                                }//历史记录
                                if (notifyMessage.length() < 56) {
                                    break;
                                }
                                // The 23 bytes at chars 10..56 follow a 68 byte, and the XOR of
                                // those 24 bytes goes after the 7B5B17 header, making a 28-byte
                                // frame that write(String) sends as 20 + 8 bytes.
                                String utc = "68" + notifyMessage.substring(10, 56);
                                String check = Integer.toHexString(getCheckBit(hexToByteArray(utc)) & 0xff);
                                String s1 = "7B5B17" + utc +
                                        (check.length() < 2 ? "0" + check : check);
                                //更改内循环指令
                                inCount = 3;
                                // Because inCount was set just before, the next multi-packet
                                // history reply is gathered from 3 packets.
                                write(s1);
                                break;
                            case BIKE_APPLY_CLOSE://手动关锁
                                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                    mProgressDialog.dismiss();
                                    mHandler.removeCallbacks(dismissDialogTask);
                                }
                                // Only status 00 acts: it shows the warning, schedules its removal
                                // after 60 s and reports 4 or 7. Other statuses only close the
                                // dialog.
                                if (fieldAt(notifyMessage, 8, 10).equals("00")) {
                                    CommonUtils.showWarnning((Activity) mContext, "手动关锁");
                                    mHandler.postDelayed(dismissWarningTask, 60000L);
                                    if (isTemp) {
                                        toResult(4);
                                    } else {
                                        toResult(7);
                                    }
                                }
                                break;
                            case BIKE_CLOSE://关锁成功
                                // Close is confirmed, so the warning and its pending dismissal are
                                // cleared. Temporary rides end with 3; others report 6 and then
                                // ask for the history, whose reply is gathered over 3 packets.
                                CommonUtils.dimssWarnning();
                                mHandler.removeCallbacks(dismissWarningTask);
                                if (isTemp) {
                                    toResult(3);
                                    return;
                                }
                                Log.e("ceshi", "蓝牙关锁");
                                //更改内循环指令
                                inCount = 3;
                                toResult(6);
                                // The String overload hex-decodes READ_HISTORY into one 5-byte
                                // packet.
                                write(READ_HISTORY);
                                break;
                        }
                        break;
                }
            }

            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    LogUtil.e("notify=" + code);
                }
            }
        });
    }

    /**
     * Returns "" instead of throwing when msg is null or shorter than end; for example,
     * fieldAt("7b5b01", 6, 8) gives "".
     */
    private static String fieldAt(String msg, int begin, int end) {
        if (msg == null || msg.length() < end) {
            return "";
        }
        return msg.substring(begin, end);
    }

    /**
     * Builds the fault report from fixed flag and type codes, the current bike number and the
     * stored session.
     */
    private ReportXiaoPinFaultsReq getData(String msg) {
        ReportXiaoPinFaultsReq req = new ReportXiaoPinFaultsReq();
        req.setFastFlag("1");
        req.setMopedType("3");
        req.setFaultType("4");
        req.setMopedNo(bkNo);
        req.setFaultContent(msg);
        req.setSessionId(SPUtils.getSession());
        return req;
    }

    /**
     * Codes 1 to 8, chosen in setNotify, are delivered only when a callback is set.
     */
    private void toResult(int type) {
        if (callBack == null)
            return;
        callBack.result(type);
    }

    public interface CallBack {
        void result(int type);
    }

    private String getOpenString(String message) {
        // Takes the 8 hex chars at 16..24 of the reply and pads them with eight '0' chars.
        // getBytes encodes these 16 characters themselves, not their hex value, giving a 16-byte
        // AES input.
        rand = message.substring(16, 24) + "00000000";
        // arg falls in 0..64, and the key is the 16 chars of passwordForm starting at arg, so
        // passwordForm needs at least arg + 16 chars (80 when arg is 64).
        int arg = (int) (Math.random() * 65);
        String s2 = bytesToHex(AESUtils.encrypt(rand.getBytes(), passwordForm.substring(arg, arg + 16).getBytes()));
        // Keeps the first 16 bytes of ciphertext as 32 hex chars.
        String s3 = s2.substring(0, 32);
        int time = (int) (System.currentTimeMillis() / 1000);
        // arg is written as two decimal digits (7 becomes "07", 42 stays "42") that hexToByteArray
        // later reads as hex. The phone number, the epoch seconds in hex and the cipher text
        // follow it.
        String s4 = APP_OPEN + (arg < 10 ? "0" + arg : arg) + "0"
                + SPUtils.getUserPhoneNum() + Integer.toHexString(time)
                + s3;
        // The checksum is the XOR over s4's bytes, masked to 0..255 and zero-padded (0x0a becomes
        // "0a"). The frame is then HEAD, length byte 1b, the payload and the checksum.
        String s5 = Integer.toHexString(getCheckBit(hexToByteArray(s4)) & 0xff);
        String s6 = "7B5B" + "1b" + (s4) + (s5.length() < 2 ? "0" + s5 : s5);
        LogUtil.e(s6);
        return s6;
    }

    private ProgressDialog mProgressDialog;
    private Context mContext;


    /**
     * Splits the decoded frame into 20-byte writes with the remainder last; 28 bytes gives index 1
     * and mod 8, so chunks of 20 and 8 bytes go through the byte[] overload.
     */
    private void write(String s6) {
        byte[] bytes = hexToByteArray(s6);
        int index = bytes.length / 20;
        int mod = bytes.length % 20;
        for (int i = 0; i < (index + 1); i++) {
            if (i == index) {
                write(byteSub(bytes, i * 20, mod));
            } else {
                write(byteSub(bytes, i * 20, 20));
            }
        }
    }

    //分割字节
    public byte[] byteSub(byte[] a, int beigin, int length) {
        // When begin + length runs past the array, the result shrinks to the bytes left; a 28-byte
        // array with begin 20 and length 20 yields 8 bytes.
        byte[] b = new byte[length];
        if (beigin + length > a.length) {
            b = new byte[a.length - beigin];
        }
        for (int i = 0; i < length; i++) {
            if (i + beigin >= a.length) {
                break;
            }
            b[i] = a[i + beigin];
        }
        return b;
    }

    //16进制转码
    public byte hexToByte(String inHex) {
        // The int is narrowed to a byte, so "ff" gives -1; input that is not hex makes parseInt
        // throw NumberFormatException.
        return (byte) Integer.parseInt(inHex, 16);
    }

    //16进制转10进制
    public int getInt(String inHex) {
        // Parses the hex through BigInteger and back through decimal text, so "17" gives 23;
        // values above Integer.MAX_VALUE make parseInt throw.
        BigInteger bigInteger = new BigInteger(inHex, 16);
        String s = bigInteger.toString(10);
        return Integer.parseInt(s);
    }

    public byte[] hexToByteArray(String inHex) {
        byte[] result;
        int hexlen = inHex.length();
        // Odd-length input gets a leading 0, so "abc" becomes "0abc" and then {0x0a, 0xbc}.
        if (hexlen % 2 == 1) {
            hexlen++;
            result = new byte[(hexlen / 2)];
            inHex = "0" + inHex;
        } else {
            result = new byte[(hexlen / 2)];
        }
        int j = 0;
        for (int i = 0; i < hexlen; i += 2) {
            result[j] = hexToByte(inHex.substring(i, i + 2));
            j++;
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF avoids sign extension and single digits are zero-padded, so {0x0A,
            // (byte) 0xFF} gives "0aff". Output is lowercase, which is why setNotify uppercases
            // before comparing with HEAD.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    //异或
    private byte getCheckBit(byte[] data) {
        // XOR of all bytes, so {0x01, 0x03} gives 0x02; an empty array throws
        // ArrayIndexOutOfBoundsException.
        byte temp = data[0];
        for (int i = 1; i < data.length; i++) {
            temp = (byte) (temp ^ data[i]);
        }
        return temp;
    }

    private void reportXiaoPinFaults(ReportXiaoPinFaultsReq req) {
        // The report is only posted to the default EventBus; whichever subscriber handles
        // ReportXiaoPinFaultsReq acts on it.
        EventBus.getDefault().post(req);
    }

}
