/*
 * Describes one nearby bike or moped: its number, model, type, position, voltage readings and
 * operator pool. It is a plain Serializable bean with no logic. Every field is a boxed type, so
 * any field that was never set reads null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

public class NearBicycleMopedBean implements Serializable {


    private String mopedNo;         //单车编号
    private String mopedModel;      //单车型号
    /**
     * Boxed Integer; comparing it directly to an int literal unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer bikeType;       //单车类型
    /**
     * Plain degrees as a Double, with none of the 1000000 scaling used by MopedSiteBean.
     */
    private Double longitude;       //经度
    private Double latitude;        //纬度
    /**
     * The three voltage readings are stored as given; this class does no comparison or range check
     * between them.
     */
    private Double totalVoltage;
    private Double lowVoltage;
    private Double voltage;
    /**
     * Operator pool id as a boxed Long, null when it was not provided.
     */
    private Long operatorId;         //运营池

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }

    public String getMopedModel() {
        return mopedModel;
    }

    public void setMopedModel(String mopedModel) {
        this.mopedModel = mopedModel;
    }

    public Integer getBikeType() {
        return bikeType;
    }

    public void setBikeType(Integer bikeType) {
        this.bikeType = bikeType;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getTotalVoltage() {
        return totalVoltage;
    }

    public void setTotalVoltage(Double totalVoltage) {
        this.totalVoltage = totalVoltage;
    }

    public Double getLowVoltage() {
        return lowVoltage;
    }

    public void setLowVoltage(Double lowVoltage) {
        this.lowVoltage = lowVoltage;
    }

    public Double getVoltage() {
        return voltage;
    }

    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }
}
