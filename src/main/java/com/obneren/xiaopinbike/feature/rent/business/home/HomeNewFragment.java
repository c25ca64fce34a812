/*
 * Drives the rental home screen: a small AMap preview with a fixed centre marker, nearby-vehicle
 * markers, site fence polygons, a user status card, a payment-benefit countdown and an advert
 * list. createMap builds the map once and starts a single-shot location request; that fix feeds
 * fence lookup, the host activity and the presenter's nearby-vehicle query, whose results return
 * through the HomeContract.View callbacks to showMarker. refreshStatus reads the session and
 * cached UserInfo from SPUtils into static status fields, which refreshStatusLayoutView, the click
 * handler and toBePaid then read. Most navigation, login and map paging is delegated to the host
 * MainActivity.
 */
package com.obneren.xiaopinbike.feature.rent.business.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.garterex.right_core.util.DateUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.HomeAdvertAdapter;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.SiteFenceBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinBikeBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.data.user.bean.BenefitInfoBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.DaggerPayComponent;
import com.obneren.xiaopinbike.feature.pay.PayModule;
import com.obneren.xiaopinbike.feature.pay.balancerecharge.BalanceRechargeActivity;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.main.MainActivity;
import com.obneren.xiaopinbike.feature.rent.city.ChooseCityActivity;
import com.obneren.xiaopinbike.feature.rent.manualunlock.ManualUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.mywallet.MyWalletNewActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.CustomMapUtil;
import com.obneren.xiaopinbike.util.app.DensityUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.LogUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;
import com.obneren.xiaopinbike.widget.itemdecoration.SpacesItemDecoration;
import com.obneren.xiaopinbike.widget.popup.CurrencyPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, as a listener for the map's own my-location updates, and as a
 * LocationUtil receiver; each path ends in marker or status updates on this fragment.
 */
public class HomeNewFragment extends AppBaseFragment<HomePresenter>
        implements HomeContract.View, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface {
    private static final String TAG = HomeNewFragment.class.getSimpleName();
    @BindView(R.id.texture_map_view_home)
    TextureMapView mMapViewHome;
    /**
     * Marker pinned to the screen centre whose info window shows the in-fence or vehicle-count
     * prompt; replaced each time addCenterMarkerToMap runs.
     */
    private Marker mScreenMarker = null;
    private TextView infoWindowContent;
    private AMap.InfoWindowAdapter screenInfoWindowAdapter;
    /**
     * Stays empty until the first reverse-geocode in onMyLocationChange succeeds, so that lookup
     * and its resetLocation call happen at most once per fragment instance.
     */
    private String mMyLocation = "";
    /**
     * Kept so the map can be created lazily later, in createMap or drawListFence, with the same
     * saved state given to the map view.
     */
    private Bundle mSavedInstanceState;
    /**
     * Owns every vehicle and site marker drawn by showMarker; all of them are removed and the list
     * cleared at the start of each showMarker call.
     */
    private List<Marker> mMarkerList = new ArrayList<>(); //附近单车标记
    @BindView(R.id.tv_action_status)
    TextView mTvActionStatus;
    @BindView(R.id.tv_status_describe)
    TextView mTvStatusDescribe;
    @BindView(R.id.main_state_layout)
    View mMainStateLayout;
    @BindView(R.id.tv_choose_city)
    TextView mTvChooseCity;
    @BindView(R.id.ll_pay_benefit)
    LinearLayout mLlPayBenefit;
    @BindView(R.id.tv_benefit_info)
    TextView mTvBenefitInfo;
    @BindView(R.id.tv_benefit_countdown)
    TextView mTvBenefitCountDown;
    /**
     * At most one timer is live: it is cancelled before a new one is made, when the benefit
     * expires, and in onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Static, so this login flag and the two status fields below are shared by every instance of
     * the fragment and survive its recreation.
     */
    private static boolean mInLogin;
    /**
     * setUserStatus can also store 5 and 7; refreshStatusLayoutView only tests for 1.
     */
    private static int mUserStatus = 1;//用户当前状态 1：待租  2：计费中  3：已还车 4：待支付
    /**
     * Only 6 (nothing owed) and 7 (trip awaiting payment) are assigned here; isUserNeedRecharge
     * maps them to 3 and 4.
     */
    private static int mUserMoneyStatus = 6;
    /**
     * Set from outside through setInFence and read by showMarker to choose the prompt text;
     * defaults to true so the count prompt shows before any fence result.
     */
    private boolean mInFence = true;
    private CurrencyPopup currencyPopup;

    @BindView(R.id.rv_advert)
    RecyclerView mRvAdvert;
    @BindView(R.id.layout_default_banner)
    CardView mLayoutDefaultBanner;
    private List<BannerViewPager.BannerBean> mAdvertList = new ArrayList<>();
    private HomeAdvertAdapter mAdvertAdapter;
    private String adCode;
    /**
     * Fence polygon drawn for each site, keyed by the site's index in the list given to
     * showMarker, so redrawing the same index replaces the old polygon.
     */
    private HashMap<Integer, Polygon> polygonList = new HashMap<>();
    public static HomeNewFragment newInstance() {
        return new HomeNewFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Both components inject into this fragment; the rent component supplies the presenter,
        // the pay component adds payment dependencies.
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
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void onInitFragment(Bundle savedInstanceState) {
        // The map view must receive onCreate before anything else touches it; the AMap object
        // itself is only built later in createMap.
        initMapView(savedInstanceState);
        initView();
        initListeners();
    }

    private AMap mAMap;
    private Marker loctionMarker;
    private View infoWindow = null;
    private void initView() {
        // Inflated once and returned by the info window adapter for every marker, so showTvPrompt
        // changes the text in place and re-shows the window.
        infoWindow = LayoutInflater.from(mContext).inflate(R.layout.mark_info_window_content, null);
        infoWindow.setBackground(getResources().getDrawable(R.drawable.shape_white_with_corner_16));
        infoWindowContent = infoWindow.findViewById(R.id.tv_search);
        infoWindowContent.setTextColor(getResources().getColor(R.color.secondTextColor));
        // The default banner shows until getAdvertisingSuccess gets a non-empty list.
        mLayoutDefaultBanner.setVisibility(View.VISIBLE);
        mRvAdvert.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvAdvert.setLayoutManager(linearLayoutManager);
        mRvAdvert.addItemDecoration(new SpacesItemDecoration((int) DensityUtil.dip2px(mContext, 16)));
        mAdvertAdapter = new HomeAdvertAdapter(mContext, mAdvertList);
        mRvAdvert.setAdapter(mAdvertAdapter);
        // Seeds indices 0–9 with null; drawListFence treats a null entry as "no polygon to
        // remove".
        for (int i=0;i<10;i++){
            polygonList.put(i,null);
        };
    }


    private LatLng locationLatLng;
    /**
     * Posts to the UI thread because callers may be on a worker thread; if the fragment is
     * detached, getActivity() returns null and the exception is caught and printed.
     */
    public void showOperatorName(String operatorName) {
        try {
            getActivity().runOnUiThread(() -> mTvChooseCity.setText(operatorName));
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }
    /**
     * 提示语句
     * @param inFence true：在围栏内
     *                false：不在围栏内
     * @param size 车辆数
     */
    public void showTvPrompt(boolean inFence, int size) {
        try {
            getActivity().runOnUiThread(() -> {
            if (!inFence){
                infoWindowContent.setText("当前不在运营服务区内");
            }else {
                // Example: size 5 gives "附近有5辆车可用"; the span runs from index 3 to the index of "辆"
                // (4), colouring just "5". With 12 it covers indices 3–5, both digits.
                String content = "附近有" + size + "辆车可用";
                SpannableString ss = new SpannableString(content);
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4CCE6C")), 3, content.indexOf("辆"), 0);
                infoWindowContent.setText(ss);
            }
                // Re-shows the info window so the marker picks up the new text of the shared view.
                mScreenMarker.showInfoWindow();
            });
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }

    @Override
    protected void initOnSeeing() {
        super.initOnSeeing();
        Log.e(TAG, "initOnSeeing----getUserInfo");
        if ( !TextUtils.isEmpty(SPUtils.getSession())) {
            getHostActivity().getUserInfo();//获取用户详情
        } else {
            refreshStatus();
        }
    }

    private void initMapView(Bundle savedInstanceState) {
        mMapViewHome.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    private void initAMap(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
    }
    /**
     * Builds the AMap only on the first call, with compass and all gestures off so the home map is
     * a static preview. Every call then replaces the location client and starts a new request.
     * Results arrive in mLocationListener.
     */
    public void createMap() {
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapViewHome, mSavedInstanceState);
            mAMap.getUiSettings().setCompassEnabled(false);
            mAMap.getUiSettings().setAllGesturesEnabled(false);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        try {
            // The old client is stopped and destroyed first so that only one client and listener
            // are active at a time.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One-shot mode with the latest fix: the listener gets a single result per
            // startLocation, and address fields such as the area code are filled in because
            // setNeedAddress is true.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setAMapListeners() {
        // Every marker that shows an info window gets the shared infoWindow view.
        screenInfoWindowAdapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        };
        // The centre marker needs a loaded map to turn the camera target into screen pixels, so it
        // is added from the map-loaded callback.
        mAMap.setOnMapLoadedListener(this::addCenterMarkerToMap);
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // With gestures off, a tap anywhere on the preview just switches the host to its
                // full map page.
                getHostActivity().changeViewPage(1);
            }
        });
        mAMap.setOnMyLocationChangeListener(this);
    }

    private Handler mHandler=new Handler();
    /**
     * Converts the camera target to screen pixels and pins a new marker there, so it stays centred
     * on screen rather than tied to a coordinate. Returns early while the camera or projection is
     * missing.
     */
    private void addCenterMarkerToMap() {
            if (mAMap == null || mAMap.getCameraPosition() == null
                    || mAMap.getCameraPosition().target == null || mAMap.getProjection() == null) {
                return;
            }

            LatLng centerLatLng = mAMap.getCameraPosition().target;
            Point point = mAMap.getProjection().toScreenLocation(centerLatLng);

            // Removes the previous centre marker first so repeated calls never leave duplicates.
            if (null != mScreenMarker) {
                mScreenMarker.remove();
                mScreenMarker = null;
            }

            mScreenMarker = mAMap.addMarker(
                    new MarkerOptions().anchor(0.5f, .5f).infoWindowEnable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locating_point)));
            mScreenMarker.setPositionByPixels(point.x, point.y);
            mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
            mScreenMarker.showInfoWindow();
            // Made unclickable and raised to the top so it sits above vehicle markers without
            // taking their taps.
            mScreenMarker.setClickable(false);
            mScreenMarker.setToTop();

    }

    /**
     * Centres the camera on the point at zoom level 15 without animation; a null point leaves the
     * camera unchanged.
     */
    private void adjustMapAngle(LatLng latLng) {
        if (null != latLng) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    private LatLng mFlagLatLng;

    //高德地图定位开始
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    /**
     * Drops null results and any non-zero error code. A non-empty area code is saved and sent to
     * the host for fence lookup. The host also gets the full location, and the coordinate is
     * stored and used to query nearby vehicles without refresh.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                return;
            }
            if (!TextUtils.isEmpty(aMapLocation.getAdCode())) {
                adCode = aMapLocation.getAdCode();
                getHostActivity().getFence(adCode);
            }
            getHostActivity().locationData(aMapLocation);
            locationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            getNearBikeList(locationLatLng, false);
            LogUtil.e(TAG + "-----" + aMapLocation.getCity() + "-----" + aMapLocation.getDistrict());
        }
    };

    /**
     * Called by LocationUtil with a fresh fix; the stored coordinate is updated and the user
     * marker is redrawn according to the shared login flag.
     */
    @Override
    public void locationData(AMapLocation mCurrentInfo) {
        locationLatLng = new LatLng(mCurrentInfo.getLatitude(), mCurrentInfo.getLongitude());
        showLocationMarker(mInLogin);
    }

    /**
     * Always removes the old user marker, so a logged-out user ends up with none; when logged in
     * it creates the map if needed and adds a marker at locationLatLng.
     */
    private void showLocationMarker(boolean inLogin) {
        if (loctionMarker != null) {
            loctionMarker.remove();
        }
        if (!inLogin) return;
        if (mAMap == null) {
            createMap();
        }
        loctionMarker = mAMap.addMarker(new MarkerOptions().position(locationLatLng).setFlat(false)
                .draggable(false).infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_index)));
    }

    /**
     * Three outcomes: no session gives a login prompt, a session without certification gives a
     * certification prompt, and otherwise the cached UserInfo sets the static statuses before the
     * card is redrawn.
     */
    public void refreshStatus() {//更新状态
        Log.i(TAG, "refreshStatus()");
        //判断是否登录
        if (TextUtils.isEmpty(SPUtils.getSession()) ) {
            mInLogin = false;
            mUserStatus = 1;
            mMainStateLayout.setVisibility(View.VISIBLE); //mMainStateLayout显示
            mLlPayBenefit.setVisibility(View.GONE);
            mMainStateLayout.setEnabled(true);
            mTvStatusDescribe.setText("您尚未登录，请登录后享受服务");
            mTvStatusDescribe.setVisibility(View.VISIBLE);
            mTvActionStatus.setVisibility(View.VISIBLE);
            mTvActionStatus.setText("去登录");
        } else {
            //判断是否完成实名认证 未实名认证->去实名认证
            mInLogin = true;
            if (!SPUtils.getCertificationState()) {
                mMainStateLayout.setVisibility(View.VISIBLE);
                mLlPayBenefit.setVisibility(View.GONE);
                mMainStateLayout.setEnabled(true);
                mTvStatusDescribe.setText("请完成实名认证");
                mTvStatusDescribe.setVisibility(View.VISIBLE);
                mTvActionStatus.setVisibility(View.VISIBLE);
                mTvActionStatus.setText("去认证");
            }
            else {
                UserInfo info = SPUtils.getUserInfo();
                // If no cached UserInfo exists, the static statuses keep their previous values.
                if (info != null) {
                    setUserStatus(info);
                    //判断用户行程是否是待付款
                    if (info.getMopedRent() != null && info.getMopedRent().getPayStatus() == 1) { //Integer 行程结束是否支付费用  0:无需支付，1：需要支付 2：已支付
                        // Pay status 1 becomes money status 7, which isUserNeedRecharge turns into
                        // 4 and the click handlers treat as a trip awaiting payment.
                        mUserMoneyStatus = 7;
                    } else {
                        mUserMoneyStatus = 6;
                    }
                }
                refreshStatusLayoutView();
            }
        }
    }

    /**
     * Makes the card visible and enabled first, then hides it unless the user is in status 1 with
     * a trip to pay. Every path ends in setBenefit, which can swap the card for the benefit
     * banner.
     */
    private void refreshStatusLayoutView() {
        Log.e(TAG, "mMainStateLayout显示--");
        mMainStateLayout.setVisibility(View.VISIBLE);
        mLlPayBenefit.setVisibility(View.GONE);
        mMainStateLayout.setEnabled(true);
        if (mUserStatus == 1) {//待租
            if (isUserNeedRecharge() == 4) {//用户有未结束的行程
                mTvStatusDescribe.setText("您有未结束的订单");
                mTvStatusDescribe.setVisibility(View.VISIBLE);
                mTvActionStatus.setVisibility(View.VISIBLE);
                mTvActionStatus.setText("去支付");
                setBenefit(SPUtils.getUserInfo());
            } else {
                mMainStateLayout.setVisibility(View.GONE);
                setBenefit(SPUtils.getUserInfo());
                Log.e(TAG, "mMainStateLayout隐藏---");
            }
        } else {
            Log.e(TAG, "mUserStatus=" + mUserStatus);
            Log.e(TAG, "这里是非待租状态，将mMainStateLayout和mLlRentScan隐藏------");
            mMainStateLayout.setVisibility(View.GONE);
            setBenefit(SPUtils.getUserInfo());
        }
    }

    /**
     * countDown is in seconds; multiplying by 10*10*10 gives milliseconds. Example: 90 s gives a
     * 90000 ms timer that ticks every second, and onTick shows DateUtils.secToTime of the
     * remaining whole seconds. When the timer ends, the status card shows again.
     */
    private void refreshPayBenefitLayoutView(String payBenefitContent, long countDown) {
        mTvBenefitInfo.setText(payBenefitContent);
        mMainStateLayout.setVisibility(View.GONE);
        mLlPayBenefit.setVisibility(View.VISIBLE);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(countDown * 10 * 10 * 10, 1000) {
                @Override
            public void onTick(long l) {
                mTvBenefitCountDown.setText("倒计时  " + DateUtils.secToTime(l / 1000));
            }

            @Override
            public void onFinish() {
                mMainStateLayout.setVisibility(View.VISIBLE);
                mLlPayBenefit.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Hides the banner and cancels any timer when there is no benefit or it has expired;
     * expireTime is compared with System.currentTimeMillis, so it is in epoch milliseconds.
     */
    private void setBenefit(UserInfo info) {
        if (info == null || info.getBenefitInfo() == null || System.currentTimeMillis() >= info.getBenefitInfo().getExpireTime()) {
            mLlPayBenefit.setVisibility(View.GONE);
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
            }
            return;
        }
        BenefitInfoBean bean = info.getBenefitInfo();
        String desc = "";
        // Builds the payment window from the non-zero parts only. Example: 0 h, 30 min, 0 s gives
        // "30分钟"; all zero gives an empty string.
        if (bean.getLimitHours() > 0) desc += bean.getLimitHours() + "小时";
        if (bean.getLimitMinutes() > 0) desc += bean.getLimitMinutes() + "分钟";
        if (bean.getLimitSeconds() > 0) desc += bean.getLimitSeconds() + "秒";
        String content;
        // Type 1 describes a random points reward; any other type describes a random amount taken
        // off the fee, both between getMinFrom and getMaxTo.
        if (bean.getType() == 1) {
            //积分
            content = "在骑行结束" + desc + "时间内支付，可获得随机送" + bean.getMinFrom() + "积分至" + bean.getMaxTo() + "积分的支付福利";
        } else {
            //减免钱
            content = "在骑行结束" + desc + "时间内支付，可获得随机减" + bean.getMinFrom() + "元至" + bean.getMaxTo() + "元的支付福利";
        }
        // Remaining time in whole seconds. Example: expiry 300000 ms ahead gives 300, so a
        // five-minute countdown.
        refreshPayBenefitLayoutView(content, (bean.getExpireTime() - System.currentTimeMillis()) / 1000);
    }

    /**
     * 用户是否需要充值
     *
     * @return 0：禁用  1：充值  2：到此为止 3：充值或抵消等   4:行程待支付
     */
    private int isUserNeedRecharge() {
        // Values outside the cases fall through to 3. Since only 6 and 7 are assigned in this
        // class, the result here is always 3 or 4.
        switch (mUserMoneyStatus) {
            case 0:
                return -1;
            case 2:
            case 3:
                return 0;
            case 1:
                return 2;
            case 4:
                return 2;
            case 5:
                return 1;
            case 6:
                return 3;
            case 7:
                return 4;
        }
        return 3;
    }

    /**
     * 设置用户状态
     *
     * @param info
     */
    private void setUserStatus(UserInfo info) {
        // No rent record, or a null moped status, means status 1. Codes 1, 3, 4, 5 and 7 are kept,
        // code 2 is stored as 4, and any other code becomes 1.
        Integer userStatus = info.getMopedStatus();
        if (info.getMopedRent() == null) {
            mUserStatus = 1;
        } else {
            /*1：待租（无行程，可以开始计费行程）  2：骑行中 计费（行程进行中）  3 已还车 4：计费结束（行程结束需要支付金额，通知接口规定3小时必须挪车）  5：行程结束（行程结束需要支付金额大于等于3小时且挪车）   7:单车锁车（特殊行程，骑行单车维修锁车，维修结束后可继续骑行）*/
            if (userStatus == null) {
                mUserStatus = 1;
            } else {
                switch (userStatus) {
                    case 1:
                        mUserStatus = 1;
                        break;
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
                }
            }
        }
    }

    public void setInFence(boolean inFence) {
        this.mInFence = inFence;
    }

    /**
     * Results come back asynchronously through getNearBicycleMopedSuccess or
     * getNearBicycleMopedFailure, both of which redraw markers via showMarker.
     */
    public void getNearBikeList(LatLng latLng, boolean isRefresh) {
        mPresenter.getNearBicycleMopedList(latLng, isRefresh);
    }
    /**
     * One handler for every bound view. A double-click guard runs first. Most branches require a
     * session and otherwise show a toast and ask the host to start login, returning before any
     * permission request.
     */
    @OnClick({R.id.view_map_corner, R.id.iv_person, R.id.rl_scan_to_bike, R.id.main_state_layout, R.id.tv_choose_city, R.id.dctv_parking_dot, R.id.dctv_input_code
                ,R.id.dctv_help_center,R.id.dctv_how_use
            , R.id.texture_map_view_home, R.id.ll_pay_benefit, R.id.tv_wallet, R.id.tv_daily_check, R.id.iv_map_expansion
    ,R.id.tv_amount_recharge,R.id.tv_car_feedback,R.id.tv_parking_apply})
    public void onViewClicked(View view) {
        //防抖
        if (SystemUtil.isDoubleClick()) return;

        switch (view.getId()) {
            case R.id.tv_wallet:
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                } else {
                    MyWalletNewActivity.actionStart(mContext);
                }
                break;
            case R.id.dctv_parking_dot:
                //停车点
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                // With location permission already granted the host goes straight to its parking
                // view. Otherwise the same steps run in the PermissionUtils callback, which also
                // asks the host to set up its map if this fragment has none.
                if (XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                    getHostActivity().changeViewPage(1);
                    getHostActivity().showParking(true);
                } else {
                    PermissionUtils.checkNormalPermission(mContext, this, () -> {
                        if (mAMap == null) {
                            getHostActivity().initAMap();
                        }
                        getHostActivity().changeViewPage(1);
                        getHostActivity().showParking(true);
                    });

                }
                break;
            case R.id.tv_amount_recharge:
                //余额充值
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                if (!SPUtils.getCertificationState()) {
                    authenticateWarning();
                } else {
                    BalanceRechargeActivity.actionStart(mContext);
                }
                break;
            case R.id.tv_car_feedback:
                 CommonUtils.toXiaoPinShopWXMini(mContext);
                break;
            case R.id.tv_parking_apply:
                CustomerHelpNewActivity.actionStart(mContext);
                break;
            case R.id.tv_daily_check:
            case R.id.iv_person:
                if (TextUtils.isEmpty(SPUtils.getSession())) {
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                } else {
                    PersonCenterActivity.actionStart(mContext);
                    getHostActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                }
                break;
            case R.id.ll_pay_benefit:
                // The benefit banner only opens the trip detail when a payment is pending; other
                // taps are ignored.
                if (mUserMoneyStatus == 7) {
                    showPayPopup(SPUtils.getUserInfo().getMopedRent());
                }
                break;
            // Performs the action named on the card by refreshStatus: log in, certify, or pay for
            // the unfinished trip.
            case R.id.main_state_layout:
                if (!mInLogin) {
                    getHostActivity().eLogin(TAG);
                } else if (!SPUtils.getCertificationState()) {
                    NewNameAuthenticateActivity.actionStart(mContext);
                } else if (mUserMoneyStatus == 7) {
                    showPayPopup(SPUtils.getUserInfo().getMopedRent());
                }
                break;
            case R.id.rl_scan_to_bike://扫码用车
                // Permissions are checked before login here; rentScan then does the login,
                // certification and payment checks.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (mAMap == null) {
                        getHostActivity().initAMap();
                    }
                    rentScan();
                });
                break;
            case R.id.dctv_input_code:
                //手动解锁
                if (TextUtils.isEmpty(SPUtils.getSession()) ){
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (mAMap == null) {
                        getHostActivity().initAMap();
                    }
                    ManualUnLockActivity.actionStart(mContext, this);
                });
                break;
            case R.id.dctv_help_center:
                //帮助中心
                H5Activity.actionStart(mContext, "https://admin.rental.example/H5?id=72");
                break;
            case R.id.dctv_how_use:
                //如何使用
                H5Activity.actionStart(mContext, "https://admin.rental.example/H5?id=71");
                break;
            case R.id.tv_choose_city:
                //切换运营商
                ChooseCityActivity.actionStart(mContext, this);
                break;
            // The preview's three tap targets all lead to the host's full map page once a session
            // exists and permissions are granted.
            case R.id.texture_map_view_home://点击地图
            case R.id.iv_map_expansion:
            case R.id.view_map_corner:
                if (TextUtils.isEmpty(SPUtils.getSession()) ){
                    ToastUtils.show(mContext, "请先登录");
                    getHostActivity().eLogin(TAG);
                    return;
                }
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    if (mAMap == null) {
                        getHostActivity().initAMap();
                    }
                    getHostActivity().changeViewPage(1);
                });
                break;
        }
    }

    /**
     * 缴费
     *
     * @return
     */
    private boolean toBePaid() {
        // With a pending payment (7) it builds the confirmation popup once, reuses it after that,
        // shows it and returns true so the caller stops. Choosing "sure" opens the trip detail for
        // the cached rent and closes the popup.
        if (mUserMoneyStatus == 7) //需支付费用  需要调起支付页面
        {
            if (currencyPopup == null) {
                currencyPopup = new CurrencyPopup(mContext);
                currencyPopup.setmBtCancel(R.string.pay_cancle)
                        .setmBtSure(R.string.pay_sure)
                        .setmTvTitle(R.string.pay_title)
                        .setmTvInfo(R.string.pay_info)
                        .setClickListener(new OnClickListener<String>() {
                            @Override
                            public void onClick(View view, String data, int position) {
                                if (data.equals("sure")) {
                                    UserInfo info = SPUtils.getUserInfo();
                                    showPayPopup(info.getMopedRent());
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
     * Redraws the centre marker and asks the host to reload user info and restart location. If the
     * map already has a my-location fix, it centres there at zoom 15, then zooms in and back out
     * over 500 ms each as a visual pulse.
     */
    private void resetLocation() {
        Log.e(TAG, "点击定位按钮---");
        addCenterMarkerToMap();
        getHostActivity().getUserInfo();
        getHostActivity().setLoction(true);
        getHostActivity().startLocation();
        if (mAMap != null && mAMap.getMyLocation() != null) {
            LatLng latLng = new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude());
            adjustMapAngle(latLng);
            mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 500, new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 500, null);
                }
                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 扫码用车
     */
    private void rentScan() {
        //判断是否登录
        if ( TextUtils.isEmpty(SPUtils.getSession()) ){
            getHostActivity().eLogin(TAG);
            ToastUtils.show(mContext, "请先登录");
        } else if (!SPUtils.getCertificationState()) { //判断是否完成实名认证 未实名认证->去实名认证
            authenticateWarning();
        } else {
            //是否有未结束行程 取决 用户是否需要支付费用
            if (toBePaid()) return;
            PermissionUtils.checkCameraPermission(mContext, "应用申请获取相机权限", "在授权弹窗中选择允许后，才可以进行扫码租车操作", () -> {
                ScanUnLockActivity.actionStart(mContext, "扫码租车", this,true);
            });
        }
    }

    /**
     * Only the positive button acts, by opening the certification screen; cancel just closes the
     * dialog.
     */
    private void authenticateWarning() {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> NewNameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null).create().show();
    }

    /**
     * Assumes the fragment is always hosted by MainActivity; any other host makes this cast throw.
     */
    private MainActivity getHostActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * 获取站点
     *
     * @param isNormal true：正常显示
     *                 false:缩放显示
     * @param carNum   车辆数
     * @param totalPileNum 桩位总数
     * @return
     */
    private Bitmap getViewIcon(boolean isNormal, int carNum, int totalPileNum) {
        // Renders marker_icon_layout into a bitmap for site markers. The count label is always
        // hidden and the icon is fixed; isNormal only toggles the empty content label, and
        // showMarker passes false.
        View marker;
        TextView tv_content;
        TextView tv_num;
        ImageView iv_icon;
        //当前sites图标状态图片
        marker = LayoutInflater.from(mContext).inflate(R.layout.marker_icon_layout, null);
        iv_icon = marker.findViewById(R.id.iv_icon);
        tv_num = marker.findViewById(R.id.tv_num);
        tv_content = marker.findViewById(R.id.tv_content);
        if (isNormal) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText("");
        } else {
            tv_content.setVisibility(View.GONE);
        }
        tv_num.setVisibility(View.GONE);

            iv_icon.setImageResource(R.mipmap.ic_find_moped_green);

        tv_num.setText(carNum + "");
        return convertViewToBitmap(marker);
    }

    /**
     * 获取 View Bitmap
     *
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size, since a detached inflated view has
        // no parent to size it; layout then gives it bounds so the drawing cache has pixels.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);//调用此方法后View.getMeasuredWidth()和View.getMeasuredHeight()有值。

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 在地图上显示单车、网点标记
     *
     * @param sites
     * @param bikes
     */
    private void showMarker(List<XiaoPinSiteCXBean> sites, List<XiaoPinBikeBean> bikes, List<NearBicycleMopedBean> sites2) {
        // Clears every existing marker, then draws sites (each with its fence polygon), bare bikes
        // and nearby vehicles. The current callers pass only the third list, or all nulls, which
        // just clears the markers and leaves the prompt unchanged.
        for (Marker marker : mMarkerList) {
            marker.remove();
        }
        mMarkerList.clear();
        if (sites != null) {
            for (int i = 0; i < sites.size(); i++) {
                XiaoPinSiteCXBean site = sites.get(i);
                drawListFence(i,site.getStationAreaList());
                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory
                        .fromBitmap(getViewIcon(false, site.getBikeNum(), site.getTotalPileNum())));
                options.position(new LatLng(site.getLatitude(), site.getLongitude())).draggable(false)
                        .setFlat(true).infoWindowEnable(false);
                Marker marker = mAMap.addMarker(options);
                marker.setObject(site);
                mMarkerList.add(marker);
            }
        }
        if (bikes != null) {
            for (XiaoPinBikeBean bike : bikes) {
                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_find_moped_green));
                options.position(new LatLng(bike.getLatitude(), bike.getLongitude())).draggable(false)
                        .setFlat(true).infoWindowEnable(false);
                Marker marker = mAMap.addMarker(options);
                marker.setObject(bike);
                mMarkerList.add(marker);
            }

        }
        if (sites2 != null) {
            // The prompt count uses the full list size, including entries later skipped below for
            // missing coordinates.
            showTvPrompt(mInFence, sites2.size());
            for (NearBicycleMopedBean bean : sites2) {
                if (bean.getLatitude() == null || bean.getLongitude() == null) {
                    continue;
                }

                MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_find_moped_green));
                options.position(new LatLng(bean.getLatitude(), bean.getLongitude())).draggable(false)
                        .setFlat(true).infoWindowEnable(false);
                Marker marker = mAMap.addMarker(options);
                marker.setObject(bean);
                mMarkerList.add(marker);
            }

        }
    }

    /**
     * 还车入口
     *
     * @param bean
     */
    private void showPayPopup(MopedRentBean bean) {
        // Opens the trip detail screen for the given rent record; both the pay popup and the
        // status card route payment through here.
        TravelRouteInfoNewActivity.actionStart(mContext, bean);
    }

    @Override
    public void onMyLocationChange(Location location) {
        Log.e(TAG, "homeFragment onMyLocationChange: "+ DateUtils.getNowDate()+"成功："+(location == null ? "null" : location.getLongitude()));
        // 定位回调监听
        if (location != null) {
            Bundle bundle = location.getExtras();
            if (bundle != null) {
                int errorCode = bundle.getInt(MyLocationStyle.ERROR_CODE);
                String errorInfo = bundle.getString(MyLocationStyle.ERROR_INFO);
                // 定位类型，可能为GPS WIFI等，具体可以参考官网的定位SDK介绍
                int locationType = bundle.getInt(MyLocationStyle.LOCATION_TYPE);
                if (TextUtils.isEmpty(mMyLocation)) {
                    LocationUtil.requireLocationByLatLng(mContext, new LatLng(location.getLatitude(), location.getLongitude()), myLocation -> {
                        resetLocation();
                        mMyLocation = myLocation;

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
        Log.e("首页++++++","onResume()");
        if (mMapViewHome != null) {
            mMapViewHome.onResume();
        }
        mPresenter.getAdvertising(2);
        getNearBikeList(locationLatLng,false);
    }

    public void getAdvertising() {
        mPresenter.getAdvertising(2);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mMapViewHome != null) {
            mMapViewHome.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (mMapViewHome != null) {
            mMapViewHome.onSaveInstanceState(outState);
        }
    }

    /**
     * Releases the map view, benefit timer and location client before super.onDestroy so no
     * callback touches views after teardown.
     */
    @Override
    public void onDestroy() {
        if (mMapViewHome != null) {
            mMapViewHome.onDestroy();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {//从系统设置页返回
            Log.e(TAG, "The user comes back from the settings page.");
        }
        if (requestCode == 77) {//重新检查权限后创建地图
            PermissionUtils.checkNormalPermission(mContext, this, this::createMap);
        }
        Log.e(TAG, "onActivityResult----resultCode=" + requestCode + ";resultCode=" + resultCode + ";data==null=" + (data == null));
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {//来自切换城市的回调
                getHostActivity().setLoction(false);
                // Both the label and the fence refresh read the operator just saved by the city
                // screen.
                mTvChooseCity.setText(SPUtils.getOperatorInfo().getName());
                //刷新常见问题和电子围栏
                getHostActivity().getCommonProblemAndFence(SPUtils.getOperatorInfo().getId());
            } else if (requestCode == 14) {//来自手动解锁的回调
                if (data != null) {
                    String terminalNo = data.getStringExtra("terminalNo");
                    if (!TextUtils.isEmpty(terminalNo)) {
                        Log.e(TAG, "TerminalNo=" + terminalNo);
                        getHostActivity().changeViewPage(1);
                        getHostActivity().chooseBikeType(terminalNo.toUpperCase());
                    }
                }
            } else if (requestCode == 7) {//来自搜索界面的回调
                if (data != null) {
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String locationName = data.getStringExtra("locationName");
                    LatLng latLng = new LatLng(latitude, longitude);
                    Log.e(TAG, "搜索回调");
                    getHostActivity().searchResultToShow(latLng, locationName);
                }
            }
            else if (requestCode == 19) {
                //来自扫码界面的回调
                if (data != null) {
                    String qrResult = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(qrResult)) {
                        Log.e(TAG, "TerminalNo=" + qrResult);
                        getHostActivity().changeViewPage(1);
                        getHostActivity().chooseBikeType(qrResult.toUpperCase());
                    }
                }
            }
        }
    }


    /**
     * Removes any polygon already stored at this index. It draws a new one only for a non-empty
     * point list, creating the map lazily the same way createMap does; a null or empty list leaves
     * that site with no drawn fence.
     */
    public void drawListFence(int position,List<SiteFenceBean> siteFenceList) {
        Polygon polygon = polygonList.get(position);
        if (polygon!=null){
            polygon.remove();
        }
       if (siteFenceList!=null&&siteFenceList.size()!=0){
            PolygonOptions polygonOptions = new PolygonOptions();
            for (SiteFenceBean bean : siteFenceList) {
                polygonOptions.add(new LatLng(bean.getLatitude(), bean.getLongitude()));
            }
            // Blue outline 4 px wide, with the same colour as fill at alpha 25 of 255, roughly 10%
            // opaque.
            polygonOptions.strokeWidth(4)
                    .strokeColor(Color.argb(255, 71, 135, 244))
                    .fillColor(Color.argb(25, 71, 135, 244));
            if (mAMap==null){
                mAMap= MapUtils.initMap(mMapViewHome, mSavedInstanceState);
                if (mAMap != null) {
                    CustomMapUtil.setCustomMap(mContext, mAMap);
                    setAMapListeners();
                }
            }
            polygon = mAMap.addPolygon(polygonOptions);
             polygonList.put(position,polygon);
        }
    }
    /**
     * On failure the error is shown and all markers are cleared rather than left from an older
     * query.
     */
    @Override
    public void getNearbyMopedAllSiteFailure(String errorMsg, boolean append) {
        ToastUtils.show(mContext, errorMsg);
        showMarker(null, null,null);
    }

    @Override
    public void getNearBicycleMopedSuccess(LatLng latLng, List<NearBicycleMopedBean> dots, boolean append) {
        showMarker(null, null, dots);
    }

    @Override
    public void getNearBicycleMopedFailure(String errorMsg, boolean append) {
        ToastUtils.show(mContext, errorMsg);
        showMarker(null, null, null);
    }

    @Override
    public void getAdvertisingSuccess(List<BannerViewPager.BannerBean> beans) {
        // A non-empty list replaces the adapter data and shows the list. An empty or null list
        // falls back to the default banner and keeps the previous data.
        if (beans != null && beans.size() > 0) {
            mAdvertList.clear();
            mAdvertList.addAll(beans);
            mAdvertAdapter.notifyDataSetChanged();
            mLayoutDefaultBanner.setVisibility(View.GONE);
            mRvAdvert.setVisibility(View.VISIBLE);
        } else {
            mLayoutDefaultBanner.setVisibility(View.VISIBLE);
            mRvAdvert.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAdvertisingFailure(String errorMsg) {
        mLayoutDefaultBanner.setVisibility(View.VISIBLE);
        mRvAdvert.setVisibility(View.GONE);
        ToastUtils.show(mContext, errorMsg);
    }

    private void initListeners() {
    }
}
