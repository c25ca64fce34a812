/*
 * Attaches MainActivity's drawer layout and non-scrolling view pager by resource id through Butter
 * Knife, and detaches them in unbind(). The one-argument constructor searches the activity
 * window's decor view, so both views must already be in the inflated layout.
 */
package com.obneren.xiaopinbike.feature.rent.business.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.NoScrollViewPager;
import com.obneren.xiaopinbike.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted field name goes into that error message.
        target.mDrawerMainLayout = Utils.findRequiredViewAsType(source, R.id.drawer_main_layout, "field 'mDrawerMainLayout'", LinearLayout.class);
        target.mNoScrollViewPager = Utils.findRequiredViewAsType(source, R.id.no_scroll_view_pager, "field 'mNoScrollViewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerMainLayout = null;
        target.mNoScrollViewPager = null;
    }
}
