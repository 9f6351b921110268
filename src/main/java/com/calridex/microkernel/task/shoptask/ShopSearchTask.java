/*
 * Builds the product search request for ShopSearchService and returns it as a LiveData Resource
 * stream, with the service created once from the HttpClientManagerMall client for the given
 * Context.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.net.service.ShopSearchService;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.List;

public class ShopSearchTask {
    private static final String TAG = "ShopSearchTask";
    private Context mContext;
    private ShopSearchService shopSearchService;

    public ShopSearchTask(Context context) {
        this.mContext = context;
        this.shopSearchService = HttpClientManagerMall.getInstance(mContext)
                .getClient()
                .createService(ShopSearchService.class);
    }


    /**
     * 获取搜索商品列表
     */
    public LiveData<Resource<List<SearchProductBean>>> getSearchProducts(final int page, final int pageSize, final String keyword, final String categoryId, final String sortName, final int sort) {
        return new NetworkMicroOnlyResource<List<SearchProductBean>, MicroResult<List<SearchProductBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SearchProductBean>>> createCall() {
                // Integer arguments become decimal strings, so page 2, pageSize 20 and sort 1 are
                // sent as "2", "20" and "1". No header map or request body is built here; the six
                // values go straight to the service method.
                return shopSearchService.getSearchProducts(Integer.toString(page),
                        Integer.toString(pageSize),
                        keyword,
                        categoryId,
                        sortName,
                        Integer.toString(sort));
            }
        }.asLiveData();
    }
}
