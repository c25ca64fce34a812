/*
 * Drives the help centre as a rider would and returns the Intent of the screen that a tap on its
 * grid starts. It queues canned replies for the latest-order page and the appeal-info lookup,
 * opens CustomerHelpNewActivity, taps one row of rv_page and hands back that started Intent. Each
 * test class passes in its own Replies and an order built from ORDER. That order runs from 1000 to
 * 601000 ms, which is 600000 ms, or ten minutes.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.Replies;

import org.robolectric.Robolectric;

/** Opens the help centre with a latest order and taps one of its grid functions; gives the screen that opens. */
public final class HelpCentre {

    /** An order whose appeal fields are all clear; %d = id, %s = start site. */
    public static final String ORDER = "{\"id\":%d,\"mopedType\":1,\"payStatus\":2,\"startTime\":1000,\"endTime\":601000,"
            + "\"sitenameRent\":\"%s\",\"dispatchAmount\":3.0,\"orderAmount\":8.0,\"finalOrderAmount\":8.0,\"appealStatus\":0,"
            + "\"appealDispatch\":0,\"appealDispatchStatus\":0,\"appealReduction\":0,\"appealReductionStatus\":0,\"complaintStatus\":0,"
            + "\"complaintDispatchstatus\":0}";
    public static final String APPEAL_INFO = "{\"codeId\":1,\"resData\":{\"rentAppealDay\":0,\"isReduction\":0,\"isReductionStatus\":0,"
            + "\"rentReductionNum\":3,\"riderReductionNum\":0,\"isApply1Type\":0,\"isApply2Type\":0,\"rentAppealNum\":3,"
            + "\"riderAppealNum\":0,\"riderAppealOtherRnetNum\":0}}";

    private HelpCentre() {
    }

    /**
     * The replies are queued before the activity is built because setup() runs its start-up, which
     * makes the requests. function is the row position passed to Replies.row. In the tests shown,
     * 2 opens the dispatch appeal, 3 the fee appeal and 6 the dispatch reduction.
     */
    public static Intent tap(Replies replies, String latestOrder, int function) {
        replies.reply("/xp_rider/rentPage", "{\"codeId\":1,\"resData\":{\"totalCount\":1,\"list\":[" + latestOrder + "]}}")
                .reply("/rent/rentAppealInfo", APPEAL_INFO);
        CustomerHelpNewActivity help = Robolectric.buildActivity(CustomerHelpNewActivity.class).setup().get();
        // The returned request is not used. Only the call to last is needed before the grid is
        // tapped.
        replies.last("/xp_rider/rentPage");
        Replies.row(help.findViewById(R.id.rv_page), function).performClick();
        // The idle loop runs until a started activity has been recorded. peek leaves that activity
        // in place, so getNextStartedActivity below can still return it.
        Replies.idleUntil(() -> shadowOf(help).peekNextStartedActivity() != null);
        return shadowOf(help).getNextStartedActivity();
    }
}
