/*
 * Holds ten usage values for one rider in fields with plain getters and setters, and toString
 * prints all of them. Every field except riderId is a primitive. A value never set therefore reads
 * as 0 or 0.0 rather than null, and callers need no null checks on the numbers.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class TotalRouteResponse {

    private int id;
    private String riderId;
    private int timeSum;
    private double distanceSum;
    private double chargeSum;
    /**
     * firstTime and lastTime are raw long values; nothing here converts or compares them.
     */
    private long firstTime;
    private long lastTime;
    private int bikeType;
    private int useDays;
    private int useNumber;

    public void setId(int id) {
        this.id = id;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public void setTimeSum(int timeSum) {
        this.timeSum = timeSum;
    }

    public void setDistanceSum(double distanceSum) {
        this.distanceSum = distanceSum;
    }

    public void setChargeSum(double chargeSum) {
        this.chargeSum = chargeSum;
    }

    public void setFirstTime(long firstTime) {
        this.firstTime = firstTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setBikeType(int bikeType) {
        this.bikeType = bikeType;
    }

    public int getId() {
        return id;
    }

    public String getRiderId() {
        return riderId;
    }

    public int getTimeSum() {
        return timeSum;
    }

    public double getDistanceSum() {
        return distanceSum;
    }

    public double getChargeSum() {
        return chargeSum;
    }

    public long getFirstTime() {
        return firstTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getBikeType() {
        return bikeType;
    }

    /**
     * useDays and useNumber default to 0 like the other numbers.
     */
    public int getUseDays() {
        return useDays;
    }

    public void setUseDays(int useDays) {
        this.useDays = useDays;
    }

    public int getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(int useNumber) {
        this.useNumber = useNumber;
    }

    /**
     * Lists all ten fields in declaration order after the label ResDataBean{, with riderId in
     * single quotes. For id 3 and riderId r1 the output starts ResDataBean{id=3, riderId='r1', and
     * a null riderId prints as 'null'.
     */
    @Override
    public String toString() {
        return "ResDataBean{" +
                "id=" + id +
                ", riderId='" + riderId + '\'' +
                ", timeSum=" + timeSum +
                ", distanceSum=" + distanceSum +
                ", chargeSum=" + chargeSum +
                ", firstTime=" + firstTime +
                ", lastTime=" + lastTime +
                ", bikeType=" + bikeType +
                ", useDays=" + useDays +
                ", useNumber=" + useNumber +
                '}';
    }
}
