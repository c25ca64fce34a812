/*
 * Tests buying a riding card and viewing owned cards against a mock server. The purchase test
 * loads one card, checks the saving shown on its row and opens the pay popup. It pays first
 * through rb_zhifubao, whose refusal reply becomes a toast, and then through rb_wechat, where a
 * WeiXinPayEvent with -2 posted on EventBus yields the unpaid toast. The second test lists owned
 * cards, opens the rules page from the title, and opens one card's detail screen to check its
 * name, deduction cap, rules listed one per line and remaining uses. setUp saves session s1 and
 * operator id 7 before each test.
 */
package com.obneren.xiaopinbike.feature.user.cyclingcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obneren.xiaopinbike.PayApps;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.feature.user.cyclingcard.detail.MyCardDetailActivity;
import com.obneren.xiaopinbike.feature.user.cyclingcard.mycardlist.MyCardListActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Buying a riding card (its saving in money format; Alipay, shown chosen, refused; WeChat left unpaid); my cards and one card's rules. */
@RunWith(RobolectricTestRunner.class)
public class CyclingCardActivityTest {

    /**
     * Card JSON shared by both tests: price 12.0 less discountPrice 9.9 gives the 2.10 saving,
     * discountLimit 3.0 is the cap printed on the detail page, and ruleNotes holds two rules
     * separated by ';'.
     */
    private static final String CARD = "{\"id\":4,\"cardName\":\"月卡\",\"price\":12.0,\"discountPrice\":9.9,\"deductType\":0,"
            + "\"discountLimit\":3.0,\"expiredTime\":4102444800000,\"remainingTimes\":5,\"ruleNotes\":\"限本市;每日一次\"}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPUtils.saveSession("s1");
        SPUtils.saveOperatorId(7L);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Measures the list at an exact 1000-pixel width with an unspecified height and lays it out,
     * so the adapter has bound its first row before that row is read or clicked.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    /**
     * Looks up a view in the most recent popup window, which here is the pay popup opened by a row
     * click.
     */
    private static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Returns null if no request arrives within five seconds, so a missing request fails at the
     * caller's getPath.
     */
    private RecordedRequest next() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    @Test
    public void buysACardAndStaysUnpaid() throws Exception {
        PayApps.installWeChat();
        Replies.byPath(server, "riderMonthlyCard/monthlyCard", "{\"codeId\":1,\"resData\":{\"monthlyCards\":[" + CARD + "]}}",
                "riderMonthlyCard/buyCardAli", "{\"codeId\":0,\"codeDes\":\"卡已售罄\"}",
                "riderMonthlyCard/buyCardWechat", "{\"codeId\":1,\"resData\":{\"appid\":\"a\",\"prepay_id\":\"w1\"}}");
        Activity activity = Robolectric.buildActivity(CyclingCardActivity.class).setup().get();
        // The card list is fetched with session and operator id as plain query parameters, while
        // the buy calls pack them into data.
        assertEquals("/riderMonthlyCard/monthlyCard?sessionId=s1&operatorId=7", next().getPath());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));

        // 12.0 − 9.9 = 2.1, shown with two decimals as 2.10.
        assertEquals("劲省2.10元", ((TextView) firstRow(list).findViewById(R.id.tv_save_money)).getText().toString());
        firstRow(list).performClick();
        ShadowLooper.idleMainLooper();
        // The popup shows the discounted price 9.9 rather than the list price.
        assertEquals("9.9", ((TextView) popupView(R.id.tv_pay_num)).getText().toString());
        // rb_zhifubao is checked by default, so the first pay tap uses it.
        assertTrue(((RadioButton) popupView(R.id.rb_zhifubao)).isChecked());
        Replies.click(popupView(R.id.bt_pay));
        String ali = next().getPath();
        assertTrue(ali, ali.startsWith("/riderMonthlyCard/buyCardAli?data=") && ali.contains("s1"));
        // codeId 0 marks a refusal, and its codeDes becomes the toast.
        assertTrue(Replies.idleUntil(() -> "卡已售罄".equals(ShadowToast.getTextOfLatestToast())));

        firstRow(list).performClick();
        ShadowLooper.idleMainLooper();
        // Switches to rb_wechat in a freshly opened popup before paying again.
        popupView(R.id.rb_wechat).performClick();
        Replies.click(popupView(R.id.bt_pay));
        assertTrue(next().getPath().startsWith("/riderMonthlyCard/buyCardWechat?data="));
        // mWaitPayResult is read by reflection; the result event is posted only after the activity
        // has set it, once the buyCardWechat reply is handled.
        assertTrue(Replies.idleUntil(() -> ReflectionHelpers.<Boolean>getField(activity, "mWaitPayResult")));
        EventBus.getDefault().post(new WXPayEntryActivity.WeiXinPayEvent(-2));
        ShadowLooper.idleMainLooper();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

        // The title's right-hand text leads to the owned card list.
        Replies.click(activity.findViewById(R.id.right_tv));
        assertEquals(MyCardListActivity.class.getName(), Replies.started(activity));
    }

    @Test
    public void showsMyCardsAndACardsRules() throws Exception {
        // myAllMonthlyCard returns the card array directly in resData rather than inside an
        // object.
        Replies.byPath(server, "riderMonthlyCard/myAllMonthlyCard", "{\"codeId\":1,\"resData\":[" + CARD + "]}");
        Activity activity = Robolectric.buildActivity(MyCardListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(Replies.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("使用规则", Replies.text(activity, R.id.right_tv));
        Replies.click(activity.findViewById(R.id.right_tv));
        assertEquals(H5Activity.class.getName(), Replies.started(activity));

        firstRow(list).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCardDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(MyCardDetailActivity.class, detail).setup().get();
        assertEquals("月卡", Replies.text(page, R.id.tv_card_name));
        // discountLimit 3.0 appears with one decimal place, as stored.
        assertEquals("每次最多抵扣3.0元", Replies.text(page, R.id.tv_tag3));
        // ruleNotes 限本市;每日一次 is split at ';' into lines, each prefixed with '· ' and ending with a
        // newline.
        assertEquals("· 限本市\n· 每日一次\n", Replies.text(page, R.id.tv_rule));
        assertEquals("剩余5次", Replies.text(page, R.id.tv_card_num));
    }
}
