/*
 * Shows a map form where the user reports too few vehicles near a chosen spot and a usual riding
 * time, then hands the report to the presenter. Startup waits one second, asks for location
 * permission, builds the map and requests a single high-accuracy location fix, which redraws the
 * centre marker and moves the camera to the user. Each time the camera stops, its centre is stored
 * in mFlagLatLng, the address for it is looked up and shown in mTvLocation, and the marker plays a
 * jump animation. Submit reads mFlagLatLng, the address text and the time text, so the map, the
 * address lookup and the time choice must all have produced values first. On success the screen
 * closes; on failure a message is shown.
 */
package com.obneren.xiaopinbike.feature.rent.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.ToastUtils;
import com.garterex.right_core.widget.TitleBar;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseActivity;
import com.obneren.xiaopinbike.data.rent.bean.MopedNotEnoughReq;
import com.obneren.xiaopinbike.di.component.AppComponent;
import com.obneren.xiaopinbike.feature.rent.DaggerRentComponent;
import com.obneren.xiaopinbike.feature.rent.RentModule;
import com.obneren.xiaopinbike.feature.user.customerhelp.CustomerHelpNewActivity;
import com.obneren.xiaopinbike.listener.OnCameraChangeListenerAdapter;
import com.obneren.xiaopinbike.listener.OnClickListener;
import com.obneren.xiaopinbike.util.app.CustomMapUtil;
import com.obneren.xiaopinbike.util.app.MapUtils;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.permission.PermissionUtils;
import com.obneren.xiaopinbike.widget.popup.TimePeriodSelectPopup;

/**
 * @describe 车少反馈页面
 */
public class FeedbackActivity extends AppBaseActivity<FeedbackPresenter> implements FeedbackContract.View {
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
    @BindView(R.id.tv_total_word_count)
    TextView mTvTotalWordCount;
    @BindView(R.id.tv_current_word_count)
    TextView mTvCurrentWordCount;
    @BindView(R.id.group_apply_reason)
    Group mGroupApplyReason;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * map object
     */
    private AMap mAMap;
    /**
     * activity save instance
     */
    private Bundle mSavedInstanceState;
    /**
     * Runs the delayed permission check from initAMap; onDestroy clears it so that task cannot
     * fire after the screen is gone.
     */
    private Handler mHandler = new Handler();
    /**
     * time period picker
     */
    private TimePeriodSelectPopup mTimePop;

    @Override
    protected int getLayoutId() {
        // The layout has both a time group and an apply-reason group; initView decides which of
        // them this screen shows.
        return R.layout.activity_map_address_selelct;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter through the rent component, with RentModule given this screen as its
        // view.
        DaggerRentComponent.builder()
                .appComponent(appComponent)
                .rentModule(new RentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitActivity(Bundle savedInstanceState) {
        // The map view must receive onCreate before any other call touches it, so map setup runs
        // ahead of initView.
        initMapView(savedInstanceState);
        initView();
    }

    @Override
    protected void initImmersionBar(){
        // From API 21 the status bar is made transparent and content is laid out under it; the
        // light-status-bar flag only takes effect from API 23. On API 19 and 20 only a translucent
        // status bar is available.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void initView() {
        mTitleBar.getCenterTv()
                .setText("车少反馈");
        // Shows the time picker row and hides the apply-reason row, so the form asks only for a
        // place and a riding time.
        mGroupTime.setVisibility(View.VISIBLE);
        mGroupApplyReason.setVisibility(View.GONE);
        mTimePop = new TimePeriodSelectPopup(mContext);
        // Choosing a period closes the popup and writes the chosen text into mTvTime, which
        // checkData and the submit branch read later.
        mTimePop.setClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(View view, String data, int postion) {
                mTimePop.dismiss();
                mTvTime.setText(data);
            }
        });

        // The GeocodeSearch constructor can throw AMapException; here the exception is only
        // printed, and geocoderSearch is left unassigned.
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Only a successful lookup with a non-null formatted address replaces the
                    // location text; any other code is shown as a toast, and the previous text
                    // stays in place.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {
                            String addressName = result.getRegeocodeAddress().getFormatAddress();
                            mTvLocation.setText(addressName);

                        }
                    } else {
                        ToastUtils.show(mContext,
                                "error code is " + rCode);
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Hides the soft keyboard for the content field when the screen opens.
        closeKeyboard(mEtContent, mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle to the map view so it can resume rendering.
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        // Hides the keyboard before pausing, so it does not stay open over the next screen.
        closeKeyboard(mEtContent, mContext);
        if (null != mMapView) {
            mMapView.onPause();
        }
        // Stops and destroys the location client, dropping any fix still in progress; a new fix
        // starts only when createMap runs again, for example from the refresh button.
        deactivate();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            // Lets the map view store its own state in the same bundle the activity saves.
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed permission check so createMap cannot run on a destroyed
        // screen.
        mHandler.removeCallbacksAndMessages(null);
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        // Usually already null, because deactivate in onPause sets it to null.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        if (null != mTimePop) {
            // Dismisses the popup before destroying it, so its window is not left attached.
            mTimePop.dismiss();
            mTimePop.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * init homeMapView
     *
     * @param savedInstanceState activity restore
     */
    private void initMapView(Bundle savedInstanceState) {
        // Passes the saved state to the map view's own onCreate, which must run before the map is
        // used.
        mMapView.onCreate(savedInstanceState);
        initAMap(savedInstanceState);
    }

    private void initAMap(Bundle savedInstanceState) {
        // Kept because createMap runs later from a delayed callback and passes this bundle to
        // MapUtils.initMap.
        mSavedInstanceState = savedInstanceState;
        // After a 1000 ms delay, the location permission is checked with an explanatory title and
        // message; createMap runs only through the granted callback.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.checkNormalPermission(mContext, FeedbackActivity.this,
                        "\u5e94\u7528\u7533\u8bf7\u83b7\u53d6\u4f4d\u7f6e\u6743\u9650",
                        "\u5728\u6388\u6743\u5f39\u7a97\u4e2d\u9009\u62e9\u5141\u8bb8\u540e\uff0c\u53ef\u4ee5\u5728\u5730\u56fe\u4e2d\u5c55\u793a\u60a8\u7684\u4f4d\u7f6e\u4ee5\u53ca\u60a8\u9644\u8fd1\u7684\u8f66\u8f86\u3001\u7ad9\u70b9\u3001\u8fd0\u8425\u533a\u57df\u548c\u76f8\u5173\u8def\u7ebf\u89c4\u5212\u7b49\u76f8\u5173\u529f\u80fd",
                        () -> createMap());
            }
        }, 1000);
    }

    private void createMap() {
        // The map is built only once; later calls, such as from the refresh button, reuse it and
        // only restart location.
        if (mAMap == null) {
            mAMap = MapUtils.initMap(mMapView, mSavedInstanceState);
            if (mAMap != null) {
                // The custom style and listeners are applied only when initMap returned a map.
                CustomMapUtil.setCustomMap(mContext, mAMap);
                setAMapListeners();
            }
        }
        try {
            // Tears down any previous client first, so repeated calls never leave two clients
            // running.
            deactivate();
            mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for one fix per createMap call rather than continuous updates.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * location client options
     */
    public AMapLocationClientOption mLocationOption = null;

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;


    /**
     * stop location service
     */
    public void deactivate() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * On error code 0, stores the fix, redraws the centre marker and moves the camera there at
     * zoom 16; a failed fix is only logged.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                locationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                addCenterMarkerToMap(); // 中心点标记
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 16.0F));
            }else if (aMapLocation != null){
                Log.e("AmapErr","定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo());
            }
        }
    };

    /**
     * Sets aMap listeners.
     */
    private void setAMapListeners() {
        /**
         * empty location source: the SDK's own location display is not used
         */
        mAMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {

            }

            @Override
            public void deactivate() {

            }
        });
        // The centre marker needs a ready camera and projection, so it is placed again once the
        // map reports that it has loaded.
        mAMap.setOnMapLoadedListener(() -> addCenterMarkerToMap());

        /**
         * after the map stops moving, look up the address of the map center
         */
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Stores a copy of the new centre in mFlagLatLng. That field is the coordinate
                // that submit sends.
                LatLng changedLatLng = cameraPosition.target.clone();
                mFlagLatLng = changedLatLng.clone();
                // Starts the address lookup for the new centre; the text arrives later in
                // onRegeocodeSearched.
                geoAddress(new LatLonPoint(mFlagLatLng.latitude, mFlagLatLng.longitude));
                startJumpAnimation();
            }
        });

    }

    private GeocodeSearch geocoderSearch;


    private LatLng locationLatLng;
    private LatLng mFlagLatLng;

    /**
     * move the camera to the given position at zoom level 15
     * @param latLng target LatLng
     */
    private void adjustMapAngle(LatLng latLng) {
        if (latLng != null) {
            // Jumps to the point at zoom 15 with no animation; null does nothing.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
        }
    }

    /**
     * works when drag the map
     */
    private void startJumpAnimation() {
        // Converts the marker's position to screen pixels, shifts it 125 dp upward and converts it
        // back to a map coordinate, which becomes the animation target.
        if (mScreenMarker != null) {
            LatLng latLng = mScreenMarker.getPosition();
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            point.y -= DensityUtils.dp2px(mContext, 125.0F);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            // 使用TranslateAnimation, the marker jumps up and falls back
            TranslateAnimation animation = new TranslateAnimation(target);
            // Maps elapsed time to the fraction moved toward the target. Samples: 0 gives 0; 0.25
            // gives 0.375; 0.5 gives 0.5; 0.75 gives about 0.067; 1 gives 0. The marker rises
            // quickly, then falls back to where it started.
            animation.setInterpolator(input -> {
                // judge if the value is less then 0.5
                if (input <= 0.5) {
                    return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                } else {
                    return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                }
            });
            // jump duration
            animation.setDuration(600);
            // Runs for 600 ms on the current centre marker; a null marker is only logged.
            mScreenMarker.setAnimation(animation);
            // start the jump
            mScreenMarker.startAnimation();
        } else {
            Log.e("amap", "screenMarker is null");
        }
    }

    /**
     * marker fixed at the map center
     */
    private Marker mScreenMarker = null;

    /**
     * put the center marker at the current camera target
     */
    private void addCenterMarkerToMap() {
        // Returns quietly until the map, camera target and projection all exist, which is why map
        // load and each location fix call it again.
        if (mAMap == null || mAMap.getCameraPosition() == null) {
            return;
        }
        LatLng latLng = mAMap.getCameraPosition().target;
        if (latLng == null || mAMap.getProjection() == null) {
            return;
        }
        // Finds the screen pixel of the camera target; setPositionByPixels pins the marker there,
        // so it stays at that screen spot while the map moves under it.
        Point screenPosition = mAMap.getProjection().toScreenLocation(latLng);
        // remove the previous center marker
        if (mScreenMarker != null) {
            // Removes the old marker so repeated calls leave exactly one centre marker.
            mScreenMarker.remove();
        }
        // add a new marker at the center of the screen
        mScreenMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locating_point)));
        mScreenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        mScreenMarker.setClickable(false); // not clickable
        mScreenMarker.setToTop(); // always on top
    }

    private String mMyLocation = "";

    /**
     * move the map back to the user's location
     */
    private void resetLocation() {
        // Redraws the marker, then does nothing more if the map has no known user location.
        addCenterMarkerToMap();
        if (mAMap == null || mAMap.getMyLocation() == null) {
            return;
        }
        LatLng myLatLng = new LatLng(mAMap.getMyLocation().getLatitude(), mAMap.getMyLocation().getLongitude());
        // Spins the refresh icon, jumps to the user at zoom 15, zooms in over 500 ms, then zooms
        // back out over 500 ms and stops the spin.
        startLocationAnimation();
        adjustMapAngle(myLatLng);
        mAMap.animateCamera(CameraUpdateFactory.zoomIn(), 500L, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                mAMap.animateCamera(CameraUpdateFactory.zoomOut(), 500L, null);
                stopLocationAnimation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * start updateMap animation
     */
    private void startLocationAnimation() {
        // Disables the button while it spins, so taps cannot restart the sequence midway.
        mIvRefreshMap.setEnabled(false);
        // Rotates about the icon's own centre, one turn per 1000 ms, repeating until
        // clearAnimation stops it.
        RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(RotateAnimation.INFINITE);
        animation.setRepeatMode(RotateAnimation.RESTART);
        mIvRefreshMap.startAnimation(animation);
    }

    /**
     * stop updateMap animation
     */
    private void stopLocationAnimation() {
        if (mIvRefreshMap != null) {
            // Re-enables the button after 500 ms. The view is checked again inside the task
            // because it may be gone by then.
            mIvRefreshMap.postDelayed(() ->{
                if (mIvRefreshMap != null) {
                    mIvRefreshMap.setEnabled(true);
                    mIvRefreshMap.clearAnimation();
                }
            }, 500);
        }
    }

    /**
     * drag map to get pickup info
     *
     * @param point : LatLon
     */
    public void geoAddress(LatLonPoint point) {
        if (point != null) {
            // Searches within 200 metres of the point, using AMAP coordinates; the result comes
            // back asynchronously to the listener set in initView.
            RegeocodeQuery query = new RegeocodeQuery(point,
                    200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    public static void closeKeyboard(EditText mEtSendmessage, Context mContext) {
        // Hides the keyboard for whichever window holds the given field.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtSendmessage.getWindowToken(), 0);
    }

    /**
     * 数据校验
     *
     * @return true校验通过
     */
    private boolean checkData() {
        // Requires a map centre and a non-empty address, then a non-empty time. The first check
        // that fails shows a toast and returns false, so at most one message is shown.
        if (null == mFlagLatLng || TextUtils.isEmpty(mTvLocation.getText().toString())) {
            ToastUtils.show(mContext, "未获取到位置信息");
            return false;
        }
        if (TextUtils.isEmpty(mTvTime.getText().toString())) {
            ToastUtils.show(mContext, "请选择平时用车时间");
            return false;
        }
        return true;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.left_tv, R.id.iv_riding_service, R.id.tv_time, R.id.iv_refresh_map, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                finish();
                break;
            case R.id.iv_riding_service:
                CustomerHelpNewActivity.actionStart(mContext);
                break;
            case R.id.iv_refresh_map:
                // After permission, createMap reuses the map and requests a fresh single fix, then
                // resetLocation animates back to the user.
                PermissionUtils.checkNormalPermission(mContext, FeedbackActivity.this, () -> {
                    createMap();
                    resetLocation();
                });
                break;
            case R.id.tv_time:
                mTimePop.showPopupWindow();
                break;
            case R.id.tv_submit:
                if (checkData()) {
                    MopedNotEnoughReq req = new MopedNotEnoughReq();
                    req.setSessionId(SPUtils.getSession());
                    // Concatenating with an empty string turns each coordinate into
                    // Double.toString text.
                    req.setLatitude(mFlagLatLng.latitude + "");
                    req.setLongitude(mFlagLatLng.longitude + "");
                    req.setAddress(mTvLocation.getText()
                            .toString());
                    req.setTimeInterval(mTvTime.getText()
                            .toString());
                    // The request holds the session, the centre coordinates, the shown address and
                    // the chosen time period.
                    mPresenter.mopedNotEnough(req);
                }
                break;
            default:
        }
    }

    @Override
    public void mopedNotEnoughSuccess() {
        // A successful report closes the screen after the toast.
        ToastUtils.show(mContext, "反馈成功");
        finish();
    }

    @Override
    public void mopedNotEnoughFailure(String message) {
        // An empty or null message falls back to a general failure text.
        ToastUtils.show(mContext, TextUtils.isEmpty(message) ? "反馈失败，请重试或联系客服" : message);
    }

    public static void actionStart(Context context) {
        // Starts the screen with a plain intent carrying no extras.
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public static final int REQUEST_CODE = 16;
}
