/*
 * Pairs a fault description with a selected flag, so a list of options can track which ones the
 * user has ticked. The flag is set once in the constructor and toggled later through setChoose.
 */
package com.obneren.xiaopinbike.data.rent.bean;

/**
 * 车辆报修选项
 */

public class FaultSelectBean {

    private String faultContent;
    private boolean isChoose;


    public FaultSelectBean(String faultContent, boolean isChoose) {
        this.faultContent = faultContent;
        this.isChoose = isChoose;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
