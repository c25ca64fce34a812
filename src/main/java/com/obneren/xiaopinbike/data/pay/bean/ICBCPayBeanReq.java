/*
 * Payment request body of a session id, a type string and a rent id, all fixed at construction.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class ICBCPayBeanReq {

    private String sessionId;
    private String type;
    private String rentId;

    public ICBCPayBeanReq(String sessionId, String type, String rentId) {
        this.sessionId = sessionId;
        this.type = type;
        this.rentId = rentId;
    }
}
