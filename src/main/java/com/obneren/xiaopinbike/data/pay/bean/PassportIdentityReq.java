package com.obneren.xiaopinbike.data.pay.bean;

/**
 * Callers pass the session id first, then the URL of the uploaded passport picture.
 */
public class PassportIdentityReq {

    private String sessionId;
    private String passportPicUrl;

    public PassportIdentityReq(String sessionId, String passportPicUrl) {
        this.sessionId = sessionId;
        this.passportPicUrl = passportPicUrl;
    }
}
