/*
 * Binds the activity's views and its back-button click. The constructor finds each required view
 * under the given root and stores it in the activity's fields. It also attaches a click listener
 * to the left_tv view. unbind reverses this once: it clears the fields and the listener and drops
 * the activity reference.
 */
package com.obneren.xiaopinbike.feature.user.suggestionfeedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.garterex.right_core.widget.swiperefreshload.SwipeRefreshLoadLayout;
import com.obneren.xiaopinbike.R;

public class SuggestionFeedBackActivity_ViewBinding implements Unbinder {
  private SuggestionFeedBackActivity target;

  private View view2131296787;

  public SuggestionFeedBackActivity_ViewBinding(SuggestionFeedBackActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SuggestionFeedBackActivity_ViewBinding(final SuggestionFeedBackActivity target,
                                                View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // must keep these ids and classes.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRvRouteRecord = Utils.findRequiredViewAsType(source, R.id.rv_route_record, "field 'mRvRouteRecord'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLoadLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener.
    view2131296787 = view;
    // The debouncing listener ignores a click that comes right after another, so a fast double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionFeedBackActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvRouteRecord = null;
    target.mSwipeRefreshLayout = null;
    target.mStatusLayout = null;

    view2131296787.setOnClickListener(null);
    view2131296787 = null;
  }
}
