package com.obneren.xiaopinbike.feature.rent.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.pay.FragmentAdapter;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeNewFragment;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen that the launcher opens after its check: the home and ride tabs, against a stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"codeId\":1,\"codeDes\":\"ok\"}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startsWithTheHomeAndRideTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.no_scroll_view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("首页", pager.getAdapter().getPageTitle(0));
        assertEquals("助力车", pager.getAdapter().getPageTitle(1));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeNewFragment);
        assertTrue(((FragmentAdapter) pager.getAdapter()).getItem(1) instanceof FindBikeFragment);
    }
}
