package com.obneren.xiaopinbike.feature.rent.business.find;

import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.garterex.right_core.util.DensityUtils;
import com.garterex.right_core.util.NetworkUtils;
import com.garterex.right_core.util.ToastUtils;
import com.obneren.xiaopinbike.R;
import com.obneren.xiaopinbike.base.AppBaseFragment;
import com.obneren.xiaopinbike.data.rent.bean.BluetoothLendBean;
import com.obneren.xiaopinbike.data.rent.bean.NearBicycleMopedBean;
import com.obneren.xiaopinbike.data.rent.bean.XiaoPinSiteCXBean;
import com.obneren.xiaopinbike.feature.rent.search.SearchActivity;
import com.obneren.xiaopinbike.listener.OnCameraChangeListenerAdapter;
import com.obneren.xiaopinbike.listener.OnRouteSearchListenerAdapter;
import com.obneren.xiaopinbike.util.app.BikeBluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.BluetoothClientUtil;
import com.obneren.xiaopinbike.util.app.LocationUtil;
import com.obneren.xiaopinbike.util.app.LogUtil;
import com.obneren.xiaopinbike.util.app.SPUtils;
import com.obneren.xiaopinbike.util.app.overlay.RideRouteOverlay;
import com.obneren.xiaopinbike.util.app.overlay.WalkRouteOverlay;
import java.util.ArrayList;
import java.util.List;

public class FindBikeFragment extends AppBaseFragment<FindBikePresenter> implements FindBikeContract.View, BluetoothClientUtil.CallBack, AMap.OnMyLocationChangeListener, LocationUtil.LocationInterface, BikeBluetoothClientUtil.CallBack {
    private static final String TAG;
    private static int mUserStatus;
    private LatLng mFlagLatLng;
    private Marker mScreenMarker = null;
    private Marker mSearchMarker = null;
    private LatLng mSiteLatLng;
    private AMap mAMap;
    private BluetoothLendBean bean;
    private LatLng locationLatLng;
    @BindView(R.id.check_tab)
    CheckBox mCheckTab;
    private LatLng mEndLatLng;
    private LatLng mStartLatLng;
    @BindView(R.id.ll_bike_info)
    View mLlBikeInfo;
    @BindView(R.id.ll_bottom_scan_bt)
    LinearLayout mLlBottomScanBt;
    @BindView(R.id.ll_search_result)
    View mLlSearchResult;
    private RideRouteOverlay mRideRouteOverlay;
    private WalkRouteOverlay mWalkRouteOverlay;
    private String windowContent;

    private Marker mClickedMarker = null;
    private Marker mRidingMarker = null;
    private boolean isSearchBack = false;
    private String mMyLocation = "";
    private AMap.InfoWindowAdapter screenInfoWindowAdapter = null;

    private List<Marker> mMarkerList = new ArrayList<>();
    private boolean isDaoHang = false;
    private int findState = 0;

    /**
     * 设置地图的各个监听
     */
    private void setAMapListeners() {
        // 屏幕中间添加显示信息用的标记  选择 定位
        screenInfoWindowAdapter = new AMap.InfoWindowAdapter() {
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
            // Markers with no attached object, such as the center, search and riding markers here,
            // swallow the click. Returning true keeps the map from running its default
            // marker-click handling.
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

            // The previously selected marker gets its icon redrawn before the selection moves.
            // While the tab is checked its object is cast to XiaoPinSiteCXBean, so markers added
            // in that mode must carry that bean.
            if (mClickedMarker != null && mClickedMarker != marker) {
                if (mCheckTab.isChecked()) {
                    XiaoPinSiteCXBean siteBean = (XiaoPinSiteCXBean) mClickedMarker.getObject();
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, siteBean.getBikeNum(), siteBean.getTotalPileNum())));
                } else {
                    mClickedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getViewIcon(true, 0, 0)));
                }
            }

            mClickedMarker = marker;

            //点击对应的点 需要重新规划: 1 步行, 2 骑行
            if (mUserStatus == 1) {
                startRoutePlanning(1);
            } else {
                startRoutePlanning(2);
            }
            return true;
        });

        // 点击地图恢复后面的点
        mAMap.setOnMapClickListener(latLng -> {
            addCenterMarkerToMap();
            resetRouteAndMarker();
            //状态初始 显示扫码布局  删除 之前的界面
            if (findState == 0) {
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
            // Opens search only while the center marker's info window is showing, so clicks on
            // other markers' windows do nothing.
            if (mScreenMarker.isInfoWindowShown()) {
                SearchActivity.actionStart(mContext, mMyLocation, this);
            }
        });

        // 移动地图后重新加载附近的站点或车辆
        mAMap.setOnCameraChangeListener(new OnCameraChangeListenerAdapter() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LogUtil.e(TAG + "--------setOnCameraChangeListener");
                LatLng latLng = cameraPosition.target.clone();
                if (mFlagLatLng != null) {
                    float distanceInMeters = AMapUtils.calculateLineDistance(latLng, mFlagLatLng);

                    // Camera moves of 200 m or less from the reference point are ignored, so small
                    // pans never reload markers. The reference only advances on a larger move.
                    if (distanceInMeters <= 200) {
                        return;
                    }
                    
                    // The reference advances before the route check below. A large move made while
                    // a route is shown still counts, and going back to that spot later will not
                    // reload.
                    mFlagLatLng = latLng.clone();

                    if (mWalkRouteOverlay != null || mRideRouteOverlay != null) {
                        return;
                    }

                    startJumpAnimation();

                    // Old nearby markers are removed from the map and dropped from the list before
                    // a new request, so the list only holds the markers from the latest load.
                    for (Marker marker : mMarkerList) {
                        marker.remove();
                    }
                    mMarkerList.clear();

                    mSiteLatLng = latLng;
                    // After returning from search, markers are cleared and mSiteLatLng is updated,
                    // but no nearby request is sent.
                    if (isSearchBack) {
                        return;
                    }

                    // In status 1 the check tab picks between sites and nearby bicycles/mopeds,
                    // and the second argument is always false here. Any other status loads sites,
                    // with the moped type taken from the saved user info.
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
                    // The first camera change only records the reference point. No markers are
                    // requested for it.
                    mFlagLatLng = latLng.clone();
                }
            }
        });

    }


    private void resetRouteAndMarker() {
        isDaoHang = false;
        // When a marker click has removed the center marker, the camera is recentered on its last
        // position at zoom 15.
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

        // Clears the selection, so the next marker click does not try to restore the old marker's
        // icon.
        if (mClickedMarker != null) {
            mClickedMarker.hideInfoWindow();
            mClickedMarker = null;
        }
    }

    /**
     * 往地图中添加标记（bylatlng）
     */
    private void addCenterMarkerToMap() {
        // Returns without a marker while the map, camera or projection is not ready. That is why
        // the first call is made from the map-loaded callback.
        if (mAMap == null || mAMap.getCameraPosition() == null) {
            return;
        }
        LatLng latLng = mAMap.getCameraPosition().target;
        if (latLng == null || mAMap.getProjection() == null) {
            return;
        }
        Point point = mAMap.getProjection().toScreenLocation(latLng);

        // Only one center marker exists at a time. The old one is removed before the new one is
        // added.
        if (mScreenMarker != null) {
            mScreenMarker.remove();
        }

        mScreenMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .infoWindowEnable(false)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_home_locating_point)));
        // Pinning the marker by pixels keeps it at the screen center while the map pans.
        // startJumpAnimation later reads its position from here.
        mScreenMarker.setPositionByPixels(point.x, point.y);

        // The adapter is set again before showing the window, because a marker click removes the
        // center marker and the route overlays may show other windows.
        mAMap.setInfoWindowAdapter(screenInfoWindowAdapter);
        mScreenMarker.showInfoWindow();
        mScreenMarker.setClickable(false);
        mScreenMarker.setToTop();

    }

    /**
     * 添加搜索结果标记
     */
    private void addSearchMarker(LatLng latLng, boolean disableInfoWindow) {
        // Only one search marker is kept. A new search replaces the previous one.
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
        // Only one riding marker is kept. If the map is not ready, the old marker is still removed
        // and no new one is added.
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
        // Unlike addCenterMarkerToMap, this places the marker by LatLng, so it moves with the map
        // instead of staying fixed on screen.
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
            // The zoom level is always reset to 15, whatever the current zoom is.
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }

    /**
     * 中心标记跳动动画
     */
    private void startJumpAnimation() {
        if (mScreenMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mScreenMarker.getPosition();
            Point point = mAMap.getProjection().toScreenLocation(latLng);
            // The lift is measured in screen pixels and then turned back into a LatLng, so the
            // jump height stays the same at every zoom level.
            point.y -= DensityUtils.dp2px(mContext, 125);
            LatLng target = mAMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // The curve goes 0 → 0.5 → 0 over the run. At input 0.25 it gives 0.375, at 0.5 it
            // gives 0.5, at 0.75 about 0.067, and at 1 it gives 0. So the marker rises about half
            // of the 125 dp offset and lands back where it started after 600 ms.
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
        // The route starts from mFlagLatLng, the last camera reference point, not from the device
        // location.
        startRoutePlanning(routeType, mFlagLatLng);
    }

    private RouteSearch mRouteSearch;

    /**
     * 开始规划路线
     *
     * @param routeType 路线类型
     */
    private void startRoutePlanning(int routeType, LatLng nowLocation) {

        if (mWalkRouteOverlay != null) {
            mWalkRouteOverlay.removeFromMap();
            mWalkRouteOverlay = null;
        }

        if (mRideRouteOverlay != null) {
            mRideRouteOverlay.removeFromMap();
            mRideRouteOverlay = null;
        }

        // Requires nowLocation and mClickedMarker to be non-null. Callers set mClickedMarker
        // before calling.
        LatLonPoint fromPoint = new LatLonPoint(nowLocation.latitude, nowLocation.longitude);
        LatLonPoint toPoint = new LatLonPoint(mClickedMarker.getPosition().latitude, mClickedMarker.getPosition().longitude);
        mStartLatLng = nowLocation.clone();
        mEndLatLng = new LatLng(toPoint.getLatitude(), toPoint.getLongitude());
        // The RouteSearch and its single listener are created once and reused. Each result is
        // applied to whatever mClickedMarker is at the time the callback runs.
        if (mRouteSearch == null) {
            try {
                mRouteSearch = new RouteSearch(mContext);
                mRouteSearch.setRouteSearchListener(new OnRouteSearchListenerAdapter() {
                    @Override
                    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
                        stopLocationAnimation();
                        // 1000 is the AMap services success code.
                        if (errorCode == 1000) {
                            WalkPath data = result.getPaths().get(0);
                            mWalkRouteOverlay = new WalkRouteOverlay(mContext, mAMap, data, result.getStartPos(), result.getTargetPos());
                            mWalkRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.black_444444));
                            mWalkRouteOverlay.setDottedLine(true);
                            mWalkRouteOverlay.addToMap();
                            mWalkRouteOverlay.zoomToSpan();
                            float distance = data.getDistance() ;
                            float duration = data.getDuration();
                            // Distance is cut to whole metres, and seconds are rounded up to whole
                            // minutes by integer division after adding 59. For example, 61 s gives
                            // 120 / 60 = 2 minutes, 60 s gives 119 / 60 = 1 minute, and 0 s gives
                            // 0.
                            windowContent = (int) (distance) + "米・步行" + (int) (duration + 59) / 60 + "分钟";//加59用于凑分钟整数。
                            // A marker object that is not a site is cast to NearBicycleMopedBean,
                            // so only those two bean types may be attached to clickable markers.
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
                                    // For bike type 2 the rule info is fetched. Any other type
                                    // fetches endurance mileage using the device location in
                                    // locationLatLng.
                                    if (bicycleMopedBean.getBikeType() == 2) {
                                        mPresenter.getBicycleRuleInfo(bicycleMopedBean.getMopedNo(), true);
                                    } else {
                                        mPresenter.getPinBikeEnduranceMileage(bicycleMopedBean.getMopedNo(), locationLatLng.longitude, locationLatLng.latitude, true);
                                    }
                                }
                            }
                        } else {
                            if (NetworkUtils.isNetworkAvailable(mContext)) {
                                ToastUtils.show(mContext, "未查询到合适步行路线");
                            } else {
                                ToastUtils.show(mContext, "网络异常，请检查网络设置");
                            }
                        }
                    }

                    @Override
                    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                        // The ride result is only drawn when it holds at least one path, and the
                        // first path is used.
                        if (errorCode == 1000) {
                            stopLocationAnimation();
                            if (result != null && result.getPaths() != null) {
                                if (result.getPaths().size() > 0) {
                                    RidePath data = result.getPaths().get(0);
                                    mRideRouteOverlay = new RideRouteOverlay(mContext, mAMap, data,
                                            result.getStartPos(),
                                            result.getTargetPos());
                                    mRideRouteOverlay.removeFromMap();
                                    mRideRouteOverlay.setColor(ContextCompat.getColor(mContext, R.color.black_444444));
                                    mRideRouteOverlay.addToMap();
                                    mRideRouteOverlay.zoomToSpan();
                                    float distance = data.getDistance();
                                    float duration = data.getDuration();
                                    // Same rounding as the walking text: whole metres, and minutes
                                    // rounded up from seconds, so 119 s becomes 178 / 60 = 2
                                    // minutes.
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

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(fromPoint, toPoint);
        if (routeType == 1) {// 走路
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
            mRouteSearch.calculateWalkRouteAsyn(query);
        } else {//骑车
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
            mRouteSearch.calculateRideRouteAsyn(query);
        }
    }

}
