/*
 * Describes a docking site: its number, name, address, position, bike and pile counts, a distance
 * and a list of fence points. Gson maps the JSON keys given in @SerializedName onto the fields,
 * including the lowercase docksite keys onto the camel-case dockSite fields. Coordinates are
 * stored as integers and the getters turn them into degrees, while the counts fall back to 0 when
 * absent. distance and stationAreaList have no annotation, so Gson matches them by field name.
 */
package com.obneren.xiaopinbike.data.rent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoPinSiteCXBean {

    @SerializedName("docksiteNo")
    private String dockSiteNo;
    @SerializedName("docksiteName")
    private String dockSiteName;
    @SerializedName("address")
    private String address;
    // coordinates in millionths of a degree
    @SerializedName("longitude")
    private Integer longitude;
    @SerializedName("latitude")
    private Integer latitude;
    @SerializedName("bikeNum")
    private Integer bikeNum;
    @SerializedName("totalPileNum")
    private Integer totalPileNum;
    /**
     * A primitive double, so it starts at 0.0 and is never null; nothing here computes it, and it
     * is filled only by setDistance or by deserialization.
     */
    private double distance;
    /**
     * Returned as stored and may be null; each SiteFenceBean inside reports 0.0 for its own
     * missing coordinates.
     */
    private List<SiteFenceBean> stationAreaList;

    public List<SiteFenceBean> getStationAreaList() {
        return stationAreaList;
    }

    public void setStationAreaList(List<SiteFenceBean> stationAreaList) {
        this.stationAreaList = stationAreaList;
    }

    public String getDockSiteNo() {
        return dockSiteNo;
    }

    public void setDockSiteNo(String dockSiteNo) {
        this.dockSiteNo = dockSiteNo;
    }

    public String getDockSiteName() {
        return dockSiteName;
    }

    public void setDockSiteName(String dockSiteName) {
        this.dockSiteName = dockSiteName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Divides by 1000000.0 to get degrees: a stored 121473700 becomes 121.4737. A null or negative
     * stored value both return 0.
     */
    public double getLongitude() {
        if (longitude == null || longitude < 0) {
            return 0;
        }
        return longitude / 1000000.0;
    }

    public void setLongitude(Integer longitude) {
        this.longitude = longitude;
    }

    /**
     * Same conversion: a stored 31230400 gives 31.2304, and a null or below-zero value gives 0.
     */
    public double getLatitude() {
        if (latitude == null || latitude < 0) {
            return 0;
        }
        return latitude / 1000000.0;
    }

    public void setLatitude(Integer latitude) {
        this.latitude = latitude;
    }

    /**
     * A null count reads as 0, so a site that reported no bikeNum shows as having no bikes.
     */
    public Integer getBikeNum() {
        if (bikeNum == null) {
            return 0;
        }
        return bikeNum;
    }

    public void setBikeNum(Integer bikeNum) {
        this.bikeNum = bikeNum;
    }

    /**
     * A null total also reads as 0, so it cannot be told apart from a site with no piles.
     */
    public Integer getTotalPileNum() {
        if (totalPileNum == null) {
            return 0;
        }
        return totalPileNum;
    }

    public void setTotalPileNum(Integer totalPileNum) {
        this.totalPileNum = totalPileNum;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

}
