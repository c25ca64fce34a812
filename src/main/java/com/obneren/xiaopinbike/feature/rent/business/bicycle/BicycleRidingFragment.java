/*
 * Map screen for renting and riding bicycles: it shows nearby bikes or docking sites on an AMap
 * view, plans walk or ride routes to a tapped marker, and runs the rent, temporary-park, unlock
 * and return flows through the presenter and the Bluetooth lock helper. User state sits in static
 * fields that refreshStatus fills from the session and the cached UserInfo, and those fields
 * decide which panels, buttons and route mode appear. Presenter callbacks named …Success and
 * …Failure feed results back. A Handler runnable animates a lock progress text, and those
 * callbacks steer it by changing the step size mProgressGap. The map must exist before any marker
 * or route call, and onInitFragment registers the fragment with EventBus.
 */
package com.obneren.xiaopinbike.feature.rent.business.bicycle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.DigitalUtils;
import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothCloseReq;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoActivity;
import com.obneren.xiaopinbike.listener.OnCameraChangeListenerAdapter;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.listener.OnRouteSearchListenerAdapter;
import com.obneren.xiaopinbike.services.XPLocationUploadService;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.CustomMapUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.LogUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.PayUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.overlay.AMapUtil;
import com.obneren.xiaopinbike.util.app.overlay.RideRouteOverlay;
import com.obneren.xiaopinbike.util.app.overlay.WalkRouteOverlay;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;
import com.obneren.xiaopinbike.widget.popup.NavigateSelectPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeInfoPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeReturnPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeTempParkPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the Bluetooth helper's result callback, the map's my-location
 * listener and the continuous location receiver, so callbacks from all four sources arrive on this
 * one object and share its fields.
 */
public class BicycleRidingFragment extends AppBaseFragment<BicycleRidingPresenter> implements BicycleRidingContract.View, BluetoothClientUtil.CallBack,
        AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface {
    private static final String TAG = BicycleRidingFragment.class.getSimpleName();
    //当前用户状态 1-待租（未租车） 3-临停 4-骑行中
    private static int mUserStatus = 1;
    /**
     * These status fields are static, so every instance of the fragment shares their values and
     * they outlive a recreated fragment within the process; refreshStatus rewrites them. mInLogin
     * is true only while a non-empty session string is stored.
     */
    private static boolean mInLogin = false;
    /**
     * Money code produced by setUserMoneyStatus and read through isUserNeedRecharge. The starting
     * value 6 maps to 3, the deposit-and-recharge prompt, until a refresh replaces it.
     */
    private static int mUserMoneyStatus = 6;
    /**
     * Filled from CommonUtils.getUserStatus. While it is -1, both the status-panel click and the
     * scan button return without doing anything.
     */
    private static int mUserDepositStatus = -1;
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    @BindView(R.id.ll_rent_scan)
    LinearLayout mLlRentScan;
    @BindView(R.id.tv_status_describe)
    TextView mTvStatusDescribe;
    @BindView(R.id.tv_action_status)
    TextView mTvActionStatus;
    @BindView(R.id.tv_kms)
    TextView mTvKms;
    @BindView(R.id.tv_fee)
    TextView mTvFee;
    @BindView(R.id.tv_rent_time)
    TextView mTvRentTime;
    @BindView(R.id.tv_bk_no)
    TextView mTvBkNo;
    @BindView(R.id.in_rent_layout)
    View mInRentLayout;
    @BindView(R.id.park_station_layout)
    View mParkStationLayout;
    @BindView(R.id.bk_station_layout)
    View mBkStationLayout;
    @BindView(R.id.bt_temp_lock)
    Button mBtTempLock;
    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    @BindView(R.id.main_state_layout)
    View mMainStateLayout;
    @BindView(R.id.im_rent_scan)
    ImageView mImRentScan;
    @BindView(R.id.progress_bar)
    DonutProgress mProgressBar;
    @BindView(R.id.ll_progress)
    LinearLayout mLlProgress;
    /**
     * Written by runnable and onComplete, which check it for null on each write.
     */
    @BindView(R.id.tv_unlock_progress)
    TextView mTvUnlockProgress;
    @BindView(R.id.ll_riding_info_layout)
    LinearLayout mLlRidingInfoLayout;
    @BindView(R.id.ll_rent_status_layout)
    LinearLayout mLlRentStatusLayout;
    // 停车的点位布局
    @BindView(R.id.ll_park_station_layout)
    LinearLayout mLlParkStationLayout;
    @BindView(R.id.tv_park_station)
    TextView mTvParkStation;
    @BindView(R.id.tv_park_station_address)
    TextView mTvParkStationAddress;
    @BindView(R.id.tv_park_free_pile_num)
    TextView mTvParkFreePileNum;
    @BindView(R.id.tv_park_station_distance)
    TextView mTvParkStationDistance;
    //骑行步行距离
    @BindView(R.id.tv_nav_distance)
    TextView mTvNavDistance;
    //借车点
    @BindView(R.id.ll_station_layout)
    LinearLayout mLlStationLayout;
    @BindView(R.id.tv_station_name)
    TextView mTvStationName;
    @BindView(R.id.tv_address_info)
    TextView mTvAddressInfo;
    @BindView(R.id.tv_bike_detail)
    TextView mTvBikeDetail;
    @BindView(R.id.tv_staue)
    TextView mTvStaue;
    @BindView(R.id.tv_bike_xuhang)
    TextView mTvBikeXuHang;
    @BindView(R.id.ll_site_detail)
    LinearLayout mLlSiteDetail;
    @BindView(R.id.tv_can_lend_num)
    TextView mTvCanLendNum;
    @BindView(R.id.tv_parking_lot_num)
    TextView mTvParkingLotNum;
    /**
     * Kept so that createMap and drawFence can build the map later, after the permission callback
     * runs, with the same saved state the view was created with.
     */
    private Bundle mSavedInstanceState;
    /**
     * Endpoints of the last route query, stored by startRoutePlanning and handed to the AMap or
     * Baidu navigation helper when the user picks an app in the navigation popup.
     */
    private LatLng mStartLatLng;
    private LatLng mEndLatLng;
    /**
     * Starts at INIT_PROGRESS and grows by mProgressGap on each one-second tick; SUCCESS_PROGRESS
     * marks a run whose success text is already shown.
     */
    private int progress;// 模拟开锁的进度
    /**
     * Address of the first located position. While it is empty, onMyLocationChange keeps asking
     * for an address, and the search screen receives it when opened.
     */
    private String mMyLocation = "";
    private UUID serviceUUID;
    private UUID readCharacterUUID;
    private UUID writeCharacterUUID;
    /**
     * Markers for the current bike or site list. Each one carries its bean via setObject, which
     * the click listener and the route callbacks read to tell bikes from sites.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    /**
     * At most one route overlay is kept: every path that draws a route first removes and nulls
     * both overlays. While either is non-null, camera moves leave the listed markers in place
     * instead of clearing them.
     */
    private WalkRouteOverlay mWalkRouteOverlay;
    private RideRouteOverlay mRideRouteOverlay;
    private AMap mAMap;
    // 中心点Marker
    private Marker mScreenMarker = null;
    // 搜索后的Marker
    private Marker mSearchMarker = null;
    //地图上被点击的Marker
    private Marker mClickedMarker = null;
    /**
     * Built in setAMapListeners and installed on the map each time a marker is selected; it
     * renders windowContent next to the selected marker.
     */
    private AMap.InfoWindowAdapter clickInfoWindowAdapter;
    /**
     * Set when a search result returns. The next site list then routes from the search marker to
     * its first site, and showMarker clears the flag right after.
     */
    private boolean isSearchBack = false;
    private RouteSearch mRouteSearch;
    /**
     * Latest device position from either the one-shot locator or the continuous one; used for the
     * location marker, the return request and the lock position reports.
     */
    private LatLng locationLatLng;
    //正在请求租车或者续租
    private boolean inRequestRentOrRelet = false;

    /**
     * Camera target that last triggered a reload; later camera moves within 200 m of it are
     * ignored. Marker-click routing also uses it as the start point.
     */
    private LatLng mFlagLatLng;


    /**
     * Continuous locator used while a rent is active; startLocation creates it once, and stop
     * releases it completely and sets it back to null.
     */
    private LocationUtil mLocationUtil;
    /**
     * Bike being rented or ridden, set by handleXiaoPinRent or from the cached rent, and sent with
     * every lock, unlock and return request.
     */
    private String mMopedNo = "";
    private PinBikeInfoPopup mPinBikeInfoPopup;
    private PinBikeTempParkPopup mPinBikeTempParkPopup;
    private CurrencyPopup currencyPopup;
    private boolean mInRentIcon = false;
    private Polygon polygon;
    /**
     * Distance and time text such as 823米・步行11分钟, written by the route callbacks and drawn by the
     * info-window adapter.
     */
    private String windowContent;
    /**
     * Route modes for startRoutePlanning: walking is chosen while mUserStatus is 1, riding for
     * every other status.
     */
    private static final int ROUTE_TYPE_WALK = 1;
    private static final int ROUTE_TYPE_RIDE = 2;
    private NavigateSelectPopup mNavigateSelectPopup;
    /**
     * Destination name for AMap navigation; it is set only in the XiaoPinSiteBean overload of
     * showRouteInfo.
     */
    private String mEndAddressName = "";
    /**
     * Return site stored by canReturnBike. ApplyReturnBicycle, and bluetoothLock for every command
     * other than "5", read its site number and name, so canReturnBike has to run first.
     */
    private CanReturnBikeBean mReturnBikeBean;
    private PinBikeReturnPopup mPinBikeReturnPopup;
    /**
     * Keeps the chronometer base from being reset on every user-info refresh during one ride;
     * initViews clears it when the user is back in status 1.
     */
    private boolean timeClockStarted = false;
    /**
     * When true, each continuous location fix re-plans the ride route from the location marker to
     * the first listed marker; resetRouteAndMarker turns it off.
     */
    private boolean isDaoHang = false;

    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    /**
     * Bound to the looper of the thread that constructs the fragment; runnable reposts itself on
     * it every second.
     */
    private Handler mHandler = new Handler();
    /**
     * Step added to progress on each tick, and also a signal: 4 is the default slow climb, values
     * above 4 (35 or 100) mean the server confirmed success, 1 to 3 mean failure, and 0 means the
     * run finishes on the next tick.
     */
    private int mProgressGap = 4;
    /**
     * Negative sentinel stored in progress once the success text is shown, so the following tick
     * completes instead of adding again.
     */
    private static final int SUCCESS_PROGRESS = -100;
    private static final int INIT_PROGRESS = 4;
    /**
     * True for a locking run, where the texts read 锁车; false for an unlocking run, where they read
     * 开锁. Set by createProgressText.
     */
    private boolean isOpen = false;
    private Disposable mDisposable;
    /**
     * District code from the one-shot locator, sent with site requests; a fix without a code keeps
     * the previous value.
     */
    private String adCode;
    @BindView(R.id.chronometer)
    Chronometer mChronometer;

    /**
     * True once the ride time has passed the free period; the tick listener writes the status
     * label only on the first tick past the limit.
     */
    private boolean isTimeArrive = false;
    @BindView(R.id.iv_main_service)
    ImageView mIvMainService;


    @BindView(R.id.tv_rent_num)
    TextView mTvRentNum;
    @BindView(R.id.tv_return_num)
    TextView mTvReturnNum;
    /**
     * Marker at locationLatLng that is shown while renting. showLocationMarker removes and re-adds
     * it, and navigation mode uses it as the route start.
     */
    private Marker loctionMarker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bicycle_riding;
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    public static BicycleRidingFragment newInstance() {
        return new BicycleRidingFragment();
    }

    /**
     * Injects through two Dagger components, one for rent and one for pay, each built with this
     * fragment as the view of its module.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerRentComponent.builder().appComponent(appComponent).rentModule(new RentModule(this)).build().inject(this);
        DaggerPayComponent.builder().appComponent(appComponent).payModule(new PayModule(this)).build().inject(this);
    }

    /**
     * initView has to run before initListeners, because the listeners are attached to the popups
     * that initView creates; in the other order the popup fields would still be null.
     */
    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        initMapView(savedInstanceState);
        initView();
        initListeners();
        EventBus.getDefault().register(this);
    }


    //初始化监听，和监听事件
    private void initListeners() {
        // Each tick compares the elapsed ride time with the free minutes from the cached charge
        // rule. With freeTime 5 the limit is 300000 ms: at 299 s the text asks for a fault return
        // within 5 minutes, and at 301 s it switches to the riding or parked label. Without a
        // charge rule a tick changes nothing.
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if (SPUtils.getUserInfo().getAllChargeRule() == null) {
                    return;
                }
                Integer freeTime = SPUtils.getUserInfo().getAllChargeRule().getFreeTime();
                if (SystemClock.elapsedRealtime() - mChronometer.getBase() > (freeTime * 60 * 1000)) {
                    // The isTimeArrive guard writes the label only on the first tick past the
                    // limit; refreshRidingInfoView rewrites it when the status changes.
                    if (!isTimeArrive) {
                        if (mUserStatus == 4) {
                            mTvStaue.setText("骑行中");
                            Log.e("test", "骑行中");
                        } else if (mUserStatus == 3) {
                            mTvStaue.setText("临停中");
                            Log.e("test", "临停中");
                        }
                    }
                    isTimeArrive = true;
                } else {
                    mTvStaue.setText("如有故障，请在" + freeTime + "分钟内还车");
                    isTimeArrive = false;
                }
            }
        });
        // Confirming the bike info popup asks the server whether this bike can be lent. A double
        // tap is dropped, and the answer arrives in canLendBicycle or canNotLendBicycle.
        mPinBikeInfoPopup.setClickListener((view, s, position) -> {
            //已经阅读
            switch (s) {
                case "useBike":
                    if (SystemUtil.isDoubleClick()) {
                        break;
                    }
                    mPresenter.canLendBicycle(new BicycleRentReq(SPUtils.getSession(), mMopedNo));
                    break;
            }
        });

        // Confirming temporary parking starts a locking progress run and asks the server whether
        // parking is allowed; pinBikeCanTempParkSuccess then opens the Bluetooth lock.
        mPinBikeTempParkPopup.setClickListener((view, s, position) -> {
            switch (s) {
                case "sure":
                    createProgressText(true);
                    mPresenter.pinBicycleCanTempPark(new SessionReq(SPUtils.getSession()));
                    break;
            }
        });

        // "i_know" turns navigation mode on and routes from the location marker to the first
        // listed marker; "sure" does nothing here.
        mPinBikeReturnPopup.setClickListener((view, s, position) -> {
            switch (s) {
                case "sure":
                    break;
                case "i_know":
                    //请求规划
                    isDaoHang = true;
                    if (mMarkerList.size() > 0) {
                        guihua(loctionMarker, mMarkerList.get(0));
                    }
                    break;
            }
        });
        // Hands the start and end of the last route to the chosen navigation app; only the AMap
        // helper also receives the destination address name.
        mNavigateSelectPopup.setClickListener((view, s, position) -> {
            switch (s) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "2");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 3);

                    break;
            }
        });
        //筛选
        mCheckTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching between bikes (unchecked) and sites (checked) reloads the markers
                // after the permission check. A search marker that is still on the map supplies
                // the center and is then removed. Otherwise the center marker and the route are
                // reset and the device position is used. The camera then recenters on that point.
                PermissionUtils.checkNormalPermission(mContext, BicycleRidingFragment.this, () -> {
                    LatLng locaLatLng;
                    if (null != mSearchMarker && !mSearchMarker.isRemoved()) {
                        locaLatLng = mSearchMarker.getPosition();
                        mSearchMarker.remove();
                    } else {
                        addCenterMarkerToMap();
                        resetRouteAndMarker();
                        locaLatLng = locationLatLng;
                    }
                    if (isChecked) {
                        mPresenter.getNearbyXiaoPinCXSite(locaLatLng, false, adCode);
                    } else {
                        mPresenter.getNearbyBicycle(locaLatLng);
                    }
                    adjustMapAngle(locaLatLng);
                });

            }
        });


    }

    //临时上锁
    private void ApplyReturnBicycle() {
        // Builds a return request from the cached rent id, the session and the site in
        // mReturnBikeBean, and sends it through pinBcycleReturnBlue. It runs directly for a parked
        // bike in canReturnBike and after Bluetooth result 7.
        PinBikeReturnReq returnReq = new PinBikeReturnReq();
        returnReq.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
        returnReq.setSessionId(SPUtils.getSession());
        returnReq.setSiteNo(mReturnBikeBean.getSiteNo());
        returnReq.setSiteName(mReturnBikeBean.getSiteName());
        mPresenter.pinBcycleReturnBlue(returnReq);

    }

    /**
     * Creates the four popups that initListeners attaches handlers to.
     */
    private void initView() {
        mPinBikeInfoPopup = new PinBikeInfoPopup(mContext);
        mPinBikeTempParkPopup = new PinBikeTempParkPopup(mContext);
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mPinBikeReturnPopup = new PinBikeReturnPopup(mContext);
    }

    /**
     * Each time the screen becomes visible, the route and the selection are cleared. With no
     * session, the logged-out views are drawn at once; otherwise the host activity reloads the
     * user info.
     */
    @Override
    protected void initOnSeeing() {
        super.initOnSeeing();
        Log.e(TAG, "initOnSeeing----" + "getUserInfo");
        resetRouteAndMarker();
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            refreshStatus();
        } else {
            getHostActivity().getUserInfo();
        }
    }

    /**
     * The map view's onCreate receives the saved state before any other map call, as the map
     * view's lifecycle requires.
     */
    private void initMapView(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    /**
     * The map is built only when the permission helper runs its callback, so mAMap can stay null
     * for a while; later map code either checks for it or builds it.
     */
    private void initAMap(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        PermissionUtils.checkNormalPermission(mContext, BicycleRidingFragment.this, () -> createMap());

    }

    /**
     * Builds the map and its listeners only once, but replaces the one-shot locator on every call.
     * An existing client is stopped and destroyed before a new one is made, so repeated calls from
     * the refresh button or a permission return leave a single client. If creating the client
     * throws, location is skipped.
     */
    private void createMap() {
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        //获取城市经纬度
        try {
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置为高精度定位模式
        mLocationOption = new AMapLocationClientOption();
        // Asks for one high-accuracy fix that includes address data; the result goes to
        // mLocationListener, which loads nearby bikes or sites.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);


        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * Public locator fields: createMap replaces them, and onDestroy stops and destroys the client.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * 定位监听 控制逻辑
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A fix with a non-zero error code is dropped. A good fix updates adCode when one is
            // present, forwards the location to the host activity, stores locationLatLng and loads
            // bikes or sites around it according to the tab.
            if (amapLocation.getErrorCode() != 0) {
                return;
            }
            if (!TextUtils.isEmpty(amapLocation.getAdCode())) {
                adCode = amapLocation.getAdCode();
            }
            getHostActivity().locationData(amapLocation);
            locationLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (!mCheckTab.isChecked()) {
                mPresenter.getNearbyBicycle(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
            } else {
                mPresenter.getNearbyXiaoPinCXSite(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), false, adCode);
            }
            LogUtil.e(amapLocation.getCity() + "-----" + amapLocation.getDistrict());
        }
    };

    /**
     * Registers every map listener; it is called right after the map is built in createMap or
     * drawFence.
     */
    private void setAMapListeners() {
        clickInfoWindowAdapter = new AMap.InfoWindowAdapter() {
            View infoWindow = null;

            @Override
            public View getInfoContents(Marker arg0) {
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                // The window view is inflated on first use and then reused and redrawn for every
                // marker.
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(mContext).inflate(R.layout.search_info_window, null);
                }
                render(marker, infoWindow);
                return infoWindow;
            }

            public void render(Marker marker, View view) {
                ImageView leftImageView = (ImageView) view.findViewById(R.id.left_icon);
                ImageView rightImageView = (ImageView) view.findViewById(R.id.right_icon);
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);

                // Both icons get the same drawable for the current tab, and only one of them is
                // made visible below.
                leftImageView.setImageResource(!mCheckTab.isChecked() ? R.drawable.xiaopin_bicycler_click : R.drawable.xiaopin_clicked);
                rightImageView.setImageResource(mCheckTab.isChecked() ? R.drawable.xiaopin_clicked : R.drawable.xiaopin_bicycler_click);

                if (!TextUtils.isEmpty(windowContent)) {
                    tvContent.setText(windowContent);
                }
                tvContent.setVisibility(View.VISIBLE);

                // When the marker lies east of the center marker (greater longitude), only the
                // right icon shows; otherwise only the left one. This matches the sign of the
                // horizontal window offset set when a marker is selected.
                if (mScreenMarker.getPosition().longitude < marker.getPosition().longitude) {
                    leftImageView.setVisibility(View.GONE);
                    rightImageView.setVisibility(View.VISIBLE);
                } else {
                    leftImageView.setVisibility(View.VISIBLE);
                    rightImageView.setVisibility(View.GONE);
                }

            }
        };
        mAMap.setOnMapLoadedListener(() -> addCenterMarkerToMap());
        // 定位变化的监听
        mAMap.setOnMyLocationChangeListener(this);
        // Markers without a bean, such as the center marker, are consumed with no effect. For a
        // bean marker, the old routes go and the previously selected marker gets its normal icon
        // back. The clicked marker gets the selected icon, a 70 dp window offset and a 500 ms grow
        // animation. A walk route (status 1) or a ride route is then requested. Returning true
        // stops the map's default click handling.
        mAMap.setOnMarkerClickListener(clickedMarker -> {
            //点击中心点mScreenMarker，会直接跳转这里，所以false点击无效
            if (clickedMarker.getObject() == null) {
                return true;
            }
            mScreenMarker.remove();
            if (mWalkRouteOverlay != null) {
                mWalkRouteOverlay.removeFromMap();// 删除上一次的步行路线
                mWalkRouteOverlay = null;
            }
            if (mRideRouteOverlay != null) {
                mRideRouteOverlay.removeFromMap();// 删除上一次的骑行路线
                mRideRouteOverlay = null;
            }
            if (mClickedMarker != null && mClickedMarker != clickedMarker) {
                mClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(!mCheckTab.isChecked() ? R.drawable.xiaopin_bicycler : R.drawable.xiaopin_site));
            }
            mClickedMarker = clickedMarker;
            mAMap.setInfoWindowAdapter(clickInfoWindowAdapter);
            mScreenMarker.hideInfoWindow();
            MarkerOptions options = new MarkerOptions();
            // 70 dp converted to pixels, so 210 at density 3. The offset is negative when the
            // marker lies east of the center marker and positive otherwise.
            int scale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, this.getResources().getDisplayMetrics());
            int xOffset = mScreenMarker.getPosition().longitude < mClickedMarker.getPosition().longitude ? -scale : scale;
            options.position(clickedMarker.getPosition()).setInfoWindowOffset(xOffset, 0).draggable(false).setFlat(true).infoWindowEnable(true);
            clickedMarker.setMarkerOptions(options);
            clickedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.home_index));
            clickedMarker.showInfoWindow();
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
            scaleAnimation.setDuration(500);// 动画持续时间
            scaleAnimation.setInterpolator(new LinearInterpolator()); // 设置插值器
            clickedMarker.setAnimation(scaleAnimation);
            clickedMarker.startAnimation();
            if (mUserStatus == 1) {
                startRoutePlanning(ROUTE_TYPE_WALK);
            } else {
                startRoutePlanning(ROUTE_TYPE_RIDE);
            }
            return true;
        });
        // Tapping an empty spot clears any route and selection and hides both site panels; the
        // scan entry comes back only for a user in status 1.
        mAMap.setOnMapClickListener(latLng -> {
            resetRouteAndMarker();
            mBkStationLayout.setVisibility(View.GONE);
            mParkStationLayout.setVisibility(View.GONE);
            if (mUserStatus == 1) {
                Log.e(TAG, "mUserStatus== Config.XiaoPinRentStatus.FOR_RENT---mLlRentScan=VISIBLE-");
                mLlRentScan.setVisibility(View.VISIBLE);
                mImRentScan.setVisibility(View.VISIBLE);
            }
        });
        // The first finished camera move only stores its target. A later move within 200 m of the
        // stored point is ignored, and a longer one stores the new target and reloads bikes or
        // sites there. When no route is drawn, the center marker jumps and the old markers are
        // cleared first, so a route on screen keeps its markers.
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng marketLatLng = cameraPosition.target.clone();
                if (mFlagLatLng != null) {
                    float distance = AMapUtils.calculateLineDistance(marketLatLng, mFlagLatLng);
                    if (distance <= 200) {
                        return;
                    } else {
                        mFlagLatLng = marketLatLng.clone();
                    }

                    if (mWalkRouteOverlay == null && mRideRouteOverlay == null) {
                        startJumpAnimation();
                        //清空上一次的,避免切换时候碰撞
                        for (Marker marker : mMarkerList) {
                            marker.remove();
                        }
                        mMarkerList.clear();
                    }
                    if (!mCheckTab.isChecked()) {
                        mPresenter.getNearbyBicycle(marketLatLng);
                    } else {
                        // Site requests from here pass true when the user is not in status 1,
                        // whereas the location listener and the tab switch always pass false.
                        mPresenter.getNearbyXiaoPinCXSite(marketLatLng, mUserStatus != 1, adCode);


                    }
                } else {
                    mFlagLatLng = marketLatLng.clone();
                }
            }
        });
    }

    /**
     * Returns the map to plain browsing. Navigation mode goes off, and a missing or removed center
     * marker is added again. Both route overlays are removed and both site panels hidden. The
     * selected marker's window is hidden and its normal icon restored, but mClickedMarker itself
     * is kept.
     */
    private void resetRouteAndMarker() {
        isDaoHang = false;
        // The camera is recentered only when the center marker had to be added again; an existing
        // center marker leaves the camera where it is.
        if (mScreenMarker != null && mScreenMarker.isRemoved()) {
            addCenterMarkerToMap();
            adjustMapAngle(mScreenMarker.getPosition());
        } else {
            if (mScreenMarker == null) {
                addCenterMarkerToMap();
                if (mScreenMarker != null) {
                    adjustMapAngle(mScreenMarker.getPosition());
                }
            }
        }

        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();// 删除上一次的步行路线
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();// 删除上一次的骑行路线
            mRideRouteOverlay = null;
        }
        mParkStationLayout.setVisibility(View.GONE);
        mBkStationLayout.setVisibility(View.GONE);
        //重置点击后的图标
        if (mClickedMarker != null) {
            mClickedMarker.hideInfoWindow();// 删除上一次的点选信息
            mClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(!mCheckTab.isChecked() ? R.drawable.xiaopin_bicycler : R.drawable.xiaopin_site));
        }
    }

    //只加载一个中点，不随着地图移动
    private void addCenterMarkerToMap() {
        // Does nothing until the map, its camera target and its projection exist. The marker is
        // pinned with setPositionByPixels to the screen pixel of the camera target, so it stays at
        // the screen center while the map pans; it is also unclickable and drawn on top.
        if (mAMap == null || mAMap.getCameraPosition() == null) {
            return;
        }
        LatLng curLatLng = mAMap.getCameraPosition().target;
        if (curLatLng == null || mAMap.getProjection() == null) {
            return;
        }
        Point screenPosition = mAMap.getProjection().toScreenLocation(curLatLng);
        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }
        mScreenMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).infoWindowEnable(true).icon(BitmapDescriptorFactory.fromResource(R.drawable.coordinates)));
        mScreenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        mScreenMarker.setClickable(false);
        mScreenMarker.setToTop();
    }

    /**
     * 添加一个标示点
     */
    private void addSearchMarker(LatLng latLng) {
        // Only one search marker exists, so the old one is removed first; unlike the center
        // marker, it is tied to a map position.
        if (null != mSearchMarker) {
            mSearchMarker.remove();
        }
        mSearchMarker = mAMap.addMarker(new MarkerOptions().position(latLng).setFlat(false).draggable(false).infoWindowEnable(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.home_index)));
    }

    /**
     * Replaces the center marker with one fixed at the camera's geographic target instead of
     * pinned to screen pixels.
     */
    private void retSetCenterMarker() {
        LatLng centerLatLng = mAMap.getCameraPosition().target;
        if (null != mScreenMarker) {
            mScreenMarker.remove();
        }
        mScreenMarker = mAMap.addMarker(new MarkerOptions().position(centerLatLng).setFlat(false).draggable(false).infoWindowEnable(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.coordinates)));

    }

    /**
     * 当前位置移动到屏幕中心地图视角
     */
    private void adjustMapAngle(LatLng latLng) {
        // A null point is ignored; otherwise the camera jumps without animation to the point at
        // zoom 15.
        if (latLng == null) {
            return;
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }


    /**
     * 屏幕中心marker 跳动
     */
    private void startJumpAnimation() {
        // Converts the marker to screen pixels, lifts y by 125 dp and converts back to coordinates
        // to get the jump target, then animates toward it over 600 ms.
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dp2px(mContext, 125);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            TranslateAnimation translateAnimation = new TranslateAnimation(target);
            // Maps time to the share of the move, going up and back down: 0 gives 0, 0.25 gives
            // 0.375, 0.5 gives 0.5, 0.75 gives 0.5 − √(0.25 × 0.75) ≈ 0.067, and 1 gives 0. The
            // marker therefore rises half of the 125 dp and lands where it started.
            Interpolator interpolator = input -> {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            };
            translateAnimation.setInterpolator(interpolator);
            //整个移动所需要的时间
            translateAnimation.setDuration(600);
            //设置动画
            mScreenMarker.setAnimation(translateAnimation);
            //开始动画
            mScreenMarker.startAnimation();

        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * 开始进行路线规划
     *
     * @param mode 类型步行，骑行
     */
    private void startRoutePlanning(int mode) {
        // Starts from mFlagLatLng, the camera target last stored by the camera listener, not from
        // the device position.
        startRoutePlanning(mode, mFlagLatLng);
    }

    /**
     * Clears the old overlays and records the start and the selected marker as the end for the
     * navigation popup. It then sends an asynchronous walk or ride query. The RouteSearch and its
     * listener are created once and reused. The callbacks read mClickedMarker when the result
     * arrives, so they draw against whichever marker is selected at that time.
     */
    private void startRoutePlanning(int mode, LatLng latLng) {
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();// 删除上一次的步行路线
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();// 删除上一次的骑行路线
            mRideRouteOverlay = null;
        }
        final LatLonPoint start = new LatLonPoint(latLng.latitude, latLng.longitude);
        final LatLonPoint end = new LatLonPoint(mClickedMarker.getPosition().latitude, mClickedMarker.getPosition().longitude);

        mStartLatLng = latLng.clone();
        mEndLatLng = new LatLng(end.getLatitude(), end.getLongitude());
        // If creating the search object throws, the request is dropped and mRouteSearch stays
        // null, so the next call tries again.
        if (mRouteSearch == null) {
            try {
                mRouteSearch = new RouteSearch(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mRouteSearch.setRouteSearchListener(new OnRouteSearchListenerAdapter() {
                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                    // The refresh-icon spin stops on any walk result, and 1000 is the only error
                    // code treated as success.
                    stopLocationAnimation();
                    if (errorCode == 1000) {
                        final WalkPath walkPath = walkRouteResult.getPaths().get(0);
                        mWalkRouteOverlay = new WalkRouteOverlay(mContext, mAMap, walkPath,
                                walkRouteResult.getStartPos(),
                                walkRouteResult.getTargetPos());
                        mWalkRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.main_moped_route_line_new));
                        mWalkRouteOverlay.addToMap();
                        mWalkRouteOverlay.zoomToSpan();

                        walkPath.getSteps();
                        float distance = walkPath.getDistance();
                        float duration = walkPath.getDuration();
                        //步行时间、距离
                        windowContent = (int) distance + "米・" + "步行" + ((int) duration / 60 + 1) + "分钟";
                        mClickedMarker.showInfoWindow();

                        // A bike marker asks the server for its charge rule, and
                        // getBicycleRuleInfoSuccess fills the panel later; a site marker fills the
                        // panel now with the route distance.
                        Object object = mClickedMarker.getObject();
                        if (object instanceof XiaoPinBikeBean) {
                            mPresenter.getBicycleRuleInfo(((XiaoPinBikeBean) object).getBicycleNo());
                        } else {
                            if (object instanceof XiaoPinSiteCXBean) {
                                showRouteInfo(distance, duration, (XiaoPinSiteCXBean) object, null);
                            } else {
                                showRouteInfo(distance, duration, null, null);
                            }
                        }
                    } else {
                        // The failure toast separates having no network from having no suitable
                        // route.
                        if (NetworkUtils.isNetworkAvailable(mContext)) {
                            ToastUtils.show(mContext, "未查询到合适步行路线");
                        } else {
                            ToastUtils.show(mContext, "网络异常，请检查网络设置");
                        }
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
                    // Unlike the walk callback, this one stops the spin only on success, and a
                    // missing or empty path list draws nothing.
                    if (errorCode == 1000) {
                        stopLocationAnimation();
                        if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                            if (rideRouteResult.getPaths().size() > 0) {
                                final RidePath ridePath = rideRouteResult.getPaths().get(0);
                                mRideRouteOverlay = new RideRouteOverlay(mContext, mAMap, ridePath, rideRouteResult.getStartPos(), rideRouteResult.getTargetPos());
                                mRideRouteOverlay.removeFromMap();
                                mRideRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.main_moped_route_line_new));
                                mRideRouteOverlay.addToMap();
                                mRideRouteOverlay.zoomToSpan();
                                float distance = ridePath.getDistance();
                                float duration = ridePath.getDuration();
                                //骑行时间、距离
                                windowContent = (int) distance + "米・" + "骑车" + ((int) duration / 60 + 1) + "分钟";
                                mClickedMarker.showInfoWindow();
                                Object object = mClickedMarker.getObject();
                                if (object instanceof XiaoPinBikeBean) {
                                    mPresenter.getBicycleRuleInfo(((XiaoPinBikeBean) object).getBicycleNo());
                                } else {
                                    if (object instanceof XiaoPinSiteCXBean) {
                                        showRouteInfo(distance, duration, (XiaoPinSiteCXBean) object, null);
                                    } else {
                                        showRouteInfo(distance, duration, null, null);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        if (mode == ROUTE_TYPE_WALK) {// 步行路线规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路线规划步行模式查询
        } else {// 骑行路线规划
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路线规划骑行模式查询
        }
    }

    /**
     * 步行路线信息显示
     */
    private void showRouteInfo(float distance, float duration, XiaoPinSiteBean xiaoPinSiteBean) {
        // In status 1, the lower station panel replaces the scan entry and shows the name,
        // address, distance, free piles and total minus free; for example, 20 total and 8 free
        // shows 12. Other statuses use the upper park panel with the name, address, 可停N辆 and
        // distance. Missing values show a blank.
        if (mUserStatus == 1) {
            mLlRentScan.setVisibility(View.GONE);
            mImRentScan.setVisibility(View.GONE);
            Log.e(TAG, "在下方展示 路线详情---mLlRentScan=GONE--");
            mBkStationLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(xiaoPinSiteBean.getDockSiteName()))
                mTvStationName.setText(xiaoPinSiteBean.getDockSiteName());
            else
                mTvStationName.setText(" ");
            if (xiaoPinSiteBean.getAddress() != null) {
                mTvAddressInfo.setText(xiaoPinSiteBean.getAddress());
                mEndAddressName = xiaoPinSiteBean.getAddress();
            } else {
                mTvAddressInfo.setText(" ");
            }

            // The cast drops the fractional metres before getFriendlyLength formats the distance.
            mTvNavDistance.setText(AMapUtil.getFriendlyLength((int) distance));
            if (xiaoPinSiteBean.getFreePileNum() != null) {
                mTvRentNum.setText(String.valueOf(xiaoPinSiteBean.getFreePileNum().toString()));
            } else {
                mTvRentNum.setText(" ");
            }

            if (xiaoPinSiteBean.getTotalPileNum() != null && xiaoPinSiteBean.getFreePileNum() != null) {
                mTvReturnNum.setText(String.valueOf(xiaoPinSiteBean.getTotalPileNum() - xiaoPinSiteBean.getFreePileNum()));
            } else {
                mTvReturnNum.setText(" ");
            }


        } else {
            Log.e(TAG, "都是骑行界面 都在上方展示");
            mParkStationLayout.setVisibility(View.VISIBLE);
            String stationName = TextUtils.isEmpty(xiaoPinSiteBean.getDockSiteName()) ? "" : xiaoPinSiteBean.getDockSiteName();
            mTvParkStation.setText(stationName);
            String address = xiaoPinSiteBean.getAddress() != null ? xiaoPinSiteBean.getAddress() : "";
            mTvParkStationAddress.setText(address);
            mTvParkFreePileNum.setText(String.format("可停%s辆", String.valueOf(xiaoPinSiteBean.getFreePileNum() != null ? xiaoPinSiteBean.getFreePileNum() : "")));
            mTvParkStationDistance.setText(AMapUtil.getFriendlyLength((int) distance));
        }
    }


    /**
     * 步行路线信息显示
     */
    private void showRouteInfo(float distance, float duration, XiaoPinSiteCXBean xiaoPinSiteBean, XiaoPinEnduranceMileageNewResp resp) {
        // With the bike tab (unchecked), the upper panel is filled from the charge-rule response
        // with the bike number and the first-charge text, but only while the selected marker's
        // window is showing. With the site tab, it shows the site name and number, the address,
        // the bikes on site and the free spaces.
        Log.e(TAG, "都是骑行界面 都在上方展示");
        mTvBikeXuHang.setVisibility(View.GONE);
        if (!mCheckTab.isChecked()) {
            if (mClickedMarker != null && mClickedMarker.isInfoWindowShown()) {
                mParkStationLayout.setVisibility(View.VISIBLE);
                mLlSiteDetail.setVisibility(View.GONE);
                mTvParkStationAddress.setVisibility(View.GONE);
                mTvBikeDetail.setVisibility(View.VISIBLE);
                A11ChargeRuleBean rule = resp.getChargeRule();
                String bicycleNo = "车辆编号" + resp.getBicycleNo();
                mTvParkStation.setText(bicycleNo);
                mTvBikeDetail.setText(rule.getFirstCharge() + "元前" + rule.getFirstTime() + "分钟 计费规则>");
            }

        } else {
            mParkStationLayout.setVisibility(View.VISIBLE);
            mTvBikeDetail.setVisibility(View.GONE);
            mTvParkStationAddress.setVisibility(View.VISIBLE);
            mLlSiteDetail.setVisibility(View.VISIBLE);
            // Name and number both present gives the name, a newline and the number; if only one
            // is present, that one is used; if neither is, the result is an empty string.
            String stationName = TextUtils.isEmpty(xiaoPinSiteBean.getDockSiteName()) ?
                    TextUtils.isEmpty(xiaoPinSiteBean.getDockSiteNo()) ? "" : xiaoPinSiteBean.getDockSiteNo() :
                    TextUtils.isEmpty(xiaoPinSiteBean.getDockSiteNo()) ? xiaoPinSiteBean.getDockSiteName() :
                            xiaoPinSiteBean.getDockSiteName() + "\n" + xiaoPinSiteBean.getDockSiteNo();
            mTvParkStation.setText(stationName);
            String address = xiaoPinSiteBean.getAddress() != null ? xiaoPinSiteBean.getAddress() : "";
            mTvParkStationAddress.setText(address);
            mTvCanLendNum.setText("" + xiaoPinSiteBean.getBikeNum());
            // Free spaces are total piles minus bikes on site, shown as 0 when not positive: 10
            // piles and 4 bikes shows 6, while 10 piles and 12 bikes shows 0.
            Integer freePileNum = xiaoPinSiteBean.getTotalPileNum() - xiaoPinSiteBean.getBikeNum();
            mTvParkingLotNum.setText(freePileNum > 0 ? "" + freePileNum : "0");
        }
    }

    /**
     * 刷新当前状态
     */
    public void refreshStatus() {
        // Rebuilds user state and views from the stored session and the cached UserInfo. With no
        // session, the user counts as logged out with status 1. With a session, the deposit, ride
        // and money status are recomputed. Status 1 stops the host's periodic user-info task and
        // continuous location, while an active rent whose moped type is 2 starts both. The marker
        // icons are then matched to the tab.
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            mInLogin = false;
            mUserStatus = 1;
            initViews(null);
        } else {
            mInLogin = true;
            UserInfo userInfo = SPUtils.getUserInfo();
            // If no cached UserInfo exists, the status fields and views stay as they were and only
            // the marker icons refresh.
            if (userInfo != null) {
                //用户验证需要的的状态，通过userInfo获取的信息判决
                mUserDepositStatus = CommonUtils.getUserStatus(userInfo);
                setUserStatus(userInfo);
                setUserMoneyStatus(userInfo);
                if (mUserStatus == 1) {
                    if (getHostActivity() != null) {
                        Log.e(TAG, "BicycleRidingFragment--意图取消定时任务");
                        getHostActivity().stopUserInfoIntervalTask(false);
                        stop();
                    }
                } else {
                    // getMopedRent() is non-null here, because setUserStatus sets status 1
                    // whenever the rent is null.
                    if (userInfo.getMopedRent().getMopedType() == 2) {
                        if (getHostActivity() != null) {
                            Log.e(TAG, "BicycleRidingFragment--开始定时任务");
                            getHostActivity().startUserInfoIntervalTask();
                            startLocation();
                        }
                    }
                }
                initViews(userInfo);
            }
        }
        refreshMarkerIcon();
    }

    /**
     * Creates the continuous locator once and starts it; its fixes arrive in locationData.
     */
    private void startLocation() {
        if (mLocationUtil == null) {
            mLocationUtil = new LocationUtil(mContext, this, false, 5000);
        }
        mLocationUtil.startLocation();
    }

    /**
     * Stops, destroys and drops the continuous locator, so the next startLocation builds a fresh
     * one.
     */
    private void stop() {
        Log.e(TAG, "停止定位服务");
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            mLocationUtil = null;
        }
    }

    /**
     * Each continuous fix re-adds the location marker, which is shown only for a logged-in user
     * outside status 1. In navigation mode with a ride route on screen, every fix re-plans the
     * route from the location marker to the first listed marker.
     */
    @Override
    public void locationData(AMapLocation location) {
        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        LogUtil.w("连续定位" + location.getLatitude() + "，" + location.getLongitude());
        showLocationMarker(mInLogin && mUserStatus != 1);
        if (isDaoHang) {
            if (mRideRouteOverlay != null) {
                if (mMarkerList.size() > 0) {
                    guihua(loctionMarker, mMarkerList.get(0));

                }
            }
        }

    }

    /**
     * 状态设置
     *
     * @param info
     */
    private void setUserMoneyStatus(UserInfo info) {
        // Reduces certification, unpaid rent, credit status, deposit and balance to one code for
        // isUserNeedRecharge. Example: a certified user with no unpaid rent, no credit status, a
        // deposit of 99 and a balance of -2 gets 4, which maps to the recharge prompt. Where an
        // account exists but its balance entry is null, the previous code is kept.
        if (!SPUtils.getCertificationState()) {//第一个条件,未认证
            mUserMoneyStatus = 0;
            return;
        }
        if (info != null) {//第二个条件,已认证
            // An unpaid rent (pay status 1) takes priority over every deposit and balance check.
            if (info.getMopedRent() != null && info.getMopedRent().getPayStatus() == 1) {
                mUserMoneyStatus = 7;//未支付
                return;
            }
            // With a credit status, 0 falls back to the deposit and balance checks, 1 depends on
            // the balance alone, and 2 counts as ready; any other value leaves the code unchanged.
            if (info.getZhimaStatus() != null) {//阶段1
                int zhimaStatus = info.getZhimaStatus();
                if (zhimaStatus == 0) {//芝麻信用未免押
                    if (info.getForegift() != null && info.getForegift() > 0.0f) {//已缴押金
                        if (info.getAccouns() != null) {
                            if (info.getAccouns().get余额() != null) {
                                if (info.getAccouns().get余额().getBalance() >= 0.0d) {
                                    mUserMoneyStatus = 3;
                                } else {
                                    mUserMoneyStatus = 4;
                                }
                            }
                        } else {
                            mUserMoneyStatus = 3;
                        }
                    } else {//未支付押金
                        if (info.getAccouns() != null) {
                            if (info.getAccouns().get余额() != null) {
                                if (info.getAccouns().get余额().getBalance() >= 0.0d) {
                                    mUserMoneyStatus = 5;
                                } else {//押金和余额均为欠账
                                    mUserMoneyStatus = 6;
                                }
                            }
                        } else {//押金和余额均为欠账
                            mUserMoneyStatus = 6;
                        }
                    }
                } else if (zhimaStatus == 1) {//芝麻信用认证
                    if (info.getAccouns() != null) {
                        if (info.getAccouns().get余额() != null) {
                            if (info.getAccouns().get余额().getBalance() >= 0.0d) {
                                mUserMoneyStatus = 2;
                            } else {
                                mUserMoneyStatus = 1;
                            }
                        }
                    } else {
                        mUserMoneyStatus = 1;
                    }
                } else if (zhimaStatus == 2) {//芝麻信用分不使用押金
                    mUserMoneyStatus = 3;
                }
            } else if (info.getForegift() != null && info.getForegift() > 0.0f) {//已缴纳押金
                if (info.getAccouns() != null) {
                    if (info.getAccouns().get余额() != null) {
                        if (info.getAccouns().get余额().getBalance() >= 0.0d) {
                            mUserMoneyStatus = 3;
                        } else {
                            mUserMoneyStatus = 4;
                        }
                    }
                } else {
                    mUserMoneyStatus = 3;
                }
            } else {//未支付押金
                if (info.getAccouns() != null) {
                    if (info.getAccouns().get余额() != null) {
                        if (info.getAccouns().get余额().getBalance() >= 0.0d) {
                            mUserMoneyStatus = 5;
                        } else {//押金和余额均为欠账
                            mUserMoneyStatus = 6;
                        }
                    }
                } else {//押金和余额均为欠账
                    mUserMoneyStatus = 6;
                }
            }
        }
    }

    /**
     * 初始化当前用户状态，确定当前用户模式
     */
    private void setUserStatus(UserInfo info) {
        // Copies moped statuses 3, 4, 5 and 7 into mUserStatus; no rent, no status or any other
        // value gives 1.
        Integer mopedStatus = info.getMopedStatus();
        if (info.getMopedRent() == null) {
            mUserStatus = 1;
            return;
        }
        if (mopedStatus == null) {
            mUserStatus = 1;
            return;
        }
        switch (mopedStatus) {
            case 3://临停
                mUserStatus = 3;
                break;
            case 4://骑行中
                mUserStatus = 4;
                break;
            case 5:
                mUserStatus = 5;
                break;
            case 7:
                mUserStatus = 7;
                break;
            default://除以上状态外均按待租处理
                mUserStatus = 1;
                break;
        }
    }

    /**
     * Logged-out users and status 1 get browse mode: the tab is visible, with no in-rent panel and
     * no location marker. For status 1, the scan entry returns only if the lower station panel is
     * closed. Other statuses show the in-rent panel, hide the tab and fill the ride data. Checking
     * the hidden tab fires its listener only if it was unchecked, which switches the map to sites.
     * The status panel is refreshed last in every case.
     */
    private void initViews(UserInfo userInfo) {
        if (!mInLogin) {
            mInRentLayout.setVisibility(View.GONE);
            mCheckTab.setVisibility(View.VISIBLE);
            showLocationMarker(false);
            mParkStationLayout.setVisibility(View.GONE);
            mLlRentScan.setVisibility(View.VISIBLE);
            mImRentScan.setVisibility(View.VISIBLE);
            Log.e(TAG, "没有登录---mLlRentScan=VISIBLE---");
        } else {
            if (mUserStatus == 1) {
                mInRentLayout.setVisibility(View.GONE);
                resetRouteAndMarker();
                mParkStationLayout.setVisibility(View.GONE);
                mCheckTab.setVisibility(View.VISIBLE);
                showLocationMarker(false);
                if (mBkStationLayout.getVisibility() == View.GONE) {
                    mLlRentScan.setVisibility(View.VISIBLE);
                    mImRentScan.setVisibility(View.VISIBLE);
                }
                timeClockStarted = false;
            } else {
                mInRentLayout.setVisibility(View.VISIBLE);
                mCheckTab.setVisibility(View.GONE);
                mCheckTab.setChecked(true);
                showLocationMarker(true);
                mBtReturnBike.setEnabled(true);
                if (userInfo != null) {
                    refreshRidingInfoView(userInfo);
                }
            }
        }
        refreshStatusLayoutView();
    }

    /**
     * Always removes the old location marker. When show is true, it builds the map if needed and
     * adds a marker at locationLatLng.
     */
    private void showLocationMarker(boolean show) {
        if (loctionMarker != null) {
            loctionMarker.remove();
        }
        if (show) {
            if (mAMap == null) {
                createMap();
            }
            loctionMarker = mAMap.addMarker(new MarkerOptions().position(locationLatLng).setFlat(false).draggable(false).infoWindowEnable(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.home_index)));

        }
    }

    /**
     * 根据用户状态隐藏和显示
     */
    private void refreshStatusLayoutView() {
        // Picks the status panel's text and action from the login state and isUserNeedRecharge:
        // login, deposit-free, recharge, deposit plus recharge, certify or pay. A ready user in
        // status 1 gets no panel unless a rent or unlock request is running, and every other
        // status hides the panel and the scan entry.
        Log.e(TAG, "mMainStateLayout显示--");
        mMainStateLayout.setVisibility(View.VISIBLE);
        mMainStateLayout.setEnabled(true);
        if (!mInLogin) {
            mLlProgress.setVisibility(View.GONE);
            mTvStatusDescribe.setVisibility(View.VISIBLE);
            mTvActionStatus.setVisibility(View.VISIBLE);
            mTvStatusDescribe.setText("您尚未登录，请登录后享受服务");
            mTvActionStatus.setText("登录");
        } else {
            if (mUserStatus == 1) {
                if (isUserNeedRecharge() == 1) {
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvStatusDescribe.setText("缴纳押金/芝麻信用免押金后才可以用车");
                    mTvActionStatus.setText("免押");
                } else if (isUserNeedRecharge() == 2) {
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvStatusDescribe.setText("您的余额不足，需要先充值余额");
                    mTvActionStatus.setText("充值");
                } else if (isUserNeedRecharge() == 3) {
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvStatusDescribe.setText("缴纳押金充值余额后才可用车");
                    mTvActionStatus.setText("充值");
                } else if (isUserNeedRecharge() == -1) {
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setText("请您先认证");
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvActionStatus.setText("去认证");
                } else if (isUserNeedRecharge() == 4) {
                    mLlProgress.setVisibility(View.GONE);
                    mTvStatusDescribe.setText("您有未结束的订单");
                    mTvStatusDescribe.setVisibility(View.VISIBLE);
                    mTvActionStatus.setVisibility(View.VISIBLE);
                    mTvActionStatus.setText("去支付");
                } else {
                    if (!inRequestRentOrRelet) {
                        //不显示
                        mMainStateLayout.setVisibility(View.GONE);
                        Log.e(TAG, "mMainStateLayout隐藏---");
                    }


                }
            } else {
                Log.e(TAG, "mUserStatus=" + mUserStatus);
                Log.e(TAG, "这里是非待租状态，将mMainStateLayout和mLlRentScan隐藏------");
                //不显示
                mMainStateLayout.setVisibility(View.GONE);
                mLlRentScan.setVisibility(View.GONE);
                mImRentScan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化行程中布局各个值和布局状态
     */
    private void refreshRidingInfoView(UserInfo info) {
        // Fills the in-ride panel with distance and fee from the upload service, the bike number
        // and the elapsed time, then sets the buttons by status. Status 4 offers a temporary lock
        // and 3 offers an unlock. Any other status shows a disabled fault button. Return is
        // enabled in all three cases.
        mBtTempLock.setEnabled(true);
        mBtReturnBike.setEnabled(false);
        refreshServiceData();
        if (info.getMopedRent() != null && info.getMopedRent().getMopedNo() != null) {
            mTvBkNo.setText(String.format("NO.%s", info.getMopedRent().getMopedNo()));
            mMopedNo = info.getMopedRent().getMopedNo();
        }
        if (info.getMopedRent().getStartTime() != null) {
            // The chronometer base is set once per ride from server time minus start time, clamped
            // at 0. For example, now = 1,000,000 ms and start = 400,000 ms gives 600,000, so the
            // chronometer starts at 10:00.
            if (!timeClockStarted) {
                long startTime = 0;
                //服务器的当前时间 - 用户的起始时间，服务器时间早于起始时间时按0计
                if (SPUtils.getUserInfo().getNowDate() < info.getMopedRent().getStartTime()) {
                    startTime = 0;
                } else {
                    startTime = SPUtils.getUserInfo().getNowDate() - info.getMopedRent().getStartTime();
                }
                mChronometer.setBase(SystemClock.elapsedRealtime() - startTime);
                mChronometer.start();
                timeClockStarted = true;
            }
            // The text view takes the same server difference on every refresh, while the
            // chronometer keeps counting locally between refreshes.
            mTvRentTime.setText(DateUtils.millisecondToTime((SPUtils.getUserInfo().getNowDate() - info.getMopedRent().getStartTime())));
        } else {
            // Without a start time, the chronometer counts from zero and the text shows 00:00.
            if (!timeClockStarted) {
                mChronometer.setBase(SystemClock.elapsedRealtime());
                mChronometer.start();
                timeClockStarted = true;
            }
            mTvRentTime.setText("00:00");
        }
        if (mUserStatus == 4) {
            if (isTimeArrive) {
                mTvStaue.setText("骑行中");

            }
            mBtTempLock.setText("临时锁车");
            mBtReturnBike.setEnabled(true);

        } else {
            if (mUserStatus == 3) {
                if (isTimeArrive) {
                    mTvStaue.setText("临停中");
                }
                mBtTempLock.setText("解锁");
                mBtReturnBike.setEnabled(true);
            } else {
                mBtTempLock.setText("车辆故障");
                mBtReturnBike.setEnabled(true);
                mBtTempLock.setEnabled(false);
            }
        }
    }


    /**
     * 行程中服务数据
     */
    public void refreshServiceData() {
        // Reads the fee text and the distance held as static values on the upload service, with
        // the distance shown to one decimal.
        mTvFee.setText(XPLocationUploadService.spentMoneyStr);
        mTvKms.setText(DigitalUtils.double2StringKeep1(XPLocationUploadService.getNowRidingDistance()));
    }

    // 按里程和分钟计算当前费用
    private String getNowFee(int distance, double pricePerKm, long startTime, double pricePerMinute) {
        // Minutes are whole minutes since startTime, and distance is in metres. Example: 2500 m at
        // 1.2 per km plus 10.7 minutes, truncated to 10, at 0.1 per minute gives 3.0 + 1.0 = 4.0,
        // formatted by double2StringKeep2.
        double minutes = (int) ((System.currentTimeMillis() - startTime) / 60000L);
        return DigitalUtils.double2StringKeep2(distance * pricePerKm / 1000.0 + minutes * pricePerMinute);
    }

    // 根据资金状态判断需要的操作：-1 未认证，0 可用车，1 需免押，2 需充值，3 需缴押金充值，4 待支付
    private int isUserNeedRecharge() {
        // Codes 2 and 3 are the only ready states; an unknown code falls back to 3, the same as
        // code 6.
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
            case 6:
                return 3;
            case 7:
                return 4;
            default:
                return 3;
        }
    }

    /**
     * All bound views share this handler, and a double tap is dropped before any branch runs.
     */
    @OnClick({R.id.tv_bike_detail, R.id.jump_to_map, R.id.iv_refresh_map, R.id.tv_rent_scan, R.id.main_state_layout
            , R.id.bt_temp_lock, R.id.bt_return_bike, R.id.iv_main_service, R.id.iv_main_search})
    public void onViewClicked(View view) {
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bike_detail:
                H5Activity.actionStart(mContext, 8);
                break;
            // The service icon only sends logged-out users to login; with a session, it does
            // nothing here.
            case R.id.iv_main_service:
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    LoginActivity.actionStart(mContext);
                    return;
                }
                break;
            case R.id.iv_main_search:
                SearchActivity.actionStart(mContext, mMyLocation, this);
                break;
            case R.id.jump_to_map:
                mNavigateSelectPopup.showPopupWindow();
                break;
            // After the permission check, the map and the one-shot locator are rebuilt; then
            // resetLocation recenters the map and reloads the user info.
            case R.id.iv_refresh_map:
                PermissionUtils.checkNormalPermission(mContext, BicycleRidingFragment.this, () -> {
                    createMap();
                    resetLocation();
                });
                break;
            case R.id.tv_rent_scan:
                rentScan();
                break;
            // Applies the same gates as scanning, in order: login, certification, deposit status
            // and unpaid bill. Users with money status 2 or 3 stay on this screen, and all others
            // go to the wallet.
            case R.id.main_state_layout:
                if (!mInLogin) {
                    LoginActivity.actionStart(mContext);
                    return;
                }
                if (!SPUtils.getCertificationState()) {
                    NameAuthenticateActivity.actionStart(mContext);
                    return;
                }
                if (mUserDepositStatus == -1) return;
                if (mUserMoneyStatus == 7) {
                    showPayPopup(SPUtils.getUserInfo().getMopedRent());
                    return;
                }
                if (mUserMoneyStatus != 2 && mUserMoneyStatus != 3) {
                    MyWalletActivity.actionStart(mContext);
                }
                break;

            //  切换为临时锁车状态
            case R.id.bt_temp_lock:
                // While riding, the button asks to confirm parking; while parked, it unlocks. In
                // any other status it does nothing.
                if (mUserStatus == 4) {
                    mPinBikeTempParkPopup.showPopupWindow();
                } else if (mUserStatus == 3) {
                    if (!TextUtils.isEmpty(mMopedNo)) {
                        handleMopedReletOrder(mMopedNo);
                    }
                }
                break;
            //  小品车还车，先调用接口再换界面
            case R.id.bt_return_bike:
                // The return button stays disabled until a reply arrives. canNotReturnBike,
                // sendPinBikeReturnFailure, sendPinBikeRentFailure and network errors 3 and 7
                // enable it again.
                mBtReturnBike.setEnabled(false);
                mPresenter.canReturnBicycle(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                break;
            default:
                break;
        }
    }

    //有待支付订单时弹窗提示去支付
    private boolean toBePaid() {
        // With an unpaid rent, the pay prompt shows and true stops the caller. The popup is built
        // once and reused, and its confirm opens the bill of the cached rent.
        if (mUserMoneyStatus == 7) {
            if (currencyPopup == null) {
                currencyPopup = new CurrencyPopup(mContext);
                currencyPopup.setmBtCancel(R.string.pay_cancle).setmBtSure(R.string.pay_sure).setmTvTitle(R.string.pay_title)
                        .setmTvInfo(R.string.pay_info).setClickListener(new OnClickListener<String>() {
                    @Override
                    public void onClick(View view, String s, int position) {
                        switch (s) {
                            case "sure":
                                UserInfo userInfo = SPUtils.getUserInfo();
                                showPayPopup(userInfo.getMopedRent());
                                currencyPopup.dismiss();
                                break;
                        }
                    }
                });
            }
            currencyPopup.showPopupWindow();
            return true;
        } else {
            return false;
        }
    }

    //小品车还车
    private void requestReturnBike(CanReturnBikeBean bean) {
        // Same request as ApplyReturnBicycle, but it takes the site from the given bean and sends
        // it through pinBcycleReturn.
        PinBikeReturnReq returnReq = new PinBikeReturnReq();
        returnReq.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
        returnReq.setSessionId(SPUtils.getSession());
        returnReq.setSiteNo(bean.getSiteNo());
        returnReq.setSiteName(bean.getSiteName());
        mPresenter.pinBcycleReturn(returnReq);
    }

    /**
     * 点击定位一次
     */
    private void resetLocation() {
        // Clears the routes and reloads the user info. When the map knows the device position, it
        // recenters there, zooms in and back out for 500 ms each, and spins the refresh icon until
        // a location fix or a walk result stops it.
        Log.e(TAG, "点击定位按钮---");
        resetRouteAndMarker();
        getHostActivity().getUserInfo();
        if (mAMap != null && mAMap.getMyLocation() != null) {
            adjustMapAngle(new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude()));
            mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 500, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 500, null);
                }

                @Override
                public void onCancel() {

                }
            });
            startLocationAnimation();
        }
    }

    /**
     * Gates scanning in order: session, certification (a dialog), deposit status -1 (silent),
     * unpaid rent (pay prompt). Money status 2 or 3 then opens the scanner after the camera
     * permission; any other status shows a toast and opens the wallet. The scan result comes back
     * as request 14 in onActivityResult.
     */
    private void rentScan() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
            ToastUtils.show(mContext, "请先登录");
            return;
        }
        if (!SPUtils.getCertificationState()) {//判断是否未认证
            authenticateWarning();
            return;
        }
        if (mUserDepositStatus == -1) return;
        if (toBePaid()) return;
        if (mUserMoneyStatus == 3 || mUserMoneyStatus == 2) {
            PermissionUtils.checkCameraPermission(mContext, () -> ScanUnLockActivity.actionStart(mContext, "扫码租车", this, false));
        } else {
            ToastUtils.show(mContext, "请充值后使用");
            MyWalletActivity.actionStart(mContext);
        }
    }

    /**
     * 去实名认证弹窗
     */
    private void authenticateWarning() {
        new AlertDialog.Builder(mContext).setTitle("温馨提示").setMessage("根据国家要求，完善实名认证才可用车").setPositiveButton("去完善", (dialog, which) -> {
            NameAuthenticateActivity.actionStart(mContext);
        }).setNegativeButton("取消", null).create().show();
    }

    /**
     * Casts the host to MainActivity; callers other than refreshStatus use the result without a
     * null check, so they rely on the fragment being attached to that activity.
     */
    private MainActivity getHostActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Disables the refresh icon and spins it once a second with no end; stopLocationAnimation
     * enables it and clears the spin.
     */
    private void startLocationAnimation() {
        mIvRefreshMap.setEnabled(false);
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 设置动画的持续时间
        rotate.setDuration(1000);
        // 设置动画重复的次数
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        // 给imageview加载动画
        mIvRefreshMap.startAnimation(rotate);
    }

    /**
     * Stops the spin half a second later and checks the view again, because it may be null by
     * then.
     */
    private void stopLocationAnimation() {
        if (mIvRefreshMap != null) {
            mIvRefreshMap.postDelayed(() -> {
                if (mIvRefreshMap != null) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 500);

        }
    }


    /**
     * Replaces every listed marker with site markers that carry their XiaoPinSiteBean.
     */
    @Override
    public void getNearbyMopedSiteSuccess(LatLng latLng, List<XiaoPinSiteBean> xiaoPinSiteBeans, boolean isRefresh) {
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        mMarkerList.clear();
        for (XiaoPinSiteBean xpb : xiaoPinSiteBeans) {
            MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaopin_site));
            options.position(new LatLng(xpb.getLatitude(), xpb.getLongitude())).draggable(false).setFlat(true).infoWindowEnable(false);
            Marker marker = mAMap.addMarker(options);
            marker.setObject(xpb);
            mMarkerList.add(marker);
        }
    }

    //地图切换时刷新图标
    private void refreshMarkerIcon() {
        // Resets every listed marker to the tab's normal icon: the bike icon when unchecked, the
        // site icon when checked.
        if (mMarkerList.size() > 0) {
            for (Marker marker : mMarkerList) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(!mCheckTab.isChecked() ? R.drawable.xiaopin_bicycler : R.drawable.xiaopin_site));
            }
        }
    }

    @Override
    public void getNearbyMopedSiteFailure(String xiaoPinSiteBeans, boolean isRefresh) {
        ToastUtils.show(mContext, xiaoPinSiteBeans);
    }

    /**
     * Site results and bike results both go through showMarker, each with the other list null, so
     * one reply replaces the markers of the other kind.
     */
    @Override
    public void getNearbyMopedAllSiteSuccess(LatLng latLng, List<XiaoPinSiteCXBean> xiaoPinSiteBean, boolean isRefresh) {
        showMarker(xiaoPinSiteBean, null);
    }

    /**
     * Clears all markers, then adds sites and bikes with their beans attached. After a search
     * return, the first site becomes the route end from the search marker. Any site list clears
     * isSearchBack, whether or not it contained sites.
     */
    private void showMarker(List<XiaoPinSiteCXBean> xiaoPinSiteBean, List<XiaoPinBikeBean> xiaoPinBikeBean) {
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        mMarkerList.clear();
        if (xiaoPinSiteBean != null) {
            for (XiaoPinSiteCXBean xpb : xiaoPinSiteBean) {
                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaopin_site));
                options.position(new LatLng(xpb.getLatitude(), xpb.getLongitude())).draggable(false).setFlat(true).infoWindowEnable(false);
                Marker marker = mAMap.addMarker(options);
                marker.setObject(xpb);
                mMarkerList.add(marker);
            }
            if (isSearchBack && mMarkerList.size() > 0) {
                // The first site is passed as the route end.
                guihua(mSearchMarker, mMarkerList.get(0));
            }
            isSearchBack = false;
        }
        if (xiaoPinBikeBean != null) {
            for (XiaoPinBikeBean xpb : xiaoPinBikeBean) {
                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaopin_bicycler));
                options.position(new LatLng(xpb.getLatitude(), xpb.getLongitude())).draggable(false).setFlat(true).infoWindowEnable(false);
                Marker marker = mAMap.addMarker(options);
                marker.setObject(xpb);
                mMarkerList.add(marker);
            }
        }
    }


    /**
     * Routes from the center marker to the given marker.
     */
    private void guihua(Marker marker) {
        guihua(mScreenMarker, marker);
    }

    /**
     * 适当层级最佳视角，途径车辆规划路线
     *
     * @param target 位置
     * @param endPos 最近聚合点，最佳车辆聚合点
     */
    private boolean guihua(Marker target, Marker endPos) {
        // Selects endPos as a marker click would and plans a route from target's position. It
        // returns true early when endPos has no bean or target is null. The walk or ride mode
        // follows mUserStatus, and the search marker is removed after the query is sent.
        if (endPos == null || endPos.getObject() == null) {
            return true;
        }
        if (target == null) {
            return true;
        }
        mScreenMarker.remove();
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();// 删除上一次的步行路线
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();// 删除上一次的骑行路线
            mRideRouteOverlay = null;
        }
        if (mClickedMarker != null && mClickedMarker != endPos) {
            mClickedMarker.setIcon(BitmapDescriptorFactory.fromResource(!mCheckTab.isChecked() ? R.drawable.xiaopin_bicycler : R.drawable.xiaopin_site));
        }
        mClickedMarker = endPos;
        mAMap.setInfoWindowAdapter(clickInfoWindowAdapter);
        mScreenMarker.hideInfoWindow();
        MarkerOptions options = new MarkerOptions();
        int scale = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, this.getResources().getDisplayMetrics());
        int xOffset = mScreenMarker.getPosition().longitude < mClickedMarker.getPosition().longitude ? -scale : scale;
        options.position(endPos.getPosition()).setInfoWindowOffset(xOffset, 0).draggable(false).setFlat(true).infoWindowEnable(true);
        endPos.setMarkerOptions(options);
        endPos.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.home_index));
        endPos.showInfoWindow();
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
        scaleAnimation.setDuration(500);// 动画持续时间
        scaleAnimation.setInterpolator(new LinearInterpolator()); // 设置插值器
        endPos.setAnimation(scaleAnimation);
        endPos.startAnimation();
        // The start point is read from target here, before the search marker is removed at the
        // end.
        LatLng latLng = new LatLng(target.getPosition().latitude, target.getPosition().longitude);
        ToastUtils.show(mContext, "已为您规划最近停车点路线");
        if (mUserStatus == 1) {
            startRoutePlanning(ROUTE_TYPE_WALK, latLng);
        } else {
            startRoutePlanning(ROUTE_TYPE_RIDE, latLng);
        }
        if (mSearchMarker != null) {
            mSearchMarker.remove();
        }
        return true;
    }

    @Override
    public void getNearbyMopedAllSiteFailure(String xiaoPinSiteBeans, boolean isRefresh) {
        ToastUtils.show(mContext, xiaoPinSiteBeans);
    }

    @Override
    public void getNearbyMopedBikeSuccess(LatLng latLng, List<XiaoPinBikeBean> xiaoPinBikeBean) {
        showMarker(null, xiaoPinBikeBean);
    }

    @Override
    public void getNearbyMopedBikeFailure(String xiaoPinBikeBean) {
    }


    /**
     * Step 35 tells the running progress that the rent succeeded; the user info is reloaded as
     * well.
     */
    @Override
    public void sendPinBikeRentSuccess() {
        setProgressGap(35);
        getHostActivity().getUserInfo();
    }

    /**
     * Step 3 makes the next tick show the failure text, and the run completes one tick later; the
     * return button is enabled again.
     */
    @Override
    public void sendPinBikeRentFailure(String message) {
        ToastUtils.show(mContext, message);
        mPinBikeReturnPopup.refreshPinBikeReturnStatus();
        mBtReturnBike.setEnabled(true);
        mProgressGap = 3;
    }

    /**
     * After a return, only a parked bike (status 3) sends the lock report with command 4.
     */
    @Override
    public void sendPinBikeReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        mPinBikeReturnPopup.dismiss();
        //还车
        if (mUserStatus == 3) {//临停
            bluetoothLock("4");

        }
    }

    /**
     * Reports the lock position and sends the lock-close request with the cached rent id and lock
     * MAC. Command "5" sends empty site fields, and any other command reads the site number and
     * name from mReturnBikeBean.
     */
    private void bluetoothLock(String cmd) {
        mPresenter.lockUploadRight(2, 2, mMopedNo, String.valueOf(locationLatLng.longitude), String.valueOf(locationLatLng.latitude));
        mPresenter.bluetoothClose(new BluetoothCloseReq(SPUtils.getSession(), SPUtils.getUserInfo().getMopedRent().getId() + "", SPUtils.getUserInfo().getLockMac(), cmd, cmd.equals("5") ? "" : mReturnBikeBean.getSiteNo(), cmd.equals("5") ? "" : mReturnBikeBean.getSiteName()));
    }

    /**
     * 账单详情显示-租车页面
     *
     * @param rent 租车账单详情
     */
    private void showPayPopup(MopedRentBean rent) {
        // Opens the trip detail screen for the given rent; the unpaid-rent prompts and both wallet
        // pay callbacks end here.
        TravelRouteInfoActivity.actionStart(mContext, rent);
        return;
    }


    @Override
    public void sendPinBikeReturnFailure(String message) {
        mPinBikeReturnPopup.dismiss();
        ToastUtils.show(mContext, message);
        mBtReturnBike.setEnabled(true);
    }

    //临停解锁成功
    @Override
    public void pinBikeTempParkUnlockSuccess() {
        // Step 100 lets the next tick show success, and clearing the request flag lets
        // refreshStatusLayoutView hide the panel.
        mProgressGap = 100;
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBikeTempParkUnlockFailure(String message) {
        ToastUtils.show(mContext, message);
        mProgressGap = 3;
    }

    @Override
    public void pinBikeApplyTempParkSuccess() {
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBikeApplyTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * Success and failure both dismiss the warning and reload the user info; only failure also
     * shows a toast.
     */
    @Override
    public void bluetoothCloseSuccess() {
        CommonUtils.dimssWarnning();
        mPinBikeReturnPopup.dismiss();
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothCloseFailure(String message) {
        CommonUtils.dimssWarnning();
        ToastUtils.show(mContext, message);
        getHostActivity().getUserInfo();
    }

    //可以临停时连接蓝牙锁
    @Override
    public void pinBikeCanTempParkSuccess() {
        // Starts the Bluetooth lock check with the cached lock MAC and bike number. Its codes
        // return through result, and a search starts once Bluetooth reports that it is on.
        BluetoothClientUtil.getInstance().setContext(mContext).setContext(mContext).check(true, SPUtils.getUserInfo().getLockMac(), mMopedNo, null, this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                }
            }
        });
    }

    @Override
    public void pinBikeCanTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void myWalletPaySuccess(MopedRentBean rentBean) {
        showPayPopup(rentBean);
    }

    @Override
    public void myWalletpayFailure(MopedRentBean rentBean) {
        showPayPopup(rentBean);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Any fix stops the refresh spin. While no address is known, each fix that has extras asks
        // for its address. The callback recenters through resetLocation and stores the address, so
        // the lookups stop once a non-empty address arrives.
        if (location != null) {
            if (!mIvRefreshMap.isEnabled()) {
                stopLocationAnimation();
            }
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                int locationType = bundle.getInt("locationType");

                if (TextUtils.isEmpty(mMyLocation)) {
                    LocationUtil.requireLocationByLatLng(mContext, new LatLng(location.getLatitude(), location.getLongitude()), address -> {
                        resetLocation();
                        mMyLocation = address;
                    });
                }
            }
        } else {
            Log.e("amap", "定位失败");
        }
    }

    /**
     * The map view needs its host's onResume, onPause, onSaveInstanceState and onDestroy, which
     * these overrides forward.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * The progress runnable is removed first, so no tick touches views during teardown. The
     * one-shot locator is stopped and destroyed, and the map view is destroyed after the
     * superclass.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(runnable);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Request 18 only logs, and 77 re-runs the permission check and map build, whatever the
     * result. With RESULT_OK, 15 reopens the scanned bike, 7 places a search marker, checks the
     * site tab and routes on the next site list, and 14 passes the upper-cased scanned number to
     * the host activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        if (requestCode == 77) {
            PermissionUtils.checkNormalPermission(mContext, BicycleRidingFragment.this, () -> createMap());
        }
        Log.e(TAG, "onActivityResult----resultCode=" + requestCode + ";resultCode=" + resultCode + ";data==null=" + (data == null));
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 15://续租
                    if (data != null) {
                        String terminalNo = data.getStringExtra("terminalNo");
                        if (!TextUtils.isEmpty(terminalNo)) {
                            handleMopedReletOrder(terminalNo);
                        }
                    }
                    break;
                case 7://搜索
                    if (data != null) {
                        // Missing coordinates default to 0.
                        double latitude = data.getDoubleExtra("latitude", 0);
                        double longitude = data.getDoubleExtra("longitude", 0);
                        addSearchMarker(new LatLng(latitude, longitude));
                        Log.e(TAG, "搜索回调");
                        mCheckTab.setChecked(true);
                        isSearchBack = true;
                        adjustMapAngle(new LatLng(latitude, longitude));
                    }

                    break;
                case 14:
                    if (data != null) {
                        String terminalNo = data.getStringExtra("terminalNo");
                        if (!TextUtils.isEmpty(terminalNo)) {
                            Log.e(TAG, "TerminalNo=" + terminalNo);
                            // 根据扫码码 -判断车辆类型
                            getHostActivity().chooseBikeType(terminalNo.toUpperCase());
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }

    private void sendRentRequest() {
    }

    /**
     * 续租
     */
    private void handleMopedReletOrder(String terminalNo) {
        // Starts the unlock progress at the default step, marks a request as running and asks the
        // server whether the bike may be reopened; canBicycleOpenTempParkBlue continues over
        // Bluetooth.
        mProgressGap = 4;
        showProgressView(false);
        inRequestRentOrRelet = true;
        mPresenter.canBicycleOpenTempParkBlue(new BicycleRentReq(SPUtils.getSession(), terminalNo));
    }

    /**
     * 租借--初始化操作
     *
     * @param terminalNo 车辆num
     */
    public void handleXiaoPinRent(String terminalNo) {
        // Stores the bike number and shows the info popup; the rent goes on only when the user
        // confirms it with the useBike click.
        mMopedNo = terminalNo;
        mPinBikeInfoPopup.setBikeNo(mMopedNo);
        mPinBikeInfoPopup.setType(2, "用完车辆需要把车辆放在指定停车点，\n否则将持续计费");
        mPinBikeInfoPopup.showPopupWindow();
    }

    /**
     * Turns the status panel into a non-clickable progress display at 0% and starts the one-second
     * updates; isRent only changes the log line.
     */
    private void showProgressView(boolean isRent) {
        if (isRent) {
            Log.e(TAG, "显示租车时progress----");
        } else {
            Log.e(TAG, "显示续租车时progress----");
        }
        mMainStateLayout.setVisibility(View.VISIBLE);
        mMainStateLayout.setEnabled(false);
        mTvStatusDescribe.setVisibility(View.GONE);
        mTvActionStatus.setVisibility(View.GONE);
        mLlProgress.setVisibility(View.VISIBLE);
        mLlRentScan.setVisibility(View.GONE);
        mImRentScan.setVisibility(View.GONE);
        Log.e(TAG, "showProgressView--mLlRentScan=GONE----");
        mTvUnlockProgress.setText("开锁中(0%)");
        createProgressText();
    }

    /**
     * Starts an unlocking run.
     */
    private void createProgressText() {
        createProgressText(false);
    }

    /**
     * The flag is stored in isOpen even though the parameter is isClose. When it is true, the
     * texts read as locking (锁车); otherwise they read as unlocking (开锁). progress restarts at
     * INIT_PROGRESS each time, and the first run is posted one second later.
     */
    private void createProgressText(boolean isClose) {
        isOpen = isClose;
        progress = INIT_PROGRESS;
        mHandler.postDelayed(runnable, 1000);
    }

    /**
     * Reposts itself first, so it keeps ticking until onComplete removes it. With the default step
     * 4, progress goes 8, 12 … and the run completes at 100 after 24 ticks. A step above 4 shows
     * 开锁成功 once progress reaches 100 (40 + 35 = 75, then 110) and completes on the next tick. A
     * step of 1 to 3 shows a failure text and sets 0, and the run completes on the next tick.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
            if (mProgressGap > 0 && mProgressGap < INIT_PROGRESS) {
                mProgressGap = 0;
                if (mTvUnlockProgress != null) {
                    mTvUnlockProgress.setText(isOpen ? "锁车失败" : "开锁失败");
                }
            } else {
                if (mProgressGap == 0) {
                    onComplete();
                } else if (progress == SUCCESS_PROGRESS) {
                    onComplete();
                } else {
                    progress += mProgressGap;
                    if (progress >= 100 && mProgressGap > INIT_PROGRESS) {
                        progress = SUCCESS_PROGRESS;
                        if (mTvUnlockProgress != null) {
                            mTvUnlockProgress.setText("开锁成功(100%)");
                        }
                    } else if (progress >= 100 && mProgressGap == INIT_PROGRESS) {
                        onComplete();
                    } else {
                        if (progress != SUCCESS_PROGRESS && mTvUnlockProgress != null) {
                            mTvUnlockProgress.setText(String.format(isOpen ? "锁车中(%d%%)" : "开锁中(%d%%)", progress));
                        }
                    }
                }

            }
        }
    };

    /**
     * 模拟开锁成功
     */
    public void onComplete() {
        // Stops the ticks, clears the request flag and hides the status panel. A success step
        // (above 4) shows 100%, switches to the in-ride layout, shows the location marker and
        // starts the host's periodic user-info task. Any other step only reloads the user info.
        // The step goes back to 4 at the end.
        mHandler.removeCallbacks(runnable);
        inRequestRentOrRelet = false;
        mMainStateLayout.setVisibility(View.GONE);
        Log.e(TAG, "onComplete()---mMainStateLayout隐藏");
        if (mProgressGap > 4) {
            mProgressBar.setProgress(100);
            if (mTvUnlockProgress != null) {
                mTvUnlockProgress.setText(String.format(isOpen ? "锁车中(%d%%)" : "开锁中(%d%%)", 100));
            }
            mInRentLayout.setVisibility(View.VISIBLE);
            mCheckTab.setVisibility(View.GONE);
            mCheckTab.setChecked(true);
            showLocationMarker(true);
            mLlRentScan.setVisibility(View.GONE);
            mImRentScan.setVisibility(View.GONE);
            getHostActivity().startUserInfoIntervalTask();
        } else {
            getHostActivity().getUserInfo();
        }
        closeRxTask();
    }

    /**
     * Disposes mDisposable when it is set and restores the default step 4 for the next run.
     */
    private void closeRxTask() {
        if (mDisposable != null)
            mDisposable.dispose();
        mProgressGap = 4;
    }

    /**
     * Public setter for the step; the values keep the meanings described at mProgressGap.
     */
    public void setProgressGap(int progressGap) {
        mProgressGap = progressGap;
    }

    /**
     * Dismisses the return popup and shows a toast. Error types 2 and 3 set step 1, so a running
     * progress shows failure; types 3 and 7 enable the return button again.
     */
    @Override
    public void showNetWorkError(int i, String message) {
        super.showNetWorkError(i, message);
        mPinBikeReturnPopup.dismiss();

        switch (i) {
            case 3:
                mBtReturnBike.setEnabled(true);
                mProgressGap = 1;
                break;
            case 2:
                mProgressGap = 1;
                break;
            case 7:
                mBtReturnBike.setEnabled(true);
                break;
        }
        ToastUtils.show(mContext, message);
    }

    /**
     * 蓝牙接口调用--处理结果
     *
     * @param i 状态
     */
    @Override
    public void result(int i) {
        // Maps the Bluetooth helper's codes to the next step. Code 5 confirms the reopen and
        // reports the rent. Codes 3 and 6 close the rent with commands "5" and "4". Code 7 sends
        // the parked-return request, 4 applies for temporary parking, and 2 and 8 disconnect.
        switch (i) {
            //筛选非法蓝牙锁，报错提示
            case 2:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                ToastUtils.show(mContext, "开锁失败！");
                break;
            //蓝牙门锁--开锁--租车成功
            case 5:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                //发送开锁成功--上报定位
                mPresenter.bicycleOpenTempParkBlueSuccess(new BicycleRentReq(SPUtils.getSession(), mMopedNo));
                mPresenter.uploadRightRent(2, mMopedNo);
                break;
            //蓝牙手机端锁车--还车
            case 6:
                bluetoothLock("4");
                getHostActivity().getUserInfo();
                break;
            //蓝牙门锁--锁车--还车
            case 3:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                bluetoothLock("5");
                break;
            //蓝牙门锁--临时停车上锁
            case 7:
                mPinBikeReturnPopup.dismiss();
                ApplyReturnBicycle();
                break;
            case 4:
                //申请临时停车，成功发请求
                mPresenter.pinBicycleApplyTempParkBlue(new SessionReq(SPUtils.getSession()));
                break;
            case 8://关闭蓝牙
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                break;
        }
    }

    /**
     * Stores the return site first. A parked bike then returns directly, while any other status
     * locks over Bluetooth, which reports back through result.
     */
    @Override
    public void canReturnBike(CanReturnBikeBean resps) {
        mReturnBikeBean = resps;
        //临停--直接申请还车
        //非临停--先蓝牙锁车，再还车
        if (mUserStatus == 3) {
            ApplyReturnBicycle();
        } else {
            BluetoothClientUtil.getInstance().setContext(mContext).check(SPUtils.getUserInfo().getLockMac(), mMopedNo, null, this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                    }
                }
            });
        }
    }

    /**
     * 不能还车时弹窗显示原因
     *
     * @param message 弹窗内容
     */
    @Override
    public void canNotReturnBike(String message) {
        // Enables the return button again and shows the reason in the return popup, whose "i_know"
        // choice starts navigation to the first listed marker.
        mBtReturnBike.setEnabled(true);
        mPinBikeReturnPopup.setPinBikeReturnStatus(false, message);
        mPinBikeReturnPopup.showPopupWindow();
    }

    /**
     * Starts the lock check with the lock number and password from the reply, but only when
     * Bluetooth is not already open; no result callback is passed here.
     */
    @Override
    public void canLendBicycle(BicycleCanLendResp canLendBike) {
        if (!BluetoothClientUtil.getInstance().setContext(mContext).isOpen()) {
            BluetoothClientUtil.getInstance().setContext(mContext).check(canLendBike.getLockNo(), mMopedNo, canLendBike.getLockPassword(), null, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                }
            });
        }
    }

    @Override
    public void canNotLendBicycle(String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * Connects to the lock with the number and password from the reply; code 5 in result confirms
     * the unlock.
     */
    @Override
    public void canBicycleOpenTempParkBlue(BicycleCanLendResp canLendBike) {
        // 创建蓝牙连接
        BluetoothClientUtil.getInstance().setContext(mContext).check(true, canLendBike.getLockNo(), mMopedNo, canLendBike.getLockPassword(), this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                }
            }
        });
    }

    @Override
    public void canNotBicycleOpenTempParkBlue(String message) {

    }

    /**
     * Same effect as pinBikeTempParkUnlockSuccess: step 100, the request flag cleared and the user
     * info reloaded.
     */
    @Override
    public void bicycleOpenTempParkBlueSuccess() {
        mProgressGap = 100;
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    /**
     * Step 3 makes the running progress show failure.
     */
    @Override
    public void bicycleOpenTempParkBlueFailure(String message) {
        ToastUtils.show(mContext, message);
        mProgressGap = 3;
    }

    /**
     * 绘制多边形
     */
    public void drawFence(List<FenceResp> sqlARSlat) {
        // Replaces the previous fence with a polygon through the given points, in list order. The
        // stroke width is 8 and the fill alpha is 25 of 255, about 10% opacity. The map is built
        // here if needed, without the location setup that createMap adds.
        if (null != polygon) {
            polygon.remove();
        }

        // 绘制一个几何多边形
        PolygonOptions options = new PolygonOptions();
        for (FenceResp sp : sqlARSlat) {
            options.add(new LatLng(sp.getGpsLatitude(), sp.getGpsLongitude()));
        }
        //设置边框和填充颜色
        options.strokeWidth(8).strokeColor(Color.argb(255, 71, 135, 244))
                .fillColor(Color.argb(25, 71, 135, 244));
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        polygon = mAMap.addPolygon(options);
    }

    /**
     * Hands the returned URL to the pay helper's aLiPay with the host activity.
     */
    @Override
    public void getDepositAuthenticateUrlSuccess(String url) {
        PayUtils.aLiPay(getActivity(), url);
    }

    @Override
    public void getDepositAuthenticateUrlFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * Ignores the reply unless the bike tab is active and the selected marker's window is still
     * open, so a reply that arrives after the user moves on does not fill the panel.
     */
    @Override
    public void getBicycleRuleInfoSuccess(XiaoPinEnduranceMileageNewResp respBean) {
        if (!mCheckTab.isChecked()) {
            if (mClickedMarker != null && mClickedMarker.isInfoWindowShown()) {
                showRouteInfo(0, 0, null, respBean);
            }
        }
    }

    @Override
    public void getBicycleRuleInfoFailure(String message) {
        ToastUtils.show(mContext, message);
    }
}
