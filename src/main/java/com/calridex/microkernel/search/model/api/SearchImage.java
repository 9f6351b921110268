package com.calridex.microkernel.search.model.api;

import java.io.Serializable;

/**
 * A picture of a search result or a dynamic: the shown (thumbnail) url and the original.
 */
public class SearchImage implements Serializable {
    private String url;
    private String originalUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
