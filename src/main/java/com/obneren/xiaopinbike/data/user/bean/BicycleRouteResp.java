/*
 * Holds one ride record: rider and bike ids, begin and end times, rent time, price, amounts,
 * distance, start and end addresses, and terminal and bicycle numbers. Its fields, getters,
 * setters and toString match AllBicycleRouteResponse.ListBean one for one, so code that fills one
 * can fill the other field by field. Values are stored and returned unchanged, with no check that
 * endTime follows beginTime or that the amounts agree.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class BicycleRouteResp {

    /**
     * id is a String, while riderId and bikeId are Object, so a comparison across them needs a
     * conversion first.
     */
    private String id;
    private Object riderId;
    private Object bikeId;
    /**
     * The times are longs and rentTime is an int, so each reads as 0 when never set; rentTime is
     * not derived from the two times here.
     */
    private long beginTime;
    private long endTime;
    private int rentTime;
    /**
     * price, quantity, amount, orderNo and discountAmount are Object, so arithmetic on them needs
     * a type check and a cast; tradeAmount below is the one amount typed double.
     */
    private Object price;
    private Object quantity;
    private Object amount;
    private Object orderNo;
    private Object discountAmount;
    private double tradeAmount;
    private Object handselScore;
    private Object flowStatus;
    private Object createDate;
    private Object lastModifyDate;
    /**
     * Written by two overloads, setDistance(double) and setDistance(int), both of which store into
     * this one double.
     */
    private double distance;
    private Object chargePileNoRent;
    private Object chargePileNoReturn;
    private String viBeginAddress;
    private String viEndAddress;
    /**
     * opendPwd is an untyped Object and is written out by toString along with the other fields.
     */
    private Object opendPwd;
    private String terminalNo;
    private Object bankcardId;
    /**
     * bicycleNo is the one field that toString does not show.
     */
    private String bicycleNo;

    public String getBicycleNo() {
        return bicycleNo;
    }

    public void setBicycleNo(String bicycleNo) {
        this.bicycleNo = bicycleNo;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRiderId(Object riderId) {
        this.riderId = riderId;
    }

    public void setBikeId(Object bikeId) {
        this.bikeId = bikeId;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRentTime(int rentTime) {
        this.rentTime = rentTime;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public void setQuantity(Object quantity) {
        this.quantity = quantity;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setOrderNo(Object orderNo) {
        this.orderNo = orderNo;
    }

    public void setDiscountAmount(Object discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Stores a primitive double, so there is no unset state: a record with no trade amount reads
     * as 0.0.
     */
    public void setTradeAmount(double tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setHandselScore(Object handselScore) {
        this.handselScore = handselScore;
    }

    public void setFlowStatus(Object flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public void setLastModifyDate(Object lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    /**
     * The int is widened on assignment, so setDistance(12) stores 12.0. The overload is chosen by
     * the argument's static type: an int variable comes here, and a double one goes to the method
     * above.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setChargePileNoRent(Object chargePileNoRent) {
        this.chargePileNoRent = chargePileNoRent;
    }

    public void setChargePileNoReturn(Object chargePileNoReturn) {
        this.chargePileNoReturn = chargePileNoReturn;
    }

    public void setViBeginAddress(String viBeginAddress) {
        this.viBeginAddress = viBeginAddress;
    }

    public void setViEndAddress(String viEndAddress) {
        this.viEndAddress = viEndAddress;
    }

    public void setOpendPwd(Object opendPwd) {
        this.opendPwd = opendPwd;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setBankcardId(Object bankcardId) {
        this.bankcardId = bankcardId;
    }

    public String getId() {
        return id;
    }

    public Object getRiderId() {
        return riderId;
    }

    public Object getBikeId() {
        return bikeId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getRentTime() {
        return rentTime;
    }

    public Object getPrice() {
        return price;
    }

    public Object getQuantity() {
        return quantity;
    }

    public Object getAmount() {
        return amount;
    }

    public Object getOrderNo() {
        return orderNo;
    }

    public Object getDiscountAmount() {
        return discountAmount;
    }

    public double getTradeAmount() {
        return tradeAmount;
    }

    public Object getHandselScore() {
        return handselScore;
    }

    public Object getFlowStatus() {
        return flowStatus;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public Object getLastModifyDate() {
        return lastModifyDate;
    }

    public double getDistance() {
        return distance;
    }

    public Object getChargePileNoRent() {
        return chargePileNoRent;
    }

    public Object getChargePileNoReturn() {
        return chargePileNoReturn;
    }

    public String getViBeginAddress() {
        return viBeginAddress;
    }

    public String getViEndAddress() {
        return viEndAddress;
    }

    public Object getOpendPwd() {
        return opendPwd;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public Object getBankcardId() {
        return bankcardId;
    }

    @Override
    public String toString() {
        // Prints under the label ListBean, not BicycleRouteResp, shows rentTime as term, and
        // leaves out bicycleNo. String fields are quoted, so a null address prints as 'null',
        // while Object fields print bare.
        return "ListBean{" +
                "id='" + id + '\'' +
                ", riderId=" + riderId +
                ", bikeId=" + bikeId +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", term=" + rentTime +
                ", price=" + price +
                ", quantity=" + quantity +
                ", amount=" + amount +
                ", orderNo=" + orderNo +
                ", discountAmount=" + discountAmount +
                ", tradeAmount=" + tradeAmount +
                ", handselScore=" + handselScore +
                ", flowStatus=" + flowStatus +
                ", createDate=" + createDate +
                ", lastModifyDate=" + lastModifyDate +
                ", distance=" + distance +
                ", chargePileNoRent=" + chargePileNoRent +
                ", chargePileNoReturn=" + chargePileNoReturn +
                ", viBeginAddress='" + viBeginAddress + '\'' +
                ", viEndAddress='" + viEndAddress + '\'' +
                ", opendPwd=" + opendPwd +
                ", terminalNo='" + terminalNo + '\'' +
                ", bankcardId=" + bankcardId +
                '}';
    }
}
