/*
 * Holds a recharge string and three Double amounts behind getters and setters.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class AliPayResp {

    private String recharge;
    /**
     * These are boxed Doubles, so any value never set stays null. Callers must check for null
     * before unboxing, or they will get a NullPointerException.
     */
    private Double finalOrderAmount;
    private Double benefitDiscount;
    private Double sendUserScore;

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public Double getFinalOrderAmount() {
        return finalOrderAmount;
    }

    public void setFinalOrderAmount(Double finalOrderAmount) {
        this.finalOrderAmount = finalOrderAmount;
    }

    public Double getBenefitDiscount() {
        return benefitDiscount;
    }

    public void setBenefitDiscount(Double benefitDiscount) {
        this.benefitDiscount = benefitDiscount;
    }

    public Double getSendUserScore() {
        return sendUserScore;
    }

    public void setSendUserScore(Double sendUserScore) {
        this.sendUserScore = sendUserScore;
    }
}
