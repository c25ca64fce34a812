/*
 * Bundles the seven text values of an invoice request, all as Strings. One constructor sets them
 * and setters can change them afterwards. Nothing here validates or converts them, so each value
 * reaches its reader exactly as passed, including null or empty strings.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class OpenInvoiceReq {
    private String sessionId;
    private String rentIds;
    private String invoiceTitle;
    private String emailAddress;
    private String dutyParagraph;
    private String mobileNo;
    /**
     * invoiceType is a String rather than a number, so the caller decides its exact text.
     */
    private String invoiceType;

    /**
     * Assigns arguments to fields in parameter order. Every parameter is a String, so swapping two
     * arguments at a call site still compiles and silently puts values in the wrong fields.
     */
    public OpenInvoiceReq(String sessionId, String rentIds, String invoiceTitle, String emailAddress, String dutyParagraph, String mobileNo, String invoiceType) {
        this.sessionId = sessionId;
        this.rentIds = rentIds;
        this.invoiceTitle = invoiceTitle;
        this.emailAddress = emailAddress;
        this.dutyParagraph = dutyParagraph;
        this.mobileNo = mobileNo;
        this.invoiceType = invoiceType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRentIds() {
        return rentIds;
    }

    public void setRentIds(String rentIds) {
        this.rentIds = rentIds;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }
}
