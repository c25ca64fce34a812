package com.obneren.xiaopinbike;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test help: a server that answers by path (byPath: pairs of path fragment and body, 404 otherwise; a fragment listed
 * again answers with its next body once the earlier one was used; on: exact paths, an old-server success otherwise, and
 * keeps the requests), taps, texts, started screens, and waiting for the main thread. After on(), an exception that a
 * screen throws while handling an answer fails the wait (RxJava would only log it).
 */
public final class Replies extends Dispatcher {

    private static final List<Throwable> ERRORS = new ArrayList<>();
    private static long lastTap;

    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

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

    public static Replies on(MockWebServer server) {
        Replies replies = new Replies();
        server.setDispatcher(replies);
        ERRORS.clear();
        idle();
        RxJavaPlugins.setErrorHandler(e -> {
            ERRORS.add(e);
            e.printStackTrace();
        });
        return replies;
    }

    public Replies reply(String path, String body) {
        bodies.put(path, body);
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (requests) {
            requests.add(request);
        }
        String body = bodies.get(request.getRequestUrl().encodedPath());
        return new MockResponse().setBody(body != null ? body : "{\"codeId\":1,\"codeDes\":\"ok\"}");
    }

    /** The last request to this path, waiting for it (and for the main looper to settle) up to ~5 s; null if none came. */
    public RecordedRequest last(String path) {
        RecordedRequest[] found = new RecordedRequest[1];
        idleUntil(() -> (found[0] = find(path)) != null);
        idle();
        return found[0];
    }

    private RecordedRequest find(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).getRequestUrl().encodedPath().equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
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

    /** Clicks and idles the main looper, ButterKnife's click gate opened first (see {@link #idle()}). */
    public static void click(View view) throws ReflectiveOperationException {
        openGate();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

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

    /** Idles the main looper until the condition holds (at most ~5 s); tells whether it did. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            turn();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /** Row {@code index} of a list, once the answer has filled it and the list is laid out (null if it never comes). */
    public static View row(RecyclerView list, int index) {
        idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > index;
        });
        return list.getChildAt(index);
    }

    /**
     * Lets answers in flight reach the main thread. Also opens ButterKnife's click gate, which stays shut when a test
     * ends before the main-loop turn that reopens it.
     */
    public static void idle() {
        openGate();
        for (int i = 0; i < 4; i++) {
            sleep();
            turn();
        }
    }

    private static void openGate() {
        try {
            Field gate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void turn() {
        ShadowLooper.idleMainLooper();
        if (!ERRORS.isEmpty()) {
            throw new AssertionError("failed on the main thread", ERRORS.remove(0));
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Class name of the next screen the activity started, or null. */
    public static String started(Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The photo picker the activity opened answers as the picker does (paths under select_result): one small photo. */
    public static File pickPhoto(Activity activity) throws IOException {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(Collections.singletonList(photo.getAbsolutePath()))));
        return photo;
    }

    /** The crop screen the activity opened writes its image where it was asked to, and answers OK. */
    public static File cropPhoto(Activity activity) throws IOException {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(cropped.toPath(), new byte[]{1, 2, 3});
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        return cropped;
    }

    /** The next screen the activity starts, waiting for it (main loop turning) up to ~5 s; null if none. */
    public static Intent nextStarted(Activity activity) {
        idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
