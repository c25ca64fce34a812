/*
 * Holds the result of a can-return check for a bike: an auto-return status, a message, amounts,
 * lock and RFID identifiers, and the vehicle and site it belongs to. Apart from the auto-return
 * status, each getter hands back the stored wrapper unchanged, so a missing value comes out as
 * null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class CanReturnBikeBean {
    private Integer autoReturnStatus;
    public Integer getAutoReturnStatus() {
        // A null status is reported as 0, so callers can compare it directly or unbox it without a
        // null check. The other Integer, Long and Double getters give no such fallback.
        return autoReturnStatus == null ? 0 : autoReturnStatus;
    }

    public void setAutoReturnStatus(Integer autoReturnStatus) {
        this.autoReturnStatus = autoReturnStatus;
    }
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The amount getters return boxed Doubles. Assigning the result to a primitive double throws
     * NullPointerException when the field was never set.
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Double getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(Double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public Double getOutAreaPrice() {
        return outAreaPrice;
    }

    public void setOutAreaPrice(Double outAreaPrice) {
        this.outAreaPrice = outAreaPrice;
    }

    public String getLockNo() {
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        this.lockNo = lockNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRfidTagNumber() {
        return rfidTagNumber;
    }

    public void setRfidTagNumber(String rfidTagNumber) {
        this.rfidTagNumber = rfidTagNumber;
    }

    /**
     * equipmentNo : AH07F0049782
     * type : 1
     * bikeNo : A142236
     * siteNo : XP100100
     * siteName : 徐东商业街
     * enteringCompanyId : 1
     */

    private String lockNo;
    private Long id;
    private String rfidTagNumber;
    /**
     * Stored as a Long with no unit conversion. It keeps whatever number was set, unlike the
     * coordinate getters elsewhere in this package, which rescale their values.
     */
    private Long createdAt;
    private Double outAreaPrice;
    private Double orderAmount;
    private Double accountAmount;

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    private String equipmentNo;
    private Integer type;
    private String bikeNo;
    private String siteNo;
    private String siteName;
    private Long enteringCompanyId;
    private String enteringCompanyName;

    public String getEquipmentNo() {
        return equipmentNo;
    }

    public void setEquipmentNo(String equipmentNo) {
        this.equipmentNo = equipmentNo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Long getEnteringCompanyId() {
        return enteringCompanyId;
    }

    public void setEnteringCompanyId(Long enteringCompanyId) {
        this.enteringCompanyId = enteringCompanyId;
    }

    public String getEnteringCompanyName() {
        return enteringCompanyName;
    }

    public void setEnteringCompanyName(String enteringCompanyName) {
        this.enteringCompanyName = enteringCompanyName;
    }
}
