/*
 * Carries a return request for a rent at a site: session id, rent id, site number, site name and a
 * reason type. All are strings filled through setters, and the class exposes no getters.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class SelfReturnReq {

    private String sessionId;
    private String rentId;
    private String siteNo;
    private String siteName;
    private String reasonType;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }
}
