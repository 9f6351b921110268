package com.calridex.microkernel.microkernel.model.api.shop;

import java.io.Serializable;

/**
 * A line of the cart (Mall/Order/Carts, and the items of a shop in CartsGroupByShop): the product
 * and SKU, how many are bought (changed in steps of stepNumber, up to the stock), and whether the
 * line is checked for settling (kept on the phone only).
 */
public class CartListOrderBean implements Serializable {
    private String cartId;
    private String productId;
    private String title;
    private String imgUrl;
    private String skuIDesc;
    private double price;
    private int buyCount;
    private int stock;
    private int stepNumber;
    private boolean checked;

    public String getCartId() {
        return cartId;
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

    public String getSkuIDesc() {
        return skuIDesc;
    }

    public double getPrice() {
        return price;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getStock() {
        return stock;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
