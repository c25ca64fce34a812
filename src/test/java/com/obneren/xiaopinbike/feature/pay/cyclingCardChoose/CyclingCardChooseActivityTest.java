/*
 * Opens the riding-card chooser with the operator, moped type and order ids in its intent, and
 * checks the exact query it sends to riderMonthlyCard/availableCard. It then taps the one card
 * from the byPath reply. The result intent must carry the card's fields back to the caller along
 * with CHOOSE_CARD_RESULT_CODE.
 */
package com.obneren.xiaopinbike.feature.pay.cyclingCardChoose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** Choosing a riding card for a trip bill; the card's discount goes back with result 1004. */
@RunWith(RobolectricTestRunner.class)
public class CyclingCardChooseActivityTest {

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
    public void choosesARidingCard() throws Exception {
        SPUtils.saveSession("s1");
        Replies.byPath(server, "riderMonthlyCard/availableCard", "{\"codeId\":1,\"resData\":[{\"id\":4,\"cardName\":\"月卡\","
                + "\"deductType\":2,\"discountLimit\":3.0,\"discountPer\":80.0}]}");
        // id -1 is passed as the chosen-card extra, and the other three extras become the
        // request's query parameters below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CyclingCardChooseActivity.class)
                .putExtra("id", -1L).putExtra("operatorId", 7L).putExtra("mopedType", 1).putExtra("orderId", 99L);
        Activity activity = Robolectric.buildActivity(CyclingCardChooseActivity.class, intent).setup().get();
        // The path is compared whole, so parameter order matters: sessionId from the saved
        // session, then the operatorId 7, mopedType 1 and orderId 99 extras.
        assertEquals("/riderMonthlyCard/availableCard?sessionId=s1&operatorId=7&mopedType=1&orderId=99",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        // discountPer 80.0 appears as 80% in the third tag.
        assertEquals("每次最多可抵扣80%", ((TextView) row.findViewById(R.id.tv_tag3)).getText().toString());

        // Here the whole row takes the tap, not a checkbox inside it.
        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(CyclingCardChooseActivity.CHOOSE_CARD_RESULT_CODE, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(4L, result.getLongExtra("id", -1));
        // The amount comes from discountLimit 3.0, while discountPer 80.0 goes back separately
        // under its own key.
        assertEquals(3.0, result.getDoubleExtra("amount", 0), 0);
        assertEquals(2, result.getIntExtra("deductType", -1));
        assertEquals(80.0, result.getDoubleExtra("discountPer", 0), 0);
    }
}
