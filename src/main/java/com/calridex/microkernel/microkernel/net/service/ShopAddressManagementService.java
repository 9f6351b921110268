package com.calridex.microkernel.microkernel.net.service;

import androidx.lifecycle.LiveData;

import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;

import java.util.List;
import java.util.Map;

import m.a0.a;
import m.a0.f_2;
import m.a0.j_2;
import m.a0.o_2;

import okhttp3.RequestBody;

/**
 * Shipping address CRUD for the mall.
 */
public interface ShopAddressManagementService {

    @o_2("mall/useraddr/add")
    LiveData<MicroResult<AddressBean>> postUserAddrAdd(@j_2 Map<String, String> headers, @a RequestBody body);

    @o_2("mall/useraddr/modify")
    LiveData<MicroResult<AddressBean>> postUserAddrModify(@j_2 Map<String, String> headers, @a RequestBody body);

    /**
     * Takes no parameters, so the address to return is not named by this call.
     */
    @f_2("mall/useraddr/find")
    LiveData<MicroResult<AddressBean>> getUserAddrFind();


    /**
     * Returns only the default address, a single AddressBean rather than the list.
     */
    @f_2("mall/useraddr/finddefault")
    LiveData<MicroResult<AddressBean>> getUserAddrFindDeFalult();

    @f_2("mall/useraddr/list")
    LiveData<MicroResult<List<AddressBean>>> getUserAddressList();


    /**
     * No typed payload, so only the success or failure of the MicroResult matters.
     */
    @o_2("mall/useraddr/delete")
    LiveData<MicroResult> postUserAddrDelete(@j_2 Map<String, String> headers, @a RequestBody body);

}
