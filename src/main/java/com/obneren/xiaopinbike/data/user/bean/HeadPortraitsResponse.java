/*
 * Holds a single file path string for a head portrait.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class HeadPortraitsResponse {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
