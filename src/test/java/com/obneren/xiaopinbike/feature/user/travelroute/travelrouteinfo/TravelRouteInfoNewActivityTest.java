/*
 * Tests the newer unpaid-trip bill, opened for result from a plain list activity with user info
 * whose balance each test picks. setUp serves a score query and an empty card list on every run,
 * and each test adds its own coupon and pay replies by path. The screen shows the fare less any
 * coupon and picks a payment way from the balance. On pay it sends the card, coupon and
 * payment-order requests in turn. A wallet that covers the fare pays at once, while a WeChat order
 * finishes only on result code 0, opening PointExchangeWarnActivity.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.feature.rent.point.PointExchangeWarnActivity;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An unpaid trip bill (Alipay shown chosen from the start): coupon and card lookup, the amount due, the pay chain up to the payment order, and the pay result. */
@RunWith(RobolectricTestRunner.class)
public class TravelRouteInfoNewActivityTest {

    /**
     * Fare 5.0 with zero dispatch and helmet amounts, under trip id 7 as the request checks
     * expect.
     */
    private static final String TRIP = "{\"id\":7,\"operatorId\":3,\"mopedType\":1,\"payStatus\":1,\"startTime\":1000,"
            + "\"endTime\":601000,\"orderAmount\":5.0,\"dispatchAmount\":0.0,\"helmetAmount\":0.0}";
    private MockWebServer server;
    private Replies replies;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Served in every test: a score of 12 and no monthly cards.
        replies = Replies.on(server).reply("/user/queryUserScoreNow", "{\"code\":0,\"data\":12}")
                .reply("/riderMonthlyCard/availableCard", "{\"codeId\":1,\"resData\":[]}");
        SPUtils.saveSession("s1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Saves and serves the same user info, payment 2 plus the given balance, then opens the bill
     * from the intent actionStart started for result.
     */
    private TravelRouteInfoNewActivity openBill(double balance) {
        String user = "{\"payment\":2,\"accouns\":{\"余额\":{\"balance\":" + balance + "}},\"mopedRent\":" + TRIP + "}";
        SPUtils.saveUserInfo(new Gson().fromJson(user, UserInfo.class));
        replies.reply("/rider/getLoginInfo", "{\"codeId\":1,\"resData\":" + user + "}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        TravelRouteInfoNewActivity.actionStart(list, new Gson().fromJson(TRIP, XiaoPinRouteResp.class));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        // Only create() has run here, so the check below shows Alipay is checked during creation,
        // before start and resume.
        ActivityController<TravelRouteInfoNewActivity> bill = Robolectric.buildActivity(TravelRouteInfoNewActivity.class, intent).create();
        assertTrue(((RadioButton) bill.get().findViewById(R.id.rb_ali_pay)).isChecked());
        // The same steps setup() runs after create, split off so the check above fits between
        // them.
        return bill.start().postCreate(null).resume().visible().get();
    }

    @Test
    public void showsTheDiscountedFareAndSendsThePayOrder() {
        replies.reply("/rider/red_envelope", "{\"codeId\":1,\"resData\":{\"list\":[{\"id\":55,\"amount\":1.0}]}}")
                .reply("/pay/saveAliPayMent_byRent", "{\"codeId\":0,\"codeDes\":\"下单失败\"}");
        TravelRouteInfoNewActivity activity = openBill(2.0);
        HttpUrl coupons = replies.last("/rider/red_envelope").getRequestUrl();
        // The coupon request carries the saved session s1.
        assertTrue(coupons.queryParameter("data"), coupons.queryParameter("data").contains("\"sessionId\":\"s1\""));
        Replies.idle();

        assertEquals("-1.00元", ((TextView) activity.findViewById(R.id.tv_save_amount)).getText().toString());
        // Worked case: 5.0 less coupon 1.0 is 4.00元. A balance of 2.0 falls short, so the recharge
        // link shows, the wallet is disabled and Alipay stays chosen.
        assertEquals("4.00元", ((TextView) activity.findViewById(R.id.tv_amount1)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_pay_amount_recharge).getVisibility());
        assertEquals(R.id.rb_ali_pay, ((RadioGroup) activity.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertFalse(activity.findViewById(R.id.rb_qianbao).isEnabled());

        activity.findViewById(R.id.bt_pay).performClick();
        // Paying first asks for a monthly card for rent 7; with the empty card list served in
        // setUp, riderCardMonthlyId is -1.
        HttpUrl card = replies.last("/riderMonthlyCard/rider_optional_card_monthly").getRequestUrl();
        assertEquals("7", card.queryParameter("rentId"));
        assertEquals("-1", card.queryParameter("riderCardMonthlyId"));
        String coupon = replies.last("/xp_moped/red_envelop_rent").getRequestUrl().queryParameter("data");
        assertTrue(coupon, coupon.contains("\"redEnvelopRiderId\":\"55\""));
        String order = replies.last("/pay/saveAliPayMent_byRent").getRequestUrl().queryParameter("data");
        assertTrue(order, order.contains("\"rentId\":\"7\""));
        // The order reply has codeId 0, and the bill stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCoveredFareIsPaidFromTheWalletAtOnce() {
        replies.reply("/rider/red_envelope", "{\"codeId\":1,\"resData\":{\"list\":[]}}")
                .reply("/xp_moped/deal_pay_wallet_v2", "{\"codeId\":1,\"resData\":{\"finalOrderAmount\":5.0,\"sendUserScore\":3.0}}");
        // A balance of 10.0 covers the 5.0 fare, so the wallet payment is sent without any pay
        // tap.
        TravelRouteInfoNewActivity activity = openBill(10.0);

        assertTrue(replies.last("/xp_moped/deal_pay_wallet_v2").getRequestUrl().queryParameter("data").contains("\"rentId\":\"7\""));
        // Polls until the bill finishes after the wallet reply, then checks the screen it started.
        Replies.idleUntil(activity::isFinishing);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointExchangeWarnActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void aWeChatOrderWaitsForTheWeChatResult() {
        replies.reply("/rider/red_envelope", "{\"codeId\":1,\"resData\":{\"list\":[]}}")
                .reply("/pay/saveWechantPayMent_byRent", "{\"codeId\":1,\"resData\":{\"appid\":\"wx1\",\"partnerid\":\"p\","
                        + "\"prepay_id\":\"pp\",\"nonce_str\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\",\"finalOrderAmount\":5.0,\"benefitDiscount\":0.0,\"sendUserScore\":3.0}}");
        TravelRouteInfoNewActivity activity = openBill(2.0);
        replies.last("/rider/red_envelope");
        // Switching to WeChat makes the pay tap send the WeChat order instead of the Alipay one.
        activity.findViewById(R.id.rb_we_chat).performClick();
        activity.findViewById(R.id.bt_pay).performClick();
        assertTrue(replies.last("/pay/saveWechantPayMent_byRent").getRequestUrl().queryParameter("data").contains("\"rentId\":\"7\""));

        // Result code -2 leaves the bill open; only the later code 0 finishes it and opens
        // PointExchangeWarnActivity.
        EventBus.getDefault().post(new WXPayEntryActivity.WeiXinPayEvent(-2));
        Replies.idle();
        assertFalse(activity.isFinishing());
        EventBus.getDefault().post(new WXPayEntryActivity.WeiXinPayEvent(0));
        Replies.idle();
        assertTrue(activity.isFinishing());
        assertEquals(PointExchangeWarnActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
