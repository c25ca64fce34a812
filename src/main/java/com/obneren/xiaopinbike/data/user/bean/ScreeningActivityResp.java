/*
 * Holds an activity URL with an int height and width, which default to zero when not set.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class ScreeningActivityResp {

    private String activeUrl;
    private int height;
    private int width;

    public String getActiveUrl() {
        return activeUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
