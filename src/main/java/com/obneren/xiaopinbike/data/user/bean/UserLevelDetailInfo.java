/*
 * Holds one level detail entry: the event type name, the points as a boxed Integer that may be
 * null, and a long creation time.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.io.Serializable;

/**
 * Serializable: MemberActivity hands it to AppealActivity.
 */
public class UserLevelDetailInfo implements Serializable {

    private String eventTypeName;
    private Integer points;
    private long createTime;

    public String getEventTypeName() {
        return eventTypeName;
    }

    public Integer getPoints() {
        return points;
    }

    public long getCreateTime() {
        return createTime;
    }
}
