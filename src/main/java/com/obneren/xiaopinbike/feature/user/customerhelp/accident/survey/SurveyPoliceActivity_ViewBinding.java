/*
 * Connects SurveyPoliceActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields, and sends clicks on the submit and back views
 * to onViewClicked through debouncing listeners. It keeps its own references to the two clickable
 * views so unbind can remove their listeners. unbind clears every field it set, and a second call
 * throws IllegalStateException.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.accident.survey;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class SurveyPoliceActivity_ViewBinding implements Unbinder {
  private SurveyPoliceActivity target;

  private View tvSubmitView;

  private View leftTvView;

  public SurveyPoliceActivity_ViewBinding(SurveyPoliceActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SurveyPoliceActivity_ViewBinding(final SurveyPoliceActivity target, View source) {
    this.target = target;

    View view;
    target.mEtUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'mEtUnit'", EditText.class);
    target.mRgServiceType = Utils.findRequiredViewAsType(source, R.id.rg_service_type, "field 'mRgServiceType'", RadioGroup.class);
    target.mEtRequirement = Utils.findRequiredViewAsType(source, R.id.et_requirement, "field 'mEtRequirement'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mCbAccredit = Utils.findRequiredViewAsType(source, R.id.cb_accredit, "field 'mCbAccredit'", CheckBox.class);
    // The submit view is both a field and a click target, so it is looked up once as a plain View
    // and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only a click target and is not stored in the activity, so it needs no cast.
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
  public void unbind() {
    SurveyPoliceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call hits the check above instead of touching views
    // that are already cleared.
    this.target = null;

    target.mEtUnit = null;
    target.mRgServiceType = null;
    target.mEtRequirement = null;
    target.mEtMobile = null;
    target.mCbAccredit = null;
    target.mTvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
