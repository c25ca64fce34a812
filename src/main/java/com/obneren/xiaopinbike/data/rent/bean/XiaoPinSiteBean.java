package com.obneren.xiaopinbike.data.rent.bean;

/**
 * A site from xp_docksite/list: the same docking-site record as XiaoPinSiteCXBean, plus the number
 * of free piles.
 */
public class XiaoPinSiteBean extends XiaoPinSiteCXBean {

    private Integer freePileNum;

    public Integer getFreePileNum() {
        return freePileNum;
    }
}
