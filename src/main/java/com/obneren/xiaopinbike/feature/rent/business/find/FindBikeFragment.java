package com.obneren.xiaopinbike.feature.rent.business.find;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.services.route.RouteSearch;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.data.rent.bean.ApplyTempParkReq;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.CanReturnBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.RFIDStateBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinEnduranceMileageNewResp;
import com.obneren.xiaopinbike.data.user.bean.A11ChargeRuleBean;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.CustomMapUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.LogUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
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

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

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

    private Bundle mSavedInstanceState;
    private boolean mInRentIcon = false;
    private Marker loctionMarker;
    private AMap.InfoWindowAdapter screenInfoWindowAdapter;
    private AMap mAMap;
    private String windowContent;
    private PinBikeTempParkPopup mPinBikeTempParkPopup;
    private boolean timeClockStarted = false;
    private PinBikeReturnConfirmPopup mPinBikeReturnConfirmPopup;
    private LatLng mFlagLatLng;
    private BluetoothLendBean bean;
    private CanReturnBikeBean mReturnBikeBean;
    private boolean isGetDetailForOpenLock = false;
    private XiaoPinEnduranceMileageNewResp mMileageResp;
    private boolean inRequestRentOrRelet = false;
    private CanNotReturnPopup mCanNotReturnPopup;
    private NavigateSelectPopup mNavigateSelectPopup;
    private LatLng mSiteLatLng;
    /**
     * Nearby markers in the order they were added. The route-planning option reads the first one.
     */
    private List<Marker> mMarkerList = new ArrayList<>();
    private boolean isDaoHang = false;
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
     * These statuses are static, so every instance of this fragment shares them and they outlast a
     * single fragment.
     */
    private static boolean mInLogin;
    /**
     * These start as -1 for deposit status, 6 for money status and 1 for user status until user
     * info updates them. User status 1 also decides the flag sent in the site query.
     */
    private static int mUserDepositStatus = -1;
    private static int mUserMoneyStatus = 6;
    private static int mUserStatus = 1;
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
    private RFIDStateBean rfidStateBean;
    SwitchLockPopup switchLockPopup;
    private String timeStamp;
    private Marker mScreenMarker = null;
    private Marker mSearchMarker = null;
    private Marker mClickedMarker = null;
    private Marker mRidingMarker = null;
    private boolean isSearchBack = false;
    private String mMyLocation = "";
    private String mMopedNo = "";
    private String mEndAddressName = "";
    private long mPinBikeInfoOperatorId = 0L;
    private int findState = 0;
    private List<FenceResp> mFenceList = new ArrayList<>();
    /**
     * Holds the drawn fence polygons by index, filled with empty slots in initView.
     */
    private HashMap<Integer, Polygon> polygonList = new HashMap<>();
    boolean isDispatch = false;
    private long isLend = 0L;
    private Handler mHandler = new Handler();
    int count = 0;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Both the rent and pay components inject into this fragment, each with a module bound to
        // it.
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

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // Registered on every init, so it must be balanced by an unregister when the view is torn
        // down, or EventBus keeps the fragment alive.
        EventBus.getDefault().register(this);
        // The map view must receive onCreate with the saved state before any map call, and the
        // state is kept for the later createMap.
        initMapView(savedInstanceState);
        initView();
        initListeners();
    }

    public static FindBikeFragment newInstance() {
        return new FindBikeFragment();
    }

    /**
     * The popups are created in initView, so this must run after it, as onInitFragment orders it.
     */
    private void initListeners() {
        mPinBikeTempParkPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "sure":
                    startLoading(1);
                    // Bicycles get a permission check and their own temp-park check. Other
                    // vehicles hide the bike-info and scan panels first.
                    if (SystemUtil.isBicycle(mMopedNo)) {
                        PermissionUtils.checkNormalPermission(mContext, this, () ->
                                mPresenter.pinBicycleCanTempPark(new SessionReq(SPUtils.getSession())));
                    } else {
                        mLlBikeInfo.setVisibility(View.GONE);
                        mLlSearchResult.setVisibility(View.GONE);
                        mTvOpenLock.setVisibility(View.GONE);
                        mLlBottomScanBt.setVisibility(View.GONE);
                        // The temp-park request goes straight to the server with the current
                        // coordinates when there is no IMEI, the Bluetooth setting is off, or the
                        // terminal type is 9. Otherwise the Bluetooth check runs first. Either way
                        // locationLatLng must already hold a fix.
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
                // The first marker is used only when there are at least two markers. With exactly
                // one marker, null is passed, the same as with none.
                if (mMarkerList.size() > 1) {
                    guihua(loctionMarker, mMarkerList.get(0));
                } else {
                    guihua(loctionMarker, null);
                }
            }
        });

        mNavigateSelectPopup.setClickListener((view, tag, position) -> {
            switch (tag) {
                case "高德":
                    // The route runs from mStartLatLng to mEndLatLng, so both must be set before
                    // this popup is shown.
                    LocationUtil.useAmapNav(mContext, mStartLatLng, mEndLatLng, mEndAddressName, "2");
                    break;
                case "百度":
                    LocationUtil.useBaiDuMapNav(mContext, mStartLatLng, mEndLatLng, 3);
                    break;
                default:
            }
        });

        mCheckTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                PermissionUtils.checkNormalPermission(mContext, FindBikeFragment.this, () -> {
                    // With neither a map nor a fix, the host is asked to set up the map and no
                    // query is made.
                    if (mAMap == null && locationLatLng == null) {
                        getHostActivity().initAMap();
                    } else {
                        LatLng center;
                        // A live search marker supplies the centre and is removed, so it is used
                        // once. Otherwise the map is reset around the user's own position.
                        if (mSearchMarker != null && !mSearchMarker.isRemoved()) {
                            center = mSearchMarker.getPosition();
                            mSearchMarker.remove();
                        } else {
                            addCenterMarkerToMap();
                            resetRouteAndMarker();
                            center = locationLatLng;
                        }
                        // The checked state chooses the query: checked means map mode and loads
                        // sites, unchecked loads the bike list. The map is then turned to face the
                        // same centre.
                        if (isChecked) {//地图模式
                            // The second argument is true for any user status other than 1.
                            mPresenter.getNearbyXiaoPinCXSite(center, mUserStatus != 1, 1);
                        } else {
                            mPresenter.getNearBicycleMopedList(center, false);
                        }
                        adjustMapAngle(center);

                    }
                });
            }
        });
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

    private void initView() {
        mPayHandler = new PayHandler(mContext);
        // Keys 0 to 9 are pre-filled with null, so for these keys a lookup finds an entry, and the
        // value must still be checked before use.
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

    public class PayHandler extends Handler {
        private Context context;
        private double dMoney;

        public void setdMoney(double dMoney) {
            this.dMoney = dMoney;
        }

        public PayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, and it expects msg.obj to be a Map of payment results.
            // Other codes are ignored.
            switch (msg.what) {
                case 1:
                    Map result = (Map) msg.obj;
                    // Any resultStatus other than "9000", including a missing one, is treated as a
                    // failed payment. Success shows nothing.
                    if (!"9000".equals(result.get("resultStatus"))) {  //支付失败
                        TextUtils.isEmpty((CharSequence) result.get("memo"));
                        ToastUtils.show(mContext, "支付失败，请重新还车");
                    }
                    break;
            }
        }
    }

    @Override
    protected void initOnSeeing() {
        super.initOnSeeing();
        Log.e(TAG, "initOnSeeing----getUserInfo");
        // After returning from search the reset is skipped, so the search result stays on the map.
        if (!isSearchBack) {
            addCenterMarkerToMap();
            resetRouteAndMarker();
            // User info is fetched only when a session is stored.
            if (!TextUtils.isEmpty(SPUtils.getSession())) {
                getHostActivity().getUserInfo();
            }
        }
    }


    private void initMapView(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    private void initAMap(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }

    /**
     * This sets isResfeshMap to true on every call, even when the map already exists.
     */
    public void createMap() {
        isResfeshMap = true;
        // The map is built only once, from the state saved in onInitFragment. Later calls skip
        // this block and only restart location.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            mAMap.getUiSettings().setCompassEnabled(false);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        try {
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
            // With a one-shot option the client stops after its first result, so each createMap
            // call yields one onLocationChanged callback. A later refresh needs another createMap
            // call.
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
     * Each fix stores its own position, refreshes the nearby list for the current tab, and fetches
     * fences when the fix has an area code.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // The area code and the fence request change only when the fix has a non-empty area
            // code, so an empty code keeps the last known fences.
            if (!TextUtils.isEmpty(amapLocation.getAdCode())) {
                adCode = amapLocation.getAdCode();
                getHostActivity().getFence(adCode);
            }
            locationLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            // The null test always passes here because the value was just built, so only the 0,0
            // test matters. A fix with both coordinates at zero skips resetLocation but still
            // replaces locationLatLng and runs the nearby query below.
            if (locationLatLng != null && (locationLatLng.latitude != 0 || locationLatLng.longitude != 0)) {
                resetLocation();
            }
            // This is set on every callback, including a fix at 0,0.
            mSiteLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (mCheckTab.isChecked()) {// true地图模式
                mPresenter.getNearbyXiaoPinCXSite(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), false, 1);
            } else {
                mPresenter.getNearBicycleMopedList(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), false);
            }
            LogUtil.e(TAG + "-----" + amapLocation.getCity() + "-----" + amapLocation.getDistrict());
        }
    };
}
