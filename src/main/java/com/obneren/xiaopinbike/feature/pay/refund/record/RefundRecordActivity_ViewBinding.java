/*
 * Binds the activity's title bar, list and refresh layout fields to views found by id, and clears
 * them on unbind. A lookup throws if the view is missing or has another type.
 */
package com.obneren.xiaopinbike.feature.pay.refund.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;

public class RefundRecordActivity_ViewBinding implements Unbinder {
  private RefundRecordActivity target;

  public RefundRecordActivity_ViewBinding(RefundRecordActivity target) {
    // With no root given, the search starts at the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RefundRecordActivity_ViewBinding(RefundRecordActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLoadLayout.class);
  }

  @Override
  public void unbind() {
    RefundRecordActivity target = this.target;
    // A second unbind throws. Clearing target right after this check is what makes a repeat call
    // detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
