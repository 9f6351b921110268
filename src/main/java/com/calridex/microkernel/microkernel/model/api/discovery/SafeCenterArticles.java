package com.calridex.microkernel.microkernel.model.api.discovery;

/**
 * One safety-centre article: title, picture and the page it opens.
 */
public class SafeCenterArticles {
    private int id;
    private String title;
    private String imgUrl;
    private String url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
