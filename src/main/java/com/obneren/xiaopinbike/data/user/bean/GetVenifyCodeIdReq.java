/*
 * Pairs a mobile number with a verification code, both set once at construction.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class GetVenifyCodeIdReq {

    private String mobileNo;
    private String verifyCode;

    public GetVenifyCodeIdReq(String mobileNo, String verifyCode) {
        this.mobileNo = mobileNo;
        this.verifyCode = verifyCode;
    }
}
