/*
 * Robolectric tests cover the older violation report screen, which openWithAddress opens with a
 * preset address. The first test feeds a made-up AMap tip list into onGetInputtips, which hides
 * the form while suggestions show, and then picks a suggestion. It fills in the vehicle number by
 * running the scanner activity and handing its result back, adds text and a cropped photo, and
 * checks the multipart report request. The second test checks that clearing the address while
 * suggestions show brings the form back. Permissions for the camera and for reading images are
 * granted in setUp, so the scan and photo paths run without a prompt.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.util.Collections;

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

/** The old violation report: pick an address from AMap's suggestions, then number, photo and text. */
@RunWith(RobolectricTestRunner.class)
public class ReportBreakRulesActivityTest {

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
    public void picksASuggestedAddressAndSendsTheReport() throws Exception {
        ReportBreakRulesActivity activity = openWithAddress("文三路");
        ShadowActivity shadow = shadowOf(activity);
        TextView location = activity.findViewById(R.id.et_location);
        assertEquals("文三路", location.getText().toString());

        // AMap's input tips answer (its servers cannot be reached here)
        Tip tip = new Tip();
        tip.setName("文三路478号");
        tip.setAddress("西湖区");
        tip.setPostion(new LatLonPoint(30.28, 120.13));
        // 1000 is the result code AMap uses for success, and the single tip becomes the only row
        // in the list.
        activity.onGetInputtips(Collections.singletonList(tip), 1000);
        // Draining the main looper lets any UI work queued by the callback run before the
        // visibility checks.
        ShadowLooper.idleMainLooper();
        // The submit button stays hidden while suggestions are listed.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_commit).getVisibility());
        RecyclerView tips = activity.findViewById(R.id.rv_location_list);
        assertEquals("文三路478号", ((TextView) tips.getChildAt(0).findViewById(R.id.tv_location_name)).getText().toString());
        // Tapping the row copies the tip's name into the address field, replacing the text that
        // was typed.
        tips.getChildAt(0).performClick();
        assertEquals("文三路478号", location.getText().toString());
        // The form does not come back at once, so the loop polls up to 50 times at 50 ms until
        // submit is visible again.
        for (int i = 0; i < 50 && activity.findViewById(R.id.tv_commit).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_commit).getVisibility());

        // the number comes from the scanner that tapping the number field opens
        activity.findViewById(R.id.tv_input_num).performClick();
        // The number field starts the scanner for a result, and the same intent is used both to
        // build the scanner and to deliver its result back.
        Intent scanIntent = shadow.getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?bicycleNo=800123");
        // receiveResult hands the scanner's result code and intent to the report screen, and the
        // number 800123 comes from the bicycleNo parameter of the scanned link.
        shadow.receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ((TextView) activity.findViewById(R.id.et_problem_info)).setText("占用盲道");
        // Tapping the photo button starts the picker, and the helpers then finish the pick and
        // crop steps, returning the cropped file whose name the upload must carry.
        activity.findViewById(R.id.iv_take_photo).performClick();
        Replies.pickPhoto(activity);
        File cropped = Replies.cropPhoto(activity);
        ShadowLooper.idleMainLooper();
        // One success reply is queued for the single report request.
        server.enqueue(new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}"));
        activity.findViewById(R.id.tv_commit).performClick();

        RecordedRequest request = server.takeRequest(5, SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/rider/report", url.encodedPath());
        String data = url.queryParameter("data");
        assertTrue(data, data.contains("\"bikeNo\":\"800123\"") && data.contains("\"feedbackContent\":\"占用盲道\""));
        // The photo is sent in the request body as a multipart part whose filename matches the
        // cropped file.
        assertTrue(request.getBody().readUtf8().contains("filename=\"" + cropped.getName() + "\""));
        // This is the same polling as above, this time waiting for the screen to finish after the
        // success reply.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Clearing the address while suggestions show brings the form back. */
    @Test
    public void clearingTheAddressShowsTheFormAgain() throws Exception {
        ReportBreakRulesActivity activity = openWithAddress("文三路");
        Tip tip = new Tip();
        tip.setName("文三路478号");
        tip.setPostion(new LatLonPoint(30.28, 120.13));
        // This is the same single-tip answer as in the first test, which puts the screen into its
        // suggestions state.
        activity.onGetInputtips(Collections.singletonList(tip), 1000);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_commit).getVisibility());

        ((TextView) activity.findViewById(R.id.et_location)).setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_commit).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_take_photo).getVisibility());
    }

    /**
     * The helper saves a session first and then launches the screen from the intent that
     * newInstance starts, so the address extra arrives the way a real launch would deliver it.
     */
    private static ReportBreakRulesActivity openWithAddress(String address) {
        SPUtils.saveSession("session-1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReportBreakRulesActivity.newInstance(host, address);
        return Robolectric.buildActivity(ReportBreakRulesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
