/*
 * Pairs a recharge amount with a gift amount, both read-only doubles.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class RechargeGiftBean {

    private double rechargeAmount;
    private double giftAmount;

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public double getGiftAmount() {
        return giftAmount;
    }
}
