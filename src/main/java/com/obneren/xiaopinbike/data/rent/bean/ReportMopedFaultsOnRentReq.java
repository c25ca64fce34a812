/*
 * Carries a fault report for a vehicle tied to a rental: a list of UploadFaultBean entries and the
 * session, bike number, request time and bike type. It also holds fastFlag, rentId and distance,
 * plus faultType, faultContent and mopedType. There is only the default constructor, so every
 * field starts null and is filled through setters; nothing is checked or defaulted. Distance and
 * flags are strings, so their formatting is left to the caller.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.List;

public class ReportMopedFaultsOnRentReq {

    /**
     * The list reference is stored as given; setParams makes no copy, so later changes by the
     * caller show through.
     */
    private List<UploadFaultBean> params;
    private String sessionId;
    private String bikeNo;
    private String requestTime;
    private String bikeType;
    private String fastFlag;
    private String rentId;
    private String distance;
    private String faultType;
    private String faultContent;
    /**
     * Kept as a plain string, so the setter accepts any value, including ones outside the listed
     * codes.
     */
    private String mopedType;//小铂的车类型：1-chezhufu   2-xszhucefu

    public String getMopedType() {
        return mopedType;
    }

    public void setMopedType(String mopedType) {
        this.mopedType = mopedType;
    }

    public List<UploadFaultBean> getParams() {
        return params;
    }

    public void setParams(List<UploadFaultBean> params) {
        this.params = params;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public String getFastFlag() {
        return fastFlag;
    }

    public void setFastFlag(String fastFlag) {
        this.fastFlag = fastFlag;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }
}
