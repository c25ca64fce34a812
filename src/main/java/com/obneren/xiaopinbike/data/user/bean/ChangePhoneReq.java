/*
 * Carries a new mobile number and its verification code, both fixed at construction.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class ChangePhoneReq {

    private String mobileNo;
    private String verifyCode;

    public ChangePhoneReq(String mobileNo, String verifyCode) {
        this.mobileNo = mobileNo;
        this.verifyCode = verifyCode;
    }
}
