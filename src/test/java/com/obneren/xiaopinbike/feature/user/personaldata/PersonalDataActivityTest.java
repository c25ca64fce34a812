/*
 * Runs the profile screen against stubbed upload and save replies and follows a new avatar from
 * pick to storage. The profile fields come from values saved in SPUtils before the screen is
 * built. The avatar path is a chain: the image picker's result starts a crop Intent, and the crop
 * result triggers a multipart upload to rider/uploadPic. The server path from that reply is sent
 * to user/wx_app/saveDocument with the token header, and the local cropped file is then kept as
 * the head picture.
 */
package com.obneren.xiaopinbike.feature.user.personaldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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

/** My profile (masked phone, real name, verification state) and a new avatar: pick, crop, upload, save. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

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
    public void showsTheProfileAndChangesTheAvatar() throws Exception {
        SPUtils.saveSession("s-6");
        SPUtils.saveToken("jwt-6");
        SPUtils.saveUserPhoneNum("13612345678");
        SPUtils.saveRealName("王五");
        Replies.byPath(server, "rider/uploadPic", "{\"codeId\":1,\"resData\":\"/pic/head-6.jpg\"}",
                "user/wx_app/saveDocument", "{\"code\":0}");
        // Permissions are granted before the screen is built, so tapping the avatar row opens the
        // picker here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        assertEquals("136****5678", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("王五", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // No certification state is saved in this test, so the status reads 未认证.
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.tv_authenticate_status)).getText().toString());

        Replies.tap(activity.findViewById(R.id.ll_head_pic));
        Intent picker = Replies.nextStarted(activity);
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The picked file only needs a real path; the crop step receives it as the Intent's data
        // Uri.
        File picked = File.createTempFile("picked", ".jpg");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(picked.getPath()))));
        Intent crop = Replies.nextStarted(activity);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(Uri.fromFile(picked), crop.getData());
        // The crop Intent names its output file in EXTRA_OUTPUT; the test writes three bytes there
        // as the crop output before sending the result back.
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(cropped.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());

        RecordedRequest upload = Replies.request(server, "rider/uploadPic");
        String form = upload.getBody().readUtf8();
        // The upload is multipart: a file part named after the cropped file plus an isZoom field,
        // with the session inside the data query parameter.
        assertTrue(form.contains("name=\"file\"; filename=\"" + cropped.getName() + "\""));
        assertTrue(form.contains("name=\"isZoom\""));
        assertTrue(upload.getRequestUrl().queryParameter("data").contains("s-6"));
        RecordedRequest save = Replies.request(server, "user/wx_app/saveDocument");
        assertEquals("jwt-6", save.getHeader("token"));
        // saveDocument receives the server path from the upload reply, not the local file.
        assertEquals("{\"filePath\":\"/pic/head-6.jpg\"}", save.getBody().readUtf8());
        // The stored head picture is the cropped file's local absolute path, set once the save
        // reply has been handled.
        assertTrue(Replies.idleUntil(() -> cropped.getAbsolutePath().equals(SPUtils.getHeadPic())));
    }
}
