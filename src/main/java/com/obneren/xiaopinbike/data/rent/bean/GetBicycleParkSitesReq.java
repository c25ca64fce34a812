/*
 * Builds a Gson-serialized query for parking sites near a point, converting degree coordinates
 * into integer-millionth strings.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取选中地的停车点加gps坐标  c1  车辆停放 c2  会员记名停放  c3 会员挪车
 */
public class GetBicycleParkSitesReq {
    public GetBicycleParkSitesReq(String sessionId, double lon, double lat, String type) {
        this.sessionId = sessionId;
        // Multiplies by one million and truncates toward zero; for example, 114.5 becomes
        // "114500000". Any longitude or latitude within ±180 degrees stays inside the int range.
        this.lon=String.valueOf((int)(lon*1000000));//经度
        this.lat=String.valueOf((int)(lat*1000000));//纬度
        this.type = type;
    }

    private String sessionId;
    @SerializedName("gpsLongitude")
    private String lon;

    @SerializedName("gpsLatitude")
    private String lat;
    private String type;
}
