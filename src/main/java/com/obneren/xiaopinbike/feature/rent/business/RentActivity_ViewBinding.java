/*
 * Connects a RentActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and hooks a debouncing click listener on seven views; every listener
 * forwards to target.onViewClicked. The views that carry listeners are also kept in this object's
 * own fields, so unbind() can detach them after clearing every activity field it set. unbind() may
 * run only once; a second call throws.
 */
package com.obneren.xiaopinbike.feature.rent.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class RentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private RentActivity target;

  /**
   * Each of these seven fields keeps a view that got a click listener. That lets unbind() remove
   * the listener even from left_tv and right_tv, which have no matching activity field.
   */
  private View viewIvCustomer;

  private View viewIvRefreshMap;

  private View viewTvReturnQuestion;

  private View viewTvTemporaryParking;

  private View viewTvScanLock;

  private View viewLeftTv;

  private View viewRightTv;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public RentActivity_ViewBinding(RentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, makes Utils throw, and
   * the quoted field text names the culprit in that error. source may be any view whose subtree
   * holds all of these ids.
   */
  public RentActivity_ViewBinding(final RentActivity target, View source) {
    this.target = target;

    // Reused for each view that also needs a click listener, and reassigned before each use.
    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMapView'", MapView.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    // Looked up untyped first so the same View object can get the listener and be saved in
    // viewIvCustomer, then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_customer, "field 'ivCustomer' and method 'onViewClicked'");
    target.ivCustomer = Utils.castView(view, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    viewIvCustomer = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its queued
    // re-enable, so a quick double tap reaches onViewClicked only once. The activity tells the
    // seven views apart by the clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'ivRefreshMap' and method 'onViewClicked'");
    target.ivRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'ivRefreshMap'", ImageView.class);
    viewIvRefreshMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clRent = Utils.findRequiredViewAsType(source, R.id.cl_rent, "field 'clRent'", ConstraintLayout.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    target.tvReturnTips = Utils.findRequiredViewAsType(source, R.id.tv_return_tips, "field 'tvReturnTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_question, "field 'tvReturnQuestion' and method 'onViewClicked'");
    target.tvReturnQuestion = Utils.castView(view, R.id.tv_return_question, "field 'tvReturnQuestion'", TextView.class);
    viewTvReturnQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
    target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBicycleNo = Utils.findRequiredViewAsType(source, R.id.tv_bicycle_no, "field 'tvBicycleNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_temporary_parking, "field 'tvTemporaryParking' and method 'onViewClicked'");
    target.tvTemporaryParking = Utils.castView(view, R.id.tv_temporary_parking, "field 'tvTemporaryParking'", TextView.class);
    viewTvTemporaryParking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_lock, "field 'tvScanLock' and method 'onViewClicked'");
    target.tvScanLock = Utils.castView(view, R.id.tv_scan_lock, "field 'tvScanLock'", TextView.class);
    viewTvScanLock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // left_tv and right_tv are bound only for their click handler. The activity has no field for
    // them, so unbind() clears just the saved views.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RentActivity target = this.target;
    // Guards against a second unbind: target is nulled just below, so a later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on. These fields must not be read after this point.
    target.mMapView = null;
    target.llAction = null;
    target.ivCustomer = null;
    target.titleBar = null;
    target.ivFlag = null;
    target.ivRefreshMap = null;
    target.clRent = null;
    target.rlTips = null;
    target.tvReturnTips = null;
    target.tvReturnQuestion = null;
    target.tvAddress = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.llMid = null;
    target.tvStatus = null;
    target.tvBicycleNo = null;
    target.tvTemporaryParking = null;
    target.tvScanLock = null;

    // Listeners are removed from the saved views rather than the activity fields, because those
    // fields were nulled above and two of the views never had one. Without this step, the views
    // would keep the anonymous listeners, and with them target.
    viewIvCustomer.setOnClickListener(null);
    viewIvCustomer = null;
    viewIvRefreshMap.setOnClickListener(null);
    viewIvRefreshMap = null;
    viewTvReturnQuestion.setOnClickListener(null);
    viewTvReturnQuestion = null;
    viewTvTemporaryParking.setOnClickListener(null);
    viewTvTemporaryParking = null;
    viewTvScanLock.setOnClickListener(null);
    viewTvScanLock = null;
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
  }
}
