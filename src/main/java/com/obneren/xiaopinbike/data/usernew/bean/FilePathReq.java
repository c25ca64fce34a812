/*
 * Carries one file path string, set at construction.
 */
package com.obneren.xiaopinbike.data.usernew.bean;

public class FilePathReq {

    private String filePath;

    public FilePathReq(String filePath) {
        this.filePath = filePath;
    }
}
