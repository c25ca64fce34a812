/*
 * Exercises the balance refund form against a MockWebServer. Each test seeds a UserInfo parsed
 * from JSON whose rechargeBalance of 20.5 caps the amount. It then opens RefundTypeActivity for a
 * result, clicks the row at position 1, and hands that page's result code and intent back to the
 * form through receiveResult. The first test runs a too-large amount, then an accepted one, and
 * checks the network submit. The second shows that a lone decimal point is refused and the form
 * stays open.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import static com.obneren.xiaopinbike.Replies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordActivity;
import com.obneren.xiaopinbike.feature.pay.refund.refundtype.RefundTypeActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A balance refund: reason picked on RefundTypeActivity, amount checked against the recharge balance, then sent. */
@RunWith(RobolectricTestRunner.class)
public class BalanceRefundActivityTest {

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
    public void appliesForARefund() throws Exception {
        SPUtils.saveSession("s1");
        // The keys accouns and 余额 are spelled as UserInfo's JSON mapping reads them. The value
        // 20.5 becomes the hint 最多20.50元 with two decimals, while the over-limit toast below
        // prints it as 20.5.
        SPUtils.saveUserInfo(new Gson().fromJson("{\"accouns\":{\"余额\":{\"rechargeBalance\":20.5}}}", UserInfo.class));
        // Only the submit path gets a canned reply; codeId 1 is the reply after which the form
        // finishes and moves on to the records.
        Replies.byPath(server, "pay/balance_refund/add", "{\"codeId\":1}");
        Activity activity = Robolectric.buildActivity(BalanceRefundActivity.class).setup().get();
        EditText amount = activity.findViewById(R.id.et_refund_num);
        assertEquals("最多20.50元", amount.getHint().toString());
        // Submit starts disabled; it is enabled once a reason has been picked and 30 has been
        // typed.
        assertFalse(activity.findViewById(R.id.bt_sure).isEnabled());
        assertEquals("退款记录", text(activity, R.id.right_tv));

        Replies.click(activity.findViewById(R.id.ll_choose_refund_type));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RefundTypeActivity.class.getName(), pick.intent.getComponent().getClassName());
        Activity reasons = Robolectric.buildActivity(RefundTypeActivity.class, pick.intent).setup().get();
        ListView list = reasons.findViewById(R.id.list_view);
        // Position 1 is the second reason, 车辆太少，找不到车; picking it finishes the reason page with its
        // result set.
        list.performItemClick(null, 1, 1);
        assertTrue(reasons.isFinishing());
        shadowOf(activity).receiveResult(pick.intent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        assertEquals("车辆太少，找不到车", text(activity, R.id.tv_choose_refund_type));

        // 30 enables the button but exceeds 20.5, so the click only toasts the limit. The accepted
        // amount of 20 is the one that reaches the server.
        amount.setText("30");
        assertTrue(activity.findViewById(R.id.bt_sure).isEnabled());
        Replies.click(activity.findViewById(R.id.bt_sure));
        assertEquals("金额不能大于20.5", ShadowToast.getTextOfLatestToast());
        amount.setText("20");
        Replies.click(activity.findViewById(R.id.bt_sure));
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        // The form sends its fields as URL-encoded JSON in the data query parameter. The encoded
        // fragment checked here is "amount":"20", with the amount sent as a string.
        assertTrue(path, path.startsWith("/pay/balance_refund/add?data=") && path.contains("%22amount%22%3A%2220%22"));
        // Polls because the reply is handled off the main thread; the finish, the success toast
        // and the start of RefundRecordActivity all follow from it.
        assertTrue(Replies.idleUntil(activity::isFinishing));
        assertEquals("退款申请提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(RefundRecordActivity.class.getName(), Replies.started(activity));
    }

    @Test
    public void aLoneDecimalPointIsAskedForAgain() throws Exception {
        SPUtils.saveUserInfo(new Gson().fromJson("{\"accouns\":{\"余额\":{\"rechargeBalance\":20.5}}}", UserInfo.class));
        Activity activity = Robolectric.buildActivity(BalanceRefundActivity.class).setup().get();
        Replies.click(activity.findViewById(R.id.ll_choose_refund_type));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Activity reasons = Robolectric.buildActivity(RefundTypeActivity.class, pick.intent).setup().get();
        ((ListView) reasons.findViewById(R.id.list_view)).performItemClick(null, 1, 1);
        shadowOf(activity).receiveResult(pick.intent, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());

        ((EditText) activity.findViewById(R.id.et_refund_num)).setText(".");
        // A decimal point alone is treated as no amount, so the form toasts 请输入退款金额！ and does not
        // finish.
        Replies.click(activity.findViewById(R.id.bt_sure));
        assertEquals("请输入退款金额！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
