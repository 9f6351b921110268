/*
 * Manages the user's shipping addresses through ShopAddressManageTask: listing, adding, editing,
 * deleting and fetching the default address. Each request feeds its own SingleSourceLiveData
 * field, which the UI reads as plain LiveData via a getter. A further field,
 * currentSelectAddressResult, holds an AddressBean directly rather than a Resource. Nothing in
 * this class sets it, so screens pass the chosen address through it themselves.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.shoptask.ShopAddressManageTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ShopAddressMangViewModel extends AndroidViewModel {


    /**
     * Built once from the Application in the constructor and shared by every address request.
     */
    private ShopAddressManageTask shopAddressManageTask;

    public ShopAddressMangViewModel(@NonNull Application application) {
        super(application);
        shopAddressManageTask = new ShopAddressManageTask(application);
    }

    /**
     * 获取用户收货地址
     */
    private SingleSourceLiveData<Resource<List<AddressBean>>> mListAddressBeanResult = new SingleSourceLiveData<>();

    public void getAddressData() {
        mListAddressBeanResult.setSource(shopAddressManageTask.getUserAddressList());
    }

    public LiveData<Resource<List<AddressBean>>> getListAddressResult() {
        return mListAddressBeanResult;
    }
    /***************************获取用户收货地址**********************************************/

    /**
     * 添加收货地址
     */
    private SingleSourceLiveData<Resource<AddressBean>> mAddressAddResult = new SingleSourceLiveData<>();

    /**
     * All seven values are strings forwarded in order. setDefalult is a string too, and its
     * accepted values are not checked here.
     */
    public void addAddress(String addrName, String addrMobile, String addrProvince, String addrCity, String addrDistrict, String addrDetail, String setDefalult) {
        mAddressAddResult.setSource(shopAddressManageTask.getUserAddressAdd(addrName, addrMobile, addrProvince, addrCity, addrDistrict, addrDetail, setDefalult));
    }

    public LiveData<Resource<AddressBean>> getAddressAddResultResult() {
        return mAddressAddResult;
    }
    /***************************添加收货地址**********************************************/

    /**
     * 修改收货地址
     */
    private SingleSourceLiveData<Resource<AddressBean>> mAddrModifyResult = new SingleSourceLiveData<>();

    /**
     * Takes the same values as addAddress, preceded by addrId for the address being changed. The
     * result is the AddressBean on mAddrModifyResult.
     */
    public void addrModify(String addrId, String addrName, String addrMobile, String addrProvince, String addrCity, String addrDistrict, String addrDetail, String setDefalult) {
        mAddrModifyResult.setSource(shopAddressManageTask.postUserAddrModify(addrId, addrName, addrMobile, addrProvince, addrCity, addrDistrict, addrDetail, setDefalult));
    }

    public LiveData<Resource<AddressBean>> getAddrModifyResult() {
        return mAddrModifyResult;
    }
    /***************************修改收货地址**********************************************/

    /**
     * 删除用户地址
     */
    private SingleSourceLiveData<Resource<Result>> mAddressDeleteResult = new SingleSourceLiveData<>();

    /**
     * Only the address id is sent. The list field is not refreshed here, so call getAddressData
     * again to see the removal.
     */
    public void addressDelete(String addrId) {
        mAddressDeleteResult.setSource(shopAddressManageTask.addrDelete(addrId));
    }

    public LiveData<Resource<Result>> getAddressDeleteResult() {
        return mAddressDeleteResult;
    }
    /***************************删除用户地址**********************************************/


    /**
     * 获取用户默认收货地址
     */
    private SingleSourceLiveData<Resource<AddressBean>> mAddrFindDefalultResult = new SingleSourceLiveData<>();

    /**
     * Fetches the default address as one AddressBean, separate from the full list on
     * mListAddressBeanResult.
     */
    public void getAddressDefalult() {
        mAddrFindDefalultResult.setSource(shopAddressManageTask.getUserAddrFindDefalult());
    }

    public LiveData<Resource<AddressBean>> getAddrFindDefalultResult() {
        return mAddrFindDefalultResult;
    }
    /***************************获取用户默认收货地址**********************************************/

    /*******************地址选择传值****************/
    private SingleSourceLiveData<AddressBean> currentSelectAddressResult = new SingleSourceLiveData<>();

    /**
     * Returns the SingleSourceLiveData itself, so callers can call setSource on it. No method in
     * this ViewModel feeds it.
     */
    public SingleSourceLiveData<AddressBean> getCurrentSelectAddressResult() {
        return currentSelectAddressResult;
    }
}
