/*
 * Walks from the help page to the overdue-return refund claim and checks the request that the
 * claim sends. The help H5Activity is opened with code 1, its WebViewClient is handed the
 * seven-working-days link, and the CustomerServiceActivity it starts is built from that intent.
 * The test enters an order number, picks and crops a photo, chooses the payment channel and
 * submits. It then checks the multipart request to /bicycleRefundOverdue/save and the success
 * toast. setUp gives every request the same codeId 1 reply and grants the camera and image-reading
 * permissions used by the photo step.
 */
package com.obneren.xiaopinbike.feature.user.customerservice;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;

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

/** The help page's "seven working days" link opens the overdue-return refund claim, which is sent with its photo. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // One reply for every path, so the help page's own requests and the save request all
        // succeed.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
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

    /**
     * Depth-first search for the first WebView in the view tree, returning null when the subtree
     * holds none; the loop condition re-checks instanceof ViewGroup, so a leaf view skips the
     * loop.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void claimsTheRefundWithTheOrderNumberPhotoAndChannel() throws Exception {
        SPUtils.saveSession("session-1");
        // The plain Activity only serves as the caller for actionStart, and the intent it starts
        // is replayed into a built H5Activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        H5Activity.actionStart(host, 1);
        H5Activity help = Robolectric.buildActivity(H5Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = findWebView(help.getWindow().getDecorView());
        // The help page handles this URL itself: it finishes and starts the claim screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://h5.vendor-site.example/html/help/yajinyuchefei/qirigongzuori.html");
        assertTrue(help.isFinishing());
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        View submit = activity.findViewById(R.id.tv_submit);

        ((TextView) activity.findViewById(R.id.et_order_num)).setText("NO20240101");
        // An order number alone leaves submit disabled; the photo is also required.
        assertFalse(submit.isEnabled());
        Thread.sleep(1100); // taps within a second are dropped as double clicks
        activity.findViewById(R.id.iv_take_photo).performClick();
        // Feeds a picked image back to the screen; cropPhoto returns the cropped file, whose name
        // must appear in the upload.
        Replies.pickPhoto(activity);
        File cropped = Replies.cropPhoto(activity);
        assertTrue(submit.isEnabled());
        Thread.sleep(1100);
        // Runs the work posted by the earlier taps before the channel tap.
        ShadowLooper.idleMainLooper();
        // The tv_zhi_fu_bao choice is sent as payType 1.
        activity.findViewById(R.id.tv_zhi_fu_bao).performClick();
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        submit.performClick();

        // takeRequest returns null if nothing arrives within five seconds, so a missing save
        // request ends in a NullPointerException instead of a hang.
        RecordedRequest request = server.takeRequest(5, SECONDS);
        while (!request.getPath().startsWith("/bicycleRefundOverdue")) { // after the help page's own requests
            request = server.takeRequest(5, SECONDS);
        }
        HttpUrl url = request.getRequestUrl();
        assertEquals("/bicycleRefundOverdue/save", url.encodedPath());
        // The JSON travels in the data query parameter, while the photo goes in the multipart body
        // under the field name file.
        assertEquals("{\"sessionId\":\"session-1\",\"orderNo\":\"NO20240101\",\"payType\":\"1\"}", url.queryParameter("data"));
        assertTrue(request.getBody().readUtf8().contains("name=\"file\"; filename=\"" + cropped.getName() + "\""));
        // Waits for at most 50 rounds of 50 ms, about 2.5 seconds, for the reply to be handled and
        // the screen to finish.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
