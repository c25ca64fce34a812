/*
 * Holds a received push notification: an int type code, a title and the message text, all
 * read-only.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class ReceivePushNotificationBean {

    private int type;
    private String title;
    private String msg;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
