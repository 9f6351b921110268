/*
 * Carries a product record with the same fields as ProductsBean plus a subtitle, but keeps price
 * and markedPrice as BigDecimal and freight as an int. Every field is set and read through plain
 * accessors with no validation, so nulls and zeros pass straight through. toString builds a
 * one-line text form from most of the fields.
 */
package com.calridex.microkernel.microkernel.model.api.shophome;

import java.math.BigDecimal;
import java.util.List;

public class ProductsPushBean {

    private String productId;
    private String categoryId;
    private String title;
    private String subTitle;
    private String sellingPoint;
    /**
     * BigDecimal keeps decimal amounts exact, so a price of 19.90 stays 19.90 instead of becoming
     * the nearest binary double. A null here means no price was set, unlike the double fields of
     * ProductsBean, which default to 0.0.
     */
    private BigDecimal price;
    private BigDecimal markedPrice;
    /**
     * Freight is a whole number here. Copying a double such as 5.5 from ProductsBean into this
     * field needs an explicit cast, which drops the fraction and gives 5.
     */
    private int freight;
    private int sales;
    private String imgUrl;
    private String originalUrl;
    private String createTime;
    private long timestamp;
    private String categoryPatch;

    //规格尺寸
    private List<String> spuTags;

    public String getProductId() {
        return productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getMarkedPrice() {
        return markedPrice;
    }

    public int getFreight() {
        return freight;
    }

    public int getSales() {
        return sales;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getCategoryPatch() {
        return categoryPatch;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that change it change this bean's
     * tags.
     */
    public List<String> getSpuTags() {
        return spuTags;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setMarkedPrice(BigDecimal markedPrice) {
        this.markedPrice = markedPrice;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCategoryPatch(String categoryPatch) {
        this.categoryPatch = categoryPatch;
    }

    public void setSpuTags(List<String> spuTags) {
        this.spuTags = spuTags;
    }

    @Override
    public String toString() {
        // The text covers the fields up to timestamp and leaves out categoryPatch and spuTags.
        // BigDecimal values print through their own toString, and null fields print as null.
        return "ProductsPushBean{" +
                "productId='" + productId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", sellingPoint='" + sellingPoint + '\'' +
                ", price=" + price +
                ", markedPrice=" + markedPrice +
                ", freight=" + freight +
                ", sales=" + sales +
                ", imgUrl='" + imgUrl + '\'' +
                ", originalUrl='" + originalUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
