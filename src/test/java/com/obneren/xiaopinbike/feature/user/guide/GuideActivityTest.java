/*
 * Checks that the main screen, given a location fix and a bike-type choice, starts GuideActivity.
 * It also checks that the guide's button moves through its three pages and closes the guide on the
 * last one. Afterwards the first-open flag reads false. The MainScreen helpers run the main
 * activity against the mock server and are closed in tearDown before the server shuts down.
 */
package com.obneren.xiaopinbike.feature.user.guide;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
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

/** The first-ride guide that the main screen opens after the first accepted scan. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("s-1");
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.close();
        server.shutdown();
    }

    /** Three pages, then "我知道了" closes it for good. */
    @Test
    public void showsTheGuideOnceAfterTheFirstScan() throws Exception {
        // Starts MainActivity with an operator_status reply, then waits for the login-info request
        // before feeding a location.
        MainActivity main = MainScreen.start(server, "operator_status", ok("\"\""));
        MainScreen.request("rider/getLoginInfo");
        ((FindBikeFragment) main.getSupportFragmentManager().getFragments().get(1)).mLocationListener
                .onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));
        // A location has just been fed to the listener of the second fragment, which must be a
        // FindBikeFragment or the cast fails; choosing M100 should then lead to the guide.
        main.chooseBikeType("M100");
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, because a local
        // variable captured by a lambda must be effectively final.
        assertTrue(Replies.idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(GuideActivity.class.getName(), started[0].getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, started[0]).setup().get();
        ViewPager pages = guide.findViewById(R.id.vg_guide);
        TextView button = guide.findViewById(R.id.tv_sure);
        assertEquals(3, pages.getAdapter().getCount());
        // Two taps move from page 0 to page 2, the last of the three pages, where the button reads
        // 我知道了.
        Replies.tap(button);
        Replies.tap(button);
        assertEquals(2, pages.getCurrentItem());
        assertEquals("我知道了", button.getText().toString());
        Replies.tap(button);
        assertTrue(guide.isFinishing());
        // The third tap finishes the guide and leaves the first-open flag cleared.
        assertFalse(SPUtils.getsIsFirstOpenBike());
    }
}
