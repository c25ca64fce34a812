/*
 * A rent with an id, a bicycle number and a begin time. It is Serializable, so it can travel in an
 * Intent extra.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import java.io.Serializable;

public class BicycleRentBean implements Serializable {

    private int id;
    private String bicycleNo;
    private long beginTime;

    public int getId() {
        return id;
    }

    public String getBicycleNo() {
        return bicycleNo;
    }

    public long getBeginTime() {
        return beginTime;
    }
}
