/*
 * Holds one moment entry of a search: the post's id, text, images, optional video and time, plus
 * the posting user's id, nickname and portrait URI. It extends SearchResultItem for list display.
 * It never sets searchCategory, so getItemType returns -1 for it until setSearchCategory gives it
 * a category matched in that switch.
 */
package com.calridex.microkernel.search.model.api.moment;

import com.calridex.microkernel.search.model.api.SearchImage;
import com.calridex.microkernel.search.model.api.SearchVideo;
import com.calridex.microkernel.search.model.listitem.SearchResultItem;

import java.util.Date;
import java.util.List;

public class MomentSearchResult extends SearchResultItem {

    private String contentText;
    private String dataId;
    /**
     * setImgs stores the list it is given by reference, so later changes made through either
     * reference show up in both.
     */
    private List<SearchImage> imgs;
    /**
     * time and timeStamp are independent, so setting one does not update the other.
     */
    private Date time;
    private long timeStamp;
    /**
     * userId, userNickName and userPortraitUri describe the author and are not checked against
     * each other here.
     */
    private String userId;
    private String userNickName;
    private String userPortraitUri;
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

    public Date getTime() {
        return time;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserPortraitUri() {
        return userPortraitUri;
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

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserPortraitUri(String userPortraitUri) {
        this.userPortraitUri = userPortraitUri;
    }

    public void setVideo(SearchVideo video) {
        this.video = video;
    }
}
