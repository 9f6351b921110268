/*
 * Holds a shop's name, contact phone, region codes, address, thirdcode, description, logo and
 * licence image URLs and a list of further image URLs, all as public mutable fields with no
 * checks. toString prints every field, the phone included, and renders the list through the list's
 * own toString.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

public class ShopApplyParam {
    public String shopName;
    public String phone;
    public String provinceCode;
    public String cityCode;
    public String districtCode;
    public String address;
    public String thirdcode;
    public String shopDesc;
    public String logoUrl;
    public String licenseImgUrl;
    /**
     * Null unless assigned, in which case toString prints otherImgUrls=null.
     */
    public List<String> otherImgUrls;

    @Override
    public String toString() {
        return "ShopApplyParam{" +
                "shopName='" + shopName + '\'' +
                ", phone='" + phone + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", address='" + address + '\'' +
                ", thirdcode='" + thirdcode + '\'' +
                ", shopDesc='" + shopDesc + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", licenseImgUrl='" + licenseImgUrl + '\'' +
                ", otherImgUrls=" + otherImgUrls +
                '}';
    }
}
