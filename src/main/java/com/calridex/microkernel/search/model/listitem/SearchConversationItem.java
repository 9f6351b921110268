/*
 * Wraps one io.rong.imlib SearchConversationResult with a display name and portrait URL, so it can
 * appear in the search list. SearchResult carries lists of these.
 */
package com.calridex.microkernel.search.model.listitem;

import io.rong.imlib.model.SearchConversationResult;

public class SearchConversationItem extends SearchResultItem {

    private String name;
    private String portraitUrl;

    private SearchConversationResult bean;

    /**
     * The url argument becomes portraitUrl. searchCategory is fixed to 5, so getItemType can pick
     * a layout from it.
     */
    public SearchConversationItem(String name, String url, SearchConversationResult bean) {
        this.name = name;
        this.portraitUrl = url;
        this.bean = bean;

        this.searchCategory = 5;
    }

    public SearchConversationResult getBean() {
        return bean;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setBean(SearchConversationResult bean) {
        this.bean = bean;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
}
