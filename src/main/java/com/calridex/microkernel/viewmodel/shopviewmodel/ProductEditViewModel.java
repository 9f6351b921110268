/*
 * Serves the product editor for both editing and creating products through one ProductEditTask: it
 * loads the selectable service options, loads an existing product, submits edits or new products
 * and uploads images. Edit and create submissions share postEditProductResult, so one observer
 * handles both outcomes. Image uploads return the task's LiveData directly rather than going
 * through a field.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.EditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.PostEditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.ProductSecurity;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.ProductEditTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ProductEditViewModel extends AndroidViewModel {

    private ProductEditTask mProductEditTask;

    public ProductEditViewModel(@NonNull Application application) {
        super(application);
        mProductEditTask = new ProductEditTask(application);
    }


    /**
     * 新增选择服务
     */
    private SingleSourceLiveData<Resource<List<ProductSecurity>>> mProductServiceAllResult = new SingleSourceLiveData<>();

    /**
     * Loads the ProductSecurity options for the service choice. The result is read through
     * getProductServiceResult as plain LiveData.
     */
    public void getProductServiceAll() {
        mProductServiceAllResult.setSource(mProductEditTask.getProductServiceAll());
    }

    public LiveData<Resource<List<ProductSecurity>>> getProductServiceResult() {
        return mProductServiceAllResult;
    }
    /*****************************新增选择服务*****************************************/

    /**
     * 编辑商品 获取产品信息
     */
    public SingleSourceLiveData<Resource<EditProduct>> getEditProductResult = new SingleSourceLiveData<>();

    /**
     * Fetches an existing product as EditProduct by its id. The public field getEditProductResult
     * carries it, with no separate getter.
     */
    public void getEditProduct(String productId) {
        getEditProductResult.setSource(mProductEditTask.getProductEditInfo(productId));
    }
    /*****************************编辑商品 获取产品信息*****************************************/

    /**
     * 编辑商品 提交产品信息
     */
    public SingleSourceLiveData<Resource<Void>> postEditProductResult = new SingleSourceLiveData<>();

    public void postEditProduct(PostEditProduct postEditProduct) {
        postEditProductResult.setSource(mProductEditTask.postProductEditInfo(postEditProduct));
    }
    /*****************************编辑商品 提交产品信息*****************************************/

    /**
     * 新增商品 提交产品信息
     */
    public void postNewProduct(PostEditProduct postEditProduct) {
        // Writes into postEditProductResult, the same field as postEditProduct. Both carry Void,
        // so observers of that field cannot tell from the payload which submit produced a result.
        postEditProductResult.setSource(mProductEditTask.postNewProduct(postEditProduct));
    }
    /*****************************新增商品 提交产品信息*****************************************/

    /**
     * 批量上传图片
     */
    public LiveData<Resource<List<String>>> uploadProductImages(List<String> faddressList) {
        // Each call returns a fresh LiveData that the caller must observe, and nothing is kept in
        // the ViewModel.
        return mProductEditTask.uploadProductImages(faddressList);
    }
}
