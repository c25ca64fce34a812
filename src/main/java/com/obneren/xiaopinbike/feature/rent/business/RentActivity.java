/*
 * Runs the main bike-rental map screen: it finds the user's position, loads docking sites around a
 * map point, and switches the bottom panels and buttons among four rider states held in
 * mUserStatus. Presenter callbacks (user info, sites, version check, request failures) and pushed
 * events write that state, and refreshUI and getSites read it to choose the panel and the site
 * list. Location fixes, search results and map drags of more than 200 m reach getSites, which
 * clears the map before each load. During a ride, a bound location service supplies a
 * once-a-minute riding distance, and a 30-second countdown guides temporary locking; both are
 * stopped when the ride ends or the screen is destroyed.
 */
package com.obneren.xiaopinbike.feature.rent.business;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.DialogFactory;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.ReceivePushBean;
import com.obneren.xiaopinbike.data.rent.bean.SiteBean;
import com.obneren.xiaopinbike.data.user.bean.UserInfo;
import com.obneren.xiaopinbike.data.user.bean.VersionResp;
import com.obneren.xiaopinbike.data.user.bean.VersionResponse;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.pay.paydetail.PayDetailActivity;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.rent.bikereturnfail.BikeReturnFailActivity;
import com.obneren.xiaopinbike.feature.rent.otherproblem.OtherProblemActivity;
import com.obneren.xiaopinbike.feature.rent.rentloading.RentLoadingActivity;
import com.obneren.xiaopinbike.feature.rent.reportbreakrules.ReportBreakRulesActivity;
import com.obneren.xiaopinbike.feature.rent.scanunlock.ScanUnLockActivity;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.feature.rent.uploadfaults.UploadFaultsActivity;
import com.obneren.xiaopinbike.feature.user.contactservice.ContactServiceActivity;
import com.obneren.xiaopinbike.feature.user.h5.H5Activity;
import com.obneren.xiaopinbike.feature.user.login.LoginActivity;
import com.obneren.xiaopinbike.feature.user.personcenter.PersonCenterActivity;
import com.obneren.xiaopinbike.listener.AnimationListenerAdapter;
import com.obneren.xiaopinbike.listener.OnCameraChangeListenerAdapter;
import com.obneren.xiaopinbike.listener.OnRouteSearchListenerAdapter;
import com.obneren.xiaopinbike.services.UploadLocationService;
import com.obneren.xiaopinbike.util.app.CommonUtils;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.RentUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.overlay.WalkRouteOverlay;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the location callback for LocationUtil, so presenter results
 * and location fixes both land here and both go through the same state field.
 */
public class RentActivity extends AppBaseActivity<RentPresenter> implements RentContract.View, LocationUtil.LocationInterface {
    private static final String TAG = "RentActivity";

    /**
     * Starts this screen from any context with a plain intent that carries no extras. All state is
     * rebuilt from the session and the server in onResume.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, RentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Layout that ButterKnife binds the annotated view fields against.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent;
    }

    /**
     * Builds the Dagger graph for this screen, passing this activity to RentModule as the view,
     * and injects this activity's dependencies. It must run before any presenter call.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    /**
     * The map view must receive the activity's lifecycle calls (resume, pause, destroy, save
     * state), as the methods below forward them.
     */
    @BindView(R.id.mv)
    MapView mMapView;

    @BindView(R.id.ll_action)
    LinearLayout llAction;

    @BindView(R.id.iv_customer)
    ImageView ivCustomer;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.iv_flag)
    ImageView ivFlag;

    @BindView(R.id.iv_refresh_map)
    ImageView ivRefreshMap;

    @BindView(R.id.cl_rent)
    ConstraintLayout clRent;

    /**
     * Panel rows inside clRent. The show*Info methods toggle them per state, and
     * showRoutePlanningInfo reuses tvInfo1 to tvInfo3 for route figures.
     */
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;

    @BindView(R.id.tv_return_tips)
    TextView tvReturnTips;

    @BindView(R.id.tv_return_question)
    TextView tvReturnQuestion;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_info1)
    TextView tvInfo1;

    @BindView(R.id.tv_info2)
    TextView tvInfo2;

    @BindView(R.id.tv_info3)
    TextView tvInfo3;

    @BindView(R.id.ll_mid)
    LinearLayout llMid;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_bicycle_no)
    TextView tvBicycleNo;

    /**
     * Its label and enabled flag are changed by the parking dialog, the failure callback and the
     * lock countdown, so each path restores the idle label when it ends.
     */
    @BindView(R.id.tv_temporary_parking)
    TextView tvTemporaryParking;

    @BindView(R.id.tv_scan_lock)
    TextView tvScanLock;

    //1:未租车 20:用车中 21:临停中 5:已报修
    private int mUserStatus = 1;

    /**
     * Kept from onInitActivity only so initMap can hand it to the map on creation.
     */
    private Bundle mSavedInstanceState;

    private UserInfo mUserInfo;

    /**
     * Null until initMap succeeds. Methods that touch the map, such as getSites and
     * adjustMapAngle, use it without a null check, so initMap must run first.
     */
    private AMap mAMap;

    /**
     * Created lazily by startLocation and reused. It is stopped in onPause and destroyed in
     * onDestroy.
     */
    private LocationUtil mLocationUtil;

    //租车成功后骑行距离
    private double mDistance;

    /**
     * Dialogs are built on first use and then reused for each later show.
     */
    private DialogFactory mServiceDialog;

    private DialogFactory mCenterDialog;

    /**
     * Non-null only while a walking route is drawn. The camera listener checks it to skip
     * reloading sites, and it is reset whenever the map is cleared.
     */
    private WalkRouteOverlay mWalkRouteOverlay;

    /**
     * Ride start time taken from the user info each time an in-ride panel is shown; it feeds the
     * time and cost figures.
     */
    private long mRentBeginTime;

    /**
     * Area name of the last location fix or search result. It is passed to the search screen and
     * to the violation report screen.
     */
    private String mLocationName = "";

    //上一次移动地图的marker所在经纬度
    private LatLng mFlagLatLng;

    // 绑定服务之后返回的IBinder对象
    private UploadLocationService.LocationBinder mBinder;

    /**
     * Created once and reused across binds. stopRentLocationService sets it back to null after
     * unbinding, so onDestroy unbinds only a connection that is still live.
     */
    private ServiceConnection connection;

    /**
     * Ticks once a minute while a ride service is bound. Cancelled and nulled on ride end and on
     * destroy.
     */
    private Timer mDistanceTimer;

    /**
     * Set only by a search result in onActivityResult. getData consumes it once and clears it.
     */
    private LatLng mSearchLatLng = null;

    /**
     * Handle of the running 30-second lock countdown. Null means no countdown is active, which is
     * how startTemporaryLockCountdown avoids starting a second one.
     */
    private Disposable disposable;

    /**
     * Collects the countdown subscription so that onDestroy can dispose of it.
     */
    private CompositeDisposable tDisposables = new CompositeDisposable();

    private DialogFactory mTemporaryParkingDialog;

    /**
     * Forwards saved state to the map view so the map can restore itself after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Only stores the saved state and starts the permission flow. Site and user loading happen in
     * onResume.
     */
    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;
        checkUserPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Each return to the screen wipes all markers and routes, reapplies the map style, and reloads
     * data for the current state. It then checks for a stored bill to show. mAMap can still be
     * null here if initMap failed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        if (mAMap != null) {
            mAMap.clear();
            MapUtils.initMapStyle(mAMap);
        }
        getData();

        checkPushBill();
    }

    /**
     * Shows the payment detail screen when a pushed balance has been stored. An empty stored
     * balance means there is nothing to show. Both amounts are rounded to two decimals by scaling
     * by 100, rounding, and dividing back: 12.345 becomes 1234.5, then 1235, then 12.35.
     */
    private void checkPushBill() {
        String pushBalance = SPUtils.getPushBalance();
        if (TextUtils.isEmpty(pushBalance)) {
            return;
        }
        // The trade amount is parsed only when a balance exists, so both values are expected to be
        // stored together.
        String tradeAmount = SPUtils.getTradeAmount();
        //保留两位小数
        double v = Math.round(Double.parseDouble(tradeAmount) * 100.0) / 100.0;
        double balance = Math.round(Double.parseDouble(pushBalance) * 100.0) / 100.0;
        int pushTerm = SPUtils.getPushTerm();
        PayDetailActivity.actionStart(mContext, v, balance, pushTerm);
    }

    /**
     * Location stops while the screen is hidden. getData restarts it on resume, either directly or
     * after user info arrives.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        if(mLocationUtil != null){
            mLocationUtil.stopLocation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Releases the map, the location helper, the distance timer, the countdown subscriptions and
     * the service binding. Disposing the composite before nulling it ends any running countdown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mLocationUtil != null) {
            mLocationUtil.stopLocation();
            mLocationUtil.onDestroy();
        }
        if (mDistanceTimer != null) {
            mDistanceTimer.cancel();
            mDistanceTimer.purge();
            mDistanceTimer = null;
        }
        if (tDisposables != null) {
            tDisposables.dispose();
            tDisposables.clear();
            tDisposables = null;
        }
        if (connection != null) {
            unbindService(connection);
        }
    }

    /**
     * Handles results only when the returned code is RESULT_OK, so a cancelled scan or search
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 14 returns the scanned bike number under TERMINAL_NO. Status 1 sends a rent
                // request. Status 21 unlocks only the bike saved as temporarily parked. Other
                // statuses ignore the scan.
                case 14:
                    // The scanned number is also written to the log under the tag "bikeNO".
                    String bikeNO = data.getStringExtra(ScanUnLockActivity.TERMINAL_NO);
                    Log.e("bikeNO", bikeNO);
                    // The loading screen opens right after the request is sent; the outcome
                    // arrives later through a push event or a failure callback.
                    if (mUserStatus == 1) {
                        mPresenter.sendRentRequest(bikeNO);
                        RentLoadingActivity.newInstance(mContext);
                    } else if (mUserStatus == 21) {
                        String bicycleNo = SPUtils.getBicycleNo();
                        if (TextUtils.equals(bicycleNo, bikeNO)) {
                            mPresenter.sendUnlockRequest(bikeNO);
                            RentLoadingActivity.newInstance(mContext);
                        } else {
                            ToastUtils.show(mContext, "请扫描您之前临停的车辆开锁骑行");
                        }

                    }
                    break;
                // A search result is only stored here. Because onActivityResult runs before
                // onResume, getData in onResume then centres the map on it and loads sites there.
                case 7:
                    double lat = data.getDoubleExtra("latitude", 0);
                    double lon = data.getDoubleExtra("longitude", 0);
                    mLocationName = data.getStringExtra("locationName");
                    mSearchLatLng = new LatLng(lat, lon);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * While the user is renting, parked or has reported a fault, Back sends the user to the home
     * screen instead of finishing this activity, so the ride screen and its service binding stay
     * alive.
     */
    @Override
    public void onBackPressed() {
        if (mUserStatus == 1) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    /**
     * One handler for the clickable views. The title bar's left and right texts open the user
     * centre and the search screen.
     */
    @OnClick({R.id.iv_refresh_map, R.id.iv_customer, R.id.left_tv, R.id.right_tv,
            R.id.tv_return_question, R.id.tv_scan_lock, R.id.tv_temporary_parking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The refresh button shows the centre flag again, asks for a new location fix (which
            // reloads sites), and redraws the panel for the current state.
            case R.id.iv_refresh_map:
                ivFlag.setVisibility(View.VISIBLE);
                startLocation();
                refreshUI();
                break;
            case R.id.iv_customer:
                showCustomerDialog();
                break;
            case R.id.left_tv:
                gotoUserCenter();
                break;
            case R.id.right_tv:
                gotoSearch();
                break;
            case R.id.tv_return_question:
                showCenterWindow();
                break;
            case R.id.tv_scan_lock:
                scanRent();
                break;
            case R.id.tv_temporary_parking:
                requestTemporaryParking();
                break;
            default:
                break;
        }
    }

    /**
     * An empty session string routes to login; otherwise the user centre opens.
     */
    private void gotoUserCenter() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
        } else {
            PersonCenterActivity.actionStart(mContext);
        }
    }

    /**
     * Does nothing without a network, and offers temporary parking only while riding (20) or after
     * a fault report (5). Confirming in the dialog disables the button and shows a pending label
     * until a failure callback or a push event changes it again.
     */
    private void requestTemporaryParking() {
        Context context = this.mContext;
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(context, "网络不可用,请检查网络");
            return;
        }
        if (mUserStatus == 20 || mUserStatus == 5) {
            // The dialog and its listeners are created on the first request and reused afterwards.
            if (mTemporaryParkingDialog == null) {
                mTemporaryParkingDialog = new DialogFactory.Builder(mContext, "温馨提示")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMessage("临时停车并非还车，仍按租车标准进行扣费，还车需到指定站点")
                        .setLeftBtnListener(new DialogFactory.OnBtnClickListener() {
                            @Override
                            public void onClick(DialogFactory dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightBtnListener(new DialogFactory.OnBtnClickListener() {
                            @Override
                            public void onClick(DialogFactory dialog) {
                                dialog.dismiss();
                                // Disabling the button before the request goes out stops a second
                                // tap from sending a duplicate request.
                                tvTemporaryParking.setEnabled(false);
                                tvTemporaryParking.setText("申请中");
                                mPresenter.requestTemporaryParking();
                            }
                        }).create();
                mTemporaryParkingDialog.show();
            } else {
                mTemporaryParkingDialog.show();
            }

        }
    }

    /**
     * Requires a session, then a camera permission grant, before scanLock runs its state and
     * account checks.
     */
    private void scanRent() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
        } else {
            PermissionUtils.checkCameraPermission(mContext, new PermissionUtils.GrantAction() {
                @Override
                public void onGrantedAction() {
                    scanLock();
                }
            });
        }
    }

    /**
     * Confirm-and-cancel dialog for return problems. It cannot be cancelled by Back or by an
     * outside tap, so one of its two buttons must close it.
     */
    private void showCenterWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.window_center_layout, null);
        setCenterWindowViewListeners(contentView);
        if (mCenterDialog == null) {
            mCenterDialog = new DialogFactory.Builder(mContext, "")
                    .setContentView(contentView)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setGravity(Gravity.CENTER)
                    .create();
            mCenterDialog.show();
        } else {
            mCenterDialog.show();
        }
    }

    /**
     * Bottom-anchored service menu, shown 100 units above the bottom edge. It needs a session
     * first.
     */
    private void showCustomerDialog() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
            return;
        }
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.service_window_layout, null);
        setViewListeners(contentView);
        if (mServiceDialog == null) {
            mServiceDialog = new DialogFactory.Builder(mContext, "")
                    .setContentView(contentView)
                    .setGravity(Gravity.BOTTOM)
                    .setVoffset(100)
                    .create();
            mServiceDialog.show();
        } else {
            mServiceDialog.show();
        }
    }

    /**
     * Confirm opens the return-failure screen and then closes the dialog; cancel only closes it.
     */
    private void setCenterWindowViewListeners(View contentView) {
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);//确定
        TextView tv_negate = (TextView) contentView.findViewById(R.id.tv_negate);//取消
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BikeReturnFailActivity.newInstance(RentActivity.this);
                if (mCenterDialog != null && mCenterDialog.isShowing()) {
                    mCenterDialog.dismiss();
                }
            }
        });

        tv_negate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCenterDialog != null && mCenterDialog.isShowing()) {
                    mCenterDialog.dismiss();
                }
            }
        });
    }

    /**
     * Each menu entry opens its screen and then closes the menu if it is still showing.
     */
    private void setViewListeners(View contentView) {
        TextView tv_malfunction_report = contentView.findViewById(R.id.tv_malfunction_report);//故障报修
        TextView tv_user_guide = contentView.findViewById(R.id.tv_user_guide);//使用指南
        TextView tv_report_break_rules = contentView.findViewById(R.id.tv_report_break_rules);//举报违章
        TextView tv_contact_service = contentView.findViewById(R.id.tv_contact_service);//联系客服
        TextView tv_other_problems = contentView.findViewById(R.id.tv_other_problems);//其它问题
        tv_malfunction_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadFaultsActivity.newInstance(mContext);
                if (mServiceDialog != null && mServiceDialog.isShowing()) {
                    mServiceDialog.dismiss();
                }
            }
        });

        tv_user_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument 1 is passed through to the web page screen unchanged.
                H5Activity.actionStart(RentActivity.this, 1);
                if (mServiceDialog != null && mServiceDialog.isShowing()) {
                    mServiceDialog.dismiss();
                }
            }
        });

        tv_report_break_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportBreakRulesActivity.newInstance(RentActivity.this, mLocationName);
                if (mServiceDialog != null && mServiceDialog.isShowing()) {
                    mServiceDialog.dismiss();
                }
            }
        });

        tv_contact_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactServiceActivity.newInstance(RentActivity.this);
                if (mServiceDialog != null && mServiceDialog.isShowing()) {
                    mServiceDialog.dismiss();
                }
            }
        });

        tv_other_problems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherProblemActivity.newInstance(RentActivity.this);
                if (mServiceDialog != null && mServiceDialog.isShowing()) {
                    mServiceDialog.dismiss();
                }
            }
        });

    }

    /**
     * Hands the current area name to the search screen.
     */
    private void gotoSearch() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
        } else {
            SearchActivity.actionStart(RentActivity.this, mLocationName);
        }
    }

    /**
     * Chooses the panel from mUserStatus. The three in-ride panels read mUserInfo, so they need
     * user info to have arrived. A status outside the four known values leaves the panel
     * unchanged.
     */
    private void refreshUI() {
        if (mUserStatus == 1) {
            showForRentInfo();
        } else if (mUserStatus == 20) {
            showInRentInfo(mUserInfo);
        } else if (mUserStatus == 21) {
            showTemporaryInfo(mUserInfo);
        } else if (mUserStatus == 5) {
            showBikeErrorInfo(mUserInfo);
        }
    }

    /**
     * A pending search result takes priority and is used once. With no session the state is forced
     * to not renting and location starts at once; otherwise the state waits for user info, whose
     * success callback then starts location.
     */
    private void getData() {
        if (mSearchLatLng != null) {//地图搜索
            refreshLocation(mSearchLatLng, mLocationName);
            mSearchLatLng = null;
        } else {
            if (TextUtils.isEmpty(SPUtils.getSession())) {
                mUserStatus = 1;
                refreshUI();
                startLocation();
            } else {
                getUserInfo();
            }
        }
    }

    /**
     * The map is set up before the permission request, so the map exists by the time a location
     * fix arrives. The grant callback starts location and the version check.
     */
    private void checkUserPermission() {
        initMap(mSavedInstanceState);

        PermissionUtils.checkNormalPermission(mContext, this, new PermissionUtils.GrantAction() {
            @Override
            public void onGrantedAction() {
                startLocation();
                checkVersion();
            }
        });
    }

    private void checkVersion() {
        mPresenter.checkVersion();
    }

    /**
     * Each fix stops the spinner after its delay and, when the fix is present, centres the map on
     * it and loads sites using the area name as mLocationName.
     */
    @Override
    public void locationData(AMapLocation aMapLocation) {
        stopLocationAnimation();
        if (aMapLocation != null) {
            refreshLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), aMapLocation.getAoiName());
        }
    }

    /**
     * The centre is stored as a clone so later camera moves are measured from a fixed copy. The
     * map is centred first, then sites are loaded around the same point.
     */
    private void refreshLocation(LatLng latLng, String name) {
        mFlagLatLng = latLng.clone();
        mLocationName = name;
        adjustMapAngle(latLng);
        getSites(latLng);
    }

    @Override
    public void showGetUserInfoFailure(String result) {
        // Retries after 3 s, with no count, for as long as a session exists and the network is up.
        if (!TextUtils.isEmpty(SPUtils.getSession())) {
            // With no network nothing is scheduled, so the retry chain stops until another call to
            // getUserInfo.
            if (NetworkUtils.isNetworkAvailable(mContext)) {
                //网络正常
                ivRefreshMap.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the runnable runs 3 s later, maybe after the
                        // screen has closed.
                        if (ivRefreshMap != null) {
                            getUserInfo();
                        }
                    }
                }, 3000);
            }
        }
    }

    /**
     * Derives the state from the user info before anything reads it. Only the riding state starts
     * the upload service. Location runs last so the sites loaded at the new fix match the new
     * state.
     */
    @Override
    public void showGetUserInfoSuccess(UserInfo userInfo) {
        mUserInfo = userInfo;
        getUserStatus(mUserInfo);
        if (mUserStatus == 20) {
            startRentLocationService();
        }
        refreshUI();
        startLocation();
    }

    @Override
    public void showGetSitesSuccess(LatLng latLng, List<SiteBean> records) {
        BitmapDescriptor closestBitmap = null;
        BitmapDescriptor otherBitmap = null;
        // Runs before the loop so the icon choice can compare each index with the closest one.
        int closestDistanceIndex = getTheClosestDistanceIndex(latLng, records);
        int size = records.size();
        for (int i = 0; i < size; i++) {
            SiteBean bean = records.get(i);
            MarkerOptions markerOptions1 = new MarkerOptions();
            if (mUserStatus == 1) {
                if (i == closestDistanceIndex) {
                    closestBitmap = BitmapDescriptorFactory.fromResource(R.drawable.rent_dock_site_closest);
                    markerOptions1.icon(closestBitmap);
                } else {
                    otherBitmap = BitmapDescriptorFactory.fromResource(R.drawable.rent_dock_site);
                    markerOptions1.icon(otherBitmap);
                }
            } else {
                if (i == closestDistanceIndex) {
                    closestBitmap = BitmapDescriptorFactory.fromResource(R.drawable.park_dock_site_closest);
                    markerOptions1.icon(closestBitmap);
                } else {
                    otherBitmap = BitmapDescriptorFactory.fromResource(R.drawable.park_dock_site);
                    markerOptions1.icon(otherBitmap);
                }
            }
            // The address becomes the marker title and the bike count is stored as the z-index.
            // The route search reads both back from the clicked marker.
            markerOptions1.position(new LatLng(bean.getLatitude(), bean.getLongitude())).
                    setFlat(false).
                    alpha(0.95f).
                    draggable(false).
                    infoWindowEnable(false).
                    title(bean.getAddress()).
                    zIndex(bean.getBikeNum());//zIndex存放单车数
            mAMap.addMarker(markerOptions1);
        }
    }

    @Override
    public void showGetSitesEmpty(String result) {
        ToastUtils.show(mContext, result);
    }

    @Override
    public void showGetSitesFailure(String result) {
        ToastUtils.show(mContext, result);
    }

    /**
     * Undoes the pending label set when parking was confirmed, so the user can try again.
     */
    @Override
    public void showRequestTemporaryFailure(String result) {
        tvTemporaryParking.setText("临时锁车");
        tvTemporaryParking.setEnabled(true);
        ToastUtils.show(mContext, result);
    }

    @Override
    public void showRequestRentFailure(String result) {
        ToastUtils.show(mContext, result);
    }

    @Override
    public void showRequestUnlockFailure(String result) {
        ToastUtils.show(mContext, result);
    }

    /**
     * Copies the server response field by field into the form CommonUtils.updateVersion expects. A
     * null response is ignored.
     */
    @Override
    public void showCheckVersionSuccess(VersionResponse response) {
        if (response != null) {
            VersionResp versionResp = new VersionResp();
            versionResp.setVersion(response.getVersion());
            versionResp.setBugType(response.getBugType());
            versionResp.setUrl(response.getUrl());
            versionResp.setVersionDescribe(response.getVersionDescribe());
            versionResp.setMd5(response.getMd5());
            CommonUtils.updateVersion(mContext, versionResp,false);
        }
    }

    /**
     * A failed version check is only logged and does not affect the screen.
     */
    @Override
    public void showCheckVersionFailure(String result) {
        Log.e(TAG, "showCheckVersionFailure:" + result);
    }

    /**
     * Wires the three map listeners. Marker clicks plan a walking route, map clicks clear the
     * route, and camera moves decide whether to reload sites.
     */
    private void initMap(Bundle savedInstanceState) {
        mAMap = MapUtils.initMap(mMapView, savedInstanceState);
        if (mAMap != null) {
            mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // The marker grows from zero to full size over 500 ms before the route search
                    // starts. Returning true marks the click as handled.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
                    scaleAnimation.setDuration(500); // 设置动画时间 单位毫秒
                    scaleAnimation.setInterpolator(new LinearInterpolator());
                    marker.setAnimation(scaleAnimation);
                    marker.startAnimation();
                    startWalkingRoutePlanning(marker);
                    return true;
                }
            });
            mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    refreshUI();
                    adjustMapAngle(latLng);
                    ivFlag.setVisibility(View.VISIBLE);
                    if (mWalkRouteOverlay != null) {
                        mWalkRouteOverlay.removeFromMap();
                        mWalkRouteOverlay = null;
                    }
                }
            });
            mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // Compares the new camera centre with the point sites were last loaded for.
                    // For example, a 150 m drag keeps the current markers, while a 250 m drag
                    // moves the reference point and, if no route is shown, plays the flag drop
                    // animation, which then loads sites there.
                    LatLng clone = cameraPosition.target.clone();
                    float distance = AMapUtils.calculateLineDistance(clone, mFlagLatLng);
                    if (distance <= 200) {//上次加载站点的区域,不重新加载请求站点
                        return;
                    } else {//200米外
                        mFlagLatLng = clone.clone();
                        if (mWalkRouteOverlay == null) {
                            startFlagAnimation(mFlagLatLng);
                        }
                    }
                }
            });
        }
    }

    /**
     * Entry after the camera permission is granted. A session is checked again here.
     */
    private void scanLock() {
        if (TextUtils.isEmpty(SPUtils.getSession())) {
            LoginActivity.actionStart(mContext);
        } else {
            // The not-renting state runs the account check; a parked rider scans the parked bike
            // to ride on. In other states this does nothing.
            if (mUserStatus == 1 && mUserInfo != null) {
                int resultCode = judgeUserAccount();
                handlerResult(resultCode);
            } else if (mUserStatus == 21) {
                ScanUnLockActivity.actionStart(mContext, "解锁骑行", false);
            }
        }
    }

    /**
     * Maps the account to a result code. Without a card type, the user needs a deposit above zero
     * and a balance of at least 5. For example, a deposit of 99 with a balance of 3 gives -3. Card
     * type 1 passes with either a card deposit or an ordinary deposit, card type 2 always passes,
     * and any other type gives -1.
     */
    private int judgeUserAccount() {
        Integer icCardType = mUserInfo.getIcCard_type();
        if (icCardType == null) {
            if (mUserInfo.getForegift() > 0) {//已交押金
                // The balance account is read without null checks, so the user info must carry it
                // whenever no card type is set.
                if (mUserInfo.getAccouns().get余额().getBalance() >= 5) {
                    return 200;
                } else {
                    return -3;
                }
            } else {
                return -2;
            }

        } else if (icCardType == 1) {
            if (mUserInfo.getIcCardForegift() > 0) {
                return 200;
            } else {
                if (mUserInfo.getForegift() > 0) {
                    return 200;
                } else {
                    return -4;
                }
            }
        } else if (icCardType == 2) {
            return 200;
        } else {
            return -1;
        }
    }

    private void handlerResult(int resultCode) {
        // 200 may rent, so it opens the scanner; the other codes name what is missing.
        switch (resultCode) {
            // The scanner result comes back to onActivityResult under request code 14.
            case 200:
                ScanUnLockActivity.actionStart(mContext, "扫码租车", false);
                break;
            case -1:
                ToastUtils.show(mContext, "账户信息异常,无法租车,请联系客服");
                break;
            case -2:
                ToastUtils.show(mContext, "你的账户需要充值押金才能租车");
                break;
            case -3:
                ToastUtils.show(mContext, "你的账户需要充值余额才能租车");
                break;
            // Codes -2 and -4 show the same message; they differ only in which account branch
            // produced them.
            case -4:
                ToastUtils.show(mContext, "你的账户需要充值押金才能租车");
                break;
        }
    }

    /**
     * Plans a walking route from the point sites were last loaded for (mFlagLatLng), not from the
     * device position, to the clicked site. Any route already drawn is removed first, and the flag
     * is hidden while a route may be shown.
     */
    private void startWalkingRoutePlanning(Marker marker) {
        ivFlag.setVisibility(View.GONE);
        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }
        LatLonPoint mStartPoint = new LatLonPoint(mFlagLatLng.latitude, mFlagLatLng.longitude);
        LatLonPoint mEndPoint = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);
        RouteSearch routeSearch;
        try {
            // If the search client cannot be created, the request is abandoned after the stack
            // trace is printed.
            routeSearch = new RouteSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        routeSearch.setRouteSearchListener(new OnRouteSearchListenerAdapter() {
                                               @Override
                                               public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
                                                   // 1000 is the route search's success code. Only the
                                                   // first returned path is drawn and zoomed to.
                                                   if (rCode == 1000) {
                                                       List<WalkPath> paths = result.getPaths();
                                                       WalkPath path = paths.get(0);

                                                       mWalkRouteOverlay = new WalkRouteOverlay(
                                                               mContext, mAMap, path,
                                                               result.getStartPos(),
                                                               result.getTargetPos());
                                                       mWalkRouteOverlay.addToMap();
                                                       mWalkRouteOverlay.zoomToSpan();

                                                       float distance = path.getDistance();
                                                       float duration = path.getDuration();
                                                       String title = marker.getTitle();
                                                       // The site's bike count comes back from the z-index
                                                       // where showGetSitesSuccess stored it.
                                                       int availableBikes = (int) marker.getZIndex();
                                                       showRoutePlanningInfo(distance, duration, availableBikes, title);
                                                   } else {
                                                       // On failure the flag is shown again, and the
                                                       // message tells a routing miss apart from a lost
                                                       // network.
                                                       ivFlag.setVisibility(View.VISIBLE);
                                                       if (NetworkUtils.isNetworkAvailable(mContext)) {
                                                           ToastUtils.show(mContext, "未查询到合适步行路线");
                                                       } else {
                                                           ToastUtils.show(mContext, "网络异常，请检查网络设置");
                                                       }
                                                   }
                                               }
                                           }
        );

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        routeSearch.calculateWalkRouteAsyn(query);
    }

    /**
     * Fills the panel with the route figures. Duration is cast to int before dividing, so 450
     * seconds shows as 7 minutes. The third figure is labelled as bikes while renting and as free
     * slots while riding or parked; for status 5 nothing is updated.
     */
    private void showRoutePlanningInfo(final float distance, final float duration, final int availableBikes, String title) {
        if (mUserStatus == 1) {
            clRent.setVisibility(View.VISIBLE);
            tvReturnTips.setVisibility(View.GONE);
            tvReturnQuestion.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(title);
            tvInfo1.setText(String.valueOf(distance) + "米" + "\n" + "距离起始位置");
            tvInfo2.setText(String.valueOf(((int) duration / 60)) + "分钟" + "\n" + "步行时间");
            tvInfo3.setText(String.valueOf(availableBikes) + "辆" + "\n" + "单车数量");
        } else if (mUserStatus == 20) {
            clRent.setVisibility(View.VISIBLE);
            tvReturnTips.setVisibility(View.GONE);
            tvReturnQuestion.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(title);
            tvInfo1.setText(String.valueOf(distance) + "米" + "\n" + "距离起始位置");
            tvInfo2.setText(String.valueOf(((int) duration / 60)) + "分钟" + "\n" + "骑行时间");
            tvInfo3.setText(String.valueOf(availableBikes) + "个" + "\n" + "停靠的空位");
        } else if (mUserStatus == 21) {
            clRent.setVisibility(View.VISIBLE);
            tvReturnTips.setVisibility(View.GONE);
            tvReturnQuestion.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(title);
            tvInfo1.setText(String.valueOf(distance) + "米" + "\n" + "距离起始位置");
            tvInfo2.setText(String.valueOf(((int) duration / 60)) + "分钟" + "\n" + "骑行时间");
            tvInfo3.setText(String.valueOf(availableBikes) + "个" + "\n" + "停靠的空位");
        }
    }

    /**
     * Clearing the saved bike number means a later status-21 scan cannot match a bike from an
     * earlier ride.
     */
    private void showForRentInfo() {
        SPUtils.saveBicycleNo("");
        clRent.setVisibility(View.GONE);
        llMid.setVisibility(View.GONE);
        tvScanLock.setText("扫码租车");
        tvScanLock.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the current bike number for the unlock check. The distance shown is the last timer
     * reading, and the temporary-parking button is reset to enabled with its idle label.
     */
    private void showInRentInfo(UserInfo userInfo) {
        mRentBeginTime = userInfo.getBicycleRent().getBeginTime();
        float rentTime = RentUtils.getRentTime(mRentBeginTime);
        String rentMoney = RentUtils.getRentMoney(rentTime);
        String bicycleNo = userInfo.getBicycleRent().getBicycleNo();
        SPUtils.saveBicycleNo(bicycleNo);
        clRent.setVisibility(View.VISIBLE);
        tvReturnTips.setVisibility(View.VISIBLE);
        tvReturnQuestion.setVisibility(View.VISIBLE);
        tvAddress.setVisibility(View.GONE);
        tvInfo1.setText(String.valueOf(mDistance) + "米" + "\n" + "骑行距离");
        tvInfo2.setText(String.valueOf(rentTime) + "分钟" + "\n" + "骑行时间");
        tvInfo3.setText(rentMoney + "元" + "\n" + "预计费用");
        llMid.setVisibility(View.VISIBLE);
        tvStatus.setText("正在用车");
        tvBicycleNo.setText(bicycleNo);

        tvTemporaryParking.setVisibility(View.VISIBLE);
        tvTemporaryParking.setText("临时锁车");
        tvTemporaryParking.setEnabled(true);
        tvScanLock.setVisibility(View.GONE);
    }

    /**
     * Parked panel: distance shows zero, temporary parking is hidden, and the scan button is
     * relabelled for unlocking the parked bike.
     */
    private void showTemporaryInfo(UserInfo userInfo) {
        mRentBeginTime = userInfo.getBicycleRent().getBeginTime();
        float rentTime = RentUtils.getRentTime(mRentBeginTime);
        String rentMoney = RentUtils.getRentMoney(rentTime);
        String bicycleNo = userInfo.getBicycleRent().getBicycleNo();
        SPUtils.saveBicycleNo(bicycleNo);
        clRent.setVisibility(View.VISIBLE);
        tvReturnTips.setVisibility(View.VISIBLE);
        tvReturnQuestion.setVisibility(View.VISIBLE);
        tvAddress.setVisibility(View.GONE);
        tvInfo1.setText(String.valueOf(0.0f) + "米" + "\n" + "骑行距离");
        tvInfo2.setText(String.valueOf(rentTime) + "分钟" + "\n" + "骑行时间");
        tvInfo3.setText(rentMoney + "元" + "\n" + "预计费用");
        llMid.setVisibility(View.VISIBLE);
        tvStatus.setText("临停中");
        tvBicycleNo.setText(bicycleNo);

        tvTemporaryParking.setText("临时锁车");
        tvTemporaryParking.setVisibility(View.GONE);
        tvScanLock.setText("解锁骑行");
        tvScanLock.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout as the riding panel but with the fault status text and a zero distance.
     * Temporary parking stays available.
     */
    private void showBikeErrorInfo(UserInfo userInfo) {
        mRentBeginTime = userInfo.getBicycleRent().getBeginTime();
        float rentTime = RentUtils.getRentTime(mRentBeginTime);
        String rentMoney = RentUtils.getRentMoney(rentTime);
        String bicycleNo = userInfo.getBicycleRent().getBicycleNo();
        SPUtils.saveBicycleNo(bicycleNo);
        clRent.setVisibility(View.VISIBLE);
        tvReturnTips.setVisibility(View.VISIBLE);
        tvReturnQuestion.setVisibility(View.VISIBLE);
        tvAddress.setVisibility(View.GONE);
        tvInfo1.setText(String.valueOf(0.0f) + "米" + "\n" + "骑行距离");
        tvInfo2.setText(String.valueOf(rentTime) + "分钟" + "\n" + "骑行时间");
        tvInfo3.setText(rentMoney + "元" + "\n" + "预计费用");
        llMid.setVisibility(View.VISIBLE);
        tvStatus.setText("已报修,客服正在处理!");
        tvBicycleNo.setText(bicycleNo);

        tvTemporaryParking.setVisibility(View.VISIBLE);
        tvTemporaryParking.setText("临时锁车");
        tvTemporaryParking.setEnabled(true);
        tvScanLock.setVisibility(View.GONE);
    }

    /**
     * Clearing the map also removes the route, so the overlay reference is dropped to match. Not
     * renting loads rent sites; the other three known states load parking sites; any other value
     * loads nothing.
     */
    private void getSites(LatLng latLng) {
        mAMap.clear();
        mWalkRouteOverlay = null;
        switch (mUserStatus) {
            case 1:
                mPresenter.getRentSites(latLng);
                break;
            case 20:
                mPresenter.getParkSites(latLng);
                break;
            case 21:
                mPresenter.getParkSites(latLng);
                break;
            case 5:
                mPresenter.getParkSites(latLng);
                break;
        }
    }

    /**
     * Maps the server status text to the screen state: "2" becomes 20, "8" becomes 21, "5" stays
     * 5, and anything else becomes 1.
     */
    private void getUserStatus(UserInfo userBean) {
        String status = userBean.getStatus();
        switch (status) {
            case "2":
                mUserStatus = 20;
                break;
            case "8":
                mUserStatus = 21;
                break;
            case "5":
                mUserStatus = 5;
                break;
            default:
                mUserStatus = 1;
                break;
        }
    }

    /**
     * Returns the index of the site nearest to latLng. records must not be empty, since the first
     * element is read before the loop. Because the test uses >= 0, the last of several equally
     * near sites wins: distances 120, 80, 80 give index 2.
     */
    private int getTheClosestDistanceIndex(LatLng latLng, List<SiteBean> records) {
        SiteBean bean = records.get(0);
        float closestDistance = AMapUtils.calculateLineDistance(latLng, new LatLng(bean.getLatitude(), bean.getLongitude()));
        int closestDistanceIndex = 0;
        int size = records.size();
        for (int i = 0; i < size; i++) {
            SiteBean bean1 = records.get(i);
            float distance = AMapUtils.calculateLineDistance(latLng, new LatLng(bean1.getLatitude(), bean1.getLongitude()));
            if (closestDistance - distance >= 0) {
                closestDistance = distance;
                closestDistanceIndex = i;
            }
        }
        return closestDistanceIndex;
    }

    /**
     * The result returns through showGetUserInfoSuccess or showGetUserInfoFailure.
     */
    private void getUserInfo() {
        mPresenter.getUserInfo();
    }

    /**
     * Drops the centre flag 30 pixels down over 400 ms and plays it twice, so sites load about 800
     * ms after the camera settles, at the point captured when the animation started.
     */
    private void startFlagAnimation(final LatLng latLng) {
        TranslateAnimation animation = new TranslateAnimation(0.1f, 0.1f, 0.1f, 30f);    //位移动画
        animation.setDuration(400);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.RESTART);
        ivFlag.startAnimation(animation);
        animation.setAnimationListener(new AnimationListenerAdapter() {

            // Fires once after the repeat finishes, so one drag causes one site load.
            @Override
            public void onAnimationEnd(Animation animation) {
                    //动画执行完后加载站点
                    getSites(latLng);
            }
        });
    }

    /**
     * Disables the refresh button and spins it endlessly around its own centre at one turn per
     * second. It stops only when stopLocationAnimation runs.
     */
    private void startLocationAnimation() {
        ivRefreshMap.setEnabled(false);
        RotateAnimation animation = new RotateAnimation(0f, 360.0f, 1, 0.5f, 1, 0.5f);    //绕自身中心旋转
        animation.setDuration(1000);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        ivRefreshMap.startAnimation(animation);
    }


    /**
     * Leaves the spin running 2 s after a fix before re-enabling the button. The view is checked
     * again because the screen may have closed by then.
     */
    private void stopLocationAnimation() {
        if (ivRefreshMap != null) {
            ivRefreshMap.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ivRefreshMap != null) {
                        ivRefreshMap.setEnabled(true);
                        ivRefreshMap.clearAnimation();
                    }
                }
            }, 2000);
        }
    }

    /**
     * The spinner starts first so every location request shows progress. The helper reports back
     * through locationData.
     */
    private void startLocation() {
        startLocationAnimation();
        if (null == mLocationUtil) {
            //初始化定位工具类，传入上下文和接口
            mLocationUtil = new LocationUtil(this, this);
        }
        mLocationUtil.startLocation();
    }

    /**
     * Centres the map at zoom level 15. A null point is ignored.
     */
    private void adjustMapAngle(LatLng latLng) {
        if (latLng != null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * Runs on the main thread, so it may change views directly. Push type 3 ends the ride locally:
     * it stops the service, returns to the not-renting state and opens the payment details. Types
     * 7, 8, 9 and 10 refetch user info so the state comes from the server. Type 20 starts the lock
     * countdown and type 10 stops it. Types 98 and 99 only show a notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void handlerReceivePushBean(ReceivePushBean receivePushBean) {
        Log.e(TAG, "ReceivePushBean = " + receivePushBean.toString());
        int pushType = receivePushBean.getPushType();
        switch (pushType) {
            case 3:
                stopRentLocationService();
                mUserStatus = 1;
                refreshUI();
                PayDetailActivity.actionStart(mContext, receivePushBean.getTradeAmount(),
                        receivePushBean.getBalance(), receivePushBean.getTerm());
                break;
            case 7:
                ToastUtils.show(mContext, "租车成功");
                mPresenter.getUserInfo();
                break;
            case 8:
                mPresenter.getUserInfo();
                break;
            case 9:
                mPresenter.getUserInfo();
                break;
            case 10:
                mPresenter.getUserInfo();
                stopTemporaryLockCountdown();
                break;
            case 20:
                ToastUtils.show(mContext, "请在听到滴滴声之后30秒内锁车", 1);
                startTemporaryLockCountdown();
                break;
            case 99:
                ToastUtils.show(mContext, "骑行时间超过一小时,已开始计费", 1);
                break;
            case 98:
                ToastUtils.show(mContext, "临停时间已超过半小时", 1);
                break;
        }
    }

    /**
     * Binds the upload service with auto-create; once connected, the binder starts location. The
     * timer's first tick runs at once and then every 60 s. A tick does nothing until the binder
     * has arrived and only updates the distance while riding or parked.
     */
    private void startRentLocationService() {
        Intent intent = new Intent(this, UploadLocationService.class);
        if (connection == null) {
            connection = new ServiceConnection() {

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    mBinder = (UploadLocationService.LocationBinder) service;
                    mBinder.startLocation();
                }
            };
        }
        bindService(intent, connection, BIND_AUTO_CREATE);
        if (mDistanceTimer == null) {
            mDistanceTimer = new Timer();
            mDistanceTimer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (mBinder != null) {
                                                        if (mUserStatus == 20 || mUserStatus == 21) {
                                                            mDistance = mBinder.getRidingDistance();
                                                            tvInfo1.setText(String.valueOf(mDistance) + "米" + "\n" + "骑行距离");
                                                        }
                                                    }
                                                }
                                            });

                                        }

                                    }
                    , 0 * 1000, 60 * 1000);
        }
    }

    /**
     * Stops the service's location before unbinding, then drops the connection so onDestroy will
     * not unbind it again, and cancels the timer so the next ride creates a new one.
     */
    private void stopRentLocationService() {
        //停止定位
        if (mBinder != null) {
            mBinder.stopLocation();
        }

        //解绑服务
        if (connection != null) {
            unbindService(connection);
            connection = null;
        }
        if (mDistanceTimer != null) {
            mDistanceTimer.cancel();
            mDistanceTimer.purge();
            mDistanceTimer = null;
        }
    }

    /**
     * Counts down from 30 to 0 on the main thread. interval emits 0, 1, 2 and so on, take(31)
     * stops after 30, and the map turns n into 30 - n, so the label reads 30s down to 0s. The
     * button stays disabled until completion restores it and clears the handle.
     */
    private void startTemporaryLockCountdown() {
        if (disposable == null) {
            disposable = (Observable
                    .interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .take(31)//从零开始到30停止发射
                    .map((Function<Long, Long>) aLong -> 30 - aLong)//转换为剩余秒数
                    .doOnSubscribe(disposable -> {
                        tvTemporaryParking.setEnabled(false);
                        tDisposables.add(disposable);
                    })
                    .doOnNext(integer -> {
                        try {
                            tvTemporaryParking.setText("请锁车(" + integer + "s)");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .doOnComplete(() -> {
                        try {
                            tvTemporaryParking.setEnabled(true);
                            tvTemporaryParking.setText("临时锁车");
                            disposable = null;
                            tDisposables.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    })
                    .subscribe());
        }

    }

    /**
     * Disposes of any running countdown and restores the button. It runs safely when no countdown
     * is active.
     */
    private void stopTemporaryLockCountdown() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        tvTemporaryParking.setEnabled(true);
        tvTemporaryParking.setText("临时锁车");
    }

}
