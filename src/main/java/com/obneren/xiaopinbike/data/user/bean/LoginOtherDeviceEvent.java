/*
 * Carries a login flag and a tips text through plain accessors; a new instance starts as false and
 * null.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class LoginOtherDeviceEvent {
    private boolean login;
    private String tips;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
