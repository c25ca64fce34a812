/*
 * Carries a password login: the client id, the device type as an int, the mobile number and the
 * password, all fixed at construction.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class LoginReq {

    private String clientId;
    private int deviceType;
    private String mobileNo;
    private String password;

    public LoginReq(String clientId, int deviceType, String mobileNo, String password) {
        this.clientId = clientId;
        this.deviceType = deviceType;
        this.mobileNo = mobileNo;
        this.password = password;
    }
}
