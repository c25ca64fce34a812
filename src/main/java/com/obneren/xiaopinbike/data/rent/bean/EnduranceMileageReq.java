/*
 * Request body of a session id, a moped number and a position fixed at construction.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class EnduranceMileageReq {

    private String sessionId;
    private String mopedNo;
    /**
     * Coordinates are strings, so callers choose the number format; the constructor takes
     * longitude before latitude.
     */
    private String longitude;
    private String latitude;

    public EnduranceMileageReq(String sessionId, String mopedNo, String longitude, String latitude) {
        this.sessionId = sessionId;
        this.mopedNo = mopedNo;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
