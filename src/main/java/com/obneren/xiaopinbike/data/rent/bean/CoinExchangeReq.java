/*
 * Carries a points-redemption request made of a JWT token, the redemption item id and the session
 * id.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class CoinExchangeReq {

    /**
     * pointRedemptionId : 2032300026595
     */

    private String jwtToken;
    private String pointRedemptionId;
    private String sessionId;

    /**
     * This is the only constructor, so all three values must be supplied at creation. Note the
     * argument order: token first, session last. Passing null leaves that field null.
     */
    public CoinExchangeReq(String jwtToken, String pointRedemptionId,String sessionId) {
        this.jwtToken = jwtToken;
        this.pointRedemptionId = pointRedemptionId;
        this.sessionId = sessionId;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getPointRedemptionId() {
        return pointRedemptionId;
    }

    public void setPointRedemptionId(String pointRedemptionId) {
        this.pointRedemptionId = pointRedemptionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
