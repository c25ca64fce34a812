/*
 * One page of records whose last-page flag and next page number are derived here from current and
 * pages.
 */
package com.obneren.xiaopinbike.data;

import java.util.List;

/**
 * One page of records from the user server (current page, page size, page count, total).
 */
public class RecordsPageHelper<T> {
    private List<T> records;
    private int total;
    private int size;
    private int current;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    /**
     * With current 2 and pages 3 this is false; with current 3 and pages 3 it is true; an empty
     * result with both at 0 also counts as last.
     */
    public boolean isLastPage() {
        return current >= pages;
    }

    /**
     * With current 2 the next page asked for is 3; nothing caps it at pages.
     */
    public int getNextPage() {
        return current + 1;
    }
}
