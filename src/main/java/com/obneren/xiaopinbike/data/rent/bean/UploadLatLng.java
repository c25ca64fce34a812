/*
 * One GPS point with latitude and longitude kept as strings, fixed by the constructor since there
 * are no accessors.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class UploadLatLng {
    private String gpsLatitude;
    private String gpsLongitude;

    public UploadLatLng(String gpsLatitude, String gpsLongitude) {
        this.gpsLatitude = gpsLatitude;
        this.gpsLongitude = gpsLongitude;
    }
}
