/*
 * Wraps the user's shipping-address endpoints (delete, add, modify, read the default and list all)
 * as LiveData-returning calls on one ShopAddressManagementService built in the constructor. The
 * three write methods put their arguments into a string map, derive a header from it with
 * EncryptUtil and send the same map as a form body. The two read methods take no arguments and
 * call the service with neither a header nor a body. Nothing is cached, so every public call
 * builds a new NetworkMicroOnlyResource.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.microkernel.net.service.ShopAddressManagementService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopAddressManageTask {
    private static final String TAG = "ShopAddressManageTask";
    private Context mContext;
    /**
     * Shared by all five public methods and assigned only in the constructor.
     */
    private ShopAddressManagementService shopAddressManagementService;

    public ShopAddressManageTask(Context context) {
        mContext = context;
        shopAddressManagementService = HttpClientManagerMall.getInstance(mContext).getClient()
                .createService(ShopAddressManagementService.class);

    }

    /**
     * 用户地址管理 - 删除收货地址
     * {
     * "addrId": "string"
     * }
     */

    public LiveData<Resource<Result>> addrDelete(String addrId) {
        // Deletes by addrId alone via postUserAddrDelete; the raw MicroResult reply is exposed as
        // Resource<Result>.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("addrId", addrId);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopAddressManagementService.postUserAddrDelete(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 用户地址管理 - 获取账户默认收货地址
     */

    public LiveData<Resource<AddressBean>> getUserAddrFindDefalult() {
        return new NetworkMicroOnlyResource<AddressBean, MicroResult<AddressBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<AddressBean>> createCall() {
                // Unlike the write methods, this builds no map, header or body; the service call
                // takes no arguments.
                return shopAddressManagementService.getUserAddrFindDeFalult();
            }
        }.asLiveData();
    }

    /**
     * 用户收货地址添加
     * {
     * "address": "",
     * "cityCode": "",
     * "consignee": "",
     * "districtCode": "",
     * "isDefault": "",
     * "phone": "",
     * "provinceCode": ""
     * }
     *
     * @param consignee    收货人
     * @param phone        收货人手机号
     * @param provinceCode 所在省
     * @param cityCode     所在城市
     * @param districtCode 所在城市区县
     * @param address      详细地址
     * @param isDefault    是否默认收货地址
     */
    public LiveData<Resource<AddressBean>> getUserAddressAdd(String consignee, String phone, String provinceCode, String cityCode, String districtCode, String address, String isDefault) {
        // Seven fields go into the map, and isDefault is one of those strings, so the caller
        // decides how true and false are written. postUserAddrModify sends the same keys plus
        // addrId.
        return new NetworkMicroOnlyResource<AddressBean, MicroResult<AddressBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<AddressBean>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("consignee", consignee);
                map.put("phone", phone);
                map.put("provinceCode", provinceCode);
                map.put("cityCode", cityCode);
                map.put("districtCode", districtCode);
                map.put("address", address);
                map.put("isDefault", isDefault);
                // Computed after all seven puts so that the header covers every field the body
                // carries.
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopAddressManagementService.postUserAddrAdd(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 用户地址管理 - 获取账户收货地址列表
     */

    public LiveData<Resource<List<AddressBean>>> getUserAddressList() {
        return new NetworkMicroOnlyResource<List<AddressBean>, MicroResult<List<AddressBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<AddressBean>>> createCall() {
                // Returns the whole address list with no paging parameters and no header.
                return shopAddressManagementService.getUserAddressList();
            }
        }.asLiveData();
    }


    /**
     * 修改收货地址
     * {
     * "address": "",
     * "addrId": "",
     * "cityCode": "",
     * "consignee": "",
     * "districtCode": "",
     * "isDefault": "",
     * "phone": "",
     * "provinceCode": ""
     * }
     *
     * @param addrId       地址ID
     * @param consignee    收货人
     * @param phone        收货人手机号
     * @param provinceCode 所在省
     * @param cityCode     所在城市
     * @param districtCode 所在城市区县
     * @param address      详细地址
     * @param isDefault    是否默认收货地址
     */
    public LiveData<Resource<AddressBean>> postUserAddrModify(String addrId, String consignee, String phone, String provinceCode, String cityCode, String districtCode, String address, String isDefault) {
        // Same field set as getUserAddressAdd plus addrId, which identifies the address to change;
        // the reply is a single AddressBean.
        return new NetworkMicroOnlyResource<AddressBean, MicroResult<AddressBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<AddressBean>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("addrId", addrId);
                map.put("consignee", consignee);
                map.put("phone", phone);
                map.put("provinceCode", provinceCode);
                map.put("cityCode", cityCode);
                map.put("districtCode", districtCode);
                map.put("address", address);
                map.put("isDefault", isDefault);
                // Derived once all eight entries are in the map; an entry put later would reach
                // the body only.
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopAddressManagementService.postUserAddrModify(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

}
