/*
 * Robolectric tests cover searching for a destination. setUp saves a session, an operator and one
 * station in the search history before any screen is built, so the search list opens with that
 * entry. The first test starts the main screen with canned advert and station replies, moves to
 * the ride tab, gives it a location and opens search. It picks the history row and hands the
 * result back to the main screen, then checks the result view, the station request and the title.
 * The second test opens search on its own and checks that tapping a suggestion with no point
 * leaves the screen open.
 */
package com.obneren.xiaopinbike.feature.rent.search;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.Collections;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Searching a destination from the ride tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.saveSession("s-1");
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}", OperatorBean.class));
        Tip station = new Tip();
        station.setName("宁波站");
        station.setAddress("南站北路");
        // The saved tip carries a point, and its latitude of 29.92 is the one the station request
        // uses later.
        station.setPostion(new LatLonPoint(29.92, 121.58));
        SPUtils.saveSearchHistoryList(station);
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.close();
        server.shutdown();
    }

    /** A destination picked from the history shows on the ride map with the stations around it. */
    @Test
    public void showsAChosenDestinationOnTheRideMap() throws Exception {
        // Adverts of type 4 and the getListNew station list get canned replies, and the station
        // reply holds one station.
        MainActivity main = MainScreen.start(server, "advType=4", ok("[{\"imgUrl\":\"https://img.example/b.png\",\"jumpPageType\":0}]"),
                "getListNew", ok("[{\"docksiteNo\":\"S3\",\"docksiteName\":\"南站\",\"longitude\":121581000,\"latitude\":29921000,\"bikeNum\":4,\"totalPileNum\":8}]"));
        MainScreen.request("rider/getLoginInfo");
        Replies.tap(main.findViewById(R.id.view_map_corner));
        FindBikeFragment ride = (FindBikeFragment) main.getSupportFragmentManager().getFragments().get(1);
        // The ride tab is given the device location, 29.9 and 121.55, before search is opened.
        ride.mLocationListener.onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));
        Replies.tap(main.findViewById(R.id.tv_search));
        Intent request = shadowOf(main).getNextStartedActivity();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        // The advert request carries the saved operator id, 7, as its operatorId parameter.
        assertEquals("7", MainScreen.request("advType=4").getRequestUrl().queryParameter("operatorId"));
        RecyclerView list = search.findViewById(R.id.rv_location_list);
        // The history row binds asynchronously, so the test waits until position 0 has a view
        // holder.
        assertTrue(Replies.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        View history = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("宁波站", ((TextView) history.findViewById(R.id.tv_location_name)).getText().toString());
        // Tapping a history row sets RESULT_OK on the search screen, and the picked place goes
        // back in the result intent.
        history.performClick();
        ShadowActivity picked = shadowOf(search);
        assertEquals(Activity.RESULT_OK, picked.getResultCode());
        // The result is delivered to the main screen through the same request intent that started
        // search.
        shadowOf(main).receiveResult(request, picked.getResultCode(), picked.getResultIntent());

        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_search_result).getVisibility());
        assertEquals("宁波站", ((TextView) main.findViewById(R.id.et_search)).getText().toString());
        HttpUrl stations = MainScreen.request("getListNew").getRequestUrl();
        // Stations are requested around the chosen place's latitude, 29.92, not the device's
        // latitude of 29.9.
        assertEquals("29.92", stations.queryParameter("gpsLatitude"));
        // The title changes only after the result is shown, so the test waits for the text 搜索结果.
        assertTrue(Replies.idleUntil(() -> "搜索结果".contentEquals(((com.garterex.right_core.widget.TitleBar) main.findViewById(R.id.title_bar)).getCenterTv().getText())));
        // Since the reply lists one station, the label reads 有停车点.
        assertEquals("有停车点", ((TextView) main.findViewById(R.id.tv_park_spots)).getText().toString());
    }

    /** A suggestion without a point (a bus line) does not pick the place that its row showed before. */
    @Test
    public void aSuggestionWithoutPointDoesNotPickThePreviousPlace() throws Exception {
        Replies.byPath(server);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.actionStart(host, "我的位置");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_location_list);
        // The saved history row fills position 0 before any text is typed.
        assertTrue(Replies.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null));

        ((TextView) search.findViewById(R.id.et_search)).setText("1路");
        // AMap's input tips answer (its servers cannot be reached here)
        Tip line = new Tip();
        line.setName("1路");
        line.setAddress("宁波站-东门口");
        // The tip has only a name and an address, with no point, and it replaces the list that
        // held the history place.
        search.onGetInputtips(Collections.singletonList(line), 1000);
        // The test waits until position 0 shows the new tip, so the tap below lands on the row
        // that earlier showed the history place.
        assertTrue(Replies.idleUntil(() -> "1路".contentEquals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_location_name)).getText())));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The screen is still open, which means the tap did not return a place.
        assertFalse(search.isFinishing());
    }
}
