/*
 * Holds one goods entry of a search: its id, text, subtitle, sale price, images, optional video
 * and time. It takes list-display behaviour from SearchResultItem. No constructor sets any field,
 * and nothing here sets searchCategory. getItemType therefore returns -1 until setSearchCategory
 * is called with a category that its switch knows.
 */
package com.calridex.microkernel.search.model.api.goods;

import com.calridex.microkernel.search.model.api.SearchImage;
import com.calridex.microkernel.search.model.api.SearchVideo;
import com.calridex.microkernel.search.model.listitem.SearchResultItem;

import java.util.Date;
import java.util.List;

public class GoodsSearchResult extends SearchResultItem {
    private String contentText;
    private String dataId;
    private List<SearchImage> imgs;
    /**
     * Kept as a String, so the price stays exactly as given and no arithmetic or currency handling
     * happens here.
     */
    private String salePrice;
    private String subTitle;
    /**
     * time and timeStamp are separate fields that nothing keeps in step, so a setter on one leaves
     * the other unchanged.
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

    public String getSalePrice() {
        return salePrice;
    }

    public String getSubTitle() {
        return subTitle;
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

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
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
