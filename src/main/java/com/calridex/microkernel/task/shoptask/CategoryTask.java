/*
 * Fetches the full shop category list from the mall backend as observable LiveData. The
 * constructor builds a ShopCategoryService from the shared HttpClientManagerMall client, and
 * getCategoryAll wraps that service's call in a NetworkMicroOnlyResource whose createCall supplies
 * the request.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.microkernel.net.service.ShopCategoryService;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.List;

/**
 * 商城 商铺分类
 * */
public class CategoryTask {

    private static final String TAG = "CategoryTask";

    private ShopCategoryService shopCategoryService;

    private Context context;

    public CategoryTask(Context context) {
        this.context = context;
        shopCategoryService = HttpClientManagerMall.getInstance(context)
                .getClient()
                .createService(ShopCategoryService.class);
    }

    /**
     * Each call creates a new resource, so each caller gets its own LiveData. The list arrives
     * wrapped in a Resource, while the service call itself is typed with MicroResult.
     */
    public LiveData<Resource<List<CategoryAllBean>>> getCategoryAll(){
        return new NetworkMicroOnlyResource<List<CategoryAllBean>, MicroResult<List<CategoryAllBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<CategoryAllBean>>> createCall() {
                return shopCategoryService.getCateGoryAll();
            }
        }.asLiveData();
    }
}
