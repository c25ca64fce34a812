/*
 * Holds one bank card record: owner and rider ids, card number, bank name, holder name, id card
 * number, mobile, a selected flag, a deleted marker, and create and modify times. Setters store
 * values as given and getters return them, with no check between fields.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class BankCardResponse {

    private String id;
    private String riderId;
    /**
     * The field is named isSelected, but its accessors are isSelected() and setSelected, which is
     * the usual bean pattern for a boolean property named selected.
     */
    private boolean isSelected;
    private Object bankNo;
    private String bankCardNo;
    /**
     * isDeleted is an int rather than a boolean, so it is treated as a number; no value is checked
     * or mapped here.
     */
    private int isDeleted;
    private Object remark;
    /**
     * createDate and lastModifyDate are longs, so they read as 0 when never set.
     */
    private long createDate;
    private long lastModifyDate;
    private String bankName;
    private String name;
    private String idcardNo;
    private String mobile;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public void setBankNo(Object bankNo) {
        this.bankNo = bankNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setLastModifyDate(long lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public String getRiderId() {
        return riderId;
    }

    public Object getBankNo() {
        return bankNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public Object getRemark() {
        return remark;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getLastModifyDate() {
        return lastModifyDate;
    }

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return name;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String toString() {
        // Prints under the label ResDataBean. isSelected is wrapped in quotes like the String
        // fields, so it appears as isSelected='true'. Every field, including the card number, id
        // card number and mobile, is written out in full.
        return "ResDataBean{" +
                "id='" + id + '\'' +
                ", riderId='" + riderId + '\'' +
                ", isSelected='" + isSelected + '\'' +
                ", bankNo=" + bankNo +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", isDeleted=" + isDeleted +
                ", remark=" + remark +
                ", createDate=" + createDate +
                ", lastModifyDate=" + lastModifyDate +
                ", bankName='" + bankName + '\'' +
                ", name='" + name + '\'' +
                ", idcardNo='" + idcardNo + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
