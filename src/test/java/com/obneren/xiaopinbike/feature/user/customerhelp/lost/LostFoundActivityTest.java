/*
 * Reports a lost item against a chosen order. LostFoundActivity loads the rider's orders and shows
 * the first order's return site. The test picks an item type, describes it and switches to the
 * second order through a popup. It then submits and checks the data parameter sent to
 * /xp_rider/lostPropertyReport, the toast, and that the screen finishes.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.lost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Report a lost item, naming the order it was left on. */
@RunWith(RobolectricTestRunner.class)
public class LostFoundActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void reportsALostItemOnAChosenOrder() throws Exception {
        server = TestServer.start();
        // The two orders differ in orderNo, endTime and sitenameReturn. The first, NO7 at 东门, is
        // expected on screen at start.
        Replies replies = Replies.on(server).reply("/xp_rider/canAppealRecordList", "{\"codeId\":1,\"resData\":["
                + "{\"id\":7,\"orderNo\":\"NO7\",\"mopedType\":1,\"endTime\":601000,\"sitenameReturn\":\"东门\"},"
                + "{\"id\":9,\"orderNo\":\"NO9\",\"mopedType\":1,\"endTime\":901000,\"sitenameReturn\":\"西门\"}]}");
        SPUtils.saveSession("s1");
        LostFoundActivity activity = Robolectric.buildActivity(LostFoundActivity.class).setup().get();
        replies.last("/xp_rider/canAppealRecordList");
        assertEquals("东门", ((TextView) activity.findViewById(R.id.tv_end_site)).getText().toString());

        // The label of option 02 is checked before it is tapped, so the type sent below is known
        // to mean 电脑.
        assertEquals("电脑", Replies.text(activity, R.id.rb_lost_property_02));
        activity.findViewById(R.id.rb_lost_property_02).performClick();
        ((EditText) activity.findViewById(R.id.et_desc)).setText("黑色笔记本电脑");
        // Order-verify option 02 opens the order popup. Idling lets the popup exist before it is
        // fetched, and row 1 switches to NO9 at 西门.
        activity.findViewById(R.id.rb_order_verify_02).performClick();
        Replies.idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Replies.row(popup.findViewById(R.id.recycler_view), 1).performClick();
        assertEquals("西门", ((TextView) activity.findViewById(R.id.tv_end_site)).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_submit).isEnabled());

        Thread.sleep(1000);
        activity.findViewById(R.id.tv_submit).performClick();
        // This report is sent in the data query parameter, not in a body. lostPropertyType goes as
        // the string "2" for option 02.
        String data = replies.last("/xp_rider/lostPropertyReport").getRequestUrl().queryParameter("data");
        assertTrue(data, data.contains("\"lostPropertyType\":\"2\"") && data.contains("\"lostPropertyDescription\":\"黑色笔记本电脑\"")
                && data.contains("\"orderNo\":\"NO9\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // On success the screen finishes instead of starting another one.
        assertTrue(activity.isFinishing());
    }
}
