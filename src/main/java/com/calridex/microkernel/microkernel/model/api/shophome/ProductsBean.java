/*
 * Holds one product record for the shop home model as plain mutable fields. Each field is read and
 * written through a matching getter and setter with no checks or conversion, so null strings, a
 * null tag list and zero numbers pass through unchanged. Prices and freight are doubles here,
 * while ProductsPushBean keeps the same amounts as BigDecimal and an int.
 */
package com.calridex.microkernel.microkernel.model.api.shophome;

import java.util.List;

public class ProductsBean {

    private String categoryId;
    private String categoryPatch;
    private String createTime;
    /**
     * Double amounts can carry binary rounding, so 0.1 + 0.2 gives 0.30000000000000004, and sums
     * of price and freight may need rounding before display.
     */
    private double freight;
    private String imgUrl;
    private double markedPrice;
    private String originalUrl;
    private double price;
    private String productId;
    private int sales;
    private String sellingPoint;
    /**
     * The list reference is stored and returned as given, so changes a caller makes through either
     * accessor show up in this bean.
     */
    private List<String> spuTags;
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

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Java widens the int to double before storing it, so setMarkedPrice(12) leaves
     * getMarkedPrice() returning 12.0. Both overloads write the same field, and a call with a
     * double argument picks the double overload.
     */
    public void setMarkedPrice(int markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setMarkedPrice(double markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPrice(double price) {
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
