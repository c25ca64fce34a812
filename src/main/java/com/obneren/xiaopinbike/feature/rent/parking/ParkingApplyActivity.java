/*
 * Lets the user pick a point on a map and submit a parking-area request with a written reason of
 * up to 100 characters. One second after start-up, a location permission check runs, and its
 * callback createMap builds the map, attaches camera listeners and starts a single high-accuracy
 * location fix that centres the camera at zoom 16. A marker sits at the screen centre. Whenever
 * the camera stops moving, the point under it becomes mFlagLatLng, it is reverse-geocoded into the
 * address label, and the marker bounces. Submitting checks that a point, an address and a reason
 * exist, then hands them with the session to the presenter.
 */
package com.obneren.xiaopinbike.feature.rent.parking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.util.WidgetUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.ParkingAreaRequestReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.listener.OnCameraChangeListenerAdapter;
import com.obneren.xiaopinbike.util.app.CustomMapUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.SystemUtil;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;

/**
 * 申请停车区域
 * */
public class ParkingApplyActivity extends AppBaseActivity<ParkingApplyPresenter> implements ParkingApplyContract.View {

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.texture_map_view)
    TextureMapView mMapView;
    @BindView(R.id.iv_refresh_map)
    ImageView mIvRefreshMap;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.group_time)
    Group mGroupTime;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_current_word_count)
    TextView mTvCurrentWordCount;
    @BindView(R.id.tv_total_word_count)
    TextView mTvTotalWordCount;
    @BindView(R.id.group_apply_reason)
    Group mGroupApplyReason;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    public static final int REQUEST_CODE = 17;

    private LatLonPoint searchLatLonPoint;//地址解析的中心点
    /**
     * Carries the delayed permission check; onDestroy clears its queue so the check cannot fire
     * after the screen is gone.
     */
    private Handler mHandler = new Handler();
    private LatLng locationLatLng;//定位点的经纬度
    private String mMyLocation = "";//我的位置
    /**
     * Map point under the screen centre when the camera last stopped; it stays null until the
     * first camera change finishes, and checkData blocks submission while it is null.
     */
    private LatLng mFlagLatLng;
    /**
     * The single centre marker; addCenterMarkerToMap replaces it, and startJumpAnimation only logs
     * while it is null.
     */
    private Marker mScreenMarker = null;//中心标志点
    private GeocodeSearch geocoderSearch;
    /**
     * Kept so that createMap, which runs later from the delayed callback, can pass the restored
     * state to MapUtils.initMap.
     */
    private Bundle mSavedInstanceState;
    /**
     * Stays null until createMap builds it, which happens at most once per activity.
     */
    private AMap mAMap;//地图对象

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ParkingApplyActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_address_selelct;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter through the rent component, passing this activity to RentModule.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The map view gets its onCreate before any other map call; initView then sets up the
        // reason field and the geocoder.
        initMapView(savedInstanceState);
        initView();
    }

    @Override
    protected void initImmersionBar() {
        // From API 21 the status bar is transparent, with content laid out beneath it and the
        // light-status-bar flag set; on API 19 and 20 the translucent-status flag is used, and
        // older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            //21表示5.0
            Window window = getWindow();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void initView() {
        // The layout holds both a time row and a reason row; this screen hides the time row and
        // shows the reason row.
        mGroupTime.setVisibility(View.GONE);
        mGroupApplyReason.setVisibility(View.VISIBLE);
        mTvTotalWordCount.setText("/100");
        mEtContent.setHint("请输入您的申请原因");
        // The filter caps the reason at 100 characters, so the counter next to "/100" stays
        // between 0 and 100.
        WidgetUtils.setInputLengthFilter(mEtContent, 100);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full text length after each edit; for example, typing a 12th character
                // shows 12.
                mTvCurrentWordCount.setText(s.toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The geocoder constructor can throw AMapException; if it does, the trace is printed and
        // geocoderSearch stays null.
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    // Only result code 1000 updates the address label, and only when a formatted
                    // address is present; any other code is shown in a toast with its number.
                    if (rCode == 1000) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                            String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                            mTvLocation.setText(addressName);
                        }
                    } else {
                        ToastUtils.show(mContext, "error code is " + rCode);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
        closeKeyboard(mEtContent, mContext);
    }

    /**
     * Hides the soft keyboard attached to the given field's window; being static, it needs only
     * the field and a context.
     */
    public static void closeKeyboard(EditText mEditText, Context mContext) {
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards each activity lifecycle step to the map view, so the map resumes, pauses, saves
        // state and is destroyed together with the activity.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        closeKeyboard(mEtContent, mContext);
        if (mMapView != null) {
            mMapView.onPause();
        }
        // Stops and destroys the location client on every pause; only createMap makes a new one,
        // at start-up or from the refresh button.
        deactivate();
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
        // Drops the pending one-second permission check so it cannot run on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }


    private void initMapView(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    private void initAMap(Bundle savedInstanceState) {
        this.mSavedInstanceState = savedInstanceState;
        // Waits one second before the permission check; createMap runs from the callback given to
        // PermissionUtils.checkNormalPermission.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.checkNormalPermission(mContext
                        , ParkingApplyActivity.this
                        , "应用申请获取位置权限"
                        , "在授权弹窗中选择允许后，可以在地图中展示您的位置以及您附近的车辆、站点、运营区域和相关路线规划等相关功能"
                        , () -> {
                            createMap();
                        });
            }
        }, 1000);
    }

    private void createMap() {
        // The map and its listeners are built only once; later calls, for example from the refresh
        // button, reuse the map and only restart location.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        try {
            // Any earlier client is destroyed first, so repeated calls do not leave two location
            // clients running.
            deactivate();
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            //声明mLocationOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // A one-shot fix: each startLocation yields a single result, so every refresh starts a
            // new fix.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With no client present it only resets the field, so both onPause and createMap can call it
     * without a prior check.
     */
    public void deactivate() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    //初始化定位
    public AMapLocationClient mLocationClient = null;
    //初始化定位参数
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Error code 0 takes the success branch: the fix is stored, the centre marker is added again
     * and the camera moves to zoom 16 around the fix; any other code is only logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (loc != null) {
                if (loc.getErrorCode() == 0) {
                    locationLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
                    //定位成功，在地图上同步所在的位置
                    //定位成功后中心标志点于当前位置。
                    addCenterMarkerToMap();
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 16));
                } else {//定位失败
                    Log.e("AmapErr", "定位失败," + loc.getErrorCode() + ": " + loc.getErrorInfo());
                }
            }
        }
    };

    private void setAMapListeners() {
        // The location source's callbacks are empty, so positioning comes from mLocationClient
        // instead.
        mAMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
            }

            @Override
            public void deactivate() {
            }
        });
        //地图加载成功
        mAMap.setOnMapLoadedListener(() -> {
            // The centre marker is first placed once the map has loaded.
            addCenterMarkerToMap();
        });
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A copy of the camera target is stored. For example, after a pan, mFlagLatLng
                // holds the new centre, and the address label follows once the reverse geocode
                // answers.
                LatLng centerLatLng = cameraPosition.target.clone();
                mFlagLatLng = centerLatLng.clone();
                geoAddress(new LatLonPoint(mFlagLatLng.latitude
                        , mFlagLatLng.longitude));
                startJumpAnimation();
            }
        });
    }

    /**
     * 当前位置置于地图中心
     *
     * @param latLng
     */
    private void adjustMapAngle(LatLng latLng) {
        if (latLng != null) {
            // Uses zoom 15, one level out from the zoom 16 used after a location fix.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    private void startJumpAnimation() {
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            // Converts the marker to screen pixels, moves it 125 dp up and converts back, giving
            // the map point directly above the marker as the animation's end.
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dp2px(mContext, 125);
            final LatLng target = mAMap.getProjection()
                    .fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // Maps time to progress so the marker rises and falls back: input 0 gives 0, 0.25
            // gives 0.375, 0.5 gives 0.5, 0.75 about 0.067 and 1 gives 0. At the midpoint the
            // marker is halfway to the target, about 62 dp up, and it ends where it began.
            animation.setInterpolator(input -> {
                // 模拟重加速度的interpolator
                if (input <= 0.5) {
                    return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                } else {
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

    private void addCenterMarkerToMap() {
        // Does nothing until the map, its camera position and its projection exist, so calls made
        // before the map is built are ignored.
        if (mAMap != null && mAMap.getCameraPosition() != null) {
            LatLng latLng = mAMap.getCameraPosition().target;
            if (latLng != null && mAMap.getProjection() != null) {
                Point point = mAMap.getProjection().toScreenLocation(latLng);
                if (mScreenMarker != null) {
                    // The old marker is removed so that only one centre marker exists after each
                    // call.
                    mScreenMarker.remove();
                }
                mScreenMarker = mAMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .infoWindowEnable(false)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locating_point))
                );
                // Fixes the marker by screen pixels at the screen position of the camera target,
                // which is the map centre, rather than at a map coordinate.
                mScreenMarker.setPositionByPixels(point.x, point.y);
                mScreenMarker.setClickable(false);
                mScreenMarker.setToTop();
            }
        }
    }

    private void resetLocation() {
        addCenterMarkerToMap();
        // Acts only when the map already reports a my-location value, and uses that position, not
        // the fix that createMap has just requested.
        if (mAMap != null && mAMap.getMyLocation() != null) {
            LatLng latLng = new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude());
            startLocationAnimation();
            adjustMapAngle(latLng);
            // Zooms in one level over 500 ms and then out again as a pulse; the refresh icon stops
            // spinning about 500 ms after the zoom-out begins.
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

    private void startLocationAnimation() {
        // The button is disabled while it spins so that repeated taps cannot stack animations;
        // stopLocationAnimation enables it again.
        mIvRefreshMap.setEnabled(false);
        RotateAnimation mRotateAnimation = new RotateAnimation(0, 360, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(1000);
        mRotateAnimation.setRepeatCount(android.view.animation.Animation.INFINITE);
        mRotateAnimation.setRepeatMode(android.view.animation.Animation.RESTART);
        mIvRefreshMap.startAnimation(mRotateAnimation);
    }

    private void stopLocationAnimation() {
        if (mIvRefreshMap != null) {
            // Delayed by 500 ms to match the zoom-out; the inner null check covers the view being
            // unbound in the meantime.
            mIvRefreshMap.postDelayed(() -> {
                if (mIvRefreshMap != null) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 500);
        }
    }

    /**
     * 响应逆地理编码
     */
    public void geoAddress(LatLonPoint latLonPoint) {
        // Null points are ignored; the query covers 200 m around the point in AMap coordinates,
        // and the answer arrives in the listener set up in initView.
        if (latLonPoint != null) {
            // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    @OnClick({R.id.left_tv, R.id.iv_refresh_map, R.id.iv_riding_service, R.id.tv_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        // A click that SystemUtil.isDoubleClick flags is dropped before any action.
        if (SystemUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.tv_submit:
                // Coordinates are sent as decimal strings built by concatenation, and the address
                // is the label text filled in by the reverse geocode.
                if (checkData()) {
                    ParkingAreaRequestReq req = new ParkingAreaRequestReq();
                    req.setSessionId(SPUtils.getSession());
                    req.setLatitude(mFlagLatLng.latitude + "");
                    req.setLongitude(mFlagLatLng.longitude + "");
                    req.setAddress(mTvLocation.getText().toString());
                    req.setRequestReason(mEtContent.getText().toString());
                    mPresenter.parkingAreaRequest(req);
                }
                break;
            case R.id.iv_refresh_map:
                // Inside the permission callback, createMap restarts a location fix and
                // resetLocation pulses the camera.
                PermissionUtils.checkNormalPermission(mContext, this, () -> {
                    createMap();
                    resetLocation();
                });

                break;
            case R.id.iv_riding_service:
                CustomerHelpNewActivity.actionStart(mContext);
                break;
        }
    }

    private boolean checkData() {
        // Submission is refused with a toast until the camera has settled at least once and the
        // address label holds text; after that, a non-empty reason is required.
        if (mFlagLatLng == null || TextUtils.isEmpty(mTvLocation.getText().toString())) {
            ToastUtils.show(mContext, "未获取到位置信息");
            return false;
        }
        if (TextUtils.isEmpty(mEtContent.getText().toString())) {
            ToastUtils.show(mContext, "请输入申请原因");
            return false;
        }
        return true;
    }

    @Override
    public void parkingAreaRequestSuccess() {
        // On success the user sees a toast and the screen closes.
        ToastUtils.show(mContext, "反馈成功");
        finish();
    }

    @Override
    public void parkingAreaRequestFailure(String s) {
        // Shows the given message, or a default text when it is null or empty; the screen stays
        // open so the user can retry.
        ToastUtils.show(mContext, TextUtils.isEmpty(s) ? "反馈失败，请重试或联系客服" : s);
    }
}
