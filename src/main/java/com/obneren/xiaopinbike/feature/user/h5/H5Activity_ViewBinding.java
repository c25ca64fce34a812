/*
 * Binds H5Activity's views by ID and wires clicks. iv_back and bt_contact go to
 * onViewClicked(View), and left_tv goes to the no-argument onViewClicked. Every view is looked up
 * as required, so both layouts must contain all these IDs or binding throws. unbind clears the
 * fields and listeners, and it may run only once.
 */
package com.obneren.xiaopinbike.feature.user.h5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View ivBackView;

  private View btContactView;

  private View leftTvView;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // Uses the window's decor view as the root, so IDs are searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap does not go back two pages
    // or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_contact, "field 'mBtContact' and method 'onViewClicked'");
    target.mBtContact = Utils.castView(view, R.id.bt_contact, "field 'mBtContact'", Button.class);
    btContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv has no field, only a listener, which calls the no-argument overload that has the
    // code-12 rule.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind finds it null and throws instead of touching
    // views twice.
    this.target = null;

    target.mTitleBar = null;
    target.mLlContainer = null;
    target.mTvTitle = null;
    target.mProgressBar = null;
    target.mIvBack = null;
    target.mBtContact = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btContactView.setOnClickListener(null);
    btContactView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
