/*
 * Drives the fault-report screen for a rented bicycle against a MockWebServer whose dispatcher
 * replies by path. The first test stores a session, bicycle number and rent, ticks a fault kind,
 * picks and crops a photo, types a description and submits. It then checks the endpoint, the JSON
 * in the data query parameter and the multipart file name, and waits for the success toast and
 * finish. The second test stores no bicycle number, so the number is scanned through
 * ScanUnLockActivity and returned as an activity result.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garterex.right_core.widget.SegmentItem;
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

/** Report a fault of the rented bicycle: kinds from the server, a cropped photo, a text. */
@RunWith(RobolectricTestRunner.class)
public class UploadFaultsActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Only the fault-type list gets a special reply: two kinds, each with a parentId. Every
        // other path, including the final submit, gets a generic success with codeId 1.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/bicycleFaultType/findList")) {
                    return new MockResponse().setBody("{\"codeId\":1,\"resData\":[{\"bicycleFaultTypeList\":["
                            + "{\"id\":\"1\",\"name\":\"链条掉了\",\"parentId\":\"3\"},"
                            + "{\"id\":\"2\",\"name\":\"车锁坏了\",\"parentId\":\"4\"}]}]}");
                }
                return new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}");
            }
        });
        // Granted up front so the photo flow goes straight to the picker instead of stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() throws Exception {
        // Queued main-looper work is run before the server goes away.
        Replies.idle();
        server.shutdown();
    }

    /** A finger tap on the middle of child, delivered through its row as the screen would. */
    static void tap(ViewGroup row, View child) {
        // getLeft and getTop are in the row's coordinates, so x and y give the child's centre in
        // the row that receives the event.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP event comes 50 ms after the DOWN at the same point, so it is read as a tap and
        // not as a drag.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handlers that the touch posted to the main looper.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendsTheRentedBicyclesFaultWithACroppedPhoto() throws Exception {
        SPUtils.saveSession("session-1");
        SPUtils.saveBicycleNo("B100456");
        // The rent's id 9 and bicycleNo become rentId and bikeNo in the submitted data.
        SPUtils.saveUserInfo(new Gson().fromJson("{\"bicycleRent\":{\"id\":9,\"bicycleNo\":\"B100456\"}}", UserInfo.class));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is started through its own helper, and its intent is taken from the host,
        // so the extras are the ones the app really sets.
        UploadFaultsActivity.newInstance(host);
        UploadFaultsActivity activity = Robolectric.buildActivity(UploadFaultsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        RecyclerView faults = activity.findViewById(R.id.rv_faults);
        // Polls for up to 100 × 50 ms = 5 s until the list shows both kinds.
        for (int i = 0; i < 100 && faults.getChildCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The second row is the kind with parentId 4, which is why both data entries expect
        // faultType 4.
        ViewGroup row = (ViewGroup) faults.getChildAt(1);
        // The row receives a real touch through the helper above, not just a performClick on the
        // checkbox.
        tap(row, row.findViewById(R.id.cb_fault));

        activity.findViewById(R.id.iv_fault).performClick();
        Replies.pickPhoto(activity);
        // Picking a photo leads straight to a crop request.
        assertEquals("com.android.camera.action.CROP", shadow.peekNextStartedActivityForResult().intent.getAction());
        File cropped = Replies.cropPhoto(activity);
        ((TextView) activity.findViewById(R.id.et_description)).setText("骑不动");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_submit).performClick();

        RecordedRequest request = null;
        for (int i = 0; i < 3 && (request == null || !request.getPath().startsWith("/fault_problem")); i++) {
            request = server.takeRequest(5, SECONDS);
        }
        HttpUrl url = request.getRequestUrl();
        assertEquals("/fault_problem/add", url.encodedPath());
        String data = url.queryParameter("data");
        // The data holds one entry for the ticked kind and one for the typed text, and both carry
        // the ticked kind's faultType.
        assertTrue(data, data.contains("{\"faultContent\":\"车锁坏了\",\"faultType\":\"4\"")
                && data.contains("{\"faultContent\":\"骑不动\",\"faultType\":\"4\"") && data.contains("\"bikeNo\":\"B100456\"")
                && data.contains("\"rentId\":\"9\"") && data.contains("\"fastFlag\":\"2\""));
        assertTrue(request.getBody().readUtf8().contains("filename=\"" + cropped.getName() + "\""));
        // Polls up to 50 × 50 ms = 2.5 s for the activity to finish after the success reply.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBicycleNumberIsScannedWhenNoneIsStored() throws Exception {
        SPUtils.saveSession("session-1");
        // No bicycle number is stored, so tapping the number item opens the scanner for a result.
        UploadFaultsActivity activity = Robolectric.buildActivity(UploadFaultsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.si_bikeNO).performClick();
        Intent scanIntent = shadow.getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?bicycleNo=800123");
        // Hands the scanner's result code and intent back to the report screen, as the system
        // would when the scanner closes.
        shadow.receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("800123", ((SegmentItem) activity.findViewById(R.id.si_bikeNO)).getRightText().getText().toString());
    }
}
