/*
 * Holds one tip entry: image, title, link, link type and value, sort order, and per-platform route
 * data.
 */
package com.calridex.microkernel.model;

public class SignTip {
    public String imgUrl;
    public String title;
    public String link;

    public String linkValue;
    public int linkType;
    public int sort;



    public String routeDataIOS;
    public String routeDataAndroid;
}
