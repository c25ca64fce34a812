/*
 * Carries a report that mopeds are short at a place: the session id, latitude and longitude as
 * strings, the address and a time interval. Each field has its own setter, and the class has no
 * getters.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class MopedNotEnoughReq {

    private String sessionId;
    private String latitude;
    private String longitude;
    private String address;
    private String timeInterval;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
