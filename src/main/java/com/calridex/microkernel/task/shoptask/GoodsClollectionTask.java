/*
 * Sends product-favourite requests to the mall backend: add one product, add several, remove one,
 * and page through the user's favourites. The constructor obtains a ShopGoodsConcernedService from
 * the shared HttpClientManagerMall client, and every method returns the LiveData of an anonymous
 * NetworkMicroOnlyResource whose createCall builds the request. The post methods attach headers
 * from EncryptUtil; single add and delete send form bodies, the bulk add sends JSON, and the list
 * query passes paging values straight through.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.favSpuBean;
import com.calridex.microkernel.microkernel.net.service.ShopGoodsConcernedService;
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
 * 商品收藏 接口
 * */
public class GoodsClollectionTask {
    private static final String TAG = "GoodsClollectionTask";

    // 用户收藏夹的商品列表 API
    // 收藏商品
    // 取消收藏商品
    private ShopGoodsConcernedService shopGoodsConcernedService;

    private Context mContext;

    public GoodsClollectionTask(Context context) {
        this.mContext = context;

        shopGoodsConcernedService = HttpClientManagerMall.getInstance(context)
                .getClient()
                .createService(ShopGoodsConcernedService.class);
    }

    /**
     *商品收藏
     * @param productId 商品id
     * */
    public LiveData<Resource<Result>> postMineFavSpuAdd(String productId){
          return new NetworkMicroOnlyResource<Result,MicroResult>(){
              @NonNull
              @Override
              protected LiveData<MicroResult> createCall() {
                  // The map is filled before getEncryptHeaderMap is called, and the same map then
                  // becomes the form body, so headers and body are built from one set of fields.
                  // Any new field belongs here, above the header call.
                  Map<String, String> map = new HashMap<>();
                  map.put("productId", productId);
                  Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(map);
                  return shopGoodsConcernedService.postMineFavSpuAdd(mHeaderMap, RetrofitUtil.createFormBodyRequest(map));
              }
          }.asLiveData();
    }

    /**
     * 多个商品收藏
     * @param productIds 商品id集合
     * */
    public LiveData<Resource<Result>> postMineFavSpuAddMulti(List<String> productIds){
        return new NetworkMicroOnlyResource<Result,MicroResult>(){
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // Headers are computed from an empty map because the ids travel in the JSON body
                // rather than as form fields. For ids "a" and "b" the body is
                // {"productIds":["a","b"]}; an empty list sends an empty array, and a null list
                // throws a NullPointerException when createCall reaches the loop.
                Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(new HashMap<String, String>());
                JsonObject jsonObject = new JsonObject();
                JsonArray jsonArray = new JsonArray();
                for (String productid: productIds){
                    jsonArray.add(productid);
                }
                jsonObject.add("productIds", jsonArray);
                return shopGoodsConcernedService.postMineFavSpuAddMulti(mHeaderMap
                        , RetrofitUtil.createJsonRequest(jsonObject.toString()));
            }
        }.asLiveData();
    }

    /**
     *取消商品收藏
     * @param productId 商品id
     * */
    public LiveData<Resource<Result>> postMineFavSpuDel(String productId){
        return new NetworkMicroOnlyResource<Result,MicroResult>(){
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // Mirrors the add request: the single productId field drives both the encrypt
                // headers and the form body.
                Map<String, String> map = new HashMap<>();
                map.put("productId", productId);
                Map<String, String> mHeaderMap = EncryptUtil.getEncryptHeaderMap(map);
                return shopGoodsConcernedService.postMineFavSpuDel(mHeaderMap, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }
    /**
     *用户收藏夹的商品列表
     * @param page
     * @param pageSize
     * */
    public LiveData<Resource<List<favSpuBean>>> getMineFavSpulist(String page,String pageSize){
        return  new NetworkMicroOnlyResource<List<favSpuBean>,
                MicroResult<List<favSpuBean>>>(){
            @NonNull
            @Override
            protected LiveData<MicroResult<List<favSpuBean>>> createCall() {
                // page and pageSize go through unchanged as strings, with no encrypt headers and
                // no range check in this class.
                return shopGoodsConcernedService.getMineFavSpulist(page,pageSize);
            }
        }.asLiveData();
    }
}
