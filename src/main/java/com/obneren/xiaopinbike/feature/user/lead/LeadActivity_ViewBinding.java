/*
 * Binds LeadActivity's pager and experience label fields to the views with matching ids, and
 * clears those fields again on unbind.
 */
package com.obneren.xiaopinbike.feature.user.lead;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class LeadActivity_ViewBinding implements Unbinder {

  private LeadActivity target;

  /**
   * The window's decor view is the lookup root, so the layout must already be set, or the required
   * lookups fail.
   */
  public LeadActivity_ViewBinding(LeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeadActivity_ViewBinding(LeadActivity target, View source) {
    this.target = target;

    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.uvp, "field 'ultraViewPager'", UltraViewPager.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
  }

  @Override
  public void unbind() {
    LeadActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ultraViewPager = null;
    target.tvExperience = null;
  }
}
