/*
 * Holds a publish location in seven fields, each with a getter and setter that store the value as
 * given, with no checks between them. The class is Serializable and every field is a String or a
 * double.
 */
package com.calridex.microkernel.microkernel.model.api.moments.publish;

import java.io.Serializable;

/**
 * Where a post was published: position (the area's name), landmark (the chosen place), its
 * address and coordinates.
 */
public class LocationData implements Serializable {
    private String position;
    private String landmark;
    private String address;
    /**
     * Latitude and longitude are primitive doubles, so a location whose coordinates were never set
     * reads 0.0 for both rather than null.
     */
    private double latitude;
    private double longitude;
    /**
     * city and county stand apart from position and the coordinates; nothing keeps them in step,
     * and each may be null.
     */
    private String city;
    private String county;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
