package com.calridex.microkernel.search.model.api;

import com.calridex.microkernel.search.model.listitem.SearchResultItem;

/**
 * One image of a search hit (moment, news or goods); shown in the hit's image grid.
 */
public class SearchImage extends SearchResultItem {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
