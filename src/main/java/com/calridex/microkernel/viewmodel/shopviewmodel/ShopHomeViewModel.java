/*
 * Loads the shop home screen: banner and popup adverts, category menu, recommended products, a
 * product list by position and an advert list. Each load method passes a LiveData from
 * ShopHomeTask to setSource on one SingleSourceLiveData field, and a getter exposes it as
 * LiveData. The popup field is public and has no getter, so screens observe it directly. Both
 * getListProducts overloads feed the same recommended-products field.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopAdvertisingsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.ShopHomeTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ShopHomeViewModel extends AndroidViewModel {
    ////////////////  广告接口 ///////////////
    //Banner广告数据
    private SingleSourceLiveData<Resource<List<Advertisement>>> mBannerListResult = new SingleSourceLiveData<>();
    //弹出框
    public SingleSourceLiveData<Resource<List<Advertisement>>> popupAdvertisementResult = new SingleSourceLiveData<>();

    //分类Menu
    private SingleSourceLiveData<Resource<List<ShopHomeCategoryMenu>>> mCategoryMenuListResult = new SingleSourceLiveData<>();
    //首页商品列表数据
    private SingleSourceLiveData<Resource<List<ProductsPushBean>>> mProductsPushListResult = new SingleSourceLiveData<>();
    //商品列表
    private SingleSourceLiveData<Resource<List<ProductsBean>>> mProductsListResult = new SingleSourceLiveData<>();
    //广告列表
    private SingleSourceLiveData<Resource<List<ShopAdvertisingsBean>>> mAdvertisingsResult = new SingleSourceLiveData<>();


    /**
     * The only data source for every load method; it is created in the constructor from the
     * Application.
     */
    private ShopHomeTask shopHomeTask;

    public ShopHomeViewModel(@NonNull Application application) {
        super(application);
        shopHomeTask = new ShopHomeTask(application);
    }

    public void getAdvertisings() {
        // The advert list is read through getmAdvertisingsResult.
        mAdvertisingsResult.setSource(shopHomeTask.getAdvertisings());
    }

    public void getListProducts(int pageNum, int page, MallPageInfo mallPageInfo) {
        // pageNum and page are forwarded in this order, with mallPageInfo, to getPushProducts.
        mProductsPushListResult.setSource(shopHomeTask.getPushProducts(pageNum, page, mallPageInfo));
    }

    public LiveData<Resource<List<ProductsPushBean>>> getListProductsPushResult() {
        return mProductsPushListResult;
    }

    public void getListShopBanner() {
        // Banner adverts; results come back on getListShopBannerResult.
        mBannerListResult.setSource(shopHomeTask.getShopHomeBanner());
    }

    public LiveData<Resource<List<Advertisement>>> getListShopBannerResult() {
        return mBannerListResult;
    }

    public void getListShopCategoryMenu() {
        mCategoryMenuListResult.setSource(shopHomeTask.getCategoryMenu());
    }

    public LiveData<Resource<List<ShopHomeCategoryMenu>>> getListShopHomeCategoryMenuResult() {
        return mCategoryMenuListResult;
    }

    public void getMallHomePopup() {
        // Fills the public popupAdvertisementResult field, which has no getter.
        popupAdvertisementResult.setSource(shopHomeTask.getMallHomePopup());
    }

    public void getProductsListData(int position) {
        // position is passed straight to getProductsList; results land on getProductsListResult.
        mProductsListResult.setSource(shopHomeTask.getProductsList(position));
    }

    public LiveData<Resource<List<ProductsBean>>> getProductsListResult() {
        return mProductsListResult;
    }

    public LiveData<Resource<List<ShopAdvertisingsBean>>> getmAdvertisingsResult() {
        return mAdvertisingsResult;
    }

    public void getListProducts(int currPage, MallPageInfo pageInfo) {
        // The second argument to getPushProducts is fixed at 10. For example, getListProducts(2,
        // info) issues the same task call as getListProducts(2, 10, info), and both report on
        // getListProductsPushResult.
        mProductsPushListResult.setSource(shopHomeTask.getPushProducts(currPage,10, pageInfo));
    }
}
