/*
 * Backs the product detail screen through one ProductsDetailsTask: it loads a product's details,
 * opens a chat session with the seller for a product and loads recommended products. Each request
 * feeds a SingleSourceLiveData created with the ViewModel. Details and recommendations are read
 * through getters, while the session result is a public field.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.ProductsDetailsTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ProductDetailsViewModel extends AndroidViewModel {

    private ProductsDetailsTask productsDetailsTask;

    public ProductDetailsViewModel(@NonNull Application application) {
        super(application);
        productsDetailsTask = new ProductsDetailsTask(application);
    }


    /**
     * 获取商品详细信息
     */
    private SingleSourceLiveData<Resource<ProductDetailsBean>> mProductDetailsResult = new SingleSourceLiveData<>();

    /**
     * Only the product id is sent. Calling again with another id points the same observed field at
     * a new request.
     */
    public void getProductDetailsData(String productId) {
        mProductDetailsResult.setSource(productsDetailsTask.getSearchProducts(productId));
    }

    public LiveData<Resource<ProductDetailsBean>> getProductDetailsResult() {
        return mProductDetailsResult;
    }
    /***************************获取商品详细信息**********************************************/

    /**
     * 联系商家 生成订单聊天会话
     */
    public SingleSourceLiveData<Resource<Void>> createSessionResult = new SingleSourceLiveData<>();

    /**
     * The result type is Void, so observers see only the Resource status. The session is requested
     * with the product id alone.
     */
    public void createSession(String productId) {
        createSessionResult.setSource(productsDetailsTask.createSession(productId));
    }
    /*****************************联系商家 生成订单聊天会话*****************************************/


    /**
     * 猜你喜欢
     */
    private SingleSourceLiveData<Resource<List<SearchProductBean>>> mDetailRecommendProductsResult = new SingleSourceLiveData<>();

    /**
     * The request is given no product id, so nothing from the shown product is passed along.
     */
    public void getDetailRecommendProducts() {
        mDetailRecommendProductsResult.setSource(productsDetailsTask.detailRecommendProducts());
    }

    public SingleSourceLiveData<Resource<List<SearchProductBean>>> getDetailRecommendProductsResult() {
        return mDetailRecommendProductsResult;
    }
    /*****************************猜你喜欢*****************************************/
}
