/*
 * Carries the fields of an appeal against one rental: the session, the rental's id, two appeal
 * type codes and a real rent time. It is a plain holder with no defaults, so any field left unset
 * stays null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class AppealReq {


    /**
     * sessionId : xxxxxxxxxxxxxxxx
     * rentId : 1485279258710319105
     * apply1RemarkType : 5
     * applyRealRentTime : 10
     * apply2Type : 0
     */

    private String sessionId;
    /**
     * Boxed types let an unset field stay null. Unlike AppealRecordBean's getters, these return
     * null rather than -1 or 0.
     */
    private Long rentId;
    private Integer apply1RemarkType;
    private Integer applyRealRentTime;
    private Integer apply2Type;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getRentId() {
        return rentId;
    }

    public void setRentId(Long rentId) {
        this.rentId = rentId;
    }

    public Integer getApply1RemarkType() {
        return apply1RemarkType;
    }

    public void setApply1RemarkType(Integer apply1RemarkType) {
        this.apply1RemarkType = apply1RemarkType;
    }

    public Integer getApplyRealRentTime() {
        return applyRealRentTime;
    }

    public void setApplyRealRentTime(Integer applyRealRentTime) {
        this.applyRealRentTime = applyRealRentTime;
    }

    public Integer getApply2Type() {
        return apply2Type;
    }

    public void setApply2Type(Integer apply2Type) {
        this.apply2Type = apply2Type;
    }

}
