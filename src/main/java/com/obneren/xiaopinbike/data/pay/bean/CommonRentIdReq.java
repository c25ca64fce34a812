/*
 * Carries a sessionId and a rentId, plus an optional transaction amount, all as strings with
 * getters and setters.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class CommonRentIdReq {

    private String sessionId;
    private String rentId;

    private String txnAmt;


    /**
     * Leaves txnAmt null; use the three-argument constructor or setTxnAmt when an amount is
     * needed.
     */
    public CommonRentIdReq(String sessionId, String rentId) {
        this.sessionId = sessionId;
        this.rentId = rentId;
    }

    /**
     * Stores all three values as given, with no checks on format or null.
     */
    public CommonRentIdReq(String sessionId, String rentId, String txnAmt) {
        this.sessionId = sessionId;
        this.rentId = rentId;
        this.txnAmt = txnAmt;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }
}
