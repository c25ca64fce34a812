/*
 * Bundles a fault list with session, bike number, request time, bike type, fastFlag, rentId and
 * distance, all fixed by the single constructor since there are no accessors.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.List;

public class UploadUrgentlyFaultsReq {
    private List<UploadFaultBean> params;


    private String sessionId;
    private String bikeNo;
    private String requestTime;
    private String bikeType;
    private String fastFlag;
    private String rentId;
    private String distance;

    /**
     * Eight parameters, seven of them String, so swapping two of them still compiles; after params
     * and sessionId the order is bikeNo, requestTime, bikeType, fastFlag, rentId, distance.
     */
    public UploadUrgentlyFaultsReq(List<UploadFaultBean> params, String sessionId, String bikeNo, String requestTime, String bikeType, String fastFlag, String rentId, String distance) {
        this.params = params;
        this.sessionId = sessionId;
        this.bikeNo = bikeNo;
        this.requestTime = requestTime;
        this.bikeType = bikeType;
        this.fastFlag = fastFlag;
        this.rentId = rentId;
        this.distance = distance;
    }
}
