/*
 * Holds one short video entry: its id, caption text, time, uploading user id and the SearchVideo
 * that carries its cover and play URLs. ShortVideoSearchResult groups a list of these. This class
 * sets no searchCategory, so getItemType returns -1 for it until setSearchCategory is called.
 */
package com.calridex.microkernel.search.model.api.shortvideo;

import com.calridex.microkernel.search.model.api.SearchVideo;
import com.calridex.microkernel.search.model.listitem.SearchResultItem;

import java.util.Date;

public class SVItemSearchResult extends SearchResultItem {

    private String dataId;
    private String contentText;
    private long timeStamp;
    private Date time;
    private String userId;
    /**
     * Null until setVideo is called, after which getVideo returns that same SearchVideo object.
     */
    private SearchVideo video;

    public String getDataId() {
        return dataId;
    }

    public String getContentText() {
        return contentText;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public Date getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public SearchVideo getVideo() {
        return video;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideo(SearchVideo video) {
        this.video = video;
    }
}
