/*
 * Holds a rent's begin time as a nullable Long and its opening password string; implements
 * Serializable.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

public class RentBean implements Serializable {

    private Long beginTime;
    private String opendPwd;

    public Long getBeginTime() {
        return beginTime;
    }

    public String getOpendPwd() {
        return opendPwd;
    }
}
