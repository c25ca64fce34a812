package com.obneren.xiaopinbike.feature.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowLooper;

/** Test help for the account screens: a user's tap, and the next request to a path. */
public final class Steps {

    private Steps() {
    }

    private static long lastTap;

    /**
     * A tap as a user makes it: ButterKnife takes one tap per main-loop turn, so the loop turns before and after; some
     * screens ignore a tap within a second of the last one, so taps come at least that far apart.
     */
    public static void tap(View view) throws InterruptedException {
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        ShadowLooper.idleMainLooper();
        view.performClick();
        lastTap = System.currentTimeMillis();
        ShadowLooper.idleMainLooper();
    }

    /** The next screen the activity starts, waiting for it (main loop turning) up to ~5 s; null if none. */
    public static Intent started(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next request whose path holds the fragment (earlier other ones are passed over), the main loop turning; null after ~5 s. */
    public static RecordedRequest request(MockWebServer server, String pathPart) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            RecordedRequest r = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().contains(pathPart)) {
                return r;
            }
        }
        return null;
    }
}
