package com.calridex.microkernel.microkernel.model.api.shop;

public class IsOpenShopResult {
    public boolean isOpenShop;//true 已开通店铺
    /**
     * The field is spelled usreId, and any mapping by name must use that spelling.
     */
    public String usreId;//userID
    public boolean hadApply;//是否申请中

}
