/*
 * Stand-in for io.rong.imkit.plugin.location.AMapLocationInfo of the RongCloud IMKit location module
 * (not served): one location fix with its address parts.
 */
package io.rong.imkit.plugin.location;

public class AMapLocationInfo {

    private double lat;
    private double lng;
    private String province;
    private String city;
    private String district;
    private String street;
    private String poiname;
    private String address;

    public AMapLocationInfo() {
    }

    public AMapLocationInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPoiname() {
        return poiname;
    }

    public void setPoiname(String poiname) {
        this.poiname = poiname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
