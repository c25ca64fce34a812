/*
 * ButterKnife binder for the route bill screen. The constructors look up each required view by id
 * and store it in the activity's fields. Five views also get debounced click listeners, and all of
 * them call the activity's onClick. unbind reverses this by nulling the activity fields and
 * detaching the listeners, and it can run only once per binding.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class TravelRouteBicycleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which also uses it as a guard: null means the bindings
   * were already cleared.
   */
  private TravelRouteBicycleInfoActivity target;

  private View tvSaveAmountView;
  /**
   * Binds against the window's decor view, so the layout must already be set on the window or the
   * required lookups fail.
   */
  public TravelRouteBicycleInfoActivity_ViewBinding(TravelRouteBicycleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  private View tvPayAmountView;
  private View tvPayDetailView;
  private View btPayView;
  private View ivBackView;
  /**
   * Each lookup is required: a missing id or a wrong view type throws, and the quoted description
   * names the field or method in that error.
   */
  public TravelRouteBicycleInfoActivity_ViewBinding(TravelRouteBicycleInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the listener can be attached after the cast; each such
    // view is also kept in its own field so unbind can reach it.
    View view;
    target.mTvMopedNo = Utils.findRequiredViewAsType(source, R.id.tv_moped_no, "field 'mTvMopedNo'", TextView.class);
    target.mTvRideTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_time, "field 'mTvRideTime'", TextView.class);
    target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_amount, "field 'mTvSaveAmount' and method 'onClick'");
    target.mTvSaveAmount = Utils.castView(view, R.id.tv_save_amount, "field 'mTvSaveAmount'", TextView.class);
    tvSaveAmountView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_amount, "field 'mTvPayAmount' and method 'onClick'");
    target.mTvPayAmount = Utils.castView(view, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    tvPayAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mChoosePayWay = Utils.findRequiredViewAsType(source, R.id.choose_pay_way, "field 'mChoosePayWay'", RelativeLayout.class);
    target.mTvPayWayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_way_title, "field 'mTvPayWayTitle'", TextView.class);
    target.mRbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_we_chat, "field 'mRbWeChat'", RadioButton.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'mTvWeChat'", TextView.class);
    target.mRbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'mRbAliPay'", RadioButton.class);
    target.mTvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'mTvAliPay'", TextView.class);
    // These three views are bound only for clicks and have no activity field. Every listener
    // passes the clicked view to the same onClick, so the activity must tell the views apart by
    // the view itself.
    view = Utils.findRequiredView(source, R.id.tv_pay_detail, "method 'onClick'");
    tvPayDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onClick'");
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call already set target to null.
   */
  @Override
  public void unbind() {
    TravelRouteBicycleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMopedNo = null;
    target.mTvRideTime = null;
    target.mTvBikeNo = null;
    target.mTvAmount = null;
    target.mTvSaveAmount = null;
    target.mTvTotalAmount = null;
    target.mTvPayAmount = null;
    target.mTvPayState = null;
    target.mRadioGroup = null;
    target.mChoosePayWay = null;
    target.mTvPayWayTitle = null;
    target.mRbWeChat = null;
    target.mTvWeChat = null;
    target.mRbAliPay = null;
    target.mTvAliPay = null;

    // The listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity, and then the view references themselves are dropped.
    tvSaveAmountView.setOnClickListener(null);
    tvSaveAmountView = null;
    tvPayAmountView.setOnClickListener(null);
    tvPayAmountView = null;
    tvPayDetailView.setOnClickListener(null);
    tvPayDetailView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
