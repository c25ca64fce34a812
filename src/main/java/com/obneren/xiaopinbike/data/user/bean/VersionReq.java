/*
 * Carries only a type string for a version check.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class VersionReq {

    private String type;

    public VersionReq(String type) {
        this.type = type;
    }
}
