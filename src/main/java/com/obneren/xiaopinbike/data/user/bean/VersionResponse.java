/*
 * Holds read-only version data: the version string, an int bugType, a URL, a description and an
 * md5 string, each with a getter.
 */
package com.obneren.xiaopinbike.data.user.bean;

/**
 * bugType: 1 optional update, 2 forced update.
 */
public class VersionResponse {

    private String version;
    private int bugType;
    private String url;
    private String versionDescribe;
    private String md5;

    public String getVersion() {
        return version;
    }

    public int getBugType() {
        return bugType;
    }

    public String getUrl() {
        return url;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public String getMd5() {
        return md5;
    }
}
