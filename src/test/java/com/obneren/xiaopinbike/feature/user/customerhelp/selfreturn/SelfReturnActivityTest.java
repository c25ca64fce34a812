/*
 * Tests the manual self-return screen against a mock server. The screen loads the current rent
 * from rider/getLoginInfo and keeps its confirm button disabled until a reason is checked. On
 * confirm it sends userConfirmReturn with the rent id and reason number, then starts the trip
 * route screen. setUp starts the server and saves session S1 before each test, and tearDown shuts
 * the server down. The second test holds the rent reply back for three seconds, picks a reason
 * before the rent arrives, and checks that the button ends up enabled.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.selfreturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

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

/** Self-return by hand (when the moped is not at a point): pick a reason for the current rent and end it. */
@RunWith(RobolectricTestRunner.class)
public class SelfReturnActivityTest {

    /**
     * A fresh server for each test; each test installs its own replies or dispatcher before
     * building the activity.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("S1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void endsTheCurrentRentWithTheChosenReason() throws Exception {
        // Replies.byPath maps path fragments to bodies: the login info holds rent 7 starting at
        // site 东站, the description detail is a stub page, and the confirm reply returns an order
        // number.
        Replies.byPath(server, "rider/getLoginInfo", "{\"codeId\":1,\"resData\":{\"mopedRent\":{\"id\":7,\"mopedType\":1,"
                        + "\"startTime\":0,\"sitenameRent\":\"东站\"}}}",
                "xpDescription/detail", "{\"codeId\":1,\"resData\":{\"name\":\"调度费\",\"description\":\"<p>x</p>\"}}",
                "xp_rider/userConfirmReturn", "{\"codeId\":1,\"resData\":{\"orderNo\":\"O7\"}}");
        SelfReturnActivity screen = Robolectric.buildActivity(SelfReturnActivity.class).setup().get();
        TextView site = screen.findViewById(R.id.tv_start_site);
        // The site name appears only once the rent reply has been handled, so waiting for it makes
        // sure rent 7 is known before confirming.
        assertTrue(Replies.idleUntil(() -> "东站".contentEquals(site.getText())));
        View sure = screen.findViewById(R.id.tv_sure);
        // With no reason checked, the confirm button starts disabled.
        assertFalse(sure.isEnabled());

        ((RadioButton) screen.findViewById(R.id.rb_reason04)).setChecked(true);
        assertTrue(sure.isEnabled());
        Thread.sleep(1100); // taps closer than a second apart are ignored
        sure.performClick();
        // Runs the work the click posted to the main looper so that the confirm request is sent.
        ShadowLooper.idleMainLooper();
        RecordedRequest confirm;
        // Requests made during setup are also queued on the server, so requests are taken until
        // the confirm one appears; takeRequest returns null after five seconds of nothing, and
        // getPath then throws and fails the test.
        do {
            confirm = server.takeRequest(5, TimeUnit.SECONDS);
        } while (!confirm.getPath().contains("xp_rider/userConfirmReturn"));
        // The parameters travel URL-encoded in the path, so it is decoded before matching;
        // checking rb_reason04 must send reasonType 4, and the rent id 7 is sent as a string.
        String data = URLDecoder.decode(confirm.getPath(), "UTF-8");
        assertTrue(data, data.contains("\"rentId\":\"7\"") && data.contains("\"reasonType\":\"4\""));
        // The next screen starts only after the confirm reply, so started intents are polled until
        // one names TravelRouteInfoNewActivity.
        assertTrue(Replies.idleUntil(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(TravelRouteInfoNewActivity.class.getName());
        }));
    }

    @Test
    public void confirmsWithAReasonPickedBeforeTheRentArrives() throws Exception {
        // Delays only the login-info reply by three seconds; every other path, including the
        // description detail, gets the stub description at once.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("rider/getLoginInfo")) {
                    return new MockResponse().setBodyDelay(3, TimeUnit.SECONDS).setBody("{\"codeId\":1,\"resData\":"
                            + "{\"mopedRent\":{\"id\":7,\"mopedType\":1,\"startTime\":0,\"sitenameRent\":\"东站\"}}}");
                }
                return new MockResponse().setBody("{\"codeId\":1,\"resData\":{\"name\":\"调度费\",\"description\":\"<p>x</p>\"}}");
            }
        });
        SelfReturnActivity screen = Robolectric.buildActivity(SelfReturnActivity.class).setup().get();
        // Picks reason 2 while the rent reply is still held back.
        screen.findViewById(R.id.rb_reason02).performClick();
        TextView site = screen.findViewById(R.id.tv_start_site);
        assertTrue(Replies.idleUntil(() -> "东站".contentEquals(site.getText())));
        // The button must be enabled once the rent arrives, even though the reason was chosen
        // first.
        assertTrue(screen.findViewById(R.id.tv_sure).isEnabled());
    }
}
