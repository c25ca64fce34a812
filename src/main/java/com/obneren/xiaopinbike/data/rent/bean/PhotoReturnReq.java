/*
 * Carries the parameters of a photo return: the station number, the rental id, a maximum distance,
 * a session id, a position and two image URLs. All fields are boxed or String, so any unset field
 * reads null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

/**
 * 描述 还车时拍照请求参数
 *
 */
public class PhotoReturnReq implements Serializable {
    private String docksiteNo;
    private String rentId;
    /**
     * Kept as a String, so any numeric meaning is left to whatever reads it.
     */
    private String maxDistance;
    private String sessionId;
    /**
     * Unlike MopedSitesReq, the coordinates here are raw Double degrees, with no scaling applied.
     */
    private Double gpsLongitude;
    private Double gpsLatitude;
    /**
     * Together with stationUrl, holds the uploaded image locations; this class only stores them.
     */
    private String mopedUrl;
    private String stationUrl;

    public String getDocksiteNo() {
        return docksiteNo;
    }

    public void setDocksiteNo(String docksiteNo) {
        this.docksiteNo = docksiteNo;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(Double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public Double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(Double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public String getMopedUrl() {
        return mopedUrl;
    }

    public void setMopedUrl(String mopedUrl) {
        this.mopedUrl = mopedUrl;
    }

    public String getStationUrl() {
        return stationUrl;
    }

    public void setStationUrl(String stationUrl) {
        this.stationUrl = stationUrl;
    }
}
