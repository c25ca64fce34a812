/*
 * Stores one record of coordinates for a terminal number, each coordinate kept beside its own
 * status string, plus an id, a creation value and five loosely typed readings. Every getter
 * returns its field as stored and every setter overwrites it. There are no defaults, checks or
 * derived values, so any field may be null.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class XiaoPinRouteInfoBean {

    private Long id;
    private String terminalNo;
    /**
     * Declared as Object, like height, speed, orientation and mileage, so its runtime type is
     * whatever was assigned; callers must check it before casting.
     */
    private Object gpsTime;
    /**
     * Kept apart from longitude; nothing in this class ties the status to the value or checks one
     * against the other.
     */
    private String longitudeStatus;
    /**
     * A boxed Double that can be null, so unboxing it into a double throws NullPointerException
     * when it is unset; the same holds for latitude.
     */
    private Double longitude;
    private String latitudeStatus;
    private Double latitude;
    private Object height;
    private Object speed;
    private Object orientation;
    private Object mileage;
    /**
     * Boxed and nullable; this class gives it no unit and no default.
     */
    private Long createdAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public Object getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(Object gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getLongitudeStatus() {
        return longitudeStatus;
    }

    public void setLongitudeStatus(String longitudeStatus) {
        this.longitudeStatus = longitudeStatus;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getLatitudeStatus() {
        return latitudeStatus;
    }

    public void setLatitudeStatus(String latitudeStatus) {
        this.latitudeStatus = latitudeStatus;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Object getHeight() {
        return height;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public Object getSpeed() {
        return speed;
    }

    public void setSpeed(Object speed) {
        this.speed = speed;
    }

    public Object getOrientation() {
        return orientation;
    }

    public void setOrientation(Object orientation) {
        this.orientation = orientation;
    }

    public Object getMileage() {
        return mileage;
    }

    public void setMileage(Object mileage) {
        this.mileage = mileage;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }
}
