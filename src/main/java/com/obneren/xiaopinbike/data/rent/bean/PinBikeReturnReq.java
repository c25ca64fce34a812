/*
 * Carries the return of a rent to a site: session id, rent id, site number, site name and a
 * dispatch status. All are strings set one by one through setters, with no getters.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class PinBikeReturnReq {

    private String sessionId;
    private String rentId;
    private String siteNo;
    private String siteName;
    private String dispatchStatus;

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

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }
}
