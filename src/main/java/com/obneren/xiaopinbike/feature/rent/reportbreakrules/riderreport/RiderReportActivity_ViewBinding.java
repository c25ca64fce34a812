/*
 * Wires RiderReportActivity's fields to the views in its layout. Each view is found by id in
 * source and stored on the matching activity field. The three clickable views also get a
 * DebouncingOnClickListener that forwards to onViewClicked, and they are kept here so unbind can
 * detach those listeners. unbind clears every field and listener and may run only once.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules.riderreport;

import android.view.View;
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

public class RiderReportActivity_ViewBinding implements Unbinder {
  private RiderReportActivity target;

  private View mRequireBkNoView;

  private View mTakePhotoView;

  private View mSubmitView;

  public RiderReportActivity_ViewBinding(RiderReportActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RiderReportActivity_ViewBinding(final RiderReportActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The description string names the field and method, and is used in the error raised when the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.ll_require_bk_no, "field 'mLlRequireBkNo' and method 'onViewClicked'");
    target.mLlRequireBkNo = Utils.castView(view, R.id.ll_require_bk_no, "field 'mLlRequireBkNo'", LinearLayout.class);
    // Held only so unbind can remove this listener later.
    mRequireBkNoView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // limiting double submits.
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
    mTakePhotoView = view;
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
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", TextView.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiderReportActivity target = this.target;
    // A second unbind finds target already null and throws.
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

    // Detaching the listeners drops their references to the activity along with the field
    // references above.
    mRequireBkNoView.setOnClickListener(null);
    mRequireBkNoView = null;
    mTakePhotoView.setOnClickListener(null);
    mTakePhotoView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
