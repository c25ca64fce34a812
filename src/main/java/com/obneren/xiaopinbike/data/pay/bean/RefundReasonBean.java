/*
 * Pairs a refund reason string with a boolean selection flag. Both are set in the constructor and
 * can be changed later through setters.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class RefundReasonBean {
    private String refundReason;
    private boolean isChoose;

    public RefundReasonBean(String refundReason, boolean isChoose) {
        this.refundReason = refundReason;
        this.isChoose = isChoose;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Writes the isChoose field. The parameter is named choose, so the assignment needs no this
     * prefix.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
