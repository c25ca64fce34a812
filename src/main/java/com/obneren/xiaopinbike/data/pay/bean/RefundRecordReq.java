/*
 * Paged refund request with page values held as strings. setPageNo lets one object be reused for
 * the next page. id stays null unless setId is called.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class RefundRecordReq {

    private String sessionId;
    private String pageNo;
    private String pageSize;
    private String id;

    public RefundRecordReq(String sessionId, String pageNo, String pageSize) {
        this.sessionId = sessionId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * An optional id added to the request after construction.
     */
    public void setId(String id) {
        this.id = id;
    }
}
