// Stand-in for the GeTui push SDK (com.igexin.sdk.PushManager): no push service here; notification state comes from the platform.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** There is no push service to start. */
    public void initialize(Context context) {
    }

    /** No push server here: the request is taken and no result message follows. */
    public boolean bindAlias(Context context, String alias) {
        return true;
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the platform's notification settings for this app. */
    public void openNotification(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
