/*
 * Holds one SKU variant's values and decides through isValid whether the variant is usable.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import android.text.TextUtils;

import java.math.BigDecimal;

public class SkusBean {
    public String specValue;
    public String imgUrl;
    public Integer stock;
    public BigDecimal price;
    public Integer weight;

    public boolean isValid() {
        // Each null check comes before its comparison, so unboxing stock and weight never meets
        // null; e.g. a price of 0.00 or a stock of 0 returns false.
        if (TextUtils.isEmpty(specValue)||null==price||price.doubleValue()<=0||null==stock||stock<=0||null==weight||weight<=0){
            return false;
        }
        return true;
    }
}
