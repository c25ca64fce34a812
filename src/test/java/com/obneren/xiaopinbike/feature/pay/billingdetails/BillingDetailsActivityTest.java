/*
 * Opens the statement screen with a saved session and a byPath answer for xp_rider/consume_detail.
 * It then checks the paging fields of the request and the text of the two rows the list builds
 * from the reply.
 */
package com.obneren.xiaopinbike.feature.pay.billingdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account statement lists the signed first page of consumption records with their labels. */
@RunWith(RobolectricTestRunner.class)
public class BillingDetailsActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Reads a TextView inside the row-th laid-out child, so the list must be measured and laid out
     * first or getChildAt returns null.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStatement() throws Exception {
        SPUtils.saveSession("s1");
        Replies.byPath(server, "xp_rider/consume_detail", "{\"codeId\":1,\"resData\":{\"totalCount\":2,\"totalPage\":1,"
                + "\"list\":[{\"tradeType\":2,\"tradeChannel\":11,\"tradeAmount\":50.0,\"updatedAt\":0},"
                + "{\"tradeType\":6,\"tradeChannel\":1,\"tradeAmount\":1.5,\"updatedAt\":0}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillingDetailsActivity.class);
        Activity activity = Robolectric.buildActivity(BillingDetailsActivity.class, intent).setup().get();

        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        // The encoded data must hold "pageSize":"15","pageNo":"1" in that order, so a change of
        // field order fails this match.
        assertTrue(path, path.contains("%22pageSize%22%3A%2215%22%2C%22pageNo%22%3A%221%22"));
        RecyclerView list = activity.findViewById(R.id.rv_billing_detail);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // An exact 1000 px width gives the rows room to lay out in, and the 2000 px height leaves
        // space for both rows as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        // tradeType 2 with tradeChannel 11 must show the recharge label, 50.0 as "50.0元" and the
        // Alipay channel name; tradeType 6 with channel 1 must show the riding-deduction label and
        // the wallet.
        assertEquals("账户充值", rowText(list, 0, R.id.tv_type));
        assertEquals("50.0元", rowText(list, 0, R.id.tv_pay_money));
        assertEquals("支付宝", rowText(list, 0, R.id.tv_pay_type));
        assertEquals("骑行扣款", rowText(list, 1, R.id.tv_type));
        assertEquals("钱包", rowText(list, 1, R.id.tv_pay_type));
    }
}
