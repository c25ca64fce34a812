// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.Unicorn): no chat service here; opening a consult
// shows a plain screen naming its title and source.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

/**
 * Unicorn.config keeps only the context here; appKey, options and imageLoader are ignored, so
 * initSdk succeeds after any config call.
 */
public class Unicorn {
    private static Context appContext;
    private static boolean init;
    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    /** Stores the configuration; the SDK starts with initSdk(). */
    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        appContext = context.getApplicationContext();
        return true;
    }

    public static void initSdk() {
        init = appContext != null;
    }

    public static boolean isInit() {
        return init;
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class)
                .putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        if (source != null) {
            intent.putExtra(ServiceMessageActivity.EXTRA_SOURCE, source.title + " (" + source.uri + ", " + source.custom + ")");
        }
        if (userInfo != null) {
            intent.putExtra(ServiceMessageActivity.EXTRA_USER, userInfo.userId);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
