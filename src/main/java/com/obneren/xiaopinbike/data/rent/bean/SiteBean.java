/*
 * Holds one site: its position as double latitude and longitude, its address text and the count of
 * bikes there.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class SiteBean {

    private double latitude;
    private double longitude;
    private String address;
    private int bikeNum;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public int getBikeNum() {
        return bikeNum;
    }
}
