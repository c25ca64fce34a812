/*
 * Binds the title bar, list, status layout and refresh layout of QuestionUploadRecordActivity by
 * id, and sends left_tv clicks, debounced, to onViewClicked. A lookup throws with the field's name
 * when its view is missing or has another type. unbind nulls those fields, removes the click
 * listener and throws if called twice.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;

public class QuestionUploadRecordActivity_ViewBinding implements Unbinder {
  private QuestionUploadRecordActivity target;

  private View leftTvView;

  @UiThread
  public QuestionUploadRecordActivity_ViewBinding(QuestionUploadRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionUploadRecordActivity_ViewBinding(final QuestionUploadRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // left_tv has no field; the view is kept only so unbind can remove its listener.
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
  @CallSuper
  public void unbind() {
    QuestionUploadRecordActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
