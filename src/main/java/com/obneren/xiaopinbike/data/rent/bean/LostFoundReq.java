/*
 * Lost-property report filled only through setters, so any field never set stays null. Only the
 * type and the description can be read back.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class LostFoundReq {

    private String sessionId;
    private String lostPropertyType;
    private String lostPropertyDescription;
    /**
     * orderNo and orderStartTime are plain strings, so their format is whatever the caller passes.
     */
    private String orderNo;
    private String orderStartTime;

    public String getLostPropertyType() {
        return lostPropertyType;
    }

    public String getLostPropertyDescription() {
        return lostPropertyDescription;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLostPropertyType(String lostPropertyType) {
        this.lostPropertyType = lostPropertyType;
    }

    public void setLostPropertyDescription(String lostPropertyDescription) {
        this.lostPropertyDescription = lostPropertyDescription;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }
}
