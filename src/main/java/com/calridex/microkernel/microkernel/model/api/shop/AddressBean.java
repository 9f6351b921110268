/*
 * Holds a delivery address in eleven fields, with the region both as names and as codes. The id,
 * consignee, phone, names, street and default flag have setters, while the three codes have
 * getters only. The class is Serializable, and its fields are Strings and one boolean.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.io.Serializable;
import java.util.List;

/**
 * A delivery address of mall/useraddr/*: the region by name and (for editing) by code.
 */
public class AddressBean implements Serializable {
    private String addrId;
    private String consignee;
    private String phone;
    private String province;
    private String city;
    private String district;
    /**
     * With no setters, the codes keep the values the object was built with. Changing province,
     * city or district through their setters leaves the codes as they were, and codes never filled
     * read null.
     */
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String address;
    /**
     * The field is named isDefault, so its accessors are isIsDefault and setIsDefault; as a
     * primitive boolean it reads false until set.
     */
    private boolean isDefault;

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
