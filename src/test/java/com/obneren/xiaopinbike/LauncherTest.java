/*
 * Finds the launcher activity through the package manager's launch intent instead of naming it. It
 * builds that activity through Robolectric's lifecycle and runs the main looper so work posted
 * during start-up completes. It then prints the class name, every visible non-empty text in the
 * window, and the latest AlertDialog's message and positive button. Finally it asserts that the
 * dialog is showing with the refusal text.
 */
package com.obneren.xiaopinbike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a device would: the launcher entry of the manifest, then its start-up. Prints what the screen shows;
 * a build that is not signed with the app's certificate is refused with the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherRefusesAnUnknownSignature() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher entry is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();

        StringBuilder screen = new StringBuilder(launcher.getSimpleName()).append('\n');
        collectTexts(activity.getWindow().getDecorView(), screen);
        // Null when no dialog was shown; the lines below then throw before any assertion runs.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf turns a null message into the text "null" instead of throwing.
        String message = String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
        screen.append("dialog: ").append(message).append(" [").append(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()).append(']');
        System.out.println(screen);

        assertTrue(dialog.isShowing());
        assertEquals("请前往官方渠道或相关应用商店下载正版'小品出行'app", message);
    }

    /**
     * Walks the views depth first; a view that is not VISIBLE is skipped together with all its
     * children.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
