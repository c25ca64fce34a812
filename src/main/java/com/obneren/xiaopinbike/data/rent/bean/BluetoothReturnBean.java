/*
 * Carries a Bluetooth return: session, order id, return site, mileage and a dispatch status, each
 * set through plain accessors with no validation.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class BluetoothReturnBean {
    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getTotalMiles() {
        return totalMiles;
    }

    public void setTotalMiles(String totalMiles) {
        this.totalMiles = totalMiles;
    }

    /**
     * sessionId	用户身份凭证
     * 	rentId	订单id
     * 	siteNo	站点编号
     * 	siteName	站点名称
     * 	totalMiles	累计里程
     * 	dispatchStatus	调度单状态 即车辆状态 -1非调度 0调度未完结(不计费)，1调度已完结(调度处理完inner)
     */
    private String sessionId;
    private String rentId;
    private String siteNo;
    private String siteName;
    private String totalMiles;
    /**
     * Defaults to "-1", so an instance whose setter is never called reports the non-dispatch state
     * described in the comment above. Any other value must be set explicitly before the object is
     * sent.
     */
    private String dispatchStatus="-1";
}
