/*
 * Holds a shop as twenty fields, all with getters and none with setters, so every value is the one
 * the object was built with. Unfilled Strings and the list read null, the int reads 0 and the
 * booleans read false. The region appears both as names and as codes, and otherImgUrls holds
 * further picture addresses.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

/**
 * A shop of mall/shop/ShopInfo and mall/shop/ApplyShopInfo: name, description, logo, licence and
 * other images, contacts, region (names and codes), address, review state (0 under review, 1 open,
 * -1 refused, with the refuse reason), whether the shop is locked and whether the viewer follows it.
 */
public class ShopInfoBean {
    private String shopName;
    private String shopDesc;
    private String logoUrl;
    private String licenseImgUrl;
    /**
     * Written as java.util.List with its full name, since the file has no imports.
     */
    private java.util.List<String> otherImgUrls;
    private String phone;
    private String customer;
    private String thirdCode;
    private String province;
    private String city;
    private String district;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String address;
    /**
     * Per the class comment, 0 means under review; 0 is also the int default, so a status that was
     * never filled reads as under review.
     */
    private int status;
    private String statusDesc;
    private boolean lock;
    private String refuseReason;
    /**
     * The field isFav has the accessor isFav(), while lock has isLock(); both read false unless
     * set.
     */
    private boolean isFav;

    public String getShopName() {
        return shopName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getLicenseImgUrl() {
        return licenseImgUrl;
    }

    public java.util.List<String> getOtherImgUrls() {
        return otherImgUrls;
    }

    public String getPhone() {
        return phone;
    }

    public String getCustomer() {
        return customer;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public boolean isLock() {
        return lock;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public boolean isFav() {
        return isFav;
    }
}
