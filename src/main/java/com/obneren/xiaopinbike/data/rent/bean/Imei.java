/*
 * Wraps one imei string read from an answer.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class Imei {

    private String imei;

    public String getImei() {
        return imei;
    }
}
