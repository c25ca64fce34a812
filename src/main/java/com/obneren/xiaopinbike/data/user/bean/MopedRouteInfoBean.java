/*
 * Stores two coordinates as scaled Long integers and returns them as doubles divided by 1,000,000,
 * or 0.0 when null.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class MopedRouteInfoBean {
    private Long gdLatitude;

    /**
     * Example: a stored 120150000 returns 120.15. getGdLongitude uses the same rule.
     */
    public double getGdLatitude() {
        if (null != gdLatitude) {
            return (double) gdLatitude / 1000000;
        } else {
            return 0.0d;
        }
    }

    public void setGdLatitude(Long gdLatitude) {
        this.gdLatitude = gdLatitude;
    }

    private Long gdLongitude;

    public double getGdLongitude() {
        if (null != gdLongitude) {
            return (double) gdLongitude / 1000000;
        } else {
            return 0.0d;
        }
    }

    public void setGdLongitude(Long gdLongitude) {
        this.gdLongitude = gdLongitude;
    }
}
