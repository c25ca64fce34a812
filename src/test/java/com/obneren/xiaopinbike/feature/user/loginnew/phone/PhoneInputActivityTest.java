/*
 * Tests the current login flow and provides the captcha helpers the other loginnew tests share.
 * CAPTCHA and CAPTCHA_OK are canned replies for the captcha get and check endpoints. solveCaptcha
 * completes the slider dialog the screen opens. In the login test, a number with the terms box
 * checked passes the captcha and an account check answered with code 0. It then reaches the
 * password page, whose login must save the token, session, RSA private key and phone.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.pwd.PasswordInputActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.Base64;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;

import java.security.KeyPairGenerator;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The current login: phone number, slider captcha, account check, then the password page. */
@RunWith(RobolectricTestRunner.class)
public class PhoneInputActivityTest {

    /**
     * A successful get reply (repCode "0000") with a token, a secret key and the two Base64 PNG
     * images the dialog draws before it enables its slider.
     */
    static final String CAPTCHA = "{\"repCode\":\"0000\",\"repData\":{\"token\":\"t1\",\"secretKey\":\"0123456789abcdef\","
            + "\"originalImageBase64\":\"iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAEElEQVR4nGNoUFCAIwZkDgBRGgYBlGWK2gAAAABJRU5ErkJggg==\","
            + "\"jigsawImageBase64\":\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAACCAIAAAAW4yFwAAAADklEQVR4nGNoUFBgAGIABsgBgQrwjgYAAAAASUVORK5CYII=\"}}";
    /**
     * A fixed successful check reply, returned whatever position the drag sends.
     */
    static final String CAPTCHA_OK = "{\"repCode\":\"0000\",\"repData\":{\"result\":true}}";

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

    /** Solves the slider captcha that the screen shows (drag, release); true once it has gone. */
    static boolean solveCaptcha() throws Exception {
        // The newest dialog is taken, so this must run right after the tap that opens the captcha.
        Dialog captcha = ShadowDialog.getLatestDialog();
        SeekBar seek = captcha.findViewById(R.id.bp_seek);
        // The drag is only made once the slider is enabled; touching it earlier would not reach
        // the check.
        assertTrue(Replies.idleUntil(seek::isEnabled));
        // With the check reply fixed to success, 40% of the width only needs to be a position
        // inside the bar.
        float x = seek.getWidth() * 0.4f;
        // A down then an up at the same x, ten milliseconds apart, is the release that sends the
        // check.
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5, 0));
        return Replies.idleUntil(() -> !captcha.isShowing());
    }

    /** A known number passes the captcha to the password page, whose login saves token, session and key. */
    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        // A freshly generated RSA private key, Base64-encoded. The rsa endpoint returns it sealed
        // with 3DES under the phone, so the saved key must decrypt back to this exact value.
        String key = Base64.encode(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate().getEncoded());
        Replies.byPath(server, "xpCaptcha/get", CAPTCHA, "xpCaptcha/check", CAPTCHA_OK,
                "getOneByLoginAccount?mobileNo=13800000000", "{\"code\":0,\"message\":\"ok\"}",
                "user/login/password_login", "{\"code\":0,\"data\":{\"jwtToken\":\"jwt-1\",\"oldloginVo\":{\"sessionID\":\"s-1\"}}}",
                "rider/getRsaKeyResponse", "{\"codeId\":1,\"codeDes\":\"{\\\"rsaPrivateKey\\\":\\\""
                        + ThreeDES.encrypt("13800000000", key) + "\\\"}\"}");
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000000");
        ((CheckBox) phone.findViewById(R.id.cb_charge_protocol)).setChecked(true);
        Replies.tap(phone.findViewById(R.id.bt_next));
        assertTrue(solveCaptcha());
        // The captcha step saves a secret key; the later SMS code requests send it as secretKey.
        assertNotNull(SPUtils.getSmsSecretKey());
        // The password page starts asynchronously, so the test idles until an intent is queued;
        // peek leaves it in place for the get that follows.
        assertTrue(Replies.idleUntil(() -> shadowOf(phone).peekNextStartedActivity() != null));
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(PasswordInputActivity.class.getName(), next.getComponent().getClassName());

        PasswordInputActivity pwd = Robolectric.buildActivity(PasswordInputActivity.class, next).setup().get();
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("secret1");
        Replies.tap(pwd.findViewById(R.id.bt_sure));
        assertTrue(Replies.idleUntil(() -> shadowOf(pwd).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertEquals("jwt-1", SPUtils.getToken());
        assertEquals("s-1", SPUtils.getSession());
        // Equality with the original key shows that the app opened the 3DES-sealed key with the
        // phone number.
        assertEquals(key, SPUtils.getRsaPrivateKey());
        assertEquals("13800000000", SPUtils.getUserPhoneNum());
    }
}
