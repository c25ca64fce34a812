/*
 * Holds the amounts, statuses and identifiers of a single record, and is marked Serializable so
 * instances can go through Java object serialization. Two kinds of getter sit side by side.
 * Fourteen of them turn a null field into zero, so callers can use them in arithmetic and
 * comparisons without null checks. The rest hand back the stored value, null included. Nothing
 * here computes one amount from another, and the list field is handed out as the same reference
 * that was set.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class XiaoPinRouteResp implements Serializable {
    /**
     * Read through getMonthlyDiscount, which returns 0.0 instead of null when this is unset.
     */
    private Double monthlyDiscount;
    //额外费用
    /**
     * 归还超时支付车费
     */
    private Double dispatchAmount;
    /**
     * 起步时长费用
     */
    private Double startRentStartAmount;

    /**
     * 申诉状态：0-无状态；1-审批中；2-通过；3-不通过
     */
    private Integer appealStatus;
    /**
     * 投诉状态：0-无状态；1-审批中；2-通过；3-不通过
     */
    private Integer complaintStatus;
    /**
     * 头盔费用
     */
    private Double helmetAmount;
    /**
     * Null-defaulted by its getter, unlike startRentStartAmount and startDispatchAmount, whose
     * getters can return null.
     */
    private Double startRentAmount;

    /**
     * 订单投诉状态-投诉调度员状态
     */
    private Integer complaintDispatchstatus;

    /**
     * 申诉调度员费用状态
     */
    private Integer appealDispatch;

    /**
     * 待缴纳|已缴纳
     */
    private Integer appealDispatchStatus;

    /**
     * 申诉费用减免状态
     */
    private Integer appealReduction;


    /**
     * 待缴纳|已缴纳
     */
    private Integer appealReductionStatus;

    /**
     * 不能申诉费用类型列表
     */
    private ArrayList<Integer> failApply1TypeList;

    /**
     * The int literal 0 and the Double field meet in one conditional, so the result is a double
     * boxed back into Double. After setHelmetAmount(null) this returns 0.0, never null.
     */
    public Double getHelmetAmount() {
        return helmetAmount==null?0:helmetAmount;
    }

    public void setHelmetAmount(Double helmetAmount) {
        this.helmetAmount = helmetAmount;
    }

    /**
     * Returns the field as stored, so the result can be null and must be checked before unboxing.
     */
    public Double getStartDispatchAmount() {
        return startDispatchAmount;
    }

    public void setStartDispatchAmount(Double startDispatchAmount) {
        this.startDispatchAmount = startDispatchAmount;
    }

    /**
     * Same null-to-zero rule as getHelmetAmount: an unset value reads 0.0.
     */
    public Double getStartRentAmount() {
        return startRentAmount==null?0:startRentAmount;
    }

    public void setStartRentAmount(Double startRentAmount) {
        this.startRentAmount = startRentAmount;
    }

    /**
     * No default here: an unset value returns null.
     */
    public Double getStartRentStartAmount() {
        return startRentStartAmount;
    }

    public void setStartRentStartAmount(Double startRentStartAmount) {
        this.startRentStartAmount = startRentStartAmount;
    }

    /**
     * Declared after its accessors; field order has no effect in Java, and the field starts as
     * null.
     */
    private Double startDispatchAmount;


    /**
     * 用户所选中的车型
     * 1. 助力车
     * 2. 电动车
     */
    private int mopedType;

    /**
     * 支付方式 1-支付宝 2-微信 3-钱包
     */
    private int payType;
    /**
     * A nullable Long returned unchanged by its getter.
     */
    private Long a11ChargeRuleId;


    private Long id;
    private String riderId;
    private String riderName;
    private String mobileNo;
    private String mopedNo;
    private Integer mopedStatus;
    /**
     * startTime and endTime are nullable Longs; the class keeps no relation between them and does
     * not derive minute from them.
     */
    private Long startTime;
    private Long endTime;
    private Integer minute;
    /**
     * price, orderAmount, finalOrderAmount and payStatus have no null default, while amount,
     * discount and tradeAmount do; check which kind a getter is before unboxing its result.
     */
    private Double price;
    private Double amount;
    private String orderNo;
    private Double discount;
    private Double tradeAmount;
    private Double orderAmount;
    private Double finalOrderAmount;
    private Integer payStatus;
    private Integer distance;
    private String sitenameRent;
    private String sitenameReturn;


    /**
     * Accessed through isChoose and setChoose, so bean tools that go by method names see a
     * property called choose. As a primitive it starts false.
     */
    private boolean isChoose;


    /**
     * 调度员id
     */
    private Long operatorId;

    /**
     * The value is unboxed and boxed again through the conditional, so a null field reads as
     * Integer 0.
     */
    public Integer getComplaintDispatchstatus() {
        return complaintDispatchstatus==null?0:complaintDispatchstatus;
    }

    public void setComplaintDispatchstatus(Integer complaintDispatchstatus) {
        this.complaintDispatchstatus = complaintDispatchstatus;
    }

    public Integer getAppealDispatch() {
        return appealDispatch==null?0:appealDispatch;
    }

    public void setAppealDispatch(Integer appealDispatch) {
        this.appealDispatch = appealDispatch;
    }

    /**
     * Null reads as 0. The field comment names pending and paid states, but no numeric codes for
     * them appear here.
     */
    public Integer getAppealDispatchStatus() {
        return appealDispatchStatus==null?0:appealDispatchStatus;
    }

    public void setAppealDispatchStatus(Integer appealDispatchStatus) {
        this.appealDispatchStatus = appealDispatchStatus;
    }

    public Integer getAppealReduction() {
        return appealReduction==null? 0 :appealReduction;
    }

    public void setAppealReduction(Integer appealReduction) {
        this.appealReduction = appealReduction;
    }

    public Integer getAppealReductionStatus() {
        return appealReductionStatus==null? 0 :appealReductionStatus;
    }

    public void setAppealReductionStatus(Integer appealReductionStatus) {
        this.appealReductionStatus = appealReductionStatus;
    }

    /**
     * A null status reads 0, the code the field comment gives for no status, so a record with no
     * appeal data compares equal to 0 instead of throwing.
     */
    public Integer getAppealStatus() {
        return appealStatus==null? 0:appealStatus;
    }

    public void setAppealStatus(Integer appealStatus) {
        this.appealStatus = appealStatus;
    }

    /**
     * Same mapping as getAppealStatus: null becomes 0, and any other stored value is returned
     * unchanged, with no check that it lies in 0 to 3.
     */
    public Integer getComplaintStatus() {
        return complaintStatus==null?0:complaintStatus;
    }

    public void setComplaintStatus(Integer complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public Double getMonthlyDiscount() {
        return monthlyDiscount==null?0:monthlyDiscount;
    }

    public Double getDispatchAmount() {
        return dispatchAmount==null?0:dispatchAmount;
    }

    public void setDispatchAmount(Double dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    /**
     * Pairs with getMonthlyDiscount; setting null here makes that getter return 0.0.
     */
    public void setMonthlyDiscount(Double monthlyDiscount) {
        this.monthlyDiscount = monthlyDiscount;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    /**
     * A plain read of the flag; no other member reads or writes it.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Primitive int, so an instance whose type was never set reads 0, which is neither of the
     * codes 1 and 2 in the field comment.
     */
    public int getMopedType() {
        return mopedType;
    }

    public void setMopedType(int mopedType) {
        this.mopedType = mopedType;
    }

    /**
     * Likewise reads 0 when unset, which is outside the codes 1 to 3 in the field comment.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Long getA11ChargeRuleId() {
        return a11ChargeRuleId;
    }

    public void setA11ChargeRuleId(Long a11ChargeRuleId) {
        this.a11ChargeRuleId = a11ChargeRuleId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }

    public Integer getMopedStatus() {
        return mopedStatus;
    }

    public void setMopedStatus(Integer mopedStatus) {
        this.mopedStatus = mopedStatus;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * Returns 0.0 for a null amount. For example, an amount of 5.5 comes back as 5.5 and an unset
     * one as 0.0.
     */
    public Double getAmount() {
        return amount==null?0:amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Double getDiscount() {
        return discount==null?0:discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getTradeAmount() {
        return tradeAmount==null?0:tradeAmount;
    }

    public void setTradeAmount(Double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    /**
     * Unlike getAmount and getTradeAmount, this can return null.
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Double getFinalOrderAmount() {
        return finalOrderAmount;
    }

    public void setFinalOrderAmount(Double finalOrderAmount) {
        this.finalOrderAmount = finalOrderAmount;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getSitenameRent() {
        return sitenameRent;
    }

    public void setSitenameRent(String sitenameRent) {
        this.sitenameRent = sitenameRent;
    }

    public String getSitenameReturn() {
        return sitenameReturn;
    }

    public void setSitenameReturn(String sitenameReturn) {
        this.sitenameReturn = sitenameReturn;
    }


    /**
     * Returns the stored list itself, so changes the caller makes alter this object's list; it is
     * null until set.
     */
    public ArrayList<Integer> getFailApply1TypeList() {
        return failApply1TypeList;
    }

    /**
     * Keeps the given reference, not a copy, so later changes to the caller's list show through
     * here.
     */
    public void setFailApply1TypeList(ArrayList<Integer> failApply1TypeList) {
        this.failApply1TypeList = failApply1TypeList;
    }
}
