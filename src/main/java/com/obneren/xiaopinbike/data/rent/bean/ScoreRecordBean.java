package com.obneren.xiaopinbike.data.rent.bean;

/**
 * Holds one score record: an int type code, the score change as a double and the creation time as
 * a string.
 */
public class ScoreRecordBean {

    private int type;
    private double scoreChange;
    private String createTime;

    public int getType() {
        return type;
    }

    public double getScoreChange() {
        return scoreChange;
    }

    public String getCreateTime() {
        return createTime;
    }
}
