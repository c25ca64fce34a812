/*
 * Checks that checkCallPermission runs its action only when CALL_PHONE is held. A call without the
 * permission leaves the counter at 0. After the permission is granted, a second call raises it to
 * 1.
 */
package com.obneren.xiaopinbike.util.app.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void grantedActionRunsOnlyWhenThePermissionIsGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger granted = new AtomicInteger();

        PermissionUtils.checkCallPermission(activity, granted::incrementAndGet);
        // Any work the first call posted runs here, and still the action has not run.
        ShadowLooper.idleMainLooper();
        assertEquals(0, granted.get());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        PermissionUtils.checkCallPermission(activity, granted::incrementAndGet);
        // No looper idle is needed here: with the permission held, the action runs inside the
        // call.
        assertEquals(1, granted.get());
    }
}
