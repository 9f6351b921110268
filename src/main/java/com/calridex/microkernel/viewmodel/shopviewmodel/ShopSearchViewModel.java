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

/**
 * Each search replaces the previous one's source, so stale results from an earlier query are not
 * delivered after a new one starts.
 */
public class ShopSearchViewModel extends AndroidViewModel {
    private SingleSourceLiveData<Resource<List<SearchProductBean>>> mSearchProductListResult = new SingleSourceLiveData<>();
    private ShopSearchTask shopSearchTask;

    public ShopSearchViewModel(@NonNull Application application) {
        super(application);
        shopSearchTask = new ShopSearchTask(application);
    }

    /**
     * Paging is by pageNum and pageSize; order, sort and priceOrder are forwarded as strings
     * without checks here.
     */
    public void getSearchProductList(int pageNum, int pageSize, String order, String sort, String priceOrder, int userId) {
        mSearchProductListResult.setSource(shopSearchTask.getSearchProducts(pageNum, pageSize, order, sort, priceOrder, userId));
    }

    public LiveData<Resource<List<SearchProductBean>>> getSearchProductListResult() {
        return mSearchProductListResult;
    }
}
