/*
 * Holds a rider's level and source values with their times. Every numeric getter returns zero for
 * a null field, while riderId and userLevelName come back as stored and may be null.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class UserSource {

    private String riderId;
    private Integer userLevel;
    private String userLevelName;
    private Integer sourceValue;
    private Integer sourceVersion;
    private Long createTime;
    private Long updateTime;

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    /**
     * Example: with userLevel null, getUserLevel() returns 0, so a caller cannot tell an absent
     * level from a level of 0. The setters keep null as given, so the getters are the only place
     * this default applies.
     */
    public Integer getUserLevel() {
        return userLevel == null ? 0 : userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getSourceValue() {
        return sourceValue == null ? 0 : sourceValue;
    }

    public void setSourceValue(Integer sourceValue) {
        this.sourceValue = sourceValue;
    }

    public Integer getSourceVersion() {
        return sourceVersion == null ? 0 : sourceVersion;
    }

    public void setSourceVersion(Integer sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    public Long getCreateTime() {
        return createTime == null ? 0 : createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateTime() {
        return updateTime == null ? 0 : updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
