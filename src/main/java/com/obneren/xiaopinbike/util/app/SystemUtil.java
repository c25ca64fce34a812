/*
 * Device helpers and debounce checks. Each isDouble method compares the current time with its own
 * static timestamp, shared across the process. The timestamp moves only when a call is accepted,
 * so each window counts from the last accepted call.
 */
package com.obneren.xiaopinbike.util.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 防重复点击与设备相关工具
 */
public class SystemUtil {

    /** 自行车编号以此字母开头（调用方已转大写），其余为助力车 */
    private static final String BICYCLE_PREFIX = "B";

    private static long sLastClick;
    private static long sLastActivity;
    private static long sLastBlueOpen;
    private static long sLastBlueUtilOpen;

    private SystemUtil() {
    }

    /** 1 秒内的再次点击返回 true */
    public static boolean isDoubleClick() {
        // For example, with calls at 0, 900 and 1500 ms, 900 is rejected and leaves the stamp at
        // 0, so 1500 is accepted. The first call is always accepted because the stamp starts at 0.
        long now = System.currentTimeMillis();
        boolean isDouble = now - sLastClick < 1000;
        if (!isDouble) {
            sLastClick = now;
        }
        return isDouble;
    }

    /** 1 秒内再次打开同一流程页面返回 true */
    public static boolean isDoubleActivity() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - sLastActivity < 1000;
        if (!isDouble) {
            sLastActivity = now;
        }
        return isDouble;
    }

    /** 3 秒内重复的蓝牙开锁上报返回 true */
    public static boolean isDoubleBlueOpen() {
        // Same scheme with a 3000 ms window.
        long now = System.currentTimeMillis();
        boolean isDouble = now - sLastBlueOpen < 3000;
        if (!isDouble) {
            sLastBlueOpen = now;
        }
        return isDouble;
    }

    /** 3 秒内重复的蓝牙连接回调返回 true */
    public static boolean isDoubleBlueUtilOpen() {
        long now = System.currentTimeMillis();
        boolean isDouble = now - sLastBlueUtilOpen < 3000;
        if (!isDouble) {
            sLastBlueUtilOpen = now;
        }
        return isDouble;
    }

    public static boolean isBicycle(String no) {
        // The number is upper-cased here, so "b12" counts as a bicycle; a null or empty number
        // does not.
        return !TextUtils.isEmpty(no) && no.toUpperCase().startsWith(BICYCLE_PREFIX);
    }

    public static boolean isSupportBle(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * 测试设备信息：{设备标识, 型号}，同时写入日志
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] info = new String[2];
        // Reads ANDROID_ID from secure settings. Together with the maker and model it goes to the
        // error log on every call.
        info[0] = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        info[1] = Build.MANUFACTURER + " " + Build.MODEL;
        LogUtil.e("测试设备信息：" + info[0] + ", " + info[1]);
        return info;
    }
}
