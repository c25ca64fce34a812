/*
 * Holds a fault report: the selected UploadFaultBean entries with session, bike number, request
 * time and bike type, and faultType, faultContent and mopedType. The five-argument constructor
 * fills only the first group and leaves the last three null for the setters. The no-arg
 * constructor leaves everything null. Unlike ReportMopedFaultsOnRentReq it has no fastFlag, rentId
 * or distance.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.List;

public class ReportMopedFaultsReq {

    private List<UploadFaultBean> params;
    private String sessionId;
    private String bikeNo;
    private String requestTime;
    private String bikeType;

    private String faultType;
    private String faultContent;
    private String mopedType;//小铂的车类型：1-chezhufu   2-xszhucefu

    public String getMopedType() {
        return mopedType;
    }

    public void setMopedType(String mopedType) {
        this.mopedType = mopedType;
    }

    public ReportMopedFaultsReq() {
    }

    /**
     * The order is params, sessionId, bikeNo, requestTime, bikeType; the four trailing arguments
     * are all String, so swapping two of them still compiles.
     */
    public ReportMopedFaultsReq(List<UploadFaultBean> params, String sessionId, String bikeNo, String requestTime, String bikeType) {
        this.params = params;
        this.sessionId = sessionId;
        this.bikeNo = bikeNo;
        this.requestTime = requestTime;
        this.bikeType = bikeType;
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
