/*
 * Draws a cycling route by turning the step polylines of a RidePath into the list that the
 * RouteOverlay base joins between start and end.
 */
package com.obneren.xiaopinbike.util.app.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行路线图层
 */
public class RideRouteOverlay extends RouteOverlay {

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, lines(path), end);
    }

    private static List<List<LatLonPoint>> lines(RidePath path) {
        List<List<LatLonPoint>> lines = new ArrayList<>();
        // A null path or step list gives no step lines, leaving only start and end to join.
        if (path != null && path.getSteps() != null) {
            for (RideStep step : path.getSteps()) {
                lines.add(step.getPolyline());
            }
        }
        return lines;
    }
}
