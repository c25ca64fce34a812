package com.obneren.xiaopinbike.data.rent.bean;

/**
 * Site type sent with MopedSitesReq; "1" is the moped type, as elsewhere in the app.
 */
public enum NearbySiteTypeEnum {
    MOPED_TYPE("1");

    private final String type;

    NearbySiteTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
