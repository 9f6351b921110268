/*
 * Pairs a video's cover image URL with its playback URL for the search result classes. Both are
 * null until their setters are called.
 */
package com.calridex.microkernel.search.model.api;

public class SearchVideo {
    private String coverUrl;
    private String playUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
