/*
 * Holds the daily sign-in data that queryBaseInfo returns: current score, consecutive sign-in
 * days, whether today is already signed, and the score expiring this month.
 */
package com.obneren.xiaopinbike.data.usernew.bean;

public class DailySignResp {

    private Integer score;//积分数量

    private Integer continueSignDay;//连续签到天数

    private Boolean todaySign;// 今天是否已签到

    private Integer expireScore;//本月过期积分

    /**
     * Every getter here maps a null field to a default, 0 for the numbers and false for todaySign.
     * A response without "score" therefore reads as 0. Setters store null unchanged, so the
     * defaulting happens only on read.
     */
    public Integer getScore() {

        return score == null ? 0 : score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getContinueSignDay() {

        return continueSignDay == null ? 0 : continueSignDay;
    }

    public void setContinueSignDay(Integer continueSignDay) {
        this.continueSignDay = continueSignDay;
    }

    public Boolean getTodaySign() {

        return todaySign == null ? false : todaySign;
    }

    public void setTodaySign(Boolean todaySign) {
        this.todaySign = todaySign;
    }

    public Integer getExpireScore() {

        return expireScore == null ? 0 : expireScore;
    }

    public void setExpireScore(Integer expireScore) {
        this.expireScore = expireScore;
    }

}
