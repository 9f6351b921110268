/*
 * Supports creating and editing a mall product: uploading product images, loading an existing
 * product's edit data, listing selectable product services, and submitting new or changed products
 * for approval. The constructor builds a ShopProductService from the shared HttpClientManagerMall
 * client and a FileManager from the same context. Reads call the service with plain arguments,
 * while the two submissions attach headers from EncryptUtil and pass the PostEditProduct object to
 * the service.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.EditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.PostEditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.ProductSecurity;
import com.calridex.microkernel.microkernel.net.service.ShopProductService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.List;
import java.util.Map;

/**
 * 商城 商品编辑入驻
 * */
public class ProductEditTask {

    // 查询可选的商品服务列表 API
    // 查询商品编辑页信息 API
    // 提交新增商品审批 API
    //提交修改商品审批 API

    private ShopProductService shopProductService;
    private Context mContext;
    private FileManager mFileManager;

    public ProductEditTask(Context mContext) {
        this.mContext = mContext;
        shopProductService = HttpClientManagerMall.getInstance(mContext)
                .getClient()
                .createService(ShopProductService.class);
        // Built from mContext, so it must stay after the assignment above it; uploads use it
        // instead of ShopProductService.
        mFileManager = new FileManager(mContext);
    }

    public LiveData<Resource<List<String>>> uploadProductImages(List<String> imageUri) {
        // Delegates to FileManager, which returns a List<String> for the given image references.
        return mFileManager.uploadProductImages(imageUri);
    }

    /**
     * 查询商品编辑页信息 API
     * @param productId 商品id
     * */
    public LiveData<Resource<EditProduct>> getProductEditInfo(String productId){
        return new NetworkMicroOnlyResource<EditProduct,MicroResult<EditProduct>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<EditProduct>> createCall() {
                // productId is passed unchanged, and the result is the EditProduct for that
                // product.
                return shopProductService.getEditProductInfo(productId);
            }
        }.asLiveData();
    }


    /**
     * 查询可选的商品服务列表 API
     * */
    public LiveData<Resource<List<ProductSecurity>>> getProductServiceAll(){
        return new NetworkMicroOnlyResource<List<ProductSecurity>,MicroResult<List<ProductSecurity>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ProductSecurity>>> createCall() {
                // Takes no arguments and returns the full list of ProductSecurity options.
                return shopProductService.getProductService();
            }
        }.asLiveData();
    }

    /**
     * 提交新增商品审批 API
     * @param postEditProduct 商品参数
     * */
    public LiveData<Resource<Void>> postNewProduct(PostEditProduct postEditProduct){
        return new NetworkMicroOnlyResource<Void,MicroResult<Void>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                // Headers come from a null field map because the product data travels as the
                // PostEditProduct object. postProductEditInfo below builds its headers the same
                // way and differs only in the service method it calls.
                Map<String, String> headersMap = EncryptUtil.getEncryptHeaderMap(null);
                return shopProductService.postNewProduct(headersMap,postEditProduct);
            }
        }.asLiveData();
    }


    /**
     * 提交修改商品审批 API
     * @param postEditProduct 商品参数
     * */
    public LiveData<Resource<Void>> postProductEditInfo(PostEditProduct postEditProduct){
        return new NetworkMicroOnlyResource<Void,MicroResult<Void>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                Map<String, String> headersMap = EncryptUtil.getEncryptHeaderMap(null);
                return shopProductService.postEditProductInfo(headersMap,postEditProduct);
            }
        }.asLiveData();
    }

}
