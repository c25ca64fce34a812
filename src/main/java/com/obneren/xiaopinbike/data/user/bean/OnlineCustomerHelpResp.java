/*
 * Holds a maintain status code, boxed so it may be null.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class OnlineCustomerHelpResp {

    private Integer maintainStatus;

    public Integer getMaintainStatus() {
        return maintainStatus;
    }
}
