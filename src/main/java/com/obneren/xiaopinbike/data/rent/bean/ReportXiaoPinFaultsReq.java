/*
 * Holds a single fault report keyed by a plate number (mopedNo) rather than bikeNo, with session,
 * fastFlag, rentId, fault type and content, and a vehicle type code. It has only the default
 * constructor and plain setters, so every field starts null and none is validated. Unlike the
 * other fault requests, it carries one type and content directly instead of a list of
 * UploadFaultBean.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class ReportXiaoPinFaultsReq {

    private String fastFlag;
    private String sessionId;
    private String rentId; //订单号  小铂需要rentId  停放点不需要
    private String mopedNo; //车牌号
    private String faultType;
    private String faultContent;
    private String mopedType;//小铂的车类型：1-chezhufu   2-xszhucefu

    public String getMopedType() {
        return mopedType;
    }

    public void setMopedType(String mopedType) {
        this.mopedType = mopedType;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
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

}
