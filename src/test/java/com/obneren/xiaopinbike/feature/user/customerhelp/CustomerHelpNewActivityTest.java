/*
 * Drives CustomerHelpNewActivity against canned replies for the hotline number, system settings,
 * FAQ list and latest moped order. setUp builds the screen only after the replies, session and
 * operator are in place, because its opening requests use them. The tests check the function grid,
 * order card and FAQ links, then the contact popup with its phone call and online chat. The last
 * test covers a first number fetch that fails and a later tap that fetches the number again.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.feature.user.customerhelp.complain.ArtificialAppealActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The help centre (function grid, latest order, FAQ) and contacting customer service. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHelpNewActivityTest {

    private MockWebServer server;
    private Replies replies;
    /**
     * Built once in setUp and shared by the first two tests; the third builds a second screen of
     * its own.
     */
    private CustomerHelpNewActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The order reply has payStatus 2 and start and end times 600000 ms apart; only the status
        // text and start site are asserted.
        replies = Replies.on(server).reply("/dictionary/view", "{\"codeId\":1,\"resData\":\"0100-5550000\"}")
                .reply("/xpSystemSetting/info", "{\"codeId\":1,\"resData\":{\"maintainStatus\":1}}")
                .reply("/common_problem/getList", "{\"codeId\":1,\"resData\":[{\"h5Name\":\"如何还车\",\"h5Url\":\"https://web.example/faq1\"}]}")
                .reply("/xp_rider/rentPage", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"list\":[{\"id\":7,\"mopedType\":1,"
                        + "\"payStatus\":2,\"startTime\":1000,\"endTime\":601000,\"sitenameRent\":\"东门\"}]}}");
        SPUtils.saveSession("s1");
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":3}", OperatorBean.class));
        activity = Robolectric.buildActivity(CustomerHelpNewActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        server.shutdown();
    }

    @Test
    public void showsGridLatestOrderAndQuestions() throws Exception {
        // The operatorId sent comes from the operator stored with id 3.
        assertEquals("3", replies.last("/common_problem/getList").getRequestUrl().queryParameter("operatorId"));
        // The returned request is unused; the call only confirms the order request arrived before
        // the order card is read.
        replies.last("/xp_rider/rentPage");
        // Ten grid items are spread over two pages, one dot per page.
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.rv_page)).getAdapter().getItemCount());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_page_dot)).getChildCount());
        assertEquals("已完成", ((TextView) activity.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("东门", ((TextView) activity.findViewById(R.id.tv_start_site)).getText().toString());

        View question = Replies.row(activity.findViewById(R.id.recycler_view), 0);
        assertEquals("如何还车", ((TextView) question.findViewById(R.id.tv_name)).getText().toString());
        question.performClick();
        assertEquals("https://web.example/faq1", shadowOf(activity).getNextStartedActivity().getStringExtra(H5Activity.H5REQ_URL));

        // Grid item 7 opens ArtificialAppealActivity.
        Replies.row(activity.findViewById(R.id.rv_page), 7).performClick();
        assertEquals(ArtificialAppealActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Waits a second so the next tap is not dropped as a double click.
        Thread.sleep(1000);
        activity.findViewById(R.id.ll_moped_order).performClick();
        assertEquals(TravelRouteInfoNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactsServiceByPhoneOrOnlineChat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        // Confirms the settings reply with maintainStatus 1 was fetched before the popup is
        // opened.
        replies.last("/xpSystemSetting/info");
        Thread.sleep(1000);
        activity.findViewById(R.id.bt_contact).performClick();
        Replies.idle();
        // The popup belongs to the application shadow, so it is found there and not through the
        // activity.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("机器人客服", ((TextView) popup.findViewById(R.id.kefu_online)).getText().toString());
        popup.findViewById(R.id.ll_customer_phone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        // The dialog shows the number from the /dictionary/view reply.
        assertEquals("0100-5550000", ((TextView) call.findViewById(R.id.tv_content)).getText().toString());
        call.findViewById(R.id.tv_right).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0100-5550000", dial.getDataString());

        Thread.sleep(1000);
        activity.findViewById(R.id.bt_contact).performClick();
        Replies.idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_customer_online).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra(ServiceMessageActivity.EXTRA_TITLE).contains("客服"));
    }

    @Test
    public void contactsServiceWhenTheFirstNumberFetchFailed() throws Exception {
        // The number request from setUp is consumed first, so the next reply set for that path
        // answers the new screen.
        replies.last("/dictionary/view");
        replies.reply("/dictionary/view", "{\"codeId\":0,\"codeDes\":\"稍后再试\"}");
        // Clears any stored number so the new screen has to fetch it and meets the failure.
        SPUtils.saveCustomerServicePhone("");
        CustomerHelpNewActivity help = Robolectric.buildActivity(CustomerHelpNewActivity.class).setup().get();
        // A failed fetch shows the reply's codeDes as a toast.
        assertTrue(Replies.idleUntil(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast())));

        // With the number available again, tapping contact fetches it and the popup opens.
        replies.reply("/dictionary/view", "{\"codeId\":1,\"resData\":\"0100-5550000\"}");
        Replies.tap(help.findViewById(R.id.bt_contact));
        assertTrue(Replies.idleUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        }));
    }
}
