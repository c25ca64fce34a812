/*
 * Runs the real-name verification screens against a stubbed server. The newer and older screens
 * share verifyById, which types a name and ID number and taps the given submit button. It then
 * checks the token header and JSON body of the validate request, the RESULT_OK answer with result
 * 1, and the name, ID and verified state kept in SPUtils. The passport test goes through the photo
 * picker and upload instead. The landing-page test checks the outcome query sent for a stored
 * certify id. setUp saves session and token and stubs every path the four tests use.
 */
package com.obneren.xiaopinbike.feature.user.nameauthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.result.NameAuthenticateResultActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Real-name verification: the current screen (ID card or passport photo), the older one, and the Alipay check's landing page. */
@RunWith(RobolectricTestRunner.class)
public class NameAuthenticateActivityTest {

    /**
     * Fixed ID number typed into the form and then expected verbatim in the request body and in
     * storage.
     */
    private static final String ID = "11010519491231002X";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("s-8");
        SPUtils.saveToken("jwt-8");
        // Both validate paths answer code 0, and the upload answers with the picture address that
        // the passport request must carry.
        Replies.byPath(server, "user/wx_app/validate", "{\"code\":0}", "user/wx_app/passportValidate", "{\"code\":0}",
                "xp_rider/ossPicUpload", "{\"codeId\":1,\"resData\":\"https://oss.example/p.png\"}",
                "authentication/aliAuthnGet", "{\"codeId\":1}");
    }

    @After
    public void tearDown() throws Exception {
        // Runs main-thread work still queued, so it executes before the server is shut down.
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    /** Submits name and ID number on the screen; checks the request, what is kept and the answer to the caller. */
    private void verifyById(Activity activity, int submit) throws Exception {
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_id_card)).setText(ID);
        // The submit button id differs between the two screens, so the caller passes it in.
        Replies.tap(activity.findViewById(submit));
        RecordedRequest validate = Replies.request(server, "user/wx_app/validate");
        assertEquals("jwt-8", validate.getHeader("token"));
        // The assertion compares the exact string, so field order matters: sessionId, then name,
        // then idCard.
        assertEquals("{\"sessionId\":\"s-8\",\"name\":\"张三\",\"idCard\":\"" + ID + "\"}", validate.getBody().readUtf8());
        // The reply is handled asynchronously, and the screen finishes only after that, so the
        // test waits for it.
        assertTrue(Replies.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("result", 0));
        assertTrue(SPUtils.getCertificationState());
        assertEquals("张三", SPUtils.getRealName());
        assertEquals(ID, SPUtils.getIDCard());
    }

    /** Name and ID number verify the rider. */
    @Test
    public void verifiesByIdCard() throws Exception {
        verifyById(Robolectric.buildActivity(NewNameAuthenticateActivity.class).setup().get(), R.id.bt_id_card_authenticate);
    }

    /** Other documents: a passport photo is uploaded, then its address is verified. */
    @Test
    public void verifiesByPassportPhoto() throws Exception {
        // Camera and image-read permissions are granted before the screen is built, so tapping the
        // passport image opens the picker in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        NewNameAuthenticateActivity activity = Robolectric.buildActivity(NewNameAuthenticateActivity.class).setup().get();
        Replies.tap(activity.findViewById(R.id.rb_other_certification));
        assertTrue(activity.findViewById(R.id.ll_other_certification).isShown());
        Replies.tap(activity.findViewById(R.id.iv_passport));
        Intent picker = Replies.nextStarted(activity);
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File photo = File.createTempFile("passport", ".png");
        // The Base64 text is decoded into the temp file so the picked path points at a file with
        // content.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAEElEQVR4nGNoUFCAIwZkDgBRGgYBlGWK2gAAAABJRU5ErkJggg=="));
        // The picker's answer is given as a list holding the one chosen path under the picker
        // library's EXTRA_RESULT key.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The multipart body names the temp file, showing that the picked photo itself was
        // uploaded.
        assertTrue(Replies.request(server, "xp_rider/ossPicUpload").getBody().readUtf8().contains(photo.getName()));
        // The delete icon being shown is the sign that the upload reply has been handled, so the
        // stored address is ready for submit.
        assertTrue(Replies.idleUntil(() -> activity.findViewById(R.id.iv_delete).isShown()));

        Replies.tap(activity.findViewById(R.id.bt_other_authenticate));
        // The passport request sends only the session and the address returned by ossPicUpload.
        assertEquals("{\"sessionId\":\"s-8\",\"passportPicUrl\":\"https://oss.example/p.png\"}",
                Replies.request(server, "user/wx_app/passportValidate").getBody().readUtf8());
        assertTrue(Replies.idleUntil(activity::isFinishing));
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("result", 0));
        assertTrue(SPUtils.getCertificationState());
    }

    /** The older screen verifies the same way. */
    @Test
    public void olderScreenVerifiesByIdCard() throws Exception {
        verifyById(Robolectric.buildActivity(NameAuthenticateActivity.class).setup().get(), R.id.bt_goto_authenticate);
    }

    /** Back from an Alipay face check, the landing page asks for its outcome and goes on to the main screen. */
    @Test
    public void landingPageChecksTheAlipayOutcome() throws Exception {
        // The certify id is saved before the landing page is built, because the page sends its
        // query as soon as it is created.
        SPUtils.saveCertifyId("c-1");
        NameAuthenticateResultActivity activity = Robolectric.buildActivity(NameAuthenticateResultActivity.class).setup().get();
        String data = Replies.request(server, "authentication/aliAuthnGet").getRequestUrl().queryParameter("data");
        // The outcome query goes in the data parameter as JSON text that holds both the certify id
        // and the session.
        assertTrue(data.contains("\"c-1\"") && data.contains("\"s-8\""));
        assertEquals(MainActivity.class.getName(), Replies.nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // After the outcome is handled, the stored certify id is cleared to an empty string.
        assertEquals("", SPUtils.getCertifyId());
    }
}
