/*
 * Carries a name authentication: user id, name and ID card number, all fixed at construction.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class NameAuthenticateReq {

    private String userId;
    private String name;
    private String idCard;

    public NameAuthenticateReq(String userId, String name, String idCard) {
        this.userId = userId;
        this.name = name;
        this.idCard = idCard;
    }
}
