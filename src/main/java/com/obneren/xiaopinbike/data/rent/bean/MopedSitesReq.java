/*
 * Builds a station lookup request from a position in degrees and a type string. The constructor
 * scales the coordinates to integer strings, and the Gson annotations give them the JSON keys
 * gpsLongitude and gpsLatitude.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.google.gson.annotations.SerializedName;

public class MopedSitesReq {

    /**
     * Gson writes this field under the key gpsLongitude instead of the Java field name.
     */
    @SerializedName("gpsLongitude")
    private String gpsLon;
    @SerializedName("gpsLatitude")
    private String gpsLat;
    private String type ;

    public String getGpsLon() {
        return gpsLon;
    }

    public void setGpsLon(String gpsLon) {
        this.gpsLon = gpsLon;
    }

    public String getGpsLat() {
        return gpsLat;
    }

    public void setGpsLat(String gpsLat) {
        this.gpsLat = gpsLat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // 经纬度乘以1000000后取整传给服务端
    public MopedSitesReq(double gpsLon, double gpsLat, String type) {
        // Multiplies by 1000000 and casts to long, which truncates toward zero instead of
        // rounding; 121.4737019 becomes "121473701".
        this.gpsLon = String.valueOf((long) (gpsLon * 1000000));
        this.gpsLat = String.valueOf((long) (gpsLat * 1000000));
        this.type = type;
    }


}
