/*
 * Holds one vertex of a fence: its id, the fence it belongs to, its position in the vertex order,
 * and coordinates stored as integer millionths of a degree.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class FenceResp {
    /**
     * id : 2888115090199008
     * fenceId : 1240042
     * orderNo : 0
     * gpsLongitude : 114227876
     * gpsLatitude : 30652679
     */
    private String id;
    private String fenceId;
    private int orderNo;
    private Long gpsLongitude;
    private Long gpsLatitude;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public double getGpsLongitude() {
        // This getter turns the stored millionths into degrees; for example, 114227876 / 1000000.0
        // gives 114.227876. It expects the field to have been set, because the Long is unboxed
        // before the division. The setter takes the raw integer, not degrees.
        return gpsLongitude / 1000000.0;
    }

    public void setGpsLongitude(Long gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public double getGpsLatitude() {
        return gpsLatitude / 1000000.0;
    }

    public void setGpsLatitude(Long gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }
}
