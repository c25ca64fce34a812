/*
 * Links ActivePopup's pager and close-icon fields to views in its content view and routes
 * close-icon clicks to onViewClicked. unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.BannerViewPager;

public class ActivePopup_ViewBinding implements Unbinder {
  private ActivePopup target;

  private View ivCloseView;

  public ActivePopup_ViewBinding(final ActivePopup target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing or has another type, binding fails here instead of
    // leaving a null field.
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mBannerViewPager'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivePopup target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerViewPager = null;
    target.mIvClose = null;

    // Removing the listener drops the anonymous class's reference to the popup.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
