/*
 * An id and name pair read from the server; id is boxed and may be null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class FaultBeanResp {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
