package com.obneren.xiaopinbike;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test help: a server that answers by path (pairs of path fragment and body, 404 otherwise; a fragment listed again
 * answers with its next body once the earlier one was used), clicks, texts, started screens, and waiting for the
 * main thread.
 */
public final class Replies {

    private Replies() {
    }

    public static void byPath(MockWebServer server, String... pathAndBody) {
        boolean[] used = new boolean[pathAndBody.length];
        server.setDispatcher(new Dispatcher() {
            @Override
            public synchronized MockResponse dispatch(RecordedRequest request) {
                for (int i = 0; i < pathAndBody.length; i += 2) {
                    if (request.getPath().contains(pathAndBody[i]) && !(used[i] && hasLater(pathAndBody, i))) {
                        used[i] = true;
                        return new MockResponse().setBody(pathAndBody[i + 1]);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    private static boolean hasLater(String[] pathAndBody, int i) {
        for (int j = i + 2; j < pathAndBody.length; j += 2) {
            if (pathAndBody[j].equals(pathAndBody[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks and idles the main looper. ButterKnife lets one click through per main-loop turn; a turn dropped when
     * an earlier test ended would keep its clicks shut, so its gate is opened first.
     */
    public static void click(View view) throws ReflectiveOperationException {
        Field gate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.setBoolean(null, true);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds (at most ~5 s). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Class name of the next screen the activity started, or null. */
    public static String started(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
