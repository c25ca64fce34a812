/*
 * Connects SurveyCyclistActivity to its layout. The constructor looks up each view by id into the
 * activity's fields and gives four views click listeners that forward to onViewClicked. It keeps
 * those four views so unbind can detach their listeners. unbind clears the fields and listeners
 * once; a second call throws.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class SurveyCyclistActivity_ViewBinding implements Unbinder {
  private SurveyCyclistActivity target;

  private View selectTimeView;

  private View takePhotoView;

  private View submitView;

  private View leftView;

  public SurveyCyclistActivity_ViewBinding(SurveyCyclistActivity target) {
    // Binds against the window's decor view, so the content view must already be set; otherwise
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyCyclistActivity_ViewBinding(final SurveyCyclistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text is used only in that error message.
    target.mLlImpaired = Utils.findRequiredViewAsType(source, R.id.ll_impaired, "field 'mLlImpaired'", LinearLayout.class);
    target.mRgImpaired = Utils.findRequiredViewAsType(source, R.id.rg_impaired, "field 'mRgImpaired'", RadioGroup.class);
    target.mLlRepair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'mLlRepair'", LinearLayout.class);
    target.mRgRepair = Utils.findRequiredViewAsType(source, R.id.rg_repair, "field 'mRgRepair'", RadioGroup.class);
    target.mLlAccidentType = Utils.findRequiredViewAsType(source, R.id.ll_accident_type, "field 'mLlAccidentType'", LinearLayout.class);
    target.mRgAccidentType = Utils.findRequiredViewAsType(source, R.id.rg_accident_type, "field 'mRgAccidentType'", RadioGroup.class);
    // Views with a click handler are found as a plain View, then cast, and kept in a field so
    // unbind can remove their listener later.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'onViewClicked'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    selectTimeView = view;
    // The debouncing listener drops rapid repeat clicks; onViewClicked applies its own
    // double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAccidentCourseDes = Utils.findRequiredViewAsType(source, R.id.et_accident_course_des, "field 'mEtAccidentCourseDes'", EditText.class);
    target.mShowPhotoLayout = Utils.findRequiredViewAsType(source, R.id.show_photo_layout, "field 'mShowPhotoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mCbAccredit = Utils.findRequiredViewAsType(source, R.id.cb_accredit, "field 'mCbAccredit'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv has no field in the activity, so it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SurveyCyclistActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlImpaired = null;
    target.mRgImpaired = null;
    target.mLlRepair = null;
    target.mRgRepair = null;
    target.mLlAccidentType = null;
    target.mRgAccidentType = null;
    target.mTvSelectTime = null;
    target.mEtAccidentCourseDes = null;
    target.mShowPhotoLayout = null;
    target.mIvTakePhoto = null;
    target.mEtMobile = null;
    target.mCbAccredit = null;
    target.mTvSubmit = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
