/*
 * Mutable record of one recharge entry. It holds int codes for type, channel and status, the
 * amount as a double, and a last-modified value as a long. Every field has a plain getter and
 * setter, and nothing is checked or converted on the way in or out.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class RechargeBean {
        /**
         * Int code with no comment of its own; unlike the other four fields, it is not written by
         * toString.
         */
        private int rechargeType;
        //渠道
        private int tradeChannel;
        //金额
        private double tradeAmount;
        //状态
        private int status;
        //修改时间
        private long lastModifyDate;

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setTradeChannel(int tradeChannel) {
        this.tradeChannel = tradeChannel;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLastModifyDate(long lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public int getTradeChannel() {
        return tradeChannel;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public int getStatus() {
        return status;
    }

    public long getLastModifyDate() {
        return lastModifyDate;
    }

    @Override
    public String toString() {
        // Labels the text ListBean and lists channel, amount, status and last-modified in that
        // order, so log lines show that name rather than RechargeBean.
        return "ListBean{" +
                "tradeChannel=" + tradeChannel +
                ", tradeAmount=" + tradeAmount +
                ", status=" + status +
                ", lastModifyDate=" + lastModifyDate +
                '}';
    }
}
