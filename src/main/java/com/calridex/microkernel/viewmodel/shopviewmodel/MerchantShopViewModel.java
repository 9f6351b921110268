/*
 * Gathers the shop screens' requests behind one AndroidViewModel backed by a single
 * MerchantShopTask: followed shops, shop details, listed products, follow and unfollow, browsing
 * history, shop application and image upload. Most operations share one pattern: a trigger method
 * passes the task's LiveData to a SingleSourceLiveData field created with the ViewModel. The UI
 * observes that field through a getm... getter, or directly for the public application and
 * open-shop fields. The two upload methods instead return the task's LiveData straight to the
 * caller without keeping it.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.BrowsHistoryBean;
import com.calridex.microkernel.microkernel.model.api.shop.FavShopBean;
import com.calridex.microkernel.microkernel.model.api.shop.IsOpenShopResult;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.model.api.shop.ShopApplyParam;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.shoptask.MerchantShopTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class MerchantShopViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor from the Application, so it lives as long as this ViewModel,
     * and every request method below goes through it.
     */
    private MerchantShopTask merchantShopTask;

    public MerchantShopViewModel(@NonNull Application application) {
        super(application);
        merchantShopTask = new MerchantShopTask(application);
    }

    /**
     * 获取我关注的商铺 MyShop
     */
    private SingleSourceLiveData<Resource<List<FavShopBean>>> mFavShopBeanResult = new SingleSourceLiveData<>();

    /**
     * page and pageSize are passed on as strings, untouched. Loading the next page means calling
     * again with a new page value, and the result arrives on the same observed field.
     */
    public void getMineFavShopList(String page, String pageSize) {
        mFavShopBeanResult.setSource(merchantShopTask.getMineFavShopList(page, pageSize));
    }

    /**
     * Returns the SingleSourceLiveData itself rather than a plain LiveData view, so callers can
     * also call setSource on it.
     */
    public SingleSourceLiveData<Resource<List<FavShopBean>>> getmFavShopBeanResult() {
        return mFavShopBeanResult;
    }
    /*****************************获取我关注的商铺*****************************************/


    /**
     * 获取商铺信息(商铺详情)
     */
    private SingleSourceLiveData<Resource<ShopInfoBean>> mShopInfoResult = new SingleSourceLiveData<>();

    public void getShopInfo(String shopId) {
        mShopInfoResult.setSource(merchantShopTask.getShopInfo(shopId));
    }

    public SingleSourceLiveData<Resource<ShopInfoBean>> getmShopInfoResult() {
        return mShopInfoResult;
    }
    /*****************************获取商铺信息(商铺详情)*****************************************/


    /**
     * 获取商铺上架商品
     */
    private SingleSourceLiveData<Resource<List<SearchProductBean>>> mOnlineProductsResult = new SingleSourceLiveData<>();

    /**
     * categoryId and keyword narrow the shop's listed products. They are forwarded as given, like
     * the paging values, and this method checks none of them.
     */
    public void postShopOnlineProducts(String shopId, String categoryId, String keyword, String page, String pageSize) {
        mOnlineProductsResult.setSource(merchantShopTask.postShopOnlineProducts(shopId, categoryId, keyword, page, pageSize));
    }

    public SingleSourceLiveData<Resource<List<SearchProductBean>>> getmOnlineProductsResult() {
        return mOnlineProductsResult;
    }
    /*****************************获取商铺上架商品*****************************************/

    /**
     * 添加商铺到我的关注
     */
    private SingleSourceLiveData<Resource<Result>> mFavShopAddResult = new SingleSourceLiveData<>();

    /**
     * Follow and unfollow report on separate fields, so a screen offering both must observe
     * mFavShopAddResult and mFavShopDelResult independently.
     */
    public void postMineFavShopAdd(String shopId) {
        mFavShopAddResult.setSource(merchantShopTask.postMineFavShopAdd(shopId));
    }

    public SingleSourceLiveData<Resource<Result>> getmFavShopAddResult() {
        return mFavShopAddResult;
    }
    /*****************************添加商铺到我的关注*****************************************/


    /**
     * 删除商铺关注
     */
    private SingleSourceLiveData<Resource<Result>> mFavShopDelResult = new SingleSourceLiveData<>();

    public void postMineFavShopDel(String shopId) {
        mFavShopDelResult.setSource(merchantShopTask.postMineFavShopDel(shopId));
    }

    public SingleSourceLiveData<Resource<Result>> getmFavShopDelResult() {
        return mFavShopDelResult;
    }
    /*****************************删除商铺关注*****************************************/

    /**
     * 获取浏览历史记录(MINE)
     */
    private SingleSourceLiveData<Resource<List<BrowsHistoryBean>>> mBrowsHistoryResult = new SingleSourceLiveData<>();

    public void getMineBorowseList(String page, String pageSize) {
        mBrowsHistoryResult.setSource(merchantShopTask.getMineBorowseList(page, pageSize));
    }

    public SingleSourceLiveData<Resource<List<BrowsHistoryBean>>> getmBrowsHistoryResult() {
        return mBrowsHistoryResult;
    }
    /*****************************获取浏览历史记录(MINE)*****************************************/

    /**
     * 清除浏览记录(MINE)
     */
    private SingleSourceLiveData<Resource<Result>> mClearBrowseResult = new SingleSourceLiveData<>();

    /**
     * Sends no id or page, so the request names no individual history entry.
     */
    public void postMineClearBrowse() {
        mClearBrowseResult.setSource(merchantShopTask.postMineClearBrowse());
    }

    public SingleSourceLiveData<Resource<Result>> getmClearBrowseResult() {
        return mClearBrowseResult;
    }
    /*****************************清除浏览记录(MINE)*****************************************/

    /**
     * 获取商铺申请资料
     */
    public SingleSourceLiveData<Resource<ShopInfoBean>> getApplyShopInfoResult = new SingleSourceLiveData<>();

    /**
     * Its result field getApplyShopInfoResult is public and has no getter, so the UI observes it
     * directly. It reuses ShopInfoBean, the same type as the shop-detail query.
     */
    public void getApplyShopInfo() {
        getApplyShopInfoResult.setSource(merchantShopTask.getApplyShopInfo());
    }

    /*****************************获取商铺申请资料*****************************************/

    /**
     * 开商铺申请
     */
    public SingleSourceLiveData<Resource<Void>> postApplyShopResult = new SingleSourceLiveData<>();

    /**
     * The Void payload means observers learn only the status carried by Resource, not returned
     * data. applyParam is forwarded unchanged.
     */
    public void postApplyShop(ShopApplyParam applyParam) {
        postApplyShopResult.setSource(merchantShopTask.postApplyShop(applyParam));
    }
    /*****************************开商铺申请*****************************************/

    /**
     * 查询是否开通过商铺
     */
    public SingleSourceLiveData<Resource<IsOpenShopResult>> isOpenShopResult = new SingleSourceLiveData<>();

    /**
     * Like the application calls, its result field isOpenShopResult is public and observed
     * directly.
     */
    public void getIsOpenShop() {
        isOpenShopResult.setSource(merchantShopTask.getIsOpenShop());
    }
    /*****************************查询是否开通过商铺*****************************************/

    /**
     * 上传图片
     */
    public LiveData<Resource<List<String>>> uploadOpenShopImages(List<String> faddressList) {
        // Not stored in a field: each call returns a new LiveData from the task, so the caller
        // must observe this return value, and a second upload gets its own stream.
        return merchantShopTask.uploadOpenShopImages(faddressList);
    }

    public LiveData<Resource<String>> uploadOpenShopImage(Uri uri) {
        // Single-image variant that takes a Uri instead of path strings and yields one String
        // instead of a list. Like the batch upload, it is returned directly.
        return merchantShopTask.uploadOpenShopImage(uri);
    }
}
