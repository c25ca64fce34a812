/*
 * Carries an old and a new password string, both required by the constructor and replaceable
 * through setters; nothing compares them or tests them for null.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class ChangePasswordReq {

    String passWordOld;
    String passWordNew;

    public ChangePasswordReq(String passWordOld, String passWordNew) {
        this.passWordOld = passWordOld;
        this.passWordNew = passWordNew;
    }

    public String getPassWordOld() {
        return passWordOld;
    }

    public void setPassWordOld(String passWordOld) {
        this.passWordOld = passWordOld;
    }

    public String getPassWordNew() {
        return passWordNew;
    }

    public void setPassWordNew(String passWordNew) {
        this.passWordNew = passWordNew;
    }
}
