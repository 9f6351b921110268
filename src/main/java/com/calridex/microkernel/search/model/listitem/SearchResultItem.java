/*
 * Base class for every entry of the search result list. It implements the adapter library's
 * MultiItemEntity, so each entry reports its own view type. A title flag and a category code, set
 * by subclasses or through setters, decide which layout resource id getItemType returns.
 */
package com.calridex.microkernel.search.model.listitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calridex.microkernel.R;
import com.calridex.microkernel.search.SearchCategory;

public abstract class SearchResultItem implements MultiItemEntity {

    /**
     * -1 matches no case in getItemType, so an entry whose category is never set gets view type
     * -1.
     */
    protected int searchCategory = -1;
    /**
     * When true, it outranks searchCategory: getItemType returns the title layout whatever the
     * category is.
     */
    protected boolean isTitle = false;

    @Override
    public int getItemType() {
        if (isTitle) {
            return R.layout.item_micro_search_title;
        } else {
            // the layout resource id doubles as the view type
            switch (searchCategory) {
                case SearchCategory.SEARCH_CATEGORY_MOMENT:
                    return R.layout.item_micro_search_moment;
                case SearchCategory.SEARCH_CATEGORY_NEWS:
                    return R.layout.item_micro_search_news;
                case SearchCategory.SEARCH_CATEGORY_SHORT_VIDEO:
                    return R.layout.item_micro_search_short_video;
                case SearchCategory.SEARCH_CATEGORY_GOODS:
                    return R.layout.item_micro_goods;
                case SearchCategory.SEARCH_CATEGORY_CONVERSATION:
                    return R.layout.item_micro_search_conversation;
                // SHORT_VIDEO_ITEM uses the large short video layout, unlike SHORT_VIDEO.
                case SearchCategory.SEARCH_CATEGORY_SHORT_VIDEO_ITEM:
                    return R.layout.item_micro_search_short_video_big;
            }
            // Reached for -1 or for any code without a case, so the caller gets -1 instead of a
            // layout id.
            return -1;
        }
    }

    public int getSearchCategory() {
        return searchCategory;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setSearchCategory(int searchCategory) {
        this.searchCategory = searchCategory;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
