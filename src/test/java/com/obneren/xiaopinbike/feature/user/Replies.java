package com.obneren.xiaopinbike.feature.user;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test server answers by path (default: an old-server success), keeps the requests, and waits on the main looper.
 * An exception that a screen throws while handling an answer fails the wait (RxJava would only log it).
 */
public final class Replies extends Dispatcher {

    private static final List<Throwable> ERRORS = new ArrayList<>();

    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();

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

    /** The last request to this path, waiting for it (and for the main looper to settle) up to 5 s; null if none came. */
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

    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
        }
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
        try {
            Field gate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (int i = 0; i < 4; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
            if (!ERRORS.isEmpty()) {
                throw new AssertionError("failed on the main thread", ERRORS.remove(0));
            }
        }
    }
}
