/*
 * Appeals the ride fee of the latest order for the "forgot to return" reason, entering through
 * HelpCentre.tap on grid row 3. The test picks the reason and submits it, then enters a real ride
 * time in minutes. That submit starts GuideReturnParkingActivity for a result, and once RESULT_OK
 * is handed back the /rent/appeal body and the result text are checked.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.feature.user.customerhelp.HelpCentre;
import com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal.guide.GuideReturnParkingActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Appeal a ride fee ("forgot to return", with the real ride time) after the guide screen. */
@RunWith(RobolectricTestRunner.class)
public class FeeAppealActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void appealsARideFeeWithTheRealRideTime() throws Exception {
        server = TestServer.start();
        Replies replies = Replies.on(server).reply("/rent/appeal", "{\"codeId\":1,\"resData\":{\"hasResult\":true,\"success\":true}}");
        SPUtils.saveSession("s1");
        Intent intent = HelpCentre.tap(replies, String.format(HelpCentre.ORDER, 7, "东门"), 3);
        assertEquals(FeeAppealActivity.class.getName(), intent.getComponent().getClassName());

        FeeAppealActivity activity = Robolectric.buildActivity(FeeAppealActivity.class, intent).setup().get();
        // The label of option 02 is checked before it is tapped, so a reordered option list fails
        // here rather than in the body.
        assertEquals("忘记还车", Replies.text(activity, R.id.rb_question02));
        activity.findViewById(R.id.rb_question02).performClick();
        Thread.sleep(1000);
        activity.findViewById(R.id.tv_question_submit).performClick();
        // Submitting the reason makes another appeal-info request. The request is taken and the
        // looper idled before the reason line is read.
        replies.last("/rent/rentAppealInfo");
        Replies.idle();
        assertEquals("申诉原因：忘记还车", ((TextView) activity.findViewById(R.id.tv_appeal_reason)).getText().toString());
        EditText time = activity.findViewById(R.id.et_fee_time);
        // The time field is shown, and its submit stays disabled until a time is typed.
        assertTrue(time.isShown() && !activity.findViewById(R.id.bt_appeal_reason_submit).isEnabled());
        // The typed 10 is sent as the number applyRealRentTime 10. The order itself ran 601000 −
        // 1000 = 600000 ms.
        time.setText("10");
        Thread.sleep(1000);
        activity.findViewById(R.id.bt_appeal_reason_submit).performClick();

        ShadowActivity.IntentForResult guide = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GuideReturnParkingActivity.class.getName(), guide.intent.getComponent().getClassName());
        // The guide is not driven here. Its RESULT_OK is handed straight back, and that result
        // sends the appeal.
        shadowOf(activity).receiveResult(guide.intent, Activity.RESULT_OK, null);
        String body = replies.last("/rent/appeal").getBody().readUtf8();
        // apply1RemarkType 2 matches reason option 02, "忘记还车".
        assertTrue(body, body.contains("\"rentId\":7") && body.contains("\"apply1RemarkType\":2") && body.contains("\"applyRealRentTime\":10"));
        assertEquals("申诉成功", ((TextView) activity.findViewById(R.id.tv_appeal_result)).getText().toString());
    }
}
