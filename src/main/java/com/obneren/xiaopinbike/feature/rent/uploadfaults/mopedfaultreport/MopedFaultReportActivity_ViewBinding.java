/*
 * Binds the fault-report screen's views to fields of MopedFaultReportActivity with ButterKnife's
 * Utils lookups. It also sends clicks on three of those views to the activity's single
 * onViewClicked handler. The constructor does every lookup at once, so each listed id must exist
 * in the source tree or construction fails. unbind reverses this: it nulls the same fields and
 * detaches the three listeners whose views it kept, and it may run only once per binding.
 */
package com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.UnScrollableRecyclerView;
import com.obneren.xiaopinbike.R;

public class MopedFaultReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private MopedFaultReportActivity target;

  /**
   * The three views that carry click listeners are kept only so unbind can remove those listeners.
   */
  private View llRequireBkNoView;

  private View ivTakePhotoView;

  private View btSubmitView;

  /**
   * For an activity the window's decor view is the search root, so ids anywhere in its layout are
   * found.
   */
  public MopedFaultReportActivity_ViewBinding(MopedFaultReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MopedFaultReportActivity_ViewBinding(final MopedFaultReportActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view is not of the given class, Utils throws an
    // IllegalStateException that names the quoted field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // The view is fetched once as a plain View so the same object receives both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_require_bk_no, "field 'mLlRequireBkNo' and method 'onViewClicked'");
    target.mLlRequireBkNo = Utils.castView(view, R.id.ll_require_bk_no, "field 'mLlRequireBkNo'", LinearLayout.class);
    llRequireBkNoView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has finished on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this handler; the activity receives the clicked view and
        // can branch on its id.
        target.onViewClicked(v);
      }
    });
    target.mEtBikeNo = Utils.findRequiredViewAsType(source, R.id.et_bike_no, "field 'mEtBikeNo'", TextView.class);
    target.mIvSweep = Utils.findRequiredViewAsType(source, R.id.iv_sweep, "field 'mIvSweep'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", UnScrollableRecyclerView.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    ivTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", TextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mShowPhotoLayout = Utils.findRequiredViewAsType(source, R.id.show_photo_layout, "field 'mShowPhotoLayout'", LinearLayout.class);
    target.mClMopedFault = Utils.findRequiredViewAsType(source, R.id.cl_moped_fault, "field 'mClMopedFault'", ConstraintLayout.class);
    // Seven check boxes, four with left ids and three with right ids, are bound as plain fields
    // with no listener here.
    target.mCbLeft01 = Utils.findRequiredViewAsType(source, R.id.cb_left_01, "field 'mCbLeft01'", CheckBox.class);
    target.mCbLeft02 = Utils.findRequiredViewAsType(source, R.id.cb_left_02, "field 'mCbLeft02'", CheckBox.class);
    target.mCbLeft03 = Utils.findRequiredViewAsType(source, R.id.cb_left_03, "field 'mCbLeft03'", CheckBox.class);
    target.mCbLeft04 = Utils.findRequiredViewAsType(source, R.id.cb_left_04, "field 'mCbLeft04'", CheckBox.class);
    target.mCbRight01 = Utils.findRequiredViewAsType(source, R.id.cb_right_01, "field 'mCbRight01'", CheckBox.class);
    target.mCbRight02 = Utils.findRequiredViewAsType(source, R.id.cb_right_02, "field 'mCbRight02'", CheckBox.class);
    target.mCbRight03 = Utils.findRequiredViewAsType(source, R.id.cb_right_03, "field 'mCbRight03'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MopedFaultReportActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.mTitleBar = null;
    target.mLlRequireBkNo = null;
    target.mEtBikeNo = null;
    target.mIvSweep = null;
    target.mRecyclerView = null;
    target.mTvIndicator = null;
    target.mEtDescribe = null;
    target.mIvTakePhoto = null;
    target.mBtSubmit = null;
    target.mShowPhotoLayout = null;
    target.mClMopedFault = null;
    target.mCbLeft01 = null;
    target.mCbLeft02 = null;
    target.mCbLeft03 = null;
    target.mCbLeft04 = null;
    target.mCbRight01 = null;
    target.mCbRight02 = null;
    target.mCbRight03 = null;

    // The anonymous listeners capture the activity, so removing them stops the views from
    // referencing it after unbind.
    llRequireBkNoView.setOnClickListener(null);
    llRequireBkNoView = null;
    ivTakePhotoView.setOnClickListener(null);
    ivTakePhotoView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
