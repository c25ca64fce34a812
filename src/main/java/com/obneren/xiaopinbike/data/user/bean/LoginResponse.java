/*
 * Holds the session id returned by a login.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class LoginResponse {

    private String sessionID;

    public String getSessionID() {
        return sessionID;
    }
}
