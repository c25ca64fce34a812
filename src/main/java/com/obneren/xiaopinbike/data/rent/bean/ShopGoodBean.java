/*
 * Describes one shop item: its id, a page URL, its name, its lowest price and its lowest score
 * cost. Price and score are boxed types, so either may be null.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class ShopGoodBean {

    private Long id;
    private String pageUrl;
    private String commodityName;
    private Double minPrice;
    private Integer minScores;

    public Long getId() {
        return id;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Integer getMinScores() {
        return minScores;
    }
}
