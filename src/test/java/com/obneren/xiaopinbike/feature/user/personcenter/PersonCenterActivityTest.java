/*
 * Runs the personal centre against eight stubbed replies and checks that each lands in its own
 * field. Login info gives balance, name, phone and verification, and getDocument gives the head
 * picture. rentPage gives the last trip, red_envelope and monthlyCard the coupon and card counts,
 * getTotalRoute the ride totals, and queryUserScoreNow the points. The test waits until fields fed
 * by several different replies are filled, then reads the rest and the values the screen wrote
 * back to SPUtils.
 */
package com.obneren.xiaopinbike.feature.user.personcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.Gson;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.TestServer;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.feature.user.setting.SettingActivity;
import com.obneren.xiaopinbike.util.app.SPUtils;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The personal centre of a logged-in rider: who, balance, last trip, ride totals, coupons, cards, points. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        ShadowLooper.idleMainLooper();
        server.shutdown();
    }

    /**
     * Reads a view's text as a String for comparison.
     */
    private static String text(PersonCenterActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheRidersAccountAndRides() throws Exception {
        SPUtils.saveSession("s-5");
        SPUtils.saveToken("jwt-5");
        // Session, token and operator are stored before the screen is built; the userLevel request
        // is later checked for this session.
        SPUtils.saveOperatorInfo(new Gson().fromJson("{\"id\":7}", OperatorBean.class));
        Replies.byPath(server,
                "rider/getLoginInfo", "{\"codeId\":1,\"resData\":{\"authenticationStatus\":1,"
                        + "\"accouns\":{\"余额\":{\"balance\":8.5}},\"rider\":{\"realname\":\"李四\",\"mobileNo\":\"13812345678\"}}}",
                "rider/getDocument", "{\"codeId\":1,\"resData\":{\"filePath\":\"https://img.example/head.png\"}}",
                "rider/userLevel", "{\"codeId\":1,\"resData\":{\"userSource\":{\"userLevel\":3}}}",
                "xp_rider/rentPage", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"list\":[{\"mopedType\":1,\"payStatus\":2,"
                        + "\"startTime\":1700000000000,\"endTime\":1700000600000}]}}",
                "rider/red_envelope", "{\"codeId\":1,\"resData\":{\"totalCount\":4,\"list\":[]}}",
                "riderMonthlyCard/monthlyCard", "{\"codeId\":1,\"resData\":{\"riderMonthlyCardList\":[{\"id\":1},{\"id\":2}]}}",
                "rider/getTotalRoute", "{\"codeId\":1,\"resData\":{\"useDays\":6,\"useNumber\":9,\"distanceSum\":12500}}",
                "user/queryUserScoreNow", "{\"code\":0,\"data\":12.5}");

        PersonCenterActivity activity = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        // The masked phone appears after the fixed prefix 节能侠. Points 12.5 are shown as 12.50, and
        // the card count 2 is the length of riderMonthlyCardList.
        assertTrue(Replies.idleUntil(() -> "节能侠138****5678".equals(text(activity, R.id.tv_phone_number))
                && "12.50".equals(text(activity, R.id.tv_points)) && "2".equals(text(activity, R.id.tv_card_num))
                && "4".equals(text(activity, R.id.tv_coupon_num)) && "9".equals(text(activity, R.id.tv_date_times))
                && "已完成".equals(text(activity, R.id.tv_trip_status))));
        assertEquals("8.50", text(activity, R.id.tv_balance_num));
        // useDays 6 fills the day count and useNumber 9 the ride count.
        assertEquals("6", text(activity, R.id.tv_date_day));
        // distanceSum 12500 is shown as 12.50, that is, divided by 1000 and given two places.
        assertEquals("12.50", text(activity, R.id.tv_date_distance));
        // mopedType 1 gives the 助力车 label and payStatus 2 gives 已完成; the rest of the trip line is
        // not compared.
        assertTrue(text(activity, R.id.tv_trip).startsWith("助力车 | "));
        // The screen stores the head picture address from getDocument and, from
        // authenticationStatus 1, the verified state.
        assertEquals("https://img.example/head.png", SPUtils.getHeadPic());
        assertTrue(SPUtils.getCertificationState());
        assertEquals("s-5", Replies.request(server, "rider/userLevel").getRequestUrl().queryParameter("sessionId"));

        Replies.tap(activity.findViewById(R.id.tv_setting));
        assertEquals(SettingActivity.class.getName(), Replies.nextStarted(activity).getComponent().getClassName());
    }
}
