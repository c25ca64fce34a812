/*
 * Covers the public-bicycle bill screen, built from the intent that actionStart fires from a plain
 * caller activity. Each test registers canned replies by path through Replies, opens the screen
 * and reads the requests back per path. One unpaid case follows the pay button through the coupon
 * call to an Alipay order the server refuses. A paid case opens the paid detail screen and checks
 * its charge-rule text. The last case opens an unpaid bill whose user info has no current rental.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailNewActivity;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A public-bicycle bill: an unpaid one asks the server for an Alipay order; a paid one opens its paid detail. */
@RunWith(RobolectricTestRunner.class)
public class TravelRouteBicycleInfoActivityTest {

    private MockWebServer server;
    /**
     * Canned replies keyed by path, also used to fetch the last request made on a path.
     */
    private Replies replies;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        replies = Replies.on(server);
        // Every test runs with session s1 saved.
        SPUtils.saveSession("s1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds user info with a balance of 2.0 and the given trip as mopedRent. It saves this
     * locally and also serves it from getLoginInfo, so the stored and fetched copies agree, then
     * opens the bill for that same trip.
     */
    private TravelRouteBicycleInfoActivity open(String trip) {
        String user = "{\"accouns\":{\"余额\":{\"balance\":2.0}},\"mopedRent\":" + trip + "}";
        SPUtils.saveUserInfo(new Gson().fromJson(user, UserInfo.class));
        replies.reply("/rider/getLoginInfo", "{\"codeId\":1,\"resData\":" + user + "}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TravelRouteBicycleInfoActivity.actionStart(caller, new Gson().fromJson(trip, XiaoPinRouteResp.class));
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(TravelRouteBicycleInfoActivity.class, intent).setup().get();
    }

    @Test
    public void anUnpaidBillAsksForAnAlipayOrder() {
        // The order reply has codeId 0, so the flow ends with the server refusing and the screen
        // must stay open.
        replies.reply("/rider/red_envelope", "{\"codeId\":1,\"resData\":{\"list\":[]}}")
                .reply("/pay/saveAliPayMent_byRent", "{\"codeId\":0,\"codeDes\":\"下单失败\"}");
        TravelRouteBicycleInfoActivity activity = open("{\"id\":8,\"mopedType\":2,\"payStatus\":1,\"amount\":5.0}");
        // The results are unused; the calls tie the checks below to both startup requests having
        // been made.
        replies.last("/rider/red_envelope");
        replies.last("/rider/getLoginInfo");
        // Worked case: a balance of 2.0 against an amount of 5.0 shows 余额不足 in the pay amount
        // field.
        assertEquals("余额不足", ((TextView) activity.findViewById(R.id.tv_pay_amount)).getText().toString());

        activity.findViewById(R.id.bt_pay).performClick();
        // With an empty coupon list, the coupon call still goes out, carrying redEnvelopRiderId
        // "-1".
        assertTrue(replies.last("/xp_moped/red_envelop_rent").getRequestUrl().queryParameter("data").contains("\"redEnvelopRiderId\":\"-1\""));
        String order = replies.last("/pay/saveAliPayMent_byRent").getRequestUrl().queryParameter("data");
        assertTrue(order, order.contains("\"rentId\":\"8\""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPaidBillOpensItsPaidDetail() {
        replies.reply("/chargerule/getOne", "{\"codeId\":1,\"resData\":{\"firstTime\":30,\"firstCharge\":1.0,"
                + "\"secondTime\":15,\"secondCharge\":0.5,\"freeTime\":2}}");
        TravelRouteBicycleInfoActivity activity = open("{\"id\":8,\"mopedType\":2,\"payStatus\":2,\"payType\":1,\"amount\":5.0,"
                + "\"tradeAmount\":4.0,\"a11ChargeRuleId\":9}");
        // payType 1 titles the pay way as 钱包.
        assertEquals("钱包", ((TextView) activity.findViewById(R.id.tv_pay_way_title)).getText().toString());

        activity.findViewById(R.id.tv_pay_detail).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        PayDetailNewActivity paid = Robolectric.buildActivity(PayDetailNewActivity.class, detail).setup().get();
        // The detail screen asks for the charge rule by the trip's a11ChargeRuleId, 9.
        assertEquals("9", replies.last("/chargerule/getOne").getRequestUrl().queryParameter("id"));
        Replies.idle();
        // Worked case: tradeAmount 4.0 is shown rather than amount 5.0; firstTime 30 gives 起步30分钟;
        // secondCharge 0.5 per secondTime 15 gives 0.50元/15分钟.
        assertEquals("¥4.00", ((TextView) paid.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("起步30分钟", ((TextView) paid.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("0.50元/15分钟", ((TextView) paid.findViewById(R.id.tv_pay_price)).getText().toString());
    }

    @Test
    public void anUnpaidBillOpensWithNoCurrentRental() {
        // Unlike open, this user info carries no mopedRent, so the screen must cope with no
        // current rental and still not finish.
        String user = "{\"accouns\":{\"余额\":{\"balance\":2.0}}}";
        SPUtils.saveUserInfo(new Gson().fromJson(user, UserInfo.class));
        replies.reply("/rider/getLoginInfo", "{\"codeId\":1,\"resData\":" + user + "}")
                .reply("/rider/red_envelope", "{\"codeId\":1,\"resData\":{\"list\":[]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TravelRouteBicycleInfoActivity.actionStart(caller, new Gson().fromJson("{\"id\":8,\"mopedType\":2,\"payStatus\":1,\"amount\":5.0}", XiaoPinRouteResp.class));
        TravelRouteBicycleInfoActivity activity = Robolectric.buildActivity(TravelRouteBicycleInfoActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        replies.last("/rider/red_envelope");
        Replies.idle();
        assertFalse(activity.isFinishing());
    }
}
