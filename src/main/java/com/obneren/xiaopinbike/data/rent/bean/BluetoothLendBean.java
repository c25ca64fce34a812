/*
 * Carries the session credential, vehicle number and cumulative mileage for a Bluetooth lend call,
 * with a fixed source-channel marker; callers fill it through the setters.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class BluetoothLendBean {
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMopedNo() {
        return mopedNo;
    }

    public void setMopedNo(String mopedNo) {
        this.mopedNo = mopedNo;
    }

    public String getTotalMiles() {
        return totalMiles;
    }

    public void setTotalMiles(String totalMiles) {
        this.totalMiles = totalMiles;
    }

    /**
     * sessionId用户身份凭证
     * mopedNo车辆编号
     * totalMiles累计里程
     * channleType标识来源渠道
     */
    private String sessionId;
    private String mopedNo;
    private String totalMiles;
    /**
     * This field has no getter or setter, so every instance keeps "4" and no caller can change it.
     */
    private String channleType = "4";

}
