/*
 * Carries a session id, an id and an optional email address. No accessors exist, so they are set
 * only through the two constructors.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class RefundCancelReq {

    private String sessionId;
    private String id;
    private String emailAddress;

    /**
     * Leaves emailAddress null.
     */
    public RefundCancelReq(String sessionId, String id) {
        this.sessionId = sessionId;
        this.id = id;
    }

    public RefundCancelReq(String sessionId, String id, String emailAddress) {
        this.sessionId = sessionId;
        this.id = id;
        this.emailAddress = emailAddress;
    }
}
