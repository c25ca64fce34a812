/*
 * Exercises the older bill screen for one fixed unpaid trip, opened through actionStart from a
 * plain activity. Each test starts its own mock server, registers replies by path and opens the
 * bill with user info whose wallet balance decides the case. A balance of 10.0 lets a 1.0 coupon
 * and the wallet pay the 5.0 fare, and a paid dialog appears. A balance of 1.0 disables the
 * wallet, and a WeChat top-up result must not show that dialog.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The old bill with route map: a coupon lowers the fare, the wallet covers it, paying shows the paid amount. */
@RunWith(RobolectricTestRunner.class)
public class TravelRouteInfoActivityTest {

    /**
     * Fare 5.0 with no dispatch charge; start and end times are 600000 apart. Shared by both tests
     * and by openBill.
     */
    private static final String TRIP = "{\"id\":7,\"operatorId\":3,\"mopedType\":1,\"payStatus\":1,\"startTime\":1000,"
            + "\"endTime\":601000,\"amount\":5.0,\"dispatchAmount\":0.0}";

    private MockWebServer server;

    /**
     * Shuts down the server that each test started for itself.
     */
    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The bill of TRIP as the ride list opens it, for a rider saved with this user info. */
    private static TravelRouteInfoActivity openBill(String user) {
        // Session and user info are saved first, so they are in place when the bill is built.
        SPUtils.saveSession("s1");
        SPUtils.saveUserInfo(new Gson().fromJson(user, UserInfo.class));
        Activity ride = Robolectric.buildActivity(Activity.class).setup().get();
        TravelRouteInfoActivity.actionStart(ride, new Gson().fromJson(TRIP, XiaoPinRouteResp.class));
        return Robolectric.buildActivity(TravelRouteInfoActivity.class, shadowOf(ride).getNextStartedActivity()).setup().get();
    }

    @Test
    public void paysTheBillWithCouponFromTheWallet() throws Exception {
        String user = "{\"accouns\":{\"余额\":{\"balance\":10.0}},\"mopedRent\":" + TRIP + "}";
        server = TestServer.start();
        // Coupon 55 worth 1.0 and a wallet-pay reply with codeId 1 set up the paid path.
        Replies replies = Replies.on(server).reply("/rider/getLoginInfo", "{\"codeId\":1,\"resData\":" + user + "}")
                .reply("/riderMonthlyCard/availableCard", "{\"codeId\":1,\"resData\":[]}")
                .reply("/rider/red_envelope", "{\"codeId\":1,\"resData\":{\"list\":[{\"id\":55,\"amount\":1.0}]}}")
                .reply("/xp_moped/deal_pay_wallet_v2", "{\"codeId\":1,\"resData\":{}}");
        TravelRouteInfoActivity activity = openBill(user);

        // The route for the map is fetched by the trip id, 7.
        assertEquals("7", replies.last("/xp_rider/get_cycling_route").getRequestUrl().queryParameter("id"));
        replies.last("/rider/red_envelope");
        Replies.idle();
        // Worked case: fare 5.0 less coupon 1.0 shows -1.00元 saved and 4.00元 due; with a balance
        // of 10.0 the wallet is checked.
        assertEquals("-1.00元", ((TextView) activity.findViewById(R.id.tv_save_amount)).getText().toString());
        assertEquals("4.00元", ((TextView) activity.findViewById(R.id.tv_amount1)).getText().toString());
        assertEquals(R.id.rb_qianbao, ((RadioGroup) activity.findViewById(R.id.radio_group)).getCheckedRadioButtonId());

        activity.findViewById(R.id.bt_pay).performClick();
        String coupon = replies.last("/xp_moped/red_envelop_rent").getRequestUrl().queryParameter("data");
        // The chosen coupon's id, 55, is sent with the rent before the wallet pays it.
        assertTrue(coupon, coupon.contains("\"redEnvelopRiderId\":\"55\""));
        assertTrue(replies.last("/xp_moped/deal_pay_wallet_v2").getRequestUrl().queryParameter("data").contains("\"rentId\":\"7\""));
        // Polls until a dialog appears; it must show the 4.00元 actually paid.
        Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals("4.00元", ((TextView) paid.findViewById(R.id.tv_msg)).getText().toString());
    }

    @Test
    public void aWeChatTopUpFromTheBillDoesNotShowTheBillPaid() throws Exception {
        String user = "{\"accouns\":{\"余额\":{\"balance\":1.0}},\"mopedRent\":" + TRIP + "}";
        server = TestServer.start();
        Replies replies = Replies.on(server).reply("/rider/getLoginInfo", "{\"codeId\":1,\"resData\":" + user + "}")
                .reply("/riderMonthlyCard/availableCard", "{\"codeId\":1,\"resData\":[]}")
                .reply("/rider/red_envelope", "{\"codeId\":1,\"resData\":{\"list\":[]}}");
        TravelRouteInfoActivity activity = openBill(user);
        replies.last("/rider/red_envelope");
        Replies.idle();
        // Worked case: a balance of 1.0 is below the 5.0 fare, so the wallet option is disabled.
        assertFalse(activity.findViewById(R.id.rb_qianbao).isEnabled());

        activity.findViewById(R.id.tv_pay_amount_recharge).performClick();
        assertEquals(BalanceRechargeActivity.class.getName(), Replies.started(activity));
        // A WeChat result code 0 arriving after a top-up leaves no dialog, so it is not taken as
        // the bill being paid.
        EventBus.getDefault().post(new WXPayEntryActivity.WeiXinPayEvent(0));
        Replies.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
