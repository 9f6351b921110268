/*
 * Pairs a user id with a SKU count as two ints, both 0 until set, and prints them through
 * toString; the fields are declared after the methods.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

public class SkuCountBean {
    public int getSkuCount() {
        return skuCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "SkuCountBean{" +
                "userId=" + userId +
                ", skuCount=" + skuCount +
                '}';
    }

    private int userId;
    private int skuCount;
}
