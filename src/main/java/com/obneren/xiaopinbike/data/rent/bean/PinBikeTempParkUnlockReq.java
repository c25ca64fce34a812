/*
 * Temporary-park unlock request for a moped, built from a session id and a moped number. It has
 * the same shape as PinBicycleTempParkUnlockReq except for the mopedNo field name.
 */
package com.obneren.xiaopinbike.data.rent.bean;

/**
 * 小品车临时停车开锁
 */

public class PinBikeTempParkUnlockReq {
    private String sessionId;
    private String mopedNo;

    public PinBikeTempParkUnlockReq(String sessionId, String mopedNo) {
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
