/*
 * Checks what the push receiver does with each kind of payload while a screen is in front.
 * Payloads are handed to the service as JSON bytes, and the results are looked for as a
 * notification, as a dialog on the foreground screen, and as a cleared session followed by a login
 * screen. setUp first removes every EventBus subscriber left over from earlier tests, then starts
 * a mock server that gives one fixed reply to every request. push drains the main looper after
 * each message, so posted work has run before the asserts.
 */
package com.obneren.xiaopinbike.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.igexin.sdk.message.GTTransmitMessage;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;
import com.obneren.xiaopinbike.feature.user.suggestion.SuggestionActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Pushes handed in by the push SDK while a screen is in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class GetTuiReceiveServiceTest {

    /**
     * Mock backend for any request the screens make; it is shut down after each test.
     */
    private MockWebServer server;
    private ActivityController<?> screen;  // the map of the main screen cannot be torn down here

    @Before
    public void setUp() throws Exception {
        // screens of earlier tests in this JVM are never destroyed: take them off the bus so only this test's screen answers
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        // The subscriber map is private to EventBus, so reflection must open it before it can be
        // read from the default bus.
        subscribers.setAccessible(true);
        // The keys are copied into a list first, because unregister removes each entry from this
        // same map while the loop is still walking it.
        for (Object stale : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(stale);
        }
        server = TestServer.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request gets this same body, whatever its path, so no screen is left
                // waiting on a missing reply.
                return new MockResponse().setBody("{\"codeId\":0,\"codeDes\":\"none\"}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Only the login test sets screen; the main screen in the first test is left running, as
        // the field notes.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        server.shutdown();
    }

    /**
     * A new service is built for each push, and its callback is called directly with the service
     * as the context and the JSON as UTF-8 bytes.
     */
    private static void push(String json) {
        GetTuiReceiveService service = Robolectric.buildService(GetTuiReceiveService.class).create().get();
        service.onReceiveMessageData(service, new GTTransmitMessage(json.getBytes(StandardCharsets.UTF_8)));
        // Handlers the service posted to the main thread run here, so the notification or dialog
        // exists before the caller checks it.
        ShadowLooper.idleMainLooper();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the TextView in which AlertDialog shows its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aMessageIsNotifiedAndARideEventReachesTheMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Startup work the main screen posted runs before the first push arrives.
        ShadowLooper.idleMainLooper();

        // A pushType 0 payload gives its title and msg to a notification.
        push("{\"pushType\":0,\"type\":1000,\"title\":\"活动通知\",\"msg\":\"周末骑行半价\"}");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("活动通知", shadowOf(notification).getContentTitle().toString());
        assertEquals("周末骑行半价", shadowOf(notification).getContentText().toString());

        // A pushType 15 payload is expected to show its text in a dialog on the main screen.
        push("{\"pushType\":15,\"text\":\"您的车辆已逾期未还\"}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的车辆已逾期未还", message(dialog));
    }

    @Test
    public void loggedInElsewhereLogsOutAndOffersLogin() {
        // Saves a logged-in state, so the push has a session to clear.
        SPUtils.saveSession("session-1");
        SPUtils.saveUserInfo(new UserInfo());
        screen = Robolectric.buildActivity(SuggestionActivity.class).setup();

        push("{\"pushType\":4,\"text\":\"账号已在另一台手机登录\"}");
        // After the push the saved session reads back as an empty string.
        assertEquals("", SPUtils.getSession());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("账号已在另一台手机登录", message(dialog));
        // Pressing the positive button is what should start the login screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneInputActivity.class.getName(), login.getComponent().getClassName());
    }
}
