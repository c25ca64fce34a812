/*
 * Carries a kickstand-based return request: session credential, vehicle number, kickstand module
 * id and order id, all as strings. It has only the default constructor, so every field must be set
 * through its setter and any it skips stays null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class KickstandReturnBean {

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

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    /**
     * sessionId 用户身份凭证
     * 	mopedNo 车辆编号
     * moduleId 支撑架编号
     * rentId 订单id

     */
    private String sessionId;
    private String mopedNo;
    private String moduleId;
    private String rentId;

}
