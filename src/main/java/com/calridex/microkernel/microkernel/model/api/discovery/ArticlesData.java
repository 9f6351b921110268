package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One news article of the discovery list: title, picture, category, creation time (epoch ms) and
 * the page it links to.
 */
public class ArticlesData {
    private String title;
    private String imgUrl;
    private String categoryName;
    private long createTime;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getLink() {
        return link;
    }
}
