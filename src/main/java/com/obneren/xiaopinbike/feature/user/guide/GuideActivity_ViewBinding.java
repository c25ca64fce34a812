/*
 * Wires GuideActivity's views. The constructor finds the pager and button under a root view,
 * stores them in the activity's fields and sends button clicks through a debouncing listener to
 * onViewClicked. unbind undoes each of these steps.
 */
package com.obneren.xiaopinbike.feature.user.guide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view7f09057e;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mVgGuide = Utils.findRequiredViewAsType(source, R.id.vg_guide, "field 'mVgGuide'", ViewPager.class);
    // The description text goes into the error that is raised if the view is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    // Kept so that unbind can detach the click listener later.
    view7f09057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind fails here because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVgGuide = null;
    target.mTvSure = null;

    // Removing the listener stops the view from holding a reference to the activity after
    // unbinding.
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
  }
}
