/*
 * Handles the mall's shop-opening flow and the user's shop-related lists: image uploads for an
 * application, submitting and reading the application, checking whether the user has a shop, shop
 * info, favourite shops, browsing history and a shop's listed products. The constructor builds a
 * MerchantShopService from the shared HttpClientManagerMall client and a FileManager from the same
 * context. Uploads go to the FileManager; everything else is a NetworkMicroOnlyResource whose
 * createCall calls the service. The post methods attach headers from EncryptUtil, while the get
 * methods call the service with plain arguments.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.BrowsHistoryBean;
import com.calridex.microkernel.microkernel.model.api.shop.FavShopBean;
import com.calridex.microkernel.microkernel.model.api.shop.IsOpenShopResult;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.microkernel.model.api.shop.ShopApplyParam;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;
import com.calridex.microkernel.microkernel.net.service.MerchantShopService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城 入驻
 * */
public class MerchantShopTask {

    private static final String TAG = "MerchantShopTask";

    //开店主页 API 用户浏览历史 API 获取开店申请信息
    //提交开店申请  获取用户是否已开过铺 用户收藏店铺列表
    //收藏店铺
    //取消收藏店铺
    //店铺上架商品列表 清空浏览记录
    private MerchantShopService merchantShopService;

    private Context mContext;

    /**
     * Handles the image uploads, so upload results come from FileManager's LiveData rather than
     * from MerchantShopService.
     */
    private FileManager mFileManager;

    public MerchantShopTask(Context context) {
        this.mContext = context;

        merchantShopService = HttpClientManagerMall.getInstance(context)
                .getClient()
                .createService(MerchantShopService.class);

        // Created after mContext is assigned because it reads that field; moving it above the
        // assignment would pass null.
        mFileManager = new FileManager(mContext);
    }

    /**
     * 上传开店图片
     */
    public LiveData<Resource<String>> uploadOpenShopImage(Uri filePath) {
        // Delegates straight to FileManager. For a single Uri the result is one String, whose
        // content is decided by FileManager.
        return mFileManager.uploadOpenShopImage(filePath);
    }

    /**
     * 多文件上传开店图片
     */
    public LiveData<Resource<List<String>>> uploadOpenShopImages(List<String> imageUri) {
        // Takes image references as Strings rather than a Uri and returns one List<String>,
        // leaving per-file handling to FileManager.
        return mFileManager.uploadOpenShopImages(imageUri);
    }
    /**
     * 获取店铺信息
     * @param shopId 店铺id
     * */
    public LiveData<Resource<ShopInfoBean>> getShopInfo(String shopId){
        return new NetworkMicroOnlyResource<ShopInfoBean,MicroResult<ShopInfoBean>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<ShopInfoBean>> createCall() {
                // shopId is passed unchanged, and no headers are attached to this lookup.
                return merchantShopService.getShopInfo(shopId);
            }
        }.asLiveData();
    }

    /**
     * 查询用户是否开店
     * */
    public LiveData<Resource<IsOpenShopResult>> getIsOpenShop(){
        return new NetworkMicroOnlyResource<IsOpenShopResult,MicroResult<IsOpenShopResult>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<IsOpenShopResult>> createCall() {
                return merchantShopService.getIsOpenShop();
            }
        }.asLiveData();
    }

    /**
     * 提交开店申请
     * 提交必需参数ShopApplyParam bean类
     * */
    public LiveData<Resource<Void>> postApplyShop(ShopApplyParam shopApplyParam){
        return new NetworkMicroOnlyResource<Void,MicroResult<Void>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // The header map is built with null instead of a field map because the application
                // data travels as the ShopApplyParam object rather than as form fields.
                // shopApplyParam is captured and read when createCall runs, so edits made to it
                // before then are sent.
                Map<String, String> headersMap = EncryptUtil.getEncryptHeaderMap(null);
                return merchantShopService.postShopApply(headersMap,shopApplyParam);
            }
        }.asLiveData();
    }

    /**
     * 获取开店申请信息
     * */
    public LiveData<Resource<ShopInfoBean>> getApplyShopInfo(){
        return new NetworkMicroOnlyResource<ShopInfoBean,MicroResult<ShopInfoBean>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<ShopInfoBean>> createCall() {
                // Reads back the application without any parameter, unlike getShopInfo, which
                // needs a shopId.
                return merchantShopService.getApplyShopInfo();
            }
        }.asLiveData();
    }
    /**
     * 用户收藏的店铺列表
     * @param page
     * @param pageSize
     * */
    public LiveData<Resource <List<FavShopBean>>> getMineFavShopList(String page, String pageSize){
        return new NetworkMicroOnlyResource <List<FavShopBean>,MicroResult<List<FavShopBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<FavShopBean>>> createCall() {
                return merchantShopService.getMineFavShopList(page, pageSize);
            }
        }.asLiveData();
    }

    /**
     * 收藏店铺
     * @param shopId 店铺id
     * */
    public LiveData<Resource<Result>> postMineFavShopAdd(String shopId){
        return new NetworkMicroOnlyResource<Result,MicroResult>(){
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // Same pattern as the favourite-product calls: shopId is the only field, used both
                // for the encrypt headers and as the form body.
                Map<String, String> map = new HashMap<>();
                map.put("shopId", shopId);
                Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(map);
                return merchantShopService.postMineFavShopAdd(mHeaderMap, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 取消收藏店铺
     * @param shopId 店铺id
     * */
    public LiveData<Resource<Result>> postMineFavShopDel(String shopId){
        return new NetworkMicroOnlyResource<Result,MicroResult>(){
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // Builds the same single-field map as postMineFavShopAdd; only the service method
                // differs.
                Map<String, String> map = new HashMap<>();
                map.put("shopId", shopId);
                Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(map);
                return merchantShopService.postMineFavShopDel(mHeaderMap, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 清空浏览记录
     * */
    public LiveData<Resource<Result>> postMineClearBrowse(){
        return new NetworkMicroOnlyResource<Result,MicroResult>(){
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // The map stays empty, yet it is still passed to both getEncryptHeaderMap and
                // createFormBodyRequest, so the request carries encrypt headers and an empty form
                // body.
                HashMap<String, String> map = new HashMap<>();
                Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(map);
                return merchantShopService.postMineClearBrowse(mHeaderMap,RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 用户浏览历史列表
     * @param page
     * @param pageSize
     * */
    public LiveData<Resource<List<BrowsHistoryBean>>> getMineBorowseList(String page, String pageSize){
        return new NetworkMicroOnlyResource<List<BrowsHistoryBean>,MicroResult<List<BrowsHistoryBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<BrowsHistoryBean>>> createCall() {
                // Paging values are forwarded as given, with no headers attached.
                return merchantShopService.getMineBorowseList(page, pageSize);
            }
        }.asLiveData();
    }

    /**
     * 店铺上架商品列表
     * @param shopId
     * @param categoryId
     * @param keyword
     * @param page
     * @param pageSize
     * */
    public LiveData<Resource<List<SearchProductBean>>> postShopOnlineProducts(String shopId, String categoryId, String keyword, String page, String pageSize){
        return new NetworkMicroOnlyResource<List<SearchProductBean>,MicroResult<List<SearchProductBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SearchProductBean>>> createCall() {
                // All five fields go into one map that feeds both the headers and the form body.
                // HashMap accepts null values, so a null categoryId or keyword reaches
                // getEncryptHeaderMap and createFormBodyRequest as a null entry instead of being
                // left out.
                Map<String, String> map = new HashMap<>();
                map.put("shopId", shopId);
                map.put("categoryId",categoryId);
                map.put("keyword",keyword);
                map.put("page", page);
                map.put("pageSize", pageSize);
                Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(map);
                return merchantShopService.postShopOnlineProducts(mHeaderMap, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }
}
