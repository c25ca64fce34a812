/*
 * Drives the newer wallet screen against stubbed coupon, login-info and card replies, waits for
 * them to fill the page, then taps through to recharge and the billing statement. It also checks
 * that the shown balance is written back to SPUtils in the same form.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import static com.obneren.xiaopinbike.Replies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet shows coupon count, balances and cards from the server and leads on to recharge and the statement. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletNewActivityTest {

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
    public void showsBalancesCouponsAndCards() throws Exception {
        SPUtils.saveSession("s1");
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7}", OperatorBean.class));
        SPUtils.saveCertificationState(true);
        // The coupon reply's totalCount is 12 while its list is empty, so the coupon label is
        // shown to come from totalCount.
        Replies.byPath(server,
                "rider/red_envelope", "{\"codeId\":1,\"resData\":{\"totalCount\":12,\"list\":[]}}",
                "rider/getLoginInfo", "{\"codeId\":1,\"resData\":{\"accouns\":{\"余额\":"
                        + "{\"balance\":15.5,\"rechargeBalance\":10,\"giftBalance\":5.5}}}}",
                "riderMonthlyCard/monthlyCard", "{\"codeId\":1,\"resData\":{\"monthlyCards\":[{\"id\":1}],"
                        + "\"riderMonthlyCardList\":[{\"id\":2},{\"id\":3}]}}");

        MyWalletNewActivity activity = Robolectric.buildActivity(MyWalletNewActivity.class).setup().get();
        // Each awaited field is fed by a different reply, so all three must have been handled
        // before the rest is read.
        assertTrue(Replies.idleUntil(() -> "15.50".equals(text(activity, R.id.tv_balance))
                && "我的卡2张".equals(text(activity, R.id.tv_card_num)) && "我的券12张".equals(text(activity, R.id.tv_coupon_num))));
        assertEquals("10.00", text(activity, R.id.tv_recharge_balance));
        // giftBalance 5.5 is formatted to two places as 5.50, like the other balances.
        assertEquals("5.50", text(activity, R.id.tv_give_balance));
        assertEquals("骑行卡活动进行中...", text(activity, R.id.tv_card_prompt));
        // The balance is stored as the two-place string shown on screen, not as the raw 15.5.
        assertEquals("15.50", SPUtils.getUserBalance());

        Replies.click(activity.findViewById(R.id.tv_recharge));
        assertEquals(BalanceRechargeActivity.class.getName(), Replies.started(activity));
        assertEquals("账单明细", text(activity, R.id.right_tv));
        Replies.click(activity.findViewById(R.id.right_tv));
        assertEquals(BillingDetailsActivity.class.getName(), Replies.started(activity));
    }
}
