/*
 * Draws a walking route the same way as the cycling one, from the step polylines of a WalkPath. It
 * also exposes the dotted style that the base keeps package-private.
 */
package com.obneren.xiaopinbike.util.app.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层，可画成虚线
 */
public class WalkRouteOverlay extends RouteOverlay {

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, lines(path), end);
    }

    public void setDottedLine(boolean dottedLine) {
        // Takes effect on the next addToMap.
        setDotted(dottedLine);
    }

    private static List<List<LatLonPoint>> lines(WalkPath path) {
        List<List<LatLonPoint>> lines = new ArrayList<>();
        if (path != null && path.getSteps() != null) {
            for (WalkStep step : path.getSteps()) {
                lines.add(step.getPolyline());
            }
        }
        return lines;
    }
}
