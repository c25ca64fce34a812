/*
 * Drives the paid-bill path end to end. A MainActivity is set up and a ReceivePushBean with push
 * type 3 is posted on the default EventBus. The activity that MainActivity starts is rebuilt from
 * that same intent, so the bill page reads the push values the main screen forwarded. Ride state
 * is seeded into SPUtils just before the bill opens, so the later null and zero checks show that
 * the bill page itself cleared it.
 */
package com.obneren.xiaopinbike.feature.pay.paydetail;

import static com.obneren.xiaopinbike.Replies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.ReceivePushBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A "ride paid" push (type 3) on the main screen opens the paid bill, which clears the ride state. */
@RunWith(RobolectricTestRunner.class)
public class PayDetailActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Replies.byPath(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPaidPushShowsTheBill() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Drops whatever MainActivity started during setup, so the next started activity can only
        // come from the posted push.
        shadowOf(main).clearNextStartedActivities();
        ReceivePushBean push = new ReceivePushBean();
        push.setPushType(3);
        push.setTradeAmount(5.5);
        // These values are traced to text below: 5.5 shows as 5.5元 in both title and cost, balance
        // 10 shows as 10.0元, and term 12 shows as 12分钟.
        push.setBalance(10);
        push.setTerm(12);
        EventBus.getDefault().post(push);
        ShadowLooper.idleMainLooper();
        Intent bill = shadowOf(main).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), bill.getComponent().getClassName());

        // Seeded here, after the push but before the bill opens, so a null user and a zero
        // distance afterwards can only come from the bill page.
        SPUtils.saveUserInfo(new UserInfo());
        SPUtils.saveRidingDistance(300);
        Activity page = Robolectric.buildActivity(PayDetailActivity.class, bill).setup().get();
        assertEquals("成功支付5.5元", text(page, R.id.tv_title));
        assertEquals("5.5元", text(page, R.id.tv_cost));
        assertEquals("10.0元", text(page, R.id.tv_balance));
        assertEquals("12分钟", text(page, R.id.tv_time));
        assertNull(SPUtils.getUserInfo());
        assertEquals(0, SPUtils.getRidingDistance());
        // Tapping the balance row leaves for the wallet and finishes the bill page.
        Replies.click(page.findViewById(R.id.ll_balance));
        assertEquals(MyWalletNewActivity.class.getName(), Replies.started(page));
        assertTrue(page.isFinishing());
    }
}
