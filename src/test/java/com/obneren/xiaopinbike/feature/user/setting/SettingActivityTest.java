/*
 * Runs the settings screen of a logged-in rider against stubbed cancellation and version replies.
 * setUp saves session, token and real name, stubs the paths, and builds a fresh screen for each
 * test, so every test starts from the created screen. Confirmation and update dialogs appear after
 * async work, so dialogShowing waits for the latest dialog before a test taps its right button.
 * The tests cover cache and switches, the agreement links, account cancellation, logout, the about
 * page and the update download.
 */
package com.obneren.xiaopinbike.feature.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.aboutus.AboutUsActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The settings screen of a logged-in rider: its switches and links, account cancellation, logout, about, update. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private MockWebServer server;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("s-9");
        SPUtils.saveToken("jwt-9");
        SPUtils.saveRealName("赵六");
        // isCancellationOut answers with code 50013 and a message, and that message becomes the
        // confirmation dialog's text.
        Replies.byPath(server, "user/wx_app/isCancellationOut", "{\"code\":50013,\"message\":\"注销后数据将清空，确定注销？\"}",
                "user/wx_app/cancellationOut", "{\"code\":0,\"message\":\"注销成功\"}",
                "rider/mobileApp/newVersion", "{\"codeId\":1,\"resData\":{\"version\":\"9.9.9\",\"bugType\":1,"
                        + "\"url\":\"https://dl.example/app-9.9.9.apk\",\"versionDescribe\":\"修复问题\"}}");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    private Dialog dialogShowing() throws InterruptedException {
        // The dialog appears only after a tap or a reply is handled, so this waits until one
        // exists and is showing, then returns that same latest dialog.
        assertTrue(Replies.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /** Cache size and clearing, the agreements, the Bluetooth and notification switches; the server row stays hidden. */
    @Test
    public void adjustsTheSettings() throws Exception {
        TextView cache = activity.findViewById(R.id.tv_cache_num);
        // The cache size is filled in asynchronously; the text is ready once it ends with the M
        // unit.
        assertTrue(Replies.idleUntil(() -> cache.getText().toString().endsWith("M")));
        Replies.tap(activity.findViewById(R.id.ll_clear_cache));
        Dialog confirm = dialogShowing();
        assertEquals("确定清除缓存吗", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        Replies.tap(confirm.findViewById(R.id.tv_right));
        assertTrue(Replies.idleUntil(() -> "已成功清除缓存".equals(ShadowToast.getTextOfLatestToast())));
        // After clearing, the size reads 0.00M, with two places and the M unit.
        assertEquals("0.00M", cache.getText().toString());

        // Each pair holds a tapped view and the H5REQ_CODE the started H5Activity must carry.
        int[][] agreements = {{R.id.ll_rent_protocol, 2}, {R.id.ll_recharge, 3}, {R.id.ll_private_protocol, 6},
                {R.id.ll_minors_protocol, 14}, {R.id.tv_record_num, 12}};
        for (int[] agreement : agreements) {
            Replies.tap(activity.findViewById(agreement[0]));
            Intent h5 = Replies.nextStarted(activity);
            assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
            assertEquals(agreement[1], h5.getIntExtra(H5Activity.H5REQ_CODE, 0));
        }

        CheckBox bluetooth = activity.findViewById(R.id.cb_bluetooth_switch);
        // Bluetooth starts checked without any saved value, and one tap stores false.
        assertTrue(bluetooth.isChecked());
        Replies.tap(bluetooth);
        assertFalse(SPUtils.getIsOpenBluetooth());
        Replies.tap(activity.findViewById(R.id.cb_notification_switch));
        // Tapping the notification switch opens the system notification settings page for the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Replies.nextStarted(activity).getAction());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_server_change).getVisibility());
    }

    /** The server says whether the account may go; once confirmed it is cancelled and the rider logged out. */
    @Test
    public void cancelsTheAccount() throws Exception {
        Replies.tap(activity.findViewById(R.id.ll_cancellation));
        // The eligibility check carries the token header.
        assertEquals("jwt-9", Replies.request(server, "user/wx_app/isCancellationOut").getHeader("token"));
        Dialog confirm = dialogShowing();
        assertEquals("注销后数据将清空，确定注销？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        Replies.tap(confirm.findViewById(R.id.tv_right));
        RecordedRequest cancel = Replies.request(server, "user/wx_app/cancellationOut");
        // The cancellation itself is sent as a GET.
        assertEquals("GET", cancel.getMethod());
        assertEquals(MainActivity.class.getName(), Replies.nextStarted(activity).getComponent().getClassName());
        // The toast repeats the cancellation reply's message.
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getSession());
        assertTrue(activity.isFinishing());
    }

    /** Logging out (after the confirmation) forgets session, token and user data, and returns to the main screen. */
    @Test
    public void logsOut() throws Exception {
        Replies.tap(activity.findViewById(R.id.bt_logout));
        Replies.tap(dialogShowing().findViewById(R.id.tv_right));
        assertEquals(MainActivity.class.getName(), Replies.nextStarted(activity).getComponent().getClassName());
        assertEquals("", SPUtils.getSession());
        // Token and real name are checked with isEmpty, which passes for null as well as an empty
        // string, while the session above is compared to an empty string exactly.
        assertTrue(android.text.TextUtils.isEmpty(SPUtils.getToken()));
        assertTrue(android.text.TextUtils.isEmpty(SPUtils.getRealName()));
        assertTrue(activity.isFinishing());
    }

    /** "About us" shows the app's version and closes from its title bar. */
    @Test
    public void readsAboutUs() throws Exception {
        Replies.tap(activity.findViewById(R.id.ll_about_us));
        Intent intent = Replies.nextStarted(activity);
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("版本号：V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // The title bar's left text acts as back and finishes the page.
        Replies.tap(((com.garterex.right_core.widget.TitleBar) about.findViewById(R.id.title_bar)).getLeftTv());
        assertTrue(about.isFinishing());
    }

    /** A newer version on the server is offered in the update dialog; accepting downloads it. */
    @Test
    public void updatesToANewerVersion() throws Exception {
        Replies.tap(activity.findViewById(R.id.ll_version_check));
        // The version check sends its query as JSON in the data parameter, which includes the
        // quoted value 1.
        assertTrue(Replies.request(server, "rider/mobileApp/newVersion").getRequestUrl().queryParameter("data").contains("\"1\""));
        Dialog update = dialogShowing();
        // The title is 升级至新版本：v followed by the reply's version, 9.9.9.
        assertEquals("升级至新版本：v9.9.9", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        // The message is versionDescribe and the upgrade type on separate lines; bugType 1 reads
        // 可选择升级.
        assertEquals("修复问题\n升级类型：可选择升级", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
        View commit = update.findViewById(R.id.versionchecklib_version_dialog_commit);
        assertNotNull(commit);
        Replies.tap(commit);
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Accepting queues exactly one download, for the url from the reply.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://dl.example/app-9.9.9.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
