/*
 * Holds a session id, page size, page number and an optional type, all as strings, for a recharge
 * and consumption detail query; it declares no getters.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class GetRechargeConsumerDetailReq {
    private String sessionId;
    private String pageSize;
    private String pageNo;
    private String type;

    public GetRechargeConsumerDetailReq(String sessionId, String pageSize, String pageNo, String type) {
        this.sessionId = sessionId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.type = type;
    }

    /**
     * Leaves type null, for queries that send only the session and paging values.
     */
    public GetRechargeConsumerDetailReq(String sessionId, String pageSize, String pageNo) {
        this.sessionId = sessionId;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
