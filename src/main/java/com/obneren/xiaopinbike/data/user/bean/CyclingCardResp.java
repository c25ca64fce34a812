/*
 * Holds two lists of CyclingCardBean, riderMonthlyCardList and monthlyCards. Each is null until
 * set, and each getter returns the same reference that was stored.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.util.List;

public class CyclingCardResp {

    private List<CyclingCardBean> riderMonthlyCardList;
    private List<CyclingCardBean> monthlyCards;

    public List<CyclingCardBean> getRiderMonthlyCardList() {
        return riderMonthlyCardList;
    }

    public void setRiderMonthlyCardList(List<CyclingCardBean> riderMonthlyCardList) {
        this.riderMonthlyCardList = riderMonthlyCardList;
    }

    public List<CyclingCardBean> getMonthlyCards() {
        return monthlyCards;
    }

    public void setMonthlyCards(List<CyclingCardBean> monthlyCards) {
        this.monthlyCards = monthlyCards;
    }
}
