/*
 * Carries a sessionId, a type and a transaction amount as strings. It has no getters, so the
 * fields are reachable only through reflection.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class CommonPayReq {

    private String sessionId;
    private String type;
    private String txnAmt; //充值金额

    public CommonPayReq(String sessionId, String type, String txnAmt) {
        this.sessionId = sessionId;
        this.type = type;
        this.txnAmt = txnAmt;
    }

    /**
     * Leaves type null.
     */
    public CommonPayReq(String sessionId, String txnAmt) {
        this.sessionId = sessionId;
        this.txnAmt = txnAmt;
    }
}
