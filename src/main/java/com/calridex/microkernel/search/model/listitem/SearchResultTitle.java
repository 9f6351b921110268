/*
 * A header row of the search list. Setting isTitle makes getItemType return the title layout
 * whatever the category is. The category, search text and hasMore flag stay readable through the
 * getters.
 */
package com.calridex.microkernel.search.model.listitem;

public class SearchResultTitle extends SearchResultItem {

    private String searchContent;
    private boolean hasMore;

    /**
     * The title argument is stored as searchContent.
     */
    public SearchResultTitle(String title, int category, boolean hasMore) {
        this.searchContent = title;
        this.isTitle = true;
        this.searchCategory = category;
        this.hasMore = hasMore;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
