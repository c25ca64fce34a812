/*
 * Describes one station: an id, a name, an address, scaled integer coordinates, and counts of
 * lendable bikes and free piles. The coordinates are stored as integers and divided by 1000000
 * when read back as degrees.
 */
package com.obneren.xiaopinbike.data.rent.bean;

/**
 * 基站
 */
public class MopedSiteBean {

    /**
     * gpsLongitude / gpsLatitude 以乘以1000000后的整数保存
     */
    private String id;
    private String dockSiteName;
    /**
     * Both coordinates are ints holding degrees times 1000000, so about six decimal places
     * survive.
     */
    private int gpsLongitude;
    private int gpsLatitude;
    /**
     * A boxed Integer, so it reads null when no count was supplied.
     */
    private Integer canLentBikeNum;
    private Integer freePileNum;
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getCanLentBikeNum() {
        return canLentBikeNum;
    }

    public void setCanLentBikeNum(Integer canLentBikeNum) {
        this.canLentBikeNum = canLentBikeNum;
    }

    public Integer getFreePileNum() {
        return freePileNum;
    }

    /**
     * Accepts a primitive int that is autoboxed, so this setter can never store null, though the
     * field stays null if it is never called.
     */
    public void setFreePileNum(int freePileNum) {
        this.freePileNum = freePileNum;
    }

    /**
     * Divides by 1000000d to give floating degrees; a stored 31230416 comes back as 31.230416.
     */
    public double getGpsLatitude() {
        return gpsLatitude / 1000000d;
    }

    public void setGpsLatitude(int gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    /**
     * Same scaling as latitude; a stored 121473701 returns 121.473701.
     */
    public double getGpsLongitude() {
        return gpsLongitude / 1000000d;
    }

    public void setGpsLongitude(int gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDockSiteName() {
        return dockSiteName;
    }

    public void setDockSiteName(String dockSiteName) {
        this.dockSiteName = dockSiteName;
    }


}
