/*
 * Tests the screen that finishes the new SMS flows. It opens with a phone and a CODE_TYPE of
 * "Login", "Regist" or "Back". enter opens it and checks the code request sent with that mode and
 * the saved captcha key. It then waits for the resend countdown, types the code and any password,
 * and confirms. assertLoggedIn then checks the RSA key request for the phone, the move to the main
 * screen, and the saved token and session. Registration needs a location fix, which the test feeds
 * in through locationData. Both registration and reset are followed by a password login with the
 * password just set.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obneren.xiaopinbike.PublicBicycleApplication;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** One screen, three ways in: SMS-code login, registration, reset of a forgotten password; each ends logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSettingActivityTest {

    /**
     * One reply serves both the code login and the password login, so every path ends with token
     * "jwt-2" and session "s-2".
     */
    private static final String LOGGED_IN = "{\"code\":0,\"data\":{\"jwtToken\":\"jwt-2\",\"oldloginVo\":{\"sessionID\":\"s-2\"}}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Each code request must echo this saved key as its secretKey.
        SPUtils.saveSmsSecretKey("captcha-sn");
        // "v-9" from the send step is the verifyId that registration and reset must send back.
        Replies.byPath(server, "rider/sendValidCodeV1", "{\"codeId\":1,\"codeDes\":\"ok\",\"resData\":\"v-9\"}",
                "user/login/wx_app/loginByMobile", LOGGED_IN, "user/login/app/regist", "{\"code\":0}",
                "user/login/app/replayPassword", "{\"code\":0}", "user/login/password_login", LOGGED_IN,
                "rider/getRsaKeyResponse", "{\"codeId\":1,\"codeDes\":\"{}\"}");
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    /** Opens the screen for the mode, checks the code request it sends, types the code (and a password) and confirms. */
    private PasswordSettingActivity enter(String mode, String password) throws Exception {
        PasswordSettingActivity activity = Robolectric.buildActivity(PasswordSettingActivity.class,
                new android.content.Intent().putExtra(PasswordSettingActivity.PHONE, "13900000000")
                        .putExtra(PasswordSettingActivity.CODE_TYPE, mode)).setup().get();
        // The code request goes out with the screen's start, before anything is typed.
        JsonObject codeReq = json(Replies.request(server, "rider/sendValidCodeV1").getRequestUrl().queryParameter("data"));
        assertEquals(mode, codeReq.get("type").getAsString());
        assertEquals("captcha-sn", codeReq.get("secretKey").getAsString());
        // A disabled resend label means the countdown after the send is running; the code is typed
        // only after that.
        assertTrue(Replies.idleUntil(() -> !activity.findViewById(R.id.tv_resend).isEnabled()));
        // Code login passes null and types no password; registration and reset need one.
        if (password != null) {
            ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        }
        ((CustomVerificationCodeView) activity.findViewById(R.id.verification_view)).getEditText().setText("123456");
        // Confirm must be enabled once the six-digit code, and the password where given, are
        // filled.
        assertTrue(activity.findViewById(R.id.bt_sure).isEnabled());
        Replies.tap(activity.findViewById(R.id.bt_sure));
        return activity;
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private void assertLoggedIn(PasswordSettingActivity activity) throws Exception {
        // Every flow ends by asking the old server's RSA endpoint for the key of the same phone.
        assertEquals("13900000000", json(Replies.request(server, "rider/getRsaKeyResponse").getRequestUrl()
                .queryParameter("data")).get("mobileNo").getAsString());
        assertTrue(Replies.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("jwt-2", SPUtils.getToken());
        assertEquals("s-2", SPUtils.getSession());
    }

    /** A known number logs in with the SMS code alone. */
    @Test
    public void logsInWithAnSmsCode() throws Exception {
        PasswordSettingActivity activity = enter("Login", null);
        // The new login endpoints take a JSON body rather than a "data" query parameter.
        JsonObject body = json(Replies.request(server, "user/login/wx_app/loginByMobile").getBody().readUtf8());
        assertEquals("13900000000", body.get("mobileNo").getAsString());
        assertEquals("123456", body.get("verifyCode").getAsString());
        assertLoggedIn(activity);
    }

    /** An unknown number registers with code, password and the place of its location fix, then logs in. */
    @Test
    public void registersWhereTheUserIsThenLogsIn() throws Exception {
        PasswordSettingActivity activity = enterRegistrationWhereLocating();
        // The fix is delivered by hand after the confirm tap, and the registration request is read
        // only after it arrives.
        activity.locationData(MainScreen.location(29.9, 121.55, "330203"));
        JsonObject reg = json(Replies.request(server, "user/login/app/regist").getBody().readUtf8());
        assertEquals("13900000000", reg.get("phone").getAsString());
        assertEquals("pass123", reg.get("password").getAsString());
        assertEquals("v-9", reg.get("verifyId").getAsString());
        // Province and city codes are cut from the fix's area code: "330203" gives "33" and
        // "3302". The longitude 121.55 is sent as given.
        assertEquals("33", reg.get("provinceCode").getAsString());
        assertEquals("3302", reg.get("cityCode").getAsString());
        assertEquals("121.55", reg.get("longitude").getAsString());
        assertEquals("1", reg.get("registeredPlant").getAsString());
        // After registering, the app logs in by password using the one just set.
        assertEquals("pass123", json(Replies.request(server, "user/login/password_login").getBody().readUtf8()).get("password").getAsString());
        assertLoggedIn(activity);
    }

    /** A location fix without an area code registers in the default area instead of failing. */
    @Test
    public void registersInTheDefaultAreaWhenTheFixHasNoAreaCode() throws Exception {
        PasswordSettingActivity activity = enterRegistrationWhereLocating();
        activity.locationData(MainScreen.location(29.9, 121.55, ""));
        JsonObject reg = json(Replies.request(server, "user/login/app/regist").getBody().readUtf8());
        // An empty area code falls back to city "3305", and the flow still ends logged in.
        assertEquals("3305", reg.get("cityCode").getAsString());
        assertLoggedIn(activity);
    }

    /** A forgotten password is reset with the code, then the new one logs in. */
    @Test
    public void resetsTheForgottenPasswordThenLogsIn() throws Exception {
        PasswordSettingActivity activity = enter("Back", "new456");
        JsonObject reset = json(Replies.request(server, "user/login/app/replayPassword").getBody().readUtf8());
        assertEquals("13900000000", reset.get("mobileNo").getAsString());
        assertEquals("new456", reset.get("password").getAsString());
        assertEquals("v-9", reset.get("verifyId").getAsString());
        assertEquals("123456", reset.get("verifyCode").getAsString());
        // The reset, like registration, is followed by a password login with the new password.
        assertEquals("new456", json(Replies.request(server, "user/login/password_login").getBody().readUtf8()).get("password").getAsString());
        assertLoggedIn(activity);
    }

    /** The registration step, with the map's privacy agreed and location allowed, so it locates the user. */
    private PasswordSettingActivity enterRegistrationWhereLocating() throws Exception {
        ((PublicBicycleApplication) RuntimeEnvironment.getApplication()).initMapPrivacy();
        // With the map privacy initialised and both location permissions granted, the screen can
        // take a location fix instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return enter("Regist", "pass123");
    }
}
