/*
 * Connects the layout to AppealSubmitActivity with ButterKnife. The constructor looks up each view
 * by id under the given root, casts it and stores it in the activity's fields. It also routes
 * clicks on the submit and back views to onViewClicked. unbind reverses all of this, clearing the
 * fields and both click listeners, and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.complain;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class AppealSubmitActivity_ViewBinding implements Unbinder {
  private AppealSubmitActivity target;

  private View viewTvSubmit;

  private View viewLeftTv;

  public AppealSubmitActivity_ViewBinding(AppealSubmitActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppealSubmitActivity_ViewBinding(final AppealSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.mTvFeeAppealTitle = Utils.findRequiredViewAsType(source, R.id.tv_fee_appeal_title, "field 'mTvFeeAppealTitle'", TextView.class);
    target.mLlMopedOrder = Utils.findRequiredViewAsType(source, R.id.ll_moped_order, "field 'mLlMopedOrder'", LinearLayout.class);
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.item_tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.item_tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.item_tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mEtDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'mEtDescribe'", EditText.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    // Submit is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before the activity's own
    // isDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    viewLeftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppealSubmitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvFeeAppealTitle = null;
    target.mLlMopedOrder = null;
    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mEtDescribe = null;
    target.mTvIndicator = null;
    target.mEtMobile = null;
    target.mTvSubmit = null;

    // Removing the listeners drops their references to the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLeftTv.setOnClickListener(null);
    viewLeftTv = null;
  }
}
