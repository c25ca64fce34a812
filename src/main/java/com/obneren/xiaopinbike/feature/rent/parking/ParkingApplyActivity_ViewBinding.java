/*
 * Binds the parking-area application screen's views to ParkingApplyActivity fields and routes five
 * clicks to its onViewClicked. The constructor looks up each view under source, stores it in the
 * target and keeps every clickable view in its own field. unbind later clears the target's fields
 * and those listeners, and a binding can be cleared only once.
 */
package com.obneren.xiaopinbike.feature.rent.parking;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class ParkingApplyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private ParkingApplyActivity target;

  /**
   * This and the next four fields hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f0901ec;

  private View view7f090586;

  private View view7f09057a;

  private View view7f090213;

  private View view7f0901ed;

  public ParkingApplyActivity_ViewBinding(ParkingApplyActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ParkingApplyActivity_ViewBinding(final ParkingApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is absent or
    // has another type, so a layout change shows up at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'mIvRefreshMap' and method 'onViewClicked'");
    // The view is found and cast in two steps because the same view also needs the click listener
    // below.
    target.mIvRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'mIvRefreshMap'", ImageView.class);
    view7f0901ec = view;
    // The debouncing listener ignores clicks that come too soon after one already being handled,
    // then forwards the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same onViewClicked, so the activity has to branch on the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view7f090586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mGroupTime = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'mGroupTime'", Group.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvCurrentWordCount = Utils.findRequiredViewAsType(source, R.id.tv_current_word_count, "field 'mTvCurrentWordCount'", TextView.class);
    target.mTvTotalWordCount = Utils.findRequiredViewAsType(source, R.id.tv_total_word_count, "field 'mTvTotalWordCount'", TextView.class);
    target.mGroupApplyReason = Utils.findRequiredViewAsType(source, R.id.group_apply_reason, "field 'mGroupApplyReason'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // left_tv and iv_riding_service get only a listener and no target field.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_riding_service, "method 'onViewClicked'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingApplyActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMapView = null;
    target.mIvRefreshMap = null;
    target.mTvLocation = null;
    target.mTvTime = null;
    target.mGroupTime = null;
    target.mEtContent = null;
    target.mTvCurrentWordCount = null;
    target.mTvTotalWordCount = null;
    target.mGroupApplyReason = null;
    target.mTvSubmit = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // activity.
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
    view7f090586.setOnClickListener(null);
    view7f090586 = null;
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
