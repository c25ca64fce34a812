/*
 * Drives the moped fault-report screen against a MockWebServer that serves two fault kinds and
 * answers everything else with success. The first test fetches the kinds, ticks the second, scans
 * the vehicle number, ticks a part, types a description, takes a photo and submits. It then checks
 * the faultFeedback data, the photo's file name and the success toast. The second test stores a
 * rent without a moped number, types the number instead, and checks that it is sent. The sleeps of
 * just over a second between taps are needed because the screen drops taps that come within a
 * second of each other.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;

import cn.bingoogolapple.qrcode.zbar.ZBarView;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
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

/** Report a vehicle fault: the server's fault kinds, the scanned number, parts, a photo and a text. */
@RunWith(RobolectricTestRunner.class)
public class MopedFaultReportActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Kind ids 7 and 8 come back as the faultType of whichever row is ticked.
                if (request.getPath().startsWith("/xp_rider/getFaultType")) {
                    return new MockResponse().setBody("{\"codeId\":1,\"resData\":[{\"id\":7,\"name\":\"刹车失灵\"},{\"id\":8,\"name\":\"无法还车\"}]}");
                }
                return new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}");
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsTheFaultWithTheServersKinds() throws Exception {
        SPUtils.saveSession("session-1");
        // A user with no rent data, so the number has to be scanned in the first test.
        SPUtils.saveUserInfo(new UserInfo());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MopedFaultReportActivity.actionStart(host, true);
        MopedFaultReportActivity activity = Robolectric.buildActivity(MopedFaultReportActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("/xp_rider/getFaultType", server.takeRequest(5, SECONDS).getPath());
        RecyclerView kinds = activity.findViewById(R.id.recycler_view);
        // Polls up to 2.5 s until exactly two rows are laid out.
        for (int i = 0; i < 50 && kinds.getChildCount() != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Row 1 is the kind with id 8, so faultType 8 is expected in the submit.
        CheckBox kind = kinds.getChildAt(1).findViewById(R.id.cb_fault_content);
        assertEquals("无法还车", kind.getText().toString());
        kind.performClick();

        Thread.sleep(1100); // taps within a second are dropped as double clicks
        activity.findViewById(R.id.ll_require_bk_no).performClick();
        Intent scanIntent = shadow.getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?bicycleNo=B100456");
        shadow.receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ((CheckBox) activity.findViewById(R.id.cb_left_01)).setChecked(true);
        ((TextView) activity.findViewById(R.id.et_describe)).setText("车铃不响");
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_take_photo).performClick();
        // The picked photo's file name must show up in the multipart body.
        File photo = Replies.pickPhoto(activity);

        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.bt_submit).performClick();
        RecordedRequest request = server.takeRequest(5, SECONDS);
        HttpUrl url = request.getRequestUrl();
        assertEquals("/xp_rider/faultFeedback", url.encodedPath());
        String data = url.queryParameter("data");
        // Each value is matched as a quoted string inside the JSON of the data query parameter.
        assertTrue(data, data.contains("\"mopedNo\":\"B100456\"") && data.contains("\"faultType\":\"8\"")
                && data.contains("\"mopedType\":\"3\"") && data.contains("\"fastFlag\":\"1\"")
                && data.contains("\"faultContent\":\"车铃不响，车铃\""));
        assertTrue(request.getBody().readUtf8().contains("filename=\"" + photo.getName() + "\""));
        // Polls up to 2.5 s for the screen to finish after the success reply.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("报障成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** A stored rent without a moped number: the typed number is reported as another vehicle. */
    @Test
    public void sendsATypedNumberWhenTheRentHasNoMopedNumber() throws Exception {
        SPUtils.saveSession("session-1");
        // The rent has an id but no moped number, so the number field is typed by hand.
        SPUtils.saveUserInfo(new Gson().fromJson("{\"mopedRent\":{\"id\":3}}", UserInfo.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MopedFaultReportActivity.actionStart(host, true);
        MopedFaultReportActivity activity = Robolectric.buildActivity(MopedFaultReportActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("/xp_rider/getFaultType", server.takeRequest(5, SECONDS).getPath());
        RecyclerView kinds = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 50 && kinds.getChildCount() != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Row 0 is the kind with id 7; its faultType is not checked in this test.
        kinds.getChildAt(0).findViewById(R.id.cb_fault_content).performClick();
        ((TextView) activity.findViewById(R.id.et_bike_no)).setText("B100456");
        ((TextView) activity.findViewById(R.id.et_describe)).setText("刹车不灵");
        Thread.sleep(1100);
        activity.findViewById(R.id.iv_take_photo).performClick();
        Replies.pickPhoto(activity);

        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.bt_submit).performClick();
        RecordedRequest request = server.takeRequest(5, SECONDS);
        assertEquals("/xp_rider/faultFeedback", request.getRequestUrl().encodedPath());
        String data = request.getRequestUrl().queryParameter("data");
        // The typed number is sent as mopedNo, the same key that a scanned number uses.
        assertTrue(data, data.contains("\"mopedNo\":\"B100456\"") && data.contains("\"fastFlag\":\"1\""));
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }
}
