/*
 * Follows a deposit refund from the preview screen, whose button starts DepositRefundActivity and
 * finishes, into the refund screen, which is built from that started intent. byPath answers the
 * first refund request with a refusal and later ones with success. The first tap must therefore
 * show the refusal message and re-enable the button, and the second must finish with a success
 * dialog. A second test taps through the two refund-done pages.
 */
package com.obneren.xiaopinbike.feature.pay.depositrefund;

import static com.obneren.xiaopinbike.Replies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.pay.billingdetails.BillingDetailsActivity;
import com.obneren.xiaopinbike.feature.pay.depositrefund.depositpreview.DepositPreviewActivity;
import com.obneren.xiaopinbike.feature.pay.depositrefund.depositrefundsuccess.RefundSuccessActivity;
import com.obneren.xiaopinbike.feature.pay.returnsuccess.ReturnForgiftSuccessActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the deposit preview to the refund request (refused, then granted), and the refund-done pages. */
@RunWith(RobolectricTestRunner.class)
public class DepositRefundActivityTest {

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
    public void refundsTheDeposit() throws Exception {
        SPUtils.saveSession("s1");
        // The refusal body is used once; since pay/refund is listed again, every later request
        // gets the success body.
        Replies.byPath(server, "pay/refund", "{\"codeId\":0,\"codeDes\":\"有未完成订单\"}", "pay/refund", "{\"codeId\":1}");
        Activity preview = Robolectric.buildActivity(DepositPreviewActivity.class).setup().get();
        Replies.click(preview.findViewById(R.id.bt_refund_deposit));
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(DepositRefundActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(preview.isFinishing());

        // Built from the intent the preview started, so whatever extras it set reach the refund
        // screen.
        Activity refund = Robolectric.buildActivity(DepositRefundActivity.class, next).setup().get();
        View sure = refund.findViewById(R.id.bt_sure_refund);
        Replies.click(sure);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/pay/refund?data="));
        // Once the button is enabled again the refusal has been handled, so its message is the
        // latest toast.
        assertTrue(Replies.idleUntil(sure::isEnabled));
        assertEquals("有未完成订单", ShadowToast.getTextOfLatestToast());
        Replies.click(sure);
        assertTrue(Replies.idleUntil(refund::isFinishing));
        // The success dialog is the last one shown, and its title must read the refund-success
        // text.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("退押金成功", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void refundDonePagesCloseOrLeadToTheStatement() throws Exception {
        Activity done = Robolectric.buildActivity(RefundSuccessActivity.class).setup().get();
        // Started with no extras, the page shows 99元.
        assertEquals("99元", text(done, R.id.tv_refund_amount));
        Replies.click(done.findViewById(R.id.bt_confirm));
        assertTrue(done.isFinishing());

        Activity returned = Robolectric.buildActivity(ReturnForgiftSuccessActivity.class).setup().get();
        Replies.click(returned.findViewById(R.id.tv_details));
        Intent statement = shadowOf(returned).getNextStartedActivity();
        assertEquals(BillingDetailsActivity.class.getName(), statement.getComponent().getClassName());
        // Building the statement screen from the started intent checks that the intent can start
        // it without a crash; nothing else is asserted.
        Robolectric.buildActivity(BillingDetailsActivity.class, statement).setup();
    }
}
