/*
 * Declares the mall's user address endpoints for adding, modifying, finding, listing and deleting
 * addresses. Writes POST a caller-built body with caller headers, while reads are parameterless
 * GETs.
 */
package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface ShopAddressManagementService {

    @POST("mall/useraddr/add")
    LiveData<MicroResult<AddressBean>> postUserAddrAdd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @POST("mall/useraddr/modify")
    LiveData<MicroResult<AddressBean>> postUserAddrModify(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Neither find nor finddefault takes a parameter, so nothing in the request selects which
     * address comes back.
     */
    @GET("mall/useraddr/find")
    LiveData<MicroResult<AddressBean>> getUserAddrFind();


    @GET("mall/useraddr/finddefault")
    LiveData<MicroResult<AddressBean>> getUserAddrFindDeFalult();

    @GET("mall/useraddr/list")
    LiveData<MicroResult<List<AddressBean>>> getUserAddressList();


    /**
     * Deletion returns a raw MicroResult, unlike add and modify, which are typed as AddressBean.
     */
    @POST("mall/useraddr/delete")
    LiveData<MicroResult> postUserAddrDelete(@HeaderMap Map<String, String> headers, @Body RequestBody body);

}
