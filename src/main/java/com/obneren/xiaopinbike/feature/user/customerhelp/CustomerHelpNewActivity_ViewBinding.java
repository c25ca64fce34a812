/*
 * Finds the activity's views under a root view, stores ten of them in the activity's fields, and
 * routes clicks on nine views to the activity's single onViewClicked handler through debouncing
 * listeners. The constructor does all the lookups and listener wiring at once. The nine clickable
 * views are also kept in this object's own fields so that unbind can later remove their listeners.
 * unbind nulls the activity's view fields and the stored views, and it may run only once per
 * binding.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;

public class CustomerHelpNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected and rejected.
   */
  private CustomerHelpNewActivity target;

  /**
   * Each of these nine view fields holds one click-bound view so unbind can clear its listener;
   * only this first one is also assigned to a field on the activity.
   */
  private View view2131296802;

  private View view2131296705;

  private View view2131298354;

  private View view2131298200;

  private View view2131298185;

  private View view2131298148;

  private View view2131298126;

  private View view2131296367;

  private View view2131298309;

  public CustomerHelpNewActivity_ViewBinding(CustomerHelpNewActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window hierarchy;
    // the layout must already be set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerHelpNewActivity_ViewBinding(final CustomerHelpNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string is only
    // used to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_moped_order, "field 'mLlMopedOrder' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout and throws otherwise, so a
    // layout change to another widget type fails here rather than later.
    target.mLlMopedOrder = Utils.castView(view, R.id.ll_moped_order, "field 'mLlMopedOrder'", LinearLayout.class);
    view2131296802 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the actions apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // These nine lookups only fill fields and attach no listener, so unbind just nulls them.
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mRvPage = Utils.findRequiredViewAsType(source, R.id.rv_page, "field 'mRvPage'", RecyclerView.class);
    target.mLlPageDot = Utils.findRequiredViewAsType(source, R.id.ll_page_dot, "field 'mLlPageDot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // This view and the ones after it are wired for clicks only; they have no field on the
    // activity and are reached through the stored view fields alone.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_feedback, "method 'onViewClicked'");
    view2131298354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parking_apply, "method 'onViewClicked'");
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faults, "method 'onViewClicked'");
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_violation, "method 'onViewClicked'");
    view2131298309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suggestion, "method 'onViewClicked'");
    view2131298148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_contact, "method 'onViewClicked'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    view2131298126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerHelpNewActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it holding views after unbind.
    target.mLlMopedOrder = null;
    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mRvPage = null;
    target.mLlPageDot = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSwipeRefreshLayout = null;

    // Removing each listener drops the anonymous listener's reference to target, so a view that
    // outlives the binding no longer keeps the activity reachable.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298309.setOnClickListener(null);
    view2131298309 = null;
    view2131298148.setOnClickListener(null);
    view2131298148 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131298126.setOnClickListener(null);
    view2131298126 = null;
  }
}
