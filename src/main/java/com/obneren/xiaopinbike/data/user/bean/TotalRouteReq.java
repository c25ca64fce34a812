/*
 * Asks for route totals for a session, with a type string chosen by the caller.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class TotalRouteReq {

    private String sessionId;
    private String type;

    public TotalRouteReq(String sessionId, String type) {
        this.sessionId = sessionId;
        this.type = type;
    }
}
