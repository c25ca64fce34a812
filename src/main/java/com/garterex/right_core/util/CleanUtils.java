/*
 * Removes this app's WebView storage: two database files by name and two cache folders, which
 * deleteDir removes depth-first.
 */
package com.garterex.right_core.util;

import android.content.Context;

import java.io.File;

public class CleanUtils {

    private CleanUtils() {
    }

    /**
     * Deletes the WebView databases and its cache folder of this app.
     */
    public static void cleanWebViewCache(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        deleteDir(new File(context.getCacheDir(), "org.chromium.android_webview"));
        deleteDir(new File(context.getCacheDir(), "webviewCache"));
    }

    private static void deleteDir(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children are deleted first because File.delete removes only empty directories.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
