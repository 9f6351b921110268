/*
 * Loads comments for one product through ProductsDetailsTask and publishes them on a single
 * SingleSourceLiveData, which the UI observes via getProductCommentResult.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.ProductsDetailsTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

public class CommentViewModel extends AndroidViewModel {

    private ProductsDetailsTask productsDetailsTask;
    public CommentViewModel(@NonNull Application application) {
        super(application);
        productsDetailsTask = new ProductsDetailsTask(application);
    }

    /**
     * 获取商品评论
     */
    private SingleSourceLiveData<Resource<CommentBean>> mProductCommentResult = new SingleSourceLiveData<>();

    /**
     * All four arguments go to the task as strings, so the caller formats paging numbers such as
     * page "1" with pageSize "10", and type is passed through unchanged. Each call gives a new
     * source to the same field.
     */
    public void getProductCommentData(String productId, String type, String page, String pageSize) {
        mProductCommentResult.setSource(productsDetailsTask.getCommentBean(productId, type, page, pageSize));
    }

    public LiveData<Resource<CommentBean>> getProductCommentResult() {
        return mProductCommentResult;
    }
    /***************************获取商品评论**********************************************/
}
