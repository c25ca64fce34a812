/*
 * Wraps AMap location. Each instance owns an AMapLocationClient that is configured at
 * construction, started and stopped by the caller, and released in onDestroy. Every fix is routed
 * to the success or failure callback. Static helpers cover reverse geocoding, launching AMap or
 * Baidu Map route planning through a URI intent, and straight-line distance. The failure callback
 * must be set before startLocation for a missing client to be reported.
 */
package com.obneren.xiaopinbike.util.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.garterex.right_core.util.ToastUtils;

/**
 * 高德定位封装：成功的定位交给 LocationInterface，失败交给 LocationInterfaceFail（若设置）。
 * 未指定时只定位一次。
 */
public class LocationUtil implements AMapLocationListener {

    public interface LocationInterface {
        void locationData(AMapLocation location);
    }

    public interface LocationInterfaceFail {
        void locationDataFail();
    }

    public interface AddressInterface {
        void address(String address);
    }

    /**
     * Milliseconds between fixes, used when the caller gives no interval.
     */
    private static final long DEFAULT_INTERVAL = 2000L;

    /**
     * Stays null when client creation fails and becomes null again after onDestroy. Every method
     * checks for that.
     */
    private AMapLocationClient mClient;
    private final LocationInterface mLocationInterface;
    private LocationInterfaceFail mLocationInterfaceFail;

    /**
     * One-shot location with the default interval.
     */
    public LocationUtil(Context context, LocationInterface locationInterface) {
        this(context, locationInterface, true, DEFAULT_INTERVAL);
    }

    /**
     * Continuous location at the given interval.
     */
    public LocationUtil(Context context, LocationInterface locationInterface, long interval) {
        this(context, locationInterface, false, interval);
    }

    public LocationUtil(Context context, LocationInterface locationInterface, boolean once) {
        this(context, locationInterface, once, DEFAULT_INTERVAL);
    }

    /**
     * On a creation failure the constructor returns early and leaves mClient null, so
     * startLocation goes to the failure callback instead.
     */
    public LocationUtil(Context context, LocationInterface locationInterface, boolean once, long interval) {
        mLocationInterface = locationInterface;
        try {
            // Passes the application context, so the client holds no reference to the caller's
            // Activity.
            mClient = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            LogUtil.e("AMapLocationClient: " + e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Both one-shot flags follow the same boolean, so a continuous client sets neither.
        option.setOnceLocation(once);
        option.setOnceLocationLatest(once);
        option.setInterval(interval);
        // Asks for address data so that callers can read address fields from the returned
        // AMapLocation.
        option.setNeedAddress(true);
        mClient.setLocationOption(option);
        mClient.setLocationListener(this);
    }

    public void setLocationInterfaceFail(LocationInterfaceFail locationInterfaceFail) {
        mLocationInterfaceFail = locationInterfaceFail;
    }

    public void startLocation() {
        if (mClient != null) {
            mClient.startLocation();
        } else if (mLocationInterfaceFail != null) {
            mLocationInterfaceFail.locationDataFail();
        }
    }

    public void stopLocation() {
        if (mClient != null) {
            mClient.stopLocation();
        }
    }

    public void onDestroy() {
        if (mClient != null) {
            mClient.onDestroy();
            // Nulled so that later start requests take the failure path and stopLocation and
            // onDestroy do nothing.
            mClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location and any non-success error code both count as failure; only a successful
        // fix reaches the success callback.
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            if (mLocationInterface != null) {
                mLocationInterface.locationData(location);
            }
        } else {
            LogUtil.e("定位失败：" + (location == null ? "null" : location.getErrorCode() + " " + location.getErrorInfo()));
            if (mLocationInterfaceFail != null) {
                mLocationInterfaceFail.locationDataFail();
            }
        }
    }

    /**
     * 逆地理编码，成功时回调格式化地址
     */
    public static void requireLocationByLatLng(Context context, LatLng latLng, AddressInterface addressInterface) {
        GeocodeSearch search;
        try {
            search = new GeocodeSearch(context);
        } catch (AMapException e) {
            LogUtil.e("GeocodeSearch: " + e);
            return;
        }
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only a successful search that has an address calls back. On any failure the
                // callback never runs, so callers must not wait on it.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    addressInterface.address(result.getRegeocodeAddress().getFormatAddress());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });
        // Searches within 200 metres of the point and treats the coordinates as AMap's own system.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP));
    }

    /**
     * 高德地图路线规划，mode 为高德 URI 的出行方式 t（0 驾车，1 公交，2 步行，3 骑行）
     */
    public static void useAmapNav(Context context, LatLng start, LatLng end, String endName, String mode) {
        // Only the destination name is URI-encoded; coordinates go in as plain decimals and mode
        // goes in unchanged as t. For example, mode "3" plans a cycling route.
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + start.latitude + "&slon=" + start.longitude + "&sname=我的位置"
                + "&dlat=" + end.latitude + "&dlon=" + end.longitude + "&dname=" + Uri.encode(endName == null ? "" : endName)
                + "&dev=0&t=" + mode;
        startNav(context, uri, "com.autonavi.minimap", "请先安装高德地图");
    }

    /**
     * 百度地图路线规划（坐标为 gcj02），mode：1 驾车，2 公交，3 步行，4 骑行
     */
    public static void useBaiDuMapNav(Context context, LatLng start, LatLng end, int mode) {
        String[] modes = {"driving", "transit", "walking", "riding"};
        // mode is clamped through the index max(0, min(4, mode) - 1). So 1 gives driving and 4
        // gives riding, 5 or more also gives riding, and 0 or less gives driving.
        String uri = "baidumap://map/direction?origin=" + start.latitude + "," + start.longitude
                + "&destination=" + end.latitude + "," + end.longitude
                + "&coord_type=gcj02&mode=" + modes[Math.max(0, Math.min(modes.length, mode) - 1)]
                + "&src=" + context.getPackageName();
        startNav(context, uri, "com.baidu.BaiduMap", "请先安装百度地图");
    }

    private static void startNav(Context context, String uri, String pkg, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits the intent to that map app. If it is not installed, startActivity
        // throws and the toast shows instead.
        intent.setPackage(pkg);
        // NEW_TASK lets a non-Activity context start the map app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(context, notInstalled);
        }
    }

    /**
     * 两点间直线距离（米）
     */
    public static double getDistanceInTwoPoint(LatLng start, LatLng end) {
        // AMap's float result in metres is widened to double.
        return AMapUtils.calculateLineDistance(start, end);
    }
}
