/*
 * Binds the trip detail screen's views to TravelRouteInfoActivity's fields and sends clicks on
 * four views to the activity's single onClick(View). The two-argument constructor does every
 * lookup against a given source view. The one-argument form uses the window's decor view, so it
 * can only run after the activity's content view is set. unbind undoes the work: it clears each
 * bound field on the activity and removes the four click listeners. It may be called only once,
 * because it nulls target and a second call throws.
 */
package com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class TravelRouteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TravelRouteInfoActivity target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners
   * afterwards.
   */
  private View view7f090556;

  private View view7f090442;

  private View view7f0904fc;

  private View view7f090076;

  public TravelRouteInfoActivity_ViewBinding(TravelRouteInfoActivity target) {
    // Lookups go through the decor view, so the layout must already be inflated or the
    // required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public TravelRouteInfoActivity_ViewBinding(final TravelRouteInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTvMopedNo = Utils.findRequiredViewAsType(source, R.id.tv_moped_no, "field 'mTvMopedNo'", TextView.class);
    target.mTvMopedNo1 = Utils.findRequiredViewAsType(source, R.id.tv_moped_no1, "field 'mTvMopedNo1'", TextView.class);
    target.mTvRideDistance = Utils.findRequiredViewAsType(source, R.id.tv_ride_distance, "field 'mTvRideDistance'", TextView.class);
    target.mTvRideKCall = Utils.findRequiredViewAsType(source, R.id.tv_ride_kcall, "field 'mTvRideKCall'", TextView.class);
    target.mLlBike = Utils.findRequiredViewAsType(source, R.id.ll_bike, "field 'mLlBike'", LinearLayout.class);
    target.mLlBicycler = Utils.findRequiredViewAsType(source, R.id.ll_bicycler, "field 'mLlBicycler'", LinearLayout.class);
    target.mTvRideTime = Utils.findRequiredViewAsType(source, R.id.tv_ride_time, "field 'mTvRideTime'", TextView.class);
    target.mTvRideTime1 = Utils.findRequiredViewAsType(source, R.id.tv_ride_time1, "field 'mTvRideTime1'", TextView.class);
    target.mTvBikeNo = Utils.findRequiredViewAsType(source, R.id.tv_bike_no, "field 'mTvBikeNo'", TextView.class);
    target.mTvBikeNo1 = Utils.findRequiredViewAsType(source, R.id.tv_bike_no1, "field 'mTvBikeNo1'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'mTvAmount1'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, kept
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_save_amount, "field 'mTvSaveAmount' and method 'onClick'");
    target.mTvSaveAmount = Utils.castView(view, R.id.tv_save_amount, "field 'mTvSaveAmount'", TextView.class);
    view7f090556 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so the activity has to tell the views apart by
        // id.
        target.onClick(p0);
      }
    });
    target.mTvSaveAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_save_amount1, "field 'mTvSaveAmount1'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_amount, "field 'mTvCardAmount' and method 'onClick'");
    target.mTvCardAmount = Utils.castView(view, R.id.tv_card_amount, "field 'mTvCardAmount'", TextView.class);
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_amount_recharge, "field 'mTvPayAmountRecharge' and method 'onClick'");
    target.mTvPayAmountRecharge = Utils.castView(view, R.id.tv_pay_amount_recharge, "field 'mTvPayAmountRecharge'", TextView.class);
    view7f0904fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPayAmountResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount_result, "field 'mTvPayAmountResult'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", RelativeLayout.class);
    target.mRbWeChat = Utils.findRequiredViewAsType(source, R.id.rb_we_chat, "field 'mRbWeChat'", RadioButton.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'mTvWeChat'", TextView.class);
    target.mRbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_ali_pay, "field 'mRbAliPay'", RadioButton.class);
    target.mTvAliPay = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay, "field 'mTvAliPay'", TextView.class);
    target.mTvAliPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay_desc, "field 'mTvAliPayDesc'", TextView.class);
    target.mTvQianbao = Utils.findRequiredViewAsType(source, R.id.tv_qianbao, "field 'mTvQianbao'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    target.mLlDispatchAmount = Utils.findRequiredViewAsType(source, R.id.ll_dispatch_amount, "field 'mLlDispatchAmount'", LinearLayout.class);
    target.mTvDispatchAmount = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_amount, "field 'mTvDispatchAmount'", TextView.class);
    target.mTvQxAmount = Utils.findRequiredViewAsType(source, R.id.tv_qx_amount, "field 'mTvQxAmount'", TextView.class);
    target.mLlQxAmount = Utils.findRequiredViewAsType(source, R.id.ll_qx_amount, "field 'mLlQxAmount'", LinearLayout.class);
    // bt_pay is bound only for its click and has no field on the activity, so this stored
    // reference is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onClick'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelRouteInfoActivity target = this.target;
    // A second unbind fails here instead of running into null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMapView = null;
    target.mTvMopedNo = null;
    target.mTvMopedNo1 = null;
    target.mTvRideDistance = null;
    target.mTvRideKCall = null;
    target.mLlBike = null;
    target.mLlBicycler = null;
    target.mTvRideTime = null;
    target.mTvRideTime1 = null;
    target.mTvBikeNo = null;
    target.mTvBikeNo1 = null;
    target.mTvAmount = null;
    target.mTvAmount1 = null;
    target.mTvSaveAmount = null;
    target.mTvSaveAmount1 = null;
    target.mTvTotalAmount = null;
    target.mTvCardAmount = null;
    target.mTvPayAmount = null;
    target.mTvPayAmountRecharge = null;
    target.mTvPayAmountResult = null;
    target.mRadioGroup = null;
    target.mLlBottom = null;
    target.mRbWeChat = null;
    target.mTvWeChat = null;
    target.mRbAliPay = null;
    target.mTvAliPay = null;
    target.mTvAliPayDesc = null;
    target.mTvQianbao = null;
    target.mTvPayState = null;
    target.mLlDispatchAmount = null;
    target.mTvDispatchAmount = null;
    target.mTvQxAmount = null;
    target.mLlQxAmount = null;

    // Each anonymous listener keeps a reference to target, so removing them releases the activity
    // from views that outlive it.
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
