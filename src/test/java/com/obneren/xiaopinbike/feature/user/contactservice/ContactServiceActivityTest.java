/*
 * Starts ContactServiceActivity through its own helper, taps the first hotline, confirms the
 * dialog and checks that a call intent for that number is started. The number is read from the
 * screen rather than fixed, so the test follows whatever the layout shows.
 */
package com.obneren.xiaopinbike.feature.user.contactservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Call a service hotline after confirming the number. */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceActivityTest {

    @Test
    public void confirmsAndCallsTheHotline() throws Exception {
        // With CALL_PHONE granted, confirming starts ACTION_CALL directly instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContactServiceActivity.newInstance(host);
        ActivityController<ContactServiceActivity> controller = Robolectric.buildActivity(ContactServiceActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        ContactServiceActivity activity = controller.get();
        // Trimmed because the label may carry whitespace that the dialog and the tel: URI do not.
        String number = ((TextView) activity.findViewById(R.id.tv_server_phone1)).getText().toString().trim();

        Thread.sleep(1100); // taps within a second are dropped as double clicks
        activity.findViewById(R.id.tv_server_phone1).performClick();
        ShadowLooper.idleMainLooper();
        // The confirmation dialog is the latest one shown; tv_right is the button that confirms
        // the call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(number, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_right).performClick();

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is used as it stands in the tel: URI, with no reformatting.
        assertEquals("tel:" + number, call.getDataString());
        controller.pause().stop(); // the phone app comes to the front, so the dial-pad fallback a second later stays away
    }
}
