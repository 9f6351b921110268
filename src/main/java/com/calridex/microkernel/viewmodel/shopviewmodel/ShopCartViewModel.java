/*
 * Gives the cart, checkout, order-payment and add-to-favourites screens one place to start
 * requests and observe their results. Each trigger method asks ShopCartTask or
 * GoodsClollectionTask for a LiveData and passes it to setSource on a matching
 * SingleSourceLiveData field. The screen reads that field through a getter. Triggers return
 * nothing, so results arrive only through the getters, and observers must be attached there. Two
 * fields are fed by more than one trigger: deleting one or many cart items, and adding one or many
 * favourites. The only state is these fields and the two tasks built in the constructor.
 */
package com.calridex.microkernel.viewmodel.shopviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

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
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.task.shoptask.GoodsClollectionTask;
import com.calridex.microkernel.task.shoptask.ShopCartTask;
import com.calridex.microkernel.utils.SingleSourceLiveData;

import java.util.List;

public class ShopCartViewModel extends AndroidViewModel {
    /**
     * Result of adding to the cart. Only postAddCartData feeds it, and getAddCartBeanResult
     * exposes it.
     */
    private SingleSourceLiveData<Resource<AddCartBean>> mAddCartBeanResult = new SingleSourceLiveData<>();
    /**
     * Flat list of cart items, filled by getCartListsOrder. Cart items grouped by shop use a
     * separate field.
     */
    private SingleSourceLiveData<Resource<List<CartListOrderBean>>> mCartsListOrderResult = new SingleSourceLiveData<>();
    //为你推荐
    private SingleSourceLiveData<Resource<List<ProductsBean>>> mCartsRecommendProductsResult = new SingleSourceLiveData<>();
    /**
     * Cart items grouped per shop, filled by getCartListsOrderByShop. It is kept apart from the
     * flat list, so the two views can be loaded and observed independently.
     */
    private SingleSourceLiveData<Resource<List<CardListOrderShopBean>>> mCartsListOrderByShopResult = new SingleSourceLiveData<>();
    /**
     * Result of changing one cart line. getModifyCart fills it and getModifyCartResult exposes it.
     */
    private SingleSourceLiveData<Resource<ModifyCartBean>> mModifyCartResult = new SingleSourceLiveData<>();
    /**
     * Settlement data for the chosen cart ids, filled by getCartSettle.
     */
    private SingleSourceLiveData<Resource<CartSettleBean>> mCartSettleResult = new SingleSourceLiveData<>();
    /**
     * Shared by orderDelCart and orderDelCartMulti. An observer of getOrderDelCartResult therefore
     * cannot tell from the value alone which of the two calls produced it.
     */
    private SingleSourceLiveData<Resource<Result>> mOrderDelCartResult = new SingleSourceLiveData<>();
    /**
     * Result of emptying the whole cart, filled by orderClerCart.
     */
    private SingleSourceLiveData<Resource<Result>> mOrderClerCartResult = new SingleSourceLiveData<>();
    /**
     * Cart item count, filled by getSkuCountData.
     */
    private SingleSourceLiveData<Resource<SkuCountBean>> mSkuCountBeanResult = new SingleSourceLiveData<>();
    //提交订单
    private SingleSourceLiveData<Resource<SubmitOrdersBean>> mSubmitOrdersResult = new SingleSourceLiveData<>();
    // 获取订单支付金额
    private SingleSourceLiveData<Resource<OrderPayMoneyBean>> mOrderPayMoneyResult = new SingleSourceLiveData<>();
    // 余额支付
    private SingleSourceLiveData<Resource<Result>> mOrderBlancePayOrderResult = new SingleSourceLiveData<>();
    // 获取是否支付完成
    private SingleSourceLiveData<Resource<IsPayBean>> isPayBeanResult = new SingleSourceLiveData<>();

    //添加收藏
    private SingleSourceLiveData<Resource<Result>> mFavSpuAddResult = new SingleSourceLiveData<>();

    /**
     * Both tasks are built once in the constructor from the Application. All cart, order and
     * payment requests go through shopCartTask; only the favourite-add calls use
     * goodsClollectionTask.
     */
    private ShopCartTask shopCartTask;
    private GoodsClollectionTask goodsClollectionTask;
    public ShopCartViewModel(@NonNull Application application) {
        super(application);
        shopCartTask = new ShopCartTask(application);
        goodsClollectionTask = new GoodsClollectionTask(application);
    }

    /**
     * Returned as LiveData, so callers of this getter see only the observable side, not setSource.
     */
    public LiveData<Resource<AddCartBean>> getAddCartBeanResult() {
        return mAddCartBeanResult;
    }

    //购物车上面商品
    public void getCartListsOrder() {
        // Despite the get prefix, this returns nothing; the list arrives on
        // getCartsListOrderResult.
        mCartsListOrderResult.setSource(shopCartTask.getCartListOrder());
    }

    //购物车上面商品 根据商铺排序
    public void getCartListsOrderByShop() {
        mCartsListOrderByShopResult.setSource(shopCartTask.getCartListOrderByShop());
    }

    public void getCartSettle(String cartIds) {
        // cartIds travels as a single string; any joining of several ids is left to the caller and
        // the task.
        mCartSettleResult.setSource(shopCartTask.cartSettle(cartIds));
    }

    public LiveData<Resource<CartSettleBean>> getCartSettleResult() {
        return mCartSettleResult;
    }

    public LiveData<Resource<List<CardListOrderShopBean>>> getCartsListOrderByShopResult() {
        return mCartsListOrderByShopResult;
    }

    public LiveData<Resource<List<CartListOrderBean>>> getCartsListOrderResult() {
        return mCartsListOrderResult;
    }

    public void getCartsRecommendProducts() {
        mCartsRecommendProductsResult.setSource(shopCartTask.cartsRecommendProducts());
    }

    /**
     * Unlike most getters here, this returns the SingleSourceLiveData type itself, so a caller
     * holding it can also reach setSource.
     */
    public SingleSourceLiveData<Resource<List<ProductsBean>>> getCartsRecommendProductsResult() {
        return mCartsRecommendProductsResult;
    }

    /**
     * Observes both postMineFavSpuAdd and postMineFavSpuAddMulti, since both feed
     * mFavSpuAddResult.
     */
    public SingleSourceLiveData<Resource<Result>> getFavSpuAddResult() {
        return mFavSpuAddResult;
    }

    public LiveData<Resource<IsPayBean>> getIsPayBeanResult() {
        return isPayBeanResult;
    }

    public void getModifyCart(String cartId, String action) {
        // cartId and action are forwarded unchanged; what values action may take is decided by
        // ShopCartTask.
        mModifyCartResult.setSource(shopCartTask.modifyCart(cartId, action));
    }

    public LiveData<Resource<ModifyCartBean>> getModifyCartResult() {
        return mModifyCartResult;
    }

    public void getOrderBlancePay(String orderNo, String invoice, String payKey) {
        // orderNo, invoice and payKey go straight to the task. The outcome is only a plain Result
        // on getOrderBlancePayOrderResult.
        mOrderBlancePayOrderResult.setSource(shopCartTask.postOrderBlancePayOrder(orderNo, invoice, payKey));
    }

    public LiveData<Resource<Result>> getOrderBlancePayOrderResult() {
        return mOrderBlancePayOrderResult;
    }


    public LiveData<Resource<Result>> getOrderClerCartResult() {
        return mOrderClerCartResult;
    }

    public LiveData<Resource<Result>> getOrderDelCartResult() {
        return mOrderDelCartResult;
    }

    public void getOrderIsPay(String orderNo) {
        // The payment state for orderNo arrives on getIsPayBeanResult; each call sets a fresh
        // source from the task.
        isPayBeanResult.setSource(shopCartTask.getOrderIsPay(orderNo));
    }

    //下单以后 获取支付金额
    public void getOrderPayMoney(String orderNo) {
        mOrderPayMoneyResult.setSource(shopCartTask.getOrderGetPayMoney(orderNo));
    }
    public LiveData<Resource<OrderPayMoneyBean>> getOrderPayMoneyResult() {
        return mOrderPayMoneyResult;
    }


    public LiveData<Resource<SkuCountBean>> getSkuCountBeanResult() {
        return mSkuCountBeanResult;
    }

    public void getSkuCountData() {
        mSkuCountBeanResult.setSource(shopCartTask.orderSkucount());
    }


    public LiveData<Resource<SubmitOrdersBean>> getSubmitOrdersResultResult() {
        return mSubmitOrdersResult;
    }

    public void orderClerCart() {
        // Takes no id: the request covers the whole cart, and the outcome arrives on
        // getOrderClerCartResult.
        mOrderClerCartResult.setSource(shopCartTask.orderClerCart());
    }

    /**
     * 删除购物车商品
     */
    public void orderDelCart(String cartId) {
        // Its result goes to the same field as orderDelCartMulti.
        mOrderDelCartResult.setSource(shopCartTask.orderDelCart(cartId));
    }

    /**
     * 删除购物车多个商品
     */
    public void orderDelCartMulti(List<String> cartIds) {
        // Takes a list where orderDelCart takes one id, but both report on getOrderDelCartResult.
        mOrderDelCartResult.setSource(shopCartTask.orderDelCartMulti(cartIds));
    }

    /**
     * 添加商品到购物车
     */
    public void postAddCartData(String spuId, String skuId, String quantity,String isCheecked) {
        // All four values, including quantity and the checked flag, are passed as strings to the
        // task.
        mAddCartBeanResult.setSource(shopCartTask.postOrderAddCart(spuId, skuId, quantity,isCheecked));
    }

    public void postMineFavSpuAdd(String spuId) {
        // Uses the favourites task rather than shopCartTask; reports on getFavSpuAddResult.
        mFavSpuAddResult.setSource(goodsClollectionTask.postMineFavSpuAdd(spuId));
    }

    public void postMineFavSpuAddMulti(List<String> spuIds) {
        // Shares mFavSpuAddResult with postMineFavSpuAdd.
        mFavSpuAddResult.setSource(goodsClollectionTask.postMineFavSpuAddMulti(spuIds));
    }

    /**
     * 提交订单
     */
    public void submitOrders(String cartIds) {
        // The order is built from cartIds passed as one string; the outcome is read via
        // getSubmitOrdersResultResult.
        mSubmitOrdersResult.setSource(shopCartTask.submitOrders(cartIds));
    }

}
