/*
 * Carries a report for a failed bike return: session, bike number and type, request time, a flag,
 * rent id, distance, and a list of fault entries. Every scalar field is a String, so the caller
 * must convert numeric values such as the request time. The full constructor sets every field,
 * while the short one leaves fastFlag, rentId and distance null. Each fault is a ParamsBean that
 * pairs a type code with free text.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.List;

public class BicycleReturnFailReq {

    /**
     * sessionId : xxxxxxxxxxxxxxxx
     * bikeNo : B2AC2
     * requestTime : 1587974332077
     * bikeType : 1
     * fastFlag : 0
     * rentId : 1
     * distance :
     * params : [{"faultType":"0","faultContent":"123"},{"faultType":"1","faultContent":"456"}]
     */

    private String sessionId;
    private String bikeNo;
    private String requestTime;
    private String bikeType;
    private String fastFlag;
    private String rentId;
    private String distance;
    /**
     * Stored by reference, not copied, so changes to the caller's list after construction also
     * show up in this request.
     */
    private List<ParamsBean> params;

    /**
     * Sets all eight fields. Nothing is checked, so null arguments are stored as null.
     */
    public BicycleReturnFailReq(String sessionId, String bikeNo, String requestTime, String bikeType, String fastFlag, String rentId, String distance, List<ParamsBean> params) {
        this.sessionId = sessionId;
        this.bikeNo = bikeNo;
        this.requestTime = requestTime;
        this.bikeType = bikeType;
        this.fastFlag = fastFlag;
        this.rentId = rentId;
        this.distance = distance;
        this.params = params;
    }

    /**
     * Short form: fastFlag, rentId and distance stay null. Set them afterwards with their setters
     * if needed.
     */
    public BicycleReturnFailReq(String sessionId, String bikeNo, String requestTime, String bikeType, List<ParamsBean> params) {
        this.sessionId = sessionId;
        this.bikeNo = bikeNo;
        this.requestTime = requestTime;
        this.bikeType = bikeType;
        this.params = params;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getBikeType() {
        return bikeType;
    }

    public void setBikeType(String bikeType) {
        this.bikeType = bikeType;
    }

    public String getFastFlag() {
        return fastFlag;
    }

    public void setFastFlag(String fastFlag) {
        this.fastFlag = fastFlag;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    /**
     * Static, so entries can be built without an outer instance, for example one new
     * ParamsBean("0", text) per reported fault.
     */
    public static class ParamsBean {
        /**
         * faultType : 0
         * faultContent : 123
         */

        private String faultType;
        private String faultContent;

        public ParamsBean(String faultType, String faultContent) {
            this.faultType = faultType;
            this.faultContent = faultContent;
        }

        public String getFaultType() {
            return faultType;
        }

        public void setFaultType(String faultType) {
            this.faultType = faultType;
        }

        public String getFaultContent() {
            return faultContent;
        }

        public void setFaultContent(String faultContent) {
            this.faultContent = faultContent;
        }
    }
}
