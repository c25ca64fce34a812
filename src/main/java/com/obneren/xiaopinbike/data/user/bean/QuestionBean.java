/*
 * Holds a problem type number with an H5 page address, its name and an image address, each with a
 * plain getter and setter.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class QuestionBean {
    /**
     * This is a primitive int, so an unset type reads as 0, while the three String fields read as
     * null.
     */
    private int problemType;
    private String h5Url;
    private String h5Name;
    private String imgUrl;

    public int getProblemType() {
        return problemType;
    }

    public void setProblemType(int problemType) {
        this.problemType = problemType;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getH5Name() {
        return h5Name;
    }

    public void setH5Name(String h5Name) {
        this.h5Name = h5Name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
