/*
 * Connects DispatchReduceActivity's fields and its click handler to views in the layout. The
 * constructor looks up each view by id and assigns the fields. The submit, back, other-order and
 * upload-record views each get a debouncing listener that forwards to onViewClicked. Those four
 * views are kept in fields so unbind can detach their listeners. unbind nulls every bound field
 * and may run only once.
 */
package com.obneren.xiaopinbike.feature.user.customerhelp.dispatch.reduce;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.BothEndsTextView;

public class DispatchReduceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as released.
   */
  private DispatchReduceActivity target;

  private View view7f09057a;

  private View view7f090213;

  private View view7f09025f;

  private View view7f0905a5;

  public DispatchReduceActivity_ViewBinding(DispatchReduceActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DispatchReduceActivity_ViewBinding(final DispatchReduceActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field for the error raised if the view is missing or has
    // the wrong type.
    target.mTvTypeAndTime = Utils.findRequiredViewAsType(source, R.id.tv_type_and_time, "field 'mTvTypeAndTime'", TextView.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStartSite = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'mTvStartSite'", TextView.class);
    target.mTvEndSite = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'mTvEndSite'", TextView.class);
    target.mBetvDisAmount = Utils.findRequiredViewAsType(source, R.id.betv_dis_amount, "field 'mBetvDisAmount'", BothEndsTextView.class);
    // Submit is both a field and a click target, so it is looked up once, cast for the field, and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view7f09057a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlAppealResult = Utils.findRequiredViewAsType(source, R.id.ll_appeal_result, "field 'mLlAppealResult'", LinearLayout.class);
    target.mTvAppealResult = Utils.findRequiredViewAsType(source, R.id.tv_appeal_result, "field 'mTvAppealResult'", TextView.class);
    // The back view is bound only for clicks; no field holds it.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_order, "method 'onViewClicked'");
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_record, "method 'onViewClicked'");
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchReduceActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTypeAndTime = null;
    target.mTvOrderStatus = null;
    target.mTvStartSite = null;
    target.mTvEndSite = null;
    target.mBetvDisAmount = null;
    target.mTvSubmit = null;
    target.mLlAppealResult = null;
    target.mTvAppealResult = null;

    // Removing the listeners means the views no longer reach the cleared target through them.
    view7f09057a.setOnClickListener(null);
    view7f09057a = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
  }
}
