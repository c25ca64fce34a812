/*
 * Route search listener where subclasses implement only the walk route callback. Bus, drive and
 * ride results, along with their error codes, are ignored, so any failure in those searches goes
 * unnoticed.
 */
package com.obneren.xiaopinbike.listener;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;

public abstract class OnRouteSearchListenerAdapter implements RouteSearch.OnRouteSearchListener {

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }
}
