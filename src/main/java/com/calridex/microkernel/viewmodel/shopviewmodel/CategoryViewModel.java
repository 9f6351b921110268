/*
 * Exposes the full category list to the UI: getCategoryAll asks CategoryTask for a LiveData of the
 * result and feeds it into one long-lived SingleSourceLiveData, which getmCategoryAllResult hands
 * out as read-only LiveData.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.CategoryTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class CategoryViewModel extends AndroidViewModel {

    private CategoryTask categoryTask;

    public CategoryViewModel(@NonNull Application application) {
        super(application);
        categoryTask = new CategoryTask(application);
    }

    /**
     * 查找所有类目
     */
    private SingleSourceLiveData<Resource<List<CategoryAllBean>>> mCategoryAllResult = new SingleSourceLiveData<>();

    /**
     * Can be called again to reload. The observed field object stays the same, so observers
     * registered through the getter need not subscribe again.
     */
    public void getCategoryAll() {
        mCategoryAllResult.setSource(categoryTask.getCategoryAll());
    }

    public LiveData<Resource<List<CategoryAllBean>>> getmCategoryAllResult() {
        return mCategoryAllResult;
    }
    /***************************查找所有类目**********************************************/
}
