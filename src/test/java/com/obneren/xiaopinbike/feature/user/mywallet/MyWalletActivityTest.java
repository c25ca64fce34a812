/*
 * Drives the older wallet screen against three stubbed replies and follows it into the balance
 * preview. The wallet fills balance, coupon count and card time left from the replies, and it
 * shows a deposit row when a deposit is reported. Tapping opens the deposit preview or the balance
 * preview. The preview's Intent is then used to build the preview activity itself, whose recharge
 * button opens recharge and closes the preview.
 */
package com.obneren.xiaopinbike.feature.user.mywallet;

import static com.obneren.xiaopinbike.Replies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalancePreViewActivity;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.pay.depositrefund.depositpreview.DepositPreviewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old wallet with its deposit row, and the balance preview it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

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
    public void showsBalanceDepositAndCardThenThePreview() throws Exception {
        SPUtils.saveSession("s1");
        // Operator and certification state are stored before the screen is built; the operator
        // JSON carries only an id.
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7}", OperatorBean.class));
        SPUtils.saveCertificationState(true);
        // The card expires one minute short of three days from now; the screen still shows 剩余3天,
        // so a part day left counts as a whole day rather than rounding down to 2.
        long expiry = System.currentTimeMillis() + 3 * 86400_000L - 60_000L;
        Replies.byPath(server,
                "rider/red_envelope", "{\"codeId\":1,\"resData\":{\"totalCount\":4}}",
                "rider/getLoginInfo", "{\"codeId\":1,\"resData\":{\"foregift\":99,\"accouns\":{\"余额\":"
                        + "{\"balance\":15.5,\"rechargeBalance\":10,\"giftBalance\":5.5}}}}",
                "riderMonthlyCard/monthlyCard", "{\"codeId\":1,\"resData\":{\"riderMonthlyCardList\":[{\"expiredTime\":"
                        + expiry + "}]}}");

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // Waits for all three replies, since each fills a different field: balance 15.5 as 15.50,
        // totalCount 4 as 4张, and the card's time left.
        assertTrue(Replies.idleUntil(() -> "15.50".equals(text(wallet, R.id.tv_amount))
                && "4张".equals(text(wallet, R.id.tv_coupon_num)) && "剩余3天".equals(text(wallet, R.id.tv_card_num))));
        assertEquals("10.00", text(wallet, R.id.tv_recharge_blance));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.ll_deposit).getVisibility());
        // The foregift of 99 appears in the deposit status text, and the deposit row is visible.
        assertEquals("已缴纳99元押金", text(wallet, R.id.tv_deposit_status));

        Replies.click(wallet.findViewById(R.id.ll_deposit));
        assertEquals(DepositPreviewActivity.class.getName(), Replies.started(wallet));
        Replies.click(wallet.findViewById(R.id.ll_balance));
        // The whole Intent is taken here, not only its class name, so the preview built from it
        // next gets the same extras the wallet sent.
        Intent preview = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BalancePreViewActivity.class.getName(), preview.getComponent().getClassName());

        BalancePreViewActivity page = Robolectric.buildActivity(BalancePreViewActivity.class, preview).setup().get();
        assertEquals("15.50元", text(page, R.id.tv_amount));
        // The preview prints the recharge and gift parts as plain decimals, 10 as 10.0 and 5.5 as
        // 5.5, unlike the wallet's two-place 10.00.
        assertEquals("10.0", text(page, R.id.tv_recharge_amount));
        assertEquals("5.5", text(page, R.id.tv_giving_amount));
        Replies.click(page.findViewById(R.id.bt_recharge));
        assertEquals(BalanceRechargeActivity.class.getName(), Replies.started(page));
        // Opening recharge also finishes the preview.
        assertTrue(page.isFinishing());
    }
}
