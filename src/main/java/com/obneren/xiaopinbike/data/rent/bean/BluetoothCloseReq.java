/*
 * Carries the data for closing a lock: session, rent id, lock number, order type, site number and
 * name, and a dispatch status. Build it with the six main fields, then optionally chain
 * setDispatchStatus, which returns the same object.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class BluetoothCloseReq {
    /**
     * These constants are Strings so they fit the String orderType constructor argument directly.
     * "4" and "6" match the values that the comment below lists for orderType.
     */
    public static final String WORKER_RETURN = "6";
    public static final String USE_RETURN = "4";
    public static final String TEMP_LOCK = "5";

    /**
     * sessionId : xxxxxxxxxxxxxxxx
     * rentId : 1255583336237735937
     * lockNo : xxxxxxxx-xxxxxxxx
     * dispatchStatus : 2
     * orderType : 4 4=用户归还 6=人工归还
     * siteNo : xxxxxxxxx
     * siteName : xxxx
     */
    private String sessionId;
    private String rentId;
    private String lockNo;
    /**
     * Stays "-1" unless setDispatchStatus is called, because the constructor does not set it.
     */
    private String dispatchStatus = "-1";
    private String orderType;
    private String siteNo;
    private String siteName;

    public BluetoothCloseReq(String sessionId, String rentId, String lockNo, String orderType, String siteNo, String siteName) {
        this.sessionId = sessionId;
        this.rentId = rentId;
        this.lockNo = lockNo;
        this.orderType = orderType;
        this.siteNo = siteNo;
        this.siteName = siteName;
    }

    /**
     * Returns this so the call can follow the constructor directly, for example new
     * BluetoothCloseReq(...).setDispatchStatus("2").
     */
    public BluetoothCloseReq setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
        return this;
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

    public String getLockNo() {
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        this.lockNo = lockNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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
}
