/*
 * Holds one news entry of a search: id, text, images, optional video, a link URL and time, with
 * list display inherited from SearchResultItem. Unlike ShortVideoSearchResult, it sets no
 * searchCategory itself. Its view type therefore stays -1 until setSearchCategory is called.
 */
package com.calridex.microkernel.search.model.api.news;

import com.calridex.microkernel.search.model.api.SearchImage;
import com.calridex.microkernel.search.model.api.SearchVideo;
import com.calridex.microkernel.search.model.listitem.SearchResultItem;

import java.util.Date;
import java.util.List;

public class NewsSearchResult extends SearchResultItem {

    private String contentText;
    private String dataId;
    private List<SearchImage> imgs;
    /**
     * Read through getLinkUrl and written through setLinkUrl. The setter assigns it without this
     * because the parameter name differs in case.
     */
    private String LinkUrl;
    /**
     * time and timeStamp are stored separately, and each setter changes only its own field.
     */
    private Date time;
    private long timeStamp;
    private SearchVideo video;

    public String getContentText() {
        return contentText;
    }

    public String getDataId() {
        return dataId;
    }

    public List<SearchImage> getImgs() {
        return imgs;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public Date getTime() {
        return time;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public SearchVideo getVideo() {
        return video;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setImgs(List<SearchImage> imgs) {
        this.imgs = imgs;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setVideo(SearchVideo video) {
        this.video = video;
    }
}
