/*
 * Runs the invoice request flow against a mock server. InvoiceActivity loads invoiceable trips
 * from /invoice/rentList, select-all totals their amounts, and the confirm button opens
 * OpenInvoiceActivity. On the form the personal type is picked and the title, phone and email are
 * filled. The confirm popup then shows the title, and the popup's own confirm button sends
 * /invoice/save. The test checks the rent ids and invoice type in that request and the success
 * toast shown as the form finishes.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.feature.pay.refund.record.RefundRecordActivity;
import com.obneren.xiaopinbike.feature.user.invoice.open.OpenInvoiceActivity;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pick invoiceable trips (the title leads to the invoice records), fill in the invoice form, confirm it in the popup, and the request is sent. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestsAnInvoiceForTheChosenTrips() throws Exception {
        server = TestServer.start();
        // Trip 7 has finalOrderAmount 3.5 while trip 9 has only tradeAmount 2.0; the expected
        // total 5.50 counts both amounts.
        Replies replies = Replies.on(server).reply("/invoice/rentList", "{\"codeId\":1,\"resData\":{\"totalCount\":2,\"pageNo\":1,"
                + "\"lastPage\":true,\"list\":[{\"id\":7,\"mopedType\":1,\"payStatus\":2,\"finalOrderAmount\":3.5},"
                + "{\"id\":9,\"mopedType\":1,\"payStatus\":2,\"tradeAmount\":2.0}]}}");
        SPUtils.saveSession("s1");
        InvoiceActivity trips = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        assertTrue(replies.last("/invoice/rentList").getRequestUrl().queryParameter("data").contains("\"sessionId\":\"s1\""));

        assertEquals("开票记录", Replies.text(trips, R.id.right_tv));
        Replies.click(trips.findViewById(R.id.right_tv));
        assertEquals(InvoiceRecordActivity.class.getName(), Replies.started(trips));
        // cb_choose selects every trip: count 2 and total 3.5 + 2.0 = 5.50, printed with two
        // decimals.
        trips.findViewById(R.id.cb_choose).performClick();
        assertEquals("2", ((TextView) trips.findViewById(R.id.tv_trip_num)).getText().toString());
        assertEquals("5.50", ((TextView) trips.findViewById(R.id.tv_trip_money)).getText().toString());
        Replies.idle();
        trips.findViewById(R.id.bt_sure).performClick();
        Intent form = shadowOf(trips).getNextStartedActivity();
        assertEquals(OpenInvoiceActivity.class.getName(), form.getComponent().getClassName());

        OpenInvoiceActivity activity = Robolectric.buildActivity(OpenInvoiceActivity.class, form).setup().get();
        assertEquals("退款记录", Replies.text(activity, R.id.right_tv));
        Replies.click(activity.findViewById(R.id.right_tv));
        assertEquals(RefundRecordActivity.class.getName(), Replies.started(activity));
        // rb_personal is sent as invoiceType 2, as the save check below expects.
        activity.findViewById(R.id.rb_personal).performClick();
        ((EditText) activity.findViewById(R.id.et_invoice_title)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_email)).setText("a@b.cn");
        // With type, title, phone and email set, the confirm button is enabled even though no tax
        // number was entered.
        assertTrue(activity.findViewById(R.id.bt_sure).isEnabled());
        Replies.idle();
        activity.findViewById(R.id.bt_sure).performClick();
        Replies.idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("张三", ((TextView) popup.findViewById(R.id.tv_invoice_title)).getText().toString());
        // Leaves a one-second gap after the previous tap before confirming in the popup.
        Thread.sleep(1000);
        popup.findViewById(R.id.bt_sure).performClick();

        // The chosen rent ids are joined with a comma in list order, 7 then 9.
        String data = replies.last("/invoice/save").getRequestUrl().queryParameter("data");
        assertTrue(data, data.contains("\"rentIds\":\"7,9\"") && data.contains("\"invoiceType\":\"2\""));
        // Waits for the form to finish before reading the toast; the result of idleUntil is not
        // asserted.
        Replies.idleUntil(activity::isFinishing);
        assertEquals("发票申请提交成功！", ShadowToast.getTextOfLatestToast());
    }
}
