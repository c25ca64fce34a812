/*
 * Holds the payment parameters the server returns for the WeChat payment SDK: app id, partner id,
 * prepay id, nonce, timestamp and signature. It also carries the order amount, discount and score
 * as boxed doubles. All fields are read-only.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class WeChatPayBean {

    private String appid;
    private String partnerid;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;
    /**
     * The three amounts are boxed, so each reads as null when the answer leaves it out.
     */
    private Double finalOrderAmount;
    private Double benefitDiscount;
    private Double sendUserScore;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public Double getFinalOrderAmount() {
        return finalOrderAmount;
    }

    public Double getBenefitDiscount() {
        return benefitDiscount;
    }

    public Double getSendUserScore() {
        return sendUserScore;
    }
}
