/*
 * Connects the payment popup's twelve view fields to views found by id in the source view, failing
 * if any view is missing or of the wrong type. Taps on the pay button and on the detail text go to
 * the popup's onViewClicked through debouncing listeners, which drop quick repeated taps. unbind
 * clears all twelve fields and both listeners so the binding no longer refers to the views. It
 * throws if the binding was already cleared.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class PayPopup_ViewBinding implements Unbinder {
  private PayPopup target;

  /**
   * Kept so unbind can detach the pay button's listener.
   */
  private View view7f090076;

  /**
   * Kept so unbind can detach the detail text's listener.
   */
  private View view7f0904fe;

  public PayPopup_ViewBinding(final PayPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view is not the
    // stated type, so a layout change shows up at bind time.
    target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
    target.mTvRideDistance = Utils.findRequiredViewAsType(source, R.id.tv_ride_distance, "field 'mTvRideDistance'", TextView.class);
    target.mTvRideTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_time, "field 'mTvRideTime'", TextView.class);
    target.mTvRideKcall = Utils.findRequiredViewAsType(source, R.id.tv_ride_kcall, "field 'mTvRideKcall'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvSaveAmount = Utils.findRequiredViewAsType(source, R.id.tv_save_amount, "field 'mTvSaveAmount'", TextView.class);
    target.mTvPayWayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_title, "field 'mTvPayWayTitle'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    target.mChoosePayWay = Utils.findRequiredViewAsType(source, R.id.choose_pay_way, "field 'mChoosePayWay'", RelativeLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    view7f090076 = view;
    // Both clickable views call the same method, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_detail, "method 'onViewClicked'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call hits the check above.
    this.target = null;

    target.mTvBikeNo = null;
    target.mTvRideDistance = null;
    target.mTvRideTime = null;
    target.mTvRideKcall = null;
    target.mTvPayState = null;
    target.mTvAmount = null;
    target.mTvTotalAmount = null;
    target.mTvSaveAmount = null;
    target.mTvPayWayTitle = null;
    target.mTvPayAmount = null;
    target.mChoosePayWay = null;
    target.mRadioGroup = null;

    // Detaching the listeners stops later taps from reaching the popup after unbind.
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
  }
}
