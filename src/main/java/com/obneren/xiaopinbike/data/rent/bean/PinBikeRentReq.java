/*
 * Rental request holding a session id, a moped number and a fixed channel value. Only the session
 * and moped fields have accessors.
 */
package com.obneren.xiaopinbike.data.rent.bean;

/**
 * 描述 租车请求
 *
 */
public class PinBikeRentReq {
    /**
     * Every instance starts with "4", and since no setter exists it cannot be changed after
     * construction; when serialized by field name the key is spelled channleType.
     */
    private String channleType = "4";
    private String sessionId;
    private String mopedNo;

    public PinBikeRentReq(String sessionId, String mopedNo) {
        this.sessionId = sessionId;
        this.mopedNo = mopedNo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }
}
