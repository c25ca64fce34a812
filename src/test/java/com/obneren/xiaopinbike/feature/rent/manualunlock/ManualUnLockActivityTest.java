/*
 * Rents a moped by typed number. Setup matches the fault-prompt test: location granted, session
 * and operator stored, first-open flag cleared. The test taps the input-code view, captures the
 * intent the main screen starts, feeds the find-bike tab a location, then runs
 * ManualUnLockActivity with " m101 " and hands its result back to the main screen by hand. It
 * finally checks that the status and mileage requests carry M101 and that the pager moved to index
 * 1.
 */
package com.obneren.xiaopinbike.feature.rent.manualunlock;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.util.app.SPUtils;

import java.net.URLDecoder;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Renting a moped by typing its number on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ManualUnLockActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.saveSession("s-1");
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}", OperatorBean.class));
        SPUtils.saveIsFirstOpenBike(false);
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.close();
        server.shutdown();
    }

    /** The typed number (trimmed, upper case) goes the same way as a scanned one. */
    @Test
    public void rentsAMopedByTypingItsNumber() throws Exception {
        // Only operator_status and mileageAndRuleV1 get canned replies; both describe moped M101.
        MainActivity main = MainScreen.start(server, "operator_status", ok("\"\""),
                "mileageAndRuleV1", ok("{\"mopedNo\":\"M101\",\"enduranceMileage\":18.0,\"terminalType\":4,\"chargeRule\":{\"firstTime\":30,\"firstCharge\":2.0,\"operatorId\":7}}"));
        MainScreen.request("rider/getLoginInfo");
        Replies.tap(main.findViewById(R.id.dctv_input_code));
        Intent input = shadowOf(main).getNextStartedActivity();
        ((FindBikeFragment) main.getSupportFragmentManager().getFragments().get(1)).mLocationListener
                .onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));

        ActivityController<ManualUnLockActivity> controller = Robolectric.buildActivity(ManualUnLockActivity.class, input).setup();
        ManualUnLockActivity manual = controller.get();
        ((EditText) manual.findViewById(R.id.et_input)).setText(" m101 ");
        Replies.tap(manual.findViewById(R.id.tv_sure));
        Replies.idleUntil(manual::isFinishing);
        ShadowActivity typed = shadowOf(manual);
        assertEquals(Activity.RESULT_OK, typed.getResultCode());
        // Robolectric does not route results between activities by itself; receiveResult passes
        // the result to the main screen for the request it started with this same intent.
        shadowOf(main).receiveResult(input, typed.getResultCode(), typed.getResultIntent());

        assertEquals("M101", MainScreen.request("operator_status").getRequestUrl().queryParameter("mopedNo"));
        // The mileage request carries its JSON inside the URL path, so the path is URL-decoded
        // before searching for the number.
        assertTrue(URLDecoder.decode(MainScreen.request("mileageAndRuleV1").getPath(), "UTF-8").contains("\"mopedNo\":\"M101\""));
        // Index 1 of the pager is the page the main screen should show after taking the number.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.no_scroll_view_pager)).getCurrentItem());
    }
}
