package com.calridex.microkernel.microkernel.model.api.moments.data;

import java.io.Serializable;

/**
 * One picture of a moment: the shown (thumbnail) url and the original.
 */
public class MomentsImageInfo implements Serializable {
    private String url;
    private String originalUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOriginalUrl() {
        return originalUrl == null || originalUrl.isEmpty() ? url : originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
