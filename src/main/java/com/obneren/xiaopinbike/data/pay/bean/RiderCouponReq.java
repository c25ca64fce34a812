/*
 * Coupon list request built only through setters, with no getters. Any field never set stays null.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class RiderCouponReq {

    private String sessionId;
    private String pageNo;
    private String pageSize;
    /**
     * Status filter sent as a string; it is null unless setStatus is called.
     */
    private String status;
    private String operatorId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
