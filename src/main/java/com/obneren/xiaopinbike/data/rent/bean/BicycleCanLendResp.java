/*
 * Answer carrying a lock number and its password as strings.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class BicycleCanLendResp {

    private String lockNo;
    private String lockPassword;

    public String getLockNo() {
        return lockNo;
    }

    public String getLockPassword() {
        return lockPassword;
    }
}
