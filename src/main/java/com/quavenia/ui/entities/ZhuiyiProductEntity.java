/*
 * Serializable line item of an order: name, image address, unit price, quantity, amount actually
 * paid and description. Price and payment are kept as text, and only the quantity is numeric.
 * Plain getters and setters store each value as given.
 */
package com.quavenia.ui.entities;

import java.io.Serializable;

public class ZhuiyiProductEntity implements Serializable{

    private String productName;        //商品名称
    private String productImgUrl;      //URL
    /**
     * The unit price is kept as text and never parsed here, so numeric checks are up to the
     * caller.
     */
    private String productPrice;       //单价
    /**
     * Reads 0 until set. Nothing here multiplies it by the price or checks it against the actual
     * payment.
     */
    private int    productNum;         //数量
    private String productActualPayment;//实际付款
    private String productdescription;  //描述

    public String getProductActualPayment() {
        return productActualPayment;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductdescription() {
        return productdescription;
    }

    public void setProductActualPayment(String productActualPayment) {
        this.productActualPayment = productActualPayment;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductdescription(String productdescription) {
        this.productdescription = productdescription;
    }

    /**
     * Fields are shown without quotes, and a string that was never set shows as null.
     */
    @Override
    public String toString() {
        return "ZhuiyiProductEntity{" +
                "productName=" + productName +
                ", productImgUrl=" + productImgUrl +
                ", productPrice=" + productPrice +
                ", productNum=" + productNum +
                ", productActualPayment=" + productActualPayment +
                ", productdescription=" + productdescription +
                "}";
    }

}
