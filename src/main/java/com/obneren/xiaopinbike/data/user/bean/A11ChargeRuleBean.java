/*
 * Holds one charge rule as plain values: a free time, two charge and time pairs, a max charge, a
 * status, and who created or updated it, with ids tying it to an operator and a bike model. Every
 * field is a wrapper type, so a value that was never set stays null and can be told apart from
 * zero. getFreeTime is the only getter that replaces null with a default. The class is
 * Serializable, so an instance can be passed whole through Java serialization.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;

public class A11ChargeRuleBean implements Serializable {

    /**
     * This is the only field whose getter supplies a default: a null here reads back as 0.
     */
    private Integer freeTime;
    private Long id;
    private Double firstCharge;
    private Integer firstTime;
    private Double secondCharge;
    private Integer secondTime;
    private Long operatorId;
    /**
     * fenceId, updatorId and updatedAt are typed Object, so callers must check the runtime type
     * before using them as numbers or ids; updatedAt also does not share the Long type of
     * createdAt.
     */
    private Object fenceId;
    private Long bikeModelId;
    private Long creatorId;
    private Long createdAt;
    private Object updatorId;
    private Object updatedAt;
    private Integer status;
    private Double maxCharge;

    public Integer getFreeTime() {
        // Returns 0 rather than null when unset, so a caller can unbox the result straight into an
        // int. getFirstCharge and the other getters return null when unset, and unboxing those
        // throws NullPointerException.
        return freeTime == null ? 0 : freeTime;
    }

    public void setFreeTime(Integer freeTime) {
        this.freeTime = freeTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getFirstCharge() {
        return firstCharge;
    }

    public void setFirstCharge(Double firstCharge) {
        this.firstCharge = firstCharge;
    }

    public Integer getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(Integer firstTime) {
        this.firstTime = firstTime;
    }

    public Double getSecondCharge() {
        return secondCharge;
    }

    public void setSecondCharge(Double secondCharge) {
        this.secondCharge = secondCharge;
    }

    public Integer getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(Integer secondTime) {
        this.secondTime = secondTime;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public Object getFenceId() {
        return fenceId;
    }

    public void setFenceId(Object fenceId) {
        this.fenceId = fenceId;
    }

    public Long getBikeModelId() {
        return bikeModelId;
    }

    public void setBikeModelId(Long bikeModelId) {
        this.bikeModelId = bikeModelId;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Object getUpdatorId() {
        return updatorId;
    }

    public void setUpdatorId(Object updatorId) {
        this.updatorId = updatorId;
    }

    public Object getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Object updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getMaxCharge() {
        return maxCharge;
    }

    public void setMaxCharge(Double maxCharge) {
        this.maxCharge = maxCharge;
    }
}
