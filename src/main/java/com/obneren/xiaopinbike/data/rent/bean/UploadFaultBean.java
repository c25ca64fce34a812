/*
 * One selectable fault entry: the constructor sets the type and content, and a selection flag
 * starts false and is changed through setChoose.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class UploadFaultBean {
    private String  faultContent;
    private String faultType;

    /**
     * As a primitive boolean it defaults to false; its accessors are isChoose() and setChoose(),
     * not named after the field.
     */
    private boolean isChoose;  //脏污和其他 如果选中就只穿这个参数过去 不穿label

    public UploadFaultBean(String  faultContent, String faultType) {
        this.faultContent = faultContent;
        this.faultType = faultType;
    }

    public String getFaultContent() {
        return faultContent;
    }

    public void setFaultContent(String faultContent) {
        this.faultContent = faultContent;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
