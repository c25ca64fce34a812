/*
 * Holds one fence point; both getters return 0.0 when the value is missing, so callers can unbox
 * them without a null check, though a missing point then reads as 0,0.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class SiteFenceBean {
    private Double latitude;
    private Double longitude;

    public Double getLatitude() {
        if (latitude == null) {
            return 0D;
        }
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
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
}
