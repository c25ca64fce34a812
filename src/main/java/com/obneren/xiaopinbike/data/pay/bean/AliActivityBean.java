/*
 * Holds one text field, content, read from an answer.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class AliActivityBean {

    private String content;

    public String getContent() {
        return content;
    }
}
