/*
 * Connects LoginActivity's annotated fields and click handler to views in its layout, and undoes
 * that on unbind. Construction looks up each required view by id, casts it to the field's type and
 * stores it on the target. The back icon also gets a debounced click listener that calls
 * onViewClicked. unbind nulls those fields and detaches the listener, and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.login;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obneren.xiaopinbike.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back icon.
   */
  private View view7f0901a1;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: if the layout lacks iv_back, construction fails with a message
    // naming the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTab = Utils.findRequiredViewAsType(source, R.id.login_register_layout, "field 'myTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.myTab = null;
    target.mViewPager = null;

    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
