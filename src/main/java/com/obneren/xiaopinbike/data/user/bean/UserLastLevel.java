/*
 * Holds one level record whose numeric getters replace a null field with zero, so callers can
 * unbox them without a null check. levelName alone comes back as stored, possibly null.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class UserLastLevel {

    private Long id;
    private String levelName;
    private Integer levelIndex;
    private Double discount;
    private Long createTime;
    private Integer exceed;

    /**
     * The ternary unboxes id only after the null check and reboxes the result, so a null id
     * returns 0L. Setting null, never setting, and a real 0 all look the same to a caller.
     */
    public Long getId() {
        return id == null ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Integer getLevelIndex() {
        return levelIndex == null ? 0 : levelIndex;
    }

    public void setLevelIndex(Integer levelIndex) {
        this.levelIndex = levelIndex;
    }

    public Double getDiscount() {
        return discount == null ? 0 : discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Long getCreateTime() {
        return createTime == null ? 0 : createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getExceed() {
        return exceed == null ? 0 : exceed;
    }

    public void setExceed(Integer exceed) {
        this.exceed = exceed;
    }
}
