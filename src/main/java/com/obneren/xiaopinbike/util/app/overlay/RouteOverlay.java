/*
 * Collects start, every step point and end into one LatLng list at construction, then draws it on
 * demand as a single polyline. addToMap replaces any line drawn before, removeFromMap takes it
 * off, and zoomToSpan fits the camera to all the points. Color and dotted style are read only when
 * addToMap runs, so set them before calling it.
 */
package com.obneren.xiaopinbike.util.app.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画一条路线（起点、各步骤折线、终点连成一条线）并可移除
 */
public abstract class RouteOverlay {

    private final Context mContext;
    private final AMap mAMap;
    /**
     * Filled once in the constructor and never changed afterwards, so every redraw gives the same
     * path.
     */
    private final List<LatLng> mPoints = new ArrayList<>();
    private Polyline mPolyline;
    private int mColor = Color.parseColor("#4CCE6C");
    private boolean mDottedLine;

    RouteOverlay(Context context, AMap aMap, LatLonPoint start, List<List<LatLonPoint>> stepLines, LatLonPoint end) {
        mContext = context;
        mAMap = aMap;
        add(start);
        for (List<LatLonPoint> line : stepLines) {
            // Null step lines, like null points in add, are skipped rather than failing.
            if (line != null) {
                for (LatLonPoint point : line) {
                    add(point);
                }
            }
        }
        add(end);
    }

    private void add(LatLonPoint point) {
        if (point != null) {
            mPoints.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
    }

    public void setColor(int color) {
        mColor = color;
    }

    void setDotted(boolean dottedLine) {
        mDottedLine = dottedLine;
    }

    public void addToMap() {
        // Removing first means repeated calls leave one line on the map, not stacked copies.
        removeFromMap();
        // A line needs two points; with fewer, nothing is drawn.
        if (mAMap == null || mPoints.size() < 2) {
            return;
        }
        // The line is 6dp wide, for example 18px at density 3.
        float width = 6 * mContext.getResources().getDisplayMetrics().density;
        mPolyline = mAMap.addPolyline(new PolylineOptions().addAll(mPoints).color(mColor).width(width).setDottedLine(mDottedLine));
    }

    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
    }

    /**
     * 移动视角使整条路线可见
     */
    public void zoomToSpan() {
        if (mAMap == null || mPoints.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng latLng : mPoints) {
            builder.include(latLng);
        }
        // A 60dp margin, for example 180px at density 3, keeps the route's ends off the map edge.
        int padding = (int) (60 * mContext.getResources().getDisplayMetrics().density);
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }
}
