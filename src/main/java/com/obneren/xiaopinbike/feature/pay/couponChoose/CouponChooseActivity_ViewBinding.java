/*
 * Binds the four view fields of CouponChooseActivity to views found by id in its window or in a
 * given root, and clears them again on unbind.
 */
package com.obneren.xiaopinbike.feature.pay.couponChoose;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;

public class CouponChooseActivity_ViewBinding implements Unbinder {
  private CouponChooseActivity target;

  public CouponChooseActivity_ViewBinding(CouponChooseActivity target) {
    // Without an explicit root, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponChooseActivity_ViewBinding(CouponChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must hold all four ids with these types.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_unchoose, "field 'mCheckBox'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLoadLayout.class);
  }

  @Override
  public void unbind() {
    CouponChooseActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mCheckBox = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
