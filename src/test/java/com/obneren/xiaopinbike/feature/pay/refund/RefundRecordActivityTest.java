/*
 * Follows one refund record from the list, through its detail, to a cancel and a new application,
 * with every reply served by path from a MockWebServer. The detail page is built from the intent
 * that the list row started. Its bottom button first cancels and, once the cancel succeeds, turns
 * into a reapply button that opens the refund form.
 */
package com.obneren.xiaopinbike.feature.pay.refund;

import static com.obneren.xiaopinbike.Replies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordActivity;
import com.obneren.xiaopinbike.feature.pay.refund.refundDetail.RefundDetailActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The refund records, one record's detail, cancelling it and applying again. */
@RunWith(RobolectricTestRunner.class)
public class RefundRecordActivityTest {

    /**
     * Ends just after the status key; each reply appends its own status digit and the closing
     * braces. An amount of 20.0 is what the detail shows as 20.00.
     */
    private static final String RECORD = "{\"id\":9,\"amount\":20.0,\"beforeAmount\":20.5,\"createdAt\":0,\"status\":";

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
    public void tracksCancelsAndReappliesForARefund() throws Exception {
        SPUtils.saveSession("s1");
        // getOne is listed twice, first with status 1 and then with status 4. The page shows 审核中
        // on the first load and the cancelled state after the cancel.
        Replies.byPath(server,
                "pay/balance_refund_list", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"list\":[" + RECORD + "1}]}}",
                "pay/balance_refund/getOne", "{\"codeId\":1,\"resData\":" + RECORD + "1}}",
                "pay/balance_refund/cancel", "{\"codeId\":1}",
                "pay/balance_refund/getOne", "{\"codeId\":1,\"resData\":" + RECORD + "4}}");
        Activity records = Robolectric.buildActivity(RefundRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) needs this pass first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), detail.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(RefundDetailActivity.class, detail).setup().get();
        assertEquals("20.00", text(page, R.id.tv_amount));
        assertEquals("审核中", text(page, R.id.tv_status));
        // The two requests are the list load and the detail's getOne; waiting here keeps the
        // cancel tap from racing the first detail load.
        assertTrue(Replies.idleUntil(() -> server.getRequestCount() == 2));
        assertEquals("取消申请", text(page, R.id.bt_sure));
        Replies.click(page.findViewById(R.id.bt_sure));
        assertTrue(Replies.idleUntil(() -> "重新申请".equals(text(page, R.id.bt_sure))));
        assertEquals("取消成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("取消申请", text(page, R.id.tv_status));
        Replies.click(page.findViewById(R.id.bt_sure));
        // Reapplying opens the balance refund form and finishes the detail page.
        assertEquals(BalanceRefundActivity.class.getName(), Replies.started(page));
        assertTrue(page.isFinishing());
    }
}
