/*
 * Runs paged product searches through ShopSearchTask. getSearchProductList sets the task's
 * LiveData as the source of one SingleSourceLiveData field. Screens observe that field as LiveData
 * via getSearchProductListResult, so every search, whatever its filters, reports on the same
 * stream.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.ShopSearchTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ShopSearchViewModel extends AndroidViewModel {
    /**
     * The only result field; each new search sets a new source on it.
     */
    private SingleSourceLiveData<Resource<List<SearchProductBean>>> mSearchProductListResult = new SingleSourceLiveData<>();
    private ShopSearchTask shopSearchTask;

    public ShopSearchViewModel(@NonNull Application application) {
        super(application);
        shopSearchTask = new ShopSearchTask(application);
    }

    /**
     * Paging is by page and pageSize; keyword, categoryId and sortName are forwarded as strings
     * without checks here.
     */
    public void getSearchProductList(int page, int pageSize, String keyword, String categoryId, String sortName, int sort) {
        // sort is an int while sortName is a string, and the six arguments reach the task in the
        // same order they were received.
        mSearchProductListResult.setSource(shopSearchTask.getSearchProducts(page, pageSize, keyword, categoryId, sortName, sort));
    }

    /**
     * Returned as LiveData, so observers see only the read side.
     */
    public LiveData<Resource<List<SearchProductBean>>> getSearchProductListResult() {
        return mSearchProductListResult;
    }
}
