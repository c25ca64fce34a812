/*
 * Pairs a name with a description, both read-only.
 */
package com.obneren.xiaopinbike.data.rent.bean;

/**
 * description is HTML.
 */
public class DescDetailBean {

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
