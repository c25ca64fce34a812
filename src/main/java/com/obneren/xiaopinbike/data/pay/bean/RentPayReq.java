/*
 * Request holder for paying a rent. It carries the session id, the rent id and an optional
 * red-envelope rider id, each with a getter and setter.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class RentPayReq {

    private String sessionId;
    private String redEnvelopRiderId;
    private String rentId;

    /**
     * Sets only session and rent ids; redEnvelopRiderId stays null until setRedEnvelopRiderId is
     * called.
     */
    public RentPayReq(String sessionId, String rentId) {
        this.sessionId = sessionId;
        this.rentId = rentId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRedEnvelopRiderId() {
        return redEnvelopRiderId;
    }

    public void setRedEnvelopRiderId(String redEnvelopRiderId) {
        this.redEnvelopRiderId = redEnvelopRiderId;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }
}
