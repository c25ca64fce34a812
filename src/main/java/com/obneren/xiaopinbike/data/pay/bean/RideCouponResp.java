/*
 * A coupon read from the server. Every field is boxed, so any field missing from the answer reads
 * as null. The expiry time and status need a null check before they are unboxed.
 */
package com.obneren.xiaopinbike.data.pay.bean;

/**
 * effectiveData is the expiry time in milliseconds. status: 1 usable, 2 used, 3 expired.
 */
public class RideCouponResp {

    private Long id;
    private Double amount;
    private Long effectiveData;
    private String redEnvelopeName;
    private String redEnvelopeRemark;
    /**
     * Use equals or a null check before comparing with 1, 2 or 3; unboxing a missing status throws
     * a NullPointerException.
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getEffectiveData() {
        return effectiveData;
    }

    public String getRedEnvelopeName() {
        return redEnvelopeName;
    }

    public String getRedEnvelopeRemark() {
        return redEnvelopeRemark;
    }

    public Integer getStatus() {
        return status;
    }
}
