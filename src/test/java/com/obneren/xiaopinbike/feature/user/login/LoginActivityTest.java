/*
 * Covers the older login screen and the register and reset flows it opens, against a MockWebServer
 * with one canned reply per endpoint. Each test fills a form and taps a button. It then fetches
 * the recorded request for an endpoint and parses that request's "data" query parameter as JSON.
 * Screens are chained by hand: open checks that the next started intent targets the expected
 * activity, then builds that activity from the intent. Passwords travel 3DES-sealed with the phone
 * number as key, so the tests decrypt them with ThreeDES.decrypt. Three of the four flows end in
 * assertLoggedInWith; the resend test instead swaps RxJava's computation scheduler for a
 * TestScheduler.
 */
package com.obneren.xiaopinbike.feature.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdone.ForgetPwdOneActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdthree.ForgetPwdThreeActivity;
import com.obneren.xiaopinbike.feature.user.findbackpwd.forgetpwdtwo.ForgetPwdTwoActivity;
import com.obneren.xiaopinbike.feature.user.login.fragment.LoginOrRegisterFragment;
import com.obneren.xiaopinbike.feature.user.register.registerthree.RegisterThreeActivity;
import com.obneren.xiaopinbike.feature.user.register.registertwo.RegisterTwoActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.encrypt.ThreeDES;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older login screen (tabs "密码登录"/"快速注册") and the older register and reset steps it leads to, on the old server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * One number for every test; it is also the key ThreeDES uses to seal and open the passwords.
     */
    private static final String PHONE = "13700000000";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // A stale session is saved so that logsInOnThePasswordTab can show that opening the login
        // screen clears it.
        SPUtils.saveSession("old-session");
        // byPath takes alternating path and body pairs. The login reply's "s-3" is the session
        // assertLoggedInWith expects to be saved. "v-7" from the code check is the verifyId that
        // registration and reset must send; "v-1" from the send step must not be used.
        Replies.byPath(server, "rider/login", "{\"codeId\":1,\"resData\":{\"sessionID\":\"s-3\"}}",
                "rider/getRsaKeyResponse", "{\"codeId\":1,\"codeDes\":\"{}\"}",
                "rider/sendValidCodeV1", "{\"codeId\":1,\"resData\":\"v-1\"}",
                "rider/getCodeByMobileNo", "{\"codeId\":1,\"resData\":\"v-7\"}",
                "rider/regist", "{\"codeId\":1}", "rider/replayPassword", "{\"codeId\":1}");
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    /**
     * The old server's endpoints carry their fields as a JSON string in the "data" query parameter
     * rather than in the body.
     */
    private static JsonObject data(okhttp3.mockwebserver.RecordedRequest request) {
        return new JsonParser().parse(request.getRequestUrl().queryParameter("data")).getAsJsonObject();
    }

    /**
     * Both tabs are LoginOrRegisterFragment instances, told apart only by their INDEX argument: 0
     * is password login, 1 is register. If no attached fragment matches, this returns null and the
     * caller's findViewById throws.
     */
    private static View tab(LoginActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginOrRegisterFragment && f.getArguments().getInt(LoginOrRegisterFragment.INDEX) == index) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Fails unless the intent targets the expected screen, then sets up that screen from the same
     * intent so its extras reach it.
     */
    private <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs in from the screen with the phone and its new password; checks the login and the way on to the main screen. */
    private void assertLoggedInWith(Activity last, String password) throws Exception {
        // The login password must decrypt back to the plain one with the phone as key. The RSA key
        // request that follows must name the same phone.
        assertEquals(password, ThreeDES.decrypt(PHONE, data(Replies.request(server, "rider/login")).get("password").getAsString()));
        assertEquals(PHONE, data(Replies.request(server, "rider/getRsaKeyResponse")).get("mobileNo").getAsString());
        assertEquals(MainActivity.class.getName(), Replies.nextStarted(last).getComponent().getClassName());
        // The canned login's session replaces whatever was saved before.
        assertEquals("s-3", SPUtils.getSession());
    }

    /** The password tab logs in with the 3DES-sealed password; opening the screen first ends the old session. */
    @Test
    public void logsInOnThePasswordTab() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // setUp saved "old-session", so an empty session right after setup shows that opening the
        // screen ends it.
        assertEquals("", SPUtils.getSession());
        TabLayout tabs = activity.findViewById(R.id.login_register_layout);
        assertEquals(2, tabs.getTabCount());
        // The tab label lives in the tab's custom view, not in the tab's own text.
        assertEquals("密码登录", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_item_textview)).getText());
        View form = tab(activity, 0);
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) form.findViewById(R.id.et_password)).setText("pwd111");
        Replies.tap(form.findViewById(R.id.bt_login));
        assertLoggedInWith(activity, "pwd111");
        assertEquals(PHONE, SPUtils.getUserPhoneNum());
    }

    /** The register tab sends a code, the code is checked, a password is set; registration then logs in. */
    @Test
    public void registersWithAnSmsCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = tab(activity, 1);
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        ((CheckBox) form.findViewById(R.id.cb_charge_protocol)).setChecked(true);
        Replies.tap(form.findViewById(R.id.bt_login));
        // The register tab asks for a code with type "Regist"; the reset flow below sends "Back".
        assertEquals("Regist", data(Replies.request(server, "rider/sendValidCodeV1")).get("type").getAsString());

        RegisterTwoActivity two = open(Replies.nextStarted(activity), RegisterTwoActivity.class);
        // The middle four digits are masked and a "+" is put in front: 13700000000 is shown as
        // +137****0000.
        assertEquals("已将6位验证码发送至+137****0000", ((TextView) two.findViewById(R.id.tv_describe)).getText().toString());
        ((CustomVerificationCodeView) two.findViewById(R.id.verification_view)).getEditText().setText("246810");
        // Typing the six digits is enough to send the check; no button is tapped before the
        // request is read.
        assertEquals("246810", data(Replies.request(server, "rider/getCodeByMobileNo")).get("verifyCode").getAsString());

        RegisterThreeActivity three = open(Replies.nextStarted(two), RegisterThreeActivity.class);
        ((EditText) three.findViewById(R.id.et_password)).setText("pwd222");
        Replies.tap(three.findViewById(R.id.bt_register_login));
        JsonObject reg = data(Replies.request(server, "rider/regist"));
        // verifyId comes from the check step's reply ("v-7"), not from the send step ("v-1").
        assertEquals("v-7", reg.get("verifyId").getAsString());
        assertEquals("246810", reg.get("verifyCode").getAsString());
        assertEquals("pwd222", ThreeDES.decrypt(PHONE, reg.get("password").getAsString()));
        assertLoggedInWith(three, "pwd222");
    }

    /** "忘记密码" leads through phone, code and new password; the reset then logs in. */
    @Test
    public void resetsAForgottenPassword() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgotten-password link sits on the password tab, index 0.
        Replies.tap(tab(activity, 0).findViewById(R.id.tv_forget_pwd));
        ForgetPwdOneActivity one = open(Replies.nextStarted(activity), ForgetPwdOneActivity.class);
        ((EditText) one.findViewById(R.id.et_phone)).setText(PHONE);
        Replies.tap(one.findViewById(R.id.bt_send_verify_code));
        assertEquals("Back", data(Replies.request(server, "rider/sendValidCodeV1")).get("type").getAsString());

        ForgetPwdTwoActivity two = open(Replies.nextStarted(one), ForgetPwdTwoActivity.class);
        ((CustomVerificationCodeView) two.findViewById(R.id.verification_view)).getEditText().setText("135790");
        assertEquals("135790", data(Replies.request(server, "rider/getCodeByMobileNo")).get("verifyCode").getAsString());

        ForgetPwdThreeActivity three = open(Replies.nextStarted(two), ForgetPwdThreeActivity.class);
        // The confirm button starts disabled; the reset request recorded after typing a password
        // shows the tap then goes through.
        assertFalse(three.findViewById(R.id.bt_register_login).isEnabled());
        ((EditText) three.findViewById(R.id.et_password)).setText("pwd333");
        Replies.tap(three.findViewById(R.id.bt_register_login));
        JsonObject reset = data(Replies.request(server, "rider/replayPassword"));
        assertEquals("v-7", reset.get("verifyId").getAsString());
        assertEquals("pwd333", ThreeDES.decrypt(PHONE, reset.get("password").getAsString()));
        assertLoggedInWith(three, "pwd333");
    }

    /** After the countdown a failed resend of the reset code leaves "重新发送" usable for another try. */
    @Test
    public void resendsTheResetCodeAgainAfterAFailedSend() throws Exception {
        // The resend countdown runs on RxJava's computation scheduler; routing it to a
        // TestScheduler lets the test move the clock instead of waiting real seconds.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // A failing reply (codeId 0) for the send endpoint, so the resend below fails.
            Replies.byPath(server, "rider/sendValidCodeV1", "{\"codeId\":0,\"codeDes\":\"发送失败\"}");
            // A bare Activity is used as host so actionStart can open the code step directly with
            // the phone, skipping the earlier screens.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            ForgetPwdTwoActivity.actionStart(host, PHONE);
            ForgetPwdTwoActivity two = open(Replies.nextStarted(host), ForgetPwdTwoActivity.class);
            View resend = two.findViewById(R.id.tv_regain_verify_code);
            // Each pass moves the test clock on by 60 seconds until the resend label becomes
            // enabled, meaning the countdown has ended.
            assertTrue(Replies.idleUntil(() -> {
                clock.advanceTimeBy(60, TimeUnit.SECONDS);
                return resend.isEnabled();
            }));
            Replies.tap(resend);
            // The resend still asks for a reset code, type "Back".
            assertEquals("Back", data(Replies.request(server, "rider/sendValidCodeV1")).get("type").getAsString());
            // After the failed send the label must become usable again rather than stay disabled.
            assertTrue(Replies.idleUntil(resend::isEnabled));
        } finally {
            // Restores the default scheduler in finally so the TestScheduler cannot leak into
            // later tests, even when an assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
