/*
 * Robolectric tests of HomeNewFragment as the first tab of MainActivity, started through
 * MainScreen.start against a MockWebServer. setUp grants location permissions and saves a session,
 * token and operator 7, so requests from the tab carry that operator; tearDown closes the screen
 * before shutting the server. The tests feed fixes straight to the fragment's location listener
 * and read its fields by name, checking the unpaid-trip strip and its bill, the nearby vehicles,
 * that a failed fix asks for no vehicles at zero, that closing stops the location client, and
 * where each home advert leads.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab (首页) inside the main screen, logged in with operator 宁波 chosen before. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewFragmentTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Both location permissions are granted up front; MainActivityTest shows that a denied
        // fine permission brings up a prompt dialog instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.saveSession("s-1");
        SPUtils.saveToken("t-1");
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}", OperatorBean.class));
        // Operator id 7 is what the nearby-list and advert requests must carry as operatorId,
        // checked in their query strings below.
        SPUtils.saveOperatorId(7L);
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.close();
        server.shutdown();
    }

    /** An unpaid trip shows in the status strip and opens its bill; a fix shows the vehicles around. */
    @Test
    public void showsAnUnpaidTripAndTheVehiclesNearby() throws Exception {
        // The login reply holds an open rent with order NO501 for operator 7, and the list reply
        // holds two vehicles near the fix used later.
        MainActivity main = MainScreen.start(server,
                "rider/getLoginInfo", ok("{\"authenticationStatus\":1,\"mopedStauts\":1,\"zhimaStatus\":2,\"accouns\":{\"余额\":{\"balance\":20.0}},"
                        + "\"mopedRent\":{\"id\":501,\"mopedNo\":\"M100\",\"orderNo\":\"NO501\",\"payStatus\":1,\"operatorId\":7,\"amount\":3.5}}"),
                "bicycle_moped/list", ok("[{\"mopedNo\":\"M101\",\"bikeType\":1,\"latitude\":29.901,\"longitude\":121.551},"
                        + "{\"mopedNo\":\"M102\",\"bikeType\":1,\"latitude\":29.899,\"longitude\":121.549}]"));
        // The first fragment the main screen's manager holds is the home tab, as MainActivityTest
        // also checks.
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().get(0);
        TextView status = main.findViewById(R.id.tv_status_describe);
        assertTrue(Replies.idleUntil(() -> "您有未结束的订单".contentEquals(status.getText())));
        assertEquals("去支付", ((TextView) main.findViewById(R.id.tv_action_status)).getText().toString());

        Replies.tap(main.findViewById(R.id.main_state_layout));
        Intent bill = shadowOf(main).getNextStartedActivity();
        assertEquals(TravelRouteInfoNewActivity.class.getName(), bill.getComponent().getClassName());
        // The bill screen gets the whole rent bean as a serializable extra, so its order number
        // matches the login reply's NO501.
        assertEquals("NO501", ((MopedRentBean) bill.getSerializableExtra("mopedRouteResp")).getOrderNo());

        // The map is made and located at start, without a tap on it; the test hands the fix its location client asked for.
        assertTrue(home.mLocationClient.isStarted());
        // The fix's latitude 29.9 must show up unchanged as the list request's latitude parameter.
        home.mLocationListener.onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));
        HttpUrl nearby = MainScreen.request("bicycle_moped/list").getRequestUrl();
        assertEquals("29.9", nearby.queryParameter("latitude"));
        assertEquals("7", nearby.queryParameter("operatorId"));
        List<Marker> markers = MainScreen.field(home, "mMarkerList");
        // Markers are added only after the list reply arrives, so the test waits until there is
        // one for each of the reply's two vehicles.
        assertTrue(Replies.idleUntil(() -> markers.size() == 2));
        TextView prompt = MainScreen.field(home, "infoWindowContent");
        assertEquals("附近有2辆车可用", prompt.getText().toString());
    }

    /** A fix that fails (no signal) is not taken as the rider's place: no vehicles are asked for at 0,0. */
    @Test
    public void aFailedFixAsksForNoVehiclesAtZero() throws Exception {
        MainActivity main = MainScreen.start(server);
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().get(0);
        AMapLocation failed = new AMapLocation("gps");
        // Only the error code is set on this fix; the check below expects no list request whose
        // query starts with longitude=0.0.
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        home.mLocationListener.onLocationChanged(failed);
        assertNull(MainScreen.request("bicycle_moped/list?longitude=0.0"));
    }

    /** Leaving the main screen stops the home tab's location client, so no fix comes back to a closed tab. */
    @Test
    public void closingTheScreenStopsLocating() throws Exception {
        MainActivity main = MainScreen.start(server);
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The client is kept in a local so the same instance can be checked after the screen has
        // closed.
        AMapLocationClient client = home.mLocationClient;
        assertTrue(client.isStarted());
        MainScreen.close();
        assertFalse(client.isStarted());
    }

    /** The operator's home adverts are listed; each opens its page (wallet, H5). */
    @Test
    public void followsAHomeAdvert() throws Exception {
        // The first advert has jump type 3 and no page link, the second jump type 0 with an H5
        // link; the taps below expect the wallet screen and the H5 screen for them.
        MainActivity main = MainScreen.start(server, "advType=2", ok("[{\"imgUrl\":\"\",\"jumpPageType\":3},"
                + "{\"imgUrl\":\"\",\"h5Url\":\"https://h5.example/spring\",\"jumpPageType\":0}]"));
        RecyclerView adverts = main.findViewById(R.id.rv_advert);
        assertTrue(Replies.idleUntil(() -> adverts.getVisibility() == View.VISIBLE && adverts.getAdapter().getItemCount() == 2));
        assertEquals("7", MainScreen.request("advType=2").getRequestUrl().queryParameter("operatorId"));
        // While adverts are listed, the default banner stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.layout_default_banner).getVisibility());

        // A view holder exists only once the list has laid out that row, so the test waits for it
        // before clicking.
        Replies.idleUntil(() -> adverts.findViewHolderForAdapterPosition(0) != null);
        adverts.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MyWalletNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Scrolling brings row 1 into layout so its holder can be found and clicked.
        adverts.scrollToPosition(1);
        Replies.idleUntil(() -> adverts.findViewHolderForAdapterPosition(1) != null);
        adverts.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent h5 = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        // The link is looked for anywhere in the extras' text, not under a given key.
        assertTrue(h5.getExtras().toString().contains("https://h5.example/spring"));
    }
}
