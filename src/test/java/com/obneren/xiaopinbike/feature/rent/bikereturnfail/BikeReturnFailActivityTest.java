/*
 * Reports a failed bicycle return through BikeReturnFailActivity in two ways. When the saved
 * UserInfo holds a rent, the page is reached through OtherProblemActivity and takes the bicycle
 * number from that rent. When there is no rent, the number comes from ScanUnLockActivity, whose
 * result is handed back through receiveResult. Both tests type a description, go through photo
 * picking and cropping with the Replies helpers, and check the multipart request to
 * fault_problem/add, whose form fields travel as JSON in the data query parameter.
 */
package com.obneren.xiaopinbike.feature.rent.bikereturnfail;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.rent.otherproblem.OtherProblemActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Other problems → return failed: the rented bicycle, a reason and a cropped photo. */
@RunWith(RobolectricTestRunner.class)
public class BikeReturnFailActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Camera and media-image permissions are granted up front, so the take-photo tap goes on
        // to picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() throws Exception {
        // Runs pending work before the server is shut down.
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void reportsTheFailedReturnOfTheRentedBicycle() throws Exception {
        SPUtils.saveSession("session-1");
        SPUtils.saveBicycleNo("B100456");
        // The rent's id 9 and its bicycle number become the request's rentId and bikeNo; rentId is
        // sent as the string "9".
        SPUtils.saveUserInfo(new Gson().fromJson("{\"bicycleRent\":{\"id\":9,\"bicycleNo\":\"B100456\"}}", UserInfo.class));
        // A bare Activity is the host for newInstance; the intent it starts is then used to build
        // the problem menu.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OtherProblemActivity.newInstance(host);
        OtherProblemActivity menu = Robolectric.buildActivity(OtherProblemActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.si_bike_return_fail).performClick();
        BikeReturnFailActivity activity = Robolectric.buildActivity(BikeReturnFailActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The displayed number has two spaces after the colon.
        assertEquals("车号:  B100456", ((TextView) activity.findViewById(R.id.tv_input_num)).getText().toString());

        ((TextView) activity.findViewById(R.id.et_detail_info)).setText("锁不上");
        activity.findViewById(R.id.iv_take_photo).performClick();
        Replies.pickPhoto(activity);
        File cropped = Replies.cropPhoto(activity);
        ShadowLooper.idleMainLooper();
        // This queued reply answers the submit. Its codeId 1 leads to the 提交成功 toast and the page
        // finishing, as checked at the end.
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}"));
        activity.findViewById(R.id.tv_commit).performClick();

        RecordedRequest request = server.takeRequest(5, SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/fault_problem/add", url.encodedPath());
        String data = url.queryParameter("data");
        // faultContent appears twice in data: once with the fixed reason 无法还车 and once with the
        // typed description.
        assertTrue(data, data.contains("\"bikeNo\":\"B100456\"") && data.contains("\"rentId\":\"9\"")
                && data.contains("\"faultContent\":\"无法还车\"") && data.contains("\"faultContent\":\"锁不上\""));
        // The cropped file is uploaded as a multipart part carrying that file's name.
        assertTrue(request.getBody().readUtf8().contains("filename=\"" + cropped.getName() + "\""));
        // Waits up to 50 rounds of 50 ms, about 2.5 seconds, for the reply handled off the main
        // thread to finish the page. The looper is idled each round so the posted result runs.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportsAScannedBicycleWithItsDescriptionWhenNothingIsRented() throws Exception {
        SPUtils.saveSession("session-1");
        SPUtils.saveUserInfo(new Gson().fromJson("{}", UserInfo.class));
        // With no bicycleRent in UserInfo, the number field opens the scanner rather than showing
        // a number.
        BikeReturnFailActivity activity = Robolectric.buildActivity(BikeReturnFailActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.tv_input_num).performClick();
        Intent scanIntent = shadow.getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?bicycleNo=800123");
        // The scanned link's bicycleNo query value, 800123, becomes the number shown here and the
        // bikeNo sent.
        shadow.receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("车号:  800123", ((TextView) activity.findViewById(R.id.tv_input_num)).getText().toString());

        ((TextView) activity.findViewById(R.id.et_detail_info)).setText("停车点没有网点");
        activity.findViewById(R.id.iv_take_photo).performClick();
        Replies.pickPhoto(activity);
        Replies.cropPhoto(activity);
        ShadowLooper.idleMainLooper();
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}"));
        activity.findViewById(R.id.tv_commit).performClick();

        String data = server.takeRequest(5, SECONDS).getRequestUrl().queryParameter("data");
        assertTrue(data, data.contains("\"bikeNo\":\"800123\"") && data.contains("\"faultContent\":\"停车点没有网点\""));
    }
}
