/*
 * Holds editable product data in public fields with no accessors. Only securitys starts non-null,
 * as an empty HashSet that drops duplicates by ProductSecurity's equals and hashCode. The skus and
 * image lists stay null until assigned.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;

public class EditProduct {

    public String productId;
    public String title;
    public String subTitle;
    public String refuseReason;
    public String sellingPoint;
    public BigDecimal markedPrice;
    public BigDecimal freight;
    public boolean isFreightFree;
    public String freightTemplateId;
    public String categoryId;
    public List<SkusBean> skus;
    public HashSet<ProductSecurity> securitys=new HashSet<>();
    public List<String> imgUrls;
    public List<String> detailImgUrls;
    public String detailContent;


}
