/*
 * Tests the splash screen that follows the signature check, whose dialog is already up once setup
 * finishes. Each test reaches past the check by reflection. The first calls the presenter's advert
 * request itself. The second invokes the private privacy-notice setup and reads back the popup it
 * stored. A MockWebServer answers the type-3 advert request in setUp, so the advert path has a
 * reply whether it is called directly or reached by agreeing to the terms.
 */
package com.obneren.xiaopinbike.feature.user.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.widget.popup.PrivacyNoticeNewPopup;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The splash behind its signature check (which refuses this unsigned build, see LauncherTest): the steps that follow
 * the check are driven on the refused screen as the check's success would, the check itself untouched.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private MockWebServer server;
    private LoadingActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // One advert whose page URL the click test expects to find again as the main screen's
        // PUSH_URL extra.
        Replies.byPath(server, "advertising/getList?advType=3", "{\"codeId\":1,\"codeDes\":\"成功\",\"resData\":"
                + "[{\"imgUrl\":\"https://img.example/s.png\",\"h5Url\":\"https://h5.example/ad\"}]}");
        activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The dialog shown after setup is the refused signature check; asserting it is up confirms
        // the later steps run on the refused screen.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @After
    public void tearDown() throws Exception {
        // Drains pending main-looper work so that whatever the test posted runs while the server
        // is still up.
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    /** The type-3 advert replaces the animation, counts down on its skip label and opens its page on a tap. */
    @Test
    public void showsTheSplashAdvertAndOpensItsPage() throws Exception {
        // mPresenter is declared on AppBaseActivity; getDeclaredField does not see inherited
        // fields, so looking it up on LoadingActivity would throw NoSuchFieldException.
        Field presenter = com.obneren.xiaopinbike.base.AppBaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        ((LoadingPresenter) presenter.get(activity)).getAdvertising(3);

        TextView jump = activity.findViewById(R.id.tv_jump);
        // The skip label only takes its "…s 跳过" form once the advert is shown and its countdown
        // writes to it.
        assertTrue(Replies.idleUntil(() -> jump.getText().toString().endsWith("s 跳过")));
        assertEquals(View.GONE, activity.findViewById(R.id.giv_anim).getVisibility());
        assertEquals(View.VISIBLE, jump.getVisibility());
        // Tapping the background image is the advert click: it hands the advert's page to the main
        // screen as PUSH_URL and finishes the splash rather than opening the page itself.
        Replies.tap(activity.findViewById(R.id.iv_bg));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("https://h5.example/ad", main.getStringExtra(MainActivity.PUSH_URL));
        assertTrue(activity.isFinishing());
    }

    /** A first start asks for the privacy terms; rejecting opens the rider notice and stays, agreeing goes on to the advert. */
    @Test
    public void asksForThePrivacyTermsFirst() throws Exception {
        // Both the setup method and the popup field are private, so the method is invoked and its
        // result read back through reflection.
        Method privacy = LoadingActivity.class.getDeclaredMethod("initPrivacyNoticePop");
        privacy.setAccessible(true);
        privacy.invoke(activity);
        Field field = LoadingActivity.class.getDeclaredField("privacyNoticeNewPopup");
        field.setAccessible(true);
        PrivacyNoticeNewPopup popup = (PrivacyNoticeNewPopup) field.get(activity);
        assertTrue(Replies.idleUntil(popup::isShowing));
        // The notice-shown flag is set while the popup is up; agreeing clears it again, as checked
        // below.
        assertTrue(SPUtils.getNoticeShow());

        // Rejecting opens the rider notice in H5Activity but leaves the agreement false and the
        // popup still showing, so the rider can only go on by agreeing.
        Replies.tap(popup.getContentView().findViewById(R.id.tv_close));
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), notice.getComponent().getClassName());
        assertEquals("https://web.example/H5?id=71", notice.getStringExtra(H5Activity.H5REQ_URL));
        assertFalse(SPUtils.getIsAgreeNotice());
        assertTrue(popup.isShowing());

        Replies.tap(popup.getContentView().findViewById(R.id.tv_agree));
        assertTrue(SPUtils.getIsAgreeNotice());
        assertFalse(SPUtils.getNoticeShow());
        assertTrue(Replies.idleUntil(() -> !popup.isShowing()));
        // Agreeing is what issues the advert request; takeRequest waits up to five seconds, and
        // the path must be the type-3 query answered in setUp.
        assertEquals("/advertising/getList?advType=3", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS).getPath());
    }
}
