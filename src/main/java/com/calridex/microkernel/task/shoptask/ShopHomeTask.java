/*
 * Exposes the mall home screen's read requests from ShopHomeService as LiveData of Resource
 * values. Banner, advertising, popup and category menu calls hand the service's MicroResult
 * LiveData directly to NetworkMicroOnlyResource. The two paged product calls instead wrap the
 * service LiveData with ResultTransformation.transform, copying each MicroResult's data into a
 * Result and feeding NetworkOnlyResource. None of these calls attach an encrypted header map or a
 * request body; arguments go to the service methods as strings. One service proxy, built in the
 * constructor, is shared by every method.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.discovery.Advertisement;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsPushBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopAdvertisingsBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ShopHomeCategoryMenu;
import com.calridex.microkernel.microkernel.net.service.ShopHomeService;
import com.calridex.microkernel.microkernel.utils.ResultAdapter;
import com.calridex.microkernel.microkernel.utils.ResultTransformation;
import com.calridex.microkernel.model.MallPageInfo;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;
import com.calridex.microkernel.utils.NetworkOnlyResource;

import java.util.List;

public class ShopHomeTask {

    private static final String TAG = "ShopHomeTask";
    private Context context;
    private ShopHomeService shopHomeService;

    public ShopHomeTask(Context context) {
        this.context = context;
        // Built from the same mall client singleton used by the other shop tasks, obtained for the
        // given context.
        shopHomeService = HttpClientManagerMall.getInstance(context).getClient().createService(ShopHomeService.class);
    }

    public LiveData<Resource<List<ShopAdvertisingsBean>>> getAdvertisings() {
        return new NetworkMicroOnlyResource<List<ShopAdvertisingsBean>, MicroResult<List<ShopAdvertisingsBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ShopAdvertisingsBean>>> createCall() {
                return shopHomeService.getAdvertisings();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ShopHomeCategoryMenu>>> getCategoryMenu() {
        return new NetworkMicroOnlyResource<List<ShopHomeCategoryMenu>, MicroResult<List<ShopHomeCategoryMenu>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ShopHomeCategoryMenu>>> createCall() {
                return shopHomeService.getShopHomeCategoryMenu();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Advertisement>>> getMallHomePopup() {
        return new NetworkMicroOnlyResource<List<Advertisement>, MicroResult<List<Advertisement>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<Advertisement>>> createCall() {
                return shopHomeService.getMallHomePopup();
            }
        }.asLiveData();
    }

    /**
     * page is turned into its decimal string and the page size is fixed at "10"; for page 2 the
     * service receives "2" and "10".
     */
    public LiveData<Resource<List<ProductsBean>>> getProductsList(final int page) {
        return new NetworkOnlyResource<List<ProductsBean>, Result<List<ProductsBean>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ProductsBean>>> createCall() {
                return ResultTransformation.transform(shopHomeService.getProductsList(Integer.toString(page), "10"),
                        new ResultAdapter.Transformation<List<ProductsBean>, List<ProductsBean>>() {
                            @Override
                            public Result<List<ProductsBean>> doNext(@NonNull MicroResult<List<ProductsBean>> apiResponse,
                                                                     @NonNull Result<List<ProductsBean>> result) {
                                // Only result.result is set here, from apiResponse.getData(); any
                                // other field of result keeps the value ResultTransformation
                                // supplied.
                                result.result = apiResponse.getData();
                                return result;
                            }
                        });
            }
        }.asLiveData();
    }

    /**
     * autoCol must be non-null, since its keyword, categoryId, sortName and sort fields are read
     * when createCall runs; a null throws there rather than at this call.
     */
    public LiveData<Resource<List<ProductsPushBean>>> getPushProducts(final int page, final int count,
                                                                      final MallPageInfo autoCol) {
        return new NetworkOnlyResource<List<ProductsPushBean>, Result<List<ProductsPushBean>>>() {
            @NonNull
            @Override
            protected LiveData<Result<List<ProductsPushBean>>> createCall() {
                // page, count and sort are converted to strings, so page 1, count 20 and sort 0 go
                // out as "1", "20" and "0"; keyword, categoryId and sortName are passed through
                // unchanged.
                return ResultTransformation.transform(shopHomeService.getPushProducts(Integer.toString(page),
                        Integer.toString(count), autoCol.keyword, autoCol.categoryId, autoCol.sortName, String.valueOf(autoCol.sort)),
                        new ResultAdapter.Transformation<List<ProductsPushBean>, List<ProductsPushBean>>() {
                            @Override
                            public Result<List<ProductsPushBean>> doNext(@NonNull MicroResult<List<ProductsPushBean>> apiResponse,
                                                                         @NonNull Result<List<ProductsPushBean>> result) {
                                // Same unwrapping as in getProductsList: the MicroResult data
                                // becomes the Result payload.
                                result.result = apiResponse.getData();
                                return result;
                            }
                        });
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<Advertisement>>> getShopHomeBanner() {
        return new NetworkMicroOnlyResource<List<Advertisement>, MicroResult<List<Advertisement>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<Advertisement>>> createCall() {
                return shopHomeService.getBanner();
            }
        }.asLiveData();
    }
}
