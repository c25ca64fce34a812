/*
 * Binds the twelve views of a feedback-record row into a QuestionUploadRecordAdapter.ViewHolder
 * and releases them on unbind. The constructor finds each view by id in the row's root view and
 * covers both bottom panels, so the layout must contain every id even though the adapter shows
 * only one panel at a time. unbind nulls the fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.obneren.xiaopinbike.data.rent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.BothEndsTextView;

public class QuestionUploadRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionUploadRecordAdapter.ViewHolder target;

  public QuestionUploadRecordAdapter$ViewHolder_ViewBinding(QuestionUploadRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout, or a view of another class, makes
    // binding fail with the quoted field name in the error.
    target.mLlBottom01 = Utils.findRequiredViewAsType(source, R.id.item_ll_bottom_01, "field 'mLlBottom01'", LinearLayout.class);
    target.mTvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_question_title, "field 'mTvQuestionTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.item_tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.item_tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.item_tv_end_site, "field 'mTvEndSite'", TextView.class);
    // These two fields use the app's BothEndsTextView, and each found view is checked against that
    // class.
    target.mBetvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.item_betv_feedback_time, "field 'mBetvFeedbackTime'", BothEndsTextView.class);
    target.mBetvPaidAmount = Utils.findRequiredViewAsType(source, R.id.item_betv_paid_amount, "field 'mBetvPaidAmount'", BothEndsTextView.class);
    target.mLlBottom02 = Utils.findRequiredViewAsType(source, R.id.item_ll_bottom_02, "field 'mLlBottom02'", LinearLayout.class);
    target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.item_tv_submit_time, "field 'mTvSubmitTime'", TextView.class);
    target.mTvTypeDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_type_desc, "field 'mTvTypeDesc'", TextView.class);
    target.mTvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.item_tv_question_desc, "field 'mTvQuestionDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionUploadRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind reaches the null check above instead of
    // clearing again.
    this.target = null;

    target.mLlBottom01 = null;
    target.mTvQuestionTitle = null;
    target.mTvStatus = null;
    target.mTvTypeAndTime = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mBetvFeedbackTime = null;
    target.mBetvPaidAmount = null;
    target.mLlBottom02 = null;
    target.mTvSubmitTime = null;
    target.mTvTypeDesc = null;
    target.mTvQuestionDesc = null;
  }
}
