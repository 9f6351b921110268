/*
 * Builds the request body for saving an edited product from an EditProduct. It copies most fields
 * as they are, converts markedPrice to a string and freight to a double, and reduces the security
 * options to the ids of those marked selected.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.ArrayList;
import java.util.List;

public class PostEditProduct {

    public String productId;

    public String categoryId;

    public String title;

    public String subTitle;

    public String sellingPoint;

    public String markedPrice;

    public boolean isFreightFree;

    public double freight;

    public String freightTemplateId;

    public String detailContent;

    public List<String> imgUrls;

    public List<SkusBean> skus;

    public List<String> securitys;

    public List<String> detailImgUrls;

    public PostEditProduct(EditProduct bean) {
        this.productId = bean.productId;
        this.categoryId = bean.categoryId;
        this.title = bean.title;
        this.subTitle = bean.subTitle;
        this.sellingPoint = bean.sellingPoint;
        // bean.markedPrice, bean.freight and bean.securitys must be non-null, or this constructor
        // throws NullPointerException before it finishes.
        this.markedPrice = bean.markedPrice.toPlainString();
        this.isFreightFree = bean.isFreightFree;
        this.freight = bean.freight.doubleValue();
        this.freightTemplateId = bean.freightTemplateId;
        this.detailContent = bean.detailContent;
        // imgUrls, skus and detailImgUrls are shared with the source bean, not copied.
        this.imgUrls = bean.imgUrls;
        this.skus = bean.skus;

        // Keeps the selected ids in source order. For example, three options with only the second
        // selected give a one-element list, and none selected gives an empty list rather than
        // null.
        List<String> securitys = new ArrayList<>();
        for (ProductSecurity item : bean.securitys) {
            if (item.selected) {
                securitys.add(item.securityId);
            }
        }
        this.securitys = securitys;
        this.detailImgUrls = bean.detailImgUrls;
    }

    public PostEditProduct() {
    }
}
