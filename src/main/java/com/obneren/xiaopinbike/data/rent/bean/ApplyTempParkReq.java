/*
 * Carries a session id and, when known, the user's longitude and latitude.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class ApplyTempParkReq {


    /**
     * sessionId : xxxxxxxxxxxxxxx
     * longitudeUser : 1.1
     * latitudeUser : 1.1
     */

    private String sessionId;
    /**
     * Boxed Doubles, so a missing coordinate is null rather than 0.0, which is itself a valid
     * coordinate.
     */
    private Double longitudeUser;
    private Double latitudeUser;

    /**
     * Leaves both coordinates null. Use the three-argument constructor when a location is
     * available.
     */
    public ApplyTempParkReq(String sessionId) {
        this.sessionId = sessionId;
    }

    public ApplyTempParkReq(String sessionId, Double longitudeUser, Double latitudeUser) {
        this.sessionId = sessionId;
        this.longitudeUser = longitudeUser;
        this.latitudeUser = latitudeUser;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Double getLongitudeUser() {
        return longitudeUser;
    }

    public void setLongitudeUser(Double longitudeUser) {
        this.longitudeUser = longitudeUser;
    }

    public Double getLatitudeUser() {
        return latitudeUser;
    }

    public void setLatitudeUser(Double latitudeUser) {
        this.latitudeUser = latitudeUser;
    }

}
