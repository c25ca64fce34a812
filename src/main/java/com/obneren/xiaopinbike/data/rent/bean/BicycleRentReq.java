/*
 * Carries the session id, bike number and optional coordinates of a rent request, plus a fixed
 * channel type.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class BicycleRentReq {

    /**
     * sessionId : xxxxxxxxxxxxxxxx
     * bicycleNo : xxxxxx
     * longitude:11
     * latitude:22
     * channleType:4
     */
    private String channleType = "4";
    private String sessionId;
    private String bicycleNo;
    /**
     * Coordinates are Strings and are passed through unchanged. The two-argument constructor
     * leaves them null, and no getter exposes them.
     */
    private String longitude;
    private String latitude;

    public BicycleRentReq(String sessionId, String bicycleNo) {
        this.sessionId = sessionId;
        this.bicycleNo = bicycleNo;
    }

    public BicycleRentReq(String sessionId, String bicycleNo, String longitude, String latitude) {
        this.sessionId = sessionId;
        this.bicycleNo = bicycleNo;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBicycleNo() {
        return bicycleNo;
    }

    public void setBicycleNo(String bicycleNo) {
        this.bicycleNo = bicycleNo;
    }

}
