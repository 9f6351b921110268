/*
 * Generic page holder: the item list, page counters and three float extras, with a static check
 * that decides from a Resource wrapper whether another page may be requested. Nothing in the class
 * sets the public fields.
 */
package com.calridex.microkernel.microkernel.model.api;

import com.calridex.microkernel.model.Resource;

import java.util.List;

public class LivePageData<T> {

    public List<T> value;
    public int currentPageIndex;
    public int startRecordIndex;
    public int pageSize;
    public int totalPageCount;
    public int totalItemCount;
    public int endRecordIndex;

    public float extraCount;
    public float extraCount2;
    public float extraCount3;


    /**
     * Returns false when the resource is null, still loading, has no data, or is on its last page;
     * a null list still allows loading. Otherwise a list shorter than pageSize ends paging: with
     * pageSize 20, a page of 20 items allows more and 13 does not.
     */
    public static <T> boolean canLoadMore(Resource<LivePageData<T>> liveResource) {
        if (liveResource == null) {
            return false;
        }
        if (liveResource.isLoading()) {
            return false;
        }
        LivePageData<T> trLivePageData = liveResource.data;
        if (trLivePageData == null) {
            return false;
        }
        if (trLivePageData.currentPageIndex==trLivePageData.totalPageCount){
            return false;
        }

        if (trLivePageData.value==null){
            return true;
        }
        if (trLivePageData.value.size() < liveResource.data.pageSize) {
            return false;
        }
        return true;
    }

    /**
     * True only on page 1, so the first page counts as a refresh.
     */
    public boolean isRefresh() {
        return currentPageIndex == 1;
    }
}
