/*
 * Binds DispatchAppealActivity's annotated fields and click handlers to views in its layout, and
 * undoes the binding in unbind. The constructor looks up each view by id, casts it to the field's
 * type and assigns it to the target. Submit, upload record and the left back view get a debouncing
 * listener that forwards the click to onViewClicked. Those three views are kept in fields so
 * unbind can detach their listeners after clearing the target's fields.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.appeal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.BothEndsTextView;

public class DispatchAppealActivity_ViewBinding implements Unbinder {
  private DispatchAppealActivity target;

  private View view7f09057a;

  private View view7f0905a5;

  private View view7f090213;

  public DispatchAppealActivity_ViewBinding(DispatchAppealActivity target) {
    // Searches from the window's decor view, so any view in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DispatchAppealActivity_ViewBinding(final DispatchAppealActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted field name goes into the
    // error message.
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mBetvDisAmount = Utils.findRequiredViewAsType(source, R.id.betv_dis_amount, "field 'mBetvDisAmount'", BothEndsTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // Kept only so unbind can detach this view's listener.
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNonsupport = Utils.findRequiredViewAsType(source, R.id.ll_nonsupport, "field 'mLlNonsupport'", LinearLayout.class);
    target.mLlAppealResult = Utils.findRequiredViewAsType(source, R.id.ll_appeal_result, "field 'mLlAppealResult'", LinearLayout.class);
    target.mTvAppealResult = Utils.findRequiredViewAsType(source, R.id.tv_appeal_result, "field 'mTvAppealResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_record, "field 'mTvUploadRecord' and method 'onViewClicked'");
    target.mTvUploadRecord = Utils.castView(view, R.id.tv_upload_record, "field 'mTvUploadRecord'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlContactService = Utils.findRequiredViewAsType(source, R.id.ll_contact_service, "field 'mLlContactService'", LinearLayout.class);
    // left_tv has no field in the activity; it is bound only for its click handler.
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
    DispatchAppealActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mBetvDisAmount = null;
    target.mTvSubmit = null;
    target.mLlNonsupport = null;
    target.mLlAppealResult = null;
    target.mTvAppealResult = null;
    target.mTvUploadRecord = null;
    target.mLlContactService = null;

    // Detaching the listeners stops the views from keeping a reference to the unbound activity.
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
  }
}
