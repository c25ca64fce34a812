/*
 * Drives the home screen through a refused unlock and checks what follows. Setup grants location,
 * stores a session and an operator whose areaId matches the area of the location fed in later, and
 * clears the first-open flag. The test registers canned server replies, selects moped M100, taps
 * open-lock and waits until FaultPromptActivity is started. It then builds that activity from the
 * captured intent, checks the number and message it shows, and follows its report button to the
 * fault report page. Teardown closes MainScreen before shutting the server down.
 */
package com.obneren.xiaopinbike.feature.rent.faultprompt;

import static com.obneren.xiaopinbike.feature.rent.business.main.MainScreen.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainScreen;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the ride tab shows when the server refuses to unlock. */
@RunWith(RobolectricTestRunner.class)
public class FaultPromptActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Location is granted up front so the find-bike tab can take the fix fed to its listener
        // further down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.saveSession("s-1");
        // The operator's areaId 330203 is the same area code passed to MainScreen.location, so the
        // fix falls in this operator's area.
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7,\"name\":\"宁波\",\"areaId\":\"330203\",\"initial\":\"N\"}", OperatorBean.class));
        SPUtils.saveIsFirstOpenBike(false);
    }

    @After
    public void tearDown() throws Exception {
        MainScreen.close();
        server.shutdown();
    }

    /** A refused unlock opens the prompt with the number and the server's reason; from there the fault is reported. */
    @Test
    public void explainsAFailedUnlockAndLeadsToTheFaultReport() throws Exception {
        // Arguments after the server come in path/reply pairs; the lend reply is raw JSON with
        // codeId -1 and not wrapped by ok(), so the unlock is refused with codeDes as its reason.
        MainActivity main = MainScreen.start(server, "operator_status", ok("\"\""),
                "mileageAndRuleV1", ok("{\"mopedNo\":\"M100\",\"enduranceMileage\":25.5,\"terminalType\":4,\"amount\":5.0,"
                        + "\"balance\":20.0,\"isOpen\":1,\"chargeRule\":{\"firstTime\":30,\"firstCharge\":2.0,\"operatorId\":7}}"),
                "xp_moped/lend", "{\"codeId\":-1,\"codeDes\":\"车辆离线，请换一辆车\"}");
        // Collects the login-info request the main screen sends on start before the test goes on.
        MainScreen.request("rider/getLoginInfo");
        ((FindBikeFragment) main.getSupportFragmentManager().getFragments().get(1)).mLocationListener
                .onLocationChanged(MainScreen.location(29.9, 121.55, "330203"));
        // The number label is polled rather than read at once because the mileage reply comes back
        // asynchronously.
        main.chooseBikeType("M100");
        TextView number = main.findViewById(R.id.tv_bike_num);
        assertTrue(Replies.idleUntil(() -> "车辆编号M100".contentEquals(number.getText())));

        Replies.tap(main.findViewById(R.id.tv_open_lock));
        MainScreen.request("xp_moped/lend");
        Intent[] prompt = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents for other activities
        // are dropped while polling; the one-element array lets the lambda hand the matching
        // intent out.
        assertTrue(Replies.idleUntil(() -> (prompt[0] = shadowOf(main).getNextStartedActivity()) != null
                && prompt[0].getComponent().getClassName().equals(FaultPromptActivity.class.getName())));

        FaultPromptActivity page = Robolectric.buildActivity(FaultPromptActivity.class, prompt[0]).setup().get();
        // Unlike the label on the main screen, this label puts a full-width colon between the text
        // and the number.
        assertEquals("车辆编号：M100", ((TextView) page.findViewById(R.id.tv_moped_no)).getText().toString());
        // The message must equal the codeDes of the lend reply word for word.
        assertEquals("车辆离线，请换一辆车", ((TextView) page.findViewById(R.id.tv_message)).getText().toString());
        page.findViewById(R.id.bt_report_fault).performClick();
        assertEquals(MopedFaultReportActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // After the refusal the open-lock button on the main screen must be usable again.
        assertTrue(main.findViewById(R.id.tv_open_lock).isEnabled());
    }
}
