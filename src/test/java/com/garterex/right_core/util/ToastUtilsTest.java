/*
 * Calls each ToastUtils.show overload, one taking text and one taking a string resource, on its
 * own worker thread. It checks that each worker ends within three seconds, then runs the main
 * looper. It expects two toasts, the last showing the resource's text.
 */
package com.garterex.right_core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obneren.xiaopinbike.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A toast asked for on a worker thread shows on the main thread, and the worker goes on. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void aWorkerThreadsToastShowsAndTheWorkerGoesOn() throws Exception {
        for (Runnable show : new Runnable[]{
                () -> ToastUtils.show(RuntimeEnvironment.getApplication(), "上传完成"),
                () -> ToastUtils.show(RuntimeEnvironment.getApplication(), R.string.commit_success)}) {
            Thread worker = new Thread(show);
            // A daemon thread, so a worker that stays blocked cannot keep the test JVM alive.
            worker.setDaemon(true);
            worker.start();
            // A bounded wait; if show blocked the worker, isAlive stays true and the assertion
            // below fails.
            worker.join(3000);
            assertFalse(worker.isAlive());
        }
        // Toasts posted to the main looper appear only once it runs.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());
        // Matches the resource's text, which shows the id was resolved rather than printed.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
