/*
 * Carries a query for orders that may be appealed, built from a session plus optional query type
 * and pay status; any argument left out of a constructor stays null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class CanAppealOrderReq {

    private String sessionId;
    private String queryType;
    //0是 1否 未设置的为否
    private String payStatus;
    public CanAppealOrderReq(String sessionId) {
        this.sessionId = sessionId;
    }
    public CanAppealOrderReq(String sessionId,String queryType) {
        this.sessionId = sessionId;
        this.queryType = queryType;
    }
    /**
     * The parameter order here is (session, payStatus, queryType), unlike the two-argument form,
     * which takes (session, queryType). Swapping two strings at a call site compiles silently.
     */
    public CanAppealOrderReq(String sessionId, String payStatus, String queryType) {
        this.sessionId = sessionId;
        this.payStatus = payStatus;
        this.queryType = queryType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }
}
