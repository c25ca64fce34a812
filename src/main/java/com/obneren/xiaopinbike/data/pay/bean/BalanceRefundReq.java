/*
 * Carries a balance-refund request: sessionId, reason, amount, remark and a fixed tradeType. It
 * has no getters, so its fields are reachable only through reflection.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class BalanceRefundReq {
    private String sessionId;
    private String refundReason;
    private String amount;
    /**
     * Always "1", because neither the constructor nor any method changes it.
     */
    private String tradeType = "1";
    private String remark;

    public BalanceRefundReq(String sessionId, String refundReason, String amount, String remark) {
        this.sessionId = sessionId;
        this.refundReason = refundReason;
        this.amount = amount;

        this.remark = remark;
    }
}
