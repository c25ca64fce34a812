/*
 * Uses ButterKnife to bind InterestingRidingFragment's view fields to the widgets of an inflated
 * layout. Seven clickable widgets are routed to the fragment's single onViewClicked handler. The
 * constructor looks up each id under source, casts it to the field's type and assigns it to the
 * fragment. For the clickable widgets it also keeps the View in a private field so unbind can
 * remove the listener later. unbind undoes all of this exactly once, after which the fragment's
 * bound fields are null.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.obneren.xiaopinbike.R;

public class InterestingRidingFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind, and that is how a second unbind call
     * is detected.
     */
    private InterestingRidingFragment target;

    /**
     * The views that carry click listeners. They are kept apart from the fragment's fields so
     * unbind can still reach them after it has nulled the fragment's references.
     */
    private View mIvMainServiceView;
    private View mIvMainSearchView;
    private View mIvRefreshMapView;
    private View mLlRentScanView;
    private View mTvNavDistanceView;
    private View mRlParkUnlockBtView;
    private View mMainStateLayoutView;

    /**
     * source is the root view to search. Every lookup here is required, so a missing id or a
     * widget of the wrong type makes ButterKnife throw, naming the quoted field in its message.
     * Fields assigned before the failure stay set.
     */
    public InterestingRidingFragment_ViewBinding(final InterestingRidingFragment target, View source) {
        this.target = target;

        // Reused for each clickable widget: it is looked up once, cast into the fragment field,
        // saved for unbind and then given a listener.
        View view;
        // The quoted description strings appear only in error messages. They name the field and,
        // for clickable views, also the handler method.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.texture_map_view, "field 'mMapView'", TextureMapView.class);
        view = Utils.findRequiredView(source, R.id.iv_main_service, "field 'mIvMainService' and method 'onViewClicked'");
        target.mIvMainService = Utils.castView(view, R.id.iv_main_service, "field 'mIvMainService'", ImageView.class);
        mIvMainServiceView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so a fast double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same method and pass the tapped view, so
                // onViewClicked has to tell them apart itself, for example by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_main_search, "field 'mIvMainSearch' and method 'onViewClicked'");
        target.mIvMainSearch = Utils.castView(view, R.id.iv_main_search, "field 'mIvMainSearch'", ImageView.class);
        mIvMainSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refresh_map, "field 'mIvRefreshMap' and method 'onViewClicked'");
        target.mIvRefreshMap = Utils.castView(view, R.id.iv_refresh_map, "field 'mIvRefreshMap'", ImageView.class);
        mIvRefreshMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rent_scan, "field 'mLlRentScan' and method 'onViewClicked'");
        target.mLlRentScan = Utils.castView(view, R.id.ll_rent_scan, "field 'mLlRentScan'", LinearLayout.class);
        mLlRentScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nav_distance, "field 'mTvNavDistance' and method 'onViewClicked'");
        target.mTvNavDistance = Utils.castView(view, R.id.tv_nav_distance, "field 'mTvNavDistance'", TextView.class);
        mTvNavDistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The widgets from here to mTvRentState are display-only and get no listener, so they need
        // no listener cleanup in unbind.
        target.mTvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'mTvAddressInfo'", TextView.class);
        target.mTvRentNum = Utils.findRequiredViewAsType(source, R.id.tv_rent_num, "field 'mTvRentNum'", TextView.class);
        target.mTvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'mTvReturnNum'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvUnlockProgress = Utils.findRequiredViewAsType(source, R.id.tv_unlock_progress, "field 'mTvUnlockProgress'", TextView.class);
        target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
        target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mLlProgress'", LinearLayout.class);
        target.mTvStatusDescribe = Utils.findRequiredViewAsType(source, R.id.tv_status_describe, "field 'mTvStatusDescribe'", TextView.class);
        target.mTvActionStatus = Utils.findRequiredViewAsType(source, R.id.tv_action_status, "field 'mTvActionStatus'", TextView.class);
        target.mTvParkStation = Utils.findRequiredViewAsType(source, R.id.tv_park_station, "field 'mTvParkStation'", TextView.class);
        target.mTvParkFreePileNum = Utils.findRequiredViewAsType(source, R.id.tv_park_free_pile_num, "field 'mTvParkFreePileNum'", TextView.class);
        target.mTvParkStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_park_station_address, "field 'mTvParkStationAddress'", TextView.class);
        target.mTvParkStationDistance = Utils.findRequiredViewAsType(source, R.id.tv_park_station_distance, "field 'mTvParkStationDistance'", TextView.class);
        target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'mTvStationName'", TextView.class);
        target.mTvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'mTvFee'", TextView.class);
        target.mTvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'mTvRentTime'", TextView.class);
        target.mTvKms = Utils.findRequiredViewAsType(source, R.id.tv_kms, "field 'mTvKms'", TextView.class);
        target.mTvBkNo = Utils.findRequiredViewAsType(source, R.id.tv_bk_no, "field 'mTvBkNo'", TextView.class);
        target.mIvKey1 = Utils.findRequiredViewAsType(source, R.id.iv_key_1, "field 'mIvKey1'", ImageView.class);
        target.mIvKey2 = Utils.findRequiredViewAsType(source, R.id.iv_key_2, "field 'mIvKey2'", ImageView.class);
        target.mIvKey3 = Utils.findRequiredViewAsType(source, R.id.iv_key_3, "field 'mIvKey3'", ImageView.class);
        target.mIvKey4 = Utils.findRequiredViewAsType(source, R.id.iv_key_4, "field 'mIvKey4'", ImageView.class);
        target.mIvKey5 = Utils.findRequiredViewAsType(source, R.id.iv_key_5, "field 'mIvKey5'", ImageView.class);
        target.mIvKey6 = Utils.findRequiredViewAsType(source, R.id.iv_key_6, "field 'mIvKey6'", ImageView.class);
        target.mTvRentState = Utils.findRequiredViewAsType(source, R.id.tv_rent_state, "field 'mTvRentState'", TextView.class);
        // A clickable widget again; like the five earlier ones, its view is saved for unbind.
        view = Utils.findRequiredView(source, R.id.rl_park_unlock_bt, "field 'mRlParkUnlockBt' and method 'onViewClicked'");
        target.mRlParkUnlockBt = Utils.castView(view, R.id.rl_park_unlock_bt, "field 'mRlParkUnlockBt'", RelativeLayout.class);
        mRlParkUnlockBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a cast, so the fragment fields hold these layouts as plain View.
        target.mBkStationLayout = Utils.findRequiredView(source, R.id.bk_station_layout, "field 'mBkStationLayout'");
        target.mInRentLayout = Utils.findRequiredView(source, R.id.in_rent_layout, "field 'mInRentLayout'");
        // The whole main_state_layout container is clickable and shares the same handler as the
        // buttons.
        view = Utils.findRequiredView(source, R.id.main_state_layout, "field 'mMainStateLayout' and method 'onViewClicked'");
        target.mMainStateLayout = Utils.castView(view, R.id.main_state_layout, "field 'mMainStateLayout'", LinearLayout.class);
        mMainStateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mParkStationLayout = Utils.findRequiredView(source, R.id.park_station_layout, "field 'mParkStationLayout'");
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field is cleared before the fragment's references
        // are nulled. A second call therefore finds null and throws, instead of failing later on
        // the already-nulled click views.
        InterestingRidingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the widgets, so the fragment does not hold on to the
        // old view tree. Any fragment code that reads these fields after unbind gets null.
        target.mMapView = null;
        target.mIvMainService = null;
        target.mIvMainSearch = null;
        target.mIvRefreshMap = null;
        target.mLlRentScan = null;
        target.mTvNavDistance = null;
        target.mTvAddressInfo = null;
        target.mTvRentNum = null;
        target.mTvReturnNum = null;
        target.mProgressBar = null;
        target.mTvUnlockProgress = null;
        target.mChronometer = null;
        target.mLlProgress = null;
        target.mTvStatusDescribe = null;
        target.mTvActionStatus = null;
        target.mTvParkStation = null;
        target.mTvParkFreePileNum = null;
        target.mTvParkStationAddress = null;
        target.mTvParkStationDistance = null;
        target.mTvStationName = null;
        target.mTvFee = null;
        target.mTvRentTime = null;
        target.mTvKms = null;
        target.mTvBkNo = null;
        target.mIvKey1 = null;
        target.mIvKey2 = null;
        target.mIvKey3 = null;
        target.mIvKey4 = null;
        target.mIvKey5 = null;
        target.mIvKey6 = null;
        target.mTvRentState = null;
        target.mRlParkUnlockBt = null;
        target.mBkStationLayout = null;
        target.mInRentLayout = null;
        target.mMainStateLayout = null;
        target.mParkStationLayout = null;

        // Each stored listener captures target, so it is removed before the saved view reference
        // is dropped.
        mIvMainServiceView.setOnClickListener(null);
        mIvMainServiceView = null;
        mIvMainSearchView.setOnClickListener(null);
        mIvMainSearchView = null;
        mIvRefreshMapView.setOnClickListener(null);
        mIvRefreshMapView = null;
        mLlRentScanView.setOnClickListener(null);
        mLlRentScanView = null;
        mTvNavDistanceView.setOnClickListener(null);
        mTvNavDistanceView = null;
        mRlParkUnlockBtView.setOnClickListener(null);
        mRlParkUnlockBtView = null;
        mMainStateLayoutView.setOnClickListener(null);
        mMainStateLayoutView = null;
    }
}
