/*
 * Wires the fee-appeal screen's views into the activity's fields and sets up its click handling,
 * then undoes both. The constructor looks up each view by resource id under a root view and stores
 * it on the target. It gives seven clickable views a listener that calls the activity's single
 * onViewClicked method, so that method must tell the views apart by id. References to those seven
 * views are kept here so that unbind can detach their listeners. Create the binding after the
 * layout is set, and call unbind once, when the activity no longer needs its views.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.feeappeal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.BothEndsTextView;

public class FeeAppealActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind is caught and the activity is
   * no longer referenced from here.
   */
  private FeeAppealActivity target;

  /**
   * Each of these seven fields holds a view that was given a click listener, so that unbind can
   * remove it; views bound only as fields need no such reference.
   */
  private View viewOtherOrder;

  private View viewSubmit;

  private View viewUploadRecord;

  private View viewLeft;

  private View viewQuestionSubmit;

  private View viewUploadFaults;

  private View viewContactService;

  /**
   * Searches from the window's decor view, so the activity's content must already be inflated, or
   * the required lookups below fail.
   */
  public FeeAppealActivity_ViewBinding(FeeAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeeAppealActivity_ViewBinding(final FeeAppealActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of a
    // different class; the quoted text names the field or method in that error.
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mBetvTotalCost = Utils.findRequiredViewAsType(source, R.id.betv_total_cost, "field 'mBetvTotalCost'", BothEndsTextView.class);
    target.mBetvDisAmount = Utils.findRequiredViewAsType(source, R.id.betv_dis_amount, "field 'mBetvDisAmount'", BothEndsTextView.class);
    target.mBetvPaidExpense = Utils.findRequiredViewAsType(source, R.id.betv_paid_expense, "field 'mBetvPaidExpense'", BothEndsTextView.class);
    target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
    // One lookup serves both the field and the click binding; the view is stored here before its
    // listener is set so that unbind can clear it later.
    view = Utils.findRequiredView(source, R.id.ll_other_order, "field 'mLlOtherOrder' and method 'onViewClicked'");
    target.mLlOtherOrder = Utils.castView(view, R.id.ll_other_order, "field 'mLlOtherOrder'", LinearLayout.class);
    viewOtherOrder = view;
    // The debouncing listener ignores further clicks on any debouncing listener until it
    // re-enables itself on the next main-thread loop, so a quick double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNonsupport = Utils.findRequiredViewAsType(source, R.id.ll_nonsupport, "field 'mLlNonsupport'", LinearLayout.class);
    target.mLlFeeQuestion = Utils.findRequiredViewAsType(source, R.id.ll_fee_question, "field 'mLlFeeQuestion'", LinearLayout.class);
    target.mRgFeeQuestion = Utils.findRequiredViewAsType(source, R.id.rg_fee_question, "field 'mRgFeeQuestion'", RadioGroup.class);
    target.mLlAppealReason = Utils.findRequiredViewAsType(source, R.id.ll_appeal_reason, "field 'mLlAppealReason'", LinearLayout.class);
    target.mTvAppealReason = Utils.findRequiredViewAsType(source, R.id.tv_appeal_reason, "field 'mTvAppealReason'", TextView.class);
    target.mEtFeeTime = Utils.findRequiredViewAsType(source, R.id.et_fee_time, "field 'mEtFeeTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_appeal_reason_submit, "field 'mBtAppealReasonSubmit' and method 'onViewClicked'");
    target.mBtAppealReasonSubmit = Utils.castView(view, R.id.bt_appeal_reason_submit, "field 'mBtAppealReasonSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFaultUpload = Utils.findRequiredViewAsType(source, R.id.ll_fault_upload, "field 'mLlFaultUpload'", LinearLayout.class);
    target.mLlAppealResult = Utils.findRequiredViewAsType(source, R.id.ll_appeal_result, "field 'mLlAppealResult'", LinearLayout.class);
    target.mTvAppealResult = Utils.findRequiredViewAsType(source, R.id.tv_appeal_result, "field 'mTvAppealResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_record, "field 'mTvUploadRecord' and method 'onViewClicked'");
    target.mTvUploadRecord = Utils.castView(view, R.id.tv_upload_record, "field 'mTvUploadRecord'", TextView.class);
    viewUploadRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContactService = Utils.findRequiredViewAsType(source, R.id.ll_contact_service, "field 'mLlContactService'", LinearLayout.class);
    // From here on, views are bound only for clicks and get no activity field, so the reference
    // kept in this class is the only one.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question_submit, "method 'onViewClicked'");
    viewQuestionSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_faults, "method 'onViewClicked'");
    viewUploadFaults = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact_service, "method 'onViewClicked'");
    viewContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a second call finds null and throws IllegalStateException
    // instead of touching the fields again.
    FeeAppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field set by the constructor is null on the activity, so code that
    // runs later in its lifecycle must not use them.
    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mBetvTotalCost = null;
    target.mBetvDisAmount = null;
    target.mBetvPaidExpense = null;
    target.mViewLine2 = null;
    target.mLlOtherOrder = null;
    target.mLlNonsupport = null;
    target.mLlFeeQuestion = null;
    target.mRgFeeQuestion = null;
    target.mLlAppealReason = null;
    target.mTvAppealReason = null;
    target.mEtFeeTime = null;
    target.mBtAppealReasonSubmit = null;
    target.mLlFaultUpload = null;
    target.mLlAppealResult = null;
    target.mTvAppealResult = null;
    target.mTvUploadRecord = null;
    target.mLlContactService = null;

    // The listeners are removed too, because each anonymous listener holds the target activity,
    // and the view would otherwise keep it reachable.
    viewOtherOrder.setOnClickListener(null);
    viewOtherOrder = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewUploadRecord.setOnClickListener(null);
    viewUploadRecord = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewQuestionSubmit.setOnClickListener(null);
    viewQuestionSubmit = null;
    viewUploadFaults.setOnClickListener(null);
    viewUploadFaults = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
  }
}
