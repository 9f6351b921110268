package com.calridex.microkernel.microkernel.model.api.shop;

/**
 * A product the user looked at (mall/mine/BrowseList): the product, its picture, title and price,
 * and when it was looked at.
 */
public class BrowsHistoryBean {
    private String productId;
    private String title;
    private String imgUrl;
    private double price;
    private String browseTime;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getBrowseTime() {
        return browseTime;
    }
}
