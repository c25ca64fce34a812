/*
 * Binds the four views that DeblockingActivity reads, looked up by layout id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root.
 */
package com.obneren.xiaopinbike.feature.rent.business.deblocking;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.ColorArcProgressBar;

public class DeblockingActivity_ViewBinding implements Unbinder {
  private DeblockingActivity target;

  public DeblockingActivity_ViewBinding(DeblockingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeblockingActivity_ViewBinding(DeblockingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so a layout change fails at bind time rather than as a later null.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mColorArcProgressBar = Utils.findRequiredViewAsType(source, R.id.test, "field 'mColorArcProgressBar'", ColorArcProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mIvDeblocking = Utils.findRequiredViewAsType(source, R.id.deblocking_iv, "field 'mIvDeblocking'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeblockingActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mColorArcProgressBar = null;
    target.mTvProgress = null;
    target.mIvDeblocking = null;
  }
}
