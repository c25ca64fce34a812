/*
 * Holds the same version data as VersionResponse, but mutable. There are getters for four fields
 * and setters for all five.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class VersionResp {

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

    public void setVersion(String version) {
        this.version = version;
    }

    public void setBugType(int bugType) {
        this.bugType = bugType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionDescribe(String versionDescribe) {
        this.versionDescribe = versionDescribe;
    }

    /**
     * md5 can be set but has no getter, so it cannot be read back from this class.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
