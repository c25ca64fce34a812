/*
 * Carries a session id, page size and page number as strings, all set by its only constructor; it
 * declares no getters or setters.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class GetRefundDetailReq {
    private String sessionId;
    private String pageSize;
    private String pageNo;

    public GetRefundDetailReq(String sessionId, String pageSize, String pageNo) {
        this.sessionId = sessionId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
