/*
 * Runs the main rent-and-ride map screen. It gets a one-shot position from an AMap location client
 * and loads nearby stations (tab checked) or single bikes (tab unchecked) as markers. Tapping a
 * marker plans a walk or ride route to it. Rent, temporary-park, unlock and return requests go to
 * the presenter or to the Bluetooth helpers, and their results come back through the contract and
 * callback methods. The static fields mUserStatus, mInLogin and mUserMoneyStatus are set by
 * refreshStatus from the cached user info, and almost every layout, icon and button decision reads
 * them. Unlock and lock progress is shown by a self-reposting runnable whose behaviour depends on
 * mProgressGap. onInitFragment must create the popups before their listeners are attached, and the
 * map listeners can only be set once mAMap exists.
 */
package com.obneren.xiaopinbike.feature.rent.business.easyriding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.garterex.right_core.subscriber.LoadingPopup;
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
import com.obneren.xiaopinbike.data.rent.bean.BluetoothReturnBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.Imei;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeRentReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeReturnReq;
import com.obneren.xiaopinbike.data.rent.bean.PinBikeTempParkUnlockReq;
import com.obneren.xiaopinbike.data.rent.bean.RFIDStateBean;
import com.obneren.xiaopinbike.data.rent.bean.SiteFenceBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.deblocking.DeblockingActivity;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnActivity;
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
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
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
import com.obneren.xiaopinbike.widget.BannerViewPager;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;
import com.obneren.xiaopinbike.widget.popup.NavigateSelectPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeDispatchReturnPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeInfoPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikePhotoReturnPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeReturnPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeTempParkPopup;
import com.obneren.xiaopinbike.widget.popup.ReturnLoadingPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 轻松骑行
 */

public class EasyRidingFragment extends AppBaseFragment<EasyRidingPresenter> implements EasyRidingContract.View, BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface,BikeBluetoothClientUtil.CallBack {
    /**
     * Log tag used throughout, plus the two route-type codes that startRoutePlanning checks to
     * choose a walk query or a ride query.
     */
    private static final String TAG = EasyRidingFragment.class.getSimpleName();
    private static final int ROUTE_TYPE_WALK = 1;
    private static final int ROUTE_TYPE_RIDE = 2;
    /**
     * Usage state shared by every instance because it is static. 1 means no active rent.
     * setUserStatus copies 3, 4, 5 or 7 from the rent's status. Marker clicks, route type, icons
     * and layouts all branch on this value.
     */
    private static int mUserStatus = 1;

    /**
     * ButterKnife fills these fields from the inflated layout. mCheckTab switches the whole screen
     * between station mode (checked) and single-bike mode (unchecked), and the listeners, icon
     * builder and route panels all read it.
     */
    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    @BindView(R.id.bt_temp_lock)
    Button mBtTempLock;
    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    @BindView(R.id.tv_park_free_pile_num)
    TextView mTvParkFreePileNum;
    @BindView(R.id.tv_bk_no)
    TextView mTvBkNo;
    @BindView(R.id.tv_staue)
    TextView mTvStaue;
    @BindView(R.id.tv_fee)
    TextView mTvFee;
    @BindView(R.id.tv_kms)
    TextView mTvKms;
    @BindView(R.id.tv_rent_time)
    TextView mTvRentTime;
    /**
     * Ring progress for unlock and lock, advanced by the progress runnable and forced to 100 by
     * onComplete on success.
     */
    @BindView(R.id.progress_bar)
    DonutProgress mProgressBar;
    @BindView(R.id.tv_unlock_progress)
    TextView mTvUnlockProgress;
    @BindView(R.id.tv_parking_lot_num)
    TextView mTvParkingLotNum;
    @BindView(R.id.tv_bike_xuhang)
    TextView mTvBikeXuHang;
    @BindView(R.id.tv_can_lend_num)
    TextView mTvCanLendNum;
    @BindView(R.id.tv_bike_detail)
    TextView mTvBikeDetail;
    @BindView(R.id.im_rent_scan)
    ImageView mImRentScan;
    @BindView(R.id.banner_view_pager)
    BannerViewPager mBannerViewPager;
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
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
    @BindView(R.id.ll_riding_info_layout)
    LinearLayout mLlRidingInfoLayout;
    @BindView(R.id.bk_station_layout)
    View mBkStationLayout;
    @BindView(R.id.ll_station_layout)
    LinearLayout mLlStationLayout;
    @BindView(R.id.tv_park_station_address)
    TextView mTvParkStationAddress;
    @BindView(R.id.tv_park_station)
    TextView mTvParkStation;
    @BindView(R.id.tv_park_station_distance)
    TextView mTvParkStationDistance;
    @BindView(R.id.park_station_layout)
    View mParkStationLayout;
    @BindView(R.id.in_rent_layout)
    View mInRentLayout;
    @BindView(R.id.main_state_layout)
    View mMainStateLayout;
    @BindView(R.id.ll_park_station_layout)
    LinearLayout mLlParkStationLayout;
    /**
     * Counts ride time. refreshRidingInfoView sets its base from server timestamps once per rent,
     * and its tick listener swaps the status text when the free period ends.
     */
    @BindView(R.id.chronometer)
    Chronometer mChronometer;
    @BindView(R.id.tv_status_describe)
    TextView mTvStatusDescribe;
    @BindView(R.id.ll_site_detail)
    LinearLayout mLlSiteDetail;
    @BindView(R.id.tv_action_status)
    TextView mTvActionStatus;
    @BindView(R.id.ll_progress)
    LinearLayout mLlProgress;
    @BindView(R.id.ll_rent_status_layout)
    LinearLayout mLlRentStatusLayout;

    /**
     * Null until createMap, drawListFence or drawFence builds it. Most map helpers dereference it
     * without a check, so they must run after one of those.
     */
    private AMap mAMap;
    private RouteSearch mRouteSearch;
    /**
     * Distance-and-time text built when a route result arrives. getViewIcon draws it onto the
     * selected marker's enlarged icon.
     */
    private String windowContent;
    /**
     * Kept so that createMap can build the map later, after the permission check, with the same
     * saved state that onCreate received.
     */
    private Bundle mSavedInstanceState;

    /**
     * Pin that stays at the map centre (mScreenMarker), the marker from a search result
     * (mSearchMarker), the selected station or bike (mClickedMarker), and the user's position
     * shown while renting (loctionMarker).
     */
    private Marker mScreenMarker = null;
    private Marker mSearchMarker = null;
    private Marker mClickedMarker = null;
    private Marker loctionMarker;
    /**
     * Set when the search screen returns a point. It stops initOnSeeing from re-centering, and
     * showMarker consumes it to route from the search marker to the first site.
     */
    private boolean isSearchBack = false;
    /**
     * Last point used for a nearby query. getSiteList reloads from it.
     */
    private LatLng mSiteLatLng;
    /**
     * Start and end of the last planned route, handed to the external navigation choices. They
     * stay null until startRoutePlanning has run once.
     */
    private LatLng mEndLatLng;
    private LatLng locationLatLng;
    private LatLng mStartLatLng;
    /**
     * True while an unlock request is running, so that refreshStatusLayoutView keeps the top
     * progress banner visible instead of hiding it.
     */
    private boolean inRequestRentOrRelet = false;

    /**
     * Camera target that last triggered a reload. Camera moves within 200 m of it are ignored.
     */
    private LatLng mFlagLatLng;
    /**
     * Address text for the current position. It is filled once by reverse geocoding in
     * onMyLocationChange and passed to the search screen.
     */
    private String mMyLocation = "";
    /**
     * Every station or bike marker currently on the map, each carrying its bean as the marker
     * object. showMarker rebuilds the list, and the guihua callers take its first entry.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    private WalkRouteOverlay mWalkRouteOverlay;
    private RideRouteOverlay mRideRouteOverlay;
    private NavigateSelectPopup mNavigateSelectPopup;
    /**
     * Number of the bike being rented or ridden, used by rent, return, unlock and Bluetooth
     * requests.
     */
    private String mMopedNo = "";
    private String mEndAddressName = "";
    private PinBikeInfoPopup mPinBikeInfoPopup;
    private PinBikeTempParkPopup mPinBikeTempParkPopup;
    private PinBikeReturnPopup mPinBikeReturnPopup;
    private PinBikeDispatchReturnPopup mPinBikeDispatchReturnPopup;
    private CurrencyPopup currencyPopup;
    private boolean mInRentIcon = false;
    /**
     * Guards the chronometer so that it is started only once per rent. initViews clears it when no
     * rent is active.
     */
    private boolean timeClockStarted = false;
    /**
     * Login flag, money status code (see isUserNeedRecharge) and deposit status. A deposit status
     * of -1 makes the scan button and the banner click stop early.
     */
    private static boolean mInLogin = false;
    private static int mUserMoneyStatus = 6;
    private static int mUserDepositStatus = -1;
    /**
     * Navigation mode. While it is true and a ride route is drawn, every location fix in
     * locationData re-plans the route from the user's marker.
     */
    private boolean isDaoHang = false;
    private boolean isResfeshMap = false;
    /**
     * Operator of the bike in the info popup. 0 means no charge rule has been loaded, so the price
     * link does nothing.
     */
    private long mPinBikeInfoOperatorId = 0L;
    /**
     * Whether the chronometer has passed the free period. It keeps the tick listener from
     * rewriting the status text every second.
     */
    private boolean isTimeArrive = false;
    /**
     * One-shot high-accuracy location client. createMap rebuilds it on each call, and
     * mLocationListener receives its result.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;

    /**
     * Repeating location source, created with a 5000 interval only while a rent is active and
     * destroyed by stop.
     */
    private LocationUtil mLocationUtil;
    private ReturnLoadingPopup returnLoadingPopup;
    private LoadingPopup loadingPopup;
    /**
     * Return site returned by a can-return check. The return requests and bluetoothLock read its
     * site number and name, so those calls need one of the can-return callbacks to have run first.
     */
    private CanReturnBikeBean mReturnBikeBean;
    /**
     * Region code from the last fix, used to ask the host activity for that region's fence.
     */
    private String adCode;
    private boolean isBluetoothReturn = false;


    /**
     * Handles the one-shot fix from createMap. It forwards the fix to the host, and on success it
     * stores the position and loads stations or bikes around it according to the tab.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Fence reload runs on every fix that carries a region code, even before the error
            // check below.
            if (!TextUtils.isEmpty(amapLocation.getAdCode())) {
                adCode = amapLocation.getAdCode();
                getHostActivity().getFence(adCode);
            }

            // The host gets the fix even when it failed, so it can react to errors itself.
            getHostActivity().locationData(amapLocation);
            // A non-zero error code means no usable coordinates, so positions and markers are left
            // unchanged.
            if (amapLocation.getErrorCode() != 0) {
                return;
            }
            locationLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            mSiteLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            // The false argument matches the idle-user query. Riding users reload stations through
            // the camera listener instead.
            if (mCheckTab.isChecked()) {
                mPresenter.getNearbyXiaoPinCXSite(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), false);
            } else {
                mPresenter.getNearBicycleMopedList(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), false);
            }
            LogUtil.e(amapLocation.getCity() + "-----" + amapLocation.getDistrict());
        }
    };
    /**
     * Built lazily by showCanNotReturn the first time photo return is offered.
     */
    private PinBikePhotoReturnPopup pinBikePhotoReturnPopup;
    /**
     * RFID and lock state parsed from a Bluetooth "can return" reply (flag 3).
     * bluetoothReturnSuccess later reads the total miles from it, so a flag 3 reply must arrive
     * before the lock-close reply.
     */
    private RFIDStateBean rfidStateBean;
    /**
     * Set when the user accepts a return outside the allowed area. The lock-close calls and the
     * Bluetooth return request then send dispatch status "1".
     */
    boolean isDispatch = false;

    /**
     * 重复租车
     */
    private long isLend = 0;

    /**
     * Shared adapter that shows the fixed search hint window above the centre pin. It is
     * re-applied each time the centre pin's window is shown.
     */
    private AMap.InfoWindowAdapter screenInfoWindowAdapter;

    public static EasyRidingFragment newInstance() {
        return new EasyRidingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_riding;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Both the rent component and the pay component inject into this same fragment, so
        // presenter fields from either module are filled.
        DaggerRentComponent
                .builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // Order matters: the map view must receive onCreate first, initView creates the popups,
        // and initListeners then attaches click handlers to those popups.
        initMapView(savedInstanceState);
        initView();
        initListeners();
    }

    private void initListeners() {
        // Compares elapsed chronometer time with the free period from the charge rule. For
        // example, freeTime 5 gives 300000 ms. Before that point the status reads "return within 5
        // minutes if faulty". After it, the status is set once to riding (status 4) or parked
        // (status 3).
        mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                if(SPUtils.getUserInfo()!=null&&SPUtils.getUserInfo().getAllChargeRule()!=null) {
                    Integer freeTime = SPUtils.getUserInfo().getAllChargeRule().getFreeTime();
                    if (SystemClock.elapsedRealtime() - mChronometer.getBase() > (freeTime * 60 * 1000)) {
                        // isTimeArrive makes the riding or parked text be written only on the
                        // first tick past the limit. refreshRidingInfoView rewrites it on later
                        // refreshes.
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
            }
        });

        // Info popup actions. "useBike" goes to a lendability check for bicycles, which needs the
        // current position, or to sendRentRequest for other bikes. "initiatePrice" fetches the
        // operator's pricing questions.
        mPinBikeInfoPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "useBike":
                    if (SystemUtil.isBicycle(mMopedNo)) {
                        if (locationLatLng == null) {
                            ToastUtils.show(mContext, "正在定位，请稍后再试");
                            // Re-enables the button the popup disabled, so the user can retry once
                            // a fix arrives.
                            mPinBikeInfoPopup.useBikeEnable(true);
                            break;
                        }
                        mPresenter.canLendBicycle(new BicycleRentReq(SPUtils.getSession(), mMopedNo, String.valueOf(locationLatLng.longitude), String.valueOf(locationLatLng.latitude)));
                    } else {
                        sendRentRequest();
                    }
                    break;
                case "initiatePrice":
                    if(mPinBikeInfoOperatorId!=0){
                        mPresenter.getCommonProblem(mPinBikeInfoOperatorId);
                    }
                    break;
            }
        });
        // Confirms a temporary park. Bicycles start the lock-closing ticker and ask the server
        // whether parking is allowed here. Other bikes first show the progress banner at 0%, then
        // choose Bluetooth or network closing.
        mPinBikeTempParkPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "sure":
                    if (SystemUtil.isBicycle(mMopedNo)) {
                        createProgressText(true);
                        mPresenter.pinBicycleCanTempPark(new SessionReq(SPUtils.getSession()));
                    } else {
                        mMainStateLayout.setVisibility(View.VISIBLE);
                        mMainStateLayout.setEnabled(false);
                        mTvStatusDescribe.setVisibility(View.GONE);
                        mTvActionStatus.setVisibility(View.GONE);
                        mLlProgress.setVisibility(View.VISIBLE);
                        mImRentScan.setVisibility(View.GONE);
                        Log.e(TAG, "showProgressView--mLlRentScan=GONE----");
                        mTvUnlockProgress.setText(String.format("关锁中(%d%%)", 0));
                        mProgressBar.setProgress(0);
                        // Passing true puts the ticker in lock-closing mode, so its texts read as
                        // closing instead of opening.
                        createProgressText(true);
                        // The Bluetooth path needs both a device IMEI in the user info and the
                        // user's Bluetooth setting. bluetoothSwitchDialog can turn that setting
                        // off after a failure.
                        if (!TextUtils.isEmpty(SPUtils.getUserInfo().getImei())&&SPUtils.getIsOpenBluetooth()) {
                            mPresenter.bluetoothCanTempPark(new SessionReq(SPUtils.getSession()));
                        } else {
                            mPresenter.pinBikeApplyTempPark(new SessionReq(SPUtils.getSession()));
                        }

                    }
                    break;
            }
        });
        // Return popup. "sure" does nothing here, and "i_know" switches on navigation mode and
        // routes from the user's marker to the first loaded station.
        mPinBikeReturnPopup.setClickListener((v, tag, position) -> {
            switch (tag) {
                case "sure":
                    break;
                case "i_know":
                    isDaoHang = true;
                    ToastUtils.show(mContext, "已为您规划最近停车点路线");
                    // Routes from the location marker to the first loaded marker, only when at
                    // least one is loaded.
                    guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                    break;

            }
        });
        // Hands the last planned route to the chosen external navigation app. Both points are null
        // until a route has been planned.
        mNavigateSelectPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "2");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext,mStartLatLng, mEndLatLng,3);
                    break;
            }
        });
        // Tab switch, run only after the permission check. If a search marker is showing, its
        // position becomes the query origin and the marker is removed. Otherwise the centre pin
        // and selection are reset and the user's position is used. Then the matching list loads
        // and the camera moves there.
        mCheckTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PermissionUtils.checkNormalPermission(mContext, EasyRidingFragment.this, () -> {
                    LatLng tat;
                    if (mSearchMarker != null && !mSearchMarker.isRemoved()) {
                        tat = mSearchMarker.getPosition();
                        mSearchMarker.remove();
                    }else {
                        addCenterMarkerToMap();//地图中间添加marker
                        resetRouteAndMarker();
                        tat = locationLatLng;
                    }
                    if (isChecked) {
                        // The second argument is true whenever a rent is active.
                        mPresenter.getNearbyXiaoPinCXSite(tat, mUserStatus != 1);
                    } else {
                        mPresenter.getNearBicycleMopedList(tat, false);
                    }
                    adjustMapAngle(tat);
                });
            }
        });


    }

    /**
     * Millisecond timestamp taken when a rent starts, passed to the unlocking screen.
     */
    private String timeStamp;

    private void initView() {
        // Pre-seeds keys 0 to 9 so that showMarker's clearing loop visits ten fence slots even
        // before any fence was drawn. For example, a 3-site list clears slots 3 to 9.
        for (int i = 0; i < 10; i++) {
            polygonList.put(i, null);
        }
        // The popups must exist before initListeners attaches listeners to them.
        mPinBikeTempParkPopup = new PinBikeTempParkPopup(mContext);
        mPinBikeInfoPopup = new PinBikeInfoPopup(mContext);
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mPinBikeReturnPopup = new PinBikeReturnPopup(mContext);
        mPinBikeDispatchReturnPopup = new PinBikeDispatchReturnPopup(mContext);
        returnLoadingPopup = new ReturnLoadingPopup(mContext);
        loadingPopup = new LoadingPopup(mContext);

    }

    @Override
    protected void initOnSeeing() {
        super.initOnSeeing();
        Log.e(TAG, "initOnSeeing----getUserInfo");
        if (!isSearchBack) {
            addCenterMarkerToMap();//地图中间添加marker
            resetRouteAndMarker();
        }
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            getHostActivity().getUserInfo();
        }
        refreshStatus();
    }

    private void initMapView(Bundle savedInstanceState) {
        // The map view needs onCreate with the saved state before an AMap instance can be taken
        // from it.
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    private void initAMap(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        // Waits 500 ms and creates the map only when SPUtils.getNoticeShow() is false. Otherwise
        // creation waits for the public initAMap or for request code 77 in onActivityResult.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SPUtils.getNoticeShow()) {
                    PermissionUtils.checkNormalPermission(mContext, EasyRidingFragment.this, () -> {
                        createMap();
                    });
                }
            }
        }, 500);

    }

    /**
     * Entry point for the host to create the map after the permission check, used when the delayed
     * path above was skipped.
     */
    public void initAMap() {
        PermissionUtils.checkNormalPermission(mContext, EasyRidingFragment.this, () -> {
            createMap();
        });
    }

    /**
     * Builds the map and its listeners only once. The location client is rebuilt on every call, so
     * each call (for example the refresh button) starts one fresh high-accuracy fix that includes
     * an address.
     */
    private void createMap() {
        isResfeshMap =true;
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        // The previous client is stopped and destroyed first, so that only one client reports to
        // mLocationListener.
        try {
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // If the client cannot be built, no location request is made.
            return;
        }
        // 设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per call. Continuous tracking during a ride comes from mLocationUtil instead.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Registers every map callback. It must run after mAMap is created, and createMap,
     * drawListFence and drawFence each call it right after creating the map.
     */
    private void setAMapListeners() {
        /**
         * 配置infowindow内容
         */
        screenInfoWindowAdapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // A new hint view is inflated for each request. getInfoContents returning null
                // leaves getInfoWindow in charge of the whole window.
                View infoWindow = getLayoutInflater().inflate(R.layout.search_info_window_content, null);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };


        // 设置定位图标的监听
        mAMap.setOnMapLoadedListener(() -> addCenterMarkerToMap());
        // Map-loaded places the centre pin, and location changes go to onMyLocationChange.
        mAMap.setOnMyLocationChangeListener(this);
        // Markers with no attached bean (centre pin, search marker, user marker) are ignored, and
        // returning true consumes the tap. A bean marker hides the centre pin, clears old routes,
        // shrinks the previous selection back to a compact icon, selects this marker, and plans a
        // walk route (no rent) or a ride route.
        mAMap.setOnMarkerClickListener(x -> {
            if (x.getObject() == null) return true;
            mScreenMarker.remove();
            if (mWalkRouteOverlay != null) {
                mWalkRouteOverlay.removeFromMap();
                mWalkRouteOverlay = null;
            }
            if (mRideRouteOverlay != null) {
                mRideRouteOverlay.removeFromMap();
                mRideRouteOverlay = null;
            }
            if (mClickedMarker != null && mClickedMarker != x) {
                //拿到该Maker对应地站站点
                if(mCheckTab.isChecked()){
                    // In station mode, markers carry XiaoPinSiteCXBean, and the compact icon shows
                    // that station's counts. Bike markers use zero counts.
                    XiaoPinSiteCXBean object1 = (XiaoPinSiteCXBean) mClickedMarker.getObject();
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, object1.getBikeNum(), object1.getTotalPileNum())));
                }else {
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, 0, 0)));
                }
            }
            mClickedMarker = x;
            if (mUserStatus == 1) {
                startRoutePlanning(ROUTE_TYPE_WALK);
            } else {
                startRoutePlanning(ROUTE_TYPE_RIDE);
            }

            return true;
        });
        // 设置地图图面单击事件监听器
        mAMap.setOnMapClickListener(x -> {
            // A tap on empty map cancels the selection, restores the centre pin and hides both
            // info panels. Without a rent, the scan button comes back.
            addCenterMarkerToMap();//地图中间添加marker
            resetRouteAndMarker();
            mBkStationLayout.setVisibility(View.GONE);
            mParkStationLayout.setVisibility(View.GONE);
            if (mUserStatus == 1) {
                Log.e(TAG,"mUserStatus== Config.XiaoPinRentStatus.FOR_RENT---mLlRentScan=VISIBLE-");
                mImRentScan.setVisibility(View.VISIBLE);
            }
        });
        mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
        // Opens the search screen with the current address, but only when the centre pin's window
        // is the one showing.
        mAMap.setOnInfoWindowClickListener(marker -> {
            if (mScreenMarker.isInfoWindowShown()) {
                SearchActivity.actionStart(mContext, mMyLocation, EasyRidingFragment.this);
            }
        });
        // Reloads nearby data after the camera settles. For example, a 150 m pan does nothing,
        // while a 350 m pan records the new centre and reloads.
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //地图移动结束后调用此方法
                LatLng copy = cameraPosition.target.clone();
                // The first camera change only records its target, so the initial position never
                // triggers a reload.
                if (mFlagLatLng != null) {
                    if (AMapUtils.calculateLineDistance(copy, mFlagLatLng) <= 200) {
                        return;
                    } else {
                        mFlagLatLng = copy.clone();
                    }
                    // While a route is drawn, the new centre is recorded but the markers are kept,
                    // so the route's target marker stays on the map.
                    if (mWalkRouteOverlay == null && mRideRouteOverlay == null) {//没有规划路线的
                        startJumpAnimation();
                        for (Marker marker : mMarkerList) {
                            marker.remove();
                        }
                        mMarkerList.clear();
                        mSiteLatLng = copy;
                        // Users without a rent get stations or bikes according to the tab. Users
                        // with a rent always get stations.
                        if(mUserStatus == 1){
                            if (mCheckTab.isChecked()) {
                                mPresenter.getNearbyXiaoPinCXSite(copy, mUserStatus != 1);
                            } else {
                                mPresenter.getNearBicycleMopedList(copy, false);
                            }
                        }else {
                            mPresenter.getNearbyXiaoPinCXSite(copy, mUserStatus != 1);
                        }


                    }
                } else {
                    mFlagLatLng = copy.clone();
                }
            }
        });

    }

    /**
     * 重置中心Mark 和 和路线重置  显示基站marker和infoWindow
     */
    private void resetRouteAndMarker() {
        // Leaves navigation mode, removes both route overlays, hides the top and bottom panels,
        // and clears the selection. Markers themselves stay.
        isDaoHang = false;
        if (mScreenMarker != null && mScreenMarker.isRemoved()) {
            adjustMapAngle(mScreenMarker.getPosition());
            mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
            mScreenMarker.showInfoWindow();
        } else if (mScreenMarker == null && mScreenMarker != null) {
            adjustMapAngle(mScreenMarker.getPosition());
            mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
            mScreenMarker.showInfoWindow();
        }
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
        // The selected marker's window is hidden before the reference is dropped, so no window is
        // left open on an unselected marker.
        if (mClickedMarker != null) {
            mClickedMarker.hideInfoWindow();
            mClickedMarker = null;
        }

    }

    /**
     * 在地图中间添加一个marker
     */
    private void addCenterMarkerToMap() {

        // Returns quietly while the map, camera or projection is not ready. The map-loaded
        // callback calls this again later.
        if (mAMap == null || mAMap.getCameraPosition() == null) return;
        LatLng centerLatlng = mAMap.getCameraPosition().target;
        if (centerLatlng == null || mAMap.getProjection() == null) {
            return;
        }
        // The camera target is converted to pixels, and the pin is fixed to that screen point, so
        // it stays at the centre while the map pans under it.
        Point centerPoint = mAMap.getProjection().toScreenLocation(centerLatlng);
        if (mScreenMarker != null) {
            // The old pin is removed first, so there is only ever one centre pin.
            mScreenMarker.remove();
        }
        mScreenMarker = mAMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .infoWindowEnable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.coordinates)));
        mScreenMarker.setPositionByPixels(centerPoint.x, centerPoint.y);
        mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
        mScreenMarker.showInfoWindow();

        // Not clickable, so marker taps land on the station and bike markers beneath it.
        mScreenMarker.setClickable(false);
        mScreenMarker.setToTop();//地图上移动的marker应该一直在最前面
    }

    /**
     * 在选定的经纬度上添加一个搜索结果marker
     */
    private void addSearchMarker(LatLng latLng) {

        // Replaces any earlier search marker. It has no info window and no bean, so the
        // marker-click listener ignores it.
        if (mSearchMarker != null) {
            mSearchMarker.remove();
        }
        mSearchMarker = mAMap.addMarker(new MarkerOptions()
                .position(latLng)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_index)));

    }

    /**
     * Places the centre pin at the camera target as an ordinary geographic marker without an info
     * window, so it moves with the map instead of staying on screen.
     */
    private void retSetCenterMarker() {

        LatLng centerLatlng = mAMap.getCameraPosition().target;

        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }
        mScreenMarker = mAMap.addMarker(new MarkerOptions()
                .position(centerLatlng)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.coordinates)));
    }

    /**
     * 中心地图去到指定经纬度
     *
     * @param latlng
     */
    private void adjustMapAngle(LatLng latlng) {
        // Moves the camera without animation to zoom level 15. A null point is ignored.
        if (latlng != null)
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));
    }

    /**
     * 屏幕中心marker 跳动
     */
    private void startJumpAnimation() {

        // Makes the centre pin hop to show that a reload started. The target is 125 dp above the
        // pin's screen position, converted back to coordinates.
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dp2px(mContext, 125);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // Gives 0 at input 0, 0.5 at input 0.5 and 0 again at input 1 (0.5 minus the square
            // root of 0.25). The pin therefore rises half of the 125 dp, about 62 dp, and falls
            // back within the 600 ms.
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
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
     * Plans from mFlagLatLng, the last recorded camera centre. It must already be set by a camera
     * change, because the two-argument form reads its fields.
     */
    private void startRoutePlanning(int routeType) {
        startRoutePlanning(routeType, mFlagLatLng);
    }

    /**
     * 开始搜索路径规划方案
     */
    private void startRoutePlanning(int routeType, LatLng startLatLng) {
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }
        LatLonPoint mStartPoint = new LatLonPoint(startLatLng.latitude, startLatLng.longitude);
        LatLonPoint mEndPoint = new LatLonPoint(mClickedMarker.getPosition().latitude, mClickedMarker.getPosition().longitude);
        mStartLatLng = startLatLng.clone();
        mEndLatLng = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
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
                    // 1000 is the AMap route-search success code. The refresh spinner is stopped
                    // before the code is checked, so it stops on failure too.
                    stopLocationAnimation();
                    if (errorCode == 1000) {
                        // Only the first returned path is drawn and measured.
                        final WalkPath walkPath = walkRouteResult.getPaths()
                                .get(0);
                        mWalkRouteOverlay = new WalkRouteOverlay(
                                mContext, mAMap, walkPath,
                                walkRouteResult.getStartPos(),
                                walkRouteResult.getTargetPos());
                        mWalkRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.main_moped_route_line_new));
                        mWalkRouteOverlay.setDottedLine(true);
                        mWalkRouteOverlay.addToMap();
                        mWalkRouteOverlay.zoomToSpan();
                        float distance = walkPath.getDistance();//距离

                        float duration = walkPath.getDuration();//持续时间单位:秒

                        // Minutes are rounded up. For example, 430.7 m and 301 s give (301 + 59) /
                        // 60 = 6, so the text is "430米・步行6分钟".
                        windowContent = ((int) distance + "米・步行" + ((int) (duration + 59) / 60) + "分钟");
                        Object marker = mClickedMarker.getObject();
                        if (marker != null) {
                            // For a station, the marker grows to show the route text and the route
                            // panel is filled from the station. For a bike, the presenter fetches
                            // the bicycle rule (bike type 2) or the mileage with isRoute true, and
                            // that success callback fills the panel.
                            if(marker instanceof XiaoPinSiteCXBean){
                                XiaoPinSiteCXBean site = (XiaoPinSiteCXBean) marker;
                                mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, site.getBikeNum(),site.getTotalPileNum())));
                                // Scaling from 0 to 1 over 500 ms makes the enlarged icon pop in
                                // after setIcon.
                                ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
                                animation.setDuration(500);
                                animation.setInterpolator(new LinearInterpolator());
                                mClickedMarker.setAnimation(animation);
                                mClickedMarker.startAnimation();
                                showRouteInfo(distance, duration, site,null);

                            }else {
                                NearBicycleMopedBean nearbyMopedBean = (NearBicycleMopedBean) marker;
                                mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, 0,0)));
                                ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
                                animation.setDuration(500);
                                animation.setInterpolator(new LinearInterpolator());
                                mClickedMarker.setAnimation(animation);
                                mClickedMarker.startAnimation();
                                if(nearbyMopedBean.getBikeType()==2){
                                    mPresenter.getBicycleRuleInfo(nearbyMopedBean.getMopedNo(),true);
                                }else {
                                    mPresenter.getPinBikeEnduranceMileage(nearbyMopedBean.getMopedNo(),true);
                                }
                            }
                        }
                    } else if (NetworkUtils.isNetworkAvailable(mContext)) {
                        ToastUtils.show(mContext, "未查询到合适步行路线");
                    } else {
                        ToastUtils.show(mContext, "网络异常，请检查网络设置");
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
                    // Same handling as the walk result, but for riding. Here the spinner stops
                    // only on success, and an empty path list draws nothing.
                    if (errorCode == 1000) {
                        stopLocationAnimation();
                        if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                            if (rideRouteResult.getPaths().size() > 0) {
                                final RidePath ridePath = rideRouteResult.getPaths()
                                        .get(0);
                                mRideRouteOverlay = new RideRouteOverlay(mContext, mAMap, ridePath,
                                        rideRouteResult.getStartPos(),
                                        rideRouteResult.getTargetPos());
                                mRideRouteOverlay.removeFromMap();
                                mRideRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.main_moped_route_line_new));
                                mRideRouteOverlay.addToMap();
                                mRideRouteOverlay.zoomToSpan();
                                float distance = ridePath.getDistance();//距离
                                float duration = ridePath.getDuration();//持续时间
                                windowContent = ((int) distance + "米・骑车" + ((int) (duration + 59) / 60) + "分钟");
                                Object marker = mClickedMarker.getObject();
                                if (marker != null) {
                                    if(marker instanceof XiaoPinSiteCXBean){
                                        XiaoPinSiteCXBean site = (XiaoPinSiteCXBean) marker;
                                        mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, site.getBikeNum(),site.getTotalPileNum())));
                                        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
                                        animation.setDuration(500);
                                        animation.setInterpolator(new LinearInterpolator());
                                        mClickedMarker.setAnimation(animation);
                                        mClickedMarker.startAnimation();

                                        showRouteInfo(distance, duration, site,null);

                                    }else {
                                        NearBicycleMopedBean nearbyMopedBean = (NearBicycleMopedBean) marker;
                                        mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, 0,0)));
                                        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1);
                                        animation.setDuration(500);
                                        animation.setInterpolator(new LinearInterpolator());
                                        mClickedMarker.setAnimation(animation);
                                        mClickedMarker.startAnimation();
                                        if(nearbyMopedBean.getBikeType()==2){
                                            mPresenter.getBicycleRuleInfo(nearbyMopedBean.getMopedNo(),true);
                                        }else {
                                            mPresenter.getPinBikeEnduranceMileage(nearbyMopedBean.getMopedNo(),true);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            });
        }
        // Only the query type differs. The result arrives in the listener set up above.
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        } else {// 骑车路径规划
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);
        }
    }

    /**
     * 展示路线详情
     *
     * @param distance
     * @param duration
     * @param site
     */
    private void showRouteInfo(float distance, float duration, XiaoPinSiteBean site) {
        if (mUserStatus == 1) {//租车状态
            mImRentScan.setVisibility(View.GONE);
            Log.e(TAG,"在下方展示 路线详情---mLlRentScan=GONE--");
            mBkStationLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(site.getDockSiteName())) {
                mTvStationName.setText(site.getDockSiteName());
            } else {
                mTvStationName.setText(" ");
            }
            if (site.getAddress() != null) {
                mTvAddressInfo.setText(site.getAddress());
                mEndAddressName = site.getAddress();
            } else {
                mTvAddressInfo.setText(" ");
            }
            mTvNavDistance.setText(AMapUtil.getFriendlyLength((int) distance));
            if (site.getFreePileNum() != null) {
                mTvRentNum.setText(String.valueOf(site.getFreePileNum().toString()));
            } else {
                mTvRentNum.setText(" ");
            }
            if (site.getTotalPileNum() != null && site.getFreePileNum() != null) {
                // Returnable bikes are total places minus free places. For example, 20 total and 8
                // free give "12".
                mTvReturnNum.setText(String.valueOf((site.getTotalPileNum() - (site.getFreePileNum()))));
            } else {
                mTvReturnNum.setText(" ");
            }
        } else {//骑行状态
            Log.e(TAG,"都是骑行界面 都在上方展示");
            mParkStationLayout.setVisibility(View.VISIBLE);
            String dockSiteName = TextUtils.isEmpty(site.getDockSiteName()) ? "" : site.getDockSiteName();
            mTvParkStation.setText(dockSiteName);
            mTvParkStationAddress.setText(site.getAddress() != null ? site.getAddress() : "");
            // Shows "可停N辆". When free places are unknown the number is left empty.
            mTvParkFreePileNum.setText(String.format("可停%s辆", String.valueOf(site.getFreePileNum() != null ? site.getFreePileNum() : "")));
            mTvParkStationDistance.setText(AMapUtil.getFriendlyLength((int) distance));
        }
    }
    /**
     * 新的 小品车 Marker Info 对话框
     * @param distance
     * @param duration
     * @param site
     */
    private void showRouteInfo(float distance, float duration, XiaoPinSiteCXBean site, XiaoPinEnduranceMileageNewResp chargeRule) {
        Log.e(TAG, "都是骑行界面 都在上方展示");
        if((mUserStatus == 1 || site == null)&&!mCheckTab.isChecked()){
            if(mClickedMarker!=null){
                // A null terminal type selects the cash, docked-bike layout: bicycle number plus
                // the first charge and period. Any terminal type gives the free-floating layout
                // with the remaining range.
                if(chargeRule.getTerminalType()==null){
                    //现金车  挂桩
                    mParkStationLayout.setVisibility(View.VISIBLE);
                    mLlSiteDetail.setVisibility(View.GONE);
                    mTvParkStationAddress.setVisibility(View.GONE);
                    A11ChargeRuleBean chargeRule1 = chargeRule.getChargeRule();
                    String bikeNo = "车辆编号" + chargeRule.getBicycleNo();
                    mTvBikeDetail.setVisibility(View.VISIBLE);
                    mTvBikeXuHang.setVisibility(View.GONE);
                    mTvBikeXuHang.setText("");
                    mTvParkStation.setText(bikeNo);
                    // For example, a first charge of 2.0 for 30 minutes shows "2.0元前30分钟 计费规则>".
                    mTvBikeDetail.setText(chargeRule1.getFirstCharge()+"元前"+chargeRule1.getFirstTime()+"分钟 计费规则>");
                }else {
                    //小品车   非挂桩
                    mParkStationLayout.setVisibility(View.VISIBLE);
                    mTvParkStationAddress.setVisibility(View.GONE);
                    mLlSiteDetail.setVisibility(View.GONE);
                    mTvBikeDetail.setVisibility(View.VISIBLE);
                    A11ChargeRuleBean chargeRule1 = chargeRule.getChargeRule();
                    String bikeXuHang = "可骑行" + chargeRule.getEnduranceMileage() + "公里";
                    mTvParkStation.setText("");
                    mTvBikeXuHang.setVisibility(View.VISIBLE);
                    mTvBikeXuHang.setText(bikeXuHang);
                    mTvBikeDetail.setText("车辆编号" + chargeRule.getMopedNo() +"|"+chargeRule1.getFirstCharge()+"元前"+chargeRule1.getFirstTime()+"分钟>");
                }
            }
            return;
        }
        mParkStationLayout.setVisibility(View.VISIBLE);
        mTvBikeDetail.setVisibility(View.GONE);
        mTvParkStationAddress.setVisibility(View.VISIBLE);
        mLlSiteDetail.setVisibility(View.VISIBLE);
        mTvBikeXuHang.setVisibility(View.GONE);
        // Shows the name, the number, both joined by a line break, or nothing. For example, name
        // "A" with number "12" gives "A\n12", and name only gives "A".
        String dockSiteName= TextUtils.isEmpty(site.getDockSiteName())?TextUtils.isEmpty(site.getDockSiteNo())?"":site.getDockSiteNo():TextUtils.isEmpty(site.getDockSiteNo())?site.getDockSiteName():(site.getDockSiteName()+"\n"+site.getDockSiteNo()) ;
        mTvParkStation.setText(dockSiteName);
        mTvParkStationAddress.setText(site.getAddress() != null ? site.getAddress() : "");
        mTvCanLendNum.setText(site.getBikeNum() + " ");
        // Free parking places are total places minus bikes present, shown as 0 when negative. For
        // example, 10 places with 12 bikes shows "0 ".
        int parkNum=site.getTotalPileNum()-site.getBikeNum();
        mTvParkingLotNum.setText( (parkNum>0 ?(parkNum+""):"0") + " ");
        // With a rent, parking places are drawn large (12 dp) and available bikes small (6 dp).
        // Without one the sizes swap, so the number the user needs stands out.
        if(mInLogin&&mUserStatus != 1) {
            mTvParkingLotNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(mContext,12));
            mTvCanLendNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(mContext,6));
        }else {
            mTvParkingLotNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(mContext,6));
            mTvCanLendNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(mContext,12));
        }
    }
    /**
     * Derives the login, usage and money state from the session and cached user info, then
     * redraws. Idle users stop the host's periodic user-info task and local tracking. Users with a
     * rent start both. Marker icons are redrawn last, because their style depends on these states.
     * When the session exists but the cache is empty, states and layouts are left unchanged.
     */
    public void refreshStatus() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            mInLogin = false;
            mUserStatus = 1;
            initViews(null);
        } else {
            mInLogin = true;
            UserInfo userInfo = SPUtils.getUserInfo();
            if (userInfo != null) {
                // Computed before setUserStatus and setUserMoneyStatus. Both the scan and banner
                // paths stop early when it is -1.
                mUserDepositStatus = CommonUtils.getUserStatus(userInfo);
                setUserStatus(userInfo);//判断用车状态
                setUserMoneyStatus(userInfo);
                if (mUserStatus == 1) {
                    if (getHostActivity() != null) {
                        Log.e(TAG, "BicycleRidingFragment--意图取消定时任务");
                        getHostActivity().stopUserInfoIntervalTask(false);
                        stop();
                    }
                } else {
                    if (getHostActivity() != null) {
                        Log.e(TAG, "BicycleRidingFragment--开始定时任务");
                        getHostActivity().startUserInfoIntervalTask();
                        startLocation();
                    }
                }
                initViews(userInfo);
            }
        }
        // Runs in every branch, so existing markers switch between bike counts and parking counts
        // as soon as the state changes.
        refreshMarkerIcon();
    }
    /**
     * 开始定位
     */
    private void startLocation() {
        // Created once with a 5000 interval and reused. Each fix arrives in locationData.
        if (mLocationUtil == null) {
            mLocationUtil = new LocationUtil(mContext, this, false,5000);
        }
        mLocationUtil.startLocation();
    }
    /**
     * 停止定位
     */
    private void stop() {
        // Stops and destroys the tracker and drops it, so the next startLocation builds a fresh
        // one. onDestroy also calls this.
        Log.e(TAG, "停止定位服务");
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            mLocationUtil = null;
        }
    }
    @Override
    public void locationData(AMapLocation aMapLocation) {
        locationLatLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
        showLocationMarker(mInLogin && mUserStatus != 1);
        if(isDaoHang&&mRideRouteOverlay!=null){
            guihua(loctionMarker,mMarkerList.size()>0?mMarkerList.get(0):null);
        }
    }

    /**
     * Maps certification, unpaid rent, credit authorisation, deposit and balance to a money code.
     * Not certified gives 0 and an unpaid rent gives 7. Authorisation 1 gives 2, or 1 with a
     * negative balance. Authorisation 2 gives 3. Otherwise a deposit gives 3, or 4 with a negative
     * balance, and no deposit gives 5, or 6 with a negative balance or no accounts. For example,
     * deposit 99 and balance -3 give 4, which the banner shows as "recharge".
     */
    private void setUserMoneyStatus(UserInfo userInfo) {
        if (!SPUtils.getCertificationState()) {
            mUserMoneyStatus = 0;
            return;
        }
        if (userInfo != null) {
            if (userInfo.getMopedRent() != null && userInfo.getMopedRent().getPayStatus() == 1) {
                mUserMoneyStatus = 7;
                return;
            }
            if (userInfo.getZhimaStatus() != null) {
                // Authorisation values other than 0, 1 and 2 leave the previous code in place. So
                // does an accounts entry without a balance record, because the field is static.
                switch (userInfo.getZhimaStatus()) {
                    case 0:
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
                                mUserMoneyStatus = 6;
                            }
                        }
                        break;
                    case 1:
                        if (userInfo.getAccouns() != null) {
                            if (userInfo.getAccouns().get余额() != null) {
                                if (userInfo.getAccouns().get余额().getBalance() >= 0) {
                                    mUserMoneyStatus = 2; // 已授权
                                } else {
                                    mUserMoneyStatus = 1; // 已授权
                                }
                            }
                        } else {
                            mUserMoneyStatus = 1; // 已授权
                        }
                        break;
                    case 2: //已缴纳押金
                        mUserMoneyStatus = 3;
                        break;
                }
            } else {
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
                        mUserMoneyStatus = 6;
                    }
                }

            }
        }
    }

    /**
     * No rent record, or a rent without a status, means 1. Statuses 3, 4, 5 and 7 are copied as
     * they are, and any other value falls back to 1.
     */
    private void setUserStatus(UserInfo userInfo) {
        Integer mopedStatus = userInfo.getMopedStatus();

        if (userInfo.getMopedRent() == null) {
            mUserStatus = 1;
        } else if (mopedStatus == null) {
            mUserStatus = 1;
        } else {
            switch (mopedStatus) {
                case 3://临停
                    mUserStatus = 3;
                    break;
                case 4://骑行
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

    /**
     * 根据登录和用车状态刷新界面
     */
    private void initViews(UserInfo userInfo) {
        // Chooses the layout from login and usage. Logged-out and idle users see the scan button
        // and no ride panel. Users with a rent see the ride panel and their own marker. The top
        // banner is refreshed last.
        if (!mInLogin) {
            mInRentLayout.setVisibility(View.GONE);
            showLocationMarker(false);
            mParkStationLayout.setVisibility(View.GONE);
            mImRentScan.setVisibility(View.VISIBLE);
            Log.e(TAG,"没有登录---mLlRentScan=VISIBLE---");
        } else {
            if (mUserStatus == 1) {// 没在租车
                mInRentLayout.setVisibility(View.GONE);
                mParkStationLayout.setVisibility(View.GONE);
                showLocationMarker(false);
                // The scan button stays hidden while the bottom station panel is open, so the two
                // do not overlap.
                if (mBkStationLayout.getVisibility() == View.GONE) {
                    mImRentScan.setVisibility(View.VISIBLE);
                }
                // Cleared so that the next rent starts the chronometer again from its own start
                // time.
                timeClockStarted = false;
            } else {//租车中
                mInRentLayout.setVisibility(View.VISIBLE);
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
     * Always removes the old user marker, even when show is false. Showing needs locationLatLng to
     * be set, and builds the map first if needed.
     */
    private void showLocationMarker(boolean show) {
        if (loctionMarker != null) {
            loctionMarker.remove();
        }
        if (!show) {
            return;
        }
        if (mAMap == null) {
            createMap();
        }
        loctionMarker = mAMap.addMarker(new MarkerOptions()
                .position(locationLatLng)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_index)));

    }

    /**
     * 根据不同的状态刷新顶部的提示View
     */
    private void refreshStatusLayoutView() {
        // Sets the top banner from login and money state. The text and the action word come from
        // isUserNeedRecharge, and taps are routed in onViewClicked. With a rent, both the banner
        // and the scan button are hidden.
        Log.e(TAG,"mMainStateLayout显示--");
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
                } else if (isUserNeedRecharge() == 3) {//默认的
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
                    // A user who is ready to rent has no banner, except while an unlock is in
                    // progress, when the progress banner must stay.
                    if (!inRequestRentOrRelet) {
                        mMainStateLayout.setVisibility(View.GONE);
                        Log.e(TAG,"mMainStateLayout隐藏---");
                    }
                }
            } else {
                Log.e(TAG, "mUserStatus="+mUserStatus);
                Log.e(TAG, "这里是非待租状态，将mMainStateLayout和mLlRentScan隐藏------");
                mMainStateLayout.setVisibility(View.GONE);
                mImRentScan.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Fills the ride panel with fee, distance, bike number, elapsed time and button labels.
     * mMopedNo is refreshed here from the rent. It expects the rent record to be present.
     */
    private void refreshRidingInfoView(UserInfo userInfo) {
        mBtTempLock.setEnabled(true);
        mBtReturnBike.setEnabled(false);
        refreshServiceData();
        if (userInfo.getMopedRent() != null && userInfo.getMopedRent().getMopedNo() != null) {
            mTvBkNo.setText(String.format("NO.%s", userInfo.getMopedRent().getMopedNo()));
            mMopedNo = userInfo.getMopedRent().getMopedNo();
        }

        if (userInfo.getMopedRent().getStartTime() != null) {
            // Starts the chronometer once per rent, from the server clock instead of the phone
            // clock. For example, nowDate 1000000 and start 940000 give a 60000 ms gap, so the
            // display starts at 01:00. A start time in the future counts as 0.
            if (!timeClockStarted) {
                long timeGap=(SPUtils.getUserInfo().getNowDate()<userInfo.getMopedRent().getStartTime())?0:(SPUtils.getUserInfo().getNowDate() - userInfo.getMopedRent().getStartTime());
                mChronometer.setBase(SystemClock.elapsedRealtime()-timeGap);
                mChronometer.start();
                timeClockStarted = true;
            }
            mTvRentTime.setText(DateUtils.millisecondToTime((SPUtils.getUserInfo().getNowDate() - userInfo.getMopedRent().getStartTime())));
        } else {
            if (!timeClockStarted) {
                mChronometer.setBase(SystemClock.elapsedRealtime());
                mChronometer.start();
                timeClockStarted = true;
            }
            mTvRentTime.setText("00:00");
        }
        // Status 4 (riding) offers temporary locking and status 3 (parked) offers unlocking. Any
        // other status shows a fault label with the lock button disabled. Every branch ends with
        // the return button enabled.
        switch (mUserStatus) {
            case 4:
                if (isTimeArrive) {
                    mTvStaue.setText("骑行中");
                }
                mBtTempLock.setText("临时锁车");
                mBtReturnBike.setEnabled(true);
                break;
            case 3:
                if (isTimeArrive) {
                    mTvStaue.setText("临停中");
                }
                mBtTempLock.setText("解锁");
                mBtReturnBike.setEnabled(true);
                break;
            default:
                mBtTempLock.setText("车辆故障");
                mBtReturnBike.setEnabled(true);
                mBtTempLock.setEnabled(false);
                break;
        }
    }

    /**
     * Reads the fee text and distance kept by XPLocationUploadService, with distance shown to one
     * decimal. It is public so that the host can refresh the panel between user-info polls.
     */
    public void refreshServiceData() {
        mTvFee.setText(XPLocationUploadService.spentMoneyStr);
        mTvKms.setText(DigitalUtils.double2StringKeep1(XPLocationUploadService.getNowRidingDistance()));
    }

    /**
     * Distance in metres times the per-km price, plus whole elapsed minutes times the per-minute
     * price. For example, 2500 m at 1.2 plus 7.9 minutes at 0.1 gives 3.0 + 0.7 = 3.7.
     */
    private String getNowFee(int distance, double kmPrice, long startTime, double minutePrice) {
        long nowTime = System.currentTimeMillis();
        return DigitalUtils.double2StringKeep2(((double) distance * kmPrice) / 1000d + ((double) (int) ((nowTime - startTime) / 60000L)) * minutePrice);
    }

    /**
     * 0 可以借车，-1 实名认证，1 免押，2 充值，3 缴纳押金并充值，4 待支付
     * 用户状态是否需要充值 return 返回0 表示不需要充值
     */
    private int isUserNeedRecharge() {
        // Unknown money codes fall to 3, the same answer as code 6.
        switch (mUserMoneyStatus) {
            case 3://可用车
            case 2: // 已授权
                return 0;
            case 0:// 实名认证
                return -1;
            case 4:// 充值
            case 1: //充值+免押
                return 2;
            case 6://充值+免押+押金
                return 3;
            case 5://免押
                return 1;
            case 7://去支付
                return 4;
            default:
                return 3;
        }
    }


    @OnClick({R.id.tv_bike_detail, R.id.im_rent_scan, R.id.main_state_layout, R.id.iv_refresh_map, R.id.jump_to_map, R.id.bt_temp_lock,R.id.bt_return_bike})
    public void onViewClicked(View view) {
        // A quick second tap is dropped, so rent and return requests are not sent twice.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bike_detail:
                H5Activity.actionStart(mContext, 8);
                break;
            case R.id.bt_return_bike:
                // Return flow. isDispatch is cleared and the button disabled until a callback
                // re-enables it. Bicycles check returnability with the current position, which
                // must be known. Other bikes use a Bluetooth command-3 check when an IMEI and the
                // Bluetooth setting are present, and the network check otherwise.
                isDispatch = false;
                mBtReturnBike.setEnabled(false);
                returnLoadingPopup.startLoading();
                if (SystemUtil.isBicycle(SPUtils.getUserInfo().getMopedRent().getMopedNo())) {
                    mPresenter.canReturnBicycle(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                } else {
                    if (!TextUtils.isEmpty(SPUtils.getUserInfo().getImei())&&SPUtils.getIsOpenBluetooth()) {
                        // With the adapter off, the button and loading are reset first. check
                        // still runs afterwards, and its listener tells the user when Bluetooth
                        // turns on.
                        if (!BikeBluetoothClientUtil.getInstance(mContext).isOpen()) {
                            mBtReturnBike.setEnabled(true);
                            returnLoadingPopup.stopLoading();
                            returnLoadingPopup.dismiss();

                        }
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(SPUtils.getUserInfo().getImei(), 3, this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    ToastUtils.show(mContext, "蓝牙已开，请继续操作！");
                                }
                            }
                        });
                        isBluetoothReturn = true;
                    } else {
                        mPresenter.canReturnBike(mMopedNo);
                    }
                }
                break;
            case R.id.bt_temp_lock:
                // While riding, the lock button asks to confirm a temporary park. While parked, it
                // unlocks the current bike through the same flow as a scanned parked bike.
                if (mUserStatus == 4) {
                    mPinBikeTempParkPopup.showPopupWindow();
                } else if (mUserStatus == 3) {
                    if (!TextUtils.isEmpty(mMopedNo)) {
                        handleMopedReletOrder(mMopedNo);
                    }
                }
                break;
            case R.id.im_rent_scan:
                // The map is built on demand, because rentScan can run before the delayed creation
                // has happened.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (mAMap == null) {
                        createMap();
                    }
                    rentScan();
                });
                break;
            case R.id.iv_refresh_map:
                // Rebuilding the location client here starts a new one-shot fix alongside the
                // camera reset.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    createMap();
                    resetLocation();
                });
                break;
            case R.id.jump_to_map:
                mNavigateSelectPopup.showPopupWindow();
                break;
            case R.id.main_state_layout:
                // Tapping the banner leads, in order, to login, to certification, to payment of an
                // unpaid rent (code 7), or to the wallet for any code other than 2 or 3. Deposit
                // status -1 stops before the money checks.
                if (!mInLogin) {
                    LoginActivity.actionStart(mContext);
                } else if (!SPUtils.getCertificationState()) {
                    NameAuthenticateActivity.actionStart(mContext);
                } else {
                    if (mUserDepositStatus == -1) {
                        return;
                    }
                    if (mUserMoneyStatus == 7) {//待支付
                        showPayPopup(SPUtils.getUserInfo().getMopedRent());
                    } else if (mUserMoneyStatus != 3
                            && mUserMoneyStatus != 2) {
                        MyWalletActivity.actionStart(mContext);
                    }
                }
                break;
        }
    }

    /**
     * Returns true and shows the unpaid-order prompt when the money code is 7, so that rentScan
     * stops. The prompt is built once. Its confirm button opens the payment page for the rent in
     * the cached user info.
     */
    private boolean toBePaid() {
        if (mUserMoneyStatus == 7) {//待支付
            if (currencyPopup == null) {
                currencyPopup = new CurrencyPopup(mContext);
                currencyPopup.setmBtCancel(R.string.pay_cancle)
                        .setmBtSure(R.string.pay_sure)
                        .setmTvTitle(R.string.pay_title)
                        .setmTvInfo(R.string.pay_info)
                        .setClickListener(new OnClickListener<String>() {
                            @Override
                            public void onClick(View v, String tag, int position) {
                                if (tag.equals("sure")) {
                                    UserInfo userInfo = SPUtils.getUserInfo();
                                    showPayPopup(userInfo.getMopedRent());
                                    currencyPopup.dismiss();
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

    /**
     * 请求还车
     *
     * @param returnBikeBean
     */
    private void requestReturnBike(CanReturnBikeBean returnBikeBean) {
        PinBikeReturnReq pinBikeReturnReq = new PinBikeReturnReq();
        pinBikeReturnReq.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
        pinBikeReturnReq.setSessionId(SPUtils.getSession());
        pinBikeReturnReq.setSiteNo(returnBikeBean.getSiteNo());
        pinBikeReturnReq.setSiteName(returnBikeBean.getSiteName());
        mPresenter.pinBikeReturn(pinBikeReturnReq);
    }

    /**
     * 调度还车
     */

    private void requestReturnBike() {
        PinBikeReturnReq pinBikeReturnReq = new PinBikeReturnReq();
        pinBikeReturnReq.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
        pinBikeReturnReq.setSessionId(SPUtils.getSession());
        pinBikeReturnReq.setSiteNo(mReturnBikeBean.getSiteNo());
        pinBikeReturnReq.setSiteName(mReturnBikeBean.getSiteName());
        pinBikeReturnReq.setDispatchStatus("1");
        mPresenter.pinBikeReturn(pinBikeReturnReq);
    }

    /**
     * Recentres on the user. It restores the centre pin, refreshes user info and asks the host to
     * locate. When the map already knows the position, the camera moves there, zooms in and back
     * out over 500 ms each, and the refresh icon spins until a fix or route result stops it.
     */
    private void resetLocation() {
        Log.e(TAG,"点击定位按钮---");
        addCenterMarkerToMap();//地图中间添加marker
        resetRouteAndMarker();
        getHostActivity().getUserInfo();
        getHostActivity().setLoction(true);
        getHostActivity().startLocation();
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
     * Checks, in order: session, certification (a dialog), deposit status -1, and an unpaid order.
     * Only money codes 3 and 2 reach the scanner, which needs the camera permission. Every other
     * code gets a toast and the wallet.
     */
    private void rentScan() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
            ToastUtils.show(mContext, "请先登录");
            return;
        } else if (!SPUtils.getCertificationState()) {
            authenticateWarning();
            return;
        } else {
            if (mUserDepositStatus == -1) {
                return;
            }
        }

        if (toBePaid()) return;

        if (mUserMoneyStatus == 3
                || mUserMoneyStatus == 2) {
            PermissionUtils.checkCameraPermission(mContext, () -> {
                ScanUnLockActivity.actionStart(mContext, "扫码租车", this, true);
            });
        } else {
            ToastUtils.show(mContext, "请充值后使用");
            MyWalletActivity.actionStart(mContext);
        }
    }

    private void authenticateWarning() {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> NameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Casts the attached activity. It is null once detached, and among these methods only
     * refreshStatus checks for that.
     */
    private MainActivity getHostActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * Spins the refresh icon forever, one turn per second, and disables it so that it cannot be
     * pressed again until stopLocationAnimation.
     */
    private void startLocationAnimation() {
        mIvRefreshMap.setEnabled(false);
        RotateAnimation locationAnim = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        locationAnim.setDuration(1000);
        locationAnim.setRepeatCount(RotateAnimation.INFINITE);
        locationAnim.setRepeatMode(RotateAnimation.RESTART);
        mIvRefreshMap.startAnimation(locationAnim);
    }

    /**
     * Re-enables and stops the icon after 500 ms. The view is re-checked inside the delayed action
     * in case the fragment's views are gone by then.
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
     * Redraws every marker's compact icon, because getViewIcon's look depends on login, usage and
     * the tab.
     */
    private void refreshMarkerIcon() {
        if (mMarkerList.size() > 0) {
            for (Marker marker : mMarkerList) {
                Object markerObject = marker.getObject();
                if (markerObject instanceof XiaoPinSiteCXBean) {
                    XiaoPinSiteCXBean xiaoPinSiteCXBeans = (XiaoPinSiteCXBean) markerObject;
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, xiaoPinSiteCXBeans.getBikeNum(), xiaoPinSiteCXBeans.getTotalPileNum())));
                }else {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, 0, 0)));
                }


            }
        }

    }

    @Override
    public void getNearbyMopedSiteSuccess(LatLng latLng, List<XiaoPinSiteBean> nearbyMopedSiteList, boolean isChoosedType) {

    }

    /**
     * A failed load toasts and clears all markers and fences, so no stale markers are left.
     */
    @Override
    public void getNearbyMopedSiteFailure(String message, boolean isChoosedType) {
        ToastUtils.show(mContext, message);
        showMarker(null, null, null);
    }

    @Override
    public void getNearbyMopedAllSiteSuccess(LatLng latLng, List<XiaoPinSiteCXBean> xiaoPinSiteCXBeans, boolean isChoosedType) {
        showMarker(xiaoPinSiteCXBeans, null, null);

    }
    /**
     * Draws a marker icon as a bitmap. A selected marker also shows windowContent. With a rent, it
     * shows a station icon with free places (total minus bikes, at least 0). Without one, bike
     * mode shows a bike icon with no number, and station mode shows a station icon with the bike
     * count. For example, 8 places and 3 bikes give "5".
     */
    private Bitmap getViewIcon(boolean showContent, int lendBikeNum, int totalPileNum) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.marker_icon_layout, null);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (showContent) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(windowContent);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if(mInLogin&&mUserStatus != 1){
            tvNum.setText((totalPileNum-lendBikeNum)<=0?0+"":""+(totalPileNum-lendBikeNum));
            ivIcon.setImageResource(R.drawable.xiaopin_site);

        }else {
            if(!mCheckTab.isChecked()){
                tvNum.setVisibility(View.GONE);
                ivIcon.setImageResource(R.drawable.xiaopin_bike);
            }else {
                tvNum.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.drawable.xiaopin_site);
            }
            tvNum.setText(lendBikeNum+"");
        }
        return convertViewToBitmap(view);
    }

    // 构建 Bitmap
    public static Bitmap convertViewToBitmap(View view) {
        // Unspecified measure specs let the inflated view take its natural size, because it is
        // never attached to a window. It is then laid out at that size and captured through the
        // drawing cache.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
    /**
     * @param siteList      新的小品车站显示
     * @param bikeList      自由小品车显示
     * @param mopedBikeList 城市车辆显示
     */
    private void showMarker(List<XiaoPinSiteCXBean> siteList, List<XiaoPinBikeBean> bikeList, List<NearBicycleMopedBean> mopedBikeList) {
        XiaoPinSiteCXBean oldMarker=null;
        // The old selection is read as a station only when stations are being shown.
        if(mClickedMarker!=null && siteList != null) {
             oldMarker = (XiaoPinSiteCXBean) mClickedMarker.getObject();
        }
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        mMarkerList.clear();
        for (Integer index : polygonList.keySet()) {
            if (siteList == null || index >= siteList.size()) {
                drawListFence(index, null);
            }
        }

        if (siteList != null) {
            for (int i = 0; i < siteList.size(); i++) {
                XiaoPinSiteCXBean site = siteList.get(i);
                drawListFence(i,site.getStationAreaList());
                MarkerOptions siteMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(getViewIcon(oldMarker != null && (oldMarker.getDockSiteName().equals(site.getDockSiteName()) && oldMarker.getDockSiteNo().equals(site.getDockSiteNo())), site.getBikeNum(), site.getTotalPileNum())));
                siteMarkerOption.position(new LatLng(site.getLatitude(), site.getLongitude()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker marker = mAMap.addMarker(siteMarkerOption);
                marker.setObject(site);
                // Points the selection at the new marker, because the old marker object was
                // removed above.
                if (oldMarker != null && (oldMarker.getDockSiteName().equals(site.getDockSiteName()) && oldMarker.getDockSiteNo().equals(site.getDockSiteNo()))) {
                    mClickedMarker = marker;
                }
                mMarkerList.add(marker);
            }
            // After a search, once sites arrive, routes from the search marker to the first site.
            // This happens only when there is at least one marker.
            if (isSearchBack) {
                guihua(mSearchMarker, mMarkerList.size()>0?mMarkerList.get(0):null);
            }
            // Cleared after the first station list, so later reloads do not re-plan from the
            // search marker.
            isSearchBack = false;
        }
        if (bikeList != null) {
            for (XiaoPinBikeBean bike : bikeList) {
                MarkerOptions bikeMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaopin_bike));
                bikeMarkerOption.position(new LatLng(bike.getLatitude(), bike.getLongitude()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker marker = mAMap.addMarker(bikeMarkerOption);
                marker.setObject(bike);
                mMarkerList.add(marker);
            }

        }
        if (mopedBikeList != null) {
            for (NearBicycleMopedBean bike : mopedBikeList) {
                // Bikes with no coordinates are skipped instead of being placed.
                if (bike.getLatitude() == null || bike.getLongitude() == null) continue;
                MarkerOptions bikeMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.xiaopin_bike));
                bikeMarkerOption.position(new LatLng(bike.getLatitude(), bike.getLongitude()))
                        .draggable(false)
                        .setFlat(true)
                        .infoWindowEnable(false);
                Marker marker = mAMap.addMarker(bikeMarkerOption);
                marker.setObject(bike);
                mMarkerList.add(marker);
            }

        }

    }

    /**
     * Routes from the centre pin to the given marker.
     */
    private void guihua(Marker screenPositionMarker) {
        guihua(mScreenMarker,screenPositionMarker);
    }
    /**
     * Does nothing when either marker is missing or the target has no bean. Otherwise it replaces
     * the selection, plans from searchMarker's position (walk for status 1, ride otherwise) and
     * removes the search marker. A previously selected marker goes back to its compact icon.
     */
    private boolean guihua(Marker searchMarker,Marker nearbySiteBeanMarker) {
        if (nearbySiteBeanMarker == null) return true;
        if (nearbySiteBeanMarker.getObject() == null) return true;
        if (searchMarker == null) return true;
        // The centre pin is hidden while a route is shown. addCenterMarkerToMap brings it back
        // when the route is reset.
        mScreenMarker.remove();
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }
        if (mClickedMarker != null && mClickedMarker != nearbySiteBeanMarker) {
            //拿到该Maker对应地站站点
            Object clickedObject = mClickedMarker.getObject();
            if (clickedObject instanceof XiaoPinSiteCXBean) {
                XiaoPinSiteCXBean object1 = (XiaoPinSiteCXBean) clickedObject;
                mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, object1.getBikeNum(), object1.getTotalPileNum())));
            } else {
                mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, 0, 0)));
            }
        }
        mClickedMarker = nearbySiteBeanMarker;
        // The start is copied before the search marker is removed below, because searchMarker may
        // be that same marker.
        LatLng latLng = new LatLng(searchMarker.getPosition().latitude, searchMarker.getPosition().longitude);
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
    public void getNearbyMopedAllSiteFailure(String message, boolean isChoosedType) {
        ToastUtils.show(mContext, message);
        showMarker(null, null, null);
    }

    @Override
    public void getNearBicycleMopedSuccess(LatLng latLng, List<NearBicycleMopedBean> nearBicycleMopedList, boolean isChoosedType) {
        showMarker(null, null, nearBicycleMopedList);
    }

    @Override
    public void getNearBicycleMopedFailure(String message, boolean isChoosedType) {
        ToastUtils.show(mContext, message);
        showMarker(null, null, null);
    }

    @Override
    public void getNearbyMopedBikeSuccess(LatLng longitude, List<XiaoPinBikeBean> mopedBikeList, boolean isChoosedType) {
        showMarker(null, mopedBikeList, null);
    }

    @Override
    public void getNearbyMopedBikeFailure(String message, boolean isChoosedType) {
        showMarker(null, null, null);
    }

    /**
     * Server accepted the rent. A gap of 35 moves the ticker from 4 to 39, 74 and then 109, which
     * shows 100% on the third tick. The next tick completes.
     */
    @Override
    public void sendPinBikeRentSuccess() {
        setProgressGap(35);
        getHostActivity().getUserInfo();
    }

    @Override
    public void sendPinBikeRentFailure(String message) {
        // Gap 3 makes the next tick show the failure text and set the gap to 0. The tick after
        // that completes and reloads user info.
        returnLoadingPopup.stopLoading();
        ToastUtils.show(mContext, message);
        mPinBikeReturnPopup.refreshPinBikeReturnStatus();
        mBtReturnBike.setEnabled(true);
        mProgressGap = 3;
    }

    @Override
    public void sendPinBikeReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        // Stops the host's user-info polling and opens the trip summary after 1 s, leaving time
        // for the success animation.
        returnLoadingPopup.returnSuccess();
        mPinBikeReturnPopup.dismiss();
        getHostActivity().stopUserInfoIntervalTask(true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils.getUserInfo();
                TravelRouteInfoActivity.actionStart(mContext, xiaoPinRouteResp);
            }
        }, 1000);
    }

    /**
     * Payment for a rent happens on the trip summary page, which is opened with that rent.
     */
    private void showPayPopup(MopedRentBean mopedRent) {
        TravelRouteInfoActivity.actionStart(mContext, mopedRent);
    }

    @Override
    public void sendPinBikeReturnFailure(String message) {
        returnLoadingPopup.stopLoading();
        mPinBikeReturnPopup.dismiss();
        ToastUtils.show(mContext, message);
        mBtReturnBike.setEnabled(true);
        mProgressGap = 3;
    }

    @Override
    public void pinBikeTempParkUnlockSuccess() {
        // Gap 100 takes progress from 4 past 100 on the first tick, so success shows at once and
        // the next tick completes.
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
        mParkStationLayout.setVisibility(View.GONE);
        mProgressGap = 100;
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBikeApplyTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void getPinBikeEnduranceMileageSuccess(XiaoPinEnduranceMileageNewResp xiaoPinEnduranceMileageNewResp,boolean isRoute) {
        if(isRoute){
            if(!mCheckTab.isChecked()&&mClickedMarker!=null){
                showRouteInfo(0, 0, null, xiaoPinEnduranceMileageNewResp);
            }

        }else {
            mPinBikeInfoPopup.showPopupWindow();
            if (xiaoPinEnduranceMileageNewResp.getEnduranceMileage() != null) {
                double doubleValue = DigitalUtils.double2doubleKeep2(xiaoPinEnduranceMileageNewResp.getEnduranceMileage());
                mPinBikeInfoPopup.setEndurance(doubleValue);
            }
            mPinBikeInfoPopup.setBikeNo(mMopedNo);
            mPinBikeInfoPopup.setType(1, "骑行请戴头盔");
            SPUtils.saveTerminalType(xiaoPinEnduranceMileageNewResp.getTerminalType());
            if (xiaoPinEnduranceMileageNewResp.getChargeRule() != null) {
                mPinBikeInfoOperatorId = xiaoPinEnduranceMileageNewResp.getChargeRule().getOperatorId();
                String price = DigitalUtils.double2StringKeep2(xiaoPinEnduranceMileageNewResp.getChargeRule().getFirstCharge());
                mPinBikeInfoPopup.setInitiatePrice(String.valueOf(xiaoPinEnduranceMileageNewResp.getChargeRule().getFirstTime()), price);
            }
        }
    }

    @Override
    public void getPinBikeEnduranceMileageFailure(String message) {
        ToastUtils.show(mContext, message);

    }

    @Override
    public void canReturnBike(CanReturnBikeBean canReturnBikeBean) {
        mReturnBikeBean = canReturnBikeBean;
        requestReturnBike(mReturnBikeBean);
    }

    @Override
    public void canDispatchReturnBike(CanReturnBikeBean canReturnBikeBean) {
        returnLoadingPopup.stopLoading();
        mBtReturnBike.setEnabled(true);
        mReturnBikeBean = canReturnBikeBean;
        if (mPinBikeDispatchReturnPopup == null) {
            mPinBikeDispatchReturnPopup = new PinBikeDispatchReturnPopup(mContext);
        }
        mPinBikeDispatchReturnPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String tag, int position) {
                if(position==0){
                    returnLoadingPopup.startLoading();
                    requestReturnBike();
                }
            }
        });
        mPinBikeDispatchReturnPopup.setContent(mReturnBikeBean.getOutAreaPrice());
        mPinBikeDispatchReturnPopup.showPopupWindow();
    }

    @Override
    public void canNotReturnBike(String message) {
        mPresenter.canPhotoReturn(SPUtils.getUserInfo().getMopedRent().getOperatorId(), message);
    }

    @Override
    public void myWalletPaySuccess(MopedRentBean mopedRent) {
        showPayPopup(mopedRent);
    }

    @Override
    public void myWalletpayFailure(MopedRentBean mopedRent) {
        showPayPopup(mopedRent);
    }

    @Override
    public void getDepositAuthenticateUrlSuccess(String url) {
        PayUtils.aLiPay(getActivity(), url);
    }

    @Override
    public void getDepositAuthenticateUrlFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void sendPinBicycleReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        mPinBikeReturnPopup.dismiss();
        if (mUserStatus == 3) {
            if(isDispatch){
                bluetoothLock();
            }else {
                bluetoothLock("4");
            }
        }
    }

    @Override
    public void sendPinBicycleReturnFailure(String message) {
        mPinBikeReturnPopup.dismiss();
        ToastUtils.show(mContext, message);
        mBtReturnBike.setEnabled(true);
    }

    @Override
    public void sendPinBicycleRentSuccess() {
        setProgressGap(35);
        getHostActivity().getUserInfo();
    }

    @Override
    public void sendPinBicycleRentFailure(String message) {
        ToastUtils.show(mContext, message);
        mPinBikeReturnPopup.refreshPinBikeReturnStatus();
        mBtReturnBike.setEnabled(true);
        mProgressGap = 3;
    }

    @Override
    public void pinBicycleApplyTempParkSuccess() {
        mProgressGap = 100;
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBicycleApplyTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
        mProgressGap = 3;
    }

    /**
     * 自行车关闭完成
     */
    @Override
    public void bluetoothCloseSuccess() {
        CommonUtils.dimssWarnning();
        returnLoadingPopup.stopLoading();
        mPinBikeReturnPopup.dismiss();
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothCloseFailure(String message) {
        CommonUtils.dimssWarnning();
        ToastUtils.show(mContext, message);
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBicycleCanTempParkSuccess() {
        BluetoothClientUtil.getInstance().setContext(mContext).setContext(mContext).check(true, SPUtils.getUserInfo().getLockMac(), mMopedNo, null, EasyRidingFragment.this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                }
            }
        });

    }

    @Override
    public void pinBicycleCanTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void getAdvertisingSuccess(List<BannerViewPager.BannerBean> mBannerBeanList) {
        if (mBannerBeanList != null && mBannerBeanList.size() > 0) {
            mBannerViewPager.setVisibility(View.VISIBLE);
            mBannerViewPager.setBannerBeans(mBannerBeanList);
        } else {
            mBannerViewPager.setVisibility(View.GONE);
        }

    }

    @Override
    public void getAdvertisingFailure(String messgage) {
        ToastUtils.show(mContext, messgage);
    }

    @Override
    public void getBicycleRuleInfoSuccess(XiaoPinEnduranceMileageNewResp bicycleRuleInfoResp,boolean isRoute) {
        if(isRoute){
            if(!mCheckTab.isChecked()&&mClickedMarker!=null){
                showRouteInfo(0, 0, null, bicycleRuleInfoResp);
            }
        }else {
            timeStamp = String.valueOf(System.currentTimeMillis());
            mMopedNo = bicycleRuleInfoResp.getBicycleNo();
            mPinBikeInfoPopup.setBikeNo(mMopedNo);
            mPinBikeInfoPopup.setType(2, "用完车辆需要把车辆放在指定停车点，\n否则将持续计费");
            if (bicycleRuleInfoResp.getChargeRule() != null) {
                String initialPrice = DigitalUtils.double2StringKeep2(bicycleRuleInfoResp.getChargeRule().getFirstCharge());
                String xuCheng = DigitalUtils.double2StringKeep2(bicycleRuleInfoResp.getChargeRule().getSecondCharge());
                mPinBikeInfoPopup.setInitiatePrice(String.valueOf(bicycleRuleInfoResp.getChargeRule().getFirstTime()), initialPrice, String.valueOf(bicycleRuleInfoResp.getChargeRule().getSecondTime()), xuCheng);
            }
            mPinBikeInfoPopup.showPopupWindow();
        }
    }

    @Override
    public void getBicycleRuleInfoFailure(String errorMessage) {
        ToastUtils.show(mContext, errorMessage);
    }

    @Override
    public void canReturnBicycle(CanReturnBikeBean canReturnBikeBean) {
        returnLoadingPopup.stopLoading();
        mReturnBikeBean = canReturnBikeBean;
        if (mUserStatus == 3) {
            ApplyReturnBicycle();
        } else {
            BluetoothClientUtil.getInstance().setContext(mContext).check(SPUtils.getUserInfo().getLockMac(), mMopedNo, null, EasyRidingFragment.this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                    }
                }
            });
        }
    }

    @Override
    public void canDispatchReturnBicycle(CanReturnBikeBean canReturnBikeBean) {
        returnLoadingPopup.stopLoading();
        mReturnBikeBean = canReturnBikeBean;
        if (mPinBikeDispatchReturnPopup == null) {
            mPinBikeDispatchReturnPopup = new PinBikeDispatchReturnPopup(mContext);
        }
        mPinBikeDispatchReturnPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String tag, int position) {
                if(position==0){
                    isDispatch=true;
                    returnLoadingPopup.startLoading();
                    if (mUserStatus == 3) {
                        ApplyReturnBicycle();
                    } else {
                        BluetoothClientUtil.getInstance().setContext(mContext).check(SPUtils.getUserInfo().getLockMac(), mMopedNo, null, EasyRidingFragment.this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                                }
                            }
                        });
                    }
                }
            }
        });
        mPinBikeDispatchReturnPopup.setContent(mReturnBikeBean.getOutAreaPrice());
        mPinBikeDispatchReturnPopup.showPopupWindow();
        mBtReturnBike.setEnabled(true);
    }

    @Override
    public void canNotReturnBicycle(String message) {
        mPresenter.canPhotoReturn(SPUtils.getUserInfo().getMopedRent().getOperatorId(), message);
    }

    @Override
    public void canLendBicycle(BicycleCanLendResp bicycleCanLendResp) {
        //检测蓝牙开关是否打开，若不是自动打开
        if (BluetoothClientUtil.getInstance().setContext(mContext).isOpen()) {
            mPinBikeInfoPopup.dismiss();
            DeblockingActivity.actionStart(mContext, timeStamp,mMopedNo, bicycleCanLendResp.getLockNo(), bicycleCanLendResp.getLockPassword(),true);
        } else {
            BluetoothClientUtil.getInstance().setContext(mContext).check(bicycleCanLendResp.getLockNo(), mMopedNo, bicycleCanLendResp.getLockPassword(), null, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        ToastUtils.show(mContext, "蓝牙已打开！");
                        mPinBikeInfoPopup.useBikeEnable(true);
                    }
                }
            });
        }
    }

    @Override
    public void canNotLendBicycle(String message) {
        mPinBikeInfoPopup.dismiss();
        ToastUtils.show(mContext, message);
    }

    @Override
    public void canBicycleOpenTempParkBlue(BicycleCanLendResp bicycleCanLendResp) {
        BluetoothClientUtil.getInstance().setContext(mContext).check(true, bicycleCanLendResp.getLockNo(), mMopedNo, bicycleCanLendResp.getLockPassword(), EasyRidingFragment.this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                }
            }
        });

    }

    @Override
    public void canNotBicycleOpenTempParkBlue(String errorMessage) {
        ToastUtils.show(mContext, errorMessage);
    }

    @Override
    public void isUseBluetoothSuccess(Imei imei, String mopedNo) {
        mPresenter.bluetoothCanLend(new PinBikeRentReq(SPUtils.getSession(), mopedNo));
    }

    @Override
    public void isUseBluetoothFailure(String msg, String mopedNo) {
        mPinBikeInfoPopup.dismiss();
        DeblockingActivity.actionStart(mContext, timeStamp,mopedNo, false,null);
    }

    @Override
    public void bluetoothCanLendSuccess(Imei imei, String mopedNo) {
        BluetoothClient mClient = new BluetoothClient(mContext);
        if (!mClient.isBluetoothOpened()) {
            mClient.openBluetooth();
            mClient.registerBluetoothStateListener(new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        mClient.unregisterBluetoothStateListener(this);
                        ToastUtils.show(mContext, "蓝牙已打开！");
                    }
                }
            });
            mPinBikeInfoPopup.useBikeEnable(true);
        } else {
            mPinBikeInfoPopup.dismiss();
            DeblockingActivity.actionStart(mContext, timeStamp,mopedNo, false,imei.getImei());
        }
    }

    @Override
    public void bluetoothCanLendFailure(String msg) {
        mPinBikeInfoPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void bluetoothCanReturnSuccess(CanReturnBikeBean canReturnBikeBean) {
        mReturnBikeBean=canReturnBikeBean;
        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(SPUtils.getUserInfo().getImei(), 1, this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BikeBluetoothClientUtil.getInstance(mContext).searchBluetooth(1);
                }else {
                    // If Bluetooth is still off, the loading popup is closed so that the screen is
                    // not left blocked.
                    returnLoadingPopup.dismiss();
                }

            }
        });
    }

    @Override
    public void bluetoothDispatchCanReturnSuccess(CanReturnBikeBean canReturnBikeBean) {
        mReturnBikeBean=canReturnBikeBean;
        if (mPinBikeDispatchReturnPopup == null) {
            mPinBikeDispatchReturnPopup = new PinBikeDispatchReturnPopup(mContext);
        }
        mPinBikeDispatchReturnPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String tag, int position) {
                if(position==0){
                    isDispatch=true;
                    returnLoadingPopup.startLoading();
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(SPUtils.getUserInfo().getImei(), 1, EasyRidingFragment.this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BikeBluetoothClientUtil.getInstance(mContext).searchBluetooth(1);
                            }else {
                                returnLoadingPopup.dismiss();
                            }

                        }
                    });
                }
            }
        });
        mPinBikeDispatchReturnPopup.setContent(mReturnBikeBean.getOutAreaPrice());
        mPinBikeDispatchReturnPopup.showPopupWindow();
        returnLoadingPopup.stopLoading();
        mBtReturnBike.setEnabled(true);
    }

    @Override
    public void bluetoothCanReturnFailure(String errorMsg) {
        mPresenter.canPhotoReturn(SPUtils.getUserInfo().getMopedRent().getOperatorId(), errorMsg);

        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).setVoice(24).check(SPUtils.getUserInfo().getImei(), 4, EasyRidingFragment.this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BikeBluetoothClientUtil.getInstance(mContext).setVoice(24).searchBluetooth(4);
                }
            }
        });
    }

    /**
     * Ends the loading state. Operators allowing photo return (value 2) get the photo popup, whose
     * second button routes to the nearest station. All others get the return popup with the
     * refusal text.
     */
    private void showCanNotReturn(int userReturn, String errorMsg) {
        returnLoadingPopup.stopLoading();
        mBtReturnBike.setEnabled(true);
        if (userReturn == 2) {
            if (pinBikePhotoReturnPopup == null) {
                pinBikePhotoReturnPopup = new PinBikePhotoReturnPopup(mContext);
                pinBikePhotoReturnPopup.setClickListener(new OnClickListener<String>() {
                    @Override
                    public void onClick(View v, String tag, int position) {
                        switch (v.getId()) {
                            case R.id.bt_photo_return:
                                PhotoReturnActivity.actionStart(mContext);
                                break;
                            case R.id.bt_sure:
                                isDaoHang = true;
                                ToastUtils.show(mContext, "已为您规划最近停车点路线");
                                guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                                break;

                        }
                    }
                });
            }
            ToastUtils.show(mContext, errorMsg);
            pinBikePhotoReturnPopup.showPopupWindow();
        } else {
            if (mPinBikeReturnPopup == null) {
                mPinBikeReturnPopup = new PinBikeReturnPopup(mContext);
                mPinBikeReturnPopup.setClickListener((v, tag, position) -> {
                    switch (tag) {
                        case "sure":

                            break;
                        case "i_know":
                            isDaoHang = true;
                            ToastUtils.show(mContext, "已为您规划最近停车点路线");
                            guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                            break;

                    }
                });
            }
            mPinBikeReturnPopup.setPinBikeReturnStatus(false, errorMsg);
            mPinBikeReturnPopup.showPopupWindow();
        }
    }

    @Override
    public void bluetoothReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        returnLoadingPopup.returnSuccess();
        mPinBikeReturnPopup.dismiss();
        getHostActivity().stopUserInfoIntervalTask(true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SPUtils.getUserInfo();
                TravelRouteInfoActivity.actionStart(mContext, xiaoPinRouteResp);
            }
        }, 1000);
    }

    @Override
    public void bluetoothReturnFailure(String message) {
        returnLoadingPopup.stopLoading();
        mPinBikeReturnPopup.dismiss();
        ToastUtils.show(mContext, message);
        mBtReturnBike.setEnabled(true);
        mProgressGap = 3;
    }

    @Override
    public void bluetoothCanTempParkSuccess() {
        isBluetoothReturn = false;
        BikeBluetoothClientUtil.getInstance(mContext).setVoice(7).check(true, SPUtils.getUserInfo().getImei(), 1, EasyRidingFragment.this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BikeBluetoothClientUtil.getInstance(mContext).setVoice(7).searchBluetooth(1);
                }
            }
        });
    }

    @Override
    public void bluetoothCanTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void bluetoothApplyTempParkSuccess() {
        mProgressGap = 100;
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
        loadingPopup.startLoading();
        loadingPopup.dismiss();
    }

    @Override
    public void bluetoothApplyTempParkFailure(String message) {
        ToastUtils.show(mContext, message);

        mProgressGap = 3;
        loadingPopup.startLoading();
        loadingPopup.dismiss();
    }

    @Override
    public void bluetoothCanOpenTempParkSuccess() {
        isBluetoothReturn = false;
        BikeBluetoothClientUtil.getInstance(mContext).check(true, SPUtils.getUserInfo().getImei(), 0, EasyRidingFragment.this::result, new BluetoothStateListener() {
            @Override
            public void onBluetoothStateChanged(boolean openOrClosed) {
                if (openOrClosed) {
                    BikeBluetoothClientUtil.getInstance(mContext).searchBluetooth(0);
                }
            }
        });

    }

    @Override
    public void bluetoothCanOpenTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void bluetoothOpenTempParkSuccess() {
        mProgressGap = 100;
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
        loadingPopup.startLoading();
        loadingPopup.dismiss();

    }

    @Override
    public void bluetoothOpenTempParkFailure(String message) {
        ToastUtils.show(mContext, message);
        mProgressGap = 3;
        loadingPopup.startLoading();
        loadingPopup.dismiss();
    }

    @Override
    public void canPhotoReturnSuccess(OperatorBean operatorBean,String errorMsg) {
        showCanNotReturn(operatorBean.getUserReturn(),errorMsg);
    }

    @Override
    public void canPhotoReturnFailure(String message,String errorMsg) {
        returnLoadingPopup.stopLoading();
        mBtReturnBike.setEnabled(true);
        ToastUtils.show(mContext, errorMsg);
    }

    /**
     * 关闭自行车锁
     *
     * @param dispatchStatus
     */
    private void bluetoothLock(String dispatchStatus) {
        mPresenter.bluetoothClose(new BluetoothCloseReq(SPUtils.getSession(), (SPUtils.getUserInfo().getMopedRent().getId() + ""), SPUtils.getUserInfo().getLockMac(),  dispatchStatus,dispatchStatus.equals("5")?"":mReturnBikeBean.getSiteNo(),dispatchStatus.equals("5")?"":mReturnBikeBean.getSiteName()));
    }

    /**
     * 关闭自行车锁
     *
     */
    private void bluetoothLock() {
        mPresenter.bluetoothClose(new BluetoothCloseReq(SPUtils.getSession(), (SPUtils.getUserInfo().getMopedRent().getId() + ""), SPUtils.getUserInfo().getLockMac(),  "4",mReturnBikeBean.getSiteNo(),mReturnBikeBean.getSiteName()).setDispatchStatus("1"));
    }




    @Override
    public void getCommonProblemSuccess(List<QuestionBean> list) {
        for (QuestionBean questionBean : list) {
            if (questionBean.getProblemType() != 2) continue;
            H5Activity.actionStart(mContext, questionBean.getH5Url());
        }
    }

    @Override
    public void getCommonProblemFailue(String failureMessage) {
        ToastUtils.show(mContext, failureMessage);
    }

    /**
     * 定位信息的回调方法
     *
     * @param location
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if (location != null) {
            if(!mIvRefreshMap.isEnabled()){
                stopLocationAnimation();
            }
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                int locationType = bundle.getInt("locationType");
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                if (TextUtils.isEmpty(mMyLocation)) {
                    LocationUtil.requireLocationByLatLng(mContext, new LatLng(latitude,
                            longitude), mMyLocation -> {
                        // The lambda parameter shadows the field, so the address is stored through
                        // this.mMyLocation, after the recentre.
                        resetLocation();
                        this.mMyLocation = mMyLocation;
                    });
                    return;
                }

            }
        } else {
            Log.e("amap", "定位失败");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        mPresenter.getAdvertising(2);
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

    @Override
    public void onDestroy() {
        // Pending progress updates and the delayed map set-up are dropped before the fragment goes away.
        mHandler.removeCallbacksAndMessages(null);
        // Local tracking is stopped before the map view is destroyed.
        stop();
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        if (requestCode == 77) {
            PermissionUtils.checkNormalPermission(mContext, EasyRidingFragment.this, () -> {
                createMap();
            });
        }

        Log.e(TAG, "onActivityResult----resultCode=" + requestCode + ";resultCode=" + resultCode + ";data==null=" + (data == null));
        if (resultCode == -1) {//成功
            switch (requestCode) {
                case 14:
                    if (data != null) {
                        String terminalNo = data.getStringExtra("terminalNo");
                        if (!TextUtils.isEmpty(terminalNo)) {
                            Log.e(TAG, "TerminalNo="+terminalNo);
                            getHostActivity().chooseBikeType(terminalNo.toUpperCase());
                        }
                    }
                    break;
                case 16:
                    break;
                case 15:
                    if (data != null) {
                        String terminalNo = data.getStringExtra("terminalNo");
                        if (!TextUtils.isEmpty(terminalNo)) {
                            handleMopedReletOrder(terminalNo);
                        }
                    }
                    break;
                case 7:
                    if (data != null) {
                        double latitude = data.getDoubleExtra("latitude", 0);
                        double longitude = data.getDoubleExtra("longitude", 0);
                        addSearchMarker(new LatLng(latitude, longitude));
                        Log.e(TAG, "搜索回调");
                        // Set before the camera move, so that initOnSeeing keeps the search marker
                        // and the next station list routes from it.
                        isSearchBack = true;
                        adjustMapAngle(new LatLng(latitude, longitude));
                    }
                    break;
            }
        }
    }

    /**
     * 处理临停车辆的开锁
     *
     * @param terminalNo 终端编号
     */
    private void handleMopedReletOrder(String terminalNo) {
        // Gap 4 is the waiting mode: the ticker creeps toward 100 until a server result changes
        // the gap. Bicycles use the Bluetooth unlock check. Other bikes use Bluetooth when an IMEI
        // and the setting are present, and the network otherwise.
        mProgressGap = 4;
        showProgressView(false);

        inRequestRentOrRelet = true;
        if (SystemUtil.isBicycle(terminalNo)) {
            mPresenter.canBicycleOpenTempParkBlue(new BicycleRentReq(SPUtils.getSession(), terminalNo));
        } else {
            if (!TextUtils.isEmpty(SPUtils.getUserInfo().getImei())&&SPUtils.getIsOpenBluetooth()) {
                mPresenter.bluetoothCanOpenTempPark(new PinBikeTempParkUnlockReq(SPUtils.getSession(), terminalNo));
            } else {
                mPresenter.pinBikeTempParkUnlock(new PinBikeTempParkUnlockReq(SPUtils.getSession(), terminalNo));
            }
        }
    }


    /**
     * 处理小品车租车
     *
     * @param terminalNo
     */
    public void handleXiaoPinRent(final String terminalNo) {
        // Stores the bike and a rent timestamp, then fetches mileage with isRoute false, which
        // opens the info popup.
        timeStamp = String.valueOf(System.currentTimeMillis());
        mMopedNo = terminalNo;
        mPresenter.getPinBikeEnduranceMileage(mMopedNo, false);
    }

    public void handleXiaoPinBicycleRent(String terminalNo) {
        // The popup opens at once with the bike number. The rule callback fills in prices and
        // shows it again.
        mPresenter.getBicycleRuleInfo(terminalNo, false);
        timeStamp = String.valueOf(System.currentTimeMillis());
        mMopedNo = terminalNo;
        mPinBikeInfoPopup.setBikeNo(mMopedNo);
        mPinBikeInfoPopup.setType(2, "用完车辆需要把车辆放在指定停车点，\n否则将持续计费");
        mPinBikeInfoPopup.showPopupWindow();
    }


    /**
     * Reloads around mSiteLatLng with the same tab and status choice as the camera listener. It
     * does nothing before injection.
     */
    public void getSiteList() {
        if (mPresenter == null ) return;
        if (mUserStatus == 1) {
            if (mCheckTab.isChecked()) {
                mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng, mUserStatus != 1);
            } else {
                mPresenter.getNearBicycleMopedList(mSiteLatLng, false);
            }
        } else {
            mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng, mUserStatus != 1);
        }
    }

    private void sendRentRequest() {
        // Ignores rent taps within 2 s of the last one. For example, taps at 0 ms and 1500 ms send
        // once, and a tap at 2100 ms sends again.
        long time = System.currentTimeMillis();
        if (time - isLend < 2000) {
            return;
        }
        isLend = time;
        // Bluetooth rent needs both device support and the user's Bluetooth setting. Otherwise the
        // unlocking screen opens in network mode.
        if (SystemUtil.isSupportBle(mContext)&&SPUtils.getIsOpenBluetooth()) {
            //支持蓝牙
            mPresenter.isUseBluetooth(mMopedNo);
        } else {
            //不支持蓝牙
            DeblockingActivity.actionStart(mContext, timeStamp,mMopedNo, false,null);
            mPinBikeInfoPopup.dismiss();
        }
    }

    /**
     * Turns the top banner into an unclickable progress bar at 0% and starts the ticker in unlock
     * mode. isRent only changes the log line.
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
        mImRentScan.setVisibility(View.GONE);
        Log.e(TAG,"showProgressView--mLlRentScan=GONE----");
        mTvUnlockProgress.setText(String.format("开锁中(%d%%)", 0));
        mProgressBar.setProgress(0);
        createProgressText();
    }





    /**
     * Runs the progress runnable and the delayed map creation. onDestroy clears all of its
     * callbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * Reads mProgressGap as a mode. 1–3 means the request failed, 0 means finish now, 4 is the
     * initial waiting step, and above 4 means the server accepted. progress equal to
     * SUCCESS_PROGRESS marks that 100% has already been shown. It reposts itself every
     * 1000 ms until onComplete removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposting first keeps the ticker alive through every branch until onComplete removes
            // it.
            mHandler.postDelayed(this, 1000);
            if (mProgressGap > 0 && mProgressGap < 4) {
                if (mTvUnlockProgress != null) {
                    mTvUnlockProgress.setText(isOpen?"锁车失败":"开锁失败");
                }
                mProgressGap = 0;
            } else if (mProgressGap == 0) {
                onComplete();
            } else if (progress == SUCCESS_PROGRESS) {
                onComplete();
            } else if ((progress += mProgressGap) >= 100 && mProgressGap > 4) {
                progress = SUCCESS_PROGRESS;
                mProgressBar.setProgress(100);
                if (mTvUnlockProgress != null) {
                    mTvUnlockProgress.setText("开锁成功(100%)");
                }
            } else if (progress >= 100 && mProgressGap == 4) {
                onComplete();
            } else if (progress != SUCCESS_PROGRESS) {
                if (mTvUnlockProgress != null) {
                    mTvUnlockProgress.setText(String.format(isOpen?"锁车中(%d%%)":"开锁中(%d%%)", progress));
                    mProgressBar.setProgress(progress);
                }
            }
        }
    };
    /**
     * True for lock closing (temporary park), false for unlocking. It selects the progress and
     * failure texts.
     */
    private boolean isOpen =false;

    private void createProgressText() {
        createProgressText(false);
    }
    /**
     * Restarts the ticker from 4% in the given mode. Removing the pending runnable first prevents
     * two chains from ticking at once.
     */
    private void createProgressText(boolean isClose) {
        isOpen=isClose;
        progress = 4;
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 1000);

    }

    /**
     * Stops the ticker and hides the banner. On success (gap above 4) it shows the ride panel and
     * user marker and starts the host's polling. Otherwise it reloads user info. closeRxTask then
     * resets the gap to 4 for the next run.
     */
    public void onComplete() {
        mHandler.removeCallbacks(runnable);
        inRequestRentOrRelet = false;
        mMainStateLayout.setVisibility(View.GONE);
        Log.e(TAG, "onComplete()---mMainStateLayout隐藏");
        if (mProgressGap > 4) {
            mProgressBar.setProgress(100);
            if (mTvUnlockProgress != null) {
                mTvUnlockProgress.setText(String.format(isOpen?"锁车中(%d%%)":"开锁中(%d%%)", 100));
            }
            mInRentLayout.setVisibility(View.VISIBLE);
            showLocationMarker(true);
            mImRentScan.setVisibility(View.GONE);
            getHostActivity().startUserInfoIntervalTask();
        } else {
            getHostActivity().getUserInfo();
        }
        closeRxTask();
    }


    private Disposable mDisposable;

    private void closeRxTask() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mProgressGap = 4;
    }

    private int progress;
    /**
     * Sentinel meaning 100% has been shown. It is negative, so adding positive gaps never lands on
     * it by chance.
     */
    private static final int SUCCESS_PROGRESS = -100;
    private static final int INIT_PROGRESS = 4;
    private int mProgressGap = INIT_PROGRESS;



    /**
     * Lets the host report a server result into the ticker, for example 35 for a rent accepted
     * elsewhere.
     */
    public void setProgressGap(int mProgressGap) {
        this.mProgressGap = mProgressGap;
    }

    @Override
    public void showNetWorkError(int commandCode, String errorMessage) {
        super.showNetWorkError(commandCode, errorMessage);
        mPinBikeReturnPopup.dismiss();
        returnLoadingPopup.stopLoading();
        if (commandCode == 2) {
            mProgressGap = 1;
        } else if (commandCode == 3) {
            mBtReturnBike.setEnabled(true);
            mProgressGap = 1;
        } else if (commandCode == 7) {
            mBtReturnBike.setEnabled(true);
        }
        ToastUtils.show(mContext, errorMessage);
    }

    /**
     * Station fence polygons keyed by the station's index in the last list.
     */
    private HashMap<Integer, Polygon> polygonList = new HashMap<>();

    /**
     * Replaces the fence for one station index. An empty or null list just removes the old one.
     * Borders are 4 px opaque blue and the fill uses alpha 25 of 255, about 10%. The map is
     * created here if needed.
     */
    public void drawListFence(int key,List<SiteFenceBean> siteFenceBeanList) {
        Polygon polygon = polygonList.get(key);
        if (polygon != null) {
            polygon.remove();
        }
        if (siteFenceBeanList == null || siteFenceBeanList.size() == 0) {
            return;
        }
        PolygonOptions polygonOption = new PolygonOptions();
        for (SiteFenceBean siteFenceResp : siteFenceBeanList) {
            polygonOption.add(new LatLng(siteFenceResp.getLatitude(), siteFenceResp.getLongitude()));
        }
        polygonOption.strokeWidth(4) // 多边形的边框
                .strokeColor(Color.argb(255, 71, 135, 244)) // 边框颜色
                .fillColor(Color.argb(25, 71, 135, 244));   // 多边形的填充色
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        polygon = mAMap.addPolygon(polygonOption);
        polygonList.put(key, polygon);
    }
    /**
     * Single region fence drawn by drawFence, separate from the per-station fences.
     */
    private Polygon polygon;
    /**
     * Replaces the region fence using the GPS coordinates. The border is 8 px, twice the station
     * fences, so the region outline stands out.
     */
    public void drawFence(List<FenceResp> FenceRespList) {
        if (polygon != null) {
            polygon.remove();
        }
        if (FenceRespList == null || FenceRespList.size() == 0) {
            return;
        }
        PolygonOptions polygonOption = new PolygonOptions();
        for (FenceResp fenceResp : FenceRespList) {
            polygonOption.add(new LatLng(fenceResp.getGpsLatitude(), fenceResp.getGpsLongitude()));
        }
        polygonOption.strokeWidth(8) // 多边形的边框
                .strokeColor(Color.argb(255, 71, 135, 244)) // 边框颜色
                .fillColor(Color.argb(25, 71, 135, 244));   // 多边形的填充色
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        polygon = mAMap.addPolygon(polygonOption);
    }


    /**
     * Network return for bicycles at the stored return site, so a can-return callback must have
     * set mReturnBikeBean.
     */
    private void ApplyReturnBicycle() {
        PinBikeReturnReq pinBikeReturnReq = new PinBikeReturnReq();
        pinBikeReturnReq.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
        pinBikeReturnReq.setSessionId(SPUtils.getSession());
        pinBikeReturnReq.setSiteNo(mReturnBikeBean.getSiteNo());
        pinBikeReturnReq.setSiteName(mReturnBikeBean.getSiteName());
        mPresenter.pinBcycleReturnBlue(pinBikeReturnReq);
    }

    @Override
    public void result(int type) {

        switch (type) {
            //临停开锁成功
            case 5:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                mPresenter.bicycleOpenTempParkBlueSuccess(new BicycleRentReq(SPUtils.getSession(), mMopedNo));
                break;
            //开锁失败
            case 2:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                ToastUtils.show(mContext, "开锁失败！");
                break;
            //临停车关锁成功
            case 4:
                mPresenter.pinBicycleApplyTempParkBlue(new SessionReq(SPUtils.getSession()));
                break;
            //还车关锁成功
            case 6:
                //通知服务器 关锁
                if(isDispatch) {
                    bluetoothLock();
                }else {
                    bluetoothLock("4");
                }
                getHostActivity().getUserInfo();
                break;
            case 7:
                mPinBikeReturnPopup.dismiss();
                ApplyReturnBicycle();
                break;
            case 3:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                bluetoothLock("5");
                break;
            case 8:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                break;
            default:
                break;
        }
    }

     /**
      * Communication-failure retries. The first failure retries and increments it, the second
      * gives up and resets it.
      */
     int count=0;
    @Override
    public void result(int flag, String s, boolean isTempPark) {
        switch (flag) {
            case 1://关锁
                if (s.length() != 2 || BikeBluetoothClientUtil.getInt(s) == 0) {
                    if (isTempPark) {
                        mPresenter.bluetoothApplyTempPark(new SessionReq(SPUtils.getSession()));
                    } else {
                        bluetoothReturnSuccess();
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                    }

                } else {
                    ToastUtils.show(mContext, "关锁失败，请重试");
                }
                break;
            case 0://开锁
                if (s.length() != 2 || BikeBluetoothClientUtil.getInt(s) == 0) {
                    mPresenter.bluetoothOpenTempPark(new PinBikeRentReq(SPUtils.getSession(), mMopedNo));
                } else {
                    ToastUtils.show(mContext, "开锁失败，请重试");
                }
                break;
            case 3://可还
                if (s.length() != 2 || BikeBluetoothClientUtil.getInt(s) == 0) {
                    // The parsed RFID state is kept for the later return request, which reads its
                    // total miles.
                    rfidStateBean = BikeBluetoothClientUtil.getDetail(s);
                    mPresenter.bluetoothCanReturn(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), SPUtils.getUserInfo().getMopedRent().getId() + "");
                } else if (BikeBluetoothClientUtil.getInt(s) == 5) {
                    // 状态码为5时断开蓝牙，改走普通还车
                    BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                    mPresenter.canReturnBike(mMopedNo);
                }
                break;
            // Connection failed: the loading popup closes and, with the Bluetooth setting on, the
            // user is offered network mode.
            case -1://连接失败
                returnLoadingPopup.dismiss();
                bluetoothSwitchDialog(mContext, -1);
                break;
            case -2://通讯失败
                if (count > 0) {
                    count = 0;
                    //修改UI
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtils.show(mContext, s);
                    }
                    // The helper's last command decides which loading state to undo before the
                    // mode-switch dialog appears.
                    int command = BikeBluetoothClientUtil.getInstance(mContext).getCommand();
                    switch (command) {
                        case 0://开锁
                            break;
                        case 1://关锁
                            if (isTempPark) {
                                loadingPopup.startLoading();
                                loadingPopup.dismiss();
                            } else {
                                returnLoadingPopup.stopLoading();
                                mBtReturnBike.setEnabled(true);
                            }
                            break;
                        case 3://可还
                            returnLoadingPopup.stopLoading();
                            mBtReturnBike.setEnabled(true);
                            break;
                    }

                    bluetoothSwitchDialog(mContext, -2);
                } else {
                    count++;
                    //重试
                    BikeBluetoothClientUtil.retry();
                }
                break;
        }
    }

    /**
     * Final Bluetooth return request: the rent, the stored site, dispatch "1" or "-1", and total
     * miles from rfidStateBean, which the flag 3 reply must have set.
     */
    private void bluetoothReturnSuccess() {
        BluetoothReturnBean bluetoothReturnBean = new BluetoothReturnBean();
        bluetoothReturnBean.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
        bluetoothReturnBean.setSessionId(SPUtils.getSession());
        bluetoothReturnBean.setSiteName(mReturnBikeBean.getSiteName());
        bluetoothReturnBean.setSiteNo(mReturnBikeBean.getSiteNo());
        bluetoothReturnBean.setDispatchStatus(isDispatch?"1":"-1");
        bluetoothReturnBean.setTotalMiles(rfidStateBean.getTotalMiles() + "");
        mPresenter.bluetoothReturn(bluetoothReturnBean);
    }


    /**
     * Shown only while Bluetooth mode is on. "是" turns the setting off, so later lock, unlock and
     * return actions take the network paths that check getIsOpenBluetooth.
     */
    public void bluetoothSwitchDialog(Context context, int flag) {
        if (SPUtils.getIsOpenBluetooth()) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle("温馨提示")
                    .setMessage("蓝牙链接失败！是否切换通讯模式继续完成操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            SPUtils.saveIsOpenBluetooth(false);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            dialog.show();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
