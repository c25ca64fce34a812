/*
 * Builds a request for one vehicle number under an explicit session. Unlike the continue-rent
 * request, the caller supplies that session rather than reading it from stored preferences.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.obneren.xiaopinbike.data.SessionReq;

public class MopedNoReq extends SessionReq {
    public MopedNoReq(String session, String mopedNo) {
        super(session);
        this.mopedNo = mopedNo;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }

    private String mopedNo;
}
