/*
 * Pairs a bicycle number with the session read from SPUtils at construction; there are no
 * accessors, so both values are fixed once built.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class UnlockReq extends SessionReq {
    private String bicycleNo;

    public UnlockReq(String bicycleNo) {
        super(SPUtils.getSession());
        this.bicycleNo = bicycleNo;
    }
}
