/*
 * Holds one product search result, including ids, title, selling point, image, prices, freight,
 * sales, tags and time values. Its accessors read and write fields directly with no logic of their
 * own.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every numeric field at 0 and
 * every reference at null.
 */
public class SearchProductBean {
    private String categoryId;
    private String categoryPatch;
    private String createTime;
    private double freight;
    private String imgUrl;
    private double lowestPrice;
    private double markedPrice;
    private String originalUrl;
    private double price;
    private String productId;
    private int sales;
    private String sellingPoint;
    private List<String> spuTags;
    /**
     * timestamp is a long kept alongside the createTime string. The two are set separately, and
     * nothing here ties them together.
     */
    private long timestamp;
    private String title;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryPatch() {
        return categoryPatch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getFreight() {
        return freight;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public double getMarkedPrice() {
        return markedPrice;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public int getSales() {
        return sales;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    /**
     * Returns the list passed to setSpuTags itself, not a copy.
     */
    public List<String> getSpuTags() {
        return spuTags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryPatch(String categoryPatch) {
        this.categoryPatch = categoryPatch;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The int argument is widened to the double field, so setFreight(8) makes getFreight return
     * 8.0, and a fractional freight cannot be passed in through this setter.
     */
    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    /**
     * Takes a double like the field and getter, so cents are kept.
     */
    public void setMarkedPrice(double markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /**
     * Takes an int like setFreight; lowestPrice and markedPrice accept a double.
     */
    public void setPrice(int price) {
        // Widening works the same way as in setFreight; for example, setPrice(199) stores 199.0,
        // which getPrice returns unchanged.
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setSpuTags(List<String> spuTags) {
        this.spuTags = spuTags;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
