/*
 * Describes one advertising entry of the shop home: an image, a title, a background color, a link
 * given as link, linkValue and an int linkType, and an int sort value. The accessors only store
 * and return values, without checks.
 */
package com.calridex.microkernel.microkernel.model.api.shophome;

public class ShopAdvertisingsBean {

    private String imgUrl;
    private String title;
    private String link;
    private String linkValue;
    /**
     * An unset linkType or sort reads as 0, since int fields default to zero.
     */
    private int linkType;
    private String bgColor;
    private int sort;

    public String getBgColor() {
        return bgColor;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The text form starts with the label ShopHomeBanner and lists all seven fields. String
        // fields are wrapped in single quotes, and nulls print as null.
        return "ShopHomeBanner{" +
                "imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", linkValue='" + linkValue + '\'' +
                ", linkType=" + linkType +
                ", bgColor='" + bgColor + '\'' +
                ", sort=" + sort +
                '}';
    }
}
