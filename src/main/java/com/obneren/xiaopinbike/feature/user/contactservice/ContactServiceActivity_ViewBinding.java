/*
 * Binds ContactServiceActivity's views and click handling for ButterKnife. The constructor looks
 * up each required view under the source view and stores it in the activity's fields. It routes
 * clicks on both phone numbers and on the back text to onViewClicked through debouncing listeners.
 * unbind reverses this once: it nulls the fields, removes the listeners, and throws if it is
 * called a second time.
 */
package com.obneren.xiaopinbike.feature.user.contactservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  private ContactServiceActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View serverPhone1View;

  private View serverPhone2View;

  private View leftView;

  public ContactServiceActivity_ViewBinding(ContactServiceActivity target) {
    // Without an explicit source, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactServiceActivity_ViewBinding(final ContactServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    // One lookup serves both the field and the click handler. The description string names both
    // for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_server_phone1, "field 'mTvServerPhone1' and method 'onViewClicked'");
    target.mTvServerPhone1 = Utils.castView(view, R.id.tv_server_phone1, "field 'mTvServerPhone1'", TextView.class);
    serverPhone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server_phone2, "field 'mTvServerPhone2' and method 'onViewClicked'");
    target.mTvServerPhone2 = Utils.castView(view, R.id.tv_server_phone2, "field 'mTvServerPhone2'", TextView.class);
    serverPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back text gets only a click route and no field.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactServiceActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvBg = null;
    target.mTvService = null;
    target.mTvServerPhone1 = null;
    target.mTvServerPhone2 = null;

    serverPhone1View.setOnClickListener(null);
    serverPhone1View = null;
    serverPhone2View.setOnClickListener(null);
    serverPhone2View = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
