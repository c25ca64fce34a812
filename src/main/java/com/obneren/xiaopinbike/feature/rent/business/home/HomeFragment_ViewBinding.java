/*
 * Wires a HomeFragment's layout to the fragment's view fields and click handling through
 * ButterKnife. The constructor looks up each required view under the source view, stores typed
 * references in the fragment's fields and attaches a debouncing click listener that forwards to
 * the fragment's onViewClicked. Every clicked view is also kept in a field of this object, so
 * unbind can detach each listener and null each fragment field it set. The layout must already be
 * inflated when the constructor runs, and unbind may run only once.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.widget.BannerViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * These fields hold each clicked view only so unbind can remove its listener; for views that are
   * not also fragment fields, this is the only reference kept.
   */
  private View viewTextureMapView;

  private View viewIvRefreshLocation;

  private View viewTvChooseCity;

  private View viewMainStateLayout;

  private View viewIvPerson;

  private View viewRlScanToBike;

  private View viewTvSearch;

  private View viewTvLookingForBike;

  private View viewTvUploadFaults;

  private View viewTvWallet;

  private View viewTvHowUse;

  private View viewTvHelpCenter;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // the layout or the view has another type, so the layout and the fragment field must agree.
    target.mTvActionStatus = Utils.findRequiredViewAsType(source, R.id.tv_action_status, "field 'mTvActionStatus'", TextView.class);
    // The view is looked up once and then used both as the fragment field and as the click source,
    // so mMapView and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.texture_map_view, "field 'mMapView' and method 'onViewClicked'");
    target.mMapView = Utils.castView(view, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
    viewTextureMapView = view;
    // Each listener captures the final target parameter. Clicks from every bound view go to the
    // single onViewClicked, which gets the clicked view so it can tell the sources apart. The
    // debouncing listener drops a click that arrives before the previous one has been released on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh_location, "field 'mIvRefreshMap' and method 'onViewClicked'");
    target.mIvRefreshMap = Utils.castView(view, R.id.iv_refresh_location, "field 'mIvRefreshMap'", ImageView.class);
    viewIvRefreshLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mTvChooseCity' and method 'onViewClicked'");
    target.mTvChooseCity = Utils.castView(view, R.id.tv_choose_city, "field 'mTvChooseCity'", TextView.class);
    viewTvChooseCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_status_describe, "field 'mTvStatusDescribe'", TextView.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view_pager, "field 'mBannerViewPager'", BannerViewPager.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    // mMainStateLayout is stored as a plain View, so no cast is made and a view of any type with
    // this id is accepted.
    view = Utils.findRequiredView(source, R.id.main_state_layout, "field 'mMainStateLayout' and method 'onViewClicked'");
    target.mMainStateLayout = view;
    viewMainStateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the views are click targets only: the fragment gets no field for them, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_person, "method 'onViewClicked'");
    viewIvPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_to_bike, "method 'onViewClicked'");
    viewRlScanToBike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looking_for_bike, "method 'onViewClicked'");
    viewTvLookingForBike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_faults, "method 'onViewClicked'");
    viewTvUploadFaults = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    viewTvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_how_use, "method 'onViewClicked'");
    viewTvHowUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_center, "method 'onViewClicked'");
    viewTvHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor. A second call throws IllegalStateException; otherwise it nulls the
   * fragment's view fields and detaches every listener set above.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling these fields stops the fragment from holding views after its layout is gone; code
    // reading them after unbind sees null.
    target.mTvActionStatus = null;
    target.mMapView = null;
    target.mIvRefreshMap = null;
    target.mTvChooseCity = null;
    target.mTvStatusDescribe = null;
    target.mBannerViewPager = null;
    target.mTvPrompt = null;
    target.mMainStateLayout = null;

    // Each anonymous listener holds the fragment, so a view that stayed reachable elsewhere would
    // keep the fragment alive and could still call onViewClicked if its listener were left in
    // place.
    viewTextureMapView.setOnClickListener(null);
    viewTextureMapView = null;
    viewIvRefreshLocation.setOnClickListener(null);
    viewIvRefreshLocation = null;
    viewTvChooseCity.setOnClickListener(null);
    viewTvChooseCity = null;
    viewMainStateLayout.setOnClickListener(null);
    viewMainStateLayout = null;
    viewIvPerson.setOnClickListener(null);
    viewIvPerson = null;
    viewRlScanToBike.setOnClickListener(null);
    viewRlScanToBike = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvLookingForBike.setOnClickListener(null);
    viewTvLookingForBike = null;
    viewTvUploadFaults.setOnClickListener(null);
    viewTvUploadFaults = null;
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvHowUse.setOnClickListener(null);
    viewTvHowUse = null;
    // Each view given a listener in the constructor has a matching pair of lines here; a view
    // added there needs its own pair, or its listener stays attached.
    viewTvHelpCenter.setOnClickListener(null);
    viewTvHelpCenter = null;
  }
}
