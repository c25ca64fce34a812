/*
 * Drives the bike-finding map screen. It draws nearby stations or loose bikes with their fences,
 * plans walk or ride routes to a tapped marker, and runs the rent, temporary-park, return and
 * helmet-lock flows for the signed-in user. User actions go to the injected presenter or to the
 * two Bluetooth helpers. The presenter answers through the FindBikeContract.View callbacks and the
 * helpers through the two result methods, which often start the next Bluetooth command or server
 * request. Fields such as mUserStatus, findState, mMopedNo, mReturnBikeBean, isDispatch, timeStamp
 * and locationLatLng are set by refreshStatus, location fixes and earlier callbacks, and later
 * steps read them. Most map code expects mAMap from createMap or the fence drawers, and the rent
 * and return requests read locationLatLng, so a location fix has to arrive before those flows
 * start.
 */
package com.obneren.xiaopinbike.feature.rent.business.find;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.alipay.sdk.app.PayTask;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.TextAndEditUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.pay.bean.CommonRentIdReq;
import com.obneren.xiaopinbike.data.pay.bean.WeChatPayBean;
import com.obneren.xiaopinbike.data.rent.bean.ApplyTempParkReq;
import com.obneren.xiaopinbike.data.rent.bean.BicycleCanLendResp;
import com.obneren.xiaopinbike.data.rent.bean.BicycleRentReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothCloseReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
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
import com.obneren.xiaopinbike.data.rent.bean.ReportXiaoPinFaultsReq;
import com.obneren.xiaopinbike.data.rent.bean.SiteFenceBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.XiaoPinRouteResp;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.business.photoreturn.PhotoReturnActivity;
import com.obneren.xiaopinbike.feature.rent.charge.ChargeRulesActivity;
import com.obneren.xiaopinbike.feature.rent.faultprompt.FaultPromptActivity;
import com.obneren.xiaopinbike.feature.rent.instruction.InstructionWebActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.setting.SettingActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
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
import com.obneren.xiaopinbike.util.app.overlay.RideRouteOverlay;
import com.obneren.xiaopinbike.util.app.overlay.WalkRouteOverlay;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.CanNotReturnPopup;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;
import com.obneren.xiaopinbike.widget.popup.HelmetLockPopup;
import com.obneren.xiaopinbike.widget.popup.NavigateSelectPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeDispatchReturnNewPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikePhotoReturnNewPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeReturnConfirmPopup;
import com.obneren.xiaopinbike.widget.popup.PinBikeTempParkPopup;
import com.obneren.xiaopinbike.widget.popup.PrepaidPopup;
import com.obneren.xiaopinbike.widget.popup.SwitchLockPopup;
import com.obneren.xiaopinbike.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the callback target for both Bluetooth helpers, the map's
 * own location listener and LocationUtil. Outcomes from BluetoothClientUtil come back through
 * result(int), and those from BikeBluetoothClientUtil through result(int, String, boolean). Each
 * result either ends a flow by closing the loading popup or starts the next command or server
 * request. A single rent or return is therefore spread across several presenter callbacks and
 * these two methods, linked by the fields they share.
 */
public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements
        FindBikeContract.View, BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener,
        LocationUtil.LocationInterface, BikeBluetoothClientUtil.CallBack {
    private static final String TAG = FindBikeFragment.class.getSimpleName();


    private static final int ROUTE_TYPE_WALK = 1;
    private static final int ROUTE_TYPE_RIDE = 2;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.search_layout)
    View mSearchLayout;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.in_rent_layout)
    View mInRentLayout;
    @BindView(R.id.iv_riding_service)
    ImageView mIvRidingService;
    @BindView(R.id.iv_helmet)
    ImageView mIvHelmet;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    @BindView(R.id.tv_riding_warning)
    TextView mTvRidingWarning;
    @BindView(R.id.tv_outside_prompt)
    TextView mTvOutsidePrompt;
    @BindView(R.id.tv_riding_length)
    TextView mTvRidingLength;
    @BindView(R.id.left_tv)
    TextView mTvLeft;
    @BindView(R.id.tv_riding_prompt)
    TextView mTvRidingPrompt;
    @BindView(R.id.tv_bike_xuhang)
    TextView mTvBikeXuHang;
    @BindView(R.id.tv_fee)
    TextView mTvFee;
    @BindView(R.id.tv_bk_no)
    TextView mTvBkNo;
    @BindView(R.id.tv_distance_time)
    TextView mTvDistanceTime;
    @BindView(R.id.ll_find_bottom)
    LinearLayout mLlFindBottom;
    @BindView(R.id.bt_return_bike)
    Button mBtReturnBike;
    @BindView(R.id.bt_temp_lock)
    Button mBtTempLock;
    @BindView(R.id.find_warm_prompt_layout)
    View mFindWarmPromptLayout;
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.tv_bike_num)
    TextView mTvBikeNum;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_bike_type)
    TextView mTvBikeType;
    @BindView(R.id.tv_park_spots)
    TextView mTvParkSpots;
    @BindView(R.id.tv_service_area)
    TextView mTvServiceArea;
    @BindView(R.id.ll_bike_info)
    View mLlBikeInfo;
    @BindView(R.id.ll_search_result)
    View mLlSearchResult;
    @BindView(R.id.ll_bottom_scan_bt)
    LinearLayout mLlBottomScanBt;
    @BindView(R.id.tv_open_lock)
    TextView mTvOpenLock;
    @BindView(R.id.rl_map_icon)
    View mRlMapIcon;

    /**
     * Kept by initAMap so that createMap, drawListFence and drawFence can build the map later from
     * the same saved state that mMapView.onCreate received.
     */
    private Bundle mSavedInstanceState;
    private boolean mInRentIcon = false;
    /**
     * Marker for the user's own position, drawn by showLocationMarker only while a rent is active;
     * the plan-route buttons also pass it to guihua as the start of the route to the nearest
     * parking point.
     */
    private Marker loctionMarker;
    private AMap.InfoWindowAdapter screenInfoWindowAdapter;
    private AMap mAMap;
    /**
     * Route summary text such as "430米・步行5分钟", written by the route-search callbacks and drawn
     * into the selected marker's bitmap by getViewIcon, so it has to be set before the selected
     * icon is rebuilt.
     */
    private String windowContent;
    private PinBikeTempParkPopup mPinBikeTempParkPopup;
    private boolean timeClockStarted = false;
    private PinBikeReturnConfirmPopup mPinBikeReturnConfirmPopup;
    /**
     * Camera target of the last reload; onCameraChangeFinish ignores moves of 200 m or less from
     * it, and startRoutePlanning(int) uses it as the route start, so it must be set by a first
     * camera callback before a marker tap plans a route.
     */
    private LatLng mFlagLatLng;
    /**
     * Lend request for the moped Bluetooth path, filled in openLock or in result case 3 and sent
     * by bluetoothLend once the lock answers.
     */
    private BluetoothLendBean bean;
    /**
     * Site data from the last can-return answer. requestReturnBike(), bluetoothLock,
     * ApplyReturnBicycle and bluetoothReturnSuccess read its site number and name, so one of the
     * can-return callbacks must have stored it before they run.
     */
    private CanReturnBikeBean mReturnBikeBean;
    /**
     * Tells the replies to moped commands 3 and 7 apart: true while a rent is reading the lock
     * state before opening, false while a return is checking it, which picks the rent or the
     * return branch in result(int, String, boolean).
     */
    private boolean isGetDetailForOpenLock = false;
    /**
     * Last endurance response for the scanned moped; the open-lock click checks its isOpen flag
     * and balance against amount before sending the rent request.
     */
    private XiaoPinEnduranceMileageNewResp mMileageResp;
    private boolean inRequestRentOrRelet = false;
    private CanNotReturnPopup mCanNotReturnPopup;
    private NavigateSelectPopup mNavigateSelectPopup;
    /**
     * Center used by getSiteList; set on every successful fix and on each accepted camera move.
     */
    private LatLng mSiteLatLng;
    /**
     * Markers from the last showMarker call, in list order; station lists arrive sorted by
     * distance, so get(0) is the nearest station, which every plan-route action uses as its
     * target.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    /**
     * True after the user asks for a route to the nearest parking point; while it holds and a ride
     * overlay exists, each LocationUtil fix replans the route, and resetRouteAndMarker clears it.
     */
    private boolean isDaoHang = false;
    /**
     * Start and end of the last planned route; the navigation popup hands them to the external map
     * apps.
     */
    private LatLng mStartLatLng;
    private LatLng mEndLatLng;
    private DialogFactory mOutAreaFactory;
    private DialogFactory mBalanceFactory;
    private DialogFactory mSelfReturnFactory;
    private boolean isResfeshMap = false;
    private boolean isBluetoothReturn = false;
    private PinBikeDispatchReturnNewPopup mPinBikeDispatchReturnNewPopup;
    private A11ChargeRuleBean mChargeRule;
    private PinBikePhotoReturnNewPopup mPinBikePhotoReturnNewPopup;
    private CurrencyPopup currencyPopup;
    /**
     * These statuses are static, so they keep their values across instances of the fragment;
     * setUserStatus and setUserMoneyStatus overwrite them, and the money status keeps its old
     * value when a branch assigns nothing.
     */
    private static boolean mInLogin;
    /**
     * Stays -1 until refreshStatus reads stored user info; while it is -1 rentScan returns without
     * doing anything.
     */
    private static int mUserDepositStatus = -1;
    /**
     * Money state computed by setUserMoneyStatus; rentScan lets the scan start only for 2 and 3,
     * and 7 makes toBePaid show the payment prompt.
     */
    private static int mUserMoneyStatus = 6;
    /**
     * User status from setUserStatus; 1 is the value for a user without an active rent, and most
     * layout, icon and route choices test for it.
     */
    private static int mUserStatus = 1;
    /**
     * IMEI returned by bluetoothCanLendSuccess; later moped commands use it when it is non-empty
     * and otherwise fall back to the IMEI in the stored user info.
     */
    private String imei;
    private Disposable mDisposable;
    private HelmetLockPopup mHelmetLockPopup;
    private LocationUtil mLocationUtil;
    private RideRouteOverlay mRideRouteOverlay;
    private RouteSearch mRouteSearch;
    private LatLng mSearchLatLng;
    private WalkRouteOverlay mWalkRouteOverlay;
    private Polygon polygon;
    private PrepaidPopup prepaidPopup;
    private int progress;
    /**
     * Lock state parsed from the reply to moped command 3 or 7; its mileage goes into
     * bluetoothReturnSuccess, so that read must succeed before a Bluetooth return is confirmed.
     */
    private RFIDStateBean rfidStateBean;
    SwitchLockPopup switchLockPopup;
    /**
     * Time stamp taken when a rent flow starts, passed along with the rent, lend and
     * bicycle-confirm requests.
     */
    private String timeStamp;
    /**
     * Center marker, search marker, selected station or bike marker, and the marker of the bike
     * being ridden; each is removed before it is replaced so that only one of each stays on the
     * map.
     */
    private Marker mScreenMarker = null;
    private Marker mSearchMarker = null;
    private Marker mClickedMarker = null;
    private Marker mRidingMarker = null;
    /**
     * True while a search result is shown; it suppresses camera-driven reloads, makes showMarker
     * route from the search marker, and turns the left and scan buttons into close actions.
     */
    private boolean isSearchBack = false;
    /**
     * Address of the first located position, looked up once in onMyLocationChange and passed to
     * SearchActivity.
     */
    private String mMyLocation = "";
    private String mMopedNo = "";
    private String mEndAddressName = "";
    private long mPinBikeInfoOperatorId = 0L;
    /**
     * Screen phase: 0 idle, 1 unlock confirmation after a scan, 2 after a rent succeeds; initViews
     * and closeSearchResult pick the title and panels from it.
     */
    private int findState = 0;
    /**
     * Service-area fence from drawFence; search results test whether a point lies inside it.
     */
    private List<FenceResp> mFenceList = new ArrayList<>();
    /**
     * Station fence polygons by list index. initView seeds keys 0 to 9, so showMarker clears up to
     * ten old fences even when fewer stations come back; station indexes beyond 9 add further
     * keys.
     */
    private HashMap<Integer, Polygon> polygonList = new HashMap<>();
    /**
     * Set when the user chose photo return from a dispatch popup; the close and return requests
     * then carry dispatch status "1".
     */
    boolean isDispatch = false;
    /**
     * Time in milliseconds of the last accepted sendRentRequest call, used for its two-second
     * guard.
     */
    private long isLend = 0L;
    /**
     * Handler bound to the looper of the thread that creates the fragment; it delays opening the
     * trip detail by one second after a return.
     */
    private Handler mHandler = new Handler();
    /**
     * Counts consecutive -2 Bluetooth failures so that the first is retried and the second is
     * reported.
     */
    int count = 0;

    /**
     * Two Dagger components inject into this fragment, rent first and then pay, each through a
     * module built with this fragment as its view.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    /**
     * EventBus is registered first so faultFeedback and getWeiXinPayResult receive events;
     * initView must run before initListeners because the listeners are attached to the popups that
     * initView creates.
     */
    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initMapView(savedInstanceState);
        initView();
        initListeners();
    }

    public static FindBikeFragment newInstance() {
        return new FindBikeFragment();
    }

    /**
     * Wires the popups built in initView and the tab checkbox to their flows; the popups only
     * report a tag string, and each branch here turns it into a presenter call or a map action.
     */
    private void initListeners() {
        // "sure" on the temporary-park popup shows the temporary-close animation first, then
        // chooses the bicycle, server or Bluetooth route; the moped branches read locationLatLng,
        // so a fix must exist.
        mPinBikeTempParkPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "sure":
                    startLoading(1);
                    if (SystemUtil.isBicycle(mMopedNo)) {
                        PermissionUtils.checkNormalPermission(mContext, this, () ->
                                mPresenter.pinBicycleCanTempPark(new SessionReq(SPUtils.getSession())));
                    } else {
                        mLlBikeInfo.setVisibility(View.GONE);
                        mLlSearchResult.setVisibility(View.GONE);
                        mTvOpenLock.setVisibility(View.GONE);
                        mLlBottomScanBt.setVisibility(View.GONE);
                        // Server path when the stored IMEI is empty, the Bluetooth setting is off
                        // or the stored terminal type is 9; otherwise bluetoothCanTempPark starts
                        // the Bluetooth lock, continued in bluetoothCanTempParkSuccess.
                        if (TextUtils.isEmpty(SPUtils.getUserInfo().getImei()) || !SPUtils.getIsOpenBluetooth() || SPUtils.getTerminalType() == 9) {
                            mPresenter.pinBikeApplyTempPark(new ApplyTempParkReq(SPUtils.getSession(),
                                    locationLatLng.longitude,
                                    locationLatLng.latitude));
                        } else {
                            mPresenter.bluetoothCanTempPark(new SessionReq(SPUtils.getSession()));
                        }
                    }
                    break;
            }
        });
        // Confirming the return popup starts returnBike, which chooses between the bicycle,
        // Bluetooth and server return checks.
        mPinBikeReturnConfirmPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "sure":  //确认还车
                    returnBike();
                    break;
            }
        });

        mCanNotReturnPopup.setClickListener((view, tag, position) -> {
            if (tag.equals("refresh_location")) {
                refreshLocation();
            } else if (tag.equals("plan_route")) {//规划路线
                isDaoHang = true;
                ToastUtils.show(mContext, "已为您规划最近停车点路线");
                // The first marker is used when there is at least one marker; with none, null is
                // passed.
                if (mMarkerList.size() > 0) {
                    guihua(loctionMarker, mMarkerList.get(0));
                } else {
                    guihua(loctionMarker, null);
                }
            }
        });

        // Tags are the labels of the two navigation apps; each is launched with the ends of the
        // last planned route.
        mNavigateSelectPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "高德":
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "2");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 3);
                    break;
                default:
            }
        });

        // Switching the tab reloads the map content around a center: the search marker when one is
        // shown (and removed), otherwise the current location after the center marker and route
        // are reset.
        mCheckTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                PermissionUtils.checkNormalPermission(mContext, FindBikeFragment.this, () -> {
                    // Only when both the map and the location are missing does the host activity
                    // set the map up; if just one is missing the reload runs with what exists.
                    if (mAMap == null && locationLatLng == null) {
                        getHostActivity().initAMap();
                    } else {
                        LatLng center;
                        if (mSearchMarker != null && !mSearchMarker.isRemoved()) {
                            center = mSearchMarker.getPosition();
                            mSearchMarker.remove();
                        } else {
                            addCenterMarkerToMap();
                            resetRouteAndMarker();
                            center = locationLatLng;
                        }
                        // Checked means station mode, which asks for stations; unchecked asks for
                        // loose bicycles and mopeds. The camera then jumps to the center at zoom
                        // 15.
                        if (isChecked) {//地图模式
                            mPresenter.getNearbyXiaoPinCXSite(center, mUserStatus != 1, 1);
                        } else {
                            mPresenter.getNearBicycleMopedList(center, false);
                        }
                        adjustMapAngle(center);

                    }
                });
            }
        });
        // The popup only asks the presenter whether switching is allowed (1 open, 2 close); the
        // real switch happens in canSwitchHelmet.
        mHelmetLockPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "open":
                    mPresenter.canSwitchHelmets(1, mMopedNo);
                    break;
                case "close":
                    mPresenter.canSwitchHelmets(2, mMopedNo);
                    break;
                default:
            }
        });
    }

    private PayHandler mPayHandler;

    /**
     * Builds the pay handler, the fence slots and the popups; initListeners depends on every popup
     * created here.
     */
    private void initView() {
        mPayHandler = new PayHandler(mContext);
        // Seeds keys 0 to 9 with null so the key loop in showMarker visits ten slots from the
        // first load.
        for (int i = 0; i < 10; i++) {
            polygonList.put(i, null);
        }
        mPinBikeTempParkPopup = new PinBikeTempParkPopup(mContext);
        mPinBikeReturnConfirmPopup = new PinBikeReturnConfirmPopup(mContext);
        mNavigateSelectPopup = new NavigateSelectPopup(mContext);
        mCanNotReturnPopup = new CanNotReturnPopup(mContext);
        mPinBikeDispatchReturnNewPopup = new PinBikeDispatchReturnNewPopup(mContext);
        switchLockPopup = new SwitchLockPopup(mContext);
        mHelmetLockPopup = new HelmetLockPopup(mContext);
    }

    /**
     * Receives the Alipay result posted from the pay thread in startZhiFuBaoPay; created in
     * initView, it handles the message on that thread's looper rather than on the pay thread.
     */
    public class PayHandler extends Handler {
        private Context context;
        private double dMoney;

        public void setdMoney(double dMoney) {
            this.dMoney = dMoney;
        }

        /**
         * 构造函数
         *
         * @param context context
         */
        public PayHandler(Context context) {
            this.context = context;
        }
        /**
         * 处理消息
         *
         * @param msg msg
         */
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // Only what 1 is handled; the cast relies on startZhiFuBaoPay putting the Map returned
            // by payV2 in obj.
            if (msg.what == 1) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");

                // Any resultStatus other than "9000", including a missing one since
                // TextUtils.equals with null gives false, shows the failure toast; a matching
                // status shows nothing here.
                if (!TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show(FindBikeFragment.this.mContext, "支付失败，请重新还车");
                }
            }
        }
    }

    /**
     * Each time the page becomes visible, the center marker and routes are reset and user info is
     * reloaded when a session exists; in search mode nothing is touched, so the search result
     * survives.
     */
    @Override
    protected void initOnSeeing() {
        super.initOnSeeing();
        Log.e(TAG, "initOnSeeing----getUserInfo");
        if (!isSearchBack) {
            addCenterMarkerToMap();
            resetRouteAndMarker();
            if (!TextUtils.isEmpty(SPUtils.getSession())) {
                getHostActivity().getUserInfo();
            }
        }
    }


    /**
     * The TextureMapView gets its onCreate with the saved state here; the AMap object itself is
     * only built later in createMap.
     */
    private void initMapView(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    private void initAMap(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    /**
     * Builds the map once, then on every call replaces the location client with a fresh one-shot,
     * high-accuracy client that also asks for the address; the fix arrives in mLocationListener.
     */
    public void createMap() {
        isResfeshMap = true;
        // The map, its style and its listeners are set up only on the first call; later calls just
        // restart location.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            mAMap.getUiSettings().setCompassEnabled(false);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        // Destroying the previous client first keeps one client alive; exceptions from client
        // setup are printed and the map stays usable without a fix.
        try {
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String adCode;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    private LatLng locationLatLng;

    /**
     * Each successful fix stores its own position and refreshes the nearby list for the current
     * tab; fences are fetched whenever the fix has an area code.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // The area code is checked before the error code, so a fix that failed but still has
            // an area code still triggers a fence request.
            if (!TextUtils.isEmpty(amapLocation.getAdCode())) {
                adCode = amapLocation.getAdCode();
                getHostActivity().getFence(adCode);
            }
            // Failed fixes stop here, leaving locationLatLng and mSiteLatLng at their last values.
            if (amapLocation.getErrorCode() != 0) {
                return;
            }
            locationLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            // A fix at exactly 0,0 skips resetLocation, so the camera and center marker are not
            // moved there.
            if (locationLatLng != null && (locationLatLng.latitude != 0 || locationLatLng.longitude != 0)) {
                resetLocation();
            }
            // This is set on every successful fix, including one at 0,0.
            mSiteLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (mCheckTab.isChecked()) {// true地图模式
                mPresenter.getNearbyXiaoPinCXSite(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), false, 1);
            } else {
                mPresenter.getNearBicycleMopedList(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), false);
            }
            LogUtil.e(TAG + "-----" + amapLocation.getCity() + "-----" + amapLocation.getDistrict());
        }
    };


    /**
     * 设置地图的各个监听
     */
    private void setAMapListeners() {
        // 屏幕中间添加显示信息用的标记  选择 定位
        screenInfoWindowAdapter = new AMap.InfoWindowAdapter() {
            // A fresh view is inflated for each info window; getInfoContents returns null because
            // getInfoWindow already supplies the whole window.
            @Override
            public View getInfoWindow(Marker marker) {
                View inflate = getLayoutInflater()
                        .inflate(R.layout.mark_info_window_content, null);

                return inflate;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };

        // 首次初始化 中心点标记
        mAMap.setOnMapLoadedListener(() -> addCenterMarkerToMap());

        mAMap.setOnMyLocationChangeListener(this);

        // 设置点击picMarker后的回调
        mAMap.setOnMarkerClickListener(marker -> {
            if (marker.getObject() == null) {
                return true;
            }

            //点击站点时要删除中心点标记 否则会出现两个
            mScreenMarker.remove();

            if (mWalkRouteOverlay != null) {
                mWalkRouteOverlay.removeFromMap();
                mWalkRouteOverlay = null;
            }

            if (mRideRouteOverlay != null) {
                mRideRouteOverlay.removeFromMap();
                mRideRouteOverlay = null;
            }

            if (mClickedMarker != null && mClickedMarker != marker) {
                if (mCheckTab.isChecked()) {
                    XiaoPinSiteCXBean siteBean = (XiaoPinSiteCXBean) mClickedMarker.getObject();
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, siteBean.getBikeNum(), siteBean.getTotalPileNum())));
                } else {
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, 0, 0)));
                }
            }

            // The tapped marker becomes the selection that the route callbacks redraw with the
            // route summary.
            mClickedMarker = marker;

            //点击对应的点 需要重新规划: 1 步行, 2 骑行
            if (mUserStatus == 1) {
                // Idle users get a walking route, users in a rent a riding route; both start at
                // mFlagLatLng.
                startRoutePlanning(1);
            } else {
                startRoutePlanning(2);
            }
            return true;
        });

        // 点击地图恢复后面的点
        mAMap.setOnMapClickListener(latLng -> {
            // A map tap restores the center marker and drops any route and selection; in the idle
            // phase it also hides the bike and search panels.
            addCenterMarkerToMap();
            resetRouteAndMarker();
            //状态初始 显示扫码布局  删除 之前的界面
            if (findState == 0) {
                // The scan bar comes back only for an idle user, because a user in a rent has no
                // scan action on this screen.
                if (mLlBikeInfo.getVisibility() != View.GONE) {
                    mLlBikeInfo.setVisibility(View.GONE);
                }

                if (mLlSearchResult.getVisibility() != View.GONE) {
                    mLlSearchResult.setVisibility(View.GONE);
                }

                if (mUserStatus == 1) {
                    Log.e(TAG, "mUserStatus== Config.XiaoPinRentStatus.FOR_RENT---mLlRentScan=VISIBLE-");
                    mLlBottomScanBt.setVisibility(View.VISIBLE);
                }
            }
        });

        mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);

        // 点击中心标记的信息窗口进入搜索页
        mAMap.setOnInfoWindowClickListener(marker -> {
            // Only a tap on the center marker's shown info window opens the search page, passing
            // the address found by onMyLocationChange.
            if (mScreenMarker.isInfoWindowShown()) {
                SearchActivity.actionStart(mContext, mMyLocation, this);
            }
        });

        // 移动地图后重新加载附近的站点或车辆
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            // Reloads nearby content when the camera settles. The first callback only stores the
            // target; a later one reloads only if the target moved more than 200 m, so a 150 m pan
            // does nothing while a 250 m pan reloads.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LogUtil.e(TAG + "--------setOnCameraChangeListener");
                LatLng latLng = cameraPosition.target.clone();
                if (mFlagLatLng != null) {
                    float distanceInMeters = AMapUtils.calculateLineDistance(latLng, mFlagLatLng);

                    if (distanceInMeters <= 200) {
                        return;
                    }
                    
                    // The flag moves before the route check, so later pans are measured from here
                    // even when this one reloads nothing.
                    mFlagLatLng = latLng.clone();

                    // While a walk or ride route is drawn the markers are kept, since replacing
                    // them would leave the route without its target.
                    if (mWalkRouteOverlay != null || mRideRouteOverlay != null) {
                        return;
                    }

                    startJumpAnimation();

                    for (Marker marker : mMarkerList) {
                        marker.remove();
                    }
                    mMarkerList.clear();

                    // In search mode the markers are cleared but no reload is made, so the search
                    // result's stations are not replaced by camera moves.
                    mSiteLatLng = latLng;
                    if (isSearchBack) {
                        return;
                    }

                    // Idle users load according to the tab; users in a rent always load stations
                    // for the rent's moped type.
                    if (mUserStatus == 1) {
                        if (mCheckTab.isChecked()) {
                            mPresenter.getNearbyXiaoPinCXSite(latLng, mUserStatus != 1, 1);
                        } else {
                            mPresenter.getNearBicycleMopedList(latLng, false);
                        }

                    } else {
                        mPresenter.getNearbyXiaoPinCXSite(latLng, mUserStatus != 1, SPUtils.getUserInfo().getMopedRent().getMopedType());
                    }
                } else {
                    mFlagLatLng = latLng.clone();
                }
            }
        });

    }


    /**
     * Clears navigation, both route overlays and the selection; when the center marker has been
     * removed, the camera returns to its last position and the center info window adapter is
     * restored.
     */
    private void resetRouteAndMarker() {
        isDaoHang = false;
        if (mScreenMarker != null && mScreenMarker.isRemoved()) {
            adjustMapAngle(mScreenMarker.getPosition());
            mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
        }else if(mScreenMarker == null && mScreenMarker != null){
             adjustMapAngle(mScreenMarker.getPosition());
             mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
             this.mScreenMarker.showInfoWindow();
        }

        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();

            mWalkRouteOverlay = null;
        }

        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();

            mRideRouteOverlay = null;
        }

        // The selection is forgotten so the next tap or refresh does not repaint a marker that may
        // already be gone.
        if (mClickedMarker != null) {
            mClickedMarker.hideInfoWindow();
            mClickedMarker = null;
        }
    }

    /**
     * 往地图中添加标记（bylatlng）
     */
    private void addCenterMarkerToMap() {
        // Returns without a marker until the map, camera target and projection exist; onMapLoaded
        // calls it again at that point.
        if (mAMap == null || mAMap.getCameraPosition() == null) {
            return;
        }
        LatLng latLng = mAMap.getCameraPosition().target;
        if (latLng == null || mAMap.getProjection() == null) {
            return;
        }
        // The camera target is converted to screen pixels so the marker can be pinned to the
        // screen center.
        Point point = mAMap.getProjection().toScreenLocation(latLng);

        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }

        // Any previous center marker has been removed, so exactly one exists; it shows the info
        // window that leads to search.
        mScreenMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .infoWindowEnable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locating_point)));
        // Pixel positioning keeps the marker fixed on screen while the map pans beneath it, which
        // the jump animation and camera reloads depend on.
        mScreenMarker.setPositionByPixels(point.x, point.y);

        mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
        mScreenMarker.showInfoWindow();
        mScreenMarker.setClickable(false);
        mScreenMarker.setToTop();

    }

    /**
     * 添加搜索结果标记
     */
    private void addSearchMarker(LatLng latLng, boolean disableInfoWindow) {
        if (mSearchMarker != null) {
            mSearchMarker.remove();
        }
        mSearchMarker = mAMap.addMarker(new MarkerOptions()
                .position(latLng)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(!disableInfoWindow)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_index)));
    }

    /**
     * 添加骑行中的车辆标记
     */
    private void addRidingMarker(LatLng latLng) {
        // The old riding marker is removed even when the map is missing, in which case none is
        // added.
        if (mRidingMarker != null) {
            mRidingMarker.remove();
        }
        if (mAMap != null) {
            mRidingMarker = mAMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .setFlat(false)
                    .draggable(false)
                    .infoWindowEnable(false)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_riding_moped)));
        }
    }

    /**
     * 在地图中心重新添加中心点标记
     */
    private void retSetCenterMarker() {
        // Unlike addCenterMarkerToMap, this pins the marker to a map coordinate, so it moves with
        // the map when panned, and it has no info window.
        LatLng latLng = mAMap.getCameraPosition().target;
        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }
        mScreenMarker = mAMap.addMarker(new MarkerOptions()
                .position(latLng)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locating_point)));
    }

    private void adjustMapAngle(LatLng latLng) {
        if (latLng != null) {
            // Moves the camera without animation to zoom 15; a null point leaves the camera as it
            // is.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * 中心标记跳动动画
     */
    private void startJumpAnimation() {
        // Makes the center marker hop after a reload. The target lies 125 dp above the marker on
        // screen; the interpolator rises from 0 at the start to 0.5 at the midpoint and falls back
        // to 0 at the end, so the marker climbs about half that height and lands where it began.
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dp2px(mContext, 125);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            com.amap.api.maps.model.animation.Animation animation = new TranslateAnimation(target);
            animation.setInterpolator((float input) -> {
                        //模拟重加速度的interpolator
                        if (input <= 0.5) {
                            return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                        } else {
                            return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                        }
                    }
            );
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
     * 开始规划路线
     */
    private void startRoutePlanning(int routeType) {
        // Starts at mFlagLatLng, which the first camera-change callback sets; a tap before any
        // camera callback has no start point.
        startRoutePlanning(routeType, mFlagLatLng);
    }

    /**
     * 开始规划路线
     *
     * @param routeType 路线类型
     */
    private void startRoutePlanning(int routeType, LatLng nowLocation) {

        // Old overlays are removed before a new query so that only one route is ever drawn at a
        // time.
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }

        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }

        // The route ends are stored for the navigation popup before the query runs.
        LatLonPoint fromPoint = new LatLonPoint(nowLocation.latitude, nowLocation.longitude);
        LatLonPoint toPoint = new LatLonPoint(mClickedMarker.getPosition().latitude, mClickedMarker.getPosition().longitude);
        mStartLatLng = nowLocation.clone();
        mEndLatLng = new LatLng(toPoint.getLatitude(), toPoint.getLongitude());
        // RouteSearch and its listener are created once; the listener reads mClickedMarker when
        // the result arrives, so a selection changed meanwhile receives the summary.
        if (mRouteSearch == null) {
            try {
                mRouteSearch = new RouteSearch(mContext);
                mRouteSearch.setRouteSearchListener(new OnRouteSearchListenerAdapter() {
                    @Override
                    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                        stopLocationAnimation();
                        // Only error code 1000 draws a route, from the first returned path; the
                        // refresh spin stops for every result.
                        if (errorCode == 1000) {
                            WalkPath data = result.getPaths().get(0);
                            mWalkRouteOverlay = new WalkRouteOverlay(mContext, mAMap, data, result.getStartPos(), result.getTargetPos());
                            mWalkRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.black_444444));
                            mWalkRouteOverlay.setDottedLine(true);
                            mWalkRouteOverlay.addToMap();
                            mWalkRouteOverlay.zoomToSpan();
                            float distance = data.getDistance() ;
                            float duration = data.getDuration();
                            // Minutes round up through the added 59 seconds: 430 m and 250 s give
                            // 309 / 60 = 5, so the text reads "430米・步行5分钟".
                            windowContent = (int) (distance) + "米・步行" + (int) (duration + 59) / 60 + "分钟";//加59用于凑分钟整数。
                            // The selected marker is redrawn in its chosen style with the summary
                            // and pops in with a 500 ms scale animation.
                            Object object = mClickedMarker.getObject();
                            if (object != null) {
                                if (object instanceof XiaoPinSiteCXBean) {
                                    XiaoPinSiteCXBean siteBean = (XiaoPinSiteCXBean) object;
                                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, siteBean.getBikeNum(), siteBean.getTotalPileNum())));
                                    ScaleAnimation animation = new ScaleAnimation(0f, 1, 0f, 1);
                                    animation.setDuration(500);
                                    animation.setInterpolator(new LinearInterpolator());
                                    mClickedMarker.setAnimation(animation);
                                    mClickedMarker.startAnimation();
                                } else {
                                    NearBicycleMopedBean bicycleMopedBean = (NearBicycleMopedBean) object;
                                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, 0, 0)));
                                    ScaleAnimation animation = new ScaleAnimation(0f, 1, 0f, 1);
                                    animation.setDuration(500);
                                    animation.setInterpolator(new LinearInterpolator());
                                    mClickedMarker.setAnimation(animation);
                                    mClickedMarker.startAnimation();
                                    // A loose bike of type 2 asks for the bicycle rule, any other
                                    // for the moped's range; both calls pass true so their
                                    // callbacks fill the bike panel as a tap result, and the moped
                                    // call needs locationLatLng.
                                    if (bicycleMopedBean.getBikeType() == 2) {
                                        mPresenter.getBicycleRuleInfo(bicycleMopedBean.getMopedNo(), true);
                                    } else {
                                        mPresenter.getPinBikeEnduranceMileage(bicycleMopedBean.getMopedNo(), locationLatLng.longitude, locationLatLng.latitude, true);
                                    }
                                }
                            }
                        } else {
                            // The toast tells a missing route apart from a missing network.
                            if (NetworkUtils.isNetworkAvailable(mContext)) {
                                ToastUtils.show(mContext, "未查询到合适步行路线");
                            } else {
                                ToastUtils.show(mContext, "网络异常，请检查网络设置");
                            }
                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                        // A ride result with error code 1000 and at least one path is drawn from
                        // the first path; any other result leaves the map unchanged and shows
                        // nothing.
                        if (errorCode == 1000) {
                            stopLocationAnimation();
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    RidePath data = result.getPaths().get(0);
                                    mRideRouteOverlay = new RideRouteOverlay(mContext, mAMap, data,
                                            result.getStartPos(),
                                            result.getTargetPos());
                                    // The summary and marker handling below match the walking
                                    // branch, using 骑车 in the text.
                                    mRideRouteOverlay.removeFromMap();
                                    mRideRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.black_444444));
                                    mRideRouteOverlay.addToMap();
                                    mRideRouteOverlay.zoomToSpan();
                                    float distance = data.getDistance();
                                    float duration = data.getDuration();
                                    windowContent = (int) (distance) + "米・骑车" + (int) (duration + 59) / 60 + "分钟";//加59用于凑分钟整数。
                                    Object object = mClickedMarker.getObject();
                                    if (object != null) {
                                        if (object instanceof XiaoPinSiteCXBean) {
                                            XiaoPinSiteCXBean siteBean = (XiaoPinSiteCXBean) object;
                                            mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, siteBean.getBikeNum(), siteBean.getTotalPileNum())));
                                            ScaleAnimation animation = new ScaleAnimation(0f, 1, 0f, 1);
                                            animation.setDuration(500);
                                            animation.setInterpolator(new LinearInterpolator());
                                            mClickedMarker.setAnimation(animation);
                                            mClickedMarker.startAnimation();
                                        } else {
                                            NearBicycleMopedBean bicycleMopedBean = (NearBicycleMopedBean) object;
                                            mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, 0, 0)));
                                            ScaleAnimation animation = new ScaleAnimation(0f, 1, 0f, 1);
                                            animation.setDuration(500);
                                            animation.setInterpolator(new LinearInterpolator());
                                            mClickedMarker.setAnimation(animation);
                                            mClickedMarker.startAnimation();
                                            if (bicycleMopedBean.getBikeType() == 2) {
                                                mPresenter.getBicycleRuleInfo(bicycleMopedBean.getMopedNo(), true);
                                            } else {
                                                mPresenter.getPinBikeEnduranceMileage(bicycleMopedBean.getMopedNo(), locationLatLng.longitude, locationLatLng.latitude, true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            } catch (AMapException e1) {
                e1.printStackTrace();
            }
        }

        // Route type 1 queries a walking route and any other value a riding route; the answer
        // comes back asynchronously to the listener above.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromPoint, toPoint);
        if (routeType == 1) {// 走路
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);
        } else {//骑车
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);
        }
    }

    /**
     * Recomputes login, user and money status from the stored session and user info, starts or
     * stops the rent-time tasks, and redraws layout and marker icons to match.
     */
    public void refreshStatus() {

        Log.i(TAG, "refreshStatus()");
        // Without a session the screen becomes the logged-out idle layout and the statuses reset.
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            mInLogin = false;
            mUserStatus = 1;
            initViews(null);
        } else {
            mInLogin = true;
            UserInfo userInfo = SPUtils.getUserInfo();
            // When a session exists but no user info is stored, nothing but the marker icons
            // changes.
            if (null != userInfo) {
                mUserDepositStatus = CommonUtils.getUserStatus(userInfo);
                setUserStatus(userInfo);
                setUserMoneyStatus(userInfo);

                // A user without an active rent loses the riding marker, the host's periodic
                // user-info task and the 5000L location updates.
                if (mUserStatus == 1) {
                    //判断有没有定位点  有的话移除
                    if (null != mRidingMarker) {
                        mRidingMarker.remove();
                    }
                    //用户不在租赁中 停掉定时任务
                    if(null!=getHostActivity()){
                        Log.e(TAG,"FindBikeFragment--意图取消定时任务");
                        getHostActivity().stopUserInfoIntervalTask(false);
                        stop();
                    }
                } else {
                    //用户有租赁车辆中
                    addRidingMarker(new LatLng(userInfo.getMopedLatitude(), userInfo.getMopedLongitude()));
                    //用户租赁中 开始定时任务
                    if(null!=getHostActivity()){
                        // During a rent the host refreshes user info periodically and LocationUtil
                        // reports positions to locationData.
                        Log.e(TAG,"FindBikeFragment--开始定时任务");
                        getHostActivity().startUserInfoIntervalTask();
                        startLocation();
                        //本地记录的订单号与当前订单不同时才请求
                        if (userInfo.getMopedRent() != null&&!SPUtils.getOrderNo().equals(userInfo.getMopedRent().getOrderNo())) {
                            // The battery-down check runs only when the stored order number
                            // differs from the rent's; isRentBatteryDownSuccess saves the current
                            // one, so its dialog appears once per order.
                            mPresenter.isRentBatteryDown(new CommonRentIdReq(SPUtils.getSession(), userInfo.getMopedRent().getId() + ""));
                        }
                    }


                }


                // The layout follows the statuses set just above, so this has to run after them.
                initViews(userInfo);
            }
        }
        // Icons are rebuilt because their style depends on the login and user status that may have
        // just changed.
        refreshMarkerIcon();
    }

    private void startLocation() {
        if (mLocationUtil == null) {
            // The utility is built once with this fragment as listener and 5000L, and is reused
            // until stop clears it.
            mLocationUtil = new LocationUtil(mContext, this, false, 5000L);
        }
        mLocationUtil.startLocation();
    }

    /**
     * Destroys and drops the utility so a later startLocation builds a new one.
     */
    private void stop() {
        Log.e(TAG, "停止定位服务");
        if (null != mLocationUtil) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            mLocationUtil = null;
        }
    }

    /**
     * Position updates from LocationUtil during a rent; the position marker is drawn only for a
     * logged-in user in a rent.
     */
    @Override
    public void locationData(AMapLocation location) {
        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        showLocationMarker(mInLogin && mUserStatus != 1);
        if (isDaoHang && mRideRouteOverlay != null) {
            // Route planning uses the first planned marker as the target when the list holds at
            // least one marker, otherwise null.
            guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
        }
    }

    /**
     * Goes through the permission check and then createMap, which starts a new one-shot fix.
     */
    private void refreshLocation() {
        PermissionUtils.checkNormalPermission(mContext, this, () -> createMap());
    }

    /**
     * Fills the bike panel for an idle user from a range or rule response; a user in a rent gets
     * both panels hidden instead.
     */
    private void showRouteInfo(final XiaoPinEnduranceMileageNewResp xiaoPinEnduranceMileageNewResp , boolean isIdle) {
        Log.e(TAG,"都是骑行界面 都在下方展示");
        //正常显示
        if(mUserStatus == 1){
            // The charge rule is kept for the fee screen opened from tv_recharge and ll_fee.
            mLlBikeInfo.setVisibility(View.VISIBLE);
            mLlSearchResult.setVisibility(View.GONE);
            mChargeRule = xiaoPinEnduranceMileageNewResp.getChargeRule();
            // A response without terminal type is shown as a bicycle with its bicycle number; one
            // with a terminal type is shown as a moped with its riding range.
            if(xiaoPinEnduranceMileageNewResp.getTerminalType()==null){
                if (null != mChargeRule) {
                    mPinBikeInfoOperatorId = mChargeRule.getOperatorId();
                    mTvBikeXuHang.setText(mContext.getResources().getString(R.string.slogan));
                    mTvRecharge.setText("前" + mChargeRule.getFirstTime() + "分钟" + mChargeRule.getFirstCharge() + "元 >");
                    mTvBikeNum.setText("车辆编号"  + xiaoPinEnduranceMileageNewResp.getBicycleNo());
                    CommonUtils.setDrawables(mTvBikeType, null, mContext.getResources().getDrawable(R.mipmap.ic_bicycle), null, null);
                   mTvBikeType.setText(mContext.getResources().getString(R.string.bicycle));
                }
            }else{
                if (null != mChargeRule) {
                    mPinBikeInfoOperatorId = mChargeRule.getOperatorId();
                    // The span runs from index 3 to length minus 2, covering just the number
                    // between 可骑行 and 公里, so "可骑行35公里" enlarges and bolds "35".
                    String xuhangStr = "可骑行" + xiaoPinEnduranceMileageNewResp.getEnduranceMileage() + "公里";
                    SpannableString spannableString = new SpannableString(xuhangStr);
                    spannableString.setSpan(new RelativeSizeSpan(1.7f), 3, xuhangStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 3, xuhangStr.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvBikeXuHang.setText(spannableString);
                    mTvRecharge.setText("前" + mChargeRule.getFirstTime() + "分钟" + mChargeRule.getFirstCharge() + "元 >");
                    mTvBikeNum.setText("车辆编号"  + xiaoPinEnduranceMileageNewResp.getMopedNo());
                    CommonUtils.setDrawables(mTvBikeType, null, mContext.getResources().getDrawable(R.mipmap.ic_moped), null, null);
                    mTvBikeType.setText(mContext.getResources().getString(R.string.moped));
                }
            }
            // isIdle is true for a marker tap and false after a scan: a tap keeps the idle phase
            // and scan bar, a scan moves to phase 1 with the open-lock button enabled.
            if (isIdle) {
                findState = 0;
                mFindWarmPromptLayout.setVisibility(View.GONE);
                mTvOpenLock.setVisibility(View.GONE);
                mLlBottomScanBt.setVisibility(View.VISIBLE);

            } else {
                findState = 1;
                mFindWarmPromptLayout.setVisibility(View.VISIBLE);
                mTvOpenLock.setVisibility(View.VISIBLE);
                mTvOpenLock.setEnabled(true);
                mLlBottomScanBt.setVisibility(View.GONE);
            }
        }else{
          mPinBikeInfoOperatorId = 0;
          mLlBikeInfo.setVisibility(View.GONE);
          mLlSearchResult.setVisibility(View.GONE);

        }

    }



    /**
     * Maps the stored moped status to the screen's user status: no rent or no status gives 1, as
     * do 1, 6 and unknown values; 2 and 4 both give 4, while 3, 5 and 7 keep their value.
     */
    private void setUserStatus(UserInfo userInfo) {
        Integer mopedStatus = userInfo.getMopedStatus();
        if (userInfo.getMopedRent() == null) {
            mUserStatus = 1;
        } else {
            if (mopedStatus==null){
                mUserStatus = 1;
            }else {
                switch (mopedStatus) {
                    case 1://未租赁
                    case 6://重车
                        mUserStatus = 1;
                        break;
                    case 2://租用中
                    case 4://已还车
                        mUserStatus = 4;
                        break;
                    case 3://临时锁车-未付款
                        mUserStatus = 3;
                        break;

                    case 5://车辆故障
                        mUserStatus = 5;
                        break;
                    case 7://自由车
                        mUserStatus = 7;
                        break;
                    default://无
                        mUserStatus = 1;
                        break;
                }
            }
    
        }

    }

    /**
     * Sets the title bar, panels, buttons and markers for the logged-out state or for the current
     * user status.
     */
    private void initViews(UserInfo userInfo) {
        // Logged out, the idle layout is shown without touching findState.
        if (!mInLogin) {
            mTitleBar.setCenter("", 0, 0, mContext.getResources().getDrawable(R.mipmap.ic_home_nav_pinbike));
            mCheckTab.setVisibility(View.VISIBLE);

            mIvRidingService.setVisibility(View.GONE);

            mIvHelmet.setVisibility(View.GONE);
            mTvFee.setText("0.0");
            mInRentLayout.setVisibility(View.GONE);
            showLocationMarker(false);
            mLlBikeInfo.setVisibility(View.GONE);
            mLlSearchResult.setVisibility(View.GONE);
            mTvOpenLock.setVisibility(View.GONE);
            mLlBottomScanBt.setVisibility(View.VISIBLE);

            Log.e(TAG,"没有登录---mLlRentScan=VISIBLE---");
        } else {

            // The labels match by value, so although default is written before cases 5 and 3,
            // users with status 5 or 3 still reach their own cases; default covers 4, 7 and any
            // other value.
            switch (mUserStatus) {
                case 1:
                    mTvLeft.setVisibility(View.VISIBLE);
                    mIvSetting.setVisibility(View.GONE);

                    mCheckTab.setVisibility(View.VISIBLE);

                    mIvRidingService.setVisibility(View.GONE);

                    mIvHelmet.setVisibility(View.GONE);
                    mTvFee.setText("0.0");
                    mInRentLayout.setVisibility(View.GONE);
                    showLocationMarker(false);
                    // An idle user in phase 1 keeps the unlock-confirmation layout from a scan
                    // instead of the plain idle layout.
                    if (findState != 1) {
                        mTitleBar.setCenter("", 0, 0, mContext.getResources().getDrawable(R.mipmap.ic_home_nav_pinbike));
                        mFindWarmPromptLayout.setVisibility(View.GONE);
                        mLlBikeInfo.setVisibility(View.GONE);
                        mLlSearchResult.setVisibility(View.GONE);
                        mTvOpenLock.setVisibility(View.GONE);
                        mLlBottomScanBt.setVisibility(View.VISIBLE);

                    } else {
                        mTitleBar.setCenter("确认开锁", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);
                        mFindWarmPromptLayout.setVisibility(View.VISIBLE);
                        mLlBikeInfo.setVisibility(View.VISIBLE);
                        mLlSearchResult.setVisibility(View.GONE);
                        mTvOpenLock.setVisibility(View.VISIBLE);
                        mTvOpenLock.setEnabled(true);
                        mLlBottomScanBt.setVisibility(View.GONE);
                    }
                    timeClockStarted = false;
                    break;

                // The riding layout. userInfo is read without a null test in this and the
                // following cases, which holds because refreshStatus passes null only when logged
                // out.
                default:
                    mTitleBar.setCenter("正在骑行", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);

                    mTvLeft.setVisibility(View.GONE);
                    mIvSetting.setVisibility(View.VISIBLE);

                    mFindWarmPromptLayout.setVisibility(View.GONE);
                    mLlBikeInfo.setVisibility(View.GONE);
                    mLlSearchResult.setVisibility(View.GONE);

                    mTvOpenLock.setVisibility(View.GONE);
                    mLlBottomScanBt.setVisibility(View.GONE);

                    mCheckTab.setVisibility(View.GONE);
                        mIvRidingService.setVisibility(View.VISIBLE);

                    //终端类型不低于8时显示头盔入口
                    if (userInfo.getTerminalType() != null) {
                        // The helmet button shows when the user info has a terminal type and the
                        // stored type is 8 or more.
                        if (SPUtils.getTerminalType()< 8) {
                            mIvHelmet.setVisibility(View.GONE);
                        } else {
                            mIvHelmet.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mIvHelmet.setVisibility(View.GONE);
                    }

                    mInRentLayout.setVisibility(View.VISIBLE);

                    //显示用户当前位置
                    showLocationMarker(true);

                    mBtReturnBike.setEnabled(true);
                    // Fills the riding panel's number, times and texts for the current rent.
                    if (userInfo != null) {
                        refreshRidingInfoView(userInfo);
                    }
                    break;
                // Same layout as riding, with the fault title.
                case 5:
                    mTitleBar.setCenter("车辆故障", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);

                    mTvLeft.setVisibility(View.GONE);
                    mIvSetting.setVisibility(View.VISIBLE);

                    mFindWarmPromptLayout.setVisibility(View.GONE);
                    mLlBikeInfo.setVisibility(View.GONE);
                    mLlSearchResult.setVisibility(View.GONE);

                    mTvOpenLock.setVisibility(View.GONE);
                    mLlBottomScanBt.setVisibility(View.GONE);

                    mCheckTab.setVisibility(View.GONE);
                        mIvRidingService.setVisibility(View.VISIBLE);

                    //终端类型不低于8时显示头盔入口
                    if (userInfo.getTerminalType() != null) {
                        if (SPUtils.getTerminalType()< 8) {
                            mIvHelmet.setVisibility(View.GONE);
                        } else {
                            mIvHelmet.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mIvHelmet.setVisibility(View.GONE);
                    }

                    mInRentLayout.setVisibility(View.VISIBLE);

                    //显示用户当前位置
                    showLocationMarker(true);

                    mBtReturnBike.setEnabled(true);
                    if (userInfo != null) {
                        refreshRidingInfoView(userInfo);
                    }
                    break;
                case 3:
                    mTitleBar.setCenter("临时锁车中", mContext.getResources().getDimension(R.dimen.text_size_title), mContext.getResources().getColor(R.color.main_normal_text), null);
                    mTvLeft.setVisibility(View.GONE);
                    mIvSetting.setVisibility(View.VISIBLE);
                    mFindWarmPromptLayout.setVisibility(View.GONE);
                    mLlBikeInfo.setVisibility(View.GONE);
                    mLlSearchResult.setVisibility(View.GONE);
                    mTvOpenLock.setVisibility(View.GONE);
                    mLlBottomScanBt.setVisibility(View.GONE);
                    mCheckTab.setVisibility(View.GONE);

                        mIvRidingService.setVisibility(View.VISIBLE);


                    //终端类型不低于8时显示头盔入口
                    if (userInfo.getTerminalType()!= null) {
                        if (SPUtils.getTerminalType()< 8) {
                            mIvHelmet.setVisibility(View.GONE);
                        } else {
                            mIvHelmet.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mIvHelmet.setVisibility(View.GONE);
                    }

                    mInRentLayout.setVisibility(View.VISIBLE);
                    //显示用户当前位置
                    showLocationMarker(true);
                    mBtReturnBike.setEnabled(true);
                    if (userInfo != null) {
                        refreshRidingInfoView(userInfo);
                    }

                    break;
            }
        }

    }



    /**
     * The old position marker is removed in every case; a new one is added only when isGui is
     * true, which requires locationLatLng.
     */
    private void showLocationMarker(boolean isGui) {
        if (null != loctionMarker) {
            loctionMarker.remove();
        }
        if(!isGui){
            return;
        }
        // createMap builds mAMap synchronously on its first call, so the marker can be added right
        // after.
        if (mAMap == null) {
            createMap();
        }
        loctionMarker = mAMap.addMarker(new MarkerOptions().position(locationLatLng)
                .setFlat(false)
                .draggable(false)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.home_index)));

    }

    /**
     * Fills the riding panel from the user's rent: moped number, used minutes, range request and
     * texts for temporary parking or riding.
     */
    private void refreshRidingInfoView(UserInfo userInfo) {
        String mopedNo;
        mBtTempLock.setEnabled(true);
        // The return button is disabled while the panel is rebuilt and enabled again by both
        // branches at the end.
        mBtReturnBike.setEnabled(false);
        refreshServiceData();
        if (null != userInfo.getMopedRent()) {
            if (null != userInfo.getMopedRent().getMopedNo()) {
                mTvBkNo.setText(String.format("车辆编号：%s", userInfo.getMopedRent().getMopedNo()));
                mopedNo = userInfo.getMopedRent().getMopedNo();
                mMopedNo = mopedNo;
            }
        }
        int freeTime = 0;
        // Free minutes from the rent's charge rule; 0 when there is none.
        if (userInfo.getAllChargeRule() != null) {
            freeTime = userInfo.getAllChargeRule().getFreeTime();
        }
        // A ride that began before the app was opened has no rule from showRouteInfo: the ride's own is used.
        if (mChargeRule == null) {
            mChargeRule = userInfo.getAllChargeRule();
        }
        //已骑行的分钟数
        int startTime = 0;
        // Used minutes come from the server time minus the rent start, clamped to 0 when the start
        // lies ahead of the server time.
        if (userInfo.getMopedRent().getStartTime() != null) {
            startTime = DateUtils.millisecondToMinuteInt(
                    SPUtils.getUserInfo().getNowDate()< userInfo.getMopedRent().getStartTime() ?
                            0 : SPUtils.getUserInfo().getNowDate() - userInfo.getMopedRent().getStartTime());
        }
        // Asks for the range with the minutes attached; onlyGetMileageSuccess writes both into the
        // riding-length text.
        mPresenter.onlyGetMileage(mMopedNo, startTime);
        // Status 3 shows the temporary-parking warning and turns the temp-lock button into an
        // unlock button.
        if (mUserStatus == 3) {
            mTvRidingPrompt.setVisibility(View.GONE);
            CommonUtils.setDrawables(mTvRidingWarning, mContext.getResources().getDrawable(R.mipmap.ic_home_moped_p), null, null, null);
            mTvRidingWarning.setText("临时停车中，车辆持续收费");
            mBtTempLock.setText("解锁");
            mBtReturnBike.setEnabled(true);
        } else {
            //依据车辆类型显示不同的提示信息
            if (SystemUtil.isBicycle(mMopedNo)) {
                mTvRidingPrompt.setText("请在服务区内使用，停车点内还车");
                // The safety text switches once free time is used up: with 5 free minutes, 3 used
                // shows the check-before-riding text and 7 used shows the civil-riding text; 0
                // used always shows the check text.
                if (startTime != 0 && startTime >= freeTime) {
                    mTvRidingWarning.setText("文明用车，规范骑行，注意安全");
                } else {
                    mTvRidingWarning.setText("骑行前请检查刹车、链条是否良好");
                }
            } else {
                mTvRidingPrompt.setText("请在服务区内使用，停车点内还车，骑行佩戴头盔");
                if (startTime != 0 && startTime >= freeTime) {
                    mTvRidingWarning.setText("文明用车，规范骑行，注意安全");
                } else {
                    mTvRidingWarning.setText("骑行前请检查刹车、链条、车辆助力是否良好");
                }
            }
            mTvRidingPrompt.setVisibility(View.VISIBLE);
            CommonUtils.setDrawables(mTvRidingWarning, null, null, null, null);
            mBtTempLock.setText("临时锁车");
            mBtReturnBike.setEnabled(true);
        }
    }


    /**
     * The fee comes from the static string of the location upload service and also goes into the
     * return-confirm title.
     */
    public void refreshServiceData() {
        mTvFee.setText(XPLocationUploadService.spentMoneyStr);
        mPinBikeReturnConfirmPopup.setTitle(String.format("骑行费%s元，确定还车吗？",XPLocationUploadService.spentMoneyStr));
    }
    /**
     * Derives the money status from certification, unpaid rent, deposit-free status, deposit and
     * balance; rentScan and toBePaid read the result.
     */
    private void setUserMoneyStatus(UserInfo info) {
        // An uncertified user gets 0 no matter what else holds.
        if (!SPUtils.getCertificationState()) {
            //认证状态：未实名认证
            mUserMoneyStatus = 0;
            return;
        }
        if(info!=null){
            // An unpaid current rent gives 7 ahead of every deposit and balance rule.
            if (info.getMopedRent() != null && info.getMopedRent().getPayStatus() == 1) {//骑行中未付款
                mUserMoneyStatus = 7;
            } else {
                // Status 2 gives 3 directly; status 1 gives 2 with a balance of 0 or more, and 1
                // with a negative balance or no accounts.
                if (info.getZhimaStatus() != null) {
                    switch (info.getZhimaStatus()) {
                        case 2://免押
                            mUserMoneyStatus = 3;
                            break;
                        case 1://芝麻认证
                            // When accounts exist but the 余额 entry is null, no branch assigns, and
                            // the previous static value stays.
                            if (info.getAccouns() != null) {
                                if (info.getAccouns().get余额() != null) {
                                    if (info.getAccouns().get余额().getBalance() >= 0) {
                                        //认证状态：芝麻认证
                                        //费用状态：充值费用
                                        mUserMoneyStatus = 2;
                                    } else {
                                        //认证状态：芝麻认证
                                        //费用状态：欠费
                                        mUserMoneyStatus = 1;
                                    }
                                }
                            } else {
                                //认证状态：芝麻认证
                                //费用状态：欠费
                                mUserMoneyStatus = 1;
                            }
                            break;
                        case 0://手动认证
                            // Manual status with a deposit above 0 gives 3 with a balance of 0 or
                            // more, 4 with a negative one, and 3 without accounts.
                            if (info.getForegift() != null && info.getForegift() > 0.0F) {
                                if (info.getAccouns() != null) {
                                    if (info.getAccouns().get余额() != null) {
                                        if (info.getAccouns().get余额().getBalance() >= 0) {
                                            //认证状态：手动认证
                                            //押金状态：充值押金
                                            //费用状态：充值费用
                                            mUserMoneyStatus = 3;
                                        } else {
                                            //认证状态：手动认证
                                            //押金状态：充值押金
                                            //费用状态：欠费
                                            mUserMoneyStatus = 4;
                                        }
                                    }
                                } else {
                                    //认证状态：手动认证
                                    //押金状态：充值押金
                                    mUserMoneyStatus = 3;
                                }
                            } else {
                                // Without a deposit a balance of 0 or more gives 5 and a negative
                                // balance or missing accounts gives 6.
                                if (info.getAccouns() != null) {
                                    if (info.getAccouns().get余额() != null) {
                                        if (info.getAccouns().get余额().getBalance() >= 0) {
                                            //认证状态：手动认证
                                            //费用状态：充值费用
                                            mUserMoneyStatus = 5;
                                        } else {
                                            //认证状态：手动认证
                                            //费用状态：欠费
                                            mUserMoneyStatus = 6;
                                        }
                                    }
                                } else {
                                    //认证状态：手动认证
                                    mUserMoneyStatus = 6;
                                }
                            }
                            break;
                    }
                } else {
                    // Without a status the deposit rules are the same: for example, deposit 99 and
                    // balance -2 give 4, and no deposit with balance 3 gives 5.
                    if (info.getForegift() != null && info.getForegift() > 0.0F) {
                        if (info.getAccouns() != null) {
                            if (info.getAccouns().get余额() != null) {
                                if (info.getAccouns().get余额().getBalance() >= 0) {
                                    //押金状态：充值押金
                                    //费用状态：充值费用
                                    mUserMoneyStatus = 3;
                                } else {
                                    //押金状态：充值押金
                                    //费用状态：欠费
                                    mUserMoneyStatus = 4;
                                }
                            }
                        } else {
                            //押金状态：充值押金
                            mUserMoneyStatus = 3;
                        }
                    } else {
                        if (info.getAccouns() != null) {
                            if (info.getAccouns().get余额() != null) {
                                if (info.getAccouns().get余额().getBalance() >= 0) {
                                    //费用状态：充值费用
                                    mUserMoneyStatus = 5;
                                } else {
                                    //费用状态：欠费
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

    }

    /**
     * Maps the money status to a charge need: 0 gives -1, 1 and 4 give 2, 2 and 3 give 0, 5 gives
     * 1, 7 gives 4, and any other value, such as 6, keeps 3.
     */
    private int isUserNeedRecharge() {
        int needCharge = 3;
        switch (mUserMoneyStatus) {
            case 0:
                needCharge = -1;
                break;
            case 1:
            case 4:
                needCharge = 2;
                break;
            case 2:
            case 3:
                needCharge = 0;
                break;
            case 5:
                needCharge = 1;
                break;
            case 7:
                needCharge = 4;
                break;
        }
        return needCharge;
    }

    /**
     * Shows the loading popup with the animation for the step: 0 opening, 1 temporary close, 2
     * temporary open, 3 return; other codes show the popup with its current animation.
     */
    private void startLoading(int stateCode) {
        if (switchLockPopup == null) {
            switchLockPopup = new SwitchLockPopup(mContext);
        }
        switch (stateCode) {
            case 0:
                switchLockPopup.setGivAnim(R.drawable.gif_open_lock);
                break;
            case 1:
                switchLockPopup.setGivAnim(R.drawable.gif_temp_close_lock);
                break;
            case 2:
                switchLockPopup.setGivAnim(R.drawable.gif_temp_open_lock);
                break;
            case 3:
                // The return animation depends on the rent's operator id: 44 and 73 each have
                // their own, 44 also splits by moped model, and every other id uses the default; a
                // current rent must be stored.
                String terminalNumber="" + SPUtils.getUserInfo().getMopedRent().getOperatorId();
                switch (terminalNumber){
                    case "44":
                        if("小品型号一".equals(SPUtils.getUserInfo().getMopedModel())){
                            switchLockPopup.setGivAnim(R.drawable.returnbike_sz);
                        }else{
                            switchLockPopup.setGivAnim(R.drawable.returnbike_sz2);
                        }
                        break;
                    case "73":
                        switchLockPopup.setGivAnim(R.drawable.returnbike_km);
                        break;
                    default:
                        switchLockPopup.setGivAnim(R.drawable.returnbike_zl);
                        break;
                }
                break;
        }
        switchLockPopup.showPopupWindow();
    }

    /**
     * Starts a return after the confirm popup: dispatch is reset, the button disabled until an
     * answer, and the return animation shown.
     */
    private void returnBike() {
        isDispatch = false;
        mBtReturnBike.setEnabled(false);
        startLoading(3);
        // Bicycles are checked by the server; the answer arrives at canReturnBicycle,
        // canDispatchReturnBicycle or canNotReturnBicycle.
        if (SystemUtil.isBicycle(SPUtils.getUserInfo().getMopedRent().getMopedNo())) {
            mPresenter.canReturnBicycle(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
        } else {
            // The Bluetooth route needs a stored IMEI, the Bluetooth setting on and a terminal
            // type other than 9.
            if (!TextUtils.isEmpty(SPUtils.getUserInfo().getImei()) && SPUtils.getIsOpenBluetooth() && SPUtils.getTerminalType() != 9) {
                // With the adapter closed the button and popup are reset, but the check below
                // still registers its listener, so the flow resumes once Bluetooth opens.
                if (!BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).isOpen()) {
                    mBtReturnBike.setEnabled(true);
                    switchLockPopup.dismiss();
                }
                isGetDetailForOpenLock = false;
                // Types below 8 read the lock with command 3 and wait for the user to retry after
                // Bluetooth opens; 8 and above use command 7 and start searching as soon as
                // Bluetooth opens. Both replies lead to the return checks in result, since
                // isGetDetailForOpenLock is false.
                if (SPUtils.getTerminalType() < 8) {
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(SPUtils.getUserInfo().getImei(), 3, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                ToastUtils.show(mContext, "蓝牙已开，请继续操作！");
                            }
                        }
                    });
                } else {
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(SPUtils.getUserInfo().getImei(), 7, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(7);
                            }
                        }
                    });
                }
                isBluetoothReturn = true;
            } else {
                // Without Bluetooth, payment type 2 checks by rent id and other types by moped
                // number.
                if (SPUtils.getUserInfo().getPayment() == 2) {
                    mPresenter.canReturnBikeNew(SPUtils.getUserInfo().getMopedRent().getId(), locationLatLng.longitude, locationLatLng.latitude);
                } else {
                    mPresenter.canReturnBike(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                }
            }
        }
    }

    /**
     * 余额不足对话框
     */
    private void showBalanceDialog(Double amount) {
        String content = "钱包余额不低于" + amount + "元，方可骑行哦。";
        // Built on every call, so the message and both button listeners use this call's amount.
        mBalanceFactory = new DialogFactory.Builder(mContext, "余额不足")
                    .setMessage(content)
                    .setLeftBtnText("取消")
                    .setLeftBtnListener(factory -> {
                        factory.dismiss();
                        mTvOpenLock.setEnabled(true);
                    })
                    .setRightBtnText("去充值")
                    .setRightBtnListener(factory -> {
                        factory.dismiss();
                        mTvOpenLock.setEnabled(true);
                        BalanceRechargeActivity.actionStartForResult(mContext, amount, this);
                    })
                    .create();
        // Colors the message from index 7, right after the seven-character prefix 钱包余额不低于, where
        // the amount begins.
        TextAndEditUtils.textColorChange(mContext, new TextAndEditUtils.RequestBean(content, 7, content.length() - 7, mBalanceFactory.getTvContent()), null);
        mBalanceFactory.show();
    }

    /**
     * The right button opens the instruction page in mode 3 with the rent id and the second
     * argument, which isRentBatteryDownSuccess fills with the moped number.
     */
    private void showOutAreaDialog(String rentId, String mopenType) {
        mOutAreaFactory = new DialogFactory.Builder(mContext, "温馨提示")
                .setMessage("您可点击“去续电”，恢复供电，请尽快骑回运营区，如果逗留在运营区外，车辆将很快断电。")
                .setLeftBtnText("取消")
                .setLeftBtnListener(factory -> factory.dismiss())
                .setRightBtnText("去续电")
                .setRightBtnListener(factory -> {
                    factory.dismiss();
                    InstructionWebActivity.actionStart(mContext, 3, rentId, mopenType, true);
                })
                .create();
        mOutAreaFactory.show();
    }

    private void showSelfReturnDialog(Long rentId, String mopenType) {
        SpannableString spanString = new SpannableString("您可点击“自助还车”结束订单，\n请将车辆停放在还车点内\n如未在还车点停车将收取调度费,\n请确认是否请确认是否?");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_normal_text));
        // The three spans color parts of the text; the spanned string then replaces the plain
        // message set through the builder.
        spanString.setSpan(span, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan spanone = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_normal_text));
        spanString.setSpan(spanone, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan spantwo = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_normal_text));
        spanString.setSpan(spantwo, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSelfReturnFactory = new DialogFactory.Builder(mContext, "温馨提示")
                .setMessage("您可点击“自助还车”结束订单，\n请将车辆停放在还车点内\n如未在还车点停车将收取调度费,\n请确认是否请确认是否?")
                .setLeftBtnText("否")
                .setLeftBtnListener(factory -> factory.dismiss())
                .setRightBtnText("是")
                .setRightBtnListener(factory -> {
                    factory.dismiss();
                    // The page opens only if a current rent is still stored when the user
                    // confirms, because the dialog may outlive the rent.
                    if (SPUtils.getUserInfo() == null || SPUtils.getUserInfo().getMopedRent() == null) {
                        return;
                    }
                    InstructionWebActivity.actionStart(mContext, 4, rentId + "", mopenType, true);

                })
                .create();
        // The base text color is set before the spanned text so that only the spanned parts
        // differ.
        mSelfReturnFactory.getTvContent().setTextColor(mContext.getResources().getColor(R.color.secondTextColor));
        mSelfReturnFactory.getTvContent().setText(spanString);
        mSelfReturnFactory.show();
    }

    /**
     * 寻车模式切换
     */
    public void setCheckTab(boolean isChecked) {
        // Ignored before binding or while the tab is hidden during a rent; setChecked reaches the
        // tab listener only when the value actually changes.
        if (mCheckTab == null || mCheckTab.getVisibility() != View.VISIBLE) {
            return;
        }
        mCheckTab.setChecked(isChecked);
    }

    /**
     * Every bound click goes through here; a double click is dropped, and without a session the
     * user is sent to login before any case runs.
     */
    @OnClick({R.id.ll_fee, R.id.iv_setting, R.id.et_search, R.id.tv_open_lock, R.id.iv_riding_service, R.id.tv_recharge,
            R.id.rl_scan_to_bike, R.id.bt_return_bike, R.id.right_tv, R.id.tv_search, R.id.iv_helmet, R
                    .id.iv_refresh_map, R.id.left_tv, R.id.bt_temp_lock})
    public void onViewClicked(View view) {
        if (SystemUtil.isDoubleClick())
            return;
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            ToastUtils.show(mContext, "请先登录");
            getHostActivity().eLogin(TAG);
            return;
        }
        switch (view.getId()) {
            // In search mode the left button closes the result and reloads user info; otherwise it
            // returns to the idle phase and the host's first page.
            case R.id.left_tv:
                if (isSearchBack) {//如果此时点击的是返回按钮，相当于关闭搜索结果布局
                    closeSearchResult();
                    getHostActivity().getUserInfo();
                } else {
                    findState = 0;
                    getHostActivity().changeViewPage(0);
                }
                break;
            case R.id.tv_search://搜索框
            case R.id.et_search:
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (mAMap == null) {
                        getHostActivity().initAMap();
                    }
                    SearchActivity.actionStart(mContext, mMyLocation, this);
                });
                break;
            case R.id.iv_setting:
                SettingActivity.actionStart(mContext);
                break;
            case R.id.iv_helmet:
                mHelmetLockPopup.showPopupWindow();
                break;
            case R.id.iv_refresh_map:
                refreshLocation();
                break;
            case R.id.right_tv:
                H5Activity.actionStart(mContext, "https://admin.rental.example/H5?id=71");
                break;
            case R.id.iv_riding_service:
                CustomerHelpNewActivity.actionStart(mContext);
                break;
            case R.id.tv_recharge://充值
            case R.id.ll_fee:
                // The fee screen type is 2 for bicycles and 1 otherwise; it reads mChargeRule,
                // which showRouteInfo or refreshRidingInfoView must have filled.
                ChargeRulesActivity.actionStart(mContext, SystemUtil.isBicycle(mMopedNo) ? 2 : 1, mChargeRule.getFirstTime(), mChargeRule.getFirstCharge(), mChargeRule.getSecondTime(), mChargeRule.getSecondCharge());
                break;
            case R.id.rl_scan_to_bike://扫码用车
                if (isSearchBack) {//如果此时点击的是返回按钮，相当于关闭搜索结果布局
                    closeSearchResult();
                } else {
                    PermissionUtils.checkNormalPermission(mContext, this, () -> {
                        if (mAMap == null) {
                            getHostActivity().initAMap();
                        }
                        rentScan();
                    });
                }
                break;
            case R.id.bt_return_bike://还车
                // Mopeds with terminal type 8 or more show the helmet option in the confirm popup.
                if (SystemUtil.isBicycle(mMopedNo)) {
                    mPinBikeReturnConfirmPopup.showHelmet(false);
                } else {
                    if (SPUtils.getTerminalType() < 8) {
                        mPinBikeReturnConfirmPopup.showHelmet(false);
                    } else {
                        mPinBikeReturnConfirmPopup.showHelmet(true);
                    }
                }
                // Without a position the tap only refreshes location, since every return check
                // sends coordinates.
                if (locationLatLng == null) {
                    refreshLocation();
                    break;
                }
                mPinBikeReturnConfirmPopup.showPopupWindow();
                break;
            case R.id.tv_open_lock://开锁
                if (isSearchBack) {//如果此时点击的是返回按钮，相当于关闭搜索结果布局
                    closeSearchResult();
                } else {
                    // The button stays disabled until an answer; the dialog buttons, bluetooth and
                    // rent callbacks enable it again.
                    mTvOpenLock.setEnabled(false);
                    if (SystemUtil.isBicycle(mMopedNo)) {
                        if (locationLatLng == null) {
                            refreshLocation();
                            mTvOpenLock.setEnabled(true);
                            break;
                        }
                        mPresenter.canLendBicycle(new BicycleRentReq(SPUtils.getSession(), mMopedNo, String.valueOf(locationLatLng.longitude), String.valueOf(locationLatLng.latitude)));
                    } else {
                        // A moped needs the range response from the scan; when its isOpen is 1 and
                        // the balance is below the amount, the balance dialog appears instead of
                        // renting.
                        if (mMileageResp != null) {
                            if (mMileageResp.getIsOpen() == 1) {
                                if (mMileageResp.getBalance() < mMileageResp.getAmount()) {
                                    showBalanceDialog(mMileageResp.getAmount());
                                    return;
                                }
                            }

                            sendRentRequest();
                        } else {
                            ToastUtils.show(mContext, "未获取到车辆里程信息，请扫码重试");
                        }
                    }
                }
                break;
            case R.id.bt_temp_lock:
                // In temporary parking this button unlocks; otherwise it opens the temporary-park
                // popup, with the helmet option from terminal type 8.
                if (mUserStatus == 3) {
                    if (!TextUtils.isEmpty(mMopedNo)) {
                        handleMopedReletOrder(mMopedNo);
                    }
                } else {
                    mPinBikeTempParkPopup.showHelmet(SPUtils.getTerminalType() < 8 ? false : true);
                    mPinBikeTempParkPopup.showPopupWindow();
                }
                break;
        }
    }

    /**
     * Returns true and shows the payment prompt when the money status is 7, which stops rentScan;
     * the prompt is built once and "sure" opens the trip detail of the stored rent for payment.
     */
    private boolean toBePaid() {
        if (mUserMoneyStatus == 7) {
            if (currencyPopup == null) {
                currencyPopup = new CurrencyPopup(mContext);
                currencyPopup.setmBtCancel(R.string.pay_cancle).setmBtSure(R.string.pay_sure)
                        .setmTvTitle(R.string.pay_title).setmTvInfo(R.string.pay_info)
                        .setClickListener(new OnClickListener<String>() {
                            @Override
                            public void onClick(View view, String data, int position) {
                                if (data.equals("sure")) {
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
     * 自助还车
     */
    private void requestReturnBike(CanReturnBikeBean bikeBean) {
        // Submits the return with the site from the given can-return answer and no dispatch
        // status.
        PinBikeReturnReq mPinBikeReturnReq = new PinBikeReturnReq();
        mPinBikeReturnReq.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
        mPinBikeReturnReq.setSessionId(SPUtils.getSession());
        mPinBikeReturnReq.setSiteNo(bikeBean.getSiteNo());
        mPinBikeReturnReq.setSiteName(bikeBean.getSiteName());

        mPresenter.pinBikeReturn(mPinBikeReturnReq);
    }

    /**
     * 自助还车，带调度标记
     */
    private void requestReturnBike() {
        // Same submission with dispatch status "1", using the site stored in mReturnBikeBean.
        PinBikeReturnReq mPinBikeReturnReq = new PinBikeReturnReq();
        mPinBikeReturnReq.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
        mPinBikeReturnReq.setSessionId(SPUtils.getSession());
        mPinBikeReturnReq.setSiteNo(mReturnBikeBean.getSiteNo());
        mPinBikeReturnReq.setSiteName(mReturnBikeBean.getSiteName());
        mPinBikeReturnReq.setDispatchStatus("1");

        mPresenter.pinBikeReturn(mPinBikeReturnReq);
    }

    /**
     * 重新定位
     */
    private void resetLocation() {
        // Recenters the screen: routes and center marker reset, user info and the host's location
        // refreshed, then the camera animated when the map knows its location.
        Log.e(TAG, "点击定位按钮---");
        resetRouteAndMarker();
        addCenterMarkerToMap();
        getHostActivity().getUserInfo();
        getHostActivity().setLoction(true);
        getHostActivity().startLocation();

        // The camera moves to locationLatLng at zoom 15, zooms in and back out in 500 ms steps,
        // and stops the refresh spin when the zoom-in ends.
        if (mAMap != null && mAMap.getMyLocation() != null) {
            new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude());
            startLocationAnimation();
            adjustMapAngle(locationLatLng);
            mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 500, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 500, null);
                    stopLocationAnimation();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void rentScan() {
        // Checks run in order: session, certification, a known deposit status, unpaid rent, then
        // the money status.
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            ToastUtils.show(mContext, "请先登录");
            getHostActivity().eLogin(TAG);
            return;
        }

        if (!SPUtils.getCertificationState()) {
            authenticateWarning();
            return;
        }

        // The deposit status is still -1 until refreshStatus has run, and the scan is dropped
        // silently.
        if (mUserDepositStatus == -1) {
            // 押金状态未获取
            return;
        }

        if (toBePaid()) {
            return;
        }

        // Only money status 2 or 3 opens the scanner after the camera permission; any other sends
        // the user to the wallet.
        if (mUserMoneyStatus == 2 || mUserMoneyStatus == 3) {
            PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码租车操作", () -> ScanUnLockActivity.actionStart(mContext, "扫码租车", this, true));
        } else {
            ToastUtils.show(mContext, "请充值后使用");
            MyWalletNewActivity.actionStart(mContext);
        }
    }

    /**
     * 提示完善姓名
     */
    private void authenticateWarning() {
        new AlertDialog.Builder(mContext).setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> NewNameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null).create().show();
    }

    private MainActivity getHostActivity() {
        // Casts the host; null when the fragment is detached, and a host that is not MainActivity
        // throws.
        return (MainActivity) getActivity();
    }

    /**
     * 刷新动画
     */
    private void startLocationAnimation() {
        // The refresh icon is disabled while spinning, which onMyLocationChange uses to know the
        // spin is running.
        mIvRefreshMap.setEnabled(false);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                , RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        mIvRefreshMap.startAnimation(rotateAnimation);
    }

    /**
     * 停止刷新动画
     */
    private void stopLocationAnimation() {
        if (mIvRefreshMap != null) {
            // Ends the spin after 500 ms, rechecking the view because it can be unbound by then.
            mIvRefreshMap.postDelayed(() -> {
                if (mIvRefreshMap != null) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 500);
        }
    }

    private void refreshMarkerIcon(){
        // Redraws every marker in its unselected style; station markers keep their counts, others
        // use zero.
        if (mMarkerList.size()>0){
            for (Marker marker : mMarkerList) {
                Object object = marker.getObject();
                if (object instanceof XiaoPinSiteCXBean){
                    XiaoPinSiteCXBean bean = (XiaoPinSiteCXBean) object;
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, bean.getBikeNum(),
                            bean.getTotalPileNum())));
                }else {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, 0,
                            0)));
                }
            }
        }
    }

    @Override
    public void getNearbyMopedSiteFailure(String msg, boolean isShowAllSta) {
        ToastUtils.show(mContext, msg);
        showMarker(null, null, null);
    }

    @Override
    public void getNearbyMopedAllSiteSuccess(LatLng latLng, List<XiaoPinSiteCXBean> staList, boolean isShowAllSite) {
        //处理站点数据，保留两位小数

        for (XiaoPinSiteCXBean bean : staList) {
            // Each distance is rounded to two decimals through its text form, so 123.456 becomes
            // 123.46.
            double distance = LocationUtil.getDistanceInTwoPoint(new LatLng(bean.getLatitude(), bean.getLongitude()), latLng);
            String s = String.format("%.2f", distance);
            bean.setDistance(Double.valueOf(s));
        }
        //站点展示给前台，按照距离由近到远排序
        Collections.sort(staList, new Comparator<XiaoPinSiteCXBean>() {
            // Sorts nearest first; equal distances compare as 0, so ties keep no fixed order, and
            // mMarkerList.get(0) ends up as the nearest station.
            @Override
            public int compare(XiaoPinSiteCXBean xiaoPinSiteCXBean, XiaoPinSiteCXBean xiaoPinSiteCXBean2) {
                if (xiaoPinSiteCXBean.getDistance() > xiaoPinSiteCXBean2.getDistance()) return 1;
                return (xiaoPinSiteCXBean.getDistance() == xiaoPinSiteCXBean2.getDistance()) ? 0 : -1;
            }
        });
        showMarker(staList, null, null);
    }

    /**
     * 获取站点对应值
     *
     * @param stationMarker 是否展示点击站点背景
     * @param mopedNum      站点车辆数量
     * @return Bitmap
     */
    private Bitmap getViewIcon(boolean stationMarker, int mopedNum, int pileNum) {
        // A fresh view is inflated for each call, and the count text is hidden in every case.
        View view = LayoutInflater.from(mContext).inflate(R.layout.marker_icon_layout, null);
        ImageView iv = view.findViewById(R.id.iv_icon);
        TextView num = view.findViewById(R.id.tv_num);
        num.setVisibility(View.GONE);
        TextView content = view.findViewById(R.id.tv_content);
        // Only the selected style shows the route summary from windowContent.
        if (stationMarker) {
            content.setVisibility(View.VISIBLE);
            content.setText(windowContent);
        } else {
            content.setVisibility(View.GONE);
        }
        // In a rent every marker uses the parking icon; idle users get parking icons in station
        // mode or search mode, and bike icons in the loose-bike mode.
        if (mInLogin&& mUserStatus!=1) {
            if (stationMarker) {
                iv.setImageResource(R.mipmap.ic_find_moped_p_chosen);
            } else {
                iv.setImageResource(R.mipmap.ic_find_moped_p_green);
            }
        }else {
            //停车免费和可停车的状态，根据是否点击改变样式
            if (mCheckTab.isChecked() || isSearchBack ) {
                if (stationMarker) {
                    iv.setImageResource(R.mipmap.ic_find_moped_p_chosen);
                } else {
                    iv.setImageResource(R.mipmap.ic_find_moped_p_green);
                }
            } else {
                if (stationMarker) {
                    iv.setImageResource(R.mipmap.ic_find_moped_green_chosen);
                } else {
                    iv.setImageResource(R.mipmap.ic_find_moped_green);
                }
            }
        }
        return convertViewToBitmap(view);
    }

    /**
     * view转换为图片
     *
     * @param view view
     * @return bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Unspecified specs let the view take its wrap size, and the layout at 0,0 with that size
        // is what the drawing cache renders.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * 添加标记
     */
    private void showMarker(List<XiaoPinSiteCXBean> mStationList, List<XiaoPinBikeBean> mAllMopedList, List<NearBicycleMopedBean> mNoPeoplebikeList) {
        // Remembers the selected station so the same station can stay selected after markers are
        // rebuilt.
        XiaoPinSiteCXBean clickStationBean = null;
        if (this.mClickedMarker != null && mStationList != null) {
            if (this.mClickedMarker.getObject() instanceof XiaoPinSiteCXBean) {
                clickStationBean = (XiaoPinSiteCXBean) this.mClickedMarker.getObject();
            }
        }
        // All old markers go, whatever their kind, before any new list is drawn.
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        mMarkerList.clear();
        // Fences in slots without a station are removed: with keys 0 to 9 and four stations, slots
        // 4 to 9 are cleared and 0 to 3 are redrawn below.
        for (Integer index : polygonList.keySet()) {
            if (mStationList == null || index >= mStationList.size()) {
                drawListFence(index, null);
            }
        }

        // Each station gets its fence at its list index and a marker carrying its bean.
        if (mStationList != null) {
            for (int i = 0; i < mStationList.size(); i++) {
                XiaoPinSiteCXBean bean = mStationList.get(i);
                //绘制站点范围
                drawListFence(i, bean.getStationAreaList());
                //添加站点marker
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_p_green));
                options.position(new LatLng(bean.getLatitude(), bean.getLongitude()))
                        .draggable(false).setFlat(true).infoWindowEnable(false);
                Marker m = mAMap.addMarker(options);
                m.setObject(bean);
                //重新绘制后保留之前选中的站点marker
                if (clickStationBean != null && clickStationBean.getDockSiteName().equals(bean.getDockSiteName()) && clickStationBean.getDockSiteNo().equals(bean.getDockSiteNo())) {
                    // A station matching the old selection by dock name and number becomes the
                    // selected marker again.
                    this.mClickedMarker = m;
                }
                mMarkerList.add(m);
            }
            // In search mode the route runs from the search marker to the nearest station, and the
            // result panel is filled from it.
            if (isSearchBack) {
                guihua(mSearchMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                setSearchResult(mSearchLatLng, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
            }

        }
        if (mAllMopedList != null) {

            for (XiaoPinBikeBean bean : mAllMopedList) {
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_green))
                        .position(new LatLng(bean.getLatitude(), bean.getLongitude()))
                        .draggable(false).setFlat(true).infoWindowEnable(false);
                Marker m = mAMap.addMarker(options);
                m.setObject(bean);
                mMarkerList.add(m);
            }
        }
        //未分配站点对应的车辆
        if (mNoPeoplebikeList != null) {
            for (NearBicycleMopedBean bean : mNoPeoplebikeList) {
                // Loose bikes without coordinates get no marker.
                if (bean.getLatitude() != null && bean.getLongitude() != null) {
                    MarkerOptions options = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_moped_green));
                    options.position(new LatLng(bean.getLatitude(), bean.getLongitude())).
                            draggable(false).setFlat(true).infoWindowEnable(false);
                    Marker m = mAMap.addMarker(options);
                    m.setObject(bean);
                    mMarkerList.add(m);
                }
            }
        }
    }

    /**
     * 显示路线
     */
    private boolean guihua(Marker mSearchMarker, Marker marker) {
        // Plans a route from the first marker's position to the second, which becomes the
        // selection; every path returns true. It returns early if either marker is missing or the
        // target carries no object.
        if (marker == null) {
            return true;
        }
        if (marker.getObject() == null) {
            return true;
        }
        if (mSearchMarker == null) {
            return true;
        }
        // The center marker, old overlays and the old selection's chosen style are cleared before
        // the new route.
        mScreenMarker.remove();
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }
        if (mClickedMarker != null && mClickedMarker != marker) {//取消之前的marker选中状态
            // A station shows its counts again; any other marker gets the icon without counts.
            if (mClickedMarker.getObject() instanceof XiaoPinSiteCXBean) {
                XiaoPinSiteCXBean preSite = (XiaoPinSiteCXBean) mClickedMarker.getObject();
                mClickedMarker.setIcon(BitmapDescriptorFactory
                        .fromBitmap(getViewIcon(false, preSite.getBikeNum(), preSite.getTotalPileNum())));
            } else {
                mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(false, 0, 0)));
            }
        }
        mClickedMarker = marker;
        // Idle users get a walking route and others a riding route.
        LatLng from = new LatLng(mSearchMarker.getPosition().latitude, mSearchMarker.getPosition().longitude);
            if (mUserStatus==1){
                startRoutePlanning(1, from);
            }else {
                startRoutePlanning(2, from);
            }

        // this.mSearchMarker is the field, not the parameter of the same name, so the search
        // marker is removed even when the start was the position marker.
        if (this.mSearchMarker != null) {
            this.mSearchMarker.remove();
        }
        return true;
    }

    /**
     * 反馈无法开锁信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faultFeedback(ReportXiaoPinFaultsReq model) {
        // Called on the main thread for an EventBus fault report: the report is sent, failure
        // shown, and the open button enabled again.
        mPresenter.reportXiaoPinFaults(model);
        ToastUtils.show(mContext, "开锁失败");
        switchLockPopup.dismiss();
        mTvOpenLock.setEnabled(true);
    }

    /**
     * 开锁（还车）
     */
    private void openLock(String s, String model, boolean b, String s1, String uuid, String vinNO) {
        // With b true a bicycle opens over Bluetooth with lock number s1 and password uuid;
        // searching starts once Bluetooth is on, and the outcome arrives at result(int).
        if (b) {//蓝牙开锁，链接蓝牙
            BluetoothClientUtil.getInstance().setContext(mContext).check(s1, s, uuid, FindBikeFragment.this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                    }
                }
            });
        } else {
            //无vinNo时走接口租车，否则按锁类型走蓝牙
            if (TextUtils.isEmpty(vinNO)){
                // Callers pass timeStamp as model, so the server rent carries the same stamp as
                // the other rent requests.
                mPresenter.pinBikeRent(new PinBikeRentReq(SPUtils.getSession(), s), model);
            }else if (SPUtils.getTerminalType()>= 4){
                bean=new BluetoothLendBean();
                bean.setMopedNo(s);
                bean.setSessionId(SPUtils.getSession());
                bean.setTotalMiles("0");
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(vinNO, 5, FindBikeFragment.this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed){
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(5);
                        }
                    }
                });
            }else {
                // Lower types first read the lock with command 3; result case 3 then builds the
                // lend request with the read mileage.
                isGetDetailForOpenLock=true;
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(vinNO, 3, FindBikeFragment.this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed){
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(3);
                        }
                    }
                });
            }

        }
    }

    @Override
    public void getNearbyMopedAllSiteFailure(String msg, boolean isShowAllSta) {
        ToastUtils.show(mContext, msg);
        showMarker(null, null, null);
    }

    @Override
    public void getNearBicycleMopedSuccess(LatLng latLng, List<NearBicycleMopedBean> staList, boolean showAll) {
        // Loose bikes are drawn through the third list only.
        showMarker(null, null, staList);
    }

    @Override
    public void getNearBicycleMopedFailure(String msg, boolean showAll) {
        ToastUtils.show(mContext, msg);
        showMarker(null, null, null);
    }

    @Override
    public void sendPinBikeReturnSuccess(XiaoPinRouteResp response) {
        // Shows the success state, stops the host's periodic task, and opens the trip detail one
        // second later.
        switchLockPopup.returnSuccess(6);
        mCanNotReturnPopup.dismiss();
        getHostActivity().stopUserInfoIntervalTask(true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TravelRouteInfoNewActivity.actionStart(mContext, response,FindBikeFragment.this );
            }
        }, 1000);
    }

    /**
     * 显示付费弹框
     *
     * @param resp 租车信息
     */
    private void showPayPopup(MopedRentBean resp) {
        // Opens the trip detail for the given rent, where payment happens.
        TravelRouteInfoNewActivity.actionStart(mContext, resp);
    }

    @Override
    public void sendPinBikeReturnFailure(String msg) {
        mCanNotReturnPopup.dismiss();
        ToastUtils.show(mContext, msg);
        mBtReturnBike.setEnabled(true);
        switchLockPopup.dismiss();
    }

    /**
     * Unlock, temporary-park and lend successes close the popup and reload user info, whose answer
     * redraws the layout through refreshStatus.
     */
    @Override
    public void pinBikeTempParkUnlockSuccess() {
        switchLockPopup.dismiss();
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBikeTempParkUnlockFailure(String msg) {
        ToastUtils.show(mContext, msg);
        switchLockPopup.dismiss();
    }


    @Override
    public void pinBikeApplyTempParkSuccess() {
        switchLockPopup.dismiss();
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBikeApplyTempParkFailure(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getPinBikeEnduranceMileageSuccess(XiaoPinEnduranceMileageNewResp resp, boolean isRequestCharge) {
        // The response is stored even when null, which makes the open-lock click report missing
        // range data.
        this.mMileageResp=resp;
        // A tap result fills the panel only if the loose-bike tab is still shown and a marker is
        // still selected.
        if (isRequestCharge) {//请求续航信息
            if (mCheckTab.isChecked()==false&&mClickedMarker != null &&  resp!=null) {
                showRouteInfo(resp, isRequestCharge);
            }
        } else {//点击开，关锁时，请求续航数据
            // A scan result saves the terminal type, which later Bluetooth choices read, and moves
            // to the unlock-confirmation layout.
            if (resp != null) {
                SPUtils.saveTerminalType(resp.getTerminalType());
                showRouteInfo(resp, isRequestCharge);
            }
        }
    }

    @Override
    public void getPinBikeEnduranceMileageFailure(String msg) {
        ToastUtils.show(this.mContext, msg);

    }

    /**
     * The server allows the return at a site, and the return is submitted with it.
     */
    @Override
    public void canReturnBike(CanReturnBikeBean bean) {
        mReturnBikeBean = bean;
        requestReturnBike(mReturnBikeBean);

    }

    @Override
    public void canPrepaidReturnBike(CanReturnBikeBean bean) {
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        showPrepaidPop(bean);
    }

    /**
     * 显示预付费弹框
     *
     * @param bean 预付费实体类
     */
    public void showPrepaidPop(CanReturnBikeBean bean) {
        // The popup is built once; the listener is replaced on every call, so it always pays for
        // this call's bean.
        if (prepaidPopup == null) {
            prepaidPopup = new PrepaidPopup(mContext);
        }
        prepaidPopup.setEnsureEnable(true);
        prepaidPopup.setData(mMopedNo, bean.getOrderAmount(), bean.getAccountAmount());
        prepaidPopup.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View v, String item, int position) {
                if (v.getId() == R.id.tv_ensure) {
                    // The button is disabled before paying so one tap sends one payment; the
                    // amount is the order amount minus the account amount, so 12.5 and 8.0 give
                    // 4.5.
                    prepaidPopup.setEnsureEnable(false);
                    prepaid(prepaidPopup.getPayType(), bean.getOrderAmount() - bean.getAccountAmount());
                    prepaidPopup.dismiss();
                }
            }
        });
        prepaidPopup.showPopupWindow();
    }

    /**
     * 预付费
     */
    private void prepaid(int payType, double money) {
        // Rounds half up to two places through BigDecimal: 4.5 becomes "4.50" and
        // 0.30000000000000004 becomes "0.30".
        mPayHandler.setdMoney(money);
        String price = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        // Pay type 1 uses Alipay and 2 WeChat when its app is installed; any other type does
        // nothing.
        switch (payType) {
            case 1://支付宝
                mPresenter.saveAliPayMent("" + SPUtils.getUserInfo().getMopedRent().getId(), price);
                break;
            case 2://微信
                if (PayUtils.judgeHasInstallWeChat(mContext)) {
                    mPresenter.saveWechantPayMent("" + SPUtils.getUserInfo().getMopedRent().getId(), price);
                } else {
                    ToastUtils.show(mContext, "你还未安装微信客户端,请安装");
                }
                break;
        }
    }


    @Override
    public void canDispatchReturnBike(CanReturnBikeBean mCanReturnBikeBean) {
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);

        // The site is stored for the photo-return action, which submits with dispatch status "1".
        this.mReturnBikeBean = mCanReturnBikeBean;
        if (mPinBikeDispatchReturnNewPopup == null) {
            mPinBikeDispatchReturnNewPopup = new PinBikeDispatchReturnNewPopup(mContext);
        }

        // The listener is replaced on each call; the plan-route action targets the nearest station
        // from the position marker.
        mPinBikeDispatchReturnNewPopup.setClickListener(new OnClickListener<String>() {


            @Override
            public void onClick(View v, String id, int mode) {
                switch (v.getId()) {
                    case R.id.bt_plan_route://路线规划
                        isDaoHang = true;
                        ToastUtils.show(mContext, "已为您规划最近停车点路线");
                        // The first marker is passed when the list holds at least one marker.
                        // With no marker the target is null.
                        guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                        break;
                    case R.id.bt_refresh_location://刷新定位
                        refreshLocation();
                        break;
                    case R.id.bt_photo_return://拍照还车
                        // Mopeds returned by photo here go through the server, so isDispatch is
                        // not needed.
                        startLoading(3);
                        requestReturnBike();
                        break;
                    default:
                        break;
                }
            }
        });
        mPinBikeDispatchReturnNewPopup.showPopupWindow();
    }

    /**
     * When the user has a moped rent and the bean reports autoReturnStatus 1, the self-return
     * dialog comes up. Otherwise the operator is asked whether it allows photo return, and its
     * answer reaches showCanNotReturn with the bean's message, or the fixed text when the bean is
     * null or its message is empty.
     */
    @Override
    public void canNotReturnBike(CanReturnBikeBean mReturnBikeBean, String msg) {
        if (switchLockPopup != null)
            switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getMopedRent() != null) {
            if (mReturnBikeBean != null && mReturnBikeBean.getAutoReturnStatus() == 1) {
                showSelfReturnDialog(SPUtils.getUserInfo().getMopedRent().getId(), mMopedNo);
                return;
            }
        }
        mPresenter.canPhotoReturn(SPUtils.getUserInfo().getMopedRent().getOperatorId(),
                mReturnBikeBean != null && !TextUtils.isEmpty(mReturnBikeBean.getMsg()) ? mReturnBikeBean.getMsg() : "还车失败");
    }

    @Override
    public void myWalletPaySuccess(MopedRentBean mopedRentBean) {
        showPayPopup(mopedRentBean);
    }

    @Override
    public void myWalletpayFailure(MopedRentBean mopedRentBean) {
        showPayPopup(mopedRentBean);
    }

    @Override
    public void sendPinBicycleReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        mCanNotReturnPopup.dismiss();
        // Only a temporarily parked bicycle is closed here, with dispatch status "1" after a
        // dispatch choice and temp-park status "4" otherwise.
        if (mUserStatus == 3) {
            if (isDispatch) {
                bluetoothLock();
            } else {
                bluetoothLock("4");
            }
        }
    }

    @Override
    public void sendPinBicycleReturnFailure(String msg) {
        //关闭提示不能还车的弹窗
        mCanNotReturnPopup.dismiss();
        switchLockPopup.dismiss();
        //显示失败
        ToastUtils.show(mContext, msg);

        mBtReturnBike.setEnabled(true);

    }

    @Override
    public void sendPinBicycleRentSuccess() {
        switchLockPopup.dismiss();
        getHostActivity().getUserInfo();
    }

    @Override
    public void sendPinBicycleRentFailure(String msg) {
        ToastUtils.show(mContext, msg);
        // A failed bicycle confirmation shows the can-not-return popup and resets the return
        // button.
        mCanNotReturnPopup.showPopupWindow();
        mBtReturnBike.setEnabled(true);
        switchLockPopup.dismiss();
    }


    @Override
    public void pinBicycleApplyTempParkSuccess() {
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void pinBicycleApplyTempParkFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * Both outcomes reload user info, so the layout follows the state the server now reports.
     */
    @Override
    public void bluetoothCloseSuccess() {
        CommonUtils.dimssWarnning();
        switchLockPopup.dismiss();
        mCanNotReturnPopup.dismiss();
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothCloseFailure(String msg) {
        CommonUtils.dimssWarnning();
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
        getHostActivity().getUserInfo();
    }

    /**
     * Connects to the stored lock MAC with the moped number and no password; searching starts once
     * Bluetooth opens, and the outcome arrives at result(int).
     */
    @Override
    public void pinBicycleCanTempParkSuccess() {
        BluetoothClientUtil.getInstance().setContext(mContext)
                .setContext(mContext).check(true, SPUtils.getUserInfo().getLockMac(), mMopedNo, null, this::result,
                new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                        }
                    }
                });

    }

    @Override
    public void pinBicycleCanTempParkFailure(String msg) {
        if (switchLockPopup != null)
            switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void getBicycleRuleInfoSuccess(XiaoPinEnduranceMileageNewResp data, boolean isClick) {
        // A tap result fills the panel only if the loose-bike tab is shown with a selection.
        if (isClick) {
            if (!mCheckTab.isChecked() && mClickedMarker != null) {
                showRouteInfo(data, isClick);
            }
        } else {
            //重置timeStamp
            timeStamp = String.valueOf(System.currentTimeMillis());
            //更新选中车辆的续航里程、电量
            if (data != null) {
                // A scan result takes the returned bicycle number and moves to the
                // unlock-confirmation layout; the stamp was renewed just above.
                mMopedNo = data.getBicycleNo();
                showRouteInfo(data, isClick);
            }
        }

    }

    @Override
    public void getBicycleRuleInfoFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void canReturnBicycle(CanReturnBikeBean mReturnBikeBean) {
        this.mReturnBikeBean = mReturnBikeBean;
        // A temporarily parked bicycle is returned straight through the server; otherwise the lock
        // is reached over Bluetooth and the outcome arrives at result(int).
        if (mUserStatus == 3) {
            ApplyReturnBicycle();
        } else {
            BluetoothClientUtil.getInstance().setContext(mContext).check(SPUtils.getUserInfo().getLockMac(),
                    mMopedNo, null, this::result, new BluetoothStateListener() {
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
    public void canDispatchReturnBicycle(CanReturnBikeBean mCanReturnBikeBean) {
        switchLockPopup.dismiss();
        this.mReturnBikeBean = mCanReturnBikeBean;
        if (mPinBikeDispatchReturnNewPopup == null) {
            mPinBikeDispatchReturnNewPopup = new PinBikeDispatchReturnNewPopup(mContext);
        }
        mPinBikeDispatchReturnNewPopup.setClickListener(new OnClickListener<String>() {

            @Override
            public void onClick(View v, String id, int mode) {
                switch (v.getId()) {
                    case R.id.bt_plan_route://路线规划
                        isDaoHang = true;
                        ToastUtils.show(mContext, "已为您规划最近停车点路线");
                        guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                        break;
                    case R.id.bt_refresh_location://刷新定位
                        refreshLocation();
                        break;
                    case R.id.bt_photo_return://拍照还车
                        // Setting isDispatch makes the later close or return request carry
                        // dispatch status "1".
                        isDispatch = true;
                        startLoading(3);
                        if (mUserStatus == 3) {
                            ApplyReturnBicycle();
                        } else {
                            BluetoothClientUtil.getInstance().setContext(mContext).check(
                                    SPUtils.getUserInfo().getLockMac(),
                                    mMopedNo, null, FindBikeFragment.this::result, new BluetoothStateListener() {
                                        @Override
                                        public void onBluetoothStateChanged(boolean openOrClosed) {
                                            if (openOrClosed) {
                                                BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                                            }
                                        }
                                    });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mPinBikeDispatchReturnNewPopup.showPopupWindow();
        mBtReturnBike.setEnabled(true);
    }

    @Override
    public void canNotReturnBicycle(String msg) {
        mPresenter.canPhotoReturn(SPUtils.getUserInfo().getMopedRent().getOperatorId(), msg);
    }

    @Override
    public void canLendBicycle(BicycleCanLendResp data) {
        // With Bluetooth on the lock opens at once; otherwise the check is made without a result
        // callback, and its listener only enables the open button, so the user taps again.
        if (BluetoothClientUtil.getInstance().setContext(mContext).isOpen()) {
            startLoading(0);
            openLock(mMopedNo, timeStamp, true, data.getLockNo(),
                    data.getLockPassword(), null);
        } else {
            BluetoothClientUtil.getInstance().setContext(mContext)
                    .check(data.getLockNo(), mMopedNo, data.getLockPassword(), null, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                ToastUtils.show(mContext, "蓝牙已打开！");
                                mTvOpenLock.setEnabled(true);
                            }
                        }
                    });
        }
    }

    /**
     * A refused rent returns to the idle phase and opens the fault screen with the message.
     */
    @Override
    public void canNotLendBicycle(String msg) {
        ToastUtils.show(mContext, msg);
        findState = 0;
        FaultPromptActivity.actionStart(mContext, mMopedNo, msg);
    }

    @Override
    public void canBicycleOpenTempParkBlue(BicycleCanLendResp data) {
        BluetoothClientUtil.getInstance().setContext(mContext)
                .check(true, data.getLockNo(), mMopedNo, data.getLockPassword(), this::result,
                        new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    BluetoothClientUtil.getInstance().setContext(mContext).searchBluetooth();
                                }
                            }
                        });

    }

    @Override
    public void canNotBicycleOpenTempParkBlue(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }

    /**
     * A moped that may use Bluetooth is next checked for lending; if not, the server rent path
     * opens it.
     */
    @Override
    public void isUseBluetoothSuccess(Imei imei, String mMopedNo) {
        mPresenter.bluetoothCanLend(new PinBikeRentReq(SPUtils.getSession(), mMopedNo));
    }

    @Override
    public void isUseBluetoothFailure(String errorMsg, String mMopedNo) {
        startLoading(0);
        openLock(mMopedNo, timeStamp, false, null, null, null);
    }

    @Override
    public void bluetoothCanLendSuccess(Imei imei, String mMopedNo) {
        //蓝牙强制开启
        BluetoothClient bluetoothClient = new BluetoothClient(mContext);
        // With the adapter closed Bluetooth is switched on, and the listener removes itself after
        // the first open; the button is enabled so the user retries.
        if (!bluetoothClient.isBluetoothOpened()) {
            bluetoothClient.openBluetooth();
            bluetoothClient.registerBluetoothStateListener(new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        ToastUtils.show(mContext, "蓝牙已打开！");
                        bluetoothClient.unregisterBluetoothStateListener(this);
                    }
                }
            });
            mTvOpenLock.setEnabled(true);
        } else {
            // The IMEI is kept for later commands and passed to openLock as its last argument,
            // which picks the Bluetooth branch.
            this.imei = imei.getImei();
            startLoading(0);
            openLock(mMopedNo, timeStamp, false, null, null, this.imei);
        }
    }

    @Override
    public void bluetoothCanLendFailure(String msg) {
        ToastUtils.show(mContext, msg);
        mTvOpenLock.setEnabled(true);
        findState = 0;
        FaultPromptActivity.actionStart(mContext, mMopedNo, msg);
    }

    /**
     * The site is stored for bluetoothReturnSuccess; terminal type 8 and above closes with command
     * 10, lower types with command 1, and Bluetooth switching off closes the loading popup.
     */
    @Override
    public void bluetoothCanReturnSuccess(CanReturnBikeBean mReturnBikeBean) {
        this.mReturnBikeBean = mReturnBikeBean;

        if (SPUtils.getTerminalType() >= 8) {
            BikeBluetoothClientUtil.getInstance(mContext)
                    .setShowLoading(false)
                    .check(false, SPUtils.getUserInfo().getImei(), 10, this::result,
                            new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext)
                                                .setShowLoading(false)
                                                .searchBluetooth(10);
                                    } else {
                                        switchLockPopup.dismiss();
                                    }
                                }
                            });
        } else {
            BikeBluetoothClientUtil.getInstance(mContext)
                    .setShowLoading(false)
                    .check(SPUtils.getUserInfo().getImei(), 1, this::result,
                            new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext)
                                                .searchBluetooth(1);
                                    } else {
                                        switchLockPopup.dismiss();
                                    }
                                }
                            });
        }
    }

    @Override
    public void bluetoothDispatchCanReturnSuccess(CanReturnBikeBean mReturnBikeBean) {
        this.mReturnBikeBean = mReturnBikeBean;
        if (mPinBikeDispatchReturnNewPopup == null) {
            mPinBikeDispatchReturnNewPopup = new PinBikeDispatchReturnNewPopup(mContext);
        }


        // This is a lambda, so this::result inside refers to the fragment.
        mPinBikeDispatchReturnNewPopup.setClickListener((v, id, mode) -> {
            switch (v.getId()) {
                case R.id.bt_plan_route://路线规划
                    isDaoHang = true;
                    ToastUtils.show(mContext, "已为您规划最近停车点路线");
                    guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                    break;
                case R.id.bt_refresh_location://刷新定位
                    refreshLocation();
                    break;
                case R.id.bt_photo_return://拍照还车
                    isDispatch = true;
                    startLoading(3);
                    // Photo return here closes the moped with command 1; its reply reaches
                    // bluetoothReturnSuccess with dispatch status "1".
                    BikeBluetoothClientUtil.getInstance(mContext)
                            .setShowLoading(false)
                            .check(SPUtils.getUserInfo().getImei(), 1, this::result,
                                    new BluetoothStateListener() {
                                        @Override
                                        public void onBluetoothStateChanged(boolean openOrClosed) {
                                            if (openOrClosed) {
                                                BikeBluetoothClientUtil.getInstance(mContext)
                                                        .setShowLoading(false)
                                                        .searchBluetooth(1);
                                            } else {
                                                switchLockPopup.dismiss();
                                            }
                                        }
                                    });
                    break;
                default:
                    break;
            }
        });
        mPinBikeDispatchReturnNewPopup.showPopupWindow();
        // The loading popup closes and the return button is enabled because the user now chooses
        // the next step.
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
    }

    /**
     * Same handling as canNotReturnBike: the self-return dialog comes first, then the photo-return
     * check with the message and its fallback text.
     */
    @Override
    public void bluetoothCanReturnFailure(CanReturnBikeBean mReturnBikeBean, String msg) {
        if (switchLockPopup != null)
            switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getMopedRent() != null) {
            if (mReturnBikeBean != null && mReturnBikeBean.getAutoReturnStatus() == 1) {
                showSelfReturnDialog(SPUtils.getUserInfo().getMopedRent().getId(), mMopedNo);
                return;
            }
        }
        mPresenter.canPhotoReturn(SPUtils.getUserInfo().getMopedRent().getOperatorId(),
                mReturnBikeBean != null && !TextUtils.isEmpty(mReturnBikeBean.getMsg()) ? mReturnBikeBean.getMsg() : "还车失败");
    }

    /**
     * can no return 提示弹窗
     *
     * @param returnType 为2时显示拍照还车弹窗
     * @param msg        提示信息
     */
    private void showCanNotReturn(int returnType, String msg) {
        // Return type 2 shows the photo-return popup, built once and preceded by the message as a
        // toast; any other type shows the can-not-return popup without the message.
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        if (returnType == 2) {
            if (mPinBikePhotoReturnNewPopup == null) {
                mPinBikePhotoReturnNewPopup = new PinBikePhotoReturnNewPopup(mContext);
                mPinBikePhotoReturnNewPopup.setClickListener(new OnClickListener<String>() {

                    @Override
                    public void onClick(View v, String id, int mode) {
                        switch (v.getId()) {
                            case R.id.bt_plan_route://路线规划
                                isDaoHang = true;
                                ToastUtils.show(mContext, "已为您规划最近停车点路线");
                                guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                                break;
                            case R.id.bt_refresh_location://刷新定位
                                refreshLocation();
                                break;
                            case R.id.bt_photo_return://拍照还车
                                PhotoReturnActivity.actionStart(mContext);
                                break;
                            default:
                                break;

                        }
                    }
                });
            }
            ToastUtils.show(mContext, msg);
            mPinBikePhotoReturnNewPopup.showPopupWindow();
        } else {
            if (mCanNotReturnPopup == null) {
                mCanNotReturnPopup = new CanNotReturnPopup(mContext);
                mCanNotReturnPopup.setClickListener((v, action, mode) -> {
                    if (action.equals("refresh_location")) {
                        refreshLocation();
                    } else if (action.equals("plan_route")) {
                        isDaoHang = true;
                        ToastUtils.show(mContext, "已为您规划最近停车点路线");
                        guihua(loctionMarker, mMarkerList.size() > 0 ? mMarkerList.get(0) : null);
                    }
                });
            }
            mCanNotReturnPopup.showPopupWindow();
        }
    }

    @Override
    public void bluetoothReturnSuccess(XiaoPinRouteResp xiaoPinRouteResp) {
        //显示还车成功状态
        switchLockPopup.returnSuccess(6);
        mCanNotReturnPopup.dismiss();
        //还车成功，暂停循环任务
        getHostActivity().stopUserInfoIntervalTask(true);
        //延时一秒显示行程详情
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TravelRouteInfoNewActivity.actionStart(mContext, xiaoPinRouteResp, FindBikeFragment.this);
            }
        }, 1000);
    }

    /**
     * A failed return closes both popups and enables the return button.
     */
    @Override
    public void bluetoothReturnFailure(String msg) {
        switchLockPopup.dismiss();
        mCanNotReturnPopup.dismiss();
        ToastUtils.show(mContext, msg);
        mBtReturnBike.setEnabled(true);
    }

    @Override
    public void bluetoothCanTempParkSuccess() {
        isBluetoothReturn = false;
        // Both commands carry the lock flag, so result cases 10 and 1 apply for temporary parking
        // with the current position.
        if(SPUtils.getTerminalType()>=8) {
            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                    .check(true, SPUtils.getUserInfo().getImei(), 10,
                            this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                                .searchBluetooth(10);
                    }
                }
            });
        }else {
            // Types below 8 use command 1 with voice 7 set on the helper.
            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                    .setVoice(7).check(true, SPUtils.getUserInfo().getImei(),
                    1, this::result, new BluetoothStateListener() {
                @Override
                public void onBluetoothStateChanged(boolean openOrClosed) {
                    if (openOrClosed) {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                                .setVoice(7).searchBluetooth(1);
                    }
                }
            });
        }
    }

    @Override
    public void bluetoothCanTempParkFailure(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void bluetoothApplyTempParkSuccess() {
        switchLockPopup.dismiss();
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothApplyTempParkFailure(String msg) {
        ToastUtils.show(mContext, msg);
        switchLockPopup.dismiss();
    }

    /**
     * Command 0 with the lock flag set leads result case 0 to the temporary-open request.
     */
    @Override
    public void bluetoothCanOpenTempParkSuccess() {
        isBluetoothReturn = false;
        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                .check(true, SPUtils.getUserInfo().getImei(), 0,
                        this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false)
                                    .searchBluetooth(0);
                        }
                    }
                });
    }

    @Override
    public void bluetoothCanOpenTempParkFailure(String msg) {
        switchLockPopup.dismiss();
        ToastUtils.show(mContext,msg);
    }

    @Override
    public void bluetoothOpenTempParkSuccess() {
        switchLockPopup.dismiss();
        inRequestRentOrRelet = false;
        getHostActivity().getUserInfo();
    }

    @Override
    public void bluetoothOpenTempParkFailure(String msg) {
        ToastUtils.show(mContext, msg);
        switchLockPopup.dismiss();
    }

    //判断是否可以还车成功
    @Override
    public void canPhotoReturnSuccess(OperatorBean operatorBean, String isBluetoothConnected) {
        // The second parameter holds the message given to canPhotoReturn, and the operator's
        // userReturn decides which popup appears.
        showCanNotReturn(operatorBean.getUserReturn(), isBluetoothConnected);
    }

    private void bluetoothLock(String tempParkStatus) {
        // Status "5" sends empty site fields and so works without mReturnBikeBean; any other
        // status reads the stored site.
        mPresenter.bluetoothClose(new BluetoothCloseReq(SPUtils.getSession(),
                "" + SPUtils.getUserInfo().getMopedRent().getId(),
                SPUtils.getUserInfo().getLockMac(),
                tempParkStatus,
                tempParkStatus.equals("5") ? "":mReturnBikeBean.getSiteNo(),
                tempParkStatus.equals("5")?"":mReturnBikeBean.getSiteName()));
    }

    private void bluetoothLock() {
       // Return close with status "4" and dispatch status "1".
       mPresenter.bluetoothClose(new BluetoothCloseReq(SPUtils.getSession(),
                "" + SPUtils.getUserInfo().getMopedRent().getId(),
                SPUtils.getUserInfo().getLockMac(),
                "4",
                mReturnBikeBean.getSiteNo(),
                mReturnBikeBean.getSiteName()).setDispatchStatus("1"));
    }

    public void getSiteList() {
        // Returns when the presenter has not been injected yet; mSiteLatLng is null before the
        // first successful fix.
        if(mPresenter == null)
            return;

        if (mUserStatus == 1) {
            if (mCheckTab.isChecked())
                mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng, mUserStatus != 1, 1);
            else
                mPresenter.getNearBicycleMopedList(mSiteLatLng, false);
        } else {
            // During a rent stations are loaded for the rent's moped type, or type 1 when no rent
            // is stored.
            if (SPUtils.getUserInfo() != null
                    && SPUtils.getUserInfo().getMopedRent() != null) {
                mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng, mUserStatus != 1,
                        SPUtils.getUserInfo().getMopedRent().getMopedType());
            } else {
                mPresenter.getNearbyXiaoPinCXSite(mSiteLatLng,
                        mUserStatus != 1, 1);
            }
        }
    }

    public void handleXiaoPinRent(String mMopedNo) {
        // Starts a moped rent: stamp and number are stored, then the range is requested with false
        // so its callback takes the scan branch; locationLatLng must be set.
        timeStamp = String.valueOf(System.currentTimeMillis());
        this.mMopedNo = mMopedNo;
        mPresenter.getPinBikeEnduranceMileage(mMopedNo, locationLatLng.longitude,
                locationLatLng.latitude, false);
    }

    public void handleXiaoPinBicycleRent(String mMopedNo) {
        // The rule request passes false, so getBicycleRuleInfoSuccess takes the scan branch and
        // replaces mMopedNo with the returned number.
        mPresenter.getBicycleRuleInfo(mMopedNo, false);
        timeStamp = String.valueOf(System.currentTimeMillis());
        this.mMopedNo = mMopedNo;
    }

    /**
     * 发送租车请求，2秒内重复调用忽略；支持并开启蓝牙时走蓝牙，否则直接开锁.
     */
    private void sendRentRequest() {
        long currentTime = System.currentTimeMillis();
        // Taps at 10,000 ms and 11,500 ms leave the second ignored; one at 12,100 ms passes since
        // 2,100 is at least 2,000, and only accepted calls move isLend.
        if (currentTime - isLend < 2000L) {
            return;
        } else {
            isLend = currentTime;
        }
        // Without BLE support or with the Bluetooth setting off, the server rent path runs.
        if (!SystemUtil.isSupportBle(mContext) || !SPUtils.getIsOpenBluetooth()) {
            startLoading(0);
            openLock(mMopedNo, timeStamp, false, null, null,null);
            return;
        }
        // isUseBluetoothSuccess or isUseBluetoothFailure continues the flow.
        mPresenter.isUseBluetooth(mMopedNo);
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (location != null) {
            Log.e(TAG, "findBikeFragment onMyLocationChange: " +DateUtils.getNowDate()+ "成功：" + String.valueOf(location.getLongitude()));
            // A fix ends a running refresh spin.
            if (mIvRefreshMap != null && !mIvRefreshMap.isEnabled()) {
                stopLocationAnimation();
            }

            // The address is looked up only while mMyLocation is empty; resetLocation runs before
            // the address is stored.
            if (location.getExtras() != null && TextUtils.isEmpty(mMyLocation)) {
                LocationUtil.requireLocationByLatLng(mContext, new LatLng(location.getLatitude(), location.getLongitude()), myLocation -> {
                    resetLocation();
                    mMyLocation = myLocation;
                });
            }
        } else {
            Log.e("amap", "定位失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("找车页++++++", "onResume()");
        if (mMapView != null) {
            // The map view gets resume, pause, save and destroy calls from these lifecycle
            // methods.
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

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Dropping the handler makes the pay thread's null check discard a late Alipay result.
        if (mPayHandler != null) {
            mPayHandler.removeMessages(1);
            mPayHandler = null;
        }
        super.onDestroy();
        // EventBus is unregistered after the base class cleanup, ending the two subscriptions.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 only logs; 77 runs the permission check and rebuilds the map and
        // location.
        if (requestCode == 18) {
            Log.e(TAG, "The user comes back from the settings page.");
        }
        if (requestCode == 77) {
            PermissionUtils.checkNormalPermission(mContext, this, () -> createMap());
        }
        Log.e(TAG, "onActivityResult----resultCode=" + requestCode + ";resultCode=" + resultCode + ";data==null=" + (data == null));
        // The remaining codes act only on an OK result.
        if (resultCode == Activity.RESULT_OK) {
            // 二维码扫描返回
            if (requestCode == 14) {
                // The scanned terminal number is upper-cased and handed to the host to pick the
                // bike type.
                if (data != null) {
                    String qrcode = data.getStringExtra("terminalNo");
                    if (!TextUtils.isEmpty(qrcode)) {
                        Log.e(TAG, "TerminalNo=" + qrcode);
                        getHostActivity().chooseBikeType(qrcode.toUpperCase());
                    }
                }
            } else if (requestCode == 15) {
                // A scanned number here unlocks a temporary park through handleMopedReletOrder.
                if (data != null) {
                    String qrcode = data.getStringExtra("terminalNo");
                    if (!TextUtils.isEmpty(qrcode))
                        handleMopedReletOrder(qrcode);
                }
            } else if (requestCode == 7) {
                if (data != null) {
                    Log.e(TAG, "搜索回调");
                    // Missing coordinates default to 0.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String name = data.getStringExtra("locationName");
                    showSearchResult(new LatLng(latitude, longitude), name);
                }
            } else if (requestCode == 20) {
                getHostActivity().changeViewPage(0);
            } else if (requestCode == 113) {
                // Restarts the moped rent with the current number.
                handleXiaoPinRent(mMopedNo);
            }
        }
    }

    /**
     * 展示搜索结果UI.
     */
    public void showSearchResult(LatLng latLng, String desAddress) {
        // Enters search mode: state flags, hidden map controls, the result panel and marker, a
        // camera move, and a station query whose answer showMarker turns into a route and result
        // text.
        mSearchLatLng = latLng;
        isSearchBack = true;
        getHostActivity().setIsSearchBack(isSearchBack);
        mRlMapIcon.setVisibility(View.GONE);
        mTvSearch.setVisibility(View.GONE);
        List<LatLng> latLngs = new ArrayList<>();
        if(mFenceList!=null && mFenceList.size()>0) {
            for (FenceResp fence : mFenceList) {
                latLngs.add(new LatLng(fence.getGpsLatitude(), fence.getGpsLongitude()));
            }
        }
        mLlSearchResult.setVisibility(View.VISIBLE);
        mEtSearch.setText(desAddress);
        // The search marker's info window is disabled according to the fence test for this point.
        addSearchMarker(latLng, MapUtils.polygonCon(mAMap, latLngs, latLng));
        adjustMapAngle(latLng);
        resetRouteAndMarker();
        // Stations load around the search point with the idle settings, even during a rent.
        mPresenter.getNearbyXiaoPinCXSite(latLng, false, 1);
    }

    public void setSearchResult(LatLng latLng, Marker marker) {
        List<LatLng> latLngs = new ArrayList<>();
        if(mFenceList!=null && mFenceList.size()>0) {
            for (FenceResp fence : mFenceList) {
                latLngs.add(new LatLng(fence.getGpsLatitude(), fence.getGpsLongitude()));
            }
        }
        boolean polygonCon = MapUtils.polygonCon(mAMap, latLngs, latLng);
        // Distance from the current position to the search point, which needs a fix.
        double tempDistance = LocationUtil.getDistanceInTwoPoint(latLng, locationLatLng);
        double distance = Double.valueOf(String.format("%.2f", tempDistance));
        // The panel is filled only for a station marker; without one its previous texts stay.
        if(marker!=null && marker.getObject()!=null && marker.getObject() instanceof XiaoPinSiteCXBean) {
            XiaoPinSiteCXBean xiaoPinSite = (XiaoPinSiteCXBean) marker.getObject();
            if (xiaoPinSite != null) {
                mTvDistance.setText(xiaoPinSite.getDistance() + "米");
                mTvParkSpots.setText("有停车点");
                // The distance is shown in kilometres and the time at 333 per minute rounded up:
                // 2500 gives "距离您2.5公里｜骑行8.0分钟".
                mTvDistanceTime.setText("距离您"
                        + Double.valueOf(String.format("%.2f", distance / 1000)) + "公里｜骑行"
                        + Math.ceil(distance / 333.0) + "分钟");
                // Inside the service area the search marker hides its window and the outside
                // prompt is hidden.
                if (polygonCon) {
                    mSearchMarker.hideInfoWindow();
                    mTvServiceArea.setText("目的地");
                    mTvOutsidePrompt.setVisibility(View.GONE);
                } else {
                    mTvServiceArea.setText("目的地不在服务区，");
                    mTvOutsidePrompt.setVisibility(View.VISIBLE);
                }
            } else {
                mTvServiceArea.setText("目的地不在服务区");
                mTvDistance.setVisibility(View.GONE);
                mTvParkSpots.setVisibility(View.GONE);
                mTvDistanceTime.setVisibility(View.GONE);
                mTvOutsidePrompt.setText("目的地较远，驶出服务区电瓶车将自动断电");
                mTvOutsidePrompt.setVisibility(View.VISIBLE);
            }
        }

        mTitleBar.setCenter("搜索结果",
                mContext.getResources().getDimension(R.dimen.text_size_title),
                mContext.getResources().getColor(R.color.main_normal_text),
                null);
        mFindWarmPromptLayout.setVisibility(View.GONE);
        mSearchLayout.setVisibility(View.VISIBLE);
        mLlBikeInfo.setVisibility(View.GONE);
    }

    /**
     * 退出结果搜索模式.
     */
    private void closeSearchResult() {
        isSearchBack = false;
        getHostActivity().setIsSearchBack(isSearchBack);
        // Restores the title for the current phase; phase 2 chooses by user status, and the
        // confirmation layout returns in phase 1.
        switch (findState) {
            case 0://空闲状态
                mTitleBar.setCenter("",
                        0,
                        0,
                        mContext.getResources().getDrawable(R.mipmap.ic_home_nav_pinbike));
                break;
            case 1://租车确认
                mTitleBar.setCenter("确认开锁",
                        mContext.getResources().getDimension(R.dimen.text_size_title),
                        mContext.getResources().getColor(R.color.main_normal_text),
                        null);
                mFindWarmPromptLayout.setVisibility(View.VISIBLE);
                break;
            case 2://骑行状态
                switch (mUserStatus) {
                    case 3://临时锁车状态
                        mTitleBar.setCenter("临时锁车中",
                                mContext.getResources().getDimension(R.dimen.text_size_title),
                                mContext.getResources().getColor(R.color.main_normal_text),
                                null);
                        break;
                    case 5://车辆故障中
                        mTitleBar.setCenter("车辆故障",
                                mContext.getResources().getDimension(R.dimen.text_size_title),
                                mContext.getResources().getColor(R.color.main_normal_text),
                                null);
                        break;
                    default://正在骑行状态
                        mTitleBar.setCenter("正在骑行",
                                mContext.getResources().getDimension(R.dimen.text_size_title),
                                mContext.getResources().getColor(R.color.main_normal_text),
                                null);
                        break;
                }
                break;
        }

        mSearchLayout.setVisibility(View.GONE);
        mLlSearchResult.setVisibility(View.GONE);
        mRlMapIcon.setVisibility(View.VISIBLE);
        mTvSearch.setVisibility(View.VISIBLE);
        // Ends by recentering on the user, which also clears the search route.
        resetLocation();
    }

    /**
     * 网络访问错误报错.
     */
    @Override
    public void showNetWorkError(int requestId, String errorInfo) {
        // Any network error resets the return UI, since return requests are the ones that leave
        // popups open and the button disabled.
        super.showNetWorkError(requestId, errorInfo);
        mCanNotReturnPopup.dismiss();
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        ToastUtils.show(mContext, errorInfo);
    }

    private void handleMopedReletOrder(String terminalNo) {
        // Starts unlocking a temporary park: temp-open animation, then bicycle, Bluetooth or
        // server route by the same rules as temporary parking.
        startLoading(2);
        inRequestRentOrRelet = true;
        if (SystemUtil.isBicycle(terminalNo)) {
            PermissionUtils.checkNormalPermission(mContext, this, () -> {
                mPresenter.canBicycleOpenTempParkBlue(new BicycleRentReq(SPUtils.getSession(), terminalNo));
            });
        } else if(!TextUtils.isEmpty(SPUtils.getUserInfo().getImei()) && SPUtils.getIsOpenBluetooth()
                && SPUtils.getTerminalType()!=9) {
            mPresenter.bluetoothCanOpenTempPark(new PinBikeTempParkUnlockReq(SPUtils.getSession(),terminalNo));
        }else{
            mPresenter.pinBikeTempParkUnlock(new PinBikeTempParkUnlockReq(SPUtils.getSession(),terminalNo));
        }

    }

    public void drawListFence(int index,List<SiteFenceBean> fenceList) {
        // The slot's old fence is removed first; an empty or null list leaves the slot without a
        // visible fence.
        Polygon removePolygon = polygonList.get(index);
        if (removePolygon != null) {
            removePolygon.remove();
        }
        if (fenceList == null || fenceList.size() == 0) {
            return;
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        for (SiteFenceBean fence : fenceList) {
            mPolygonOptions.add(new LatLng(fence.getLatitude().doubleValue(), fence.getLongitude().doubleValue()));
        }
        // Blue outline 4 px wide with the same blue filled at alpha 25 of 255, about ten percent.
        mPolygonOptions.strokeWidth(4).strokeColor(Color.argb(255, 71, 135, 244)).fillColor(Color.argb(25, 71, 135, 244));// 构造多边形围栏的 option
        // The map is created here if needed so fences can arrive before createMap.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        Polygon p = mAMap.addPolygon(mPolygonOptions); // 添加多边形到 mAMap 中，并获取到添加后的多边形对象

        polygonList.put(index,p);
    }
    public void drawFence(List<FenceResp> fenceList) {
        // The fence list is stored even when empty, so search tests use the latest area.
        mFenceList = fenceList;
        if (polygon != null) {
            polygon.remove();
        }
        if (fenceList == null || fenceList.size() == 0) {
            return;
        }
        PolygonOptions mPolygonOptions = new PolygonOptions();
        for (FenceResp fence : fenceList) {
            mPolygonOptions.add(new LatLng(fence.getGpsLatitude(), fence.getGpsLongitude()));
        }
        mPolygonOptions.strokeWidth(8).strokeColor(Color.argb(255, 71, 135, 244)).fillColor(Color.argb(25, 71, 135, 244));// 构造多边形围栏的 option
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        polygon = mAMap.addPolygon(mPolygonOptions); // 添加多边形到 mAMap 中，并获取到添加后的多边形对象
    }

    private void ApplyReturnBicycle() {
        // Submits a bicycle return with the stored site; mReturnBikeBean must be set.
        PinBikeReturnReq mReq = new PinBikeReturnReq();
        mReq.setRentId(String.valueOf(SPUtils.getUserInfo().getMopedRent().getId()));
        mReq.setSessionId(SPUtils.getSession());
        mReq.setSiteNo(mReturnBikeBean.getSiteNo());
        mReq.setSiteName(mReturnBikeBean.getSiteName());
        mPresenter.pinBcycleReturnBlue(mReq);
    }

    @Override
    public void result(int num) {
        // Outcomes of the bicycle lock helper; most cases disconnect and then send the matching
        // server request.
        switch (num) {
            // Case 1 confirms the rent with the stamp taken when the flow began.
            case 1:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                mPresenter.bicyclerSuccess(new BicycleRentReq(SPUtils.getSession(), mMopedNo), timeStamp);
                break;
            case 2:

                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                switchLockPopup.dismiss();
                ToastUtils.show(mContext, "开锁失败！");
                break;
            // Case 3 closes with status "5", which needs no stored site.
            case 3:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                bluetoothLock("5");
                break;
            // Case 4 requests the bicycle's temporary park.
            case 4:
                mPresenter.pinBicycleApplyTempParkBlue(new SessionReq(SPUtils.getSession()));
                break;
            case 5:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                mPresenter.bicycleOpenTempParkBlueSuccess(new BicycleRentReq(SPUtils.getSession(), mMopedNo));
                break;
            // Case 6 closes the return with dispatch status "1" after a dispatch choice, otherwise
            // with status "4", then reloads user info.
            case 6:
                if (isDispatch) {
                    bluetoothLock();
                } else {
                    bluetoothLock("4");
                }
                getHostActivity().getUserInfo();
                break;
            // Case 7 returns the bicycle through the server.
            case 7:
                mCanNotReturnPopup.dismiss();
                ApplyReturnBicycle();
                break;
            // Case 8 disconnects and closes any showing loading popup.
            case 8:
                BluetoothClientUtil.getInstance().setContext(mContext).disconnect();
                if (switchLockPopup != null && switchLockPopup.isShowing()) {
                    switchLockPopup.dismiss();
                }
                break;
        }
    }

    @Override
    public void result(int type, String str, boolean lock) {
        // type echoes the moped command that answered, or -1 and -2 for failures; str is the
        // reply, where a two-character value with a non-zero getInt is an error code, and lock
        // repeats the flag given to check.
        switch (type) {
            // -1 resets the open state and offers switching from Bluetooth.
            case -1:
                if (switchLockPopup != null && switchLockPopup.isShowing()) {
                    switchLockPopup.dismiss();
                }
                mTvOpenLock.setEnabled(true);
                bluetoothSwitchDialog(mContext, -1);
                break;
            case -2:
                // the first failure is retried once, the second one is reported
                if (count > 0) {
                    count = 0;
                    if (!TextUtils.isEmpty(str)) {
                        ToastUtils.show(mContext, str);
                    }
                    // On the second failure the UI resets by the helper's current command: opening
                    // commands enable the open button, return commands the return button, and 3
                    // and 7 pick by isGetDetailForOpenLock.
                    switch (BikeBluetoothClientUtil.getInstance(mContext).getCommand()) {
                        case 0:
                            if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                switchLockPopup.dismiss();
                            }
                            mTvOpenLock.setEnabled(true);
                            break;
                        case 1:

                            switchLockPopup.dismiss();
                            mBtReturnBike.setEnabled(true);
                            break;
                        case 3:
                        case 7:
                            if (isGetDetailForOpenLock) {
                                if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                    switchLockPopup.dismiss();
                                }
                                mTvOpenLock.setEnabled(true);
                            }else {
                                switchLockPopup.dismiss();
                                mBtReturnBike.setEnabled(true);
                            }
                            break;
                        case 10:

                            switchLockPopup.dismiss();
                            mBtReturnBike.setEnabled(true);
                            break;
                    }
                    bluetoothSwitchDialog(mContext, -2);
                } else {
                    // On the first failure the command is retried once; count goes to 1, and the
                    // next failure resets it to 0.
                    count++;
                    BikeBluetoothClientUtil.retry();
                }
                break;
            case 0:
                // Case 0: an error reply ends with a failure toast.
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "开锁失败，请重试");
                    return;
                }
                if (lock) {
                    // Temporary-open with lock set: below type 8 the server confirms; from 8 the
                    // command 8 goes first.
                    if (SPUtils.getTerminalType() < 8){
                        mPresenter.bluetoothOpenTempPark(new PinBikeRentReq(SPUtils.getSession(), mMopedNo));
                        break;
                    }
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 8, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(8);
                            }
                        }
                    });
                } else {
                    // Without lock, command 0 was a rent opening and the prepared lend request is
                    // sent.
                    mPresenter.bluetoothLend(bean, timeStamp);
                }
                break;
            // Case 8: after disconnecting, the temporary open is confirmed when lock is set.
            case 8:
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                if (lock) {
                    mPresenter.bluetoothOpenTempPark(new PinBikeRentReq(SPUtils.getSession(), mMopedNo));
                }
                break;
            case 10:
                // Case 10 errors 6, 7 and 8 have their own messages and others a generic one.
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    switch (BikeBluetoothClientUtil.getInt(str)) {
                        case 6:
                            ToastUtils.show(mContext, "骑行不允许锁车");
                            break;
                        case 7:
                            ToastUtils.show(mContext, "头盔归还失败，锁车未执行");
                            break;
                        case 8:
                            ToastUtils.show(mContext, "头盔归还成功，锁车失败");
                            break;
                        default:
                            ToastUtils.show(mContext, "关锁失败，请重试");
                            break;
                    }
                    return;
                }
                // With lock, a temporary park is applied at the current position; without it the
                // return is confirmed, which needs mReturnBikeBean and rfidStateBean.
                if (lock) {
                    mPresenter.bluetoothApplyTempPark(new ApplyTempParkReq(SPUtils.getSession(), locationLatLng.longitude, locationLatLng.latitude));
                    break;
                }
                bluetoothReturnSuccess();
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            // Case 1 ends like case 10, with one generic error message.
            case 1:
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "关锁失败，请重试");
                    return;
                }
                if (lock) {
                    mPresenter.bluetoothApplyTempPark(new ApplyTempParkReq(SPUtils.getSession(), locationLatLng.longitude, locationLatLng.latitude));
                    break;
                }
                bluetoothReturnSuccess();
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            case 3:
                // Case 3: error 5 disconnects and sends a rent when opening or a server return
                // check when returning; any other error ends with a lock failure.
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    if (BikeBluetoothClientUtil.getInt(str) == 5) {
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        if (isGetDetailForOpenLock) {
                            mPresenter.pinBikeRent(new PinBikeRentReq(SPUtils.getSession(), mMopedNo), timeStamp);
                            break;
                        }
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            mPresenter.canReturnBikeNew(SPUtils.getUserInfo().getMopedRent().getId(), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.canReturnBike(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                        }
                    } else {
                        if (switchLockPopup != null && switchLockPopup.isShowing()) {
                            switchLockPopup.dismiss();
                        }
                        ToastUtils.show(mContext, "锁车失败！");
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                    }
                } else {
                    // No error while renting: the mileage read goes into the lend request, types 3
                    // and 4 open with command 5 and other types with command 0.
                    if (isGetDetailForOpenLock) {
                        RFIDStateBean detail = BikeBluetoothClientUtil.getDetail(str);
                        bean = new BluetoothLendBean();
                        bean.setMopedNo(mMopedNo);
                        bean.setSessionId(SPUtils.getSession());
                        bean.setTotalMiles("" + detail.getTotalMiles());
                        if (3 == SPUtils.getTerminalType() || 4 == SPUtils.getTerminalType()) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 5, this::result, new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(5);
                                    }
                                }
                            });
                        } else {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 0, this::result, new BluetoothStateListener() {
                                @Override
                                public void onBluetoothStateChanged(boolean openOrClosed) {
                                    if (openOrClosed) {
                                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(0);
                                    }
                                }
                            });
                        }
                    } else {
                        // No error while returning: the lock state is kept and sent with the rent
                        // id and position; payment type 2 disconnects first and uses the other
                        // request.
                        rfidStateBean = BikeBluetoothClientUtil.getDetail(str);
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                            mPresenter.bluetoothCanReturnNew(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.bluetoothCanReturn(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        }
                    }
                }
                break;
            // Helmet commands 11 and 12 report success and disconnect.
            case 11:
                ToastUtils.show(mContext, "开头盔锁成功！");
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            case 12:
                ToastUtils.show(mContext, "关头盔锁成功！");
                BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                break;
            // Case 9 reports the helmet closed, then sends command 1 with the same lock flag.
            case 9:
                ToastUtils.show(mContext, "关头盔锁成功！");
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 1, this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) {
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(1);
                        }
                    }
                });
                break;
            // Case 7 errors: 5 moves to the server return check, 6 and others end with their
            // toasts.
            case 7:
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    if (BikeBluetoothClientUtil.getInt(str) == 5) {
                        BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            mPresenter.canReturnBikeNew(SPUtils.getUserInfo().getMopedRent().getId(), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.canReturnBike(mMopedNo, locationLatLng.longitude, locationLatLng.latitude);
                        }
                    } else {
                        if (BikeBluetoothClientUtil.getInt(str) == 6) {
                            if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                switchLockPopup.dismiss();
                            }
                            ToastUtils.show(mContext, "骑行不允许锁车!");
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        } else {
                            if (switchLockPopup != null && switchLockPopup.isShowing()) {
                                switchLockPopup.dismiss();
                            }
                            ToastUtils.show(mContext, "锁车失败！");
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                        }
                    }
                } else {
                    // Without lock the read state feeds the Bluetooth return check; with lock,
                    // command 10 follows.
                    rfidStateBean = BikeBluetoothClientUtil.getDetailNew(str);
                    if (!lock) {
                        if (SPUtils.getUserInfo().getPayment().intValue() == 2) {
                            BikeBluetoothClientUtil.getInstance(mContext).disconnect();
                            mPresenter.bluetoothCanReturnNew(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        } else {
                            mPresenter.bluetoothCanReturn(mMopedNo, rfidStateBean.getIdState(), rfidStateBean.getSwitchState(), rfidStateBean.getId(), ("" + SPUtils.getUserInfo().getMopedRent().getId()), locationLatLng.longitude, locationLatLng.latitude);
                        }
                    } else {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 10, this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(10);
                                }
                            }
                        });
                    }
                }
                break;
            // Case 5: after an error-free reply with network, command 6 is sent and the lend
            // request follows at once, with command 8 also sent from type 8.
            case 5:
                if (str.length() == 2 && BikeBluetoothClientUtil.getInt(str) != 0) {
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "开锁失败，请重试");
                    return;
                }
                if (NetworkUtils.isNetworkAvailable(mContext)) {
                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 6, this::result, new BluetoothStateListener() {
                        @Override
                        public void onBluetoothStateChanged(boolean openOrClosed) {
                            if (openOrClosed) {
                                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(6);
                            }
                        }
                    });
                    mPresenter.bluetoothLend(bean, timeStamp);
                    if (SPUtils.getTerminalType() >= 8) {
                        BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(lock, TextUtils.isEmpty(imei) ? SPUtils.getUserInfo().getImei() : imei, 8, this::result, new BluetoothStateListener() {
                            @Override
                            public void onBluetoothStateChanged(boolean openOrClosed) {
                                if (openOrClosed) {
                                    BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(8);
                                }
                            }
                        });
                    }
                } else {
                    // Without network the lend request is skipped and the user is told the order
                    // may already exist.
                    switchLockPopup.dismiss();
                    ToastUtils.show(mContext, "网络异常，订单或已生成，请刷新重试");
                }
                break;
        }

    }
    @Override
    protected int getLayoutId() {
        // Layout whose views the @BindView fields come from.
        return R.layout.fragment_find_bike;
    }
    /**
     * 蓝牙锁车参数组装，发送至服务器
     */
    private void bluetoothReturnSuccess() {
        // Confirms a Bluetooth return using the stored site and the mileage from the last lock
        // read.
        BluetoothReturnBean vo = new BluetoothReturnBean();
        vo.setRentId(SPUtils.getUserInfo().getMopedRent().getId() + "");
        vo.setSessionId(SPUtils.getSession());
        vo.setSiteName(mReturnBikeBean.getSiteName());
        vo.setSiteNo(mReturnBikeBean.getSiteNo());
        // Dispatch status "1" after a dispatch choice and "-1" otherwise.
        vo.setDispatchStatus(isDispatch ? "1" : "-1");
        vo.setTotalMiles(rfidStateBean.getTotalMiles() + "");
        mPresenter.bluetoothReturn(vo);
    }

    /**
     * Offered only while the Bluetooth setting is on; "是" turns it off, so later rent, return,
     * temporary-park and helmet actions take the server path.
     */
    public void bluetoothSwitchDialog (Context mContext,int type){
        //切换通讯模式
        if (SPUtils.getIsOpenBluetooth()){
            AlertDialog dialog = null;
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("蓝牙链接失败！是否切换通讯模式继续完成操作？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SPUtils.saveIsOpenBluetooth(false);
                            dialog.dismiss();
                            return;
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            return;
                        }
                    });
            dialog = builder.create();
            dialog.show();
        }
    }
    /**
     * 开锁结果，成功
     */
    @Override
    public void sendPinBikeRentSuccess() {
        // A server rent success moves to phase 2 and reloads user info, which switches to the
        // riding layout.
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        mTvOpenLock.setEnabled(true);
        findState = 2;
        getHostActivity().getUserInfo();
    }

    /**
     * 开锁结果，失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void sendPinBikeRentFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        mTvOpenLock.setEnabled(true);
        // A failed rent returns to the idle phase and opens the fault screen.
        findState = 0;
        FaultPromptActivity.actionStart(mContext, mMopedNo, errorMsg); //弹出错误提示界面
    }

    /**
     * 蓝牙借车结果，成功
     */
    @Override
    public void bluetoothLendSuccess() {
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        mTvOpenLock.setEnabled(true);
        // Like the server rent success: phase 2, then a user info reload.
        findState = 2;
        getHostActivity().getUserInfo();
    }

    /**
     * 蓝牙借车结果，失败
     */
    @Override
    public void bluetoothLendFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
        if (switchLockPopup!=null&&switchLockPopup.isShowing()){
            switchLockPopup.dismiss();
        }
        mTvOpenLock.setEnabled(true);
    }


    @Override
    public void showZhiFuBaoOrderInfo(String payParam) {
        startZhiFuBaoPay(payParam);
    }

    /**
     * 请求支付宝信息失败
     */
    @Override
    public void showRequestZhiFuBaoInfoFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    /**
     * 显示请求微信支付返回的订单信息
     *
     * @param bean bean
     */
    @Override
    public void showWeChatOrderInfo(WeChatPayBean bean) {
        startWeChatPay(bean);
    }

    /**
     * 请求微信信息失败
     */
    @Override
    public void showRequestWeChatInfoFailure(String errorMsg) {
        ToastUtils.show(mContext, errorMsg);
    }

    /**
     * 启动微信支付
     *
     * @param bean bean
     */
    private void startWeChatPay(WeChatPayBean bean) {
        // Fills the WeChat request from the server bean; extData "prepaid" travels with the
        // result.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepay_id();
        req.nonceStr = bean.getNonce_str();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        req.packageValue = "Sign=WXPay";
        req.extData = "prepaid";
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * 显示支付后的结果
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWeiXinPayResult(WXPayEntryActivity.WeiXinPayEvent event) {
        // Code 0 passes quietly; any other code shows the failure toast.
        if (event != null && event.getCode()!= 0) {//只有失败了才弹出
            ToastUtils.show(mContext, "支付失败，请重新还车");
        }
    }


    /**
     * 启动支付宝支付逻辑
     *
     * @param payParam payParam
     */
    private void startZhiFuBaoPay(final String payParam) {
        // payV2 blocks, so it runs on a new thread and posts its result to mPayHandler.
        Runnable runnable = () -> {
            PayTask alipay = new PayTask(getHostActivity());  //构造PayTask 对象
            Map<String, String> result = alipay.payV2(payParam, false); //调用支付接口，获取支付结果
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // The handler is read once into a local so a concurrent onDestroy cannot null it
            // between the check and the send.
            PayHandler handler = mPayHandler;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(runnable);//在子线程中调用
        payThread.start();
    }


    @Override
    public void canSwitchHelmet(int operation) {
        // Bluetooth is used only with a stored IMEI, the setting on and terminal type exactly 8;
        // otherwise the server switches the helmet.
        if(TextUtils.isEmpty(SPUtils.getUserInfo().getImei())||!SPUtils.getIsOpenBluetooth()||SPUtils.getTerminalType()!=8){
            //无imei、未开启蓝牙或终端类型不符时，通过服务器操作
            mPresenter.switchHelmets(operation,mMopedNo);
            return;
        }
        // Operation 1 sends command 11 and 2 sends command 12; other values do nothing.
        switch (operation) {
            case 1:
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(false, TextUtils.isEmpty(imei)?SPUtils.getUserInfo().getImei():imei, 11, this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) { //蓝牙切换回调
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(11);
                        }
                    }
                });
                break;
            case 2:
                BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).check(false, TextUtils.isEmpty(imei)?SPUtils.getUserInfo().getImei():imei, 12, this::result, new BluetoothStateListener() {
                    @Override
                    public void onBluetoothStateChanged(boolean openOrClosed) { //蓝牙切换回调
                        if (openOrClosed) {
                            BikeBluetoothClientUtil.getInstance(mContext).setShowLoading(false).searchBluetooth(12);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
    /**
     * 不可以操作
     */
    @Override
    public void canNotSwitchHelmet(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg)?"当前状态无法执行该操作":msg);
    }
    /**
     * 切换开关成功
     */
    @Override
    public void switchHelmetSuccess(int operation) {
        switch (operation){
            case 1:
                ToastUtils.show(mContext, "开头盔锁成功");
                break;
            case 2:
                ToastUtils.show(mContext, "关头盔锁成功");
                break;
        }
    }
    /**
     * 切换开关失败
     */
    @Override
    public void switchHelmetFailure(String msg) {
        ToastUtils.show(mContext, TextUtils.isEmpty(msg)?"头盔锁操作失败！":msg);
    }

    @Override
    public void isRentBatteryDownFailure(String msg) {
    }

    @Override
    public void isRentBatteryDownSuccess() {
        // Shows the out-of-area dialog and saves the order number so refreshStatus does not ask
        // again for this order.
        if(SPUtils.getUserInfo()!=null&&SPUtils.getUserInfo().getMopedRent()!=null){
            showOutAreaDialog(SPUtils.getUserInfo().getMopedRent().getId()+"", SPUtils.getUserInfo().getMopedRent().getMopedNo());
            SPUtils.saveOrderNo(SPUtils.getUserInfo().getMopedRent().getOrderNo());
        }
    }

    @Override
    public void canPhotoReturnFailure(String msg, String orderNo) {
        switchLockPopup.dismiss();
        mBtReturnBike.setEnabled(true);
        // The toast shows the second parameter, which carries the failure text.
        ToastUtils.show(mContext, orderNo);
    }

    /**
     * 只获取续航里程成功
     *
     * @param dataBean
     * @param minutes
     */
    @Override
    public void onlyGetMileageSuccess(XiaoPinEnduranceMileageNewResp dataBean, int minutes) {
        // The minutes are the ones sent with the request, so both texts match: 12 minutes and
        // range 30 read "用车时长12分钟，可骑行30公里".
        if (dataBean != null) {
            mTvRidingLength.setText((String.format("用车时长%s分钟，可骑行%s公里", minutes, dataBean.getEnduranceMileage())));
        } else {
            mTvRidingLength.setText((String.format("用车时长%s分钟", minutes)));
        }
    }

    @Override
    public void onlyGetMileageFailure(int minutes) {
        mTvRidingLength.setText((String.format("用车时长%s分钟", minutes)));
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns false, so the immersion bar is disabled for this fragment.
        return false;
    }
}
