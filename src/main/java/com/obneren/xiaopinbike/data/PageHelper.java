/*
 * One list page as the main server sends it. lastPage and nextPage are read as delivered rather
 * than computed from pageNo and totalPage. Only pageSize and pageNo can be changed after reading.
 */
package com.obneren.xiaopinbike.data;

import java.util.List;

/**
 * One page of a list from the main server.
 */
public class PageHelper<T> {
    private int totalCount;
    private int pageSize;
    private int pageNo;
    private int totalPage;
    private boolean lastPage;
    private int nextPage;
    /**
     * Nothing here gives the list a default, so it stays null when the answer carries no list.
     */
    private List<T> list;

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public List<T> getList() {
        return list;
    }
}
