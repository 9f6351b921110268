/*
 * Describes one video: its URL, two cover URLs and an isCloud flag. All are plain fields set
 * independently of each other.
 */
package com.calridex.microkernel.microkernel.model.api.moments.data;

public class MomentsVideoData {
    /**
     * The two cover URLs are kept side by side; nothing here picks between them or derives one
     * from the other.
     */
    private String coverOriginalUrl;
    private String coverUrl;
    private boolean isCloud;
    private String url;

    public String getCoverOriginalUrl() {
        return coverOriginalUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCloud() {
        return isCloud;
    }

    public void setCloud(boolean cloud) {
        isCloud = cloud;
    }

    public void setCoverOriginalUrl(String coverOriginalUrl) {
        this.coverOriginalUrl = coverOriginalUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
