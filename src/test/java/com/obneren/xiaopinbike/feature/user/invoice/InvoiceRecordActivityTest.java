/*
 * Follows one invoice from the record list to its detail and then to the trips it covers. A mock
 * server answers the page, single-invoice and invoice-rent requests, the first two from the same
 * invoice JSON. The test checks that the detail and trips requests carry invoice id 31 as a
 * string, that status 2 reads 已开票 and that rentCount 2 fills the trip count. It also checks that
 * each screen's title button starts the expected activity. Each next screen is built from the
 * intent the previous one started.
 */
package com.obneren.xiaopinbike.feature.user.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.invoice.detail.InvoiceDetailActivity;
import com.obneren.xiaopinbike.feature.user.invoice.record.InvoiceRecordActivity;
import com.obneren.xiaopinbike.feature.user.invoice.travel.InvoiceTravelActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Invoice records, one invoice's detail (its title leads to customer help), and the trips it covers. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceRecordActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsRecordsThenDetailThenItsTrips() throws Exception {
        // Shared by the list and detail replies so that both screens describe the same invoice;
        // status is 2 and rentCount is 2.
        String invoice = "{\"id\":31,\"invoiceTitle\":\"张三\",\"dutyParagraph\":\"\",\"amount\":5.5,\"createdAt\":1700000000000,"
                + "\"emailAddress\":\"a@b.cn\",\"status\":2,\"rentCount\":2}";
        server = TestServer.start();
        Replies replies = Replies.on(server)
                .reply("/invoice/getPage", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"lastPage\":true,\"list\":[" + invoice + "]}}")
                .reply("/invoice/getOne", "{\"codeId\":1,\"resData\":" + invoice + "}")
                .reply("/invoice/invoiceRentPage", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"lastPage\":true,"
                        + "\"list\":[{\"id\":7,\"mopedType\":1,\"payStatus\":2,\"finalOrderAmount\":5.5}]}}");
        SPUtils.saveSession("s1");
        InvoiceRecordActivity records = Robolectric.buildActivity(InvoiceRecordActivity.class).setup().get();
        // Waits until the page request has been served before the first row is read.
        replies.last("/invoice/getPage");
        // Clicking the first record row starts the detail screen.
        Replies.row(records.findViewById(R.id.recycler_view), 0).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, detailIntent).setup().get();
        // The detail screen requests the invoice using the clicked row's id, sent as the string
        // 31.
        String data = replies.last("/invoice/getOne").getRequestUrl().queryParameter("data");
        assertTrue(data, data.contains("\"id\":\"31\""));
        assertEquals("已开票", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        // tv_travel_num shows rentCount, 2, even though the trips reply below lists a single trip.
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_travel_num)).getText().toString());
        assertEquals("客服中心", Replies.text(detail, R.id.right_tv));
        Replies.click(detail.findViewById(R.id.right_tv));
        assertEquals(CustomerHelpNewActivity.class.getName(), Replies.started(detail));
        // Tapping the trip count opens the trips the invoice covers.
        detail.findViewById(R.id.ll_travel_num).performClick();

        Intent tripsIntent = shadowOf(detail).getNextStartedActivity();
        InvoiceTravelActivity trips = Robolectric.buildActivity(InvoiceTravelActivity.class, tripsIntent).setup().get();
        // The trips request carries the same invoice id, 31.
        assertTrue(replies.last("/invoice/invoiceRentPage").getRequestUrl().queryParameter("data").contains("\"id\":\"31\""));
        RecyclerView list = trips.findViewById(R.id.recycler_view);
        // finalOrderAmount 5.5 is shown with two decimals followed by 元.
        assertEquals("5.50元", ((TextView) Replies.row(list, 0).findViewById(R.id.tv_spent)).getText().toString());
        assertEquals("开票记录", Replies.text(trips, R.id.right_tv));
        // The trips screen's title leads back to the invoice records.
        Replies.click(trips.findViewById(R.id.right_tv));
        assertEquals(InvoiceRecordActivity.class.getName(), Replies.started(trips));
    }
}
