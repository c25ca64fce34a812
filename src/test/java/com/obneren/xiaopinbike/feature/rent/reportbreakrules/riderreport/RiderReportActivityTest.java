/*
 * A Robolectric test drives the rider report screen. It fills in the vehicle number by running the
 * scanner activity and handing its result back, ticks a violation kind in the list, types a
 * description and picks a photo. It then submits and checks the multipart request to rider/report
 * before the screen toasts and finishes. Permissions for the camera and for reading images are
 * granted in setUp, so the scan and photo steps run without a prompt.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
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

/** Report another rider's violation: vehicle number by scan, a kind, a photo, a text. */
@RunWith(RobolectricTestRunner.class)
public class RiderReportActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsTheScannedNumberKindTextAndPhoto() throws Exception {
        SPUtils.saveSession("session-1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is launched from the intent that actionStart builds with the flag set to
        // true.
        RiderReportActivity.actionStart(host, true);
        RiderReportActivity activity = Robolectric.buildActivity(RiderReportActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Tapping the number row starts the scanner for a result, and the same intent later
        // carries the result back.
        activity.findViewById(R.id.ll_require_bk_no).performClick();
        Intent scanIntent = shadow.getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?code=800123");
        // The scanner's result goes back to the report screen, which puts 800123, from the code
        // parameter of the link, into the number field.
        shadow.receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("800123", ((TextView) activity.findViewById(R.id.et_bike_no)).getText().toString());

        // Draining the main looper lets the list of kinds bind its rows before the second row,
        // index 1, is tapped.
        ShadowLooper.idleMainLooper();
        ((ViewGroup) activity.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.cb_fault_content).performClick();
        ((TextView) activity.findViewById(R.id.et_describe)).setText("挡住路口");
        activity.findViewById(R.id.iv_take_photo).performClick();
        // pickPhoto returns the chosen file, and the upload below must name it.
        File photo = Replies.pickPhoto(activity);

        ShadowLooper.idleMainLooper();
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}"));
        activity.findViewById(R.id.bt_submit).performClick();
        RecordedRequest request = server.takeRequest(5, SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/rider/report", url.encodedPath());
        String data = url.queryParameter("data");
        // The data must hold the scanned number, bikeType 2, type 2, and the kind's label joined
        // to the typed text by a space.
        assertTrue(data, data.contains("\"bikeNo\":\"800123\"") && data.contains("\"bikeType\":\"2\"")
                && data.contains("\"type\":\"2\"") && data.contains("乱停乱放 挡住路口"));
        String body = request.getBody().readUtf8();
        // The multipart body must name the picked photo and must also carry an isZoom part.
        assertTrue(body, body.contains("filename=\"" + photo.getName() + "\"") && body.contains("isZoom"));
        // The loop polls up to about 2.5 seconds, draining the main looper, until the success
        // reply closes the screen.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
