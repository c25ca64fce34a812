package com.obneren.xiaopinbike.data.pay.bean;

/**
 * Callers pass the session id first, then the name and the id card number.
 */
public class IdentityReq {

    private String sessionId;
    private String name;
    private String idCard;

    public IdentityReq(String sessionId, String name, String idCard) {
        this.sessionId = sessionId;
        this.name = name;
        this.idCard = idCard;
    }
}
