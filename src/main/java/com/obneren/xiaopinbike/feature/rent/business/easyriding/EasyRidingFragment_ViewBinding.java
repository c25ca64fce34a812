/*
 * Butter Knife binding for the riding fragment. The constructor looks up each layout view in the
 * source tree, assigns it to the fragment's fields, and routes seven clickable views to the
 * fragment's single onViewClicked handler. unbind reverses this by nulling the fragment's fields
 * and detaching the listeners, and it may run only once per binding. The constructor must run
 * after the fragment's layout exists, because every lookup is required and throws if an id is
 * missing.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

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
import com.obneren.xiaopinbike.widget.BannerViewPager;

/**
 * Implements Unbinder so the fragment can hold this object and release all bindings later in one
 * call.
 */
public class EasyRidingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses its null value to detect a
   * second call.
   */
  private EasyRidingFragment target;

  /**
   * The clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after those fields are nulled. jump_to_map has no fragment field at
   * all.
   */
  private View mainStateLayoutView;

  private View tvBikeDetailView;

  private View ivRefreshMapView;

  private View imRentScanView;

  private View btTempLockView;

  private View btReturnBikeView;

  private View jumpToMapView;

  public EasyRidingFragment_ViewBinding(final EasyRidingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up as a plain View before its listener is
    // attached.
    View view;
    // Each required lookup throws if the id is absent from source, and the AsType form also throws
    // if the view is of another class. The quoted text only names the field in that error message.
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mBannerViewPager'", BannerViewPager.class);
    target.mBkStationLayout = Utils.findRequiredView(source, R.id.bk_station_layout, "field 'mBkStationLayout'");
    target.mInRentLayout = Utils.findRequiredView(source, R.id.in_rent_layout, "field 'mInRentLayout'");
    // main_state_layout is stored as a plain View, so no cast is needed before the listener is
    // set.
    view = Utils.findRequiredView(source, R.id.main_state_layout, "field 'mMainStateLayout' and method 'onViewClicked'");
    target.mMainStateLayout = view;
    mainStateLayoutView = view;
    // Butter Knife's debouncing listener drops further clicks until it re-enables itself on the
    // next main-thread pass, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward the clicked view to the same method, so the fragment must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mParkStationLayout = Utils.findRequiredView(source, R.id.park_station_layout, "field 'mParkStationLayout'");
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
    // castView checks that the found view is a TextView and throws otherwise. findRequiredView has
    // already ensured that the view exists.
    target.mTvBikeDetail = Utils.castView(view, R.id.tv_bike_detail, "field 'mTvBikeDetail'", TextView.class);
    tvBikeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvParkStationDistance = Utils.findRequiredViewAsType(source, R.id.tv_park_station_distance, "field 'mTvParkStationDistance'", TextView.class);
    target.mLlParkStationLayout = Utils.findRequiredViewAsType(source, R.id.ll_park_station_layout, "field 'mLlParkStationLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'mIvRefreshMap' and method 'onViewClicked'");
    target.mIvRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'mIvRefreshMap'", ImageView.class);
    ivRefreshMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_rent_scan, "field 'mImRentScan' and method 'onViewClicked'");
    target.mImRentScan = Utils.castView(view, R.id.im_rent_scan, "field 'mImRentScan'", ImageView.class);
    imRentScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvNavDistance = Utils.findRequiredViewAsType(source, R.id.tv_nav_distance, "field 'mTvNavDistance'", TextView.class);
    target.mTvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'mTvAddressInfo'", TextView.class);
    target.mTvRentNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_num, "field 'mTvRentNum'", TextView.class);
    target.mTvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'mTvReturnNum'", TextView.class);
    target.mLlStationLayout = Utils.findRequiredViewAsType(source, R.id.ll_station_layout, "field 'mLlStationLayout'", LinearLayout.class);
    target.mTvStaue = Utils.findRequiredViewAsType(source, R.id.tv_staue, "field 'mTvStaue'", TextView.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
    target.mTvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'mTvRentTime'", TextView.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
    target.mTvKms = Utils.findRequiredViewAsType(source, R.id.tv_kms, "field 'mTvKms'", TextView.class);
    target.mTvBkNo = Utils.findRequiredViewAsType(source, R.id.tv_bk_no, "field 'mTvBkNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_temp_lock, "field 'mBtTempLock' and method 'onViewClicked'");
    target.mBtTempLock = Utils.castView(view, R.id.bt_temp_lock, "field 'mBtTempLock'", Button.class);
    btTempLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_return_bike, "field 'mBtReturnBike' and method 'onViewClicked'");
    target.mBtReturnBike = Utils.castView(view, R.id.bt_return_bike, "field 'mBtReturnBike'", Button.class);
    btReturnBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRidingInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_riding_info_layout, "field 'mLlRidingInfoLayout'", LinearLayout.class);
    target.mCheckTab = Utils.findRequiredViewAsType(source, R.id.check_tab, "field 'mCheckTab'", CheckBox.class);
    // Only a click handler is wanted here, so the view is kept solely in jumpToMapView for later
    // listener removal.
    view = Utils.findRequiredView(source, R.id.jump_to_map, "method 'onViewClicked'");
    jumpToMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, every bound field of the fragment reads null.
   */
  @Override
  public void unbind() {
    EasyRidingFragment target = this.target;
    // A second unbind finds target null and throws instead of quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own fragment reference first, so it no longer keeps the fragment
    // reachable.
    this.target = null;

    // Every bound field is cleared so the fragment stops holding views of a layout it no longer
    // shows.
    target.mBannerViewPager = null;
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
    target.mIvRefreshMap = null;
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

    // Each anonymous listener captured target, so removing it breaks the link from view to
    // fragment. Each view reference is then cleared.
    mainStateLayoutView.setOnClickListener(null);
    mainStateLayoutView = null;
    tvBikeDetailView.setOnClickListener(null);
    tvBikeDetailView = null;
    ivRefreshMapView.setOnClickListener(null);
    ivRefreshMapView = null;
    imRentScanView.setOnClickListener(null);
    imRentScanView = null;
    btTempLockView.setOnClickListener(null);
    btTempLockView = null;
    btReturnBikeView.setOnClickListener(null);
    btReturnBikeView = null;
    jumpToMapView.setOnClickListener(null);
    jumpToMapView = null;
  }
}
