/*
 * Carries a single boolean flag given at construction, read through isToLogin and changeable
 * through setToLogin.
 */
package com.obneren.xiaopinbike.data.eventbus;

public class PasswordChangeEvent {

    private boolean bIsToLogin;

    public PasswordChangeEvent(boolean bIsToLogin) {
        this.bIsToLogin = bIsToLogin;
    }

    public boolean isToLogin() {
        return bIsToLogin;
    }

    public void setToLogin(boolean toLogin) {
        bIsToLogin = toLogin;
    }
}
