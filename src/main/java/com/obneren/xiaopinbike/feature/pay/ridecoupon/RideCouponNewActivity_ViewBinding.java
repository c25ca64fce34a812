/*
 * Looks up the title bar, empty-state views, refresh layout and recycler view in the activity's
 * layout and assigns them to its fields. unbind nulls them so the activity no longer holds the
 * views.
 */
package com.obneren.xiaopinbike.feature.pay.ridecoupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;

public class RideCouponNewActivity_ViewBinding implements Unbinder {
  private RideCouponNewActivity target;

  public RideCouponNewActivity_ViewBinding(RideCouponNewActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RideCouponNewActivity_ViewBinding(RideCouponNewActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The empty-state container is bound as a plain View with no type cast, since the activity
    // only toggles its visibility.
    target.mLayoutNoCard = Utils.findRequiredView(source, R.id.layout_no_card, "field 'mLayoutNoCard'");
    target.mTvNoCard = Utils.findRequiredViewAsType(source, R.id.tv_no_card, "field 'mTvNoCard'", TextView.class);
    // Each required lookup fails with the field name in the message if the id is missing or the
    // view has a different type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLoadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RideCouponNewActivity target = this.target;
    // Guards against a second unbind, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLayoutNoCard = null;
    target.mTvNoCard = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
