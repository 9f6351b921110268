/*
 * Wraps a block of short video results as one list entry. It copies the type code, description and
 * total count from a SearchResult and pairs them with an already typed list of SVItemSearchResult.
 * searchCategory is fixed to 3, which getItemType matches against the SearchCategory constants.
 */
package com.calridex.microkernel.search.model.api.shortvideo;

import com.calridex.microkernel.search.model.api.SearchResult;
import com.calridex.microkernel.search.model.listitem.SearchResultItem;

import java.util.List;

public class ShortVideoSearchResult extends SearchResultItem {

    private String dataTypeDesc;
    private int dataType;
    private int totalCount;

    private List<SVItemSearchResult> dataItems;

    /**
     * searchResult must not be null, because its getters are called at once. Its dataItems and
     * conversation items are not read, and the given list is stored by reference.
     */
    public ShortVideoSearchResult(SearchResult searchResult, List<SVItemSearchResult> dataItems) {
        this.dataTypeDesc = searchResult.getDataTypeDesc();
        this.dataType = searchResult.getDataType();
        this.dataItems = dataItems;
        this.totalCount = searchResult.getTotalCount();

        this.searchCategory = 3;
    }

    public List<SVItemSearchResult> getDataItems() {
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

    public void setDataItems(List<SVItemSearchResult> dataItems) {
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
}
