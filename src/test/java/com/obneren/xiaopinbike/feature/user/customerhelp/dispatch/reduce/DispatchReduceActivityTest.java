/*
 * Asks for a dispatch-fee reduction of an order other than the latest one, entering through
 * HelpCentre.tap on grid row 6. The reduction screen loads the eligible orders, and the test picks
 * another one from a popup. Submit first starts GuideReturnParkingActivity for a result. The test
 * drives that guide to RESULT_OK and hands the result back, and only then reads the request and
 * the success text.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Ask for a dispatch-fee reduction for another order, after the guide screen. */
@RunWith(RobolectricTestRunner.class)
public class DispatchReduceActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void asksForAReductionOfAnotherOrder() throws Exception {
        server = TestServer.start();
        // Two eligible orders are queued: id 7 (东门), the latest, and id 9 (西门). The appeal reply
        // reports a finished success.
        Replies replies = Replies.on(server)
                .reply("/xp_rider/canAppealRecordList", "{\"codeId\":1,\"resData\":[" + String.format(HelpCentre.ORDER, 7, "东门")
                        + "," + String.format(HelpCentre.ORDER, 9, "西门") + "]}")
                .reply("/rent/dispatch/appeal", "{\"codeId\":1,\"resData\":{\"hasResult\":true,\"success\":true}}");
        SPUtils.saveSession("s1");
        Intent intent = HelpCentre.tap(replies, String.format(HelpCentre.ORDER, 7, "东门"), 6);
        assertEquals(DispatchReduceActivity.class.getName(), intent.getComponent().getClassName());

        DispatchReduceActivity activity = Robolectric.buildActivity(DispatchReduceActivity.class, intent).setup().get();
        // The list request is taken before the popup is opened. Its content is not checked.
        replies.last("/xp_rider/canAppealRecordList");
        Thread.sleep(1000);
        activity.findViewById(R.id.ll_other_order).performClick();
        Replies.idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 1 is id 9, 西门, which must replace the latest order on screen.
        Replies.row(popup.findViewById(R.id.recycler_view), 1).performClick();
        assertEquals("西门", ((TextView) activity.findViewById(R.id.tv_start_site)).getText().toString());

        Thread.sleep(1000);
        activity.findViewById(R.id.tv_submit).performClick();
        // Submit does not post yet. It starts the guide for a result, and the request is read only
        // after that result is delivered.
        ShadowActivity.IntentForResult guide = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<GuideReturnParkingActivity> guideScreen = Robolectric.buildActivity(GuideReturnParkingActivity.class, guide.intent).setup();
        // In this mode the guide's button reads 申请减免, and tapping it sets RESULT_OK.
        assertEquals("申请减免", ((TextView) guideScreen.get().findViewById(R.id.tv_sure)).getText().toString());
        guideScreen.get().findViewById(R.id.tv_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(guideScreen.get()).getResultCode());
        // The two controllers are not linked, so the guide's result is handed back to the
        // reduction screen by hand.
        shadowOf(activity).receiveResult(guide.intent, Activity.RESULT_OK, null);

        String body = replies.last("/rent/dispatch/appeal").getBody().readUtf8();
        // rentId 9 shows the popup choice was sent. apply2Type 2 marks a reduction, against 1 for
        // an appeal.
        assertTrue(body, body.contains("\"rentId\":9") && body.contains("\"apply2Type\":2"));
        assertEquals("减免成功", ((TextView) activity.findViewById(R.id.tv_appeal_result)).getText().toString());
    }
}
