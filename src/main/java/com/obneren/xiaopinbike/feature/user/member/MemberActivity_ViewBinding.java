/*
 * Connects MemberActivity's @BindView fields to the views in its layout and clears them again.
 * Each id is looked up with Utils.findRequiredViewAsType, which throws if the view is missing or
 * has a different type, and the quoted field name in its message points to the field involved.
 * unbind sets every field back to null, and the progress Runnable in the activity relies on this
 * to stop itself through its null check.
 */
package com.obneren.xiaopinbike.feature.user.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in the same order as they are declared. A missing view stops binding at that
   * field.
   */
  public MemberActivity_ViewBinding(MemberActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTVProgressBar = Utils.findRequiredViewAsType(source, R.id.tv_progress_bar, "field 'mTVProgressBar'", TextView.class);
    target.mTVMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'mTVMemberStatus'", TextView.class);
    target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
    target.mTVUserSource = Utils.findRequiredViewAsType(source, R.id.tv_user_source, "field 'mTVUserSource'", TextView.class);
    target.mTvLastSource = Utils.findRequiredViewAsType(source, R.id.tv_last_source, "field 'mTvLastSource'", TextView.class);
    target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'mIvHeadPic'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.svscrollouter = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'svscrollouter'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLlCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'mLlCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, so any later use from the activity sees null.
    target.mTitleBar = null;
    target.mTVProgressBar = null;
    target.mTVMemberStatus = null;
    target.mTvPhoneNumber = null;
    target.mTVUserSource = null;
    target.mTvLastSource = null;
    target.mIvHeadPic = null;
    target.mProgressBar = null;
    target.svscrollouter = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mLlCard = null;
  }
}
