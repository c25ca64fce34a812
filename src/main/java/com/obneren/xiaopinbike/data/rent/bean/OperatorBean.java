package com.obneren.xiaopinbike.data.rent.bean;

/**
 * areaId is compared with the AMap adCode; initial is the letter the city list is grouped by.
 */
public class OperatorBean {

    private Long id;
    private String name;
    private String areaId;
    private String initial;
    private int userReturn;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getInitial() {
        return initial;
    }

    public int getUserReturn() {
        return userReturn;
    }
}
