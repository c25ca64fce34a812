package com.obneren.xiaopinbike.data;

/**
 * Request body that carries the login session.
 */
public class SessionReq {
    private String sessionId;

    public SessionReq(String session) {
        this.sessionId = session;
    }
}
