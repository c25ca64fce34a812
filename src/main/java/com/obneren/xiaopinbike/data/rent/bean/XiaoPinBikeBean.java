/*
 * Describes one vehicle with two identifiers, bicycleNo and mopedNo, and a position. The
 * coordinate getters return 0.0 when a value is missing, so callers can unbox them without a null
 * check. The identifier getters return null when unset.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class XiaoPinBikeBean {

    private String bicycleNo;
    private Double longitude;
    private Double latitude;
    private String mopedNo;

    public String getBicycleNo() {
        return bicycleNo;
    }

    public void setBicycleNo(String bicycleNo) {
        this.bicycleNo = bicycleNo;
    }

    public Double getLongitude() {
        if (longitude == null) {
            return 0D;
        }
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        if (latitude == null) {
            return 0D;
        }
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }
}
