/*
 * Binds MopedFaultReportFragment's view fields from a root view and sends clicks on three of those
 * views to its onViewClicked method. Each required lookup throws if the id is missing or the view
 * has the wrong type. The three clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.mopedfaultreport;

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

public class MopedFaultReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MopedFaultReportFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still clear the listener after nulling
   * those fields.
   */
  private View viewLlRequireBkNo;

  private View viewIvTakePhoto;

  private View viewBtSubmit;

  /**
   * source is the root the lookups search; any missing or mistyped id throws an exception naming
   * the field.
   */
  public MopedFaultReportFragment_ViewBinding(final MopedFaultReportFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_require_bk_no, "field 'mLlRequireBkNo' and method 'onViewClicked'");
    target.mLlRequireBkNo = Utils.castView(view, R.id.ll_require_bk_no, "field 'mLlRequireBkNo'", LinearLayout.class);
    viewLlRequireBkNo = view;
    // All three bound clicks go to the same onViewClicked, which receives the clicked view so it
    // can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    viewIvTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvSweep = Utils.findRequiredViewAsType(source, R.id.iv_sweep, "field 'mIvSweep'", ImageView.class);
    target.mShowPhotoLayout = Utils.findRequiredViewAsType(source, R.id.show_photo_layout, "field 'mShowPhotoLayout'", LinearLayout.class);
    // Bound as a TextView, so the et_bike_no view only needs to be a TextView or a subclass of it.
    target.mEtBikeNo = Utils.findRequiredViewAsType(source, R.id.et_bike_no, "field 'mEtBikeNo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", UnScrollableRecyclerView.class);
  }

  @Override
  public void unbind() {
    MopedFaultReportFragment target = this.target;
    // Rejects a second unbind, which would otherwise reach the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's references so it no longer holds views from the torn-down hierarchy.
    target.mTitleBar = null;
    target.mLlRequireBkNo = null;
    target.mEtDescribe = null;
    target.mTvIndicator = null;
    target.mIvTakePhoto = null;
    target.mBtSubmit = null;
    target.mIvSweep = null;
    target.mShowPhotoLayout = null;
    target.mEtBikeNo = null;
    target.mRecyclerView = null;

    // Listeners are detached through the stored views, so clicks arriving after unbind cannot call
    // into the fragment.
    viewLlRequireBkNo.setOnClickListener(null);
    viewLlRequireBkNo = null;
    viewIvTakePhoto.setOnClickListener(null);
    viewIvTakePhoto = null;
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
