/*
 * Tests changing the rider's phone number. Setup saves a logged-in state with a session, a token
 * and the old number. submitNewNumber then walks from the first step through the slider captcha
 * and the SMS code request, types the code and confirms. The two tests differ only in the
 * updatePhone reply. Code 0 logs the rider out and sends them to log in again. Code 50020 with
 * errorData opens the screen that lists what blocks the change, and the session is kept. Captcha
 * replies and solving come from PhoneInputActivityTest.
 */
package com.obneren.xiaopinbike.feature.user.loginnew.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.change.error.ChangePhoneErrorActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.CustomVerificationCodeView;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A new phone number passes the captcha, gets an SMS code and replaces the old one; open matters block it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeOneActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The token must come back as the update's header; the old number appears masked on the
        // error screen.
        SPUtils.saveSession("s-11");
        SPUtils.saveToken("jwt-11");
        SPUtils.saveUserPhoneNum("13811112222");
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    /** From the settings' first step to the code screen: new number, captcha, code request, code typed and sent. */
    private PhoneChangeTwoActivity submitNewNumber() throws Exception {
        PhoneChangeOneActivity one = Robolectric.buildActivity(PhoneChangeOneActivity.class).setup().get();
        ((EditText) one.findViewById(R.id.et_phone)).setText("13933334444");
        // Next opens the slider captcha dialog; the helper drags it, releases it and returns true
        // once it has closed.
        Replies.tap(one.findViewById(R.id.bt_next));
        assertTrue(PhoneInputActivityTest.solveCaptcha());
        Intent next = Replies.nextStarted(one);
        assertEquals(PhoneChangeTwoActivity.class.getName(), next.getComponent().getClassName());

        PhoneChangeTwoActivity two = Robolectric.buildActivity(PhoneChangeTwoActivity.class, next).setup().get();
        JsonObject codeReq = new JsonParser().parse(Replies.request(server, "rider/sendValidCodeV1").getRequestUrl()
                .queryParameter("data")).getAsJsonObject();
        // The code goes to the new number with type "Phone" and must echo the secret key the
        // captcha step saved.
        assertEquals("13933334444", codeReq.get("mobileNo").getAsString());
        assertEquals("Phone", codeReq.get("type").getAsString());
        assertEquals(SPUtils.getSmsSecretKey(), codeReq.get("secretKey").getAsString());
        ((CustomVerificationCodeView) two.findViewById(R.id.verification_view)).getEditText().setText("112233");
        Replies.tap(two.findViewById(R.id.bt_sure));
        // Unlike the old endpoints, updatePhone takes the token as a header and its fields as a
        // JSON body.
        RecordedRequest update = Replies.request(server, "user/wx_app/updatePhone");
        assertEquals("jwt-11", update.getHeader("token"));
        // The body is compared as a whole string, so field names, their order and the absence of
        // spaces are all fixed.
        assertEquals("{\"mobileNo\":\"13933334444\",\"verifyCode\":\"112233\"}", update.getBody().readUtf8());
        return two;
    }

    @Test
    public void changesThePhoneNumber() throws Exception {
        Replies.byPath(server, "xpCaptcha/get", PhoneInputActivityTest.CAPTCHA, "xpCaptcha/check", PhoneInputActivityTest.CAPTCHA_OK,
                "rider/sendValidCodeV1", "{\"codeId\":1,\"resData\":\"v-11\"}", "user/wx_app/updatePhone", "{\"code\":0}");
        PhoneChangeTwoActivity two = submitNewNumber();
        Intent main = Replies.nextStarted(two);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // IS_TO_LOGIN sends the main screen on to login; the empty session shows the rider was
        // logged out.
        assertTrue(main.getBooleanExtra(MainActivity.IS_TO_LOGIN, false));
        assertEquals("", SPUtils.getSession());
    }

    @Test
    public void showsWhatBlocksTheChange() throws Exception {
        Replies.byPath(server, "xpCaptcha/get", PhoneInputActivityTest.CAPTCHA, "xpCaptcha/check", PhoneInputActivityTest.CAPTCHA_OK,
                "rider/sendValidCodeV1", "{\"codeId\":1,\"resData\":\"v-11\"}",
                "user/wx_app/updatePhone", "{\"code\":50020,\"message\":\"有未处理内容\",\"errorData\":[[\"未支付的订单\"]]}");
        PhoneChangeTwoActivity two = submitNewNumber();
        Intent error = Replies.nextStarted(two);
        // The code screen finishes and starts ChangePhoneErrorActivity, whose intent carries what
        // the error screen shows.
        assertTrue(two.isFinishing());
        ChangePhoneErrorActivity blocked = Robolectric.buildActivity(ChangePhoneErrorActivity.class, error).setup().get();
        // Both numbers are masked as first three, four stars, last four: 13811112222 becomes
        // 138****2222 and 13933334444 becomes 139****4444.
        assertEquals("当前登录用户：138****2222", ((TextView) blocked.findViewById(R.id.tv_current_phone)).getText().toString());
        assertTrue(((TextView) blocked.findViewById(R.id.tv_update_phone)).getText().toString().startsWith("检测出手机号 139****4444 "));
        // Each blocking matter is shown prefixed with " · ".
        assertEquals(" · 未支付的订单", ((TextView) blocked.findViewById(R.id.tv_error_data)).getText().toString());
        // A blocked change keeps the session, unlike the success path.
        assertEquals("s-11", SPUtils.getSession());
    }
}
