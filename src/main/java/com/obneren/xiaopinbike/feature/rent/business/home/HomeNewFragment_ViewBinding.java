/*
 * Wires a HomeNewFragment's layout to its view fields and click handling through ButterKnife. The
 * constructor finds each required view under the source view, casts it to the fragment field's
 * type and attaches a debouncing listener that forwards clicks to the fragment's onViewClicked.
 * Every clicked view is also kept here, so unbind can detach the listeners and null the fragment's
 * fields in one pass. The layout must be inflated before construction, and unbind works once; a
 * second call throws.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.obneren.xiaopinbike.R;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; nulled by unbind, which also marks the binding as cleared.
   */
  private HomeNewFragment target;

  /**
   * Each view field below exists only so unbind can reach a clicked view again; the click-only
   * views have no other stored reference.
   */
  private View viewTextureMapViewHome;

  private View viewMainStateLayout;

  private View viewTvChooseCity;

  private View viewLlPayBenefit;

  private View viewViewMapCorner;

  private View viewIvPerson;

  private View viewRlScanToBike;

  private View viewDctvParkingDot;

  private View viewDctvInputCode;

  private View viewDctvHelpCenter;

  private View viewDctvHowUse;

  private View viewTvWallet;

  private View viewTvDailyCheck;

  private View viewIvMapExpansion;

  private View viewTvAmountRecharge;

  private View viewTvCarFeedback;

  private View viewTvParkingApply;

  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    View view;
    // The map view is both a fragment field and a click source; castView fails with a message
    // naming mMapViewHome if the view with this id is not a TextureMapView.
    view = Utils.findRequiredView(source, R.id.texture_map_view_home, "field 'mMapViewHome' and method 'onViewClicked'");
    target.mMapViewHome = Utils.castView(view, R.id.texture_map_view_home, "field 'mMapViewHome'", TextureMapView.class);
    viewTextureMapViewHome = view;
    // The listener captures the final target, so while attached it keeps the fragment reachable
    // from the view. All sources share onViewClicked, which receives the clicked view to tell them
    // apart, and a click arriving before the previous one has been released on the main thread is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two text views are fields only, with no listener, so unbind just nulls them.
    target.mTvActionStatus = Utils.findRequiredViewAsType(source, R.id.tv_action_status, "field 'mTvActionStatus'", TextView.class);
    target.mTvStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_status_describe, "field 'mTvStatusDescribe'", TextView.class);
    // mMainStateLayout is kept as a plain View; no cast is made, so any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.main_state_layout, "field 'mMainStateLayout' and method 'onViewClicked'");
    target.mMainStateLayout = view;
    viewMainStateLayout = view;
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
    // The benefit row is a LinearLayout field and also a click source, so tapping anywhere in it
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_pay_benefit, "field 'mLlPayBenefit' and method 'onViewClicked'");
    target.mLlPayBenefit = Utils.castView(view, R.id.ll_pay_benefit, "field 'mLlPayBenefit'", LinearLayout.class);
    viewLlPayBenefit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The benefit text and countdown are fields only; a missing id fails here with the quoted
    // field name.
    target.mTvBenefitInfo = Utils.findRequiredViewAsType(source, R.id.tv_benefit_info, "field 'mTvBenefitInfo'", TextView.class);
    target.mTvBenefitCountDown = Utils.findRequiredViewAsType(source, R.id.tv_benefit_countdown, "field 'mTvBenefitCountDown'", TextView.class);
    // The advert list and the default banner card are typed fields; the layout must provide a
    // RecyclerView and a CardView under these ids.
    target.mRvAdvert = Utils.findRequiredViewAsType(source, R.id.rv_advert, "field 'mRvAdvert'", RecyclerView.class);
    target.mLayoutDefaultBanner = Utils.findRequiredViewAsType(source, R.id.layout_default_banner, "field 'mLayoutDefaultBanner'", CardView.class);
    // From here on each view is a click target only: the fragment gets no field for it, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.view_map_corner, "method 'onViewClicked'");
    viewViewMapCorner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.dctv_parking_dot, "method 'onViewClicked'");
    viewDctvParkingDot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_input_code, "method 'onViewClicked'");
    viewDctvInputCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_help_center, "method 'onViewClicked'");
    viewDctvHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_how_use, "method 'onViewClicked'");
    viewDctvHowUse = view;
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
    view = Utils.findRequiredView(source, R.id.tv_daily_check, "method 'onViewClicked'");
    viewTvDailyCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_expansion, "method 'onViewClicked'");
    viewIvMapExpansion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_amount_recharge, "method 'onViewClicked'");
    viewTvAmountRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_feedback, "method 'onViewClicked'");
    viewTvCarFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parking_apply, "method 'onViewClicked'");
    viewTvParkingApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Undoes the constructor: fails with IllegalStateException when already cleared, otherwise nulls
   * the fragment's fields and removes each listener.
   */
  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a repeated call always fails at the check above.
    this.target = null;

    // The fragment's view fields are nulled so it stops holding views once its layout is gone;
    // code reading them after unbind gets null.
    target.mMapViewHome = null;
    target.mTvActionStatus = null;
    target.mTvStatusDescribe = null;
    target.mMainStateLayout = null;
    target.mTvChooseCity = null;
    target.mLlPayBenefit = null;
    target.mTvBenefitInfo = null;
    target.mTvBenefitCountDown = null;
    target.mRvAdvert = null;
    target.mLayoutDefaultBanner = null;

    // Detaching listeners breaks the link from each view back to the fragment that the captured
    // target creates.
    viewTextureMapViewHome.setOnClickListener(null);
    viewTextureMapViewHome = null;
    viewMainStateLayout.setOnClickListener(null);
    viewMainStateLayout = null;
    viewTvChooseCity.setOnClickListener(null);
    viewTvChooseCity = null;
    viewLlPayBenefit.setOnClickListener(null);
    viewLlPayBenefit = null;
    viewViewMapCorner.setOnClickListener(null);
    viewViewMapCorner = null;
    viewIvPerson.setOnClickListener(null);
    viewIvPerson = null;
    viewRlScanToBike.setOnClickListener(null);
    viewRlScanToBike = null;
    viewDctvParkingDot.setOnClickListener(null);
    viewDctvParkingDot = null;
    viewDctvInputCode.setOnClickListener(null);
    viewDctvInputCode = null;
    viewDctvHelpCenter.setOnClickListener(null);
    viewDctvHelpCenter = null;
    viewDctvHowUse.setOnClickListener(null);
    viewDctvHowUse = null;
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvDailyCheck.setOnClickListener(null);
    viewTvDailyCheck = null;
    viewIvMapExpansion.setOnClickListener(null);
    viewIvMapExpansion = null;
    viewTvAmountRecharge.setOnClickListener(null);
    viewTvAmountRecharge = null;
    viewTvCarFeedback.setOnClickListener(null);
    viewTvCarFeedback = null;
    // The click-only views are detached here too; a view added to the constructor needs a matching
    // pair of lines in this list.
    viewTvParkingApply.setOnClickListener(null);
    viewTvParkingApply = null;
  }
}
