/*
 * Backs the favourites screen by listing, adding and removing favourite products through
 * GoodsClollectionTask. Each action method passes the task's LiveData to setSource on its own
 * SingleSourceLiveData field, and the screen observes that field through the matching getm getter.
 * Adding and deleting use separate fields, so their results never share an observer. The getters
 * return the SingleSourceLiveData type itself rather than plain LiveData.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calridex.microkernel.microkernel.model.api.shop.favSpuBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.shoptask.GoodsClollectionTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ShopGoodsClollectionViewModel extends AndroidViewModel {
    private GoodsClollectionTask goodsClollectionTask;
    private SingleSourceLiveData<Resource<List<favSpuBean>>> mFavSpuResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Result>> mFavSpuAddResult = new SingleSourceLiveData<>();
    private SingleSourceLiveData<Resource<Result>> mFavSpuDelResult = new SingleSourceLiveData<>();

    public ShopGoodsClollectionViewModel(@NonNull Application application) {
        super(application);
        goodsClollectionTask = new GoodsClollectionTask(application);
    }

    public void getFavSpuList(String pageNum, String pageSize) {
        // pageNum and pageSize are strings, handed to the task unchanged; results land on
        // getmFavSpuResult.
        mFavSpuResult.setSource(goodsClollectionTask.getMineFavSpulist(pageNum, pageSize));
    }

    public SingleSourceLiveData<Resource<Result>> getmFavSpuAddResult() {
        return mFavSpuAddResult;
    }

    public SingleSourceLiveData<Resource<Result>> getmFavSpuDelResult() {
        return mFavSpuDelResult;
    }

    public SingleSourceLiveData<Resource<List<favSpuBean>>> getmFavSpuResult() {
        return mFavSpuResult;
    }

    public void postMineFavSpuAdd(String spuId) {
        // Only spuId is sent; the outcome arrives on getmFavSpuAddResult.
        mFavSpuAddResult.setSource(goodsClollectionTask.postMineFavSpuAdd(spuId));
    }

    public void postMineFavSpuDel(String spuId) {
        // Removal reports on its own field, apart from add.
        mFavSpuDelResult.setSource(goodsClollectionTask.postMineFavSpuDel(spuId));
    }
}
