/*
 * Fixes the session id and the id of the card to buy at construction; neither can change later.
 */
package com.obneren.xiaopinbike.data.pay.bean;

/**
 * 购买骑行卡（riderMonthlyCard/buyCardAli、buyCardWechat）的 data
 */
public class BuyCardReq {
    private String sessionId;
    private String monthlyCardId;

    public BuyCardReq(String sessionId, String monthlyCardId) {
        this.sessionId = sessionId;
        this.monthlyCardId = monthlyCardId;
    }
}
