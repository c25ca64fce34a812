/*
 * Holds a mobile number and a session id, set only through the constructor; the class offers no
 * getters or setters.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class GetRasPrivateKeyReq {

    private String mobileNo;
    private String sessionId;

    public GetRasPrivateKeyReq(String mobileNo, String sessionId) {
        this.mobileNo = mobileNo;
        this.sessionId = sessionId;
    }

}
