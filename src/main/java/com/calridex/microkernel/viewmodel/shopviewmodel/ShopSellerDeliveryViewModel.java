/*
 * Loads three seller delivery option lists: delivery types, express carriers and the items held in
 * securitys. Each has its own trigger, which passes a LiveData from SellerDeliveryTask to
 * setSource on a SingleSourceLiveData field. A matching getter exposes that field as LiveData. The
 * three loads are independent, so a screen may start them in any order and observe each list
 * separately.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.DeliveryTypesBean;
import com.calridex.microkernel.microkernel.model.api.shop.ExpressBean;
import com.calridex.microkernel.microkernel.model.api.shop.SecuritysBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.SellerDeliveryTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ShopSellerDeliveryViewModel extends AndroidViewModel {
    /**
     * Delivery types, filled by getShopDeliverytypes.
     */
    private SingleSourceLiveData<Resource<List<DeliveryTypesBean>>> mListDeliveryTypesResult = new SingleSourceLiveData<>();
    /**
     * Express carrier list, filled by getShopExpress.
     */
    private SingleSourceLiveData<Resource<List<ExpressBean>>> mListExpressResult = new SingleSourceLiveData<>();
    /**
     * List filled by getShopSecuritys.
     */
    private SingleSourceLiveData<Resource<List<SecuritysBean>>> mListSecuritysResult = new SingleSourceLiveData<>();

    /**
     * Built in the constructor from the Application; the single source for all three lists.
     */
    private SellerDeliveryTask sellerDeliveryTask;

    public ShopSellerDeliveryViewModel(@NonNull Application application) {
        super(application);
        sellerDeliveryTask = new SellerDeliveryTask(application);
    }

    public void getShopDeliverytypes() {
        // Takes no arguments; results reach getmListDeliveryTypesResult.
        mListDeliveryTypesResult.setSource(sellerDeliveryTask.getShopDeliverytypes());
    }

    public void getShopExpress() {
        // Results reach getmListExpressResult.
        mListExpressResult.setSource(sellerDeliveryTask.getShopExpress());
    }

    public void getShopSecuritys() {
        // Results reach getmListSecuritysResult.
        mListSecuritysResult.setSource(sellerDeliveryTask.getShopSecuritys());
    }

    public LiveData<Resource<List<DeliveryTypesBean>>> getmListDeliveryTypesResult() {
        return mListDeliveryTypesResult;
    }

    public LiveData<Resource<List<ExpressBean>>> getmListExpressResult() {
        return mListExpressResult;
    }

    public LiveData<Resource<List<SecuritysBean>>> getmListSecuritysResult() {
        return mListSecuritysResult;
    }
}
