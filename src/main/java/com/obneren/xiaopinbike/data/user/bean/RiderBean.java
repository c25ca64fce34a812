/*
 * Holds a rider's text fields and one int level, each read and written unchanged by a plain getter
 * and setter. It is Serializable, and every field is a String or an int. Java serialization can
 * therefore write an instance whole, as it must when a Serializable UserInfo holding a RiderBean
 * is written.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;

public class RiderBean implements Serializable {
    private String serverUrl;
    private String realname;
    private String loginAccount;
    private String riderId;
    private String mobileNo;
    private String cardNo;
    private String idCardNo;
    /**
     * Primitive int, so an unset level reads as 0, while the String fields read as null until set.
     */
    private int riderLevel;
    /**
     * terminalNo and the two address fields share names with those in MopedRouteResp, but nothing
     * here copies values between the two types.
     */
    private String terminalNo;
    private String viBeginAddress;
    private String viEndAddress;

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getViBeginAddress() {
        return viBeginAddress;
    }

    public void setViBeginAddress(String viBeginAddress) {
        this.viBeginAddress = viBeginAddress;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getViEndAddress() {
        return viEndAddress;
    }

    public void setViEndAddress(String viEndAddress) {
        this.viEndAddress = viEndAddress;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getRiderLevel() {
        return riderLevel;
    }

    public void setRiderLevel(int riderLevel) {
        this.riderLevel = riderLevel;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
