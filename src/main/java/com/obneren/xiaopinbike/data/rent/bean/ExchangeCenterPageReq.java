/*
 * Paged request of a session id, page number, page size and operator id, all strings fixed at
 * construction.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class ExchangeCenterPageReq {

    private String sessionId;
    private String pageNo;
    private String pageSize;
    private String operatorId;

    public ExchangeCenterPageReq(String sessionId, String pageNo, String pageSize, String operatorId) {
        this.sessionId = sessionId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.operatorId = operatorId;
    }
}
