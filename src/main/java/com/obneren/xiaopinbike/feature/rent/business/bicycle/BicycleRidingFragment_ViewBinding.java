/*
 * Connects a BicycleRidingFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each view in the given root by resource ID and stores it in a field of
 * the fragment. It also attaches a debounced click listener to nine of those views, and each
 * listener forwards the click to the fragment's onViewClicked. unbind reverses this: it clears the
 * fragment's view fields and removes those listeners. unbind may run only once per binding; a
 * second call throws.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.obneren.xiaopinbike.R;

/**
 * Implements Unbinder so the owner can keep this object as a single handle and release every
 * binding by calling unbind.
 */
public class BicycleRidingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set in the constructor and cleared first in unbind, so a null here
   * marks a binding that has already been released.
   */
  private BicycleRidingFragment target;
  /**
   * These nine fields each keep a clickable view so unbind can detach its listener. Three of them
   * (search, rent scan, jump to map) are held only here, because the fragment gets no field for
   * them.
   */
  private View mainStateLayoutView;
  private View bikeDetailView;
  private View mainServiceView;
  private View refreshMapView;
  private View tempLockView;
  private View returnBikeView;
  private View mainSearchView;
  private View rentScanView;
  private View jumpToMapView;

  /**
   * source is the root that is searched. Every lookup is required: if an ID is absent from source,
   * or the found view is not of the expected class, construction throws. The quoted strings only
   * describe the field or method, for use in that error message.
   */
  public BicycleRidingFragment_ViewBinding(BicycleRidingFragment target, View source) {
    this.target = target;

    // Plain View fields need no cast, so findRequiredView is enough. Typed fields below use
    // findRequiredViewAsType, which looks up and casts in one step.
    target.mBkStationLayout = Utils.findRequiredView(source, R.id.bk_station_layout, "field 'mBkStationLayout'");
    target.mInRentLayout = Utils.findRequiredView(source, R.id.in_rent_layout, "field 'mInRentLayout'");
    // Reused for each clickable view, so the same object can be stored in the fragment field, kept
    // for unbind, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.main_state_layout, "field 'mMainStateLayout' and method 'onViewClicked'");
    target.mMainStateLayout = view;
    mainStateLayoutView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just handled,
    // so a rapid double tap reaches onViewClicked once. The clicked view v is passed on, so one
    // fragment method can serve all nine clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mParkStationLayout = Utils.findRequiredView(source, R.id.park_station_layout, "field 'mParkStationLayout'");
    // The map and progress views come from external libraries. The found view's class is still
    // checked against the class named here before it is assigned.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", DonutProgress.class);
    target.mTvUnlockProgress = Utils.findRequiredViewAsType(source, R.id.tv_unlock_progress, "field 'mTvUnlockProgress'", TextView.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mLlProgress'", LinearLayout.class);
    target.mTvStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_status_describe, "field 'mTvStatusDescribe'", TextView.class);
    target.mTvActionStatus = Utils.findRequiredViewAsType(source, R.id.tv_action_status, "field 'mTvActionStatus'", TextView.class);
    target.mLlRentStatusLayout = Utils.findRequiredViewAsType(source, R.id.ll_rent_status_layout, "field 'mLlRentStatusLayout'", LinearLayout.class);
    target.mTvParkStation = Utils.findRequiredViewAsType(source, R.id.tv_park_station, "field 'mTvParkStation'", TextView.class);
    target.mTvBikeXuHang = Utils.findRequiredViewAsType(source, R.id.tv_bike_xuhang, "field 'mTvBikeXuHang'", TextView.class);
    target.mTvParkFreePileNum = Utils.findRequiredViewAsType(source, R.id.tv_park_free_pile_num, "field 'mTvParkFreePileNum'", TextView.class);
    target.mTvParkStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_park_station_address, "field 'mTvParkStationAddress'", TextView.class);
    target.mLlSiteDetail = Utils.findRequiredViewAsType(source, R.id.ll_site_detail, "field 'mLlSiteDetail'", LinearLayout.class);
    target.mTvCanLendNum = Utils.findRequiredViewAsType(source, R.id.tv_can_lend_num, "field 'mTvCanLendNum'", TextView.class);
    target.mTvParkingLotNum = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot_num, "field 'mTvParkingLotNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bike_detail, "field 'mTvBikeDetail' and method 'onViewClicked'");
    // Lookup and cast are split here because the untyped view is also needed for the listener and
    // for unbind. castView throws if the view is not a TextView.
    target.mTvBikeDetail = Utils.castView(view, R.id.tv_bike_detail, "field 'mTvBikeDetail'", TextView.class);
    bikeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvParkStationDistance = Utils.findRequiredViewAsType(source, R.id.tv_park_station_distance, "field 'mTvParkStationDistance'", TextView.class);
    target.mLlParkStationLayout = Utils.findRequiredViewAsType(source, R.id.ll_park_station_layout, "field 'mLlParkStationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_main_service, "field 'mIvMainService' and method 'onViewClicked'");
    target.mIvMainService = Utils.castView(view, R.id.iv_main_service, "field 'mIvMainService'", ImageView.class);
    mainServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'mIvRefreshMap' and method 'onViewClicked'");
    target.mIvRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'mIvRefreshMap'", ImageView.class);
    refreshMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRentScan = Utils.findRequiredViewAsType(source, R.id.ll_rent_scan, "field 'mLlRentScan'", LinearLayout.class);
    target.mImRentScan = Utils.findRequiredViewAsType(source, R.id.im_rent_scan, "field 'mImRentScan'", ImageView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvNavDistance = Utils.findRequiredViewAsType(source, R.id.tv_nav_distance, "field 'mTvNavDistance'", TextView.class);
    target.mTvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'mTvAddressInfo'", TextView.class);
    target.mTvRentNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_num, "field 'mTvRentNum'", TextView.class);
    target.mTvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'mTvReturnNum'", TextView.class);
    target.mLlStationLayout = Utils.findRequiredViewAsType(source, R.id.ll_station_layout, "field 'mLlStationLayout'", LinearLayout.class);
    target.mTvStaue = Utils.findRequiredViewAsType(source, R.id.tv_staue, "field 'mTvStaue'", TextView.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
    target.mTvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'mTvRentTime'", TextView.class);
    // The Chronometer is bound like any other typed view. Nothing here starts or stops it, so its
    // state is left entirely to the fragment.
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
    target.mTvKms = Utils.findRequiredViewAsType(source, R.id.tv_kms, "field 'mTvKms'", TextView.class);
    target.mTvBkNo = Utils.findRequiredViewAsType(source, R.id.tv_bk_no, "field 'mTvBkNo'", TextView.class);
    // The temporary-lock and return-bike buttons use the same pattern: cast for the fragment
    // field, raw view kept for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_temp_lock, "field 'mBtTempLock' and method 'onViewClicked'");
    target.mBtTempLock = Utils.castView(view, R.id.bt_temp_lock, "field 'mBtTempLock'", Button.class);
    tempLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_return_bike, "field 'mBtReturnBike' and method 'onViewClicked'");
    target.mBtReturnBike = Utils.castView(view, R.id.bt_return_bike, "field 'mBtReturnBike'", Button.class);
    returnBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRidingInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_riding_info_layout, "field 'mLlRidingInfoLayout'", LinearLayout.class);
    target.mCheckTab = Utils.findRequiredViewAsType(source, R.id.check_tab, "field 'mCheckTab'", CheckBox.class);
    // Only a click handler is bound for this view and the next two. They are still looked up as
    // required views, so a layout without them also makes construction throw.
    view = Utils.findRequiredView(source, R.id.iv_main_search, "method 'onViewClicked'");
    mainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_scan, "method 'onViewClicked'");
    rentScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding. The constructor ends with all nine clickable views saved, which unbind relies
    // on when it calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.jump_to_map, "method 'onViewClicked'");
    jumpToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it. The rest of the method can still reach the
    // fragment, while a second call sees null and throws at the check below.
    BicycleRidingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree. Fragment code that
    // touches these fields after unbind will find null.
    target.mBkStationLayout = null;
    target.mInRentLayout = null;
    target.mMainStateLayout = null;
    target.mParkStationLayout = null;
    target.mMapView = null;
    target.mProgressBar = null;
    target.mTvUnlockProgress = null;
    target.mLlProgress = null;
    target.mTvStatusDescribe = null;
    target.mTvActionStatus = null;
    target.mLlRentStatusLayout = null;
    target.mTvParkStation = null;
    target.mTvBikeXuHang = null;
    target.mTvParkFreePileNum = null;
    target.mTvParkStationAddress = null;
    target.mLlSiteDetail = null;
    target.mTvCanLendNum = null;
    target.mTvParkingLotNum = null;
    target.mTvBikeDetail = null;
    target.mTvParkStationDistance = null;
    target.mLlParkStationLayout = null;
    target.mIvMainService = null;
    target.mIvRefreshMap = null;
    target.mLlRentScan = null;
    target.mImRentScan = null;
    target.mTvStationName = null;
    target.mTvNavDistance = null;
    target.mTvAddressInfo = null;
    target.mTvRentNum = null;
    target.mTvReturnNum = null;
    target.mLlStationLayout = null;
    target.mTvStaue = null;
    target.mTvFee = null;
    target.mTvRentTime = null;
    target.mChronometer = null;
    target.mTvKms = null;
    target.mTvBkNo = null;
    target.mBtTempLock = null;
    target.mBtReturnBike = null;
    target.mLlRidingInfoLayout = null;
    target.mCheckTab = null;

    // Listeners are removed before the saved views are dropped. Each anonymous listener refers to
    // the fragment, so the views stop holding the fragment through them.
    mainStateLayoutView.setOnClickListener(null);
    mainStateLayoutView = null;
    bikeDetailView.setOnClickListener(null);
    bikeDetailView = null;
    mainServiceView.setOnClickListener(null);
    mainServiceView = null;
    refreshMapView.setOnClickListener(null);
    refreshMapView = null;
    tempLockView.setOnClickListener(null);
    tempLockView = null;
    returnBikeView.setOnClickListener(null);
    returnBikeView = null;
    mainSearchView.setOnClickListener(null);
    mainSearchView = null;
    rentScanView.setOnClickListener(null);
    rentScanView = null;
    jumpToMapView.setOnClickListener(null);
    jumpToMapView = null;
  }
}
