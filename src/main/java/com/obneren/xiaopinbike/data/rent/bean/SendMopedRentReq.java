/*
 * Pairs a terminal number with the session read from SPUtils at construction; a later session
 * change does not reach existing instances.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.obneren.xiaopinbike.data.SessionReq;
import com.obneren.xiaopinbike.util.app.SPUtils;

public class SendMopedRentReq extends SessionReq {
    private String terminalNo;

    public SendMopedRentReq(String terminalNo) {
        super(SPUtils.getSession());
        this.terminalNo = terminalNo;
    }
}
