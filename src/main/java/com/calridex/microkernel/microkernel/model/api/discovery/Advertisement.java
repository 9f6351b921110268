package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One banner advertisement (discovery, dynamic feed, mall). linkType picks what a tap opens (see
 * AdvertisementUtil.openAdvertisement): 1 a web page at link, 2/3/4 a product, shop or product list
 * named by linkValue, 5 the recharge screen, others the JSON route in routeDataAndroid.
 */
public class Advertisement {
    private String title;
    private String imgUrl;
    private int linkType;
    private String link;
    private String linkValue;
    private String routeDataAndroid;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public String getRouteDataAndroid() {
        return routeDataAndroid;
    }
}
