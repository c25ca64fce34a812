/*
 * Holds one appeal record about a rental as boxed numbers and Strings: original, new and paid
 * amounts, returned amounts, rental sites and times, rider details, and the appeal's type, status
 * and replies. It has no logic apart from null handling in some getters. Every Double amount
 * getter turns a null field into 0.0. getApplyType, getApply2Type and getDataType turn null into
 * -1. Every other getter returns its field unchanged, so it may return null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

/**
 * Serializable needs every field to be serializable. All fields here are boxed numbers or Strings,
 * so any new field must keep that true.
 */
public class AppealRecordBean implements Serializable {
    /**
     * Unlike applyType and apply2Type, its getter does not map null to -1.
     */
    private Integer apply1RemarkType;
    //   完结时间
    private Long applyCompleteTime;
    //   本次申诉真实时间
    private Integer applyRealRentTime;
    //    申请状态
    private Integer applyStatus;
    //   申述时间
    private Long applyTime;
    //   申诉类型
    private Integer applyType;
    //    申请备注说明
    private String applyRemark;
    /**
     * A boxed Long, so an unset id stays null and getId returns null.
     */
    private Long id;
    private Double payRentAmount;
    private String riderId;
    //  开始停放车辆网点编号
    private String rentStartSiteNo;
    //    申述回复
    private String completeReply;
    private Long rentEndTime;
    //    申述备注说明
    private String completeRemark;
    //    数据类型
    private Integer dataType;
    private Integer apply2Type;
    private Long rentId;
    private String rentEndSiteName;
    private Double rentAmount;
    //    开始停放车辆时间
    private Long rentStartTime;
    //    车辆类型
    private Integer mopedType;
    private String riderMobile;
    //    开始停放车辆名称
    private String rentStartSiteName;
    private Double newPayDispatchAmount;
    private Double newHelmetAmount;
    private Integer rentIsPay;
    private Double newRentAmount;
    private String rentEndSiteNo;
    //    原申请配送费金额
    private Double dispatchAmount;
    private Double newDispatchAmount;
    private Double returnRedAmount;
    private Long returnRedId;
    //    订单编号
    private String orderNo;
    private Double newPayHelmetAmount;
    private Double helmetAmount;
    private Double newPayRentAmount;
    private Double payDispatchAmount;
    private Double payHelmetAmount;
    //    返还金额
    private Double returnAmount;

    /**
     * The int literal 0 and the Double field meet in one conditional, so Java unboxes to double
     * and boxes the result again. A null field gives 0.0, and a set field gives its own value, so
     * 12.5 stays 12.5.
     */
    public Double getPayRentAmount() {
        return payRentAmount == null ? 0 : payRentAmount;
    }

    public void setPayRentAmount(Double payRentAmount) {
        this.payRentAmount = payRentAmount;
    }

    /**
     * Uses the same null-to-0.0 rule as getPayRentAmount, so callers can add amounts together
     * without checking for null.
     */
    public Double getRentAmount() {
        return rentAmount == null ? 0 : rentAmount;
    }

    public void setRentAmount(Double rentAmount) {
        this.rentAmount = rentAmount;
    }

    public Double getDispatchAmount() {
        return dispatchAmount == null ? 0 : dispatchAmount;
    }

    public void setDispatchAmount(Double dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    /**
     * The "new" amount getters also turn null into 0.0, so a missing new value reads the same as a
     * new value of zero.
     */
    public Double getNewDispatchAmount() {
        return newDispatchAmount == null ? 0 : newDispatchAmount;
    }

    public void setNewDispatchAmount(Double newDispatchAmount) {
        this.newDispatchAmount = newDispatchAmount;
    }

    /**
     * Uses the same null-to-0.0 rule. returnRedId is read separately and may still be null.
     */
    public Double getReturnRedAmount() {
        return returnRedAmount == null ? 0 : returnRedAmount;
    }

    public void setReturnRedAmount(Double returnRedAmount) {
        this.returnRedAmount = returnRedAmount;
    }

    /**
     * Null becomes 0.0, as with the other helmet and dispatch amounts.
     */
    public Double getNewHelmetAmount() {
        return newHelmetAmount == null ? 0 : newHelmetAmount;
    }

    public void setNewHelmetAmount(Double newHelmetAmount) {
        this.newHelmetAmount = newHelmetAmount;
    }

    public Double getPayHelmetAmount() {
        return payHelmetAmount == null ? 0 : payHelmetAmount;
    }

    public void setPayHelmetAmount(Double payHelmetAmount) {
        this.payHelmetAmount = payHelmetAmount;
    }

    public Double getNewPayHelmetAmount() {
        return newPayHelmetAmount == null ? 0 : newPayHelmetAmount;
    }

    public void setNewPayHelmetAmount(Double newPayHelmetAmount) {
        this.newPayHelmetAmount = newPayHelmetAmount;
    }

    public Double getPayDispatchAmount() {
        return payDispatchAmount == null ? 0 : payDispatchAmount;
    }

    public void setPayDispatchAmount(Double payDispatchAmount) {
        this.payDispatchAmount = payDispatchAmount;
    }

    public Double getHelmetAmount() {
        return helmetAmount == null ? 0 : helmetAmount;
    }

    public void setHelmetAmount(Double helmetAmount) {
        this.helmetAmount = helmetAmount;
    }

    public Double getNewPayDispatchAmount() {
        return newPayDispatchAmount == null ? 0 : newPayDispatchAmount;
    }

    public void setNewPayDispatchAmount(Double newPayDispatchAmount) {
        this.newPayDispatchAmount = newPayDispatchAmount;
    }

    public Double getNewRentAmount() {
        return newRentAmount == null ? 0 : newRentAmount;
    }

    public void setNewRentAmount(Double newRentAmount) {
        this.newRentAmount = newRentAmount;
    }

    public Double getNewPayRentAmount() {
        return newPayRentAmount == null ? 0 : newPayRentAmount;
    }

    public void setNewPayRentAmount(Double newPayRentAmount) {
        this.newPayRentAmount = newPayRentAmount;
    }

    /**
     * A record with no return amount reads as 0.0, not null.
     */
    public Double getReturnAmount() {
        return returnAmount == null ? 0 : returnAmount;
    }

    public void setReturnAmount(Double returnAmount) {
        this.returnAmount = returnAmount;
    }

    /**
     * Returns null when unset, since String getters here have no default.
     */
    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getCompleteReply() {
        return completeReply;
    }

    public void setCompleteReply(String completeReply) {
        this.completeReply = completeReply;
    }

    /**
     * Returns -1 when unset, so a comparison such as getDataType() == 1 unboxes without throwing
     * NullPointerException.
     */
    public Integer getDataType() {
        return dataType == null ? -1 : dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    /**
     * Uses the same -1 default as getDataType.
     */
    public Integer getApply2Type() {
        return apply2Type == null ? -1 : apply2Type;
    }

    public void setApply2Type(Integer apply2Type) {
        this.apply2Type = apply2Type;
    }

    /**
     * Returns the raw field, and unboxing a null result into an int throws NullPointerException.
     */
    public Integer getApply1RemarkType() {
        return apply1RemarkType;
    }

    public void setApply1RemarkType(Integer apply1RemarkType) {
        this.apply1RemarkType = apply1RemarkType;
    }

    /**
     * May return null. The Long is returned unchanged, with no unit conversion.
     */
    public Long getApplyCompleteTime() {
        return applyCompleteTime;
    }

    public void setApplyCompleteTime(Long applyCompleteTime) {
        this.applyCompleteTime = applyCompleteTime;
    }

    public Integer getApplyRealRentTime() {
        return applyRealRentTime;
    }

    public void setApplyRealRentTime(Integer applyRealRentTime) {
        this.applyRealRentTime = applyRealRentTime;
    }

    /**
     * applyStatus has no default, unlike applyType, so check for null before unboxing.
     */
    public Integer getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Null maps to -1, as in getDataType.
     */
    public Integer getApplyType() {
        return applyType == null ? -1 : applyType;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public String getCompleteRemark() {
        return completeRemark;
    }

    public void setCompleteRemark(String completeRemark) {
        this.completeRemark = completeRemark;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getMopedType() {
        return mopedType;
    }

    public void setMopedType(Integer mopedType) {
        this.mopedType = mopedType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }


    /**
     * rentId is a Long here, while BicycleReturnFailReq and BluetoothCloseReq hold a rent id as a
     * String. Moving a value between them needs String.valueOf or Long.parseLong.
     */
    public Long getRentId() {
        return rentId;
    }

    public void setRentId(Long rentId) {
        this.rentId = rentId;
    }

    /**
     * No default is applied, and the bean does not interpret the value.
     */
    public Integer getRentIsPay() {
        return rentIsPay;
    }

    public void setRentIsPay(Integer rentIsPay) {
        this.rentIsPay = rentIsPay;
    }

    public String getRentEndSiteName() {
        return rentEndSiteName;
    }

    public void setRentEndSiteName(String rentEndSiteName) {
        this.rentEndSiteName = rentEndSiteName;
    }

    public String getRentEndSiteNo() {
        return rentEndSiteNo;
    }

    public void setRentEndSiteNo(String rentEndSiteNo) {
        this.rentEndSiteNo = rentEndSiteNo;
    }

    /**
     * Times are kept as Long values exactly as set; no unit or time zone is applied here.
     */
    public Long getRentEndTime() {
        return rentEndTime;
    }

    public void setRentEndTime(Long rentEndTime) {
        this.rentEndTime = rentEndTime;
    }

    public String getRentStartSiteName() {
        return rentStartSiteName;
    }

    public void setRentStartSiteName(String rentStartSiteName) {
        this.rentStartSiteName = rentStartSiteName;
    }

    public String getRentStartSiteNo() {
        return rentStartSiteNo;
    }

    public void setRentStartSiteNo(String rentStartSiteNo) {
        this.rentStartSiteNo = rentStartSiteNo;
    }

    public Long getRentStartTime() {
        return rentStartTime;
    }

    public void setRentStartTime(Long rentStartTime) {
        this.rentStartTime = rentStartTime;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getRiderMobile() {
        return riderMobile;
    }

    public void setRiderMobile(String riderMobile) {
        this.riderMobile = riderMobile;
    }

    /**
     * May return null, unlike getReturnRedAmount, which defaults to 0.0.
     */
    public Long getReturnRedId() {
        return returnRedId;
    }

    public void setReturnRedId(Long returnRedId) {
        this.returnRedId = returnRedId;
    }
}
