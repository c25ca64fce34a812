/*
 * Holds the server's answer about an appeal on a ride: whether complaint and reduction settings
 * are on, whether this ride can still be reduced, and the related counts. Nearly every field is a
 * boxed Integer or Long, so a value the response lacks reads null. A caller must null-check before
 * comparing a field to an int, or the unboxing throws NullPointerException.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.util.ArrayList;

/**
 * 描述  租车申诉提交后，滴滴投诉，是否减免数据
 *
 */
public class RentAppealInfoResp {

    /**
     * Both durations are Longs; no unit or conversion is applied in this class.
     */
    private Long rentComplaintDay;//续租时长
    private Long rentId;//骑行记录id
    /**
     * Boxed, so a missing flag reads null; it is neither the 0 nor the 1 listed alongside.
     */
    private Integer isComplaint;//0 = 可以使用滴滴投诉 1 = 不可以使用滴滴投诉
    private Long rentAppealDay;//超时时长
    private Integer rentAppealNum;//超时次数
    private Integer hasComplaintSetting;//是否开启滴滴投诉。非开启状态直接隐藏申请线下售后按钮
    /**
     * Only the values 0, 1 and 2 are described here, and nothing in this class enforces that
     * range.
     */
    private Integer hasAppealSetting;//是否开启减免 1=不开启，2=开启，0=暂无配置信息
    private Integer isApply1Type;//1=是， 0=否  是否申请过  刚进入页面不调接口  将默认的  ‘是’传入0  则不调接口  显示‘申请滴滴售后’ 、 ‘申请顺风车代金券’文案
    private Integer isApply2Type;//用户是否有顺风车优惠券正在使用(该参数为“否”时 优惠券按钮处于置灰状态)
    private Integer isReduction;//是否可以减免
    /**
     * The negative codes are passed through unchanged; this class does not map them to messages.
     */
    private Integer isReductionStatus;//0可减免次数充足 -1可减免次数没了 -2已申请过一次，不允许申请两次 -3.需要缴纳保证金

    /**
     * rentReductionNum and riderReductionNum are plain Integer counts with no defaulting, so each
     * reads null when absent.
     */
    private Integer rentReductionNum;
    private Integer riderReductionNum;
    
    private Integer riderAppealNum; //rider_appeal_info表中，这个骑士在该骑行记录中，就已经提交过减免的次数
    /**
     * The field name is kept as spelled; if the name is used as the JSON key, renaming it would
     * stop the value from being filled.
     */
    private Integer riderAppealOtherRnetNum;

    /**
     * Null unless set; a caller iterating it must check for null first.
     */
    private ArrayList<Integer> failApply1TypeList;

    public Integer getHasAppealSetting() {
        return hasAppealSetting;
    }

    public void setHasAppealSetting(Integer hasAppealSetting) {
        this.hasAppealSetting = hasAppealSetting;
    }

    public Integer getHasComplaintSetting() {
        return hasComplaintSetting;
    }

    public void setHasComplaintSetting(Integer hasComplaintSetting) {
        this.hasComplaintSetting = hasComplaintSetting;
    }

    public Integer getIsApply1Type() {
        return isApply1Type;
    }

    public void setIsApply1Type(Integer isApply1Type) {
        this.isApply1Type = isApply1Type;
    }

    public Integer getIsComplaint() {
        return isComplaint;
    }

    public void setIsComplaint(Integer isComplaint) {
        this.isComplaint = isComplaint;
    }

    public Long getRentAppealDay() {
        return rentAppealDay;
    }

    public void setRentAppealDay(Long rentAppealDay) {
        this.rentAppealDay = rentAppealDay;
    }

    public Integer getRentAppealNum() {
        return rentAppealNum;
    }

    public void setRentAppealNum(Integer rentAppealNum) {
        this.rentAppealNum = rentAppealNum;
    }

    public Long getRentComplaintDay() {
        return rentComplaintDay;
    }

    public void setRentComplaintDay(Long rentComplaintDay) {
        this.rentComplaintDay = rentComplaintDay;
    }

    public Long getRentId() {
        return rentId;
    }

    public void setRentId(Long rentId) {
        this.rentId = rentId;
    }

    public Integer getRiderAppealNum() {
        return riderAppealNum;
    }

    public void setRiderAppealNum(Integer riderAppealNum) {
        this.riderAppealNum = riderAppealNum;
    }

    public Integer getIsApply2Type() {
        return isApply2Type;
    }

    public void setIsApply2Type(Integer isApply2Type) {
        this.isApply2Type = isApply2Type;
    }

    public Integer getIsReduction() {
        return isReduction;
    }

    public void setIsReduction(Integer isReduction) {
        this.isReduction = isReduction;
    }

    public Integer getIsReductionStatus() {
        return isReductionStatus;
    }

    public void setIsReductionStatus(Integer isReductionStatus) {
        this.isReductionStatus = isReductionStatus;
    }

    public Integer getRentReductionNum() {
        return rentReductionNum;
    }

    public void setRentReductionNum(Integer rentReductionNum) {
        this.rentReductionNum = rentReductionNum;
    }

    public Integer getRiderReductionNum() {
        return riderReductionNum;
    }

    public void setRiderReductionNum(Integer riderReductionNum) {
        this.riderReductionNum = riderReductionNum;
    }

    public Integer getRiderAppealOtherRnetNum() {
        return riderAppealOtherRnetNum;
    }

    public void setRiderAppealOtherRnetNum(Integer riderAppealOtherRnetNum) {
        this.riderAppealOtherRnetNum = riderAppealOtherRnetNum;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this object's list.
     */
    public ArrayList<Integer> getFailApply1TypeList() {
        return failApply1TypeList;
    }

    public void setFailApply1TypeList(ArrayList<Integer> failApply1TypeList) {
        this.failApply1TypeList = failApply1TypeList;
    }
}
