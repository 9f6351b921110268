/*
 * Wraps the seller's order-management endpoints so that each call returns LiveData an observer can
 * watch. Every public method follows the same path. Inside an anonymous NetworkMicroOnlyResource
 * it puts its arguments into a string map under fixed keys and derives a header map from that same
 * map with EncryptUtil. It then turns the map into a form body with RetrofitUtil and passes both
 * to one method of the service created in the constructor. The methods share only that service
 * instance and change no fields, so they can be called in any order.
 */
package com.calridex.microkernel.task.shoptask;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.calridex.microkernel.file.FileManager;
import com.calridex.microkernel.microkernel.model.api.MicroResult;
import com.calridex.microkernel.microkernel.model.api.shop.DeliverBean;
import com.calridex.microkernel.microkernel.model.api.shop.ReFundDetailsBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrderInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.SellerShopOrdersBean;
import com.calridex.microkernel.microkernel.net.service.ShopSelllerOrderService;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.net.HttpClientManagerMall;
import com.calridex.microkernel.net.RetrofitUtil;
import com.calridex.microkernel.utils.NetworkMicroOnlyResource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public method hands back a Resource-wrapped LiveData whose payload ranges from Result and
 * Void to the delivery, order and refund beans.
 */
public class SellerOrderManageTask {
    private static final String TAG = "SellerOrderManageTask";
    private Context mContext;
    /**
     * Created once in the constructor and reused by every request method; nothing reassigns it
     * afterwards.
     */
    private ShopSelllerOrderService shopSelllerOrderService;
    private FileManager mFileManager;

    /**
     * The service comes from the HttpClientManagerMall client for the given context, while
     * FileManager gets the application context rather than the one passed in.
     */
    public SellerOrderManageTask(Context context) {
        mContext = context;
        shopSelllerOrderService = HttpClientManagerMall.getInstance(mContext).getClient()
                .createService(ShopSelllerOrderService.class);
        mFileManager = new FileManager(context.getApplicationContext());
    }

    /**
     * 卖家订单管理 - 同意退货退款
     * {
     * "refundNo": ""
     * }
     */
    public LiveData<Resource<Result>> auditRefundAgree(String refundNo) {
        // Sends only refundNo; the reply is typed with the raw MicroResult and surfaced as
        // Resource<Result>.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                // The same map feeds both the header and the form body, so any new parameter has
                // to be put here, before the header is derived, for both to carry it.
                Map<String, String> map = new HashMap<>();
                map.put("refundNo", refundNo);
                // The header is derived from the map as it stands at this point, so it reflects
                // exactly the entries put above. An entry added after this line would reach the
                // body but not the header.
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.auditRefundAgree(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 不同意退货退款
     * {
     * "refundNo": "",
     * "refuseReason": ""
     * }
     */
    public LiveData<Resource<Result>> auditRefundRefuse(String refundNo, String refuseReason) {
        // Same flow as auditRefundAgree with a second field, refuseReason, sent exactly as given;
        // nothing here checks that it is non-empty.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("refundNo", refundNo);
                map.put("refuseReason", refuseReason);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.auditRefundRefuse(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 卖家确认下单
     *
     * @param orderNumber 订单编号
     */
    public LiveData<Resource<Void>> confirmOrder(String orderNumber) {
        // Typed as MicroResult<Void>, so callers get no payload from a successful result.
        return new NetworkMicroOnlyResource<Void, MicroResult<Void>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<Void>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.confirmOrder(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }


    /**
     * 卖家订单管理 - 修改订单的物流信息
     * {
     * "deliveryCode": "",
     * "expressCode": "",
     * "expressName": "",
     * "expressNumber": "",
     * "orderNumber": ""
     * }
     */
    public LiveData<Resource<DeliverBean>> modifyExpress(String orderNumber, String deliveryCode, String expressCode, String expressName, String expressNumber) {
        // Sends five delivery fields under the same keys as orderDeliver but to the modifyExpress
        // endpoint, and yields a DeliverBean.
        return new NetworkMicroOnlyResource<DeliverBean, MicroResult<DeliverBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<DeliverBean>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                map.put("deliveryCode", deliveryCode);
                map.put("expressCode", expressCode);
                map.put("expressName", expressName);
                map.put("expressNumber", expressNumber);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.modifyExpress(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 修改运费
     * {
     * "orderNumber": "",
     * "freight": ""
     * }
     */
    public LiveData<Resource<Result>> modifyFreightPrice(String orderNumber, String freight) {
        // freight is passed through as a string, so any formatting or range check of the amount
        // must happen before this call.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                map.put("freight", freight);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.modifyFreightPrice(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 修改sku价格
     * {
     * "orderNumber": "",
     * "skuId": "",
     * "spuMoney": ""
     * }
     */
    public LiveData<Resource<Result>> modifySkuPrice(String orderNumber, String skuId, String spuMoney) {
        // Sends orderNumber, skuId and spuMoney together in one string-only form; no value is
        // parsed or checked here.
        return new NetworkMicroOnlyResource<Result, MicroResult>() {
            @NonNull
            @Override
            protected LiveData<MicroResult> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                map.put("skuId", skuId);
                map.put("spuMoney", spuMoney);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.modifySkuPrice(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 订单发货
     * {
     * "deliveryCode": "",
     * "expressCode": "",
     * "expressName": "",
     * "expressNumber": "",
     * "orderNumber": ""
     * }
     */
    public LiveData<Resource<DeliverBean>> orderDeliver(String orderNumber, String deliveryCode, String expressCode, String expressName, String expressNumber) {
        // Uses the same five keys as modifyExpress; the two methods differ only in the service
        // method they call.
        return new NetworkMicroOnlyResource<DeliverBean, MicroResult<DeliverBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<DeliverBean>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                map.put("deliveryCode", deliveryCode);
                map.put("expressCode", expressCode);
                map.put("expressName", expressName);
                map.put("expressNumber", expressNumber);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.orderDeliver(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 卖家订单详情
     * <p>
     * {
     * "orderNumber": ""
     * }
     */
    public LiveData<Resource<SellerShopOrderInfoBean>> sellerShopOrderInfo(String orderNumber) {
        // Fetches one order's details by orderNumber and yields them as SellerShopOrderInfoBean.
        return new NetworkMicroOnlyResource<SellerShopOrderInfoBean, MicroResult<SellerShopOrderInfoBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<SellerShopOrderInfoBean>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.sellerShopOrderInfo(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 卖家订单列表
     * <p>
     * {
     * "orderNumber": "",
     * "orderStatus": "",
     * "page": "",
     * "pageSize": ""
     * }
     */
    public LiveData<Resource<List<SellerShopOrdersBean>>> sellerShopOrders(String orderNumber, String orderStatus, String page, String pageSize) {
        // All four filters, page and pageSize included, travel as strings. HashMap accepts null
        // values, so a filter passed as null is still put under its key.
        return new NetworkMicroOnlyResource<List<SellerShopOrdersBean>, MicroResult<List<SellerShopOrdersBean>>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<List<SellerShopOrdersBean>>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                map.put("orderStatus", orderStatus);
                map.put("page", page);
                map.put("pageSize", pageSize);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.sellerShopOrders(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

    /**
     * 卖家订单管理 - 获取订单的退款详情
     */
    public LiveData<Resource<ReFundDetailsBean>> modifyExpress(String orderNumber) {
        // Overload of modifyExpress that takes only orderNumber. It calls the service's
        // refundDetail method and yields ReFundDetailsBean, so the argument count decides which
        // behaviour a caller gets.
        return new NetworkMicroOnlyResource<ReFundDetailsBean, MicroResult<ReFundDetailsBean>>() {
            @NonNull
            @Override
            protected LiveData<MicroResult<ReFundDetailsBean>> createCall() {
                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                Map<String, String> header = EncryptUtil.getEncryptHeaderMap(map);
                return shopSelllerOrderService.refundDetail(header, RetrofitUtil.createFormBodyRequest(map));
            }
        }.asLiveData();
    }

}
