/*
 * Represents one trends feed item, keyed by dataId, that also serves as a typed list entry through
 * MultiType. getItemType picks one of four layout codes from two checks: whether the item has
 * media and whether showText is non-empty. equals and hashCode use dataId alone.
 */
package com.calridex.microkernel.microkernel.model.api.trends;

import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;
import com.calridex.microkernel.microkernel.ui.base.adapter.MultiType;
import com.calridex.microkernel.search.model.api.SearchImage;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DynamicData implements Serializable, MultiType {
    public static final int IMAGES = 1;
    public static final int IMAGES_TITLE = 0;
    public static final String SEPARATE = "-";
    public int kind;
    public String dataId;
    public List<SearchImage> images;
    public String title;
    public Date publishTime;
    public String showText;
    public int dataType;
    public String giftNum;
    public String gift3008Num;
    public String browseCount;
    public String comNum;
    public int dynamicType;
    public boolean isLike;
    public String likesCount;
    public String bountyNum;
    public String publishTimeDesc;
    public long publishTimeStamp;
    public LocationData location;
    public DynamicVideo video;
    public static final int DYNAMIC_TYPE_MOMENT = 1;
    public boolean isAdClosed = false;
    public boolean isAd;
    public DynamicFromUser fromUser;
    public static final int ONLY_TEXT_TITLE = 2;
    public static final int ONLY_TEXT = 3;

    public DynamicData() {
    }

    public DynamicData(boolean isAd) {
        this.isAd = isAd;
    }

    private int checkTitle(int hasTitle, int all) {
        return this.showText == null || this.showText.isEmpty() ? all : hasTitle;
    }

    @Override
    public int getItemType() {
        // Images take precedence. With images and text the result is 0 (IMAGES_TITLE), and with
        // images and no text it is 1 (IMAGES).
        if (this.images != null && !this.images.isEmpty()) {
            return checkTitle(0, 1);
        } else if (this.video != null && this.video.videoPlayUrl != null && !this.video.videoPlayUrl.isEmpty()) {
            // A video counts as media only when its play URL is non-empty, and it then gets the
            // same 0 or 1 codes as images.
            return checkTitle(0, 1);
        } else {
            // With no images and no playable video, text gives ONLY_TEXT_TITLE (2), and null or
            // empty text gives ONLY_TEXT (3).
            return checkTitle(2, 3);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DynamicData.class != o.getClass()) {
            return false;
        }
        DynamicData that = (DynamicData) o;
        // Items with the same dataId count as equal even if other fields differ. A null dataId
        // equals only another null dataId.
        return Objects.equals(this.dataId, that.dataId);
    }

    /**
     * Hashes dataId only, to match equals. Changing dataId while the item sits in a HashSet, or is
     * used as a HashMap key, leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.dataId);
    }
}
