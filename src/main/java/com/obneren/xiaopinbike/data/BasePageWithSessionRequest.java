/*
 * Request body that adds a page number and size, fixed at construction, to the session id kept by
 * SessionReq.
 */
package com.obneren.xiaopinbike.data;

public class BasePageWithSessionRequest extends SessionReq {
    private int pageNo;
    private int pageSize;

    public BasePageWithSessionRequest(String session, int pageNo, int pageSize) {
        super(session);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
