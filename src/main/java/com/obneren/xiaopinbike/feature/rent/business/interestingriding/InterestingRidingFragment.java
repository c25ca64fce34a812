/*
 * Drives the map screen where a user finds nearby rental sites and sees the state of a ride in
 * progress. Camera movements, location fixes and marker taps on the AMap map trigger presenter
 * requests for nearby sites and asynchronous walk or ride route searches, whose results fill the
 * station cards. refreshStatus turns the cached user info into a ride status (mUserStatus) and a
 * money status (mUserMoneyStatus), and every panel's visibility and wording is derived from those
 * two values. Scanning a bike starts a one-second RxJava timer that animates unlock progress; the
 * presenter and network callbacks steer it through mProgressGap until it ends in success, failure
 * or timeout.
 */
package com.obneren.xiaopinbike.feature.rent.business.interestingriding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.DigitalUtils;
import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.MopedContinueRentReq;
import com.obneren.xiaopinbike.data.rent.bean.MopedSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.SendMopedRentReq;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticateActivity;
import com.obneren.xiaopinbike.listener.OnCameraChangeListenerAdapter;
import com.obneren.xiaopinbike.listener.OnRouteSearchListenerAdapter;
import com.obneren.xiaopinbike.services.XPLocationUploadService;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.overlay.AMapUtil;
import com.obneren.xiaopinbike.util.app.overlay.RideRouteOverlay;
import com.obneren.xiaopinbike.util.app.overlay.WalkRouteOverlay;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.NavigateSelectPopup;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A view for InterestingRidingPresenter and the receiver of the map's blue-dot location updates.
 * It assumes its host is a MainActivity, which provides user-info fetching and the polling task.
 */
public class InterestingRidingFragment extends AppBaseFragment<InterestingRidingPresenter> implements InterestingRidingContract.View, AMap.OnMyLocationChangeListener {

    private static final String TAG = InterestingRidingFragment.class.getSimpleName();

    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;

    @BindView(R.id.iv_main_search)
    ImageView mIvMainSearch;
    @BindView(R.id.iv_main_service)
    ImageView mIvMainService;
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    @BindView(R.id.ll_rent_scan)
    LinearLayout mLlRentScan;


    @BindView(R.id.bk_station_layout)
    View mBkStationLayout;
    @BindView(R.id.tv_station_name)
    TextView mTvStationName;
    @BindView(R.id.tv_address_info)
    TextView mTvAddressInfo;
    @BindView(R.id.tv_nav_distance)
    TextView mTvNavDistance;
    @BindView(R.id.tv_rent_num)
    TextView mTvRentNum;
    @BindView(R.id.tv_return_num)
    TextView mTvReturnNum;


    @BindView(R.id.park_station_layout)
    View mParkStationLayout;
    @BindView(R.id.tv_park_station)
    TextView mTvParkStation;
    @BindView(R.id.tv_park_station_address)
    TextView mTvParkStationAddress;
    @BindView(R.id.tv_park_station_distance)
    TextView mTvParkStationDistance;
    @BindView(R.id.tv_park_free_pile_num)
    TextView mTvParkFreePileNum;


    @BindView(R.id.main_state_layout)
    LinearLayout mMainStateLayout;
    @BindView(R.id.ll_progress)
    LinearLayout mLlProgress;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_action_status)
    TextView mTvActionStatus;
    @BindView(R.id.tv_status_describe)
    TextView mTvStatusDescribe;
    @BindView(R.id.tv_unlock_progress)
    TextView mTvUnlockProgress;

    @BindView(R.id.in_rent_layout)
    View mInRentLayout;
    @BindView(R.id.rl_park_unlock_bt)
    RelativeLayout mRlParkUnlockBt;
    @BindView(R.id.tv_bk_no)
    TextView mTvBkNo;
    @BindView(R.id.tv_rent_state)
    TextView mTvRentState;
    @BindView(R.id.tv_fee)
    TextView mTvFee;
    @BindView(R.id.tv_kms)
    TextView mTvKms;
    @BindView(R.id.iv_key_1)
    ImageView mIvKey1;
    @BindView(R.id.iv_key_2)
    ImageView mIvKey2;
    @BindView(R.id.iv_key_3)
    ImageView mIvKey3;
    @BindView(R.id.iv_key_4)
    ImageView mIvKey4;
    @BindView(R.id.iv_key_5)
    ImageView mIvKey5;
    @BindView(R.id.iv_key_6)
    ImageView mIvKey6;
    @BindView(R.id.tv_rent_time)
    TextView mTvRentTime;
    @BindView(R.id.chronometer)
    Chronometer mChronometer;

    /**
     * 私有变量
     */

    private static final int ROUTE_TYPE_WALK = 1;
    /**
     * Route mode codes passed to startRoutePlanning: walking is used to reach a rental site while
     * the user is in the waiting-to-rent state, riding is used in every other state.
     */
    private static final int ROUTE_TYPE_RIDE = 2;

    /**
     * Stays null until location permission is granted and MapUtils.initMap returns a map, so code
     * reached before that must check it.
     */
    private AMap mAMap;
    private Bundle mSavedInstanceState;


    /**
     * Centre pin pinned to the screen centre; it carries no object, which is how the marker click
     * listener tells it apart from site markers.
     */
    Marker mScreenMarker = null;
    /**
     * Site marker whose icon is currently swapped to the highlighted version, so it can be
     * restored when another site or the bare map is tapped.
     */
    Marker mClickedMarker = null;

    /**
     * Set once the chronometer has been seeded from the rent start time, so repeated user-info
     * refreshes do not restart the ride timer.
     */
    private boolean timeClockStarted = false;
    /**
     * Camera target last accepted as the refresh point; it also serves as the start point of every
     * route search.
     */
    private LatLng mFlagLatLng;
    private LatLng mStartLatLng;
    private LatLng mEndLatLng;
    /**
     * Site address sent to the external navigation app as the destination label; it is updated
     * only when a walk route is shown for a site.
     */
    private String mEndAddressName = "";
    /**
     * Static, like the two status fields below, so these values are shared by every instance and
     * survive fragment recreation within the process.
     */
    private static boolean mInLogin = false;
    /**
     * True from the moment a rent or relet request is sent until the progress timer finishes; it
     * keeps the status bar visible while refreshStatus runs.
     */
    private boolean inRequestRentOrRelet = false;

    /**
     * Ride status: 1 means waiting to rent, 20, 21, 30, 41 and 42 are the in-rent states that
     * refreshRidingBtView labels.
     */
    private static int mUserStatus = 1;
    /**
     * Money status from setUserMoneyStatus, 0 to 6; isUserNeedRecharge maps it to the prompt shown
     * in the status bar.
     */
    private static int mUserMoneyStatus = 6;

    /**
     * Address from reverse geocoding of the first location fix; while it is empty, each new fix
     * starts another lookup.
     */
    private String mMyLocation = "";
    /**
     * Every site marker currently on the map; each entry holds its MopedSiteBean as the marker
     * object.
     */
    private List<Marker> mMarkerList = new ArrayList<>();

    /**
     * Tracks whether the site markers were last switched to the in-rent style, so
     * refreshMarkerIcon resets icons only after a state change.
     */
    private boolean mInRentIcon = false;

    private RouteSearch mRouteSearch;


    private WalkRouteOverlay mWalkRouteOverlay;
    private RideRouteOverlay mRideRouteOverlay;


    /**
     * Normal step of the unlock progress per tick; a step of 1 to 3 signals failure, 0 ends the
     * timer, and a step above 4 signals success.
     */
    private static final int INIT_PROGRESS = 4;
    //最大
    private static final int SUCCESS_PROGRESS = -100;

    /**
     * Written by the network callbacks and setProgressGap and read on every timer tick, so it is
     * the only channel from request results to the progress animation.
     */
    private int mProgressGap = INIT_PROGRESS; //数量级差
    private NavigateSelectPopup mNavigateSelectPopup;
    /**
     * Subscription of the unlock progress timer; it is disposed when the timer finishes and in
     * onDestroy.
     */
    private Disposable mDisposable;


    public static InterestingRidingFragment newInstance(){
        return  new InterestingRidingFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the rent Dagger component with a RentModule bound to this view and injects the
        // fragment, which supplies mPresenter.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interesting_riding;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // The map must be set up before the listeners, because initListener needs the popup that
        // initView creates.
        initMapView(savedInstanceState);
        initView();
        initListener();
    }

    private void initListener() {
        // Chooses the external navigation app by the label of the tapped popup item, sending the
        // last route's start and end points; other labels do nothing.
        mNavigateSelectPopup.setClickListener((view1, navName, position) -> {
            switch (navName) {
                case "高德":
                    //打开高德地图并传递坐标给地图
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "2");
                    break;
                case "百度":
                    //打开百度地图
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 3);
                    break;
                default:
                    break;
            }
        });
    }

    private void initView() {
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
    }

    @Override
    protected void initOnSeeing() {
        super.initOnSeeing();
        Log.e(TAG, "initOnSeeing----getUserInfo");
        // Puts the centre pin back and clears any route or station card each time the page becomes
        // visible.
        resetRouteAndMarker();
        // With a session the host fetches fresh user info; without one the logged-out layout is
        // applied at once from refreshStatus.
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            getHostActivity().getUserInfo();
        } else {
            refreshStatus();
        }
    }


    private void initMapView(Bundle savedInstanceState) {
        // TextureMapView must receive onCreate before the AMap instance is taken from it.
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }


    private void initAMap(Bundle savedInstanceState) {
        this.mSavedInstanceState = savedInstanceState;
        // The map is created only after the permission check grants access; the saved state is
        // kept in a field because the grant callback runs later.
        PermissionUtils.checkNormalPermission(mContext, this, () -> createMap());
    }

    private void createMap() {
        // Guard so a second grant, such as from the refresh button, does not create a new map or
        // attach the listeners twice.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                setAMapListeners();
            }
        }
    }

    /**
     * Wires every map event; the listeners share mScreenMarker, mClickedMarker, the route overlays
     * and mFlagLatLng with the rest of the fragment.
     */
    private void setAMapListeners() {
        // 监听地图加载完成
        mAMap.setOnMapLoadedListener(() -> addCenterMarkerToMap());
        //监听定位蓝点
        mAMap.setOnMyLocationChangeListener(this);
        //监听点击已有mark
        mAMap.setOnMarkerClickListener((clickedMarker) -> {
            // Markers without an object (the centre pin) are ignored; returning true consumes the
            // tap so the map applies no default marker behaviour.
            if (clickedMarker.getObject() == null) {
                return true;
            }
            //清除中心标志及路线覆盖物
            mScreenMarker.remove();
            // Any earlier route is removed before the new search so at most one route overlay is
            // on the map.
            if (mWalkRouteOverlay != null) {
                mWalkRouteOverlay.removeFromMap();
                mWalkRouteOverlay = null;
            }
            if (mRideRouteOverlay != null) {
                mRideRouteOverlay.removeFromMap();
                mRideRouteOverlay = null;
            }

            //将mClickedMarker还原
            if (mClickedMarker != null&&mClickedMarker!=clickedMarker) {
                if (mUserStatus == 1) {
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.moped_rent_site));
                }
            }
            // The previous highlighted site returns to the normal icon only when it is a different
            // marker; site icons change only in the waiting state.
            mClickedMarker = clickedMarker;
            if (mUserStatus == 1) {
                clickedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.moped_rent_site_clicked));
            }
            // Pops the tapped marker from zero to full size over 500 ms as feedback.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
            scaleAnimation.setDuration(500);
            scaleAnimation.setInterpolator(new LinearInterpolator());
            clickedMarker.setAnimation(scaleAnimation);
            clickedMarker.startAnimation();

            // Walking route while waiting to rent (to pick up a bike), riding route otherwise (to
            // a site with free piles for parking).
            if (mUserStatus == 1) {
                startRoutePlanning(clickedMarker, ROUTE_TYPE_WALK);
            } else {
                startRoutePlanning(clickedMarker, ROUTE_TYPE_RIDE);
            }

            // Always consumed, so the map neither moves the camera nor opens an info window for
            // site markers.
            return true;

        });
        //监听地图点击事件 将所有路线及标志都清除
        mAMap.setOnMapClickListener((latLng) -> {
            // Tapping empty map clears the route and both station cards; the rent scan button
            // returns only in the waiting state.
            resetRouteAndMarker();

            mBkStationLayout.setVisibility(View.GONE);
            mParkStationLayout.setVisibility(View.GONE);
            if (mUserStatus == 1) {
                Log.e(TAG, "mUserStatus== Config.UserRentStatus.FOR_RENT---mLlRentScan=VISIBLE-");
                mLlRentScan.setVisibility(View.VISIBLE);
            }
        });

        // Every info window uses the search bubble layout; only the centre pin enables its info
        // window, so in practice only it shows one.
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return getLayoutInflater().inflate(R.layout.search_info_window, null);
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // Tapping the bubble opens the search page with the current address; its result comes back
        // in onActivityResult.
        mAMap.setOnInfoWindowClickListener(marker -> SearchActivity.actionStart(mContext, mMyLocation, InterestingRidingFragment.this));

        // Reloads sites only after the camera settles far enough from the last refresh point.
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //地图移动超过200米后刷新附近站点
                LatLng latLng = cameraPosition.target.clone();

                // The first settle only records the refresh point. After that, for example, a move
                // of 150 m does nothing while a move of 250 m refreshes and moves the point.
                if (mFlagLatLng != null) {
                    float distance = AMapUtils.calculateLineDistance(latLng, mFlagLatLng);
                    // The point moves on any jump over 200 m, but markers are reloaded only when
                    // no route is shown, so an open route is not cleared by panning.
                    if (distance > 200) {
                        mFlagLatLng = latLng.clone();
                        if (mWalkRouteOverlay == null && mRideRouteOverlay == null) {
                            startJumpAnimation();
                            for (Marker marker : mMarkerList) {
                                marker.remove();
                            }
                            mMarkerList.clear();
                            // Old markers are removed first; the second argument is true in every
                            // state except waiting to rent.
                            mPresenter.getNearbyMopedSite(latLng, mUserStatus != 1);
                        }
                    }
                } else {
                    mFlagLatLng = latLng.clone();
                }
            }
        });
    }

    /**
     * 多种情况地图操作后的地图归位到地图中心点并清除marker
     */
    private void resetRouteAndMarker() {
        // The centre pin is removed by a marker tap; this brings it back and recentres, also
        // creating it the first time if the map is ready.
        if (mScreenMarker != null && mScreenMarker.isRemoved()) {
            addCenterMarkerToMap();
            adjustMapAngle(mScreenMarker.getPosition());
            mScreenMarker.showInfoWindow();
        } else if (mScreenMarker == null) {
            addCenterMarkerToMap();
            if (mScreenMarker != null) {
                adjustMapAngle(mScreenMarker.getPosition());
                mScreenMarker.showInfoWindow();
            }
        }
        // Both overlays are dropped and nulled, which lets the camera listener reload sites again.
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }
        mParkStationLayout.setVisibility(View.GONE);
        mBkStationLayout.setVisibility(View.GONE);
        // Only the icon is reset; mClickedMarker keeps its reference so the next tap can compare
        // against it.
        if (mClickedMarker != null) {
            if (mUserStatus == 1) {
                mClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.moped_rent_site));
            }
        }
    }


    /**
     * 添加中心标志到地图上
     */
    private void addCenterMarkerToMap() {
        // Returns silently while the map or its camera and projection are not ready, leaving
        // mScreenMarker unchanged.
        if (mAMap == null || mAMap.getCameraPosition() == null)
            return;
        LatLng latLng = mAMap.getCameraPosition().target;
        if (latLng == null || mAMap.getProjection() == null)
            return;
        // The camera target is converted to a screen point so the pin can be fixed to that pixel
        // position.
        Point point = mAMap.getProjection().toScreenLocation(latLng);
        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }
        // Any previous pin is replaced; anchored at its centre with the info window enabled so the
        // search bubble can appear above it.
        mScreenMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .infoWindowEnable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.coordinates)));
        // Fixing the marker by pixels keeps it at the same screen spot while the map pans under
        // it.
        mScreenMarker.setPositionByPixels(point.x, point.y);
        mScreenMarker.showInfoWindow();
        // Not clickable and drawn on top so site markers under it stay tappable and it stays
        // visible.
        mScreenMarker.setClickable(false);
        mScreenMarker.setToTop();
    }


    /**
     * Unlike addCenterMarkerToMap, places the pin at the geographic camera target with no info
     * window, so it moves with the map.
     */
    private void retSetCenterMarker() {
        CameraPosition cameraPosition = mAMap.getCameraPosition();
        LatLng target = cameraPosition.target;
        //清除上次mark
        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }
        // Requires mAMap to be set, since the camera position is read without a null check.
        MarkerOptions markerOptions = new MarkerOptions().position(target)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.coordinates));

        mScreenMarker = mAMap.addMarker(markerOptions);


    }

    /**
     * 地图中心移动到target位置并设置缩放级别
     *
     */
    private void adjustMapAngle(LatLng target) {
        if (target != null) {
            // Zoom level 15 is applied on every recentre, whatever the current zoom.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 15));
        }
    }

    /**
     * 动画效果
     */
    public void startJumpAnimation() {
        // Bounce of the centre pin played before a site reload, as a visual cue that the area is
        // refreshing.
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            // Target is 125 dp above the pin on screen, converted back to a LatLng because
            // TranslateAnimation takes a map position.
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dp2px(mContext, 125);
            LatLng target = mAMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // Curve that goes out and comes back: input 0 gives 0, input 0.5 gives 0.5 (the top of
            // the jump), and input 1 gives 0.5 − √(0.5·0.5) = 0, so the pin ends where it began.
            animation.setInterpolator(input -> {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    // Rising half: 0.5 − 2(0.5 − t)², for example t = 0.25 gives 0.5 − 0.125 =
                    // 0.375.
                    return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    // Falling half: 0.5 − √((t − 0.5)(1.5 − t)), for example t = 0.75 gives 0.5 −
                    // √0.1875 ≈ 0.067.
                    return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            mScreenMarker.setAnimation(animation);
            //开始动画
            mScreenMarker.startAnimation();

        } else {
            Log.e("amap", "screenMarker is null");
        }
    }



    /**
     * Latest marker sent to route planning. The search listener is created only once, so it reads
     * this field instead of the marker it captured on the first call.
     */
    private Marker sMarker;

    /**
     * Starts an asynchronous walk or ride search from mFlagLatLng to the marker; the listener
     * draws the first path and fills the station card.
     */
    private void startRoutePlanning(Marker marker, int routeType) {
        sMarker = marker;
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }
        // mFlagLatLng must already be set by a camera settle, since it is cloned without a null
        // check; the route starts from the map's last refresh point, not the GPS fix.
        LatLonPoint startPoint = new LatLonPoint(mFlagLatLng.latitude, mFlagLatLng.longitude);
        mStartLatLng = mFlagLatLng.clone();
        LatLonPoint endPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
        mEndLatLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());


        // If RouteSearch cannot be built, the method returns before the spinner starts, so no
        // search runs and the refresh button stays usable.
        if (mRouteSearch == null) {
            try {
                mRouteSearch = new RouteSearch(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            //路线计算的监听
            mRouteSearch.setRouteSearchListener(new OnRouteSearchListenerAdapter() {
                @Override
                public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                    // The refresh-icon spinner is stopped for every walk result, success or not.
                    stopLocationAnimation();

                    // 1000 表示查询成功
                    if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        // Only the first path is drawn; its distance in metres and duration feed
                        // the station card.
                        final WalkPath walkPath = result.getPaths().get(0);
                        mWalkRouteOverlay = new WalkRouteOverlay(
                                mContext, mAMap, walkPath,
                                result.getStartPos(),
                                result.getTargetPos());
                        mWalkRouteOverlay.addToMap();
                        mWalkRouteOverlay.zoomToSpan();
                        float distance = walkPath.getDistance();
                        float duration = walkPath.getDuration();
                        // The site bean comes from the latest tapped marker, set in
                        // marker.setObject when the sites loaded.
                        MopedSiteBean mopedSiteBean = (MopedSiteBean) sMarker.getObject();
                        if (mopedSiteBean != null) {
                            String json = new Gson().toJson(mopedSiteBean, MopedSiteBean.class);
                            Log.e(TAG, "marker.hashCode()=" + marker.hashCode());
                            Log.e(TAG, "onWalkRouteSearched=" + json + ";sMarker.hashCode()=" + sMarker.hashCode());
                        }
                        showRouteInfo(distance, duration, mopedSiteBean);

                    } else if (NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, "未查询到合适步行路线");
                    } else {
                        ToastUtils.show(mContext, "网络异常，请检查网络设置");
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                    // The ride callback stops the spinner and draws the route only when the result
                    // code is 1000, the code the walk callback treats as success.
                    if (errorCode == 1000) {
                        stopLocationAnimation();
                        if (result != null && result.getPaths() != null) {
                            if (result.getPaths().size() > 0) {
                                RidePath ridePath = result.getPaths()
                                        .get(0);

                                mRideRouteOverlay = new RideRouteOverlay(
                                        mContext, mAMap, ridePath,
                                        result.getStartPos(),
                                        result.getTargetPos());
                                // Called on the new overlay before adding it, so addToMap starts
                                // from an empty overlay.
                                mRideRouteOverlay.removeFromMap();
                                mRideRouteOverlay.addToMap();
                                mRideRouteOverlay.zoomToSpan();

                                float distance = ridePath.getDistance();
                                float duration = ridePath.getDuration();
                                MopedSiteBean mopedSiteBean = (MopedSiteBean) sMarker.getObject();
                                if (mopedSiteBean != null) {
                                    String json = new Gson().toJson(mopedSiteBean, MopedSiteBean.class);
                                    Log.e(TAG, "marker.hashCode()=" + marker.hashCode());
                                    Log.e(TAG, "onWalkRouteSearched=" + json + ";sMarker.hashCode()=" + sMarker.hashCode());
                                }
                                showRouteInfo(distance, duration, mopedSiteBean);
                            }

                        }
                    }
                }
            });
        }

        // The spinner on the refresh icon runs until a route callback stops it.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        startLocationAnimation();


        // Both queries are asynchronous; results arrive in the listener set above.
        if (routeType == ROUTE_TYPE_WALK) {// 步行路线规划

            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);

            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        } else {// 骑行路线规划
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
        }
    }

    /**
     * 路线信息
     *
     * @param distance
     * @param duration
     */
    private void showRouteInfo(float distance, float duration, MopedSiteBean mopedSiteBean) {
        // Waiting state: the bottom rental card replaces the scan button and shows bikes to rent
        // and free piles; null fields leave the earlier text.
        if (mUserStatus == 1) {
            mLlRentScan.setVisibility(View.GONE);
            Log.e(TAG,"在下方展示 路线详情---mLlRentScan=GONE--");
            mBkStationLayout.setVisibility(View.VISIBLE);
            if (mopedSiteBean.getDockSiteName() != null) {
                mTvStationName.setText(mopedSiteBean.getDockSiteName());
            }
            if (mopedSiteBean.getAddress() != null) {
                mTvAddressInfo.setText(mopedSiteBean.getAddress());
                mEndAddressName = mopedSiteBean.getAddress();
            }
            // Distance is truncated to whole metres before formatting; for example 1234.7 becomes
            // 1234.
            mTvNavDistance.setText(AMapUtil.getFriendlyLength((int) distance));
            if (mopedSiteBean.getCanLentBikeNum() != null) {
                mTvRentNum.setText(String.valueOf(mopedSiteBean.getCanLentBikeNum().toString()));
            }
            if (mopedSiteBean.getFreePileNum() != null) {
                mTvReturnNum.setText(String.valueOf(mopedSiteBean.getFreePileNum()));
            }
        } else {
            Log.e(TAG,"都是骑行界面 都在上方展示");
            // In-rent states: the top parking card shows the site and free pile count, for example
            // "可停5辆" when getFreePileNum is 5.
            mParkStationLayout.setVisibility(View.VISIBLE);
            mTvParkStation.setText(mopedSiteBean.getDockSiteName());
            mTvParkStationAddress.setText(mopedSiteBean.getAddress());
            mTvParkFreePileNum.setText(String.format("可停%s辆", String.valueOf(mopedSiteBean.getFreePileNum())));
            mTvParkStationDistance.setText(AMapUtil.getFriendlyLength((int) distance));
        }
    }


    /**
     * Rebuilds the screen state from the local session and cached user info; the host calls it
     * from outside the fragment.
     */
    public void refreshStatus() {

        //1.从本地数据中获取登录信息---并获取缓存用户消息
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            // Without a session the user is treated as logged out and waiting, and initViews gets
            // no user info.
            mInLogin = false;
            mUserStatus = 1;
            initViews(null);
        } else {
            mInLogin = true;
            // If a session exists but no user info is cached, nothing here is updated and the old
            // state stays on screen.
            UserInfo userInfo = SPUtils.getUserInfo();
            if (userInfo != null) {
                setUserStatus(userInfo);
                setUserMoneyStatus(userInfo);
                // Polling of user info runs only while a rent is active; in the waiting state the
                // host's task is asked to stop.
                if (mUserStatus == 1) {
                    //待租状态下取消定时任务
                    if(getHostActivity()!=null) {
                        Log.e(TAG,"InterestingRidingFragment--意图取消定时任务");
                        getHostActivity().stopUserInfoIntervalTask(false);
                    }
                } else {
                    if(getHostActivity()!=null) {
                        Log.e(TAG,"InterestingRidingFragment--开始定时任务");
                        getHostActivity().startUserInfoIntervalTask();
                    }
                }
                //7.更新完marker后更新 在租状态下地图页面marker样式
                refreshMarkerIcon();

                //8.根据解析后的的mUserStatus及mInLogin设置相应界面
                initViews(userInfo);
            }
        }


    }

    /**
     * 解析用户押金及余额状态
     */
    private void setUserMoneyStatus(UserInfo userInfo) {
        // Without real-name certification the status is 0 and the deposit and balance are not
        // examined.
        if (!(SPUtils.getCertificationState())) {
            //未实名认证
            mUserMoneyStatus = 0;
            return;
        }
        if (userInfo != null) {
            //芝麻分状态
            if (userInfo.getZhimaStatus() != null) {
                // Zhima status 1 decides by balance alone: balance ≥ 0 gives 2 (usable), negative
                // gives 1, and missing account data gives 1. Status 0 and a missing status both
                // use the deposit rules; other values keep the previous status.
                switch (userInfo.getZhimaStatus()) {
                    case 0:
                        // With a deposit above 0: balance ≥ 0 gives 3, negative gives 4, no
                        // account data gives 3. Without a deposit: balance ≥ 0 gives 5, negative
                        // gives 6, no account data gives 6.
                        if (userInfo.getForegift() != null && userInfo.getForegift() > 0) {
                            if (userInfo.getAccouns() != null) {
                                // When the accounts exist but the balance entry is null, no branch
                                // assigns, so the status from the previous call is kept.
                                if (userInfo.getAccouns().get余额() != null) {
                                    if (userInfo.getAccouns().get余额().getBalance() >= 0) {
                                        mUserMoneyStatus = 3;
                                    } else {
                                        mUserMoneyStatus = 4;
                                    }
                                }

                            } else {
                                //没有余额数据
                                mUserMoneyStatus = 3;
                            }

                        } else {
                            if (userInfo.getAccouns() != null) {
                                if (userInfo.getAccouns().get余额() != null) {
                                    if (userInfo.getAccouns().get余额().getBalance() >= 0) {
                                        mUserMoneyStatus = 5;
                                    } else {
                                        mUserMoneyStatus = 6;
                                    }
                                }

                            } else {
                                //没有余额数据
                                mUserMoneyStatus = 6;
                            }

                        }
                        break;
                    case 1:
                        // For example, Zhima status 1 with balance −2.0 gives 1, which
                        // isUserNeedRecharge turns into the low-balance prompt.
                        if (userInfo.getAccouns() != null) {
                            if (userInfo.getAccouns().get余额() != null) {
                                if (userInfo.getAccouns().get余额().getBalance() >= 0) {
                                    mUserMoneyStatus = 2;
                                } else {
                                    mUserMoneyStatus = 1;
                                }
                            }
                        } else {
                            //芝麻认证通过但没有余额数据
                            mUserMoneyStatus = 1;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                //没有芝麻认证数据
                //先看押金和余额状态
                if (userInfo.getForegift() != null && userInfo.getForegift() > 0) {
                    if (userInfo.getAccouns() != null) {
                        if (userInfo.getAccouns().get余额() != null) {
                            if (userInfo.getAccouns().get余额().getBalance() >= 0) {
                                mUserMoneyStatus = 3;
                            } else {
                                mUserMoneyStatus = 4;
                            }
                        }
                    } else {
                        //没有余额数据
                        mUserMoneyStatus = 3;
                    }
                }else {
                    // Same deposit-free rules as the Zhima status 0 branch, used when no Zhima
                    // data is present.
                    if (userInfo.getAccouns() != null) {
                        if (userInfo.getAccouns().get余额() != null) {
                            if (userInfo.getAccouns().get余额().getBalance() >= 0) {
                                mUserMoneyStatus = 5;
                            } else {
                                mUserMoneyStatus = 6;
                            }
                        }

                    } else {
                        //没有余额数据
                        mUserMoneyStatus = 6;
                    }
                }
            }
        }

    }

    /**
     * 解析用户状态
     *
     * @param userInfo
     */
    private void setUserStatus(UserInfo userInfo) {
        // Sets mUserStatus from the status string: "0", empty or unknown gives 1, and "20", "21",
        // "30", "41", "42" give the number of the same value.
        String status = userInfo.getStatus();
        Log.e(TAG, "setUserStatus---status=" + status);
        if (userInfo.getRent() != null) {
            mUserStatus = 20;
        }
        if (TextUtils.isEmpty(status)) {
            mUserStatus = 1;
        } else {
            switch (status) {
                case "0":
                    mUserStatus = 1;
                    break;
                case "20":
                    mUserStatus = 20;
                    break;
                case "21":
                    mUserStatus = 21;
                    break;
                case "30":
                    mUserStatus = 30;
                    break;
                case "41":
                    mUserStatus = 41;
                    break;
                case "42":
                    mUserStatus = 42;
                    break;
                default:
                    mUserStatus = 1;
                    break;

            }
        }


    }

    /**
     * 根据登录状态设置相应的页面
     *
     * @param userInfo
     */
    private void initViews(UserInfo userInfo) {
        // Logged out: only the scan button remains, which leads to login when tapped.
        if (!mInLogin) {
            mInRentLayout.setVisibility(View.GONE);
            mParkStationLayout.setVisibility(View.GONE);
            mLlRentScan.setVisibility(View.VISIBLE);
            Log.e(TAG,"没有登录---mLlRentScan=VISIBLE---");
        } else {
            if (mUserStatus == 1) {
                mInRentLayout.setVisibility(View.GONE);
                // The scan button is shown only when no station card is open, so a refresh does
                // not cover an open route card.
                if (mBkStationLayout.getVisibility() == View.GONE) {
                    mLlRentScan.setVisibility(View.VISIBLE);
                }
                // Cleared so the chronometer is reseeded when the next rent begins.
                timeClockStarted = false;
            } else {
                mInRentLayout.setVisibility(View.VISIBLE);
                if (userInfo != null) {
                    refreshRidingInfoView(userInfo);
                }

            }
        }
        // Runs in every case, so the status bar always matches the latest login and money state.
        refreshStatusLayoutView();
    }

    /**
     * 刷新mMainStateLayout的值
     */
    private void refreshStatusLayoutView() {
        Log.e(TAG,"mMainStateLayout显示--");
        // Shown and clickable by default; branches below change text or hide it.
        mMainStateLayout.setVisibility(View.VISIBLE);
        mMainStateLayout.setEnabled(true);
        // Each branch pairs a message with an action label; a tap on the bar is handled in
        // onViewClicked under main_state_layout.
        if (!mInLogin) {
            //1.未登录
            mLlProgress.setVisibility(View.GONE);
            mTvStatusDescribe.setText("您尚未登录，请登录后享受服务");
            mTvStatusDescribe.setVisibility(View.VISIBLE);
            mTvActionStatus.setText("登录");
            mTvActionStatus.setVisibility(View.VISIBLE);
        } else {
            if (mUserStatus == 1) {
                // isUserNeedRecharge is called again for each comparison; results 1, 2, 3 and −1
                // show a prompt, and 0 hides the bar.
                if (isUserNeedRecharge() == 1) {
                    //2.登录了未充值
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setText("充值押金后,才可使用车辆");
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setText("充值");
                    mTvActionStatus.setVisibility(View.VISIBLE);
                } else if (isUserNeedRecharge() == 2) {
                    //3.登录了余额不足
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setText("您的余额不足，需要先充值余额");
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setText("充值");
                    mTvActionStatus.setVisibility(View.VISIBLE);
                } else if (isUserNeedRecharge() == 3) {
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setText("缴纳押金充值余额后才可用车");
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvActionStatus.setText("充值");
                } else if (isUserNeedRecharge() == -1) {
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setText("请您先认证");
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvActionStatus.setText("去认证");
                } else {
                    //无需充值且不在租车请求中时隐藏
                    if (!inRequestRentOrRelet) {
                        // The bar is kept during a rent or relet request because it carries the
                        // unlock progress.
                        mMainStateLayout.setVisibility(View.GONE);
                        Log.e(TAG,"mMainStateLayout隐藏---");
                    }

                }

            } else {
                Log.e(TAG,"mUserStatus="+mUserStatus);
                Log.e(TAG,"这里是非待租状态，将mMainStateLayout和mLlRentScan隐藏------");
                // In any in-rent state both the status bar and the scan button are hidden, leaving
                // the ride card.
                mMainStateLayout.setVisibility(View.GONE);
                mLlRentScan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化骑行用户状态界面
     */
    private void refreshRidingInfoView(UserInfo userInfo) {
        //根据信息更新已经骑行界面数据

        refreshServiceData();
        //车辆编号
        if (userInfo.getRider() != null) {
            if (userInfo.getRider().getTerminalNo() != null) {
                mTvBkNo.setText(String.format("车辆编号:%s", userInfo.getRider().getTerminalNo()));
            }
        }

        //骑行开始时间 设置chronometer
        if (!timeClockStarted && userInfo.getRent() != null && userInfo.getRent().getBeginTime() != null) {
            // Elapsed ride time in ms from the server-side "now" in cached user info; for example
            // a begin time 15 minutes before nowDate gives 900000, and a begin time after nowDate
            // gives 0.
            long timeShaft = SPUtils.getUserInfo().getNowDate() < userInfo.getRent().getBeginTime() ? 0 : SPUtils.getUserInfo().getNowDate() - userInfo.getRent().getBeginTime();

            // Setting the base back by the elapsed time makes the chronometer start at 15:00 in
            // that example instead of 00:00.
            mChronometer.setBase(SystemClock.elapsedRealtime() - timeShaft);//计时器从已骑行时长开始
            mChronometer.start();
            timeClockStarted = true;
        }
        // The text field is refreshed on every call, while the chronometer is seeded only once per
        // rent.
        if (userInfo.getRent() != null && userInfo.getRent().getBeginTime() != null) {
            mTvRentTime.setText(DateUtils.millisecondToTime(SPUtils.getUserInfo().getNowDate() - userInfo.getRent().getBeginTime()));
        }
        // The lock code is drawn only when present; setTempParkCode reads its first six
        // characters.
        if (userInfo.getRent() != null && userInfo.getRent().getOpendPwd() != null) {
            setTempParkCode(userInfo.getRent().getOpendPwd());
        }

        // Called last so the rent state label matches the status parsed earlier in refreshStatus.
        refreshRidingBtView();
    }

    public void refreshServiceData() {
        // Fee and distance are read from static fields of XPLocationUploadService; distance is
        // shown with one decimal place.
        mTvFee.setText(XPLocationUploadService.spentMoneyStr);
        mTvKms.setText(DigitalUtils.double2StringKeep1(XPLocationUploadService.getNowRidingDistance()));
    }

    private void refreshRidingBtView() {
        // Only status 21 enables the temporary-park unlock button; other in-rent states disable it
        // with their own label, and status 1 leaves it unchanged.
        if (mUserStatus == 20) {
            mRlParkUnlockBt.setEnabled(false);
            mTvRentState.setText("正在租车");
        } else if (mUserStatus == 21) {
            mRlParkUnlockBt.setEnabled(true);
            mTvRentState.setText("临停解锁");
        } else if (mUserStatus == 30) {
            mRlParkUnlockBt.setEnabled(false);
            mTvRentState.setText("已报修");
        } else if (mUserStatus == 41) {
            mRlParkUnlockBt.setEnabled(false);
            mTvRentState.setText("维修中");
        } else if (mUserStatus == 42) {
            mRlParkUnlockBt.setEnabled(false);
            mTvRentState.setText("维修完成");
        }
    }


    /**
     * Fee is per-minute money times returnMoney / 1000 plus whole minutes since rentTime times
     * bookingStartPrice; for example 2 × 500 / 1000 = 1 plus 10 minutes × 0.5 = 5 gives 6,
     * formatted by double2StringKeep2.
     */
    private String getNowFee(int moneyPerMinute, double returnMoney, long rentTime, double bookingStartPrice) {
        // The minute count is truncated by the int cast, so 10 minutes 59 seconds counts as 10.
        return DigitalUtils.double2StringKeep2(moneyPerMinute * returnMoney / 1000 + (int) ((System.currentTimeMillis() - rentTime) / (1000 * 60)) * bookingStartPrice);
    }

    private void setTempParkCode(String tempParkCode) {
        // The code must have at least six characters, or charAt throws
        // StringIndexOutOfBoundsException.
        char key1 = tempParkCode.charAt(0);
        char key2 = tempParkCode.charAt(1);
        char key3 = tempParkCode.charAt(2);
        char key4 = tempParkCode.charAt(3);
        char key5 = tempParkCode.charAt(4);
        char key6 = tempParkCode.charAt(5);

        setPassCodeIcon(key1, mIvKey1);
        setPassCodeIcon(key2, mIvKey2);
        setPassCodeIcon(key3, mIvKey3);
        setPassCodeIcon(key4, mIvKey4);
        setPassCodeIcon(key5, mIvKey5);
        setPassCodeIcon(key6, mIvKey6);


    }

    private void setPassCodeIcon(char key1, ImageView iv) {
        // Only the digits '1', '2' and '3' have images; any other character leaves the view's
        // current background.
        switch (key1) {
            case '1':
                iv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.code_1));
                break;
            case '2':
                iv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.code_2));
                break;
            case '3':
                iv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.code_3));
                break;
            default:
                break;
        }
    }

    /**
     * 解析mUserMoneyStatus
     *
     * @return
     */
    private int isUserNeedRecharge() {
        // Maps money status to a prompt: 0 gives −1 (certify), 1 and 4 give 2 (low balance), 2 and
        // 3 give 0 (usable), 5 gives 1 (deposit), and 6 or any other value gives 3 (deposit and
        // balance).
        int state;
        switch (mUserMoneyStatus) {
            case 0:
                //未认证
                state = -1;
                break;
            case 1:
                //钱不够
                state = 2;
                break;
            case 2:
            case 3:
                //可以用车
                state = 0;
                break;
            case 4:
                //钱不够
                state = 2;
                break;
            case 5:
                //没缴纳押金
                state = 1;
                break;
            default:
                state = 3;
                break;
        }
        return state;
    }


    /**
     * One ButterKnife handler dispatches all click targets by view id.
     */
    @OnClick({R.id.iv_main_search, R.id.iv_main_service, R.id.ll_rent_scan, R.id.iv_refresh_map, R.id.main_state_layout, R.id.rl_park_unlock_bt, R.id.tv_nav_distance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_main_search:
                SearchActivity.actionStart(mContext, mMyLocation, InterestingRidingFragment.this);
                break;
            case R.id.iv_main_service:
                // When logged in, tapping the service icon does nothing further here.
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    LoginActivity.actionStart(mContext);
                    return;
                }
                break;
            case R.id.iv_refresh_map:
                // The refresh button first makes sure the map exists, since permission may have
                // been granted only now.
                PermissionUtils.checkNormalPermission(mContext, InterestingRidingFragment.this, new PermissionUtils.GrantAction() {
                    @Override
                    public void onGrantedAction() {
                        createMap();
                        resetLocation();
                    }
                });
                break;
            case R.id.tv_nav_distance:
                mNavigateSelectPopup.showPopupWindow();
                break;
            case R.id.ll_rent_scan:
                rentScan();
                break;
            case R.id.main_state_layout:
                // Checked in order: login, then certification, then money; the wallet opens for
                // any money status other than 2 or 3.
                if (!mInLogin) {
                    LoginActivity.actionStart(mContext);
                    return;
                }
                if (!SPUtils.getCertificationState()) {
                    NameAuthenticateActivity.actionStart(mContext);
                    return;
                }
                if (mUserMoneyStatus != 2 && mUserMoneyStatus != 3) {
                    MyWalletActivity.actionStart(mContext);
                }
                break;
            case R.id.rl_park_unlock_bt:
                // The button is disabled before the scanner opens so it cannot be tapped twice; a
                // relet failure or network code 3 enables it again.
                PermissionUtils.checkCameraPermission(mContext, () -> {
                    mRlParkUnlockBt.setEnabled(false);
                    ScanUnLockActivity.actionForReletStart(mContext, "扫码续租", InterestingRidingFragment.this, false);
                });
                break;
            default:
                break;

        }
    }

    /**
     * 定位到用户当前位置并刷新用户信息
     */
    private void resetLocation() {
        Log.e(TAG, "点击定位按钮---");
        // Clears routes and asks the host for fresh user info before recentring on the GPS fix.
        resetRouteAndMarker();
        getHostActivity().getUserInfo();

        // Without a fix yet, the camera is not moved and no spinner starts.
        if (mAMap != null && mAMap.getMyLocation() != null) {
            adjustMapAngle(new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude()));
            startLocationAnimation();
        }
    }

    private void rentScan() {
        // Same order as the status bar: login, then certification, then money; the scanner opens
        // only for money status 2 or 3.
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
            ToastUtils.show(mContext, "请先登录");
        } else {
            if (!(SPUtils.getCertificationState())) {
                authenticateWarning();
            } else {
                if (mUserMoneyStatus == 2 || mUserMoneyStatus == 3) {
                    PermissionUtils.checkCameraPermission(mContext, () -> {
                        ScanUnLockActivity.actionStart(mContext, "扫码租车", InterestingRidingFragment.this, false);
                    });
                } else {
                    ToastUtils.show(mContext, "请充值后使用");
                    MyWalletActivity.actionStart(mContext);
                }

            }
        }
    }

    private void authenticateWarning() {
        // Confirming opens the certification page; cancel just closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> {
                    NameAuthenticateActivity.actionStart(mContext);

                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }


    /**
     * Stops the spinner after a 300 ms delay, so even a quick result shows a short rotation.
     */
    private void stopLocationAnimation() {
        if (mIvRefreshMap != null) {
            mIvRefreshMap.postDelayed(() -> {
                // Checked again because the bound view can be gone by the time the delayed
                // runnable runs.
                if (mIvRefreshMap != null) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 300);
        }
    }

    /**
     * The cast assumes the host is MainActivity; it returns null when the fragment is detached.
     */
    private MainActivity getHostActivity() {
        return ((MainActivity) this.getActivity());
    }


    private void startLocationAnimation() {
        // Disabled while spinning; onMyLocationChange uses the disabled state as the sign that a
        // spinner is running.
        mIvRefreshMap.setEnabled(false);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        // Rotates about its centre once per second, repeating until clearAnimation.
        rotateAnimation.setRepeatCount(android.view.animation.Animation.INFINITE);
        rotateAnimation.setRepeatMode(android.view.animation.Animation.RESTART);
        mIvRefreshMap.startAnimation(rotateAnimation);
    }


    /**
     * Presenter callback with the site list; markers are rebuilt from scratch so none are
     * duplicated.
     */
    @Override
    public void getNearbyMopedSiteSuccess(LatLng latLng, List<MopedSiteBean> mopedSiteBeans, boolean fromScanSuccess) {
        // Old markers are removed from the map and the list before the new ones are added.
        for (Marker oldMarker : mMarkerList) {
            oldMarker.remove();
        }
        mMarkerList.clear();

        for (MopedSiteBean bean : mopedSiteBeans) {
            MarkerOptions markerOptions = new MarkerOptions();
            // The rent-site icon is set only in the waiting state; in other states the marker uses
            // the map's default icon.
            if (mUserStatus == 1) {
                markerOptions = markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.moped_rent_site));
            }
            markerOptions.position(new LatLng(bean.getGpsLatitude(), bean.getGpsLongitude())).draggable(false)
                    .setFlat(true)
                    .infoWindowEnable(false);

            Marker marker = mAMap.addMarker(markerOptions);

            // The bean attached here is what the click listener and the route callbacks read back.
            marker.setObject(bean);
            mMarkerList.add(marker);
        }
    }

    /**
     * 根据用户状态切换站点marker样式
     */
    private void refreshMarkerIcon() {
        // Resets icons to the rent-site image only when returning to the waiting state after the
        // in-rent flag was set; in other states it just sets the flag.
        if (mMarkerList.size() > 0) {
            for (Marker marker : mMarkerList) {
                if (mUserStatus == 1) {
                    if (mInRentIcon) {
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.moped_rent_site));
                    }
                } else {
                    if (!mInRentIcon) {
                        mInRentIcon = true;
                    }
                }
            }
            if (mUserStatus == 1) {
                mInRentIcon = false;
            }
        }
    }


    @Override
    public void getNearbyMopedSiteFailure(String failureMsg, boolean isFromScanSuccess) {
        ToastUtils.show(mContext, failureMsg);
    }

    @Override
    public void sendMopedRentOrderSuccess() {

    }

    @Override
    public void sendMopedRentOrderFailure(String failureMsg) {
        ToastUtils.show(mContext, failureMsg);
        // A step of 3 lies between 0 and INIT_PROGRESS, so the next timer tick shows unlock
        // failure.
        mProgressGap = 3;
    }

    @Override
    public void sendMopedReletOrderSuccess() {

    }

    @Override
    public void sendMopedReletOrderFailure(String failureMsg) {
        ToastUtils.show(mContext, failureMsg);
        // Re-enables the unlock button disabled before the scan, and marks the relet as failed for
        // the timer.
        mRlParkUnlockBt.setEnabled(true);
        mProgressGap = 3;
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            // A fix while the button is disabled means a recentre spinner is running, so it is
            // stopped.
            if (!mIvRefreshMap.isEnabled()) {
                stopLocationAnimation();
            }
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等
                int locationType = bundle.getInt("locationType");
                // Only while no address is known: the fix is reverse geocoded and the callback
                // recentres and loads nearby sites.
                if (TextUtils.isEmpty(mMyLocation)) {
                    // mMyLocation is set only inside this callback, so fixes that arrive before it
                    // returns start further lookups.
                    LocationUtil.requireLocationByLatLng(mContext, new LatLng(location.getLatitude(), location.getLongitude()), address -> {
                        resetLocation();
                        for (Marker marker : mMarkerList) {
                            marker.remove();
                        }
                        mMarkerList.clear();
                        // The first load after a fix passes false, the value used for the waiting
                        // state.
                        mPresenter.getNearbyMopedSite(new LatLng(location.getLatitude(), location.getLongitude()), false);
                        mMyLocation = address;
                    });
                }

            }
        } else {
            Log.e("amap", "定位失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView needs the lifecycle calls forwarded here and in the methods below.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The unlock timer is disposed first so no tick touches the views after the fragment is
        // destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 is only logged; it does not depend on the result code.
        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        Log.e(TAG, "onActivityResult----resultCode=" + requestCode + ";resultCode=" + resultCode + ";data==null=" + (data == null));
        // Only RESULT_OK with a non-empty result is handled: 14 starts a rent, 15 a relet, and 7
        // recentres the map.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 14) {
                if (data != null) {
                    String terminalNo = data.getStringExtra("terminalNo");

                    if (!TextUtils.isEmpty(terminalNo)) {
                        Log.e(TAG, "TerminalNo=" + terminalNo);
                        //启动租车流程
                        handleMopedRentOrder(terminalNo);
                    }
                }
            } else if (requestCode == 15) {
                if (data != null) {
                    String terminalNo = data.getStringExtra("terminalNo");
                    if (!TextUtils.isEmpty(terminalNo)) {
                        handleMopedReletOrder(terminalNo);
                    }
                }
            } else if (requestCode == 7) {
                if (data != null) {
                    // Missing coordinates default to 0, so the map then moves to 0,0.
                    double length1 = data.getDoubleExtra("latitude", 0);
                    double length2 = data.getDoubleExtra("longitude", 0);
                    Log.e(TAG, "搜索回调");
                    adjustMapAngle(new LatLng(length1, length2));
                }

            }
        }
    }

    /**
     * Relet resets the step and marks a request in progress but does not show the progress bar.
     */
    private void handleMopedReletOrder(String terminalNo) {
        mProgressGap = INIT_PROGRESS;
        inRequestRentOrRelet = true;
        mPresenter.mopedContinueRent(new MopedContinueRentReq(terminalNo));
    }

    /**
     * Rent resets the step to 4 and starts the progress timer before the request is sent, so
     * results from the presenter steer a timer that is already running.
     */
    private void handleMopedRentOrder(String terminalNo) {
        mProgressGap = INIT_PROGRESS;
        showProgressView(true);
        inRequestRentOrRelet = true;
        mPresenter.mopedRentOder(new SendMopedRentReq(terminalNo));
    }

    /**
     * Turns the status bar into a non-clickable progress display and hides the scan button; the
     * isRent flag only changes the log message.
     */
    private void showProgressView(boolean isRent) {
        if (isRent) {
            Log.e(TAG,"显示租车时progress----");
        } else {
            Log.e(TAG,"显示续租车时progress----");
        }

        mMainStateLayout.setVisibility(View.VISIBLE);
        mMainStateLayout.setEnabled(false);
        mTvStatusDescribe.setVisibility(View.GONE);
        mTvActionStatus.setVisibility(View.GONE);
        mLlProgress.setVisibility(View.VISIBLE);
        mLlRentScan.setVisibility(View.GONE);
        Log.e(TAG,"showProgressView--mLlRentScan=GONE----");
        // Starts at 0% and then moves in steps of mProgressGap, one per second.
        mTvUnlockProgress.setText("开锁中(0%)");
        createProgressText();
    }

    private void createProgressText() {
        // Emits 25 values, one per second after a one-second delay, and delivers them on the main
        // thread so views can be changed.
        Observable.intervalRange(1, 25, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    // With the normal step of 4 the value reaches 100 on the 24th tick, which ends
                    // with "开锁无结果" if no success or failure step arrived.
                    private int progress = INIT_PROGRESS;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        Log.e(TAG, "aLong---" + aLong);
                        // A failure step from 1 to 3 shows "开锁失败" and sets the step to 0 so the
                        // next tick finishes.
                        if (mProgressGap > 0 && mProgressGap < INIT_PROGRESS) {
                            //异常情况处理
                            mTvUnlockProgress.setText("开锁失败");
                            mProgressGap = 0;
                        } else {
                            // Step 0 finishes the timer; onComplete then asks the host for fresh
                            // user info.
                            if (mProgressGap == 0) {
                                //异常情况处理
                                onComplete();
                            } else {
                                // SUCCESS_PROGRESS marks that 100% was shown on the previous tick,
                                // so this tick finishes.
                                if (progress == SUCCESS_PROGRESS) {
                                    onComplete();
                                } else {
                                    // For example, with progress at 40 and a step of 20 set from
                                    // outside, the ticks show 60 and 80, and the next reaches 100
                                    // and marks success.
                                    progress += mProgressGap;

                                    // Only a step above 4 can turn 100 into success; with the
                                    // normal step, 100 or more leads to the no-result branch.
                                    if (progress >= 100 && mProgressGap > INIT_PROGRESS) {
                                        progress = SUCCESS_PROGRESS;
                                        mTvUnlockProgress.setText("开锁成功(100%)");
                                    } else if (progress < 100 || mProgressGap != INIT_PROGRESS) {
                                        //速度正常时当小于100执行
                                        if (progress != SUCCESS_PROGRESS) {
                                            mTvUnlockProgress.setText(String.format("开锁中(%d%%)", progress));
                                        }

                                    } else {
                                        ToastUtils.show(mContext, "开锁无结果");
                                        onComplete();
                                    }
                                }
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Clears the request flag and hides the bar; a step above 4 means success,
                        // so the ride card is shown and polling starts, otherwise the user info is
                        // refreshed.
                        inRequestRentOrRelet = false;
                        mMainStateLayout.setVisibility(View.GONE);
                        Log.e(TAG,"onComplete()---mMainStateLayout隐藏");
                        if (mProgressGap > INIT_PROGRESS) {
                            mInRentLayout.setVisibility(View.VISIBLE);
                            mLlRentScan.setVisibility(View.GONE);
                            getHostActivity().startUserInfoIntervalTask();
                        } else {
                            getHostActivity().getUserInfo();
                        }
                        // Disposes the subscription, so a direct onComplete from onNext stops the
                        // remaining ticks, and resets the step to 4 for the next request.
                        closeRxTask();
                    }
                });
    }

    private void closeRxTask() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mProgressGap = INIT_PROGRESS;
    }

    /**
     * Entry point for outside code to push a step; a value above 4 drives the timer to success and
     * 1 to 3 to failure.
     */
    public void setProgressGap(int progressGap) {
        mProgressGap = progressGap;
    }

    @Override
    public void showNetWorkError(int code, String msg) {
        super.showNetWorkError(code, msg);
        // Network error codes 2 and 3 set the step to 1 so the timer reports failure; code 3 also
        // re-enables the unlock button.
        if (code == 2) {
            mProgressGap = 1;
        } else if (code == 3) {
            mProgressGap = 1;
            mRlParkUnlockBt.setEnabled(true);
        }
        ToastUtils.show(mContext, msg);


    }


}
