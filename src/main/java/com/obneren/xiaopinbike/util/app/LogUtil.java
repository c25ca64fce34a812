/*
 * Writes errors and warnings under one app-wide tag.
 */
package com.obneren.xiaopinbike.util.app;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "XiaoPinBike";

    private LogUtil() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
