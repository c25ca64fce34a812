/*
 * Looks up the title bar, tab layout and view pager in the activity's layout and assigns them to
 * its fields. unbind clears the fields and the stored target.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class RideCouponActivity_ViewBinding implements Unbinder {
  private RideCouponActivity target;

  public RideCouponActivity_ViewBinding(RideCouponActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RideCouponActivity_ViewBinding(RideCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // and names the field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'myTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RideCouponActivity target = this.target;
    // A second unbind throws because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.myTab = null;
    target.mViewPager = null;
  }
}
