/*
 * Bundles a fault list with session, bike number, request time and bike type, all set once through
 * the constructor; with no getters or setters, the values cannot be read or changed through this
 * class afterwards.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.List;

public class UploadFaultsReq {

    private List<UploadFaultBean> params;


    private String sessionId;
    private String bikeNo;
    private String requestTime;
    private String bikeType;

    public UploadFaultsReq(List<UploadFaultBean> params, String sessionId, String bikeNo, String requestTime, String bikeType) {
        this.params = params;
        this.sessionId = sessionId;
        this.bikeNo = bikeNo;
        this.requestTime = requestTime;
        this.bikeType = bikeType;
    }

}
