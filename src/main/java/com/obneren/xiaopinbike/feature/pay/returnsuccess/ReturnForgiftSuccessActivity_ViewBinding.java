/*
 * Connects ReturnForgiftSuccessActivity's fields and click handler to views in a tree, and undoes
 * that on unbind. The details text is both a bound field and a click target, while the left title
 * text is only a click target. Each click view is therefore kept in its own field so that unbind
 * can detach its listener. Both listeners route to onViewClicked, which tells them apart by id.
 */
package com.obneren.xiaopinbike.feature.pay.returnsuccess;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class ReturnForgiftSuccessActivity_ViewBinding implements Unbinder {
  private ReturnForgiftSuccessActivity target;

  private View tvDetailsView;

  private View leftTvView;

  public ReturnForgiftSuccessActivity_ViewBinding(ReturnForgiftSuccessActivity target) {
    // Searches the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnForgiftSuccessActivity_ViewBinding(final ReturnForgiftSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    // The view is looked up once as a plain view and then cast, so the same lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'mTvDetails' and method 'onViewClicked'");
    target.mTvDetails = Utils.castView(view, R.id.tv_details, "field 'mTvDetails'", TextView.class);
    tvDetailsView = view;
    // A debouncing listener collapses rapid repeated taps, so a double tap does not open billing
    // details twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left text has no field; only its listener is bound, and a missing id still throws.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnForgiftSuccessActivity target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvTips = null;
    target.mTvInfo = null;
    target.mTvDetails = null;

    // Removing the listeners stops these views from holding listener objects that still reference
    // the activity.
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
