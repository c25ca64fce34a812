/*
 * Carries a paged request for bicycle routes: session id, page number and page size, all strings
 * fixed at construction.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class AllBicycleRouteReq {

    private String sessionId;
    private String pageNo;
    private String pageSize;

    public AllBicycleRouteReq(String sessionId, String pageNo, String pageSize) {
        this.sessionId = sessionId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
