/*
 * One billing entry with channel and type codes, an amount and an update time, all read-only.
 */
package com.obneren.xiaopinbike.data.pay.bean;

/**
 * updatedAt is in milliseconds.
 */
public class BillingDetailBean {

    /**
     * Both codes are plain ints whose values are not defined in this class.
     */
    private int tradeChannel;
    private int tradeType;
    private double tradeAmount;
    private long updatedAt;

    public int getTradeChannel() {
        return tradeChannel;
    }

    public int getTradeType() {
        return tradeType;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
