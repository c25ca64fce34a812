/*
 * Drives the onboarding screen under Robolectric. The test pages the guide's three-page ViewPager
 * and checks that the start button shows only on the last page. It then taps the button and checks
 * three results: the main screen is started, the onboarding flag is cleared and the screen is
 * finishing.
 */
package com.obneren.xiaopinbike.feature.user.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.Replies;
import com.obneren.xiaopinbike.util.app.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The install onboarding (started by intent; nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class LeadActivityTest {

    @Test
    public void pagesThroughTheGuideAndLeavesForTheMainScreen() throws Exception {
        LeadActivity activity = Robolectric.buildActivity(LeadActivity.class).setup().get();
        // The pager is the first child of the R.id.uvp container, not the container itself, so the
        // lookup casts through ViewGroup first.
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.uvp)).getChildAt(0);
        View experience = activity.findViewById(R.id.tv_experience);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, experience.getVisibility());

        pager.setCurrentItem(1);
        // Idling the main looper lets the page-change callbacks run before the visibility is read;
        // otherwise the check could still see the previous page's state.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, experience.getVisibility());
        // Index 2 is the last of the three pages and the only one on which the button turns
        // visible.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, experience.getVisibility());

        Replies.tap(experience);
        assertEquals(MainActivity.class.getName(), Replies.nextStarted(activity).getComponent().getClassName());
        assertFalse(SPUtils.isNeedGotoLead());
        assertTrue(activity.isFinishing());
    }
}
