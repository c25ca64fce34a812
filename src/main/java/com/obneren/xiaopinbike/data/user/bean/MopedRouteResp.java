/*
 * Holds one trip record in nullable wrapper and String fields with plain accessors. It is
 * Serializable, so Java serialization can write the whole record out. Each getter returns its
 * field as stored, so any value never set comes back as null.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;

public class MopedRouteResp implements Serializable {
    private String id;
    /**
     * Times are raw Long values, and nothing here converts them.
     */
    private Long beginTime;
    private Long endTime;
    private Integer rentTime;
    private Double tradeAmount;
    /**
     * distance has two setters: setDistance(Double) can store null, while setDistance(double)
     * further down accepts only a primitive.
     */
    private Double distance;
    private String viBeginAddress;
    private String viEndAddress;
    private String terminalNo;

    public void setId(String id) {
        this.id = id;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setRentTime(Integer rentTime) {
        this.rentTime = rentTime;
    }

    public void setTradeAmount(Double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setViBeginAddress(String viBeginAddress) {
        this.viBeginAddress = viBeginAddress;
    }

    public void setViEndAddress(String viEndAddress) {
        this.viEndAddress = viEndAddress;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getId() {
        return id;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getRentTime() {
        return rentTime;
    }

    public Double getTradeAmount() {
        return tradeAmount;
    }

    public Double getDistance() {
        return distance;
    }

    public String getViBeginAddress() {
        return viBeginAddress;
    }

    public String getViEndAddress() {
        return viEndAddress;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    /**
     * Overload for a primitive argument. A primitive double or a double literal binds here, while
     * a Double object binds to setDistance(Double). Both store into the same boxed field.
     */
    public void setDistance(double avgDistance) {
        this.distance = avgDistance;
    }
}
