/*
 * Opens H5Activity through its actionStart entry points, by page code or by address, and checks
 * the title and the URL loaded into its WebView. The help-centre page, code 1, fetches the service
 * phone from /dictionary/view and shows it on its contact button. It routes both tel: links and
 * that button through one confirm dialog that starts an ACTION_CALL intent. The open helper uses a
 * plain Activity as caller and replays the intent it started. tearDown shuts the server only when
 * a test started one.
 */
package com.obneren.xiaopinbike.feature.user.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.Replies;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Agreement and rule pages by code or address; the help-centre page offers the service phone. */
@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        Replies.idle();
        // Only the phone test starts a server, so the field may still be null here.
        if (server != null) {
            server.shutdown();
        }
    }

    /**
     * An Integer selects the page-code overload and anything else is cast to String for the
     * address overload, so other types throw ClassCastException.
     */
    private static H5Activity open(Object page) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        if (page instanceof Integer) {
            H5Activity.actionStart(caller, (Integer) page);
        } else {
            H5Activity.actionStart(caller, (String) page);
        }
        return Robolectric.buildActivity(H5Activity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsAgreementsAndLinkedPages() {
        // Code 6 opens the privacy-policy page titled 隐私政策.
        H5Activity privacy = open(6);
        // For these pages the WebView is read as the first child of ll_container.
        WebView web = (WebView) ((LinearLayout) privacy.findViewById(R.id.ll_container)).getChildAt(0);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.center_tv)).getText().toString());
        assertEquals("https://h5au.cycle-share.example/html/intimity.html", shadowOf(web).getLastLoadedUrl());
        Replies.idle();
        // The left title button finishes the activity.
        privacy.findViewById(R.id.left_tv).performClick();
        assertTrue(privacy.isFinishing());

        // An address is loaded exactly as given.
        H5Activity rules = open("https://admin.rental.example/H5?id=72");
        web = (WebView) ((LinearLayout) rules.findViewById(R.id.ll_container)).getChildAt(0);
        assertEquals("https://admin.rental.example/H5?id=72", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void helpCentrePageCallsTheServicePhone() throws Exception {
        server = TestServer.start();
        // resData carries the service phone as a plain string.
        Replies replies = Replies.on(server).reply("/dictionary/view", "{\"codeId\":1,\"resData\":\"0100-5550000\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        H5Activity help = open(1);
        // Waits for the phone request before the button text is read.
        replies.last("/dictionary/view");
        assertEquals("联系客服：0100-5550000", ((TextView) help.findViewById(R.id.bt_contact)).getText().toString());

        WebView web = help.findViewById(R.id.web_view);
        // shouldOverrideUrlLoading returns true for tel: links, so the page does not load them;
        // instead a dialog shows the number to confirm.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:0100-5550002"));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("0100-5550002", ((TextView) call.findViewById(R.id.tv_content)).getText().toString());
        // The right button confirms and starts an ACTION_CALL intent carrying the number as a tel:
        // URI; CALL_PHONE was granted above.
        call.findViewById(R.id.tv_right).performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0100-5550002", dial.getDataString());

        // The service button then asks for the stored number, in the same dialog.
        Replies.click(help.findViewById(R.id.bt_contact));
        // call still refers to the dialog shown for the link, so its content must now hold the
        // fetched number.
        assertEquals("0100-5550000", ((TextView) call.findViewById(R.id.tv_content)).getText().toString());
        call.findViewById(R.id.tv_right).performClick();
        assertEquals("tel:0100-5550000", shadowOf(help).getNextStartedActivity().getDataString());
    }
}
