/*
 * Drives the tabbed help screen against a MockWebServer that records every request and replies by
 * path. Common session, user and operator values are stored in setUp before any screen is started.
 * One test checks the question tab and opening a question page. The report helper runs the shared
 * flow on the fault or violation tab: wait for kinds, tick one, scan a number, type a description,
 * add a photo and submit. It returns the last request's URL so each test can check its endpoint
 * and data.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport.MopedFaultReportFragment;
import com.obneren.xiaopinbike.feature.user.customerhelp.riderreport.RiderReportFragment;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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

/** The old tabbed help: common questions, fault report and violation report tabs. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHelpActivityTest {

    private MockWebServer server;
    /**
     * Requests are added on server threads and read on the test thread, so a copy-on-write list
     * avoids concurrent-modification errors.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getPath();
                if (path.startsWith("/common_problem/getList?operatorId=3")) {
                    return new MockResponse().setBody("{\"codeId\":1,\"resData\":[{\"h5Name\":\"如何还车\",\"h5Url\":\"https://h5.example/return.html\"}]}");
                } else if (path.startsWith("/xp_rider/getFaultType")) {
                    return new MockResponse().setBody("{\"codeId\":1,\"resData\":[{\"id\":7,\"name\":\"刹车失灵\"}]}");
                }
                // Every other path gets success with a string resData, which also covers the
                // submit calls.
                return new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\",\"resData\":\"0571-0000\"}");
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        SPUtils.saveSession("session-1");
        SPUtils.saveUserInfo(new UserInfo());
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":3}", OperatorBean.class));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Starts the screen through its helper with a tab index: 0 is questions, 1 fault report and 2
     * violation report in these tests.
     */
    private CustomerHelpActivity start(int tab) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerHelpActivity.actionStart(host, tab);
        return Robolectric.buildActivity(CustomerHelpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsTheCommonQuestionsAndOpensOne() throws Exception {
        CustomerHelpActivity activity = start(0);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Three pages, and page 2's title is the violation-report tab.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("违规举报", pager.getAdapter().getPageTitle(2));

        // Fragment 0 is the question list; its recycler is looked up in the fragment's own view.
        RecyclerView questions = activity.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> questions.getChildCount() == 1));
        assertEquals("如何还车", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        questions.getChildAt(0).performClick();
        Intent h5 = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        // The question's URL travels to H5Activity as the H5REQ_URL extra.
        assertEquals("https://h5.example/return.html", h5.getStringExtra(H5Activity.H5REQ_URL));
    }

    /** Waits for the kinds shown, scans the number, ticks the first kind, adds a photo and a text, submits; gives the report request. */
    private HttpUrl report(CustomerHelpActivity activity, Class<? extends Fragment> tab, int kindCount) throws Exception {
        Fragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            fragment = tab.isInstance(f) ? f : fragment;
        }
        View page = fragment.getView();
        ShadowActivity shadow = shadowOf(activity);
        RecyclerView kinds = page.findViewById(R.id.recycler_view);
        // kindCount depends on the tab: 1 for fault report, matching the single kind served, and 3
        // for the violation tab.
        assertTrue(Replies.idleUntil(() -> kinds.getChildCount() == kindCount));
        kinds.getChildAt(0).findViewById(R.id.cb_fault_content).performClick();
        page.findViewById(R.id.ll_require_bk_no).performClick();
        Intent scanIntent = shadow.getNextStartedActivityForResult().intent;
        ScanUnLockActivity scan = Robolectric.buildActivity(ScanUnLockActivity.class, scanIntent).setup().get();
        ((ZBarView) scan.findViewById(R.id.zbarview)).scanned("http://h5.pin-bike.com/down.html?code=800123");
        shadow.receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("800123", ((TextView) page.findViewById(R.id.et_bike_no)).getText().toString());
        ((TextView) page.findViewById(R.id.et_describe)).setText("挡住路口");
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.iv_take_photo).performClick();
        File photo = Replies.pickPhoto(activity);
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.bt_submit).performClick();
        // The screen finishes only after the submit reply, so once it has finished the submit is
        // already recorded.
        assertTrue(Replies.idleUntil(() -> activity.isFinishing()));
        // The submit is taken as the newest recorded request, which holds because nothing else is
        // sent after it.
        RecordedRequest last = requests.get(requests.size() - 1);
        assertTrue(last.getBody().readUtf8().contains("filename=\"" + photo.getName() + "\""));
        return last.getRequestUrl();
    }

    @Test
    public void faultReportTabSendsTheFault() throws Exception {
        HttpUrl url = report(start(1), MopedFaultReportFragment.class, 1);
        assertEquals("/xp_rider/faultFeedback", url.encodedPath());
        String data = url.queryParameter("data");
        assertTrue(data, data.contains("\"mopedNo\":\"800123\"") && data.contains("\"faultType\":\"7\"")
                && data.contains("\"faultContent\":\"挡住路口\"") && data.contains("\"fastFlag\":\"1\""));
        assertEquals("报障成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void riderReportTabSendsTheReport() throws Exception {
        HttpUrl url = report(start(2), RiderReportFragment.class, 3);
        assertEquals("/rider/report", url.encodedPath());
        String data = url.queryParameter("data");
        // The violation report puts the ticked kind's label before the typed text, separated by a
        // space.
        assertTrue(data, data.contains("\"bikeNo\":\"800123\"") && data.contains("\"type\":\"2\"")
                && data.contains("\"feedbackContent\":\"加私锁 挡住路口\""));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
