/*
 * Binds the activity's @BindView fields and its onViewClicked handler to views found under a root
 * view, and later undoes both. The constructor looks up each view by id and casts it where the
 * field type needs that. The four clickable views get listeners that forward to onViewClicked, and
 * these views are also kept in the view7f fields so that unbind can detach them. unbind clears
 * every bound field and listener, and it may be called only once per binding.
 */
package com.obneren.xiaopinbike.feature.rent.reportbreakrules;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garterex.right_core.widget.TitleBar;
import com.garterex.right_core.widget.statuslayout.StatusLayout;
import com.obneren.xiaopinbike.R;

public class ReportBreakRulesActivity_ViewBinding implements Unbinder {
  private ReportBreakRulesActivity target;

  private View view7f090213;

  private View view7f0901f8;

  private View view7f090459;

  private View view7f0904b4;

  public ReportBreakRulesActivity_ViewBinding(ReportBreakRulesActivity target) {
    // Uses the window's decor view as the root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ReportBreakRulesActivity_ViewBinding(final ReportBreakRulesActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is missing under source; the string argument only
    // names the binding in that error message.
    target.mGlV = Utils.findRequiredViewAsType(source, R.id.gl_v, "field 'mGlV'", Guideline.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'mEtLocation'", EditText.class);
    target.mVLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'mVLine2'");
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRvLocationList = Utils.findRequiredViewAsType(source, R.id.rv_location_list, "field 'mRvLocationList'", RecyclerView.class);
    // The same view serves both the mTvInputNum field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_input_num, "field 'mTvInputNum' and method 'onViewClicked'");
    target.mTvInputNum = Utils.castView(view, R.id.tv_input_num, "field 'mTvInputNum'", TextView.class);
    view7f0904b4 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'mIvTakePhoto' and method 'onViewClicked'");
    target.mIvTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'mIvTakePhoto'", ImageView.class);
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtProblemInfo = Utils.findRequiredViewAsType(source, R.id.et_problem_info, "field 'mEtProblemInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportBreakRulesActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGlV = null;
    target.mTitleBar = null;
    target.mVLine = null;
    target.mTv1 = null;
    target.mEtLocation = null;
    target.mVLine2 = null;
    target.mStatusLayout = null;
    target.mRvLocationList = null;
    target.mTvInputNum = null;
    target.mIvTakePhoto = null;
    target.mEtProblemInfo = null;
    target.mTvCommit = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // listeners.
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
