/*
 * Tests the change-password screen with a session and token already saved. Filling the old and new
 * password enables confirm, and the request must carry the token header and both passwords as
 * JSON. A code 0 reply must clear the token and session, start the main screen with IS_TO_LOGIN
 * and finish the screen.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Changing the password sends old and new one; afterwards the rider is logged out and sent to log in again. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    @Test
    public void changesThePasswordAndLogsInAgain() throws Exception {
        SPUtils.saveSession("s-10");
        SPUtils.saveToken("jwt-10");
        Replies.byPath(server, "user/password_edit", "{\"code\":0,\"message\":\"ok\"}");
        PasswordChangeActivity activity = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd_old)).setText("old111");
        ((EditText) activity.findViewById(R.id.et_pwd_new)).setText("new222");
        // Filling both fields is enough to enable confirm.
        assertTrue(activity.findViewById(R.id.bt_sure).isEnabled());
        Replies.tap(activity.findViewById(R.id.bt_sure));

        RecordedRequest edit = Replies.request(server, "user/password_edit");
        assertEquals("jwt-10", edit.getHeader("token"));
        // The body is compared as a string, so the names passWordOld and passWordNew, their order
        // and the plain-text passwords are all fixed.
        assertEquals("{\"passWordOld\":\"old111\",\"passWordNew\":\"new222\"}", edit.getBody().readUtf8());
        Intent main = Replies.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // IS_TO_LOGIN makes the main screen go straight to login, since the change ends the
        // current login.
        assertTrue(main.getBooleanExtra(MainActivity.IS_TO_LOGIN, false));
        // The token may be cleared to null or to empty, while the session must read back as
        // exactly "".
        assertTrue(TextUtils.isEmpty(SPUtils.getToken()));
        assertEquals("", SPUtils.getSession());
        assertTrue(activity.isFinishing());
    }
}
