/*
 * Lets a seller browse the shop's products and take one off sale, put it back on sale or delete
 * it, each through SellerProductManageTask. Each operation pairs a trigger method with a
 * SingleSourceLiveData field read through a getm... getter. The three status changes therefore
 * report separately from the product list and from each other.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calridex.microkernel.microkernel.model.api.shop.DeliverBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerProductsBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.shoptask.SellerProductManageTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class SellerProdMgtViewModel extends AndroidViewModel {

    private SellerProductManageTask sellerProductManageTask;

    public SellerProdMgtViewModel(@NonNull Application application) {
        super(application);
        sellerProductManageTask = new SellerProductManageTask(application);
    }


    /**
     * 查询商铺商品
     */
    private SingleSourceLiveData<Resource<List<SellerProductsBean>>> mSellerProductsResult = new SingleSourceLiveData<>();

    /**
     * tabIndex and page are strings passed unchanged along with shopId and categoryId. Switching
     * tabs or pages means calling again, and the results arrive on mSellerProductsResult.
     */
    public void sellerShopProducts(String shopId, String categoryId, String tabIndex, String page) {
        mSellerProductsResult.setSource(sellerProductManageTask.sellerShopProducts(shopId, categoryId, tabIndex, page));
    }

    /**
     * Despite the getter's name, it returns mSellerProductsResult, the product list field.
     */
    public SingleSourceLiveData<Resource<List<SellerProductsBean>>> getmSellerOrdersResult() {
        return mSellerProductsResult;
    }
    /*****************************查询商铺商品订单列表*****************************************/

    private SingleSourceLiveData<Resource<DeliverBean>> mDeliverResult = new SingleSourceLiveData<>();

    /**
     * 商铺下架
     */
    private SingleSourceLiveData<Resource<Result>> mSellerShopOfflineResult = new SingleSourceLiveData<>();

    /**
     * Takes a single productId. The outcome is a Result on mSellerShopOfflineResult, separate from
     * the on-sale field.
     */
    public void sellerShopOffline(String productId) {
        mSellerShopOfflineResult.setSource(sellerProductManageTask.sellerShopOffline(productId));
    }

    public SingleSourceLiveData<Resource<Result>> getmSellerShopOfflineResult() {
        return mSellerShopOfflineResult;
    }
    /*****************************商铺下架*****************************************/

    /**
     * 商铺上架
     */
    private SingleSourceLiveData<Resource<Result>> mSellerShopOnLineResult = new SingleSourceLiveData<>();

    /**
     * Mirrors sellerShopOffline: it takes the same productId argument and has its own result
     * field, mSellerShopOnLineResult.
     */
    public void sellerShopOnLine(String productId) {
        mSellerShopOnLineResult.setSource(sellerProductManageTask.sellerShopOnLine(productId));
    }

    public SingleSourceLiveData<Resource<Result>> getmSellerShopOnLineResult() {
        return mSellerShopOnLineResult;
    }

    /*****************************商铺上架*****************************************/

    /**
     * 删除商铺商品
     */
    private SingleSourceLiveData<Resource<Result>> mSellerShopDeleteResult = new SingleSourceLiveData<>();

    /**
     * Deletion is also keyed by productId alone. Nothing here reloads the list, so a screen that
     * needs fresh data must call sellerShopProducts again itself.
     */
    public void sellerShopDelete(String productId) {
        mSellerShopDeleteResult.setSource(sellerProductManageTask.sellerShopDelete(productId));
    }

    public SingleSourceLiveData<Resource<Result>> getmSellerShopDeleteResult() {
        return mSellerShopDeleteResult;
    }
    /*****************************删除商铺商品*****************************************/

}
