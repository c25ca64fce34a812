/*
 * Carries a password reset: the mobile number, the new password, a verify id and a verify code.
 * setPassword replaces the password after construction. The verify id and code have no getters and
 * cannot be read back.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class FindBackPwdReq {

    private String mobileNo;
    private String password;
    private String verifyId;
    private String verifyCode;

    public FindBackPwdReq(String mobileNo, String password, String verifyId, String verifyCode) {
        this.mobileNo = mobileNo;
        this.password = password;
        this.verifyId = verifyId;
        this.verifyCode = verifyCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
