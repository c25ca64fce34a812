/*
 * Pairs a session id with a bicycle number to request a temporary-park unlock. Its field is named
 * bicycleNo, so it serializes under a different key from PinBikeTempParkUnlockReq's mopedNo.
 */
package com.obneren.xiaopinbike.data.rent.bean;

/**
 * 描述 单车临时停车开锁请求
 *
 */
public class PinBicycleTempParkUnlockReq {
    private String sessionId;
    private String bicycleNo;

    /**
     * There is no no-argument constructor, so new instances are built here and then changed only
     * through the setters.
     */
    public PinBicycleTempParkUnlockReq(String sessionId, String bicycleNo) {
        this.sessionId = sessionId;
        this.bicycleNo = bicycleNo;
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
