/*
 * Serializable record of one order: store details, product picture, creation time and paid amount.
 * Plain getters and setters fill and read it, with no checks or conversion.
 */
package com.quavenia.ui.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or renaming
 * fields makes instances serialized earlier unreadable.
 */
public class JXOrderInfo implements Serializable {
    private String	StoreId;			// 店铺ID
    private String	StoreName;			// 店铺名称
    private String	StoreLogoUrl;		// 店铺logo
    private String	OrderId;			// 订单号
    private String	orderCreatTime;	// 下单时间
    private String	ProdUrl;			// 商品图片
    /**
     * Stored as a double, so a value such as 0.1 is kept as the nearest binary fraction. Round it
     * when showing it.
     */
    private double	OrderPayPrice;		// 支付金额
    
    public String getOrderCreatTime() {
        return orderCreatTime;
    }

    public String getOrderId() {
        return OrderId;
    }

    public double getOrderPayPrice() {
        return OrderPayPrice;
    }

    public String getProdUrl() {
        return ProdUrl;
    }

    public String getStoreId() {
        return StoreId;
    }

    public String getStoreLogoUrl() {
        return StoreLogoUrl;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setOrderCreatTime(String orderCreatTime) {
        this.orderCreatTime = orderCreatTime;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setOrderPayPrice(double orderPayPrice) {
        OrderPayPrice = orderPayPrice;
    }

    public void setProdUrl(String prodUrl) {
        ProdUrl = prodUrl;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public void setStoreLogoUrl(String storeLogoUrl) {
        StoreLogoUrl = storeLogoUrl;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    /**
     * Shows only the creation time, order id, paid amount and product picture. The three store
     * fields are left out.
     */
    @Override
    public String toString() {
        return "JXOrderInfo{" +
                "orderCreatTime='" + orderCreatTime + '\'' +
                ", OrderId='" + OrderId + '\'' +
                ", OrderPayPrice=" + OrderPayPrice +
                ", ProdUrl='" + ProdUrl + '\'' +
                '}';
    }

}
