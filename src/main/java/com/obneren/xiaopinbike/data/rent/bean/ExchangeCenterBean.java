/*
 * Describes one item in the points exchange center: its cost in points, stock limits, display text
 * and page link, and an enable status and sort value. It implements Serializable, so an instance
 * can be passed whole through Java object serialization.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

public class ExchangeCenterBean implements Serializable{

    /**
     * id : 1578537731725017089
     * redemptionName : 哈哈哈
     * costPoints : 10
     * operatorId : 2032219133126
     * detailDesc : 详情...
     * 状态：0-->禁用，1-->启用
     * orders : 0
     * status : 1
     * totalLimit : 0
     * redeemedNum : 0
     * */
    private Long id;
    private String redemptionName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRedemptionName() {
        return redemptionName;
    }

    public void setRedemptionName(String redemptionName) {
        this.redemptionName = redemptionName;
    }

    public Integer getCostPoints() {
        // Null is reported as 0. An item with no cost set therefore looks free to any caller
        // comparing it with a user's balance.
        return costPoints == null ? 0 : costPoints;
    }

    public void setCostPoints(Integer costPoints) {
        this.costPoints = costPoints;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    /**
     * Unlike the cost, limit and redeemed getters, orders and status return the raw Integer. A
     * missing value comes back as null and must be checked before unboxing.
     */
    public Integer getOrders() {
        return orders;
    }

    public void setOrders(Integer orders) {
        this.orders = orders;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTotalLimit() {
        // totalLimit and redeemedNum both fall back to 0 on null. Comparisons between the two
        // therefore never unbox a null; for example, unset values give 0 against 0.
        return totalLimit == null ? 0 : totalLimit;
    }

    public void setTotalLimit(Integer totalLimit) {
        this.totalLimit = totalLimit;
    }

    public Integer getRedeemedNum() {
        return redeemedNum == null ? 0 : redeemedNum;
    }

    public void setRedeemedNum(Integer redeemedNum) {
        this.redeemedNum = redeemedNum;
    }

    private Integer costPoints;
    private Long operatorId;
    /**
     * pageUrl is absent from the sample fields listed above. When the payload has no such key, it
     * stays null.
     */
    private String pageUrl;
    private String detailDesc;
    private Integer orders;
    private Integer status;
    private Integer totalLimit;
    private Integer redeemedNum;
}
