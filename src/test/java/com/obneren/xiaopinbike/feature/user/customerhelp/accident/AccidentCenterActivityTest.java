/*
 * Walks two accident reports through the real screens under Robolectric, with a MockWebServer in
 * place of the backend. Each test starts the server and saves a session. It then builds each next
 * activity from the Intent the previous one started, fills in its views and taps submit, and
 * finally reads the body sent to /questionRecord/add. The rider path runs AccidentCenterActivity,
 * OrderSelectActivity and SurveyCyclistActivity, with a photo upload on the way. The police path
 * goes straight from AccidentCenterActivity to SurveyPoliceActivity. Both paths end by checking
 * that CustomerHelpNewActivity is started next.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.order.OrderSelectActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyCyclistActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey.SurveyPoliceActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A rider reports an accident (identity, order, survey with one photo); the police ask for records. */
@RunWith(RobolectricTestRunner.class)
public class AccidentCenterActivityTest {

    /**
     * Each test assigns this at its start, and tearDown shuts it down, so tearDown expects it to
     * be set.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // Replies.idle runs before the server shuts down, so any work it handles still happens
        // while the server is up.
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void aRiderReportsAnAccidentWithAPhoto() throws Exception {
        server = TestServer.start();
        // Canned replies are queued for the order list and the photo upload. /questionRecord/add
        // gets no reply here and is only read back below.
        Replies replies = Replies.on(server)
                .reply("/xp_rider/canAppealRecordList", "{\"codeId\":1,\"resData\":[{\"id\":7,\"orderNo\":\"NO7\",\"mopedType\":1,"
                        + "\"payStatus\":2,\"startTime\":1000,\"endTime\":601000}]}")
                .reply("/xp_rider/ossPicUpload", "{\"codeId\":1,\"resData\":\"https://oss.example/p.jpg\"}");
        // The session is saved before any activity is built.
        SPUtils.saveSession("s1");
        // Camera and image permissions are granted up front, so the photo tap further down is
        // expected to start a picker for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        AccidentCenterActivity centre = Robolectric.buildActivity(AccidentCenterActivity.class).setup().get();
        // Identity option 01 leads to the order list. Option 03, used in the police test, leads to
        // the police survey instead.
        centre.findViewById(R.id.rb_identity_01).performClick();
        Thread.sleep(1000);
        centre.findViewById(R.id.tv_next).performClick();
        Intent orders = shadowOf(centre).getNextStartedActivity();
        assertEquals(OrderSelectActivity.class.getName(), orders.getComponent().getClassName());

        // The order screen is built from the Intent the centre started, so any extras in that
        // Intent reach it.
        OrderSelectActivity select = Robolectric.buildActivity(OrderSelectActivity.class, orders).setup().get();
        // The list request is taken before row 0, which is order NO7, is tapped. Its content is
        // not checked.
        replies.last("/xp_rider/canAppealRecordList");
        Replies.row(select.findViewById(R.id.recycler_view), 0).performClick();
        Thread.sleep(1000);
        select.findViewById(R.id.tv_next).performClick();
        SurveyCyclistActivity survey = Robolectric.buildActivity(SurveyCyclistActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();

        survey.findViewById(R.id.rb_impaired_01).performClick();
        survey.findViewById(R.id.rb_repair_02).performClick();
        survey.findViewById(R.id.rb_accident_type_01).performClick();
        ((EditText) survey.findViewById(R.id.et_accident_course_des)).setText("路口相撞");
        ((EditText) survey.findViewById(R.id.et_mobile)).setText("13800000000");
        // Every survey field is set before the consent box is ticked and the time is picked.
        survey.findViewById(R.id.cb_accredit).performClick();
        Thread.sleep(1000);
        // The tap opens a time picker in a popup window. Idling first lets the popup exist before
        // the latest one is fetched and confirmed.
        survey.findViewById(R.id.tv_select_time).performClick();
        Replies.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_sure).performClick();
        // Only the shape is checked: a four-digit year, then month, day, hour and minute. The
        // actual value depends on the clock.
        assertTrue(((TextView) survey.findViewById(R.id.tv_select_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        Thread.sleep(1000);
        survey.findViewById(R.id.iv_take_photo).performClick();
        // The photo tap is expected to start an activity for result. Its Intent is passed back
        // below as the request being answered.
        Intent picker = shadowOf(survey).getNextStartedActivityForResult().intent;
        File photo = new File(survey.getCacheDir(), "accident.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 ARGB bitmap is written as a PNG into the cache dir, so the faked result
            // points at a real, readable file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // The picker's answer is faked as a path list under select_result. Delivering it is what
        // leads to the ossPicUpload request read next.
        shadowOf(survey).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        RecordedRequest upload = replies.last("/xp_rider/ossPicUpload");
        // The multipart body must name the file accident.png. The URL from the canned upload reply
        // is expected later in the report.
        assertTrue(upload.getBody().readUtf8().contains("filename=\"accident.png\""));
        // One thumbnail is added for the one photo, and submit is enabled with all fields and the
        // photo in place.
        assertEquals(1, ((LinearLayout) survey.findViewById(R.id.show_photo_layout)).getChildCount());
        assertTrue(survey.findViewById(R.id.tv_submit).isEnabled());

        Thread.sleep(1000);
        survey.findViewById(R.id.tv_submit).performClick();
        // The report must carry the chosen order NO7, reportType 0 for the rider path, and the
        // uploaded photo URL.
        String report = replies.last("/questionRecord/add").getBody().readUtf8();
        assertTrue(report, report.contains("\"orderNo\":\"NO7\"") && report.contains("\"reportType\":0")
                && report.contains("\"accidentDescriptionUrls\":\"https://oss.example/p.jpg\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After the success toast, the flow returns to the help centre.
        assertEquals(CustomerHelpNewActivity.class.getName(), shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePoliceAskForRecords() throws Exception {
        server = TestServer.start();
        Replies replies = Replies.on(server);
        SPUtils.saveSession("s1");
        AccidentCenterActivity centre = Robolectric.buildActivity(AccidentCenterActivity.class).setup().get();
        // Identity option 03 skips order selection and starts the police survey directly.
        centre.findViewById(R.id.rb_identity_03).performClick();
        Thread.sleep(1000);
        centre.findViewById(R.id.tv_next).performClick();
        SurveyPoliceActivity police = Robolectric.buildActivity(SurveyPoliceActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();

        ((EditText) police.findViewById(R.id.et_unit)).setText("东城派出所");
        // Service type 02 is expected to reach the body as the policeService text checked below.
        police.findViewById(R.id.rb_service_type_02).performClick();
        ((EditText) police.findViewById(R.id.et_requirement)).setText("调取骑行记录");
        ((EditText) police.findViewById(R.id.et_mobile)).setText("13800000000");
        police.findViewById(R.id.cb_accredit).performClick();
        police.findViewById(R.id.tv_submit).performClick();
        // A police report carries reportType 2 and the typed work unit. No order is picked on this
        // path.
        String report = replies.last("/questionRecord/add").getBody().readUtf8();
        assertTrue(report, report.contains("\"reportType\":2") && report.contains("\"policeService\":\"警方案件调取用户信息\"")
                && report.contains("\"workUnit\":\"东城派出所\""));
        assertEquals(CustomerHelpNewActivity.class.getName(), shadowOf(police).getNextStartedActivity().getComponent().getClassName());
    }
}
