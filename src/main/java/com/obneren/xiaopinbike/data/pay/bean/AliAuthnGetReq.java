/*
 * Pairs a sessionId with a certify_id, both set through the constructor and readable or
 * replaceable through getters and setters. Neither value is checked, so nulls pass through
 * unchanged.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class AliAuthnGetReq {
    private String sessionId;
    private String certify_id;

    /**
     * Stores both arguments as given; there is no no-argument constructor.
     */
    public AliAuthnGetReq(String sessionId, String certify_id) {
        this.sessionId = sessionId;
        this.certify_id = certify_id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCertify_id() {
        return certify_id;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }
}
