/*
 * Runs the home map screen of a rental flow: an AMap view with the user's position, a fixed center
 * pin, nearby vehicle markers and station fence polygons, plus a banner, a nearby-count prompt and
 * a status bar that offers payment of an unfinished order. Location fixes from an
 * AMapLocationClient are passed to the host MainActivity and trigger a presenter request for
 * nearby vehicles, and the presenter's result callbacks redraw every marker. refreshStatus reads
 * cached user data from SPUtils into static status fields, which then decide whether the status
 * bar appears and whether renting is blocked by a payment popup. The map object is built lazily,
 * by createMap or drawListFence, from the saved state stored in onInitFragment. Most buttons hand
 * login, page switching and relocation back to the host activity.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.SiteFenceBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.mopedfaultreport.MopedFaultReportActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CustomMapUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.LogUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The host must be MainActivity, because getHostActivity casts to it; the fragment also acts as
 * the presenter's view, the map's my-location listener and a LocationUtil location receiver.
 */
public class HomeFragment extends AppBaseFragment<HomePresenter> implements HomeContract.View, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface {

    private static final String TAG = "HomeFragment";
    /**
     * Kept from onInitFragment so that a map created later by createMap or drawListFence is
     * initialised with the same saved state that was given to the map view.
     */
    private Bundle mSavedInstanceState;
    @BindView(R.id.tv_action_status)
    TextView mTvActionStatus;
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.iv_refresh_location)
    ImageView mIvRefreshMap;
    @BindView(R.id.tv_choose_city)
    TextView mTvChooseCity;
    @BindView(R.id.tv_status_describe)
    TextView mTvStatusDescribe;
    @BindView(R.id.banner_view_pager)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    //定位图标marker
    private Marker loctionMarker;
    // 经纬度
    private LatLng locationLatLng;
    private LatLng mFlagLatLng;
    private AMap mAMap;
    /**
     * Fence polygons keyed by a station's index in the last site list; drawListFence removes the
     * polygon under a key before storing the new one, so each index holds at most one polygon.
     */
    private HashMap<Integer, Polygon> polygonList = new HashMap<>();
    /**
     * Built on the first toBePaid call that finds an order awaiting payment and reused afterwards,
     * so its click listener is attached only once.
     */
    private CurrencyPopup currencyPopup;
    // 在屏幕中心的Marker
    private Marker mScreenMarker = null;
    /**
     * Address text for the current position, filled by reverse geocoding in onMyLocationChange and
     * passed to the search page; while it stays empty, every my-location change starts another
     * geocode.
     */
    private String mMyLocation = "";
    @BindView(R.id.main_state_layout)
    View mMainStateLayout;

    /**
     * Every vehicle and site marker currently on the map, so showMarker can remove the whole set
     * before it draws a new result.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    private String adCode;
    /**
     * These three fields are static, so every instance of the fragment shares them and a new
     * instance starts with the last values; refreshStatus rewrites all three on each call.
     */
    private static boolean mInLogin;//是否登录
    /**
     * Starts as true, so the prompt shows the vehicle count until the host calls setInFence with
     * false.
     */
    private boolean mInFence = true;//是否在围栏,运营城市

    /**
     * 6 is the idle value; refreshStatus sets 7 only when the cached rent has pay status 1, and
     * the status bar, toBePaid and the status-bar tap all treat 7 as an order awaiting payment.
     */
    private static int mUserMoneyStatus = 6;
    /**
     * Only value 1 lets refreshStatusLayoutView show the status bar; setUserStatus can also set 3,
     * 4, 5 or 7, and each of these hides it.
     */
    private static int mUserStatus = 1;

    private Handler mHandler = new Handler();

    /**
     * 获取Fragment实例
     * @return HomeFragment
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * 配置Fragment组件
     * @param appComponent 应用组件
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Two generated Dagger components inject this same fragment, one built with the rent
        // module and one with the pay module, and each module receives this fragment as its view.
        DaggerRentComponent
                .builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
        DaggerPayComponent.builder().appComponent(appComponent).payModule(new PayModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // The map view must receive onCreate before anything else uses it, and this step also
        // stores the saved state that createMap needs later; initView then prepares the polygon
        // keys.
        initMapView(savedInstanceState);
        initView();
        initListeners();
    }

    /***
     * 设置城市名称
     */
    public void showOperatorName(final String name) {
        try {
            // runOnUiThread lets presenter or location callbacks call this from any thread; when
            // the fragment is detached, getActivity() returns null and the resulting exception is
            // caught and printed instead of crashing.
            getActivity().runOnUiThread(() -> {
                mTvChooseCity.setText(name);
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /***
     * 提示消息
     */
    public void showTvPrompt(final boolean inFence, final int scooterNum) {
        try {
            getActivity().runOnUiThread(() -> {
                if (!inFence) {
                    mTvPrompt.setText("当前不在运营服务区内");
                } else {
                    // Worked example: 12 vehicles give "附近有12辆车可用"; indexOf("辆") is 5, so the
                    // green span covers indices 3 to 5, the digits "12". The fixed start of 3
                    // depends on the three characters that come before the number.
                    String text = "附近有" + scooterNum + "辆车可用";
                    SpannableString span = new SpannableString(text);
                    ForegroundColorSpan gColor = new ForegroundColorSpan(Color.parseColor("#4CCE6C"));
                    int end = text.indexOf("辆");
                    span.setSpan(gColor, 3, end, 0);
                    mTvPrompt.setText(span);
                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void initMapView(Bundle savedInstanceState) {
        // This starts the map view's lifecycle; onResume, onPause, onSaveInstanceState and
        // onDestroy forward the later stages to it.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        initAMap(savedInstanceState);
    }

    private void initAMap(Bundle savedInstanceState) {
        // 保存状态，创建地图时使用
        mSavedInstanceState = savedInstanceState;
    }

    /**
     * 创建地图
     */
    public void createMap() {
        //初始化地图控制器对象
        if (mAMap == null) {
            // The map object is built only once, and later calls go straight to restarting
            // location. With all gestures off the map works as a preview, and a tap on it switches
            // the host page through setAMapListeners.
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            mAMap.getUiSettings().setCompassEnabled(false);
            mAMap.getUiSettings().setAllGesturesEnabled(false);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        //开始定位
        try {
            // An earlier client is stopped and destroyed before a new one replaces it, so repeated
            // createMap calls leave only one client delivering fixes to mLocationListener.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode, so each createMap call yields a single fix for mLocationListener
            // rather than a stream of them.
            mLocationOption.setOnceLocation(true);//设置是否只定位一次
            mLocationOption.setOnceLocationLatest(true);
            // Address data is requested because mLocationListener reads the ad code, city and
            // district from the fix.
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAMapListeners() {
        //设置地图的点击事件
        mAMap.setOnMapLoadedListener(this::addCenterMarkerToMap);
        // A tap anywhere on the map sends the host to page 1 and does nothing on the map itself.
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //点击地图
                getHostActivity().changeViewPage(1);
            }
        });

        // My-location updates go to onMyLocationChange, which stops the refresh spinner and fills
        // mMyLocation.
        mAMap.setOnMyLocationChangeListener(this);
    }

    /**
     * 在地图上添加中心点<br>
     */
    private void addCenterMarkerToMap() {
        //获取地图可视区域中心点
        if (null != mAMap && null != mAMap.getCameraPosition()) {
            LatLng latLng = mAMap.getCameraPosition().target;
            if (null != latLng) {
                if (null != mAMap.getProjection()) {
                    // The camera target is turned into screen pixels and the pin is placed by
                    // pixels, so it stays at that screen point while the camera moves. The method
                    // does nothing until the map, its camera position and its projection are all
                    // available.
                    Point point = mAMap.getProjection().toScreenLocation(latLng);
                    if (mScreenMarker != null) {
                        mScreenMarker.remove();
                    }
                    mScreenMarker = mAMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .infoWindowEnable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locating_point)));
                    mScreenMarker.setPositionByPixels(point.x, point.y);
                    // Not clickable and kept on top, so the pin never takes a tap and is not
                    // hidden by vehicle markers.
                    mScreenMarker.setClickable(false);
                    mScreenMarker.setToTop();
                }
            }
        }
    }

    /**
     * 调整地图视角，并放大地图（初次定位或者点击定位按钮后调动）
     */
    private void adjustMapAngle(LatLng location) {
        if (null != location) {
            // Zoom level 15 is the view used for the first fix and for the relocate button.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f));
        }
    }

    /**
     * 位置监听器
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Receives each one-shot fix started by createMap, and fixes with a nonzero error code are
     * dropped. A non-empty ad code is stored and sent to the host to load that area's fence. The
     * host then receives the full fix, locationLatLng is updated, and nearby vehicles are
     * requested around it with no flag change.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location.getErrorCode() != 0) {
                return;
            }
            if (!TextUtils.isEmpty(location.getAdCode())) {
                adCode = location.getAdCode();
                getHostActivity().getFence(adCode);
            }
            getHostActivity().locationData(location);
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            getNearBikeList(locationLatLng, false);
            LogUtil.e(TAG + "-----" + location.getCity() + "-----" + location.getDistrict());
        }
    };

    @Override
    public void locationData(AMapLocation location) {
        // Updates the cached position and redraws the location marker for the current login flag.
        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        showLocationMarker(mInLogin);
    }

    /**
     * 显示定位marker
     */
    private void showLocationMarker(boolean inLogin) {
        // The old marker is removed before the login check, so a logged-out user sees no location
        // marker at all.
        if (null != loctionMarker) {
            loctionMarker.remove();
        }
        if (!inLogin) {
            return;
        }
        //往地图上添加定位marker
        if (null == mAMap) {
            // createMap also restarts location, so drawing a marker on a map that did not exist
            // yet triggers a new fix.
            createMap();
        }
        loctionMarker = mAMap.addMarker(new MarkerOptions()
                .position(locationLatLng)
                .setFlat(false).draggable(false).infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_index)));
    }

    /**
     * 刷新状态
     */
    public void refreshStatus() {
        Log.i(TAG, "refreshStatus()");
        // An empty session means logged out and resets both statuses. If logged in but no cached
        // user info exists, both statuses are reset to idle with nothing to pay.
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            mInLogin = false;
            mUserStatus = 1;
            mUserMoneyStatus = 6;
        } else {
            mInLogin = true;
            UserInfo userBean = SPUtils.getUserInfo();
            if (userBean != null) {
                setUserStatus(userBean);
                // Worked example: a logged-in user whose cached rent has pay status 1 gets money
                // status 7, isUserNeedRecharge returns 4, and if setUserStatus left user status at
                // 1 the bar shows "您有未结束的订单" with "去支付". Any other pay status gives 6, which maps
                // to 3 and hides the bar.
                if (userBean.getMopedRent() != null && userBean.getMopedRent().getPayStatus() == 1) {
                    mUserMoneyStatus = 7;
                } else {
                    mUserMoneyStatus = 6;
                }
            } else {
                mUserStatus = 1;
                mUserMoneyStatus = 6;
            }
        }
        refreshStatusLayoutView();
    }


    private void refreshStatusLayoutView() {
        // The bar is made visible first and then hidden again in every path except user status 1
        // with result 4, so only that combination leaves it showing.
        mMainStateLayout.setEnabled(true);
        Log.e(TAG, "mMainStateLayout显示--");
        mMainStateLayout.setVisibility(View.VISIBLE);
        if (mUserStatus == 1) {
            switch (isUserNeedRecharge()) {
                case -1:
                case 0:
                case 1:
                case 2:
                case 3:
                    mMainStateLayout.setVisibility(View.GONE);
                    Log.e(TAG, "mMainStateLayout隐藏---");
                    break;
                case 4://有未结束的订单
                    mTvStatusDescribe.setText("您有未结束的订单");
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    //下方按钮的状态
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvActionStatus.setText("去支付");
                    break;
            }
        } else {
            Log.e(TAG, "mUserStatus=" + mUserStatus);
            Log.e(TAG, "这里是非待租状态，将mMainStateLayout和mLlRentScan隐藏------");
            mMainStateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 判断用户是否需要充值
     */
    private int isUserNeedRecharge() {
        // Maps the money status to a code that only refreshStatusLayoutView reads. Only 4, which
        // comes from 7, shows the bar, and -1 through 3 all hide it. For example, 6 falls to the
        // default case and returns 3.
        switch (mUserMoneyStatus) {
            case 0:
                return -1;
            case 1:
                return 2;
            case 2:
            case 3:
                return 0;
            case 4:
                return 2;
            case 5:
                return 1;
            case 7:
                //租车前，待支付
                return 4;
            default:
                return 3;
        }
    }

    /**
     * 初始化用户状态
     *
     * @param userBean 用户信息
     */
    private void setUserStatus(UserInfo userBean) {
        // A missing rent or a missing moped status leaves user status 1. Moped statuses 2 and 4
        // both become 4, statuses 3, 5 and 7 are kept as they are, and every other value becomes
        // 1.
        MopedRentBean latest = userBean.getMopedRent();
        Integer mopedStatus = userBean.getMopedStatus();
        if (latest == null) {
            mUserStatus = 1;
        } else {
            if (mopedStatus == null) {
                mUserStatus = 1;
            } else {
                switch (mopedStatus) {
                    case 2:
                        mUserStatus = 4;
                        break;
                    case 3:
                        mUserStatus = 3;
                        break;
                    case 4:
                        mUserStatus = 4;
                        break;
                    case 5:
                        mUserStatus = 5;
                        break;
                    case 7:
                        mUserStatus = 7;
                        break;
                    default:
                        mUserStatus = 1;
                        break;
                }
            }

        }
    }

    /**
     * The flag is only read when showMarker next updates the prompt; setting it does not redraw
     * anything.
     */
    public void setInFence(boolean inFence) {
        this.mInFence = inFence;
    }

    public void getNearBikeList(LatLng mFlagLatLng, boolean isChangeFlag) {
        // The result comes back through getNearBicycleMopedSuccess or getNearBicycleMopedFailure,
        // and both of them redraw all markers.
        mPresenter.getNearBicycleMopedList(mFlagLatLng, isChangeFlag);
    }

    @OnClick({R.id.iv_person, R.id.tv_choose_city, R.id.iv_refresh_location, R.id.rl_scan_to_bike, R.id.tv_search,
            R.id.tv_looking_for_bike, R.id.tv_upload_faults, R.id.tv_wallet, R.id.main_state_layout, R.id.tv_how_use, R.id.tv_help_center, R.id.texture_map_view})
    public void onViewClicked(View view) {
        // For every button, a tap that comes too soon after the previous one is ignored.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_person://个人中心
                // Several branches need a non-empty session; without one they show a toast, ask
                // the host to start login tagged with TAG, and stop.
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                PersonCenterActivity.actionStart(mContext);
                getHostActivity().overridePendingTransition(R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);
                break;
            case R.id.tv_choose_city://选择城市
                ChooseCityActivity.actionStart(mContext,this);
                break;
            case R.id.iv_refresh_location: //再次定位
                // Map-related actions first pass the normal permission check, and if the map does
                // not exist yet the host is asked to create it before the action runs.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (null == mAMap) {
                        getHostActivity().initAMap();
                    }
                    resetLocation();
                });
                break;
            case R.id.rl_scan_to_bike://扫码骑行
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (null == mAMap) {
                        getHostActivity().initAMap();
                    }
                    rentScan();
                });
                break;
            case R.id.tv_search: //搜索
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (null == mAMap) {
                        getHostActivity().initAMap();
                    }
                    SearchActivity.actionStart(mContext, mMyLocation, this);
                });
                break;
            case R.id.tv_looking_for_bike: //去找车
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                getHostActivity().changeViewPage(1);
                break;
            case R.id.tv_upload_faults: //上传故障
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                MopedFaultReportActivity.actionStart(mContext, true);
                break;
            case R.id.tv_wallet: //MyWallet
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                MyWalletNewActivity.actionStart(mContext);
                break;
            case R.id.main_state_layout: //支付弹框
                // This branch checks the cached mInLogin instead of reading the session, then
                // requires real-name certification. Only money status 7 goes on to open the trip
                // details for the cached rent.
                if (!mInLogin) {
                    getHostActivity().eLogin(TAG);
                    return;
                }
                if (!SPUtils.getCertificationState()) {
                    NewNameAuthenticateActivity.actionStart(mContext);
                    return;
                }
                if (mUserMoneyStatus == 7) {
                    UserInfo userBean = SPUtils.getUserInfo();
                    showPayPopup(userBean.getMopedRent());
                }
                break;
            case R.id.tv_how_use:  //How to use?
                // Opens a fixed help page in the in-app web view.
                H5Activity.actionStart(mContext, "https://h5.example/H5?id=71");
                break;
            case R.id.tv_help_center:  //帮助中心
                CustomerHelpNewActivity.actionStart(mContext);
                break;
            case R.id.texture_map_view:
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                getHostActivity().changeViewPage(1);
                break;
        }
    }

    /**
     * When an order awaits payment, shows the confirm popup and returns true, which makes rentScan
     * stop. The popup's "sure" result opens the same trip details as the status bar and then
     * dismisses the popup.
     */
    private boolean toBePaid() {
        if (mUserMoneyStatus == 7) {
            if (null == currencyPopup) {
                currencyPopup = new CurrencyPopup(mContext);
                currencyPopup
                        .setmBtCancel(R.string.pay_cancle)
                        .setmBtSure(R.string.pay_sure)
                        .setmTvTitle(R.string.pay_title)
                        .setmTvInfo(R.string.pay_info)
                        .setClickListener(new OnClickListener<String>() {
                            @Override
                            public void onClick(View view, String data, int position) {
                                if (data.equals("sure")) {
                                    UserInfo userBean = SPUtils.getUserInfo();
                                    showPayPopup(userBean.getMopedRent());
                                    currencyPopup.dismiss();
                                }
                            }
                        });
            }
            currencyPopup.showPopupWindow();
            return true;
        }
        return false;
    }

    /**
     * 定位
     */
    private void resetLocation() {
        // Runs from the relocate button and from each reverse-geocode result. The host refreshes
        // user info, marks the location as user-requested and starts location again.
        Log.e(TAG, "点击定位按钮---");
        addCenterMarkerToMap();
        getHostActivity().getUserInfo();
        getHostActivity().setLoction(true);
        getHostActivity().startLocation();
        //取出经纬度
        if (mAMap != null && mAMap.getMyLocation() != null) {
            adjustMapAngle(new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude()));
            //设置缩放监听
            mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 500, new AMap.CancelableCallback() {
                //回调后缩小
                @Override
                public void onFinish() {
                    mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 500, null);
                }

                @Override
                public void onCancel() {
                }
            });
            //开始动画，旋转刷新按钮
            startLocationAnimation();
        }
    }

    /**
     * Rental scooter
     */
    private void rentScan() {
        // Renting checks session, certification, pending payment and then camera permission, in
        // that order; the first check that fails stops the flow before the scan page opens.
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            getHostActivity().eLogin(TAG);
            ToastUtils.show(mContext, "请先登录");
            return;
        }
        if (!SPUtils.getCertificationState()) {
            authenticateWarning();
            return;
        }
        if (toBePaid()) {
            return;
        }
        PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限",
                "在授权弹窗中选择允许后，才可以进行扫码租车操作", () ->
                        ScanUnLockActivity.actionStart(mContext, "扫码租车", this, true));
    }

    /**
     * 认证警告
     */
    private void authenticateWarning() {
        // "去完善" opens real-name authentication, and the cancel button only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> NewNameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null)
                .create().show();
    }

    private MainActivity getHostActivity() {
        // Returns null when the fragment is detached, and the cast throws ClassCastException if
        // the host is any other activity.
        return (MainActivity) getActivity();
    }

    @Override
    protected void initOnSeeing() {
        super.initOnSeeing();
        Log.e(TAG, "initOnSeeing----getUserInfo");
        // User info is requested only when a session exists, so showing the page while logged out
        // sends no request.
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            getHostActivity().getUserInfo();
        }
    }

    /**
     * 重置地图按钮点击完成刷新后，图标开始支援刷新动画
     */
    private void startLocationAnimation() {
        // The disabled state marks the spinner as running: onMyLocationChange stops it only while
        // the button is disabled, and a disabled button cannot start a second spin. The image
        // turns 0 to 360 degrees about its center, once per second, with no end.
        mIvRefreshMap.setEnabled(false);
        // 设置图片旋转动画的相关属性
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // 动画执行的时间，ms
        rotate.setDuration(1000);
        // 动画重复执行的次数
        rotate.setRepeatCount(Animation.INFINITE);
        // 动画模式
        rotate.setRepeatMode(Animation.RESTART);
        //开始执行动画
        mIvRefreshMap.startAnimation(rotate);
    }

    /**
     * 停止刷新动画
     */
    private void stopLocationAnimation() {
        if (null != mIvRefreshMap) {
            // Clearing waits 500 ms, and the null checks cover the bound view being cleared before
            // or during that delay.
            mIvRefreshMap.postDelayed(() -> {
                if (null != mIvRefreshMap) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 500);
        }
    }


    /***
     *生成图片文件
     */
    private Bitmap getViewIcon(boolean isShow, int num, int totalPileNum) {
        //填充布局
        View markerIcon = LayoutInflater.from(mContext).inflate(R.layout.marker_icon_layout, null);//创建一个新View
        // A fresh layout is inflated on each call, so every marker gets its own bitmap. The count
        // text is set but stays hidden, and the content label is shown empty only when isShow is
        // true; showMarker always passes false.
        ImageView ivIcon = (ImageView) markerIcon.findViewById(R.id.iv_icon);
        //数量
        TextView tvNum = (TextView) markerIcon.findViewById(R.id.tv_num);
        //剩余停车位 还剩车位
        TextView tvContent = (TextView) markerIcon.findViewById(R.id.tv_content);
        if (isShow) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText("");
        } else {
            tvContent.setVisibility(View.GONE);
        }
        tvNum.setVisibility(View.GONE);
        ivIcon.setImageResource(R.mipmap.ic_find_moped_green);
        tvNum.setText(num + "");
        return convertViewToBitmap(markerIcon);
    }

    /**
     * 填充完布局后，还要将布局转换成 Bitmap 对象
     */
    public static Bitmap convertViewToBitmap(View view) {
        //设置大小，不然view是一片空白的
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //大小位置设置
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        //启用绘图缓存
        view.buildDrawingCache();
        //返回图片
        return view.getDrawingCache();
    }

    /***
     * 小品站点，车辆展示到地图上
     */
    private void showMarker(List<XiaoPinSiteCXBean> xiaoPinSiteBeans,
                            List<XiaoPinBikeBean> xiaoPinBikeBeanList,
                            List<NearBicycleMopedBean> beanList) {

        // Markers from the previous call are all removed first, so each call replaces the whole
        // set, and a call with three null lists simply clears the map.
        for (int i = 0; i < mMarkerList.size(); i++) {
            mMarkerList.get(i).remove();
        }
        mMarkerList.clear();
        if (xiaoPinSiteBeans != null) {
            for (int i = 0; i < xiaoPinSiteBeans.size(); i++) {
                XiaoPinSiteCXBean xiaoPinSiteBean = xiaoPinSiteBeans.get(i);
                // Each site also draws its fence polygon under its list index, which replaces the
                // polygon drawn for that index by the previous call.
                drawListFence(i, xiaoPinSiteBean.getStationAreaList());
                Bitmap bitmap = getViewIcon(false, xiaoPinSiteBean.getBikeNum(), xiaoPinSiteBean.getTotalPileNum());
                MarkerOptions markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap));//设置mark的图标
                markerOption.position(new LatLng(xiaoPinSiteBean.getLatitude(), xiaoPinSiteBean.getLongitude()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker marker = mAMap.addMarker(markerOption);
                // setObject attaches the bean to the marker, so a later marker handler can read it
                // back.
                marker.setObject(xiaoPinSiteBean);
                mMarkerList.add(marker);
            }
        }
        if (xiaoPinBikeBeanList != null) {
            for (XiaoPinBikeBean xiaoPinBikeBean : xiaoPinBikeBeanList) {
                MarkerOptions markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_green));//设置mark的图标
                markerOption.position(new LatLng(xiaoPinBikeBean.getLatitude(), xiaoPinBikeBean.getLongitude()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker marker = mAMap.addMarker(markerOption);
                marker.setObject(xiaoPinBikeBean);
                mMarkerList.add(marker);
            }
        }

        if (beanList != null) {
            // The prompt counts the whole list, including entries that are skipped later for
            // missing coordinates: 5 beans with one missing latitude show "附近有5辆车可用" but draw 4
            // markers. A null list leaves the prompt unchanged.
            showTvPrompt(mInFence, beanList.size());
            for (NearBicycleMopedBean xiaoPinBikeBean : beanList) {
                if (xiaoPinBikeBean.getLatitude() == null || xiaoPinBikeBean.getLongitude() == null) {
                    continue;
                }
                MarkerOptions markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_green));//设置mark的图标
                markerOption.position(new LatLng(xiaoPinBikeBean.getLatitude(), xiaoPinBikeBean.getLongitude()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker marker = mAMap.addMarker(markerOption);
                marker.setObject(xiaoPinBikeBean);
                mMarkerList.add(marker);
            }
        }
    }


    /**
     * 展示支付弹框
     */
    private void showPayPopup(MopedRentBean mopedRentBean) {
        // Opens the trip route info page for the given rent; no popup is shown here.
        TravelRouteInfoNewActivity.actionStart(mContext, mopedRentBean);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            Log.e(TAG, "homeFragment onMyLocationChange: " + DateUtils.getNowDate() + "成功：" + location.getLongitude());
            // 定位回调监听
            if (null != mIvRefreshMap) {
                // A disabled refresh button means the spinner from resetLocation is running, so
                // the first my-location change after a relocate stops it.
                if (!mIvRefreshMap.isEnabled()) {
                    stopLocationAnimation();
                }
            }
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                bundle.getInt("errorCode");
                bundle.getString("errorInfo");
                bundle.getInt("locationType");
                // Geocoding runs only while mMyLocation is empty and the location carries extras.
                // Its callback recenters the map through resetLocation and stores the address, so
                // later changes skip geocoding.
                if (TextUtils.isEmpty(mMyLocation)) {
                    LocationUtil.requireLocationByLatLng(mContext, new LatLng(location.getLatitude(), location.getLongitude()), myLocation -> {
                        resetLocation();
                        mMyLocation = myLocation;
                    });
                }
            }
        } else {
            // A null location is only logged, and the spinner keeps running.
            Log.e("amap", "定位失败");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("首页++++++", "onResume()");
        if (null != mMapView) {
            mMapView.onResume(); //重新绘制加载地图
        }
        // Uses the same advertising argument 2 as getAdvertising.
        mPresenter.getAdvertising(2);
        // Each resume fetches nearby vehicles again, using the last cached position.
        getNearBikeList(locationLatLng, false);
    }


    public void getAdvertising() {
        mPresenter.getAdvertising(2);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);
        }
    }


    @Override
    public void onDestroy() {
        // The map view is destroyed and the location client is stopped and released before super.
        // Setting the client to null means a later createMap will not stop it a second time.
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * 处理选择城市、扫码和搜索页的返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 18 is only logged. Code 77 checks permission again and creates the map once it is
        // granted, whatever the result code is.
        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        if (requestCode == 77) {
            PermissionUtils.checkNormalPermission(mContext, this, this::createMap);
        }
        Log.e(TAG, "onActivityResult----" + "resultCode=" + requestCode + ";resultCode=" + resultCode + ";data==null=" + (data == null));
        // All remaining request codes act only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                // For code 11, location is marked as not user-requested, the chosen operator's
                // name is shown, and the host loads that operator's common problems and fence.
                getHostActivity().setLoction(false);
                mTvChooseCity.setText(SPUtils.getOperatorInfo().getName());
                getHostActivity().getCommonProblemAndFence(SPUtils.getOperatorInfo().getId());
            } else if (requestCode == 14) {
                if (data != null) {
                    // For code 14, a non-empty terminal number is upper-cased and handed to the
                    // host after switching to page 1; an empty one is ignored.
                    String terminalNo = data.getStringExtra("terminalNo");
                    if (!TextUtils.isEmpty(terminalNo)) {
                        Log.e(TAG, "TerminalNo=" + terminalNo);
                        getHostActivity().changeViewPage(1);
                        getHostActivity().chooseBikeType(terminalNo.toUpperCase());
                    }
                }
            } else if (requestCode == 7) {
                if (data != null) {
                    // For code 7, missing coordinates default to 0, and the point and its name are
                    // passed to the host to display.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String locationName = data.getStringExtra("locationName");
                    LatLng latLng = new LatLng(latitude, longitude);
                    Log.e(TAG, "搜索回调");
                    getHostActivity().searchResultToShow(latLng,locationName);
                }
            }
        }
    }

    public void drawListFence(int key, List<SiteFenceBean> fenceBeans) {
        // The old polygon for this key is removed first, so null or empty input leaves no polygon
        // for the key.
        Polygon polygon = polygonList.get(key);
        if (null != polygon) {
            polygon.remove();
        }

        if (fenceBeans == null || fenceBeans.size() == 0) {
            return;
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        for (SiteFenceBean siteFenceBean : fenceBeans) {
            // Points are added in list order, so the list order sets the outline of the polygon.
            polygonOptions.add(new LatLng(siteFenceBean.getLatitude().doubleValue(), siteFenceBean.getLongitude().doubleValue()));
        }
        // A 4-pixel opaque blue border, with the same blue at alpha 25 as the fill.
        polygonOptions.strokeWidth(4) // 多边形的边框
                .strokeColor(Color.argb(255, 71, 135, 244))  // 边框颜色
                .fillColor(Color.argb(25, 71, 135, 244));// 多边形的填充色
        // The map may not exist yet, so it is created here with the custom style and listeners,
        // but without the gesture settings or the location start that createMap applies.
        if (null == mAMap) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        //构造Polygon对象
        polygon = mAMap.addPolygon(polygonOptions);
        // Stored under its key so the next draw for this index can remove it.
        polygonList.put(key, polygon);
    }

    @Override
    public void getNearbyMopedAllSiteFailure(String msg, boolean isChangedFlag) {
        // Failures show the message and clear all markers; the prompt keeps its last text.
        ToastUtils.show(mContext, msg);
        showMarker(null, null, null);
    }

    @Override
    public void getNearBicycleMopedSuccess(LatLng flagPosition, List<NearBicycleMopedBean> beans, boolean
            isChangedFlag) {
        // Only the nearby list is drawn, and the site and bike lists are passed as null.
        showMarker(null, null, beans);
    }

    @Override
    public void getNearBicycleMopedFailure(String msg, boolean isChangedFlag) {
        ToastUtils.show(mContext, msg);
        showMarker(null, null, null);
    }

    @Override
    public void getAdvertisingSuccess(List<BannerViewPager.BannerBean> beans) {
        // A null or empty result keeps the banners that are already shown.
        if (beans!=null && beans.size()>0){
            mBannerViewPager.setBannerBeans(beans);
        }
    }

    @Override
    public void getAdvertisingFailure(String error) {
        ToastUtils.show(mContext, error);
    }

    private void initView(){
        // Keys 0 to 9 start out mapped to null. drawListFence treats a null value the same as a
        // missing key, so indices above 9 are simply added as new keys.
        for (int i = 0; i < 10; i++) {
            polygonList.put(i, null);
        }
    }

    /**
     * Empty; map listeners are attached in setAMapListeners once the map exists.
     */
    private void initListeners(){

    }
}
