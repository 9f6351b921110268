/*
 * Fetches the tracking data for one order through ShopLogisticsTask. The task's LiveData is set as
 * the source of a SingleSourceLiveData field, which the screen observes through
 * getLogisticsResultResult.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.calridex.microkernel.microkernel.model.api.shop.LogisticsDataBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.task.shoptask.ShopLogisticsTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

public class ShopLogisticsViewModel extends AndroidViewModel {
    private SingleSourceLiveData<Resource<LogisticsDataBean>> mLogisticsResult = new SingleSourceLiveData<>();
    private ShopLogisticsTask shopLogisticsTask;

    public ShopLogisticsViewModel(@NonNull Application application) {
        super(application);
        shopLogisticsTask = new ShopLogisticsTask(application);
    }

    public void getLogistics(String orderNo){
            // orderNo is forwarded unchanged; each call sets a new source on mLogisticsResult.
            mLogisticsResult.setSource(shopLogisticsTask.orderLogistics(orderNo));
    }

    public SingleSourceLiveData<Resource<LogisticsDataBean>> getLogisticsResultResult()
    {
        return mLogisticsResult;
    }
}
