/*
 * Holds one favourited product: its id, title, image, current and marked prices, sales count,
 * selling point, and the favourite record's id and two time values. Prices are doubles here, while
 * SkusBean keeps its price as a BigDecimal, so converting between them can change the last digits.
 * The class has no toString, so printing it shows only the class name and hash code.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

public class favSpuBean {
    private String productId;
    private String title;
    private String imgUrl;
    /**
     * Defaults to 0.0; as a binary double it cannot hold values like 0.1 exactly, so cents should
     * be rounded when displayed or compared.
     */
    private double price;
    private double markedPrice;
    private int sales;
    private String sellingPoint;
    private String favId;
    /**
     * favTime and favTimeAt are both free Strings; nothing here enforces a format or keeps the two
     * consistent.
     */
    private String favTime;
    private String favTimeAt;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setMarkedPrice(double markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setFavId(String favId) {
        this.favId = favId;
    }

    public void setFavTime(String favTime) {
        this.favTime = favTime;
    }

    public void setFavTimeAt(String favTimeAt) {
        this.favTimeAt = favTimeAt;
    }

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

    public double getMarkedPrice() {
        return markedPrice;
    }

    public int getSales() {
        return sales;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getFavId() {
        return favId;
    }

    public String getFavTime() {
        return favTime;
    }

    public String getFavTimeAt() {
        return favTimeAt;
    }
}
