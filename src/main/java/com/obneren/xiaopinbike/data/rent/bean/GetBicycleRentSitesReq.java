/*
 * Builds a parking-site query by location and type with no session. Coordinates are sent as
 * truncated integer millionths under the gpsLongitude and gpsLatitude keys; for example, 30.25
 * becomes "30250000".
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取选中地的租车点加gps坐标
 */
public class GetBicycleRentSitesReq {
    public GetBicycleRentSitesReq(double lon, double lat, String type) {
        this.lon=String.valueOf((int)(lon*1000000));//经度
        this.lat=String.valueOf((int)(lat*1000000));//纬度
        this.type = type;
    }
    @SerializedName("gpsLongitude")
    private String lon;

    @SerializedName("gpsLatitude")
    private String lat;
    private String type;
}
