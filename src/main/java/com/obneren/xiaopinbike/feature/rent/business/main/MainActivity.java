/*
 * Runs the two-tab main screen of the rental app: a home page and a bike page held in a pager that
 * does not scroll, and it routes the presenter's results to them. Location fixes feed a chain: the
 * district code's first four characters go to the fence check, then the operator list is fetched,
 * and then the chosen operator's site list, common problems and fence are loaded. User info is
 * stored through SPUtils and mapped to a static ride status, which decides whether to jump to the
 * bike tab. While the polling timer runs, user info is refetched and the location upload service
 * is kept bound. Push events received over EventBus refresh or stop that polling.
 */
package com.obneren.xiaopinbike.feature.rent.business.main;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.igexin.sdk.PushManager;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.garterex.right_core.util.ActivityManager;
import com.garterex.right_core.util.IdCardUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.NoScrollViewPager;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.eventbus.PasswordChangeEvent;
import com.obneren.xiaopinbike.data.pay.FragmentAdapter;
import com.obneren.xiaopinbike.data.pay.bean.AliActivityBean;
import com.obneren.xiaopinbike.data.rent.bean.FenceResp;
import com.obneren.xiaopinbike.data.rent.bean.MopedRentBean;
import com.obneren.xiaopinbike.data.rent.bean.OperatorBean;
import com.obneren.xiaopinbike.data.rent.bean.ReceivePushBean;
import com.obneren.xiaopinbike.data.user.bean.AccounsBean;
import com.obneren.xiaopinbike.data.user.bean.QuestionBean;
import com.obneren.xiaopinbike.data.user.bean.RiderBean;
import com.obneren.xiaopinbike.data.user.bean.ScreeningActivityResp;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionResp;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailActivity;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.business.find.FindBikeFragment;
import com.obneren.xiaopinbike.feature.rent.business.home.HomeNewFragment;
import com.obneren.xiaopinbike.feature.user.guide.GuideActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.loginnew.phone.PhoneInputActivity;
import com.obneren.xiaopinbike.feature.user.nameauthentication.NewNameAuthenticateActivity;
import com.obneren.xiaopinbike.feature.user.travelroute.travelrouteinfo.TravelRouteInfoNewActivity;
import com.obneren.xiaopinbike.services.XPLocationUploadService;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.BannerViewPager;
import com.obneren.xiaopinbike.widget.popup.ActivePopup;
import com.obneren.xiaopinbike.widget.popup.PrivacyNoticePopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppBaseActivity<MainPresenter> implements MainContract.View, LocationUtil.LocationInterface {

    /**
     * Intent extra key; when it holds a non-empty URL, onInitActivity opens it in H5Activity after
     * the screen is set up.
     */
    public static final String PUSH_URL = "PUSH_URL";
    /**
     * Intent extra key for the boolean passed by actionStartToLogin.
     */
    public static final String IS_TO_LOGIN = "IS_TO_LOGIN";

    private static final String TAG = "MainActivity";

    @BindView(R.id.drawer_main_layout)
    LinearLayout mDrawerMainLayout;
    @BindView(R.id.no_scroll_view_pager)
    NoScrollViewPager mNoScrollViewPager;

    /**
     * Binder handed over by the upload service once it connects; onServiceConnected uses it to
     * start the service's own location tracking.
     */
    private XPLocationUploadService.LocationBinder mBinder;
    private ServiceConnection connection;
    /**
     * Set when the upload service has been asked to start. While it is set, startLocationService
     * sends no second start request, and stopRentLocationService checks it before unbinding.
     */
    private boolean mServiceStart = false;
    /**
     * Set when the bind request has been sent, so startLocationService binds at most once.
     * stopRentLocationService clears it only when asked to stop everything.
     */
    private boolean mServiceBind = false;

    private HomeNewFragment mHomeFragment;
    private FindBikeFragment mEasyRidingFragment;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private String[] mTabTitles;
    /**
     * Administrative code from the latest location fix; locationData sends its first four
     * characters to the fence check.
     */
    private String mAdCode = "";
    /**
     * Last operator list delivered by the presenter; it is replaced on each successful fetch.
     */
    private List<OperatorBean> mOperatorBean = new ArrayList<>();
    private OperatorBean operatorInfo;
    private LatLng locationLatLng;

    private LocationUtil mLocationUtil;
    // 用户当前骑行状态
    private static int mUserStatus = 1;
    private String useBikeUrl;
    private String ruleBikeUrl;
    /**
     * Polling timer; null means no polling is running, and startUserInfoIntervalTask relies on
     * that to avoid creating a second timer.
     */
    private Timer mIntervalUserInfoGainTimer;
    /**
     * Chooses what a location fix triggers: true runs the fence check first, false goes straight
     * to the operator list.
     */
    private boolean isLocation = true;//是否执行定位

    /**
     * When true, onResume stops after the SDK setup and skips relocation, the operator fetch and
     * the activity-content request.
     */
    private boolean mIsSearchBack = false;//是否是搜索返回
    private boolean mIsInitSdk = false;//是否初始化过七鱼
    private ActivePopup activePopup;

    private PrivacyNoticePopup privacyNoticePopup;//隐私条款弹框
    private DialogFactory mNotificationFactory;//通知dialog
    /**
     * Incremented once per second on the timer thread. Tick 1 and every tenth tick (10, 20, 30
     * ...) request user info.
     */
    private int timeCount = 0; //用户信息轮询计数器
    private Handler mHandler = new Handler();

    /**
     * 进入主页面
     */
    public static void actionStart(Context context) {
        // Plain entry with no extras, so neither the push URL branch nor any login flag applies.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * 进入主页面，并处理推送
     */
    public static void actionStart(Context context, String pushUrl) {
        // Carries the push URL; onInitActivity opens it only after the tabs and data requests have
        // been started.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(PUSH_URL, pushUrl);
        context.startActivity(intent);
    }

    /**
     * 切换账号进入
     */
    public static void actionStartToLogin(Context context, boolean isToLogin) {
        // Puts the login flag into the intent under IS_TO_LOGIN.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(IS_TO_LOGIN, isToLogin);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_operate;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the rent component from the app component and a module bound to this view, then
        // injects this activity so the presenter is available to the init methods.
        DaggerRentComponent
                .builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // initView must come first: it creates both fragments, and later presenter callbacks such
        // as getOperatorListSuccess call them without null checks.
        initView();
        initData();
        initListener();
        // Once the tab pages exist, their maps are created and located; without the location permission the user is asked first.
        mNoScrollViewPager.post(() -> {
            if (XXPermissions.isGranted(mContext, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                initAMap();
            } else {
                canAccreditWarning();
            }
        });
        //点击上方通知进入
        if (!TextUtils.isEmpty(getIntent().getStringExtra(PUSH_URL))) {
            // A notification tap arrives with a URL, which is shown in a web page on top of the
            // main screen.
            H5Activity.actionStart(mContext, getIntent().getStringExtra(PUSH_URL));
        }

        // The notification prompt is considered only on the first launch after install.
        if (SPUtils.getsFirstInstall()) {
            if (!PushManager.getInstance().areNotificationsEnabled(mContext)) {
                //当前用户通知权限关闭了
                showNotificationDialog();
            }
        }
        // Cleared whether or not the prompt was shown, so the check never repeats on later
        // launches.
        SPUtils.saveIsFirstInstall(false);
    }

    @Override
    protected void initImmersionBar() {
        setImmersionBar();
    }

    /**
     * On API 21 and above, content is laid out under a transparent status bar that requests dark
     * icons; the light-bar flag only has an effect from API 23. On API 19 to 20, only the
     * translucent flag is available.
     */
    public void setImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 切换账号处理
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPasswordChangeEvent(PasswordChangeEvent PasswordChangeEvent) {
        // Because the subscription is sticky, the last posted event is also delivered when this
        // subscriber registers, so a pending account switch still opens phone login.
        if (PasswordChangeEvent.isToLogin()) {
            PhoneInputActivity.actionStart(mContext, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化七鱼
        if (!TextUtils.isEmpty(SPUtils.getSession()) && !mIsInitSdk) {
            Unicorn.initSdk();
            //初始化个推
            PushManager.getInstance().initialize(this.getApplicationContext());
        }
        // Returning from search keeps the current map state by skipping everything below,
        // including a new location fix.
        if (mIsSearchBack) {
            return;
        }
        Log.e(TAG + "++++++", "onResume()");
        // Every resume asks for a new fix; the result arrives in locationData and starts the fence
        // and operator chain.
        startLocation();
        // The operator list is requested here only when none is cached; otherwise it comes after
        // the fence check from the location fix.
        if (SPUtils.getOperatorInfo() == null) {
            mPresenter.getOperatorList(isLocation);
        }
        //获取活动相关内容
        mPresenter.getAliActivityContent();
    }


    private void showNotificationDialog() {
        // The dialog is built once and reused, so repeated calls show the same instance.
        if (mNotificationFactory == null) {
            mNotificationFactory = new DialogFactory.Builder(mContext, "开启消息通知")
                    .setMessage("是否开启通知，避免错过新消息与订单通知？")
                    .setLeftBtnText("取消")
                    .setLeftBtnListener(DialogFactory::dismiss)
                    .setRightBtnText("去开启")
                    .setRightBtnListener(factory -> {
                        factory.dismiss();
                        PushManager.getInstance().openNotification(mContext);
                    })
                    .create();
        }
        mNotificationFactory.show();
    }


    /**
     * 初始化的弹窗
     */
    public void showPop() {
        // Popup events are requested only for a logged-in session, while ads and the version check
        // run for every user.
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            mPresenter.getScreeningActivity();

        }
        // Created before the ad request so that getAdvertisingSuccess has a popup to fill when the
        // result comes back.
        activePopup = new ActivePopup(mContext);
        mPresenter.getAdvertising(1);
        mPresenter.checkVersion();
    }

    public void setLoction(boolean isLocation) {
        this.isLocation = isLocation;
    }

    /**
     * 开启定位
     */
    public void startLocation() {
        // Created lazily; stop() destroys it and sets it to null, so the next call builds a fresh
        // one.
        if(mLocationUtil == null){
            mLocationUtil = new LocationUtil(mContext, this);
        }

        mLocationUtil.startLocation();
    }

    public void stop() {
        Log.e(TAG, "停止定位服务");

        // Stops and releases the location helper. Both inFence callbacks call this, so each resume
        // normally produces one successful fix.
        if(mLocationUtil != null){
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
            mLocationUtil = null;
        }
    }

    /**
     * 授权定位后，定位结果
     */
    @Override
    public void locationData(AMapLocation location) {
        // Each fix replaces the stored coordinates and administrative code, even when the fix is
        // then rejected below.
        String cityCode = location.getCityCode();
        locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        mAdCode = location.getAdCode();
        // A fix without a city code or administrative code is treated as incomplete, and location
        // starts again until both are present.
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(mAdCode)) {
            startLocation();
            return;
        } else {
            // 定位成功，根据市区编码判断
            if (isLocation) {
                // Only the first four characters of the code are sent; for example "330106"
                // becomes "3301", together with longitude and latitude.
                mPresenter.inFenceByCoordinate(mAdCode.substring(0, 4), location.getLongitude(), location.getLatitude());
            } else {
                mPresenter.getOperatorList(isLocation);
            }
        }
    }

    /**
     * Passes null as the task flag, so getUserInfoSuccess only refreshes fragments that are
     * visible and resumed, then returns early.
     */
    private void mainGetUserInfoWithoutUpdateMapView() {
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            mPresenter.getUserInfo(null);
        }
    }


    /**
     * Steps 2 and 3 only send presenter requests; their results arrive later through the view
     * callbacks.
     */
    private void initData() {
        //1.获取测试设备信息
        SystemUtil.getTestDeviceInfo(mContext);
        //2.获取客服热线
        mPresenter.getCustomerServicePhone();
        //3.获取活动页广告
        showPop();
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            //刷新一次用户信息
            mainGetUserInfoWithoutUpdateMapView();
        }
    }

    /**
     * 刷新用户信息（类似消息推送）
     */
    public void getUserInfo() {
        // Passes false, so getUserInfoSuccess refreshes resumed fragments without binding the
        // upload service and then runs the operator and tab checks.
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            mPresenter.getUserInfo(false);
        }
    }

    /**
     * 开始User轮询任务
     */
    public void startUserInfoIntervalTask() {
        // The timer has no delay and a period of 1000 ms, and run() executes on the timer's own
        // thread. UI work is posted back through runOnUiThread.
        if (mIntervalUserInfoGainTimer == null) {
            Log.e(TAG, "执行UserInfoIntervalTask---15秒刷新一次");
            mIntervalUserInfoGainTimer = new Timer();
            mIntervalUserInfoGainTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timeCount++;
                    if (!TextUtils.isEmpty(SPUtils.getSession())) {
                        if (timeCount == 1) {
                            //初次执行，刷新View
                            mPresenter.getUserInfo(true);
                        }
                        if (timeCount % 10 == 0) {
                            //每隔10秒更新一次界面
                            if (timeCount == Integer.MAX_VALUE) {
                                timeCount = 0;
                            }
                            Log.e(TAG, "UserInfoIntervalTask---getUserInfo");
                            mPresenter.getUserInfo(true);
                        }

                        // Runs on every one-second tick: while a moped rental is stored and the
                        // bike fragment is resumed, its service data is refreshed on the UI
                        // thread.
                        if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getMopedRent() != null && mEasyRidingFragment != null && mEasyRidingFragment.isResumed()) {
                            runOnUiThread(() -> mEasyRidingFragment.refreshServiceData());
                        }
                    } else {
                        // Once the session is gone, the counter resets and polling stops at once.
                        // The timer is cancelled from inside its own task.
                        timeCount = 0;
                        Log.e(TAG, "UserInfoIntervalTask---stopUserInfoIntervalTask");
                        stopUserInfoIntervalTask(true);
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * 启动上传点位信息服务
     */
    private void startLocationService() {
        // The start request, the connection object and the bind request each happen once. Repeated
        // calls from polling results therefore do not start or bind the service again.
        if (!mServiceStart) {
            XPLocationUploadService.actionStartService(mContext.getApplicationContext());
            mServiceStart = true;
        }
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Assumes the service returns its LocationBinder; tracking starts as soon as
                    // the binding completes.
                    mBinder = (XPLocationUploadService.LocationBinder) service;
                    mBinder.startLocation();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
        }
        if (!mServiceBind) {
            XPLocationUploadService.actionBindService(mContext, connection);
            mServiceBind = true;
        }
    }

    /**
     * 关闭上传点位任务
     *
     * @param stopAllBindServiceFlag 是否同时停止服务
     */
    private void stopRentLocationService(boolean stopAllBindServiceFlag) {
        // The unbind is tied to mServiceStart and the connection, and the service stop is tied to
        // mServiceBind. With false, as in onDestroy, the activity unbinds but the service keeps
        // running.
        if (mServiceStart) {
            mServiceStart = false;
            if (connection != null) {
                XPLocationUploadService.actionUnbindService(mContext, connection);
                connection = null;
            }
        }

        if (stopAllBindServiceFlag) {
            if (mServiceBind) {
                XPLocationUploadService.actionStopService(mContext.getApplicationContext());
                mServiceBind = false;
            }
        }
    }

    /**
     * 停止User轮询任务
     *
     * @param isImmediately 是否立即解绑任务
     */
    public void stopUserInfoIntervalTask(boolean isImmediately) {
        // A non-forced stop is ignored while the stored user still has a rental or a moped rental.
        // Passing true stops polling regardless.
        if (!isImmediately && SPUtils.getUserInfo() != null && (
                (SPUtils.getUserInfo().getRent() != null || SPUtils.getUserInfo().getMopedRent() != null))) {
            return;
        }
        //停止后台任务,停止上传点位任务
        stopRentLocationService(true);
        //距离置0
        XPLocationUploadService.mRidingDistance = 0;
        // The riding distance is reset in both places: the service's static field and the stored
        // value.
        SPUtils.saveRidingDistance(0);
        Log.e(TAG, "stopUserInfoIntervalTask----");
        // A final refresh is requested before the timer is cancelled. If no timer exists, that
        // refresh is skipped too.
        if (mIntervalUserInfoGainTimer != null) {
            Log.e(TAG, "mIntervalUserInfoGainTimer != null--stopUserInfoIntervalTask----");
            //刷新用户信息
            getUserInfo();
            mIntervalUserInfoGainTimer.cancel();
            mIntervalUserInfoGainTimer.purge();
            mIntervalUserInfoGainTimer = null;
        }
    }


    public void initAMap() {
        // Called directly when permission is already granted, and as the callback after the user
        // grants it from canAccreditWarning.
        if (mHomeFragment != null) {
            mHomeFragment.createMap();
        }
        if (mEasyRidingFragment != null) {
            mEasyRidingFragment.createMap();
        }
    }

    private void initView() {
        // The order of the list sets the pager indices: 0 is home and 1 is the bike page, which
        // changeViewPage(1) and searchResultToShow rely on.
        mHomeFragment = HomeNewFragment.newInstance();
        mEasyRidingFragment = FindBikeFragment.newInstance();

        mFragmentList.add(mHomeFragment);
        mFragmentList.add(mEasyRidingFragment);
        mTabTitles = new String[]{"首页", "助力车"};
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), this, mTabTitles, mFragmentList);
        mNoScrollViewPager.setAdapter(mFragmentAdapter);
        initViewPage();
    }

    private void initViewPage() {
        UserInfo userInfo = SPUtils.getUserInfo();
        // Opens on the bike tab only when the stored moped rental has payStatus 4; any other case,
        // including no stored user, opens home.
        if (userInfo != null
                && userInfo.getMopedRent() != null
                && userInfo.getMopedRent().getPayStatus() == 4) {
            mNoScrollViewPager.setCurrentItem(1);
        } else {
            mNoScrollViewPager.setCurrentItem(0);
        }
    }

    public void changeViewPage(int position) {
        if (mNoScrollViewPager != null) {
            mNoScrollViewPager.setCurrentItem(position);
        }
    }


    /**
     * 设置选定的车类型
     */
    public void showParking(boolean checkTab) {
        if (mEasyRidingFragment != null) {
            mEasyRidingFragment.setCheckTab(checkTab);
        }
    }

    /**
     * 显示目的地
     */
    public void searchResultToShow(LatLng latLng, String searchContent) {
        // Switches to the bike tab before handing over the search result, so the result is drawn
        // on the page the user sees.
        changeViewPage(1);
        mEasyRidingFragment.showSearchResult(latLng, searchContent);
    }

    /**
     * 刷新个人信息
     */
    private void refreshPersonalView() {
        // Only non-empty rider fields overwrite stored values, so an empty field from the server
        // keeps what was saved earlier.
        UserInfo userInfo = SPUtils.getUserInfo();
        if (userInfo != null) {
            RiderBean rider = userInfo.getRider();
            if (rider != null) {
                String realName = rider.getRealname();
                String idCard = rider.getIdCardNo();
                String userPhone = rider.getMobileNo();

                if (!TextUtils.isEmpty(realName)) {
                    SPUtils.saveRealName(realName);
                }

                if (!TextUtils.isEmpty(idCard)) {
                    SPUtils.saveIDCard(idCard);
                }

                if (!TextUtils.isEmpty(userPhone)) {
                    SPUtils.saveUserPhoneNum(userPhone);
                }

                AccounsBean accouns = userInfo.getAccouns();
                if (accouns != null) {
                    AccounsBean.Balence balence = accouns.get余额();
                    if (balence != null) {
                        // The balance is stored as the string formatted by getMoneyString, not as
                        // the raw number.
                        SPUtils.saveUserBalance(CommonUtils.getMoneyString(balence.getBalance()));
                    }
                }
            }
        }
        //保存用户信息到七鱼
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.authToken = "auth-token-from-user-server";
        ysfUserInfo.userId = SPUtils.getUserPhoneNum();
        // Builds the Unicorn profile JSON from stored values, so it reflects the save calls above.
        // Age and gender are added only when the stored ID card number has exactly 18 characters.
        if (SPUtils.getCertificationState()) {
            //已认证
            if (SPUtils.getIDCard() != null && SPUtils.getIDCard().length() == 18) {
                //能计算出性别年龄的
                ysfUserInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + SPUtils.getRealName() + "\"}, "
                        + "{\"key\":\"mobile_phone\", \"value\":\"" + SPUtils.getUserPhoneNum() + "\"}, "
                        + "{\"key\":\"avatar\", \"value\": \"" + SPUtils.getHeadPic() + "\"}, "
                        + "{\"index\":0, \"key\":\"verified\", \"label\":\"实名认证\", \"value\":\"已认证\"}, "
                        + "{\"index\":1, \"key\":\"age\", \"label\":\"年龄\", \"value\":\"" + IdCardUtils.countAge(SPUtils.getIDCard()) + "\"}, "
                        + "{\"index\":2, \"key\":\"sex\", \"label\":\"性别\", \"value\":\"" + IdCardUtils.judgeGenderStr(SPUtils.getIDCard()) + "\"}, "
                        + "{\"index\":3, \"key\":\"dev_type\", \"label\":\"终端类型\", \"value\":\"安卓\"}]";
            } else {
                //计算不出性别年龄
                ysfUserInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + SPUtils.getRealName() + "\"}, "
                        + "{\"key\":\"mobile_phone\", \"value\":\"" + SPUtils.getUserPhoneNum() + "\"}, "
                        + "{\"key\":\"avatar\", \"value\": \"" + SPUtils.getHeadPic() + "\"}, "
                        + "{\"index\":0, \"key\":\"verified\", \"label\":\"实名认证\", \"value\":\"已认证\"}, "
                        + "{\"index\":1, \"key\":\"dev_type\", \"label\":\"终端类型\", \"value\":\"安卓\"}]";
            }
        } else {
            //未认证
            ysfUserInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + SPUtils.getRealName() + "\"}, "
                    + "{\"key\":\"mobile_phone\", \"value\":\"" + SPUtils.getUserPhoneNum() + "\"}, "
                    + "{\"key\":\"avatar\", \"value\": \"" + SPUtils.getHeadPic() + "\"}, "
                    + "{\"index\":0, \"key\":\"verified\", \"label\":\"实名认证\", \"value\":\"未认证\"}, "
                    + "{\"index\":1, \"key\":\"dev_type\", \"label\":\"终端类型\", \"value\":\"安卓\"}]";
        }
        // Hands the profile to the customer-service SDK on every call, including when no user info
        // is stored.
        Unicorn.setUserInfo(ysfUserInfo);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Refreshes only fragments that are currently resumed; the others pick up state when they
        // resume.
        if (mHomeFragment != null && mHomeFragment.isResumed()) {
            mHomeFragment.refreshStatus();
        }
        if (mEasyRidingFragment != null && mEasyRidingFragment.isResumed()) {
            mEasyRidingFragment.refreshStatus();
        }
    }

    private void initListener() {
    }

    private void callPhone() {
        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "0000 000 0000"));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneIntent);
    }

    // 实名认证预警
    private void authenticateWarning() {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("根据国家要求，完善实名认证才可用车")
                .setPositiveButton("去完善", (dialog, which) -> NewNameAuthenticateActivity.actionStart(mContext))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    // 定位授权提示
    private void canAccreditWarning() {
        // The allow button requests the permission through PermissionUtils and passes initAMap as
        // the grant callback. Declining only closes the dialog, so the maps are not created on
        // this path.
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("为了能正常使用地图及在地图中展示您的位置以及您附近的车辆、站点、运营区域和相关路线规划等相关功能，需申请定位授权，是否允许")
                .setPositiveButton("允许", (dialog, which) -> PermissionUtils.checkNormalPermission(mContext, MainActivity.this,
                        "应用申请获取位置权限", "在授权弹窗中选择允许后，可以在地图中展示您的位置以及您附近的车辆、站点、运营区域和相关路线规划等相关功能", this::initAMap))
                .setNegativeButton("不允许", null)
                .create()
                .show();
    }

    /**
     * 根据后台返回用户信息，设置用户当前骑行状态
     */
    private void setUserStatus(UserInfo userInfo) {
        // Maps moped status to the static ride status: no moped rental, null, 1 or an unknown
        // value give 1. Both 2 and 4 give 4, and 3, 5 and 7 keep their value. For example, status
        // 2 becomes 4, which makes getUserInfoSuccess switch to the bike tab.
        Integer rentStatus = userInfo.getMopedStatus();
        if (userInfo.getMopedRent() == null) {
            mUserStatus = 1;
        } else {
            if (rentStatus == null) {
                mUserStatus = 1;
            } else {
                switch (rentStatus) {
                    case 1:
                        mUserStatus = 1;
                        break;
                    case 2:
                    case 4:
                        mUserStatus = 4;
                        break;
                    case 3:
                        mUserStatus = 3;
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
     * The task flag selects one of three paths. Null refreshes only visible, resumed fragments and
     * returns. True also binds the upload service. False only refreshes. The last two paths then
     * check the operator and the tab.
     */
    @Override
    public void getUserInfoSuccess(UserInfo userInfo, Boolean isIntervalTask) {
        //保存用户信息
        SPUtils.saveUserInfo(userInfo);
        if (userInfo.getTerminalType() != null) {
            SPUtils.saveTerminalType(userInfo.getTerminalType());
        }
        //保存是否认证过的标识
        if (SPUtils.getUserInfo().getAuthenticationStatus() != null && SPUtils.getUserInfo().getAuthenticationStatus() == 1) {
            SPUtils.saveCertificationState(true);
        } else {
            SPUtils.saveCertificationState(false);
        }
        //更新个人信息数据
        refreshPersonalView();
        //设置用户当前骑行状态
        setUserStatus(userInfo);

        // The null path returns before the operator check and the tab switch, so a plain refresh
        // never moves the pager.
        if (isIntervalTask == null) {
            //主界面从网络获取信息
            if (mHomeFragment != null && mHomeFragment.getUserVisibleHint() && mHomeFragment.isResumed()) {
                //首页此fragment在上面 ，刷新一次
                mHomeFragment.refreshStatus();
            }
            if (mEasyRidingFragment != null && mEasyRidingFragment.getUserVisibleHint() && mEasyRidingFragment.isResumed()) {
                //找车fragment在上面刷新一次
                mEasyRidingFragment.refreshStatus();
            }
            return;
        } else {
            if (isIntervalTask) {
                //启动定位服务
                startLocationService();
                Log.e(TAG, "UserInfoIntervalTask回调-----getUserInfoSuccess--isIntervalTask is true");
            } else {
                Log.e(TAG, "getUserInfoSuccess回调-------isIntervalTask is false");
            }
            //刷新当前fragment
            if (mHomeFragment != null && mHomeFragment.isResumed()) {
                mHomeFragment.refreshStatus();
            }
            if (mEasyRidingFragment != null && mEasyRidingFragment.isResumed()) {
                mEasyRidingFragment.refreshStatus();
            }
        }
        //如果正在骑行，判断是否需要重新拉取运营商
        if (SPUtils.getUserInfo().getMopedRent() != null) {
            //骑行
            if (SPUtils.getOperatorInfo() == null || !SPUtils.getOperatorInfo().getId().equals(SPUtils.getUserInfo().getMopedRent().getOperatorId())) {
                mPresenter.getOperatorList(false);
            }
        }

        // Any ride status other than 1 forces the bike tab, for example after setUserStatus maps
        // status 2 to 4.
        if (mUserStatus != 1) {
            changeViewPage(1);
        }

    }

    /**
     * 刷新用户信息成功后进入行程详情
     */
    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // This overload skips storing the user and goes straight to the trip details for the
        // returned moped rental.
        showPayPopup(userInfo.getMopedRent());
    }

    private void showPayPopup(MopedRentBean mopedRentBean) {
        TravelRouteInfoNewActivity.actionStart(mContext, mopedRentBean);
    }

    @Override
    public void getUserInfoFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * 处理各种通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerReceivePushBean(ReceivePushBean receivePushBean) {
        // Types 8, 10, 12 and 13 show a toast and refresh. Types 3, 19 and 21 stop polling first,
        // type 3 then opens payment details and type 19 then refetches user info. Type 15 shows
        // the push text, types 98 and 99 show long toasts, and any other type is ignored.
        switch (receivePushBean.getPushType()) {
            case 3:
                stopUserInfoIntervalTask(true);
                PayDetailActivity.actionStart(mContext, receivePushBean.getTradeAmount(), receivePushBean.getBalance(), receivePushBean.getTerm());
                break;
            case 8:
                ToastUtils.show(mContext, "临停解锁成功");
                getUserInfo();
                break;
            case 10:
                ToastUtils.show(mContext, "临停成功");
                getUserInfo();
                break;
            case 12:
                ToastUtils.show(mContext, "临停成功");
                getUserInfo();
                break;
            case 13:
                ToastUtils.show(mContext, "解锁成功");
                getUserInfo();
                break;
            case 15:
                createAlertDialog(receivePushBean);
                break;
            case 19:
                stopUserInfoIntervalTask(true);
                mPresenter.getUserInfo();
                break;
            case 21:
                stopUserInfoIntervalTask(true);
                break;
            case 98://临停时间已超过半小时
                ToastUtils.show(mContext, "临停时间已超过半小时", Toast.LENGTH_LONG);
                break;
            case 99://骑行时间超过一小时
                ToastUtils.show(mContext, "骑行时间超过一小时", Toast.LENGTH_LONG);
                break;
        }
    }

    private void createAlertDialog(ReceivePushBean receivePushBean) {
        new AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage(receivePushBean.getText())
                .setPositiveButton("确定", null)
                .create()
                .show();
    }

    /**
     * 地图中围栏显示
     */
    @Override
    public void getFenceSuccess(List<FenceResp> data) {
        // The fence is drawn only on the bike page; the home page gets no fence data from here.
        if (mEasyRidingFragment != null) {
            mEasyRidingFragment.drawFence(data);
        }
    }

    @Override
    public void getFenceFailure(String msg) {
        // On failure the bike page still gets a call, with null instead of a list.
        if (mEasyRidingFragment != null) {
            mEasyRidingFragment.drawFence(null);
        }
    }

    @Override
    public void isOperateSuccess(String bikeId) {
        // Users opening a bike for the first time see the guide, but the bike is dispatched
        // straight after in either case.
        if (SPUtils.getsIsFirstOpenBike()) {
            //首次用车，进入引导页面
            GuideActivity.actionStart(mContext);
        }
        chooseBike(bikeId);
    }

    @Override
    public void isOperateFailure(String url) {
        H5Activity.actionStart(mContext, url);
    }

    @Override
    public void myWalletPaySuccess(MopedRentBean mopedRentBean) {
        //支付成功,跳转
        TravelRouteInfoNewActivity.actionStart(mContext, mopedRentBean);
    }

    /**
     * 支付失败
     */
    @Override
    public void myWalletpayFailure(MopedRentBean mopedRentBean) {
        TravelRouteInfoNewActivity.actionStart(mContext, mopedRentBean);
    }

    @Override
    public void getScreeningActivitySuccess(List<ScreeningActivityResp> data) {
        CommonUtils.showNotice(this, data);
    }

    @Override
    public void getScreeningActivityFailure(String msg) {
    }

    /**
     * 检测新版本
     */
    @Override
    public void showCheckVersionSuccess(VersionResponse data) {

        // Copies the response into the form CommonUtils.updateVersion expects; a null response
        // skips the update entirely.
        if (data != null) {
            VersionResp versionResp = new VersionResp();
            versionResp.setVersion(data.getVersion());
            versionResp.setBugType(data.getBugType());
            versionResp.setUrl(data.getUrl());
            versionResp.setVersionDescribe(data.getVersionDescribe());
            versionResp.setMd5(data.getMd5());
            CommonUtils.updateVersion(mContext, versionResp, false);
        }
    }

    @Override
    public void showCheckVersionFailure(String msg) {
        Log.e(TAG, "showCheckVersionFailure:" + msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinds without stopping the upload service, and cancels polling without the final
        // user-info refresh done by stopUserInfoIntervalTask.
        stopRentLocationService(false);
        if (mIntervalUserInfoGainTimer != null) {
            Log.e(TAG, "mIntervalUserInfoGainTimer != null--stopUserInfoIntervalTask----");
            mIntervalUserInfoGainTimer.cancel();
            mIntervalUserInfoGainTimer.purge();
            mIntervalUserInfoGainTimer = null;
        }

        stop();

    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long exitTime;


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms finish every activity. For example, presses at t and t+1500
        // exit, while a press at t+2500 shows the toast again and resets the time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            exitTime = System.currentTimeMillis();
            ToastUtils.show(mContext, "再按一次退出程序");
        } else {
            ActivityManager.finishAll();
        }
    }

    /**
     * 授权
     */
    @Override
    public void authenticateSuccess() {
        // A successful authentication refreshes user info with the false flag, so fragments and
        // the tab pick up the new state.
        getUserInfo();
    }

    @Override
    public void authenticateFailure(String message) {
        ToastUtils.show(mContext, message);
    }

    public void chooseBikeType(String bikeId) {
        // Sends type 2 when SystemUtil classifies the id as a bicycle, otherwise type 1. The same
        // classification later picks the rent handler in chooseBike.
        mPresenter.isOperate(bikeId, SystemUtil.isBicycle(bikeId) ? 2 : 1);
    }

    /**
     * Both requests use the same operator id; the results arrive in getCommonProblemSuccess and
     * getFenceSuccess.
     */
    public void getCommonProblemAndFence(long operatorId) {
        mPresenter.getCommonProblem(operatorId);
        mPresenter.getFence(operatorId);
    }

    /**
     * 获取运营商成功时候，会将运营商列表保存下来
     */
    @Override
    public void getOperatorListSuccess(List<OperatorBean> operatorBean, boolean isCurrentPosition) {
        // When a non-zero operator id is stored, the first loop saves the matching entry as the
        // operator info. The default choice is then the cached operator info, or the first entry
        // when nothing is cached.
        mOperatorBean = operatorBean;

        //区分是选中运营商还是定位
        if (SPUtils.getOperatorId() != 0) {
            //当前有选中的运营商
            for (OperatorBean bean : operatorBean) {
                if (bean.getId().equals(SPUtils.getOperatorId())) {
                    SPUtils.saveOperatorInfo(bean);
                }
            }
        }

        OperatorBean bean = SPUtils.getOperatorInfo() == null ? operatorBean.get(0) : SPUtils.getOperatorInfo();

        // During a ride, the entry matching the ride's operator wins at once and returns.
        // Otherwise, with a fix, the entry matching the stored id is chosen. On a manual switch, a
        // matching cached operator only reloads problems and fence, then returns without saving
        // anything.
        for (OperatorBean item : operatorBean) {

            if (SPUtils.getUserInfo() != null && SPUtils.getUserInfo().getMopedRent() != null) {
                //用户骑行中
                if (item.getId().equals(SPUtils.getUserInfo().getMopedRent().getOperatorId())) {
                    SPUtils.saveOperatorInfo(item);
                    SPUtils.saveOperatorId(item.getId());
                    mHomeFragment.showOperatorName(item.getName());
                    mEasyRidingFragment.getSiteList();
                    getCommonProblemAndFence(item.getId());
                    return;
                }
            } else {//用户未骑行的情况
                if (isCurrentPosition) {
                    if (item.getId().equals(SPUtils.getOperatorId())) {
                        bean = item;
                    }
                } else {
                    //手动切换
                    if (SPUtils.getOperatorInfo() != null && SPUtils.getOperatorInfo().getId().equals(item.getId())) {
                        //当前有页面选中运营商
                        getCommonProblemAndFence(bean.getId());
                        return;
                    }
                }
            }

        }

        // Reached when no early return fired. For example, after inFenceFailure stores id 0 with
        // nothing cached and no ride, the first entry is saved and shown, and its sites, problems
        // and fence are loaded.
        SPUtils.saveOperatorInfo(bean);
        SPUtils.saveOperatorId(bean.getId());
        mHomeFragment.showOperatorName(bean.getName());
        mEasyRidingFragment.getSiteList();
        getCommonProblemAndFence(bean.getId());
    }

    @Override
    public void getOperatorListfauil(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * 启动页
     */
    @Override
    public void getAdvertisingSuccess(List<BannerViewPager.BannerBean> list) {

        // A null or empty list leaves the popup unfilled. The popup object itself comes from
        // showPop, which runs before the request is sent.
        if (list == null || list.size() < 1) {
            return;
        }

        activePopup.setData(list, MainActivity.this);
    }

    @Override
    public void getAdvertisingFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    /**
     * 获取常见问题&骑行必读
     */
    @Override
    public void getCommonProblemSuccess(List<QuestionBean> data) {
        // Type 1 supplies the bike-use page and type 2 the rules page. Each URL is kept both in a
        // field and in SPUtils, and other types are ignored.
        for (QuestionBean item : data) {
            switch (item.getProblemType()) {
                case 1:
                    useBikeUrl = item.getH5Url();
                    SPUtils.saveUseBikeUrl(useBikeUrl);
                    break;
                case 2:
                    ruleBikeUrl = item.getH5Url();
                    SPUtils.saveRuleBikeUrl(ruleBikeUrl);
                    break;
            }
        }
    }

    @Override
    public void getCommonProblemFailue(String msg) {
        // The "没有数据" (no data) message is not shown to the user; every other failure message is.
        if (!"没有数据".equals(msg)) {
            ToastUtils.show(mContext, msg);
        }
    }

    public void toUseBikeH5() {
        // Reads the field, not SPUtils, so only a URL fetched while this activity instance exists
        // is opened.
        if (TextUtils.isEmpty(useBikeUrl)) {
            ToastUtils.show(mContext, "未获取到相关链接");
        } else {
            H5Activity.actionStart(mContext, useBikeUrl);
        }
    }

    public void toRuleBikeH5() {
        if (TextUtils.isEmpty(ruleBikeUrl)) {
            ToastUtils.show(mContext, "未获取到相关链接");
        } else {
            H5Activity.actionStart(mContext, ruleBikeUrl);
        }
    }

    private void chooseBike(String bikeId) {
        if (mEasyRidingFragment != null) {
            // The same SystemUtil check used in chooseBikeType decides between the bicycle and the
            // moped rent handler.
            if (SystemUtil.isBicycle(bikeId)) {
                mEasyRidingFragment.handleXiaoPinBicycleRent(bikeId);
            } else {
                mEasyRidingFragment.handleXiaoPinRent(bikeId);
            }
        }
    }

    public void getFence(final String adCode) {
        // Restarting location leads back into locationData, which starts the fence check and the
        // operator chain.
        startLocation();
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
    }


    @Override
    public void loginSuccess() {
        ToastUtils.show(mContext, "登录成功");
        // Starts a new MainActivity after login so the screen is rebuilt with the logged-in
        // session.
        actionStart(mContext);
    }

    @Override
    public void loginFailure(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void getAliActivityContentSuccess(AliActivityBean aliActivityBean) {
        if (aliActivityBean != null) {
            //保存活动内容
            SPUtils.saveAliActivityContent(aliActivityBean.getContent());
        }
    }

    @Override
    public void getAliActivityContentFailue(String msg) {
        //不做回显
    }

    @Override
    public void getCustomerServicePhoneSuccess() {
        //不做回显
    }

    @Override
    public void inFenceSuccess(Long operatorId) {
        // A non-zero stored id lets getOperatorListSuccess select this operator from the list;
        // refreshing with the null flag keeps the pager where it is.
        SPUtils.saveOperatorId(operatorId);
        mPresenter.getOperatorList(isLocation);
        if (mHomeFragment != null) {
            mHomeFragment.setInFence(true);
        }
        refreshPersonalView();
        mainGetUserInfoWithoutUpdateMapView();
        // Location stops after the fence answer, so further fixes need another startLocation call,
        // for example from onResume.
        stop();

    }

    @Override
    public void inFenceFailure(String msg) {
        // Storing 0 makes getOperatorListSuccess skip the stored-id match and fall back to the
        // cached operator or the first entry.
        SPUtils.saveOperatorId(0L);
        mPresenter.getOperatorList(isLocation);
        if (mHomeFragment != null) {
            mHomeFragment.setInFence(false);
        }
        refreshPersonalView();
        mainGetUserInfoWithoutUpdateMapView();
        stop();
    }

    public void setIsSearchBack(boolean isSearchBack) {
        // The flag stays set until changed through this setter again, so every onResume skips
        // relocation until then.
        this.mIsSearchBack = isSearchBack;
    }
}
