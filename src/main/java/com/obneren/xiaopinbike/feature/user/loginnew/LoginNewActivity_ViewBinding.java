/*
 * Wires LoginNewActivity's views once its layout is set. It finds the back button and tab layout
 * by id under the given root, stores them in the activity's fields, and routes back-button clicks
 * to onViewClicked through a debouncing listener. unbind reverses all of this and can run only
 * once.
 */
package com.obneren.xiaopinbike.feature.user.loginnew;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obneren.xiaopinbike.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  private View ivBackView;

  @UiThread
  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the id is absent. A layout
    // lacking iv_back or login_register_layout therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myTab = Utils.findRequiredViewAsType(source, R.id.login_register_layout, "field 'myTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.myTab = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
