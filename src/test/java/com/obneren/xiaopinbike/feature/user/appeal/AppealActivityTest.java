/*
 * Opens AppealActivity from a host with a deduction record, checks the record line, the prefilled
 * phone and the disabled submit, then types a reason and submits. The complaint request must carry
 * the session, record, reason and phone in its body, and the screen must finish with a success
 * toast. The session and phone are stored before the start because the screen reads them when it
 * is created.
 */
package com.obneren.xiaopinbike.feature.user.appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserLevelDetailInfo;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Appealing a behaviour-score deduction sends the record, the reason and the phone as a complaint. */
@RunWith(RobolectricTestRunner.class)
public class AppealActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void appealsADeduction() throws Exception {
        SPUtils.saveSession("s1");
        SPUtils.saveUserPhoneNum("13800000000");
        // Gives the complaint path a reply with codeId 1, which the screen takes as success.
        Replies.byPath(server, "rent/complaint", "{\"codeId\":1}");
        Activity member = Robolectric.buildActivity(Activity.class).setup().get();
        // The record is passed through the start helper, so its event name and points reach the
        // screen as intent extras.
        AppealActivity.actionStart(member, new Gson().fromJson("{\"eventTypeName\":\"违停\",\"points\":-10}", UserLevelDetailInfo.class));
        Activity activity = Robolectric.buildActivity(AppealActivity.class, shadowOf(member).getNextStartedActivity()).setup().get();
        // Only the start is compared, as event name, points and "分"; whatever follows the trailing
        // space is not checked.
        assertTrue(Replies.text(activity, R.id.tv_score_record).startsWith("违停 -10分 "));
        assertEquals("13800000000", Replies.text(activity, R.id.et_mobile));
        assertFalse(activity.findViewById(R.id.tv_submit).isEnabled());

        ((EditText) activity.findViewById(R.id.et_describe)).setText("当时车停在站点内");
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());
        activity.findViewById(R.id.tv_submit).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // Unlike the report screens, this call sends its JSON in the request body and not in a
        // data query parameter.
        String body = request.getBody().readUtf8();
        assertEquals("/rent/complaint", request.getPath());
        assertTrue(body, body.contains("\"sessionId\":\"s1\"") && body.contains("违停 -10分") && body.contains("当时车停在站点内")
                && body.contains("\"contactPhone\":\"13800000000\""));
        // The screen finishes only after the success reply has been handled.
        assertTrue(Replies.idleUntil(activity::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
