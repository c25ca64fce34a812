/*
 * Carries a paged moped route request. Unlike the bicycle variant, setPageNo lets one instance
 * move on to another page.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class AllMopedRouteReq {

    private String sessionId;
    private String pageNo;
    private String pageSize;

    public AllMopedRouteReq(String sessionId, String pageNo, String pageSize) {
        this.sessionId = sessionId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }
}
