/*
 * Holds one benefit: a type, a value, an expiry time, an hours/minutes/seconds limit and a from/to
 * range. Its getters turn null into 0 for every field except type and expireTime.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;

public class BenefitInfoBean implements Serializable {

    private Integer type;
    private Double value;
    private Long expireTime;
    private Integer limitHours;
    private Integer limitMinutes;
    private Integer limitSeconds;
    private Double minFrom;
    private Double maxTo;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Double getValue() {
        // When value is set, the Double is unboxed and boxed again; when it is null, the int 0 is
        // promoted instead, so getValue returns 0.0 rather than null and callers can unbox it
        // without a NullPointerException.
        return value == null ? 0 : value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * expireTime, like type, returns null when unset and must be null-checked before unboxing.
     */
    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getLimitHours() {
        return limitHours == null ? 0 : limitHours;
    }

    public void setLimitHours(Integer limitHours) {
        this.limitHours = limitHours;
    }

    public Integer getLimitMinutes() {
        return limitMinutes == null ? 0 : limitMinutes;
    }

    public void setLimitMinutes(Integer limitMinutes) {
        this.limitMinutes = limitMinutes;
    }

    public Integer getLimitSeconds() {
        return limitSeconds == null ? 0 : limitSeconds;
    }

    public void setLimitSeconds(Integer limitSeconds) {
        this.limitSeconds = limitSeconds;
    }

    public Double getMinFrom() {
        return minFrom == null ? 0 : minFrom;
    }

    public void setMinFrom(Double minFrom) {
        this.minFrom = minFrom;
    }

    public Double getMaxTo() {
        return maxTo == null ? 0 : maxTo;
    }

    public void setMaxTo(Double maxTo) {
        this.maxTo = maxTo;
    }
}
