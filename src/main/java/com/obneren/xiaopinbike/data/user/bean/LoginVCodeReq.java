/*
 * Carries a verification code login. Unlike LoginReq, the device type is a string, and a verify
 * code takes the place of the password.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class LoginVCodeReq {

    private String clientId;
    private String deviceType;
    private String mobileNo;
    private String verifyCode;

    public LoginVCodeReq(String clientId, String deviceType, String mobileNo, String verifyCode) {
        this.clientId = clientId;
        this.deviceType = deviceType;
        this.mobileNo = mobileNo;
        this.verifyCode = verifyCode;
    }
}
