/*
 * Request body with a page number and page size and no session, both fixed at construction.
 */
package com.obneren.xiaopinbike.data;

public class BasePageRequest {
    private int pageNo;
    private int pageSize;

    public BasePageRequest(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
