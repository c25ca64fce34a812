/*
 * Holds one in-progress or finished moped rental record: the ride identifiers, start and end
 * times, pick-up and return stations, and a set of money fields. It is a plain getter/setter bean
 * implementing Serializable, so an instance can be written and read back through Java
 * serialization. Its getters handle a null amount in one of two ways. Some, such as getAmount,
 * getDiscount and getHelmetAmount, turn a null amount into 0.0, so callers can add or show it
 * without a null check. Others, such as getPrice, getOrderAmount and getFinalOrderAmount, return
 * the stored value unchanged, so they may return null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

/**
 * 正在使用的骑行单车（摩托车）
 */
public class MopedRentBean implements Serializable {
    /**
     * Fixed at 1L so that data serialized by one build of this class still reads back after fields
     * are added, as long as this value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    private Long id;                  //租车记录id
    private String riderId;           //骑士id
    private String mopedNo;           //单车编号
    private Long startTime;           //开始时间
    private Long endTime;             //结束时间
    private Integer minute;           //时间
    private Double price;             //计费标准
    private Double amount;            //实际支付金额
    private String orderNo;           //订单编号
    private Double discount;          //优惠金额
    private Double tradeAmount;       //交易金额
    private Double finalOrderAmount; //实付金额
    private Double orderAmount;       //订单金额
    private Double benefitDiscount;   //权益卡优惠金额

    private Double sendUserScore; //赠送积分金额

    /**
     * Returns 0.0 instead of null when no score amount was set, so a caller summing amounts gets a
     * number; for example null plus a 3.5 discount gives 3.5.
     */
    public Double getSendUserScore() {
        return sendUserScore == null ? 0.0d : sendUserScore;
    }

    public void setSendUserScore(Double sendUserScore) {
        this.sendUserScore = sendUserScore;
    }

    /**
     * Same null-to-0.0 rule as getSendUserScore; an unset benefit discount reads as 0.0 rather
     * than null.
     */
    public Double getBenefitDiscount() {
        return benefitDiscount == null ? 0.0d : benefitDiscount;
    }

    public void setBenefitDiscount(Double benefitDiscount) {
        this.benefitDiscount = benefitDiscount;
    }

    private Integer score;
    private Integer payStatus;        //支付状态
    private Integer distance;
    private String siteidRent;         //取车站点ID
    private String sitenameRent;       //取车站名称
    private String siteidReturn;       //还车站点ID
    private String sitenameReturn;     //还车站名称
    private Long operatorId;         //运营池
    private Integer fastFlag;         //闪结标志
    private Long updatedAt;
    private Long a11ChargeRuleId;

    private Double startRentStartAmount;
    private Double monthlyDiscount;         //包月免费金额
    private Double helmetAmount;
    /**
     * A primitive int, unlike most fields here, so it can never be null and reads 0 when it was
     * never set.
     */
    private int mopedType;
    private String remark;
    /**
     * Also a primitive int with a default of 0; no payment type value is checked or interpreted in
     * this class.
     */
    private int payType;//付款类型
    private Double startRentAmount;//起租价
    private Double dispatchAmount;//调度费
    private Double  startDispatchAmount;//起始调度费用

    /**
     * An unset helmet amount reads as 0.0, so a total that includes it never meets null.
     */
    public Double getHelmetAmount() {
       return  helmetAmount == null ? 0.0d :helmetAmount;
    }

    public void setHelmetAmount(Double helmetAmount) {
        this.helmetAmount = helmetAmount;
    }

    /**
     * Unlike getDispatchAmount, this returns the raw field, so it is null until
     * setStartDispatchAmount is called.
     */
    public Double getStartDispatchAmount() {
        return startDispatchAmount;
    }

    public void setStartDispatchAmount(Double startDispatchAmount) {
        this.startDispatchAmount = startDispatchAmount;
    }

    /**
     * The literal 0 is widened to 0.0 by the conditional's numeric promotion before boxing, so a
     * null start rent reads 0.0; a set value such as 2.0 comes back as 2.0.
     */
    public Double getStartRentAmount() {
        return startRentAmount == null ? 0 : startRentAmount;
    }

    public void setStartRentAmount(Double startRentAmount) {
        this.startRentAmount = startRentAmount;
    }

    /**
     * No null default here: a caller must check for null before unboxing, or it gets a
     * NullPointerException.
     */
    public Double getStartRentStartAmount() {
        return startRentStartAmount;
    }

    public void setStartRentStartAmount(Double startRentStartAmount) {
        this.startRentStartAmount = startRentStartAmount;
    }

    /**
     * A null dispatch fee reads 0.0; compare getStartDispatchAmount, which passes null through.
     */
    public Double getDispatchAmount() {
        return dispatchAmount == null ? 0 : dispatchAmount;
    }

    public void setDispatchAmount(Double dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    /**
     * A null monthly discount reads 0.0, so subtracting it from a price leaves the price
     * unchanged.
     */
    public Double getMonthlyDiscount() {
        return monthlyDiscount == null ? 0 : monthlyDiscount;
    }

    public void setMonthlyDiscount(Double monthlyDiscount) {
        this.monthlyDiscount = monthlyDiscount;
    }

    public int getMopedType() {
        return mopedType;
    }

    public void setMopedType(int mopedType) {
        this.mopedType = mopedType;
    }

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

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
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
     * The actual paid amount defaults to 0.0 when null; for example amount null and tradeAmount
     * 8.0 add up to 8.0.
     */
    public Double getAmount() {
        return amount == null ? 0 :amount;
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
        return discount == null ? 0 :discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    /**
     * Trade amount also defaults to 0.0 when unset.
     */
    public Double getTradeAmount() {
        return tradeAmount == null ? 0 : tradeAmount;
    }

    public void setTradeAmount(Double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    /**
     * Returns the stored value as is, null included, unlike getAmount.
     */
    public Double getFinalOrderAmount() {
        return finalOrderAmount;
    }

    public void setFinalOrderAmount(Double finalOrderAmount) {
        this.finalOrderAmount = finalOrderAmount;
    }

    /**
     * May return null; callers doing arithmetic must guard it.
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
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

    public String getSiteidRent() {
        return siteidRent;
    }

    public void setSiteidRent(String siteidRent) {
        this.siteidRent = siteidRent;
    }

    public String getSitenameRent() {
        return sitenameRent;
    }

    public void setSitenameRent(String sitenameRent) {
        this.sitenameRent = sitenameRent;
    }

    public String getSiteidReturn() {
        return siteidReturn;
    }

    public void setSiteidReturn(String siteidReturn) {
        this.siteidReturn = siteidReturn;
    }

    public String getSitenameReturn() {
        return sitenameReturn;
    }

    public void setSitenameReturn(String sitenameReturn) {
        this.sitenameReturn = sitenameReturn;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public Integer getFastFlag() {
        return fastFlag;
    }

    public void setFastFlag(Integer fastFlag) {
        this.fastFlag = fastFlag;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A static accessor to the serialization id; it reads the constant and touches no instance
     * state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
