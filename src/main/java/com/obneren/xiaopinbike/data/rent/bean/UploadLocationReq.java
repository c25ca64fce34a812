/*
 * Groups a trace of UploadLatLng points with a lock number; the list is stored and returned by
 * reference, and both fields stay null until their setters run.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.List;

public class UploadLocationReq {
    private List<UploadLatLng> traceList;

    private String bicycleLockNo;

    public String getBicycleLockNo() {
        return bicycleLockNo;
    }

    public void setBicycleLockNo(String bicycleLockNo) {
        this.bicycleLockNo = bicycleLockNo;
    }

    public List<UploadLatLng> getTraceList() {
        return traceList;
    }

    public void setTraceList(List<UploadLatLng> traceList) {
        this.traceList = traceList;
    }
}
