/*
 * Carries a password login with the same four fields as LoginReq. The constructor takes them in
 * another order: mobile number, password, client id, device type.
 */
package com.obneren.xiaopinbike.data.usernew.bean;

public class PasswordLoginReq {

    private String mobileNo;
    private String password;
    private String clientId;
    private int deviceType;

    public PasswordLoginReq(String mobileNo, String password, String clientId, int deviceType) {
        this.mobileNo = mobileNo;
        this.password = password;
        this.clientId = clientId;
        this.deviceType = deviceType;
    }
}
