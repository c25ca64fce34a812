/*
 * Binds the views of the question-handling record screen to fields of
 * QuestionDisposeRecordActivity and sends clicks on three views to its onViewClicked. The
 * constructor looks up each id under a source view and throws if a view is missing or has the
 * wrong type. It keeps the three clickable views so that unbind can detach their listeners. unbind
 * clears every field it set on the activity and also the stored views. It may run only once,
 * because a second call throws.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class QuestionDisposeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private QuestionDisposeRecordActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so their listeners can
   * still be removed in unbind. left_tv has no activity field at all.
   */
  private View tvBackView;

  private View tvUploadRecordView;

  private View leftTvView;

  @UiThread
  public QuestionDisposeRecordActivity_ViewBinding(QuestionDisposeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDisposeRecordActivity_ViewBinding(final QuestionDisposeRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLlDeductionAmount = Utils.findRequiredViewAsType(source, R.id.ll_deduction_amount, "field 'mLlDeductionAmount'", LinearLayout.class);
    target.mTvDeductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_deduction_amount, "field 'mTvDeductionAmount'", TextView.class);
    target.mLlFeedbackResult = Utils.findRequiredViewAsType(source, R.id.ll_feedback_result, "field 'mLlFeedbackResult'", LinearLayout.class);
    target.mIvStep01 = Utils.findRequiredViewAsType(source, R.id.iv_step_01, "field 'mIvStep01'", ImageView.class);
    target.mTvStep01 = Utils.findRequiredViewAsType(source, R.id.tv_step_01, "field 'mTvStep01'", TextView.class);
    target.mTvStep01Desc = Utils.findRequiredViewAsType(source, R.id.tv_step_01_desc, "field 'mTvStep01Desc'", TextView.class);
    target.mTvStep01Time = Utils.findRequiredViewAsType(source, R.id.tv_step_01_time, "field 'mTvStep01Time'", TextView.class);
    target.mGroupStep01 = Utils.findRequiredViewAsType(source, R.id.group_step_01, "field 'mGroupStep01'", Group.class);
    // Bound as a plain View, so no cast check is made.
    target.mViewStep01 = Utils.findRequiredView(source, R.id.view_step_01, "field 'mViewStep01'");
    target.mIvStep02 = Utils.findRequiredViewAsType(source, R.id.iv_step_02, "field 'mIvStep02'", ImageView.class);
    target.mTvStep02 = Utils.findRequiredViewAsType(source, R.id.tv_step_02, "field 'mTvStep02'", TextView.class);
    target.mTvStep02Desc = Utils.findRequiredViewAsType(source, R.id.tv_step_02_desc, "field 'mTvStep02Desc'", TextView.class);
    target.mTvStep02Time = Utils.findRequiredViewAsType(source, R.id.tv_step_02_time, "field 'mTvStep02Time'", TextView.class);
    target.mIvStep03 = Utils.findRequiredViewAsType(source, R.id.iv_step_03, "field 'mIvStep03'", ImageView.class);
    target.mTvStep03 = Utils.findRequiredViewAsType(source, R.id.tv_step_03, "field 'mTvStep03'", TextView.class);
    target.mTvStep03Desc = Utils.findRequiredViewAsType(source, R.id.tv_step_03_desc, "field 'mTvStep03Desc'", TextView.class);
    target.mTvStep03Time = Utils.findRequiredViewAsType(source, R.id.tv_step_03_time, "field 'mTvStep03Time'", TextView.class);
    target.mGroupStep03 = Utils.findRequiredViewAsType(source, R.id.group_step_03, "field 'mGroupStep03'", Group.class);
    // tv_back is both a field and a click target, so one lookup serves both. The view is cast into
    // mTvBack, kept in tvBackView and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_record, "field 'mTvUploadRecord' and method 'onViewClicked'");
    target.mTvUploadRecord = Utils.castView(view, R.id.tv_upload_record, "field 'mTvUploadRecord'", TextView.class);
    tvUploadRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // left_tv is bound for its click only; no activity field receives it.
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
  @CallSuper
  public void unbind() {
    QuestionDisposeRecordActivity target = this.target;
    // The first call nulls target just below, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlDeductionAmount = null;
    target.mTvDeductionAmount = null;
    target.mLlFeedbackResult = null;
    target.mIvStep01 = null;
    target.mTvStep01 = null;
    target.mTvStep01Desc = null;
    target.mTvStep01Time = null;
    target.mGroupStep01 = null;
    target.mViewStep01 = null;
    target.mIvStep02 = null;
    target.mTvStep02 = null;
    target.mTvStep02Desc = null;
    target.mTvStep02Time = null;
    target.mIvStep03 = null;
    target.mTvStep03 = null;
    target.mTvStep03Desc = null;
    target.mTvStep03Time = null;
    target.mGroupStep03 = null;
    target.mTvBack = null;
    target.mTvUploadRecord = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvUploadRecordView.setOnClickListener(null);
    tvUploadRecordView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
