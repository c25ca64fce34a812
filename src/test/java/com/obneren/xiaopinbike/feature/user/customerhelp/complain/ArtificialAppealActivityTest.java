/*
 * Files a manual ride-fee complaint through three screens backed by a MockWebServer.
 * ArtificialAppealActivity opens AppealOrderSelectActivity, which asks for the complaint-eligible
 * orders and shows one of them. The test switches to another order through a popup list, moves on
 * to AppealSubmitActivity, types a description and submits. It then reads the /rent/complaint body
 * and checks that the help centre is started next.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A manual complaint about a ride fee: pick the order (another one from the list), describe it, send it. */
@RunWith(RobolectricTestRunner.class)
public class ArtificialAppealActivityTest {

    /**
     * Template filled with an id (%d), a start site (%s) and a complaintStatus (%d). For example,
     * format(ORDER, 5, "已投诉", 1) gives an order that has already been complained about.
     */
    private static final String ORDER = "{\"id\":%d,\"mopedType\":1,\"payStatus\":2,\"startTime\":1000,\"endTime\":601000,"
            + "\"sitenameRent\":\"%s\",\"complaintStatus\":%d,\"dispatchAmount\":0.0}";
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void complainsAboutTheFeeOfAChosenOrder() throws Exception {
        server = TestServer.start();
        // Three orders are queued: id 5 has complaintStatus 1, and ids 6 and 7 have 0. The screen
        // is expected to open on id 6 (东门), not on id 5, which comes first in the list.
        Replies replies = Replies.on(server).reply("/xp_rider/canAppealRecordList", "{\"codeId\":1,\"resData\":["
                + String.format(ORDER, 5, "已投诉", 1) + "," + String.format(ORDER, 6, "东门", 0) + "," + String.format(ORDER, 7, "西门", 0) + "]}");
        SPUtils.saveSession("s1");
        ArtificialAppealActivity menu = Robolectric.buildActivity(ArtificialAppealActivity.class).setup().get();
        Thread.sleep(1000);
        menu.findViewById(R.id.cl_fee_question).performClick();
        AppealOrderSelectActivity select = Robolectric.buildActivity(AppealOrderSelectActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // The list request carries its filter in the data query parameter. The fee path must send
        // queryType "2".
        assertTrue(replies.last("/xp_rider/canAppealRecordList").getRequestUrl().queryParameter("data").contains("\"queryType\":\"2\""));
        assertEquals("东门", ((TextView) select.findViewById(R.id.tv_start_site)).getText().toString());

        Thread.sleep(1000);
        // Other order opens a popup list. Row 1 is expected to be 西门, id 7, which then replaces
        // the shown order.
        select.findViewById(R.id.tv_other_order).performClick();
        Replies.idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Replies.row(popup.findViewById(R.id.recycler_view), 1).performClick();
        assertEquals("西门", ((TextView) select.findViewById(R.id.tv_start_site)).getText().toString());
        Thread.sleep(1000);
        select.findViewById(R.id.tv_next).performClick();
        Intent submitIntent = shadowOf(select).getNextStartedActivity();

        AppealSubmitActivity submit = Robolectric.buildActivity(AppealSubmitActivity.class, submitIntent).setup().get();
        assertEquals("骑行费投诉", ((TextView) submit.findViewById(R.id.tv_fee_appeal_title)).getText().toString());
        // Submit stays disabled until a description and a phone number are entered.
        assertFalse(submit.findViewById(R.id.tv_submit).isEnabled());
        ((EditText) submit.findViewById(R.id.et_describe)).setText("多收了费用");
        ((EditText) submit.findViewById(R.id.et_mobile)).setText("13800000000");
        // The indicator reads 5, the length of the five-character description just typed.
        assertEquals("5", ((TextView) submit.findViewById(R.id.tv_indicator)).getText().toString());
        Thread.sleep(1000);
        submit.findViewById(R.id.tv_submit).performClick();
        String body = replies.last("/rent/complaint").getBody().readUtf8();
        // applyType 1 and rentId 7 show that the order chosen in the popup is sent, not the one
        // first shown.
        assertTrue(body, body.contains("\"applyType\":1") && body.contains("\"rentId\":7") && body.contains("\"applyRemark\":\"多收了费用\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CustomerHelpNewActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
    }
}
