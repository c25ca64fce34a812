/*
 * Holds the contents of a received push message: a balance, a type, an id, text, a title, a trade
 * amount, an unread count and a jump target. The numeric fields are primitives, so an absent
 * number reads 0 instead of null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class ReceivePushBean {
    /**
     * balance, pushType, term, tradeAmount and unReadNum are primitives and default to 0 or 0.0
     * when never set.
     */
    private double balance;
    private int pushType;
    private String stringId;
    private int term;

    private String text;
    private String title;
    private double tradeAmount;
    private int unReadNum;
    private String url;//点击推送跳转地址
    /**
     * Stored as a String id; nothing in this class parses it.
     */
    private String xpRentId;  //小品助手当前行程id

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getXpRentId() {
        return xpRentId;
    }

    public void setXpRentId(String xpRentId) {
        this.xpRentId = xpRentId;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public int getTerm() {
        return term;
    }

    public void setTerm(int term) {
        this.term = term;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    @Override
    public String toString() {
        return "ReceivePushBean{" +
                "balance=" + balance +
                ", pushType=" + pushType +
                ", stringId='" + stringId + '\'' +
                ", term=" + term +
                ", text='" + text + '\'' +
                ", title='" + title + '\'' +
                ", tradeAmount=" + tradeAmount +
                ", unReadNum=" + unReadNum +
                '}';
    }
}
