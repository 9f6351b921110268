/*
 * Holds one VIP card offer; prices are display strings, while saleable and validDays are ints.
 */
package com.calridex.microkernel.microkernel.model.api.activies;

public class VipCard {
    public int vipCardID;
    public String activeTag;
    public String originalPrice;
    public String sellingPrice;
    public String title;
    public String subTitle;
    public String explain;
    public int saleable;
    public int validDays;
}
