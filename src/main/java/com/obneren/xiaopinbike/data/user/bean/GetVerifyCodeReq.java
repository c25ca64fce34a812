/*
 * Asks for a verification code for a mobile number, with a type string and a secret key, all set
 * once.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class GetVerifyCodeReq {

    private String mobileNo;
    private String type;
    private String secretKey;

    public GetVerifyCodeReq(String mobileNo, String type, String secretKey) {
        this.mobileNo = mobileNo;
        this.type = type;
        this.secretKey = secretKey;
    }
}
