/*
 * Carries a complaint or appeal against a rental order: session, remark, contact phone, type code
 * and order id. It has only the default constructor, so each value must be set through its setter.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class ComplainReq {

    /**
     * applyRemark : 测试
     * applyType : 4
     * rentId : 1977790933702553653
     */

    private String sessionId;
    private String applyRemark;
    private String contactPhone;
    private Integer applyType;
    /**
     * The order id is a Long here, while the other request beans in this package carry their order
     * ids as Strings. The caller must convert between the two forms.
     */
    private Long rentId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public Long getRentId() {
        return rentId;
    }

    public void setRentId(Long rentId) {
        this.rentId = rentId;
    }
}
