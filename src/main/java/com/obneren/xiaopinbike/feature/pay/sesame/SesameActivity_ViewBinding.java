/*
 * Connects SesameActivity's annotated fields and click handler to its views: the constructor looks
 * up each required view by id, casts it and stores it on the activity, then attaches click
 * listeners that call onViewClicked and keeps the clickable views so unbind can detach them.
 * unbind clears everything and may run only once.
 */
package com.obneren.xiaopinbike.feature.pay.sesame;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class SesameActivity_ViewBinding implements Unbinder {
  private SesameActivity target;

  private View view2131296673;

  private View view2131296388;

  public SesameActivity_ViewBinding(SesameActivity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SesameActivity_ViewBinding(final SesameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296673 = view;
    // The debouncing listener ignores rapid repeated clicks before passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_use_bike, "field 'mBtUseBike' and method 'onViewClicked'");
    target.mBtUseBike = Utils.castView(view, R.id.bt_use_bike, "field 'mBtUseBike'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SesameActivity target = this.target;
    // A second unbind fails fast, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvInfo = null;
    target.mTvWarning = null;
    target.mBtUseBike = null;

    // Removing the listeners drops their references to the activity.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
  }
}
