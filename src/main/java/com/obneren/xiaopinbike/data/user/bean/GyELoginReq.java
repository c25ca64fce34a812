/*
 * Carries a login with a token and a gyuid, plus province, city and area codes, the device type,
 * the client id and the position.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class GyELoginReq {

    private String token;
    private String gyuid;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String deviceType;
    private String clientId;
    private String longitude;
    private String latitude;

    /**
     * Arguments follow the field order, with longitude before latitude. All nine are strings, so
     * swapping two of them still compiles and goes unnoticed.
     */
    public GyELoginReq(String token, String gyuid, String provinceCode, String cityCode, String areaCode, String deviceType, String clientId, String longitude, String latitude) {
        this.token = token;
        this.gyuid = gyuid;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
        this.deviceType = deviceType;
        this.clientId = clientId;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
