/*
 * Holds one seller product record as plain mutable fields, each with a getter and a setter, plus a
 * nested list of SecurityDataBean entries that each carry three strings. No method computes or
 * checks anything. Each setter stores its argument as given, and each getter returns the stored
 * value. Ranges, nulls and consistency between paired fields such as lowestPrice and highestPrice
 * are left to whoever fills the object.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class SellerProductsBean {

    /**
     * createTime and updateTime are longs, while createTimeAt and updateTimeAt are separate
     * strings. Nothing here derives one from the other, so setting one leaves its partner
     * unchanged.
     */
    private long createTime;
    private String createTimeAt;
    private String downReason;
    /**
     * Until set, the double price fields read 0.0, status reads 0 and the long times read 0. A
     * getter cannot tell an unset field from a real zero.
     */
    private double highestPrice;
    private String imgUrl;
    private double lowestPrice;
    private String originalUrl;
    private String productId;
    private String refuseReason;
    private String sellingPoint;
    private String shopId;
    /**
     * showPrice is a String held apart from the numeric lowestPrice and highestPrice, so it is
     * returned exactly as stored, with no formatting applied here.
     */
    private String showPrice;
    private int status;
    private String statusDesc;
    private String subTitle;
    private String title;
    private long updateTime;
    private String updateTimeAt;
    /**
     * Stays null until setSecurityData is called, so code that iterates it must handle null.
     */
    private List<SecurityDataBean> securityData;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeAt() {
        return createTimeAt;
    }

    public String getDownReason() {
        return downReason;
    }

    public double getHighestPrice() {
        return highestPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeAt() {
        return updateTimeAt;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<SecurityDataBean> getSecurityData() {
        return securityData;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeAt(String createTimeAt) {
        this.createTimeAt = createTimeAt;
    }

    public void setDownReason(String downReason) {
        this.downReason = downReason;
    }

    public void setHighestPrice(double highestPrice) {
        this.highestPrice = highestPrice;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeAt(String updateTimeAt) {
        this.updateTimeAt = updateTimeAt;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setSecurityData(List<SecurityDataBean> securityData) {
        this.securityData = securityData;
    }

    /**
     * One entry of securityData. Its three strings start as null and are stored and returned
     * unchanged.
     */
    public static class SecurityDataBean {

        private String explain;
        private String name;
        private String securityId;

        public String getExplain() {
            return explain;
        }

        public String getName() {
            return name;
        }

        public String getSecurityId() {
            return securityId;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSecurityId(String securityId) {
            this.securityId = securityId;
        }
    }
}
