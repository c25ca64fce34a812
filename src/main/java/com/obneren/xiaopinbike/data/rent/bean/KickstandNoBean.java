/*
 * Holds a single kickstand code read from a response, exposed through a plain getter and setter.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class KickstandNoBean {
    /**
     * 获取支撑架编号
     * kickstandCode
     * */
    private String kickstandCode;

    public String getKickstandCode() {
        return kickstandCode;
    }

    public void setKickstandCode(String kickstandCode) {
        this.kickstandCode = kickstandCode;
    }
}
