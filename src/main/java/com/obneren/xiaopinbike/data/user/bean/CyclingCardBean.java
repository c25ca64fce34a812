package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;

/**
 * Serializable: MyCardDetailActivity gets it as an extra. id, discountLimit, deductType and discountPer are primitives
 * because they go into Intent.putExtra and are read back with getLongExtra, getDoubleExtra and getIntExtra.
 * deductType: 0 fixed amount, 1 start price, 2 percent. expiredTime is in milliseconds.
 */
public class CyclingCardBean implements Serializable {

    private long id;
    private String cardName;
    private double price;
    private double discountPrice;
    private String areaUse;
    private String areaLimit;
    private int dayLimit;
    private int deductType;
    private double discountLimit;
    private double discountPer;
    private long expiredTime;
    private int remainingTimes;
    private String ruleNotes;

    public long getId() {
        return id;
    }

    public String getCardName() {
        return cardName;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getAreaUse() {
        return areaUse;
    }

    public String getAreaLimit() {
        return areaLimit;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public int getDeductType() {
        return deductType;
    }

    public double getDiscountLimit() {
        return discountLimit;
    }

    public double getDiscountPer() {
        return discountPer;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public int getRemainingTimes() {
        return remainingTimes;
    }

    public String getRuleNotes() {
        return ruleNotes;
    }
}
