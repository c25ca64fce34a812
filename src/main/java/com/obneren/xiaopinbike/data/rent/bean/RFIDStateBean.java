/*
 * Reports the lock's RFID state, travel switch state, total mileage and an id. The states are
 * primitive ints, so an unset state reads 0, which is neither the 1 nor the 2 described below.
 */
package com.obneren.xiaopinbike.data.rent.bean;

/**
 * 描述 锁的工作状态
 *
 */
public class RFIDStateBean {
    private int idState;                //RFID 工作状态，1：正常，2：异常。
    private int switchState;            //行程开关工作状态，1：正常，2：异常。
    /**
     * A primitive int, so an absent mileage reads 0 rather than null.
     */
    private int totalMiles;           //小品助手车：当前总里程
    private String id;

    public int getIdState() {
        return idState;
    }

    public void setIdState(int idState) {
        this.idState = idState;
    }

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }

    public int getTotalMiles() {
        return totalMiles;
    }

    public void setTotalMiles(int totalMiles) {
        this.totalMiles = totalMiles;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
