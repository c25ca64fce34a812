/*
 * One refund record read from the server. Every field is boxed, so a value left out of the answer
 * reads as null. Callers must check for null before unboxing the amount, time or status.
 */
package com.obneren.xiaopinbike.data.pay.bean;

import java.io.Serializable;

/**
 * Serializable: RefundRecordActivity passes it to RefundDetailActivity as an extra. createdAt is in milliseconds.
 */
public class RefundRecordBean implements Serializable {

    private Long id;
    private Double amount;
    /**
     * Balance value sent alongside amount; like amount, it is null when absent.
     */
    private Double beforeAmount;
    private Long createdAt;
    private String reasonRejected;
    /**
     * Numeric status code whose values are not defined here.
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getBeforeAmount() {
        return beforeAmount;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getReasonRejected() {
        return reasonRejected;
    }

    public Integer getStatus() {
        return status;
    }
}
