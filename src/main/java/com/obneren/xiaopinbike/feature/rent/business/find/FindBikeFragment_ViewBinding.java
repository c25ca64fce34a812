/*
 * Binds a FindBikeFragment's layout views into the fragment's fields, sends clicks from fourteen
 * of those views to the fragment's single onViewClicked handler, and undoes all of it on unbind.
 * The constructor looks up each view by resource id under the given root view. It casts the view
 * when the field has a narrower type. It keeps a private reference to each clickable view so that
 * unbind can later detach that view's listener. Views that only fill a field are not kept here.
 * unbind is meant to run once after the constructor, and a second call throws.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;

public class FindBikeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private FindBikeFragment target;

  /**
   * This field and the other View fields below exist only so unbind can clear the click listener
   * on the same view instance that got it.
   */
  private View leftTvView;

  private View ivSettingView;

  private View etSearchView;

  private View tvRechargeView;

  private View tvOpenLockView;

  private View tvSearchView;

  private View ivRefreshMapView;

  private View btTempLockView;

  private View btReturnBikeView;

  private View ivRidingServiceView;

  private View ivHelmetView;

  private View rightTvView;

  private View rlScanToBikeView;

  private View llFeeView;

  /**
   * source is the root view searched for every id. Each string argument names the field or method
   * being bound, for the error raised when a required view is missing or has the wrong type, so a
   * layout change that drops one of these ids fails here rather than leaving a null field.
   */
  public FindBikeFragment_ViewBinding(final FindBikeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched and cast in two steps because the same uncast view is needed for
    // the private reference and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.left_tv, "field 'mTvLeft'", TextView.class);
    leftTvView = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view through, so onViewClicked must tell the buttons
        // apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call, and no private reference is
    // kept, because there is no listener to remove later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These layout containers are stored as plain View, so no cast is needed.
    target.mInRentLayout = Utils.findRequiredView(source, R.id.in_rent_layout, "field 'mInRentLayout'");
    target.mSearchLayout = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mFindWarmPromptLayout = Utils.findRequiredView(source, R.id.find_warm_prompt_layout, "field 'mFindWarmPromptLayout'");
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
    target.mLlFindBottom = Utils.findRequiredViewAsType(source, R.id.ll_find_bottom, "field 'mLlFindBottom'", LinearLayout.class);
    target.mLlSearchResult = Utils.findRequiredView(source, R.id.ll_search_result, "field 'mLlSearchResult'");
    target.mTvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'mTvServiceArea'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvParkSpots = Utils.findRequiredViewAsType(source, R.id.tv_park_spots, "field 'mTvParkSpots'", TextView.class);
    target.mTvDistanceTime = Utils.findRequiredViewAsType(source, R.id.tv_distance_time, "field 'mTvDistanceTime'", TextView.class);
    target.mTvOutsidePrompt = Utils.findRequiredViewAsType(source, R.id.tv_outside_prompt, "field 'mTvOutsidePrompt'", TextView.class);
    target.mLlBikeInfo = Utils.findRequiredView(source, R.id.ll_bike_info, "field 'mLlBikeInfo'");
    target.mTvBikeXuHang = Utils.findRequiredViewAsType(source, R.id.tv_bike_xuhang, "field 'mTvBikeXuHang'", TextView.class);
    // The recharge text is both shown through mTvRecharge and clickable, so it follows the find,
    // cast, remember, listen pattern.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBikeNum = Utils.findRequiredViewAsType(source, R.id.tv_bike_num, "field 'mTvBikeNum'", TextView.class);
    target.mTvBikeType = Utils.findRequiredViewAsType(source, R.id.tv_bike_type, "field 'mTvBikeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_lock, "field 'mTvOpenLock' and method 'onViewClicked'");
    target.mTvOpenLock = Utils.castView(view, R.id.tv_open_lock, "field 'mTvOpenLock'", TextView.class);
    tvOpenLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlBottomScanBt = Utils.findRequiredViewAsType(source, R.id.ll_bottom_scan_bt, "field 'mLlBottomScanBt'", LinearLayout.class);
    target.mRlMapIcon = Utils.findRequiredView(source, R.id.rl_map_icon, "field 'mRlMapIcon'");
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'mIvRefreshMap' and method 'onViewClicked'");
    target.mIvRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'mIvRefreshMap'", ImageView.class);
    ivRefreshMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvRidingPrompt = Utils.findRequiredViewAsType(source, R.id.tv_riding_prompt, "field 'mTvRidingPrompt'", TextView.class);
    target.mTvRidingWarning = Utils.findRequiredViewAsType(source, R.id.tv_riding_warning, "field 'mTvRidingWarning'", TextView.class);
    target.mTvBkNo = Utils.findRequiredViewAsType(source, R.id.tv_bk_no, "field 'mTvBkNo'", TextView.class);
    target.mTvRidingLength = Utils.findRequiredViewAsType(source, R.id.tv_riding_length, "field 'mTvRidingLength'", TextView.class);
    target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
    // Temporary lock and return bike are Buttons, and the cast fails at bind time if the layout
    // uses another widget type for these ids.
    view = Utils.findRequiredView(source, R.id.bt_temp_lock, "field 'mBtTempLock' and method 'onViewClicked'");
    target.mBtTempLock = Utils.castView(view, R.id.bt_temp_lock, "field 'mBtTempLock'", Button.class);
    btTempLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_return_bike, "field 'mBtReturnBike' and method 'onViewClicked'");
    target.mBtReturnBike = Utils.castView(view, R.id.bt_return_bike, "field 'mBtReturnBike'", Button.class);
    btReturnBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCheckTab = Utils.findRequiredViewAsType(source, R.id.check_tab, "field 'mCheckTab'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_riding_service, "field 'mIvRidingService' and method 'onViewClicked'");
    target.mIvRidingService = Utils.castView(view, R.id.iv_riding_service, "field 'mIvRidingService'", ImageView.class);
    ivRidingServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_helmet, "field 'mIvHelmet' and method 'onViewClicked'");
    target.mIvHelmet = Utils.castView(view, R.id.iv_helmet, "field 'mIvHelmet'", ImageView.class);
    ivHelmetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // right_tv, rl_scan_to_bike and ll_fee only route clicks: no fragment field is assigned for
    // them, only the private reference used by unbind.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_to_bike, "method 'onViewClicked'");
    rlScanToBikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fee, "method 'onViewClicked'");
    llFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before doing anything else, so a second call
   * finds null and throws instead of touching views a second time.
   */
  @Override
  public void unbind() {
    FindBikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the fragment, so the fragment does not keep the old view
    // hierarchy reachable after its view is gone.
    target.mTvLeft = null;
    target.mTitleBar = null;
    target.mIvSetting = null;
    target.mInRentLayout = null;
    target.mSearchLayout = null;
    target.mEtSearch = null;
    target.mFindWarmPromptLayout = null;
    target.mMapView = null;
    target.mLlFindBottom = null;
    target.mLlSearchResult = null;
    target.mTvServiceArea = null;
    target.mTvDistance = null;
    target.mTvParkSpots = null;
    target.mTvDistanceTime = null;
    target.mTvOutsidePrompt = null;
    target.mLlBikeInfo = null;
    target.mTvBikeXuHang = null;
    target.mTvRecharge = null;
    target.mTvBikeNum = null;
    target.mTvBikeType = null;
    target.mTvOpenLock = null;
    target.mLlBottomScanBt = null;
    target.mRlMapIcon = null;
    target.mTvSearch = null;
    target.mIvRefreshMap = null;
    target.mTvRidingPrompt = null;
    target.mTvRidingWarning = null;
    target.mTvBkNo = null;
    target.mTvRidingLength = null;
    target.mTvFee = null;
    target.mBtTempLock = null;
    target.mBtReturnBike = null;
    target.mCheckTab = null;
    target.mIvRidingService = null;
    target.mIvHelmet = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // fragment reachable; each listener is removed and then the reference is dropped.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvOpenLockView.setOnClickListener(null);
    tvOpenLockView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivRefreshMapView.setOnClickListener(null);
    ivRefreshMapView = null;
    btTempLockView.setOnClickListener(null);
    btTempLockView = null;
    btReturnBikeView.setOnClickListener(null);
    btReturnBikeView = null;
    ivRidingServiceView.setOnClickListener(null);
    ivRidingServiceView = null;
    ivHelmetView.setOnClickListener(null);
    ivHelmetView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    rlScanToBikeView.setOnClickListener(null);
    rlScanToBikeView = null;
    llFeeView.setOnClickListener(null);
    llFeeView = null;
  }
}
