/*
 * Pairs a session id with a card number; the constructor sets both and setters can replace them.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class UnBindBankCardReq {
    private String sessionId;
    private String icCardNo;

    /**
     * Both values are stored as given, with no check for null or empty strings.
     */
    public UnBindBankCardReq(String sessionId, String icCardNo) {
        this.sessionId = sessionId;
        this.icCardNo = icCardNo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getIcCardNo() {
        return icCardNo;
    }

    public void setIcCardNo(String icCardNo) {
        this.icCardNo = icCardNo;
    }
}
