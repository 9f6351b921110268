/*
 * Wraps each shopping-cart and order endpoint of ShopCartService in a NetworkMicroOnlyResource and
 * returns the LiveData from asLiveData, typed as a Resource of the response bean. One service
 * proxy is built in the constructor and shared by every request method. Form-style calls put their
 * parameters into one map that feeds both EncryptUtil.getEncryptHeaderMap for the headers and
 * RetrofitUtil.createFormBodyRequest for the body. JSON-style calls take a caller-serialized
 * string as the body and derive headers from an empty map. Each request is assembled inside
 * createCall from the final parameters the anonymous subclass captures.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.AddCartBean;
import com.calridex.microkernel.microkernel.model.api.shop.CardListOrderShopBean;
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean;
import com.calridex.microkernel.microkernel.model.api.shop.CartSettleBean;
import com.calridex.microkernel.microkernel.model.api.shop.IsPayBean;
import com.calridex.microkernel.microkernel.model.api.shop.ModifyCartBean;
import com.calridex.microkernel.microkernel.model.api.shop.OrderPayMoneyBean;
import com.calridex.microkernel.microkernel.model.api.shop.SkuCountBean;
import com.calridex.microkernel.microkernel.model.api.shop.SubmitOrdersBean;
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean;
import com.calridex.microkernel.microkernel.net.service.ShopCartService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartTask {
    private static final String TAG = "ShopCartTask";
    private Context mContext;
    private ShopCartService shopCartService;

    public ShopCartTask(Context context) {
        this.mContext = context;
        // The service proxy comes from the mall HTTP client singleton for this context and is
        // assigned once; every method below sends its request through it.
        this.shopCartService = HttpClientManagerMall.getInstance(context).getClient().createService(ShopCartService.class);
    }

    /**
     * The content string is sent as the JSON body exactly as given, so the caller must pass the
     * complete, already serialized settle payload; nothing here builds or checks it.
     */
    public LiveData<Resource<CartSettleBean>> cartSettle(final String content) {
        return new NetworkMicroOnlyResource<CartSettleBean, MicroResult<CartSettleBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<CartSettleBean>> createCall() {
                // Headers are derived from an empty map because all request data travels in the
                // JSON body; getOrderGetPayMoney and submitOrders follow the same pattern.
                Map<String, String> headerMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(headerMap);
                return shopCartService.cartSettle(encryptMap, RetrofitUtil.createJsonRequest(content));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<ProductsBean>>> cartsRecommendProducts() {
        return new NetworkMicroOnlyResource<List<ProductsBean>, MicroResult<List<ProductsBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<ProductsBean>>> createCall() {
                // This endpoint takes no parameters, so the header derivation and the form body
                // both start from the same empty map.
                Map<String, String> paramsMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.cartsRecommendProducts(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CartListOrderBean>>> getCartListOrder() {
        return new NetworkMicroOnlyResource<List<CartListOrderBean>, MicroResult<List<CartListOrderBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<CartListOrderBean>>> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.cartsListorder(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<CardListOrderShopBean>>> getCartListOrderByShop() {
        return new NetworkMicroOnlyResource<List<CardListOrderShopBean>, MicroResult<List<CardListOrderShopBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<CardListOrderShopBean>>> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.cartsListOrderByShop(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    public LiveData<Resource<OrderPayMoneyBean>> getOrderGetPayMoney(final String content) {
        return new NetworkMicroOnlyResource<OrderPayMoneyBean, MicroResult<OrderPayMoneyBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<OrderPayMoneyBean>> createCall() {
                Map<String, String> headerMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(headerMap);
                return shopCartService.getOrderGetPayMoney(encryptMap, RetrofitUtil.createJsonRequest(content));
            }
        }.asLiveData();
    }

    /**
     * The order number is passed straight to the service method, the one call in this class that
     * builds no encrypted header map and no request body.
     */
    public LiveData<Resource<IsPayBean>> getOrderIsPay(final String orderNumber) {
        return new NetworkMicroOnlyResource<IsPayBean, MicroResult<IsPayBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<IsPayBean>> createCall() {
                return shopCartService.getOrderIsPay(orderNumber);
            }
        }.asLiveData();
    }

    /**
     * cartId and buyCount are strings, so the caller formats the count, for example "3", before
     * calling.
     */
    public LiveData<Resource<ModifyCartBean>> modifyCart(final String cartId, final String buyCount) {
        return new NetworkMicroOnlyResource<ModifyCartBean, MicroResult<ModifyCartBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<ModifyCartBean>> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("cartId", cartId);
                paramsMap.put("buyCount", buyCount);
                // Both parameters are put before the header map is derived, so the header
                // derivation is given the same two entries that createFormBodyRequest sends in the
                // body.
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.modifyCart(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    /**
     * Takes no cart id and sends an empty form body; the response is delivered as a plain Result,
     * with MicroResult used as a raw type for the call.
     */
    public LiveData<Resource<Result>> orderClerCart() {
        return new NetworkMicroOnlyResource<com.calridex.microkernel.model.Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.orderClerCart(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    /**
     * Removes a single cart entry; for several entries orderDelCartMulti sends them in one JSON
     * request instead.
     */
    public LiveData<Resource<Result>> orderDelCart(final String cartId) {
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("cartId", cartId);
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.orderDelCart(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    public LiveData<Resource<Result>> orderDelCartMulti(final List<String> cartIds) {
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // The header map comes from an empty map here, so the cart ids reach the server
                // only through the JSON body built below.
                Map<String, String> paramsMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                JsonObject jsonObject = new JsonObject();
                JsonArray jsonArray = new JsonArray();
                // Ids are added in list order; an empty list sends {"cartIds":[]}, and a null list
                // throws when createCall iterates it.
                for (String cartId : cartIds) {
                    jsonArray.add(cartId);
                }
                jsonObject.add("cartIds", jsonArray);
                return shopCartService.deleteCartMulti(encryptMap, RetrofitUtil.createJsonRequest(jsonObject.toString()));
            }
        }.asLiveData();
    }

    public LiveData<Resource<SkuCountBean>> orderSkucount() {
        return new NetworkMicroOnlyResource<SkuCountBean, MicroResult<SkuCountBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<SkuCountBean>> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.orderSkucount(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    /**
     * All four values are sent as strings exactly as given; the form key for the quantity is the
     * lowercase buycount, which differs from the buyCount key that modifyCart sends.
     */
    public LiveData<Resource<AddCartBean>> postOrderAddCart(final String productId, final String skuId,
                                                            final String buycount, final String isBuy) {
        return new NetworkMicroOnlyResource<AddCartBean, MicroResult<AddCartBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<AddCartBean>> createCall() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("productId", productId);
                paramsMap.put("skuId", skuId);
                paramsMap.put("buycount", buycount);
                paramsMap.put("isBuy", isBuy);
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.orderAddCart(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    /**
     * orderNumbers is sent as one string exactly as the caller formats it, so several orders must
     * already be joined into that single value.
     */
    public LiveData<Resource<Result>> postOrderBlancePayOrder(final String orderNumbers, final String currencyId, final String password) {
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // The password is passed through EncryptUtil.encryptPwd3times before it is put in
                // paramsMap, so only the transformed value reaches the header derivation and the
                // form body.
                String encryptPassword = EncryptUtil.encryptPwd3times(password);
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("orderNumbers", orderNumbers);
                paramsMap.put("currencyId", currencyId);
                paramsMap.put("password", encryptPassword);
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(paramsMap);
                return shopCartService.postOrderBlancePayOrder(encryptMap, RetrofitUtil.createFormBodyRequest(paramsMap));
            }
        }.asLiveData();
    }

    /**
     * Submits a caller-serialized JSON order payload, with headers derived from an empty map as in
     * cartSettle.
     */
    public LiveData<Resource<SubmitOrdersBean>> submitOrders(final String content) {
        return new NetworkMicroOnlyResource<SubmitOrdersBean, MicroResult<SubmitOrdersBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<SubmitOrdersBean>> createCall() {
                Map<String, String> headerMap = new HashMap<>();
                Map<String, String> encryptMap = EncryptUtil.getEncryptHeaderMap(headerMap);
                return shopCartService.submitOrders(encryptMap, RetrofitUtil.createJsonRequest(content));
            }
        }.asLiveData();
    }
}
