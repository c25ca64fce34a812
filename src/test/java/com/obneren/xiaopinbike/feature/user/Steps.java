package com.obneren.xiaopinbike.feature.user;

import android.view.View;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowLooper;

/** Test help for the account screens: a user's tap, and the next request to a path. */
public final class Steps {

    private Steps() {
    }

    /** A tap as a user makes it; ButterKnife takes one tap per main-loop turn, so the loop turns before and after. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next request whose path holds the fragment (earlier other ones are passed over); null after ~5 s. */
    public static RecordedRequest request(MockWebServer server, String pathPart) throws InterruptedException {
        for (RecordedRequest r = server.takeRequest(5, TimeUnit.SECONDS); r != null; r = server.takeRequest(5, TimeUnit.SECONDS)) {
            ShadowLooper.idleMainLooper();
            if (r.getPath().contains(pathPart)) {
                return r;
            }
        }
        return null;
    }
}
