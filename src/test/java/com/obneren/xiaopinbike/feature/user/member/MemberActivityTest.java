/*
 * Drives the member screen against a stubbed server and checks what it renders from two replies:
 * the level card and score progress from rider/userLevel, and the first page of score history from
 * rider/sourcePage. Session and phone are saved before the activity is built, because the screen
 * reads them when it is created and sends the session in both request paths. Once the replies
 * land, the test lays out the history list so its rows exist. It then clicks the rows and the
 * title bar's right text to check where each one leads.
 */
package com.obneren.xiaopinbike.feature.user.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.user.appeal.AppealActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Member level card, behaviour-score progress and history; only a deduction row leads to the appeal. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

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
    public void showsLevelScoreAndHistory() throws Exception {
        SPUtils.saveSession("s1");
        SPUtils.saveUserPhoneNum("13800000000");
        // Arguments alternate between a request path and the JSON reply the test server gives for
        // it.
        Replies.byPath(server,
                "rider/userLevel?sessionId=s1", "{\"codeId\":1,\"resData\":{\"userSource\":{\"userLevel\":2,"
                        + "\"userLevelName\":\"金牌会员\",\"sourceValue\":620},\"currentLevel\":{\"exceed\":500},\"lastLevel\":{\"exceed\":1000}}}",
                "rider/sourcePage?sessionId=s1&pageNo=1&pageSize=20", "{\"codeId\":1,\"resData\":{\"pageNo\":1,\"totalPage\":1,"
                        + "\"list\":[{\"eventTypeName\":\"规范停车\",\"points\":5,\"createTime\":0},"
                        + "{\"eventTypeName\":\"违停\",\"points\":-10,\"createTime\":0}]}}");
        Activity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // The eleven-digit number comes back with its middle four digits starred.
        assertEquals("138****0000", Replies.text(activity, R.id.tv_phone_number));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both replies arrive asynchronously, so the test waits until the level name and both
        // history rows are in before it reads the other fields.
        assertTrue(Replies.idleUntil(() -> "金牌会员".equals(Replies.text(activity, R.id.tv_member_status))
                && list.getAdapter().getItemCount() == 2));
        assertEquals("当前行为分：620", Replies.text(activity, R.id.tv_user_source));
        assertEquals("下一等级 1000", Replies.text(activity, R.id.tv_last_source));
        assertEquals("620/1000", Replies.text(activity, R.id.tv_progress_bar));
        // The bar's max of 500 matches currentLevel.exceed and also the 1000 − 500 gap to the next
        // level, so this data does not tell which one the screen uses; the 620/1000 label pairs
        // the score with lastLevel.exceed.
        assertEquals(500, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getMax());

        // RecyclerView creates row views only during layout, so without measuring and laying it
        // out here getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        // The +5 parking row starts nothing; only the −10 row below opens the appeal screen.
        list.getChildAt(0).performClick();
        assertNull(Replies.started(activity));
        list.getChildAt(1).performClick();
        assertEquals(AppealActivity.class.getName(), Replies.started(activity));
        assertEquals("会员规则", Replies.text(activity, R.id.right_tv));
        activity.findViewById(R.id.right_tv).performClick();
        assertEquals(H5Activity.class.getName(), Replies.started(activity));
    }
}
