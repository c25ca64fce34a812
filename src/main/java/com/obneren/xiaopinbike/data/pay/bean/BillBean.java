/*
 * Holds one billing entry: channel, amount, status, a last-modified long and three untyped fields,
 * exposed through setters and getters. toString prints every field, but under the label ListBean.
 */
package com.obneren.xiaopinbike.data.pay.bean;

public class BillBean {

    /**
     * The primitive fields default to 0 or 0.0 until they are set, so an unset value cannot be
     * told apart from a real zero.
     */
    private int tradeChannel;
    private double tradeAmount;
    private int status;
    private long lastModifyDate;
    /**
     * These three are typed as Object, so they hold whatever value is assigned, and toString
     * prints that object's own toString or "null".
     */
    private Object bankcardNo;
    private Object finishType;
    private Object bankName;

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

    public void setBankcardNo(Object bankcardNo) {
        this.bankcardNo = bankcardNo;
    }

    public void setFinishType(Object finishType) {
        this.finishType = finishType;
    }

    public void setBankName(Object bankName) {
        this.bankName = bankName;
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

    public Object getBankcardNo() {
        return bankcardNo;
    }

    public Object getFinishType() {
        return finishType;
    }

    public Object getBankName() {
        return bankName;
    }

    @Override
    public String toString() {
        return "ListBean{" +
                "tradeChannel=" + tradeChannel +
                ", tradeAmount=" + tradeAmount +
                ", status=" + status +
                ", lastModifyDate=" + lastModifyDate +
                ", bankcardNo=" + bankcardNo +
                ", finishType=" + finishType +
                ", bankName=" + bankName +
                '}';
    }
}
