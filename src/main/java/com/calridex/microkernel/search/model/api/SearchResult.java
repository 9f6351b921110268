/*
 * Holds one block of search results as received: a type code with its description, a total count,
 * and either a raw JsonArray of items or a list of conversation items. ShortVideoSearchResult
 * copies the type, description and count from it, but it takes its item list separately and does
 * not use dataItems.
 */
package com.calridex.microkernel.search.model.api;

import com.google.gson.JsonArray;
import com.calridex.microkernel.search.model.listitem.SearchConversationItem;

import java.util.List;

public class SearchResult {

    /**
     * Kept as untyped JSON, and nothing here turns it into result classes. The four-argument
     * constructor leaves it null.
     */
    private JsonArray dataItems;
    private int dataType;
    private String dataTypeDesc;
    private int totalCount;

    /**
     * Set only through the four-argument constructor, because no setter exists for it.
     */
    private List<SearchConversationItem> conversationItems;

    public SearchResult() {
    }

    public List<SearchConversationItem> getConversationItems() {
        return conversationItems;
    }

    public JsonArray getDataItems() {
        return dataItems;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDataTypeDesc() {
        return dataTypeDesc;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataItems(JsonArray dataItems) {
        this.dataItems = dataItems;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDataTypeDesc(String dataTypeDesc) {
        this.dataTypeDesc = dataTypeDesc;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public SearchResult(String dataTypeDesc, int dataType, List<SearchConversationItem> conversationItems, int totalCount) {
        this.dataTypeDesc = dataTypeDesc;
        this.dataType = dataType;
        this.conversationItems = conversationItems;
        this.totalCount = totalCount;
    }
}
