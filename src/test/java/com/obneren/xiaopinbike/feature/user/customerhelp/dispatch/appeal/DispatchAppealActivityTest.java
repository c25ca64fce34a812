/*
 * Appeals the dispatch fee of the latest order, entering through HelpCentre.tap on grid row 2 with
 * order 7. The test checks the appeal-info lookup and the screen's start site, submits, and reads
 * the /rent/dispatch/appeal body and the result text. It then checks that the upload-record link
 * starts QuestionUploadRecordActivity.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.feature.user.customerhelp.HelpCentre;
import com.obneren.xiaopinbike.feature.user.customerhelp.record.QuestionUploadRecordActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Appeal the dispatch fee of the latest order from the help centre; the result shows, records are one tap away. */
@RunWith(RobolectricTestRunner.class)
public class DispatchAppealActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void appealsTheDispatchFee() throws Exception {
        server = TestServer.start();
        // With hasResult false, the result line is expected to say the appeal was submitted and
        // awaits review, not that it succeeded.
        Replies replies = Replies.on(server).reply("/rent/dispatch/appeal", "{\"codeId\":1,\"resData\":{\"hasResult\":false}}");
        SPUtils.saveSession("s1");
        Intent intent = HelpCentre.tap(replies, String.format(HelpCentre.ORDER, 7, "东门"), 2);
        // The appeal-info lookup is made for the latest order, so its body carries rentId 7.
        assertTrue(replies.last("/rent/rentAppealInfo").getBody().readUtf8().contains("\"rentId\":7"));
        assertEquals(DispatchAppealActivity.class.getName(), intent.getComponent().getClassName());

        DispatchAppealActivity activity = Robolectric.buildActivity(DispatchAppealActivity.class, intent).setup().get();
        assertEquals("东门", ((TextView) activity.findViewById(R.id.tv_start_site)).getText().toString());
        Thread.sleep(1000);
        activity.findViewById(R.id.tv_submit).performClick();
        String body = replies.last("/rent/dispatch/appeal").getBody().readUtf8();
        // apply2Type 1 marks an appeal. The reduction test sends 2 to the same path.
        assertTrue(body, body.contains("\"rentId\":7") && body.contains("\"apply2Type\":1"));
        assertEquals("申诉已提交，等待系统审核。", ((TextView) activity.findViewById(R.id.tv_appeal_result)).getText().toString());

        Thread.sleep(1000);
        // The record link opens the upload-record list without any server call checked here.
        activity.findViewById(R.id.tv_upload_record).performClick();
        assertEquals(QuestionUploadRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
