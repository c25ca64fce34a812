/*
 * Builds a continue-rent request for a terminal number. The session is read from SPUtils when the
 * object is constructed, not when it is sent.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class MopedContinueRentReq extends SessionReq {
    public MopedContinueRentReq(String terminalNo) {
        super(SPUtils.getSession());
        this.terminalNo = terminalNo;
    }

    private String terminalNo;
}
