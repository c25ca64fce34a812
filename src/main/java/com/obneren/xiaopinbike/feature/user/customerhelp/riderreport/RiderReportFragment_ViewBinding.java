/*
 * Connects the fragment's fields to views in its layout and routes clicks. The constructor looks
 * up each id in source with Butterknife's Utils, which throws if a required view is missing or has
 * the wrong type. The three clickable views forward clicks to onViewClicked through debouncing
 * listeners, and their references are kept so unbind can detach them. unbind clears every field
 * and listener and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.riderreport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.UnScrollableRecyclerView;
import com.obneren.xiaopinbike.R;

public class RiderReportFragment_ViewBinding implements Unbinder {
  private RiderReportFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f090271;

  private View view7f0901f8;

  private View view7f09007f;

  public RiderReportFragment_ViewBinding(final RiderReportFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The view serves as both a field and a click source, so it is looked up once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.ll_require_bk_no, "field 'mLlRequireBkNo' and method 'onViewClicked'");
    target.mLlRequireBkNo = Utils.castView(view, R.id.ll_require_bk_no, "field 'mLlRequireBkNo'", LinearLayout.class);
    view7f090271 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBikeNo = Utils.findRequiredViewAsType(source, R.id.et_bike_no, "field 'mEtBikeNo'", TextView.class);
    target.mIvSweep = Utils.findRequiredViewAsType(source, R.id.iv_sweep, "field 'mIvSweep'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", UnScrollableRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mShowPhotoLayout = Utils.findRequiredViewAsType(source, R.id.show_photo_layout, "field 'mShowPhotoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiderReportFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mLlRequireBkNo = null;
    target.mEtBikeNo = null;
    target.mIvSweep = null;
    target.mRecyclerView = null;
    target.mIvTakePhoto = null;
    target.mEtDescribe = null;
    target.mTvIndicator = null;
    target.mShowPhotoLayout = null;
    target.mBtSubmit = null;

    // Removing the listeners drops the views' references to the fragment through the click
    // callbacks.
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
