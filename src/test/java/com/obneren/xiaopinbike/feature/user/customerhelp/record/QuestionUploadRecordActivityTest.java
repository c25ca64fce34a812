/*
 * Drives the appeal-and-report record list against a mock server that returns two records: an
 * appeal with dataType 1 and a lost-item report with dataType 3. The test checks that the first
 * page request carries the saved session and paging values. It checks each row's title and status
 * text, then clicks each row and builds the activity named by the started intent. The appeal opens
 * the timeline screen and the report opens the reply screen, and each is checked for its text.
 * tearDown calls Replies.idle before shutting the server, which the test itself starts.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of my appeals and reports; an appeal opens its timeline, a lost-item report its reply. */
@RunWith(RobolectricTestRunner.class)
public class QuestionUploadRecordActivityTest {

    /**
     * Assigned at the start of the test rather than in a setup method, and shut down in tearDown.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        server.shutdown();
    }

    /**
     * Reads the text of the TextView with the given id under root; the cast fails if that id names
     * another kind of view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tracksAnAppealAndALostItemReport() throws Exception {
        server = TestServer.start();
        // The second record has no status or moped fields, yet its row must read 查看回复 and its
        // detail screen must show the lost-item type and the completeReply text.
        Replies replies = Replies.on(server).reply("/rent/problemPushListPage", "{\"codeId\":1,\"resData\":{\"totalCount\":2,"
                + "\"pageSize\":10,\"totalPage\":1,\"lastPage\":true,\"list\":["
                + "{\"id\":1,\"dataType\":1,\"applyType\":2,\"apply2Type\":1,\"applyStatus\":0,\"mopedType\":1,\"rentEndTime\":601000,"
                + "\"applyTime\":700000,\"payRentAmount\":8.0},"
                + "{\"id\":2,\"dataType\":3,\"applyType\":2,\"applyTime\":800000,\"applyRemark\":\"黑色平板\",\"completeReply\":\"已找到\"}]}}");
        SPUtils.saveSession("s1");
        QuestionUploadRecordActivity records = Robolectric.buildActivity(QuestionUploadRecordActivity.class).setup().get();
        // The activity requests page 1 during setup, so the body is already recorded here; it must
        // hold session s1, saved just before, together with pageNo 1 and pageSize 10.
        String body = replies.last("/rent/problemPushListPage").getBody().readUtf8();
        assertTrue(body, body.contains("\"sessionId\":\"s1\"") && body.contains("\"pageNo\":1") && body.contains("\"pageSize\":10"));

        RecyclerView list = records.findViewById(R.id.recycler_view);
        // Replies.row is asked for the second row before children 0 and 1 are read straight from
        // the list by position.
        Replies.row(list, 1);
        View appeal = list.getChildAt(0);
        assertEquals("调度费申诉", text(appeal, R.id.item_tv_question_title));
        assertEquals("审核中", text(appeal, R.id.item_tv_status));
        assertEquals("查看回复", text(list.getChildAt(1), R.id.item_tv_status));

        // The click only starts an activity, so the started intent is replayed into a fresh
        // QuestionDisposeRecordActivity to check its first timeline step.
        appeal.performClick();
        Intent timeline = shadowOf(records).getNextStartedActivity();
        QuestionDisposeRecordActivity detail = Robolectric.buildActivity(QuestionDisposeRecordActivity.class, timeline).setup().get();
        assertEquals("已提交", text(detail.getWindow().getDecorView(), R.id.tv_step_01));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_step_01_desc).contains("上报问题：调度费申诉"));

        // The lost-item row leads to a different screen, QuestionDisposeRecord2Activity, built the
        // same way from the next started intent.
        list.getChildAt(1).performClick();
        QuestionDisposeRecord2Activity lost = Robolectric.buildActivity(QuestionDisposeRecord2Activity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        assertEquals("类型：失物寻找", text(lost.getWindow().getDecorView(), R.id.tv_question_type));
        assertEquals("遗失的物品：电脑", text(lost.getWindow().getDecorView(), R.id.tv_type_desc));
        assertEquals("已找到", text(lost.getWindow().getDecorView(), R.id.tv_platform_reply));
    }
}
