/*
 * Sets up an AMap for the app's screens. Both initMap overloads hand the map to setUpMap, which
 * turns off the zoom and location buttons and the rotate and tilt gestures. It then zooms to level
 * 15 and turns on the location dot. polygonCon separately tests whether a point lies inside a
 * polygon fence.
 */
package com.obneren.xiaopinbike.util.app;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.List;

/**
 * 地图初始化与几何工具
 */
public class MapUtils {

    private MapUtils() {
    }

    /**
     * TextureMapView 的 onCreate 由调用方自己调用
     */
    public static AMap initMap(TextureMapView mapView, Bundle savedInstanceState) {
        return setUpMap(mapView.getMap());
    }

    public static AMap initMap(MapView mapView, Bundle savedInstanceState) {
        // A plain MapView is created here, unlike in the TextureMapView overload.
        mapView.onCreate(savedInstanceState);
        return setUpMap(mapView.getMap());
    }

    private static AMap setUpMap(AMap aMap) {
        // getMap can give null, so both overloads may return null.
        if (aMap == null) {
            return null;
        }
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        initMapStyle(aMap);
        return aMap;
    }

    /**
     * 显示定位蓝点（不移动视角），让 OnMyLocationChangeListener 收到位置
     */
    public static void initMapStyle(AMap aMap) {
        MyLocationStyle style = new MyLocationStyle();
        // This type rotates the dot with the device without moving the camera and updates every
        // 2000 ms. The transparent stroke and fill hide the accuracy circle.
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        style.interval(2000);
        style.strokeColor(Color.TRANSPARENT);
        style.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 点是否在多边形内（射线法）；少于 3 个顶点时为 false
     */
    public static boolean polygonCon(AMap aMap, List<LatLng> polygon, LatLng point) {
        if (polygon == null || point == null || polygon.size() < 3) {
            return false;
        }
        boolean inside = false;
        double x = point.longitude, y = point.latitude;
        // Ray casting: j trails i, so each pass looks at edge (j, i), starting with the closing
        // edge from the last vertex back to the first.
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double xi = polygon.get(i).longitude, yi = polygon.get(i).latitude;
            double xj = polygon.get(j).longitude, yj = polygon.get(j).latitude;
            // The first test keeps only edges crossing the point's latitude, which also means yj
            // differs from yi, so the denominator is never zero. The second test asks whether the
            // crossing lies east of the point. For example, take the square
            // (0,0),(0,2),(2,2),(2,0) as lon/lat and the point (1,1). Only the edge at lon 2
            // crosses east, so inside flips once to true.
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
