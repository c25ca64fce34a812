/*
 * Describes one entry of a points history: its id, type, score change, time and redemption name.
 * The score-change getter is the only one that hides a missing value.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class CoinRecordBean {

    /**
     * id : 1578537731725017089
     * type : 2
     * scoreChange : 20
     * createTime : 2018-04-12 11:10:22
     * redemptionName : 哈哈哈
     */


    private Long id;
    private Integer type;
    private Integer scoreChange;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getScoreChange() {
        // A missing change is reported as 0 rather than null, so summing entries never unboxes a
        // null.
        return scoreChange == null ? 0 : scoreChange;
    }

    public void setScoreChange(Integer scoreChange) {
        this.scoreChange = scoreChange;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRedemptionName() {
        return redemptionName;
    }

    public void setRedemptionName(String redemptionName) {
        this.redemptionName = redemptionName;
    }

    /**
     * Creation time is kept as a raw string and is never parsed here. Any ordering or date
     * handling happens in the caller.
     */
    private String createTime;
    private String redemptionName;
}
