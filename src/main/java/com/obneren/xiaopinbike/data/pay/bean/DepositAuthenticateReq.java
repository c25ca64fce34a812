package com.obneren.xiaopinbike.data.pay.bean;

import com.obneren.xiaopinbike.data.SessionReq;

/**
 * Carries only the session id, so the body is the one SessionReq writes.
 */
public class DepositAuthenticateReq extends SessionReq {

    public DepositAuthenticateReq(String sessionId) {
        super(sessionId);
    }
}
