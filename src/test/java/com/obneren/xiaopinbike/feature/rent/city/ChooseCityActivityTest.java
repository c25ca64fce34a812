/*
 * Drives the home tab's city label into the operator chooser and back. The main screen starts
 * against canned replies, and a location fix picks its operator. A tap opens ChooseCityActivity,
 * and the chooser's result is fed back to the main screen, which must then load the fences of the
 * newly chosen operator.
 */
package com.obneren.xiaopinbike.feature.rent.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Choosing the operator (city) from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // The main screen is ended before the server goes down so its ride polling stops sending
        // requests.
        MainScreen.close();
        server.shutdown();
    }

    /** The list is sorted and grouped by initial and names the operator here; a tap makes another one current on the home tab. */
    @Test
    public void choosesAnotherOperator() throws Exception {
        // Overrides the start-up operator list with two operators given out of order and with
        // lower-case initials, so the chooser's sorting and upper-casing show.
        MainActivity main = MainScreen.start(server, "operator/list", MainScreen.ok("[{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"n\"},"
                + "{\"id\":3,\"name\":\"杭州\",\"areaId\":\"330106\",\"initial\":\"h\"}]"));
        MainScreen.request("operator/list");
        // Area code 330203 is the areaId of 宁波 (id 7), the operator the start-up in-fence reply
        // also names.
        main.locationData(MainScreen.location(29.9, 121.55, "330203"));
        TextView homeCity = main.findViewById(R.id.tv_choose_city);
        assertTrue(Replies.idleUntil(() -> "宁波".contentEquals(homeCity.getText())));
        Replies.tap(homeCity);
        // The intent is kept: it builds the chooser and later keys the result delivered back to
        // the main screen.
        Intent request = shadowOf(main).getNextStartedActivity();

        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, request).setup().get();
        RecyclerView list = choose.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        choose.locationData(MainScreen.location(29.9, 121.55, "330203"));
        assertEquals("宁波", ((TextView) choose.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(View.GONE, choose.findViewById(R.id.tv_hint).getVisibility());
        // Row 0 carries the H header, so 杭州 (initial h) sorts ahead of 宁波 (n).
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("H", ((TextView) first.findViewById(R.id.tv_initial)).getText().toString());
        assertEquals("宁波", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());

        first.findViewById(R.id.tv_name).performClick();
        ShadowActivity shadow = shadowOf(choose);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("杭州", SPUtils.getOperatorInfo().getName());
        // No extra replies, but the requests seen so far are forgotten, so the fence lookup below
        // must come after the result.
        MainScreen.answer(server);
        shadowOf(main).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("杭州", homeCity.getText().toString());
        // Operator 3 is 杭州's id, so the home tab now loads the fences of the chosen operator.
        assertNotNull(MainScreen.request("fenceByOperatorId?operatorId=3"));
    }
}
