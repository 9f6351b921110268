package com.calridex.microkernel.shop;

import static com.calridex.microkernel.TestBackend.await;
import static org.robolectric.Shadows.shadowOf;
import static com.calridex.microkernel.ScreenSupport.latestToast;
import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.row;
import static com.calridex.microkernel.ScreenSupport.shown;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.ScreenSupport.tapText;
import static com.calridex.microkernel.ScreenSupport.typePayPassword;
import static com.calridex.microkernel.ScreenSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.netshop.mine.ShopMineActivity;
import com.calridex.microkernel.netshop.ordermanagement.createorder.CreateOrderActivity;
import com.calridex.microkernel.netshop.ordermanagement.details.OrderDetailsActivity;
import com.calridex.microkernel.netshop.ordermanagement.myorder.MyOrderActivity;
import com.calridex.microkernel.netshop.seller.orderdetails.SellerOrderDetailsActivity;
import com.calridex.microkernel.netshop.seller.ordermanagement.SellerOrderMgtActivity;
import com.calridex.microkernel.netshop.payresult.PayActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.shoppingcart.ShoppingCartActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.NewEmallActivity;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.model.api.shop.AddCartBean;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.microkernel.model.api.shop.IsOpenShopResult;
import com.calridex.microkernel.microkernel.model.api.shop.ShopApplyParam;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;
import com.calridex.microkernel.microkernel.model.api.shop.SubmitOrdersBean;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.microkernel.model.api.shop.BrowsHistoryBean;
import com.calridex.microkernel.microkernel.model.api.shop.SearchProductBean;
import com.calridex.microkernel.task.shoptask.MerchantShopTask;
import com.calridex.microkernel.task.shoptask.ProductsDetailsTask;
import com.calridex.microkernel.task.shoptask.SellerOrderManageTask;
import com.calridex.microkernel.task.shoptask.ShopAddressManageTask;
import com.calridex.microkernel.task.shoptask.ShopSearchTask;
import com.calridex.microkernel.task.shoptask.ShopCartTask;
import com.calridex.microkernel.task.shoptask.ShopOrderManageTask;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.MicroRoutes;
import standin.backend.ShopRoutes;
import standin.backend.StartRoutes;

/** The buyer's path through the mall: cart, order with an address, balance pay, order states. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private static final String COIN = "1001";
    /** The seeded account (StartRoutes). */
    private static final String BUYER = "1";

    @Rule
    public TestBackend server = new TestBackend();

    private ShopCartTask cart;
    private ShopOrderManageTask orders;
    private ShopRoutes.Product product;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("10", EncryptUtil.encryptPwd3times("246810"));
        product = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        cart = new ShopCartTask(app);
        orders = new ShopOrderManageTask(app);
    }

    @Test
    public void searchFindsByWordsAndCategoryAndAViewedProductIsInTheBrowseHistoryUntilCleared() {
        signIn("10");
        product.categoryId = "c1";
        ShopRoutes.addProduct(server.backend(), "20", "green tea", "12.00", 3).categoryId = "c2";
        ShopRoutes.addProduct(server.backend(), "20", "coffee", "20.00", 3);
        Application app = RuntimeEnvironment.getApplication();
        ShopSearchTask search = new ShopSearchTask(app);
        assertEquals(2, await(search.getSearchProducts(1, 20, "tea", null, null, 0)).data.size());
        List<SearchProductBean> inC1 = await(search.getSearchProducts(1, 20, "tea", "c1", null, 0)).data;
        assertEquals(1, inC1.size());
        assertEquals(product.productId, inC1.get(0).getProductId());

        MerchantShopTask mine = new MerchantShopTask(app);
        await(new ProductsDetailsTask(app).getSearchProducts(product.productId));
        List<BrowsHistoryBean> seen = await(mine.getMineBorowseList("1", "20")).data;
        assertEquals(1, seen.size());
        assertEquals(product.productId, seen.get(0).getProductId());
        assertEquals(Status.SUCCESS, await(mine.postMineClearBrowse()).status);
        assertTrue(await(mine.getMineBorowseList("1", "20")).data.isEmpty());
    }

    @Test
    public void cartCountsAddsOfTheSameProductAndRefusesMoreThanTheStock() {
        signIn("10");
        AddCartBean first = await(cart.postOrderAddCart(product.productId, product.skuId, "2", "0")).data;
        AddCartBean second = await(cart.postOrderAddCart(product.productId, product.skuId, "2", "0")).data;
        assertEquals(first.getCartId(), second.getCartId());
        assertEquals(4, await(cart.orderSkucount()).data.getSkuCount());
        assertEquals(Status.ERROR, await(cart.postOrderAddCart(product.productId, product.skuId, "2", "0")).status);
        await(cart.orderDelCart(first.getCartId()));
        assertEquals(0, await(cart.orderSkucount()).data.getSkuCount());
    }

    @Test
    public void balancePayChecksThePasswordAndTheBalanceThenTheOrderWaitsForDelivery() {
        signIn("10");
        String order = order(2);
        assertEquals(Status.ERROR, await(cart.postOrderBlancePayOrder(order, COIN, "111111")).status);
        assertEquals(Status.ERROR, await(cart.postOrderBlancePayOrder(order, COIN, "246810")).status);
        assertEquals(ShopRoutes.ORDER_UNPAID, (int) ShopRoutes.orderStatus(server.backend(), order));

        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent("10", k -> new ConcurrentHashMap<>()).put(COIN, new BigDecimal("100"));
        assertEquals(Status.SUCCESS, await(cart.postOrderBlancePayOrder(order, COIN, "246810")).status);
        assertEquals(ShopRoutes.ORDER_WAIT_SHIP, (int) ShopRoutes.orderStatus(server.backend(), order));
        assertEquals(0, new BigDecimal("40").compareTo(MicroRoutes.balance(server.backend(), "10", COIN)));
        assertEquals(0, new BigDecimal("60").compareTo(MicroRoutes.balance(server.backend(), "20", COIN)));
        assertTrue(await(cart.getOrderIsPay(order)).data.isPay());
        // A paid order can no longer be cancelled, and is not yet received.
        assertEquals(Status.ERROR, await(orders.cancelOrder(order)).status);
        assertEquals(Status.ERROR, await(orders.confirmreceipt(order)).status);
    }

    @Test
    public void aPaidOrderTakesARefundUpToWhatWasPaidUntilItIsWithdrawn() {
        signIn("10");
        String order = order(1);
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent("10", k -> new ConcurrentHashMap<>()).put(COIN, new BigDecimal("100"));
        assertEquals(Status.SUCCESS, await(cart.postOrderBlancePayOrder(order, COIN, "246810")).status);

        assertEquals(Status.ERROR, await(orders.orderApplyRefund(order, "31.00", "broken", null)).status);
        assertEquals(Status.SUCCESS, await(orders.orderApplyRefund(order, "30.00", "broken", null)).status);
        assertEquals(ShopRoutes.ORDER_REFUND_WAITING, (int) ShopRoutes.orderStatus(server.backend(), order));
        String refundNo = await(orders.orderRefundInfo(order)).data.getRefundNo();
        assertEquals(Status.SUCCESS, await(orders.orderCancelRefund(refundNo)).status);
        assertEquals(ShopRoutes.ORDER_WAIT_SHIP, (int) ShopRoutes.orderStatus(server.backend(), order));
    }

    @Test
    public void anUnpaidOrderCanBeCancelledAndThenNotPaid() {
        signIn("10");
        String order = order(1);
        assertEquals(Status.SUCCESS, await(orders.cancelOrder(order)).status);
        assertEquals(ShopRoutes.ORDER_CANCELLED, (int) ShopRoutes.orderStatus(server.backend(), order));
        assertFalse(await(cart.getOrderIsPay(order)).data.isPay());
    }

    @Test
    public void theSellerShipsAPaidOrderWhichTheBuyerReceivesAndThenComments() {
        signIn("10");
        String order = order(1);
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent("10", k -> new ConcurrentHashMap<>()).put(COIN, new BigDecimal("100"));
        assertEquals(Status.SUCCESS, await(cart.postOrderBlancePayOrder(order, COIN, "246810")).status);
        String detailId = await(orders.getOrderInfo(order)).data.getDetails().get(0).getDetailId();
        assertEquals(Status.ERROR, await(orders.orderSpucomment(order, detailId, "good", "5", false, null)).status);

        signIn("20");
        SellerOrderManageTask seller = new SellerOrderManageTask(RuntimeEnvironment.getApplication());
        assertEquals(order, await(seller.sellerShopOrders(null, null, "1", "20")).data.get(0).getOrderNumber());
        assertEquals(Status.SUCCESS, await(seller.orderDeliver(order, "1", "SF", "顺丰", "SF1001")).status);
        assertEquals(Status.ERROR, await(seller.orderDeliver(order, "1", "SF", "顺丰", "SF1001")).status);

        signIn("10");
        assertEquals(Status.SUCCESS, await(orders.confirmreceipt(order)).status);
        assertEquals(Status.SUCCESS, await(orders.orderSpucomment(order, detailId, "good tea", "5", false, null)).status);
        assertEquals(ShopRoutes.ORDER_DONE, (int) ShopRoutes.orderStatus(server.backend(), order));
        CommentBean comments = await(new ProductsDetailsTask(RuntimeEnvironment.getApplication())
                .getCommentBean(product.productId, "0", "1", "20")).data;
        assertEquals("good tea", comments.getComments().get(0).getContent());
    }

    @Test
    public void aShopApplicationNeedsANameAndAnIncompleteOneIsRefusedWithItsReason() {
        signIn("10");
        MerchantShopTask shops = new MerchantShopTask(RuntimeEnvironment.getApplication());
        assertFalse(await(shops.getIsOpenShop()).data.hadApply);
        assertEquals(-1, await(shops.getApplyShopInfo()).data.getStatus());
        ShopApplyParam apply = new ShopApplyParam();
        apply.phone = "13800000010";
        assertEquals(Status.ERROR, await(shops.postApplyShop(apply)).status);
        apply.shopName = "Tea house";
        apply.otherImgUrls = List.of("http://127.0.0.1/1.png");
        assertEquals(Status.SUCCESS, await(shops.postApplyShop(apply)).status);
        IsOpenShopResult open = await(shops.getIsOpenShop()).data;
        assertTrue(open.hadApply);
        assertFalse(open.isOpenShop);
        ShopInfoBean refused = await(shops.getApplyShopInfo()).data;
        assertEquals("Tea house", refused.getShopName());
        assertEquals(-1, refused.getStatus());
        assertEquals("所在地区有误", refused.getRefuseReason());
    }

    @Test
    public void twoProductsOrderedFromTheCartAndOneBoughtNowArePaidFromTheBalance() {
        ShopRoutes.Product cup = ShopRoutes.addProduct(server.backend(), "20", "cup", "12.50", 5);
        ShopRoutes.Product pot = ShopRoutes.addProduct(server.backend(), "30", "pot", "80.00", 5);
        MainActivity main = logInAsBuyer();
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        TestBackend.waitUntil(() -> main.findViewById(R.id.clShop) != null);
        tap(main.findViewById(R.id.clShop));
        NewEmallActivity mall = next(NewEmallActivity.class);

        ProductDetailsActivity detail = open(mall, "tea");
        tap(detail, R.id.tv_addCar_id);
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_addshopcart_id));
        TestBackend.settle(() -> latestToast().equals("加入购物车成功"));
        detail = open(mall, "cup");
        tap(detail, R.id.tv_addCar_id);
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_addshopcart_id));
        TestBackend.settle(() -> latestToast().equals("加入购物车成功") && await(cart.orderSkucount()).data.getSkuCount() == 2);

        tap(detail, R.id.tv_detail_cart_id);
        ShoppingCartActivity cartScreen = next(ShoppingCartActivity.class);
        RecyclerView lines = cartScreen.findViewById(R.id.recycler_view);
        TestBackend.settle(() -> row(lines, "shop of 20") != null);
        tap(row(lines, "shop of 20").findViewById(R.id.cb_shop));
        tapText(cartScreen.getWindow().getDecorView(), "去结算(2)");
        pay(next(CreateOrderActivity.class), "¥ 42.50");

        detail = open(mall, "pot");
        tap(detail, R.id.tv_buyNow_id);
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_nowbuy_id));
        pay(next(CreateOrderActivity.class), "¥ 80.00");

        assertEquals(0, new BigDecimal("77.50").compareTo(MicroRoutes.balance(server.backend(), BUYER, COIN)));
        assertEquals(0, new BigDecimal("42.50").compareTo(MicroRoutes.balance(server.backend(), "20", COIN)));
        assertEquals(0, new BigDecimal("80").compareTo(MicroRoutes.balance(server.backend(), "30", COIN)));
        assertEquals(0, await(cart.orderSkucount()).data.getSkuCount());
    }

    @Test
    public void aShippedOrderIsReceivedAndReviewedFromTheMallsMinePage() throws IOException {
        MainActivity main = logInAsBuyer();
        String order = order(1);
        assertEquals(Status.SUCCESS, await(cart.postOrderBlancePayOrder(order, COIN, "246810")).status);
        assertTrue(server.asUser("20", "mall/order/deliver", Map.of("orderNumber", order, "deliveryCode", "1",
                "expressCode", "SF", "expressName", "快递", "expressNumber", "顺丰")).contains("\"domainCode\":200"));

        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        TestBackend.waitUntil(() -> withText(main.getWindow().getDecorView(), "商城服务") != null);
        tapText(main.getWindow().getDecorView(), "商城服务");
        ShopMineActivity mine = next(ShopMineActivity.class);
        TextView toReceive = mine.findViewById(R.id.tv_waitReceipt_nub_id);
        TestBackend.settle(() -> "1".contentEquals(toReceive.getText()) && toReceive.getVisibility() == View.VISIBLE);
        tap(mine, R.id.tv_WaitReceipt_id);
        View orders = next(MyOrderActivity.class).getWindow().getDecorView();
        TestBackend.settle(() -> withText(orders, "确认收货") != null);
        tapText(orders, "确认收货");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.settle(() -> ShopRoutes.orderStatus(server.backend(), order) == ShopRoutes.ORDER_WAIT_COMMENT);

        tap(mine, R.id.tv_WaitEvaluation_id);
        View toReview = next(MyOrderActivity.class).getWindow().getDecorView();
        TestBackend.settle(() -> withText(toReview, "评价") != null);
        tapText(toReview, "评价");
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        TestBackend.settle(() -> withText(detail.getWindow().getDecorView(), "评价") != null);
        tapText(detail.getWindow().getDecorView(), "评价");
        Dialog form = ShadowDialog.getLatestDialog();
        tap(form.findViewById(R.id.ck_average_id));
        ((TextView) form.findViewById(R.id.edit_evaluation_id)).setText("good tea");
        tap(form.findViewById(R.id.bt_submint_id));
        TestBackend.settle(() -> latestToast().equals("评价成功") && !form.isShowing());
        assertEquals(ShopRoutes.ORDER_DONE, (int) ShopRoutes.orderStatus(server.backend(), order));
        // An average review (3 stars) is no good one: the product's rate of good reviews is 0.
        CommentBean reviews = await(new ProductsDetailsTask(RuntimeEnvironment.getApplication())
                .getCommentBean(product.productId, "0", "1", "20")).data;
        assertEquals("good tea 0", reviews.getComments().get(0).getContent() + " " + reviews.getGoodRate());
    }

    @Test
    public void theSellerChangesAPriceBeforePaymentAndAgreesARefundFromTheOrderManagement() throws IOException {
        String unpaid = orderAs("10", 2);
        String paid = orderAs("10", 1);
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent("10", k -> new ConcurrentHashMap<>()).put(COIN, new BigDecimal("100"));
        server.asUser("10", "Mall/Order/BalancePayOrder", Map.of("orderNumbers", paid, "currencyId", COIN, "password", EncryptUtil.encryptPwd3times("246810")));
        server.send("10", "mall/order/ApplyRefund", "{\"orderNumber\":\"" + paid + "\",\"applyMoney\":\"30\",\"returnReason\":\"broken\"}");
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        MainActivity main = ScreenSupport.logIn("13900000020", StartRoutes.TEST_PASSWORD);

        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        TestBackend.waitUntil(() -> withText(main.getWindow().getDecorView(), "商城服务") != null);
        tapText(main.getWindow().getDecorView(), "商城服务");
        tap(next(ShopMineActivity.class), R.id.rl_sellerordermgt_id);
        SellerOrderMgtActivity management = next(SellerOrderMgtActivity.class);
        RecyclerView orders = management.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_id);
        TestBackend.settle(() -> row(orders, unpaid) != null && row(orders, paid) != null);
        assertTrue(ScreenSupport.texts(row(orders, unpaid)).contains("共计 2 件"));

        // Before payment: the second line's money from 60.00 to 50.00.
        tap(row(orders, unpaid));
        SellerOrderDetailsActivity detail = next(SellerOrderDetailsActivity.class);
        TestBackend.settle(() -> withText(detail.getWindow().getDecorView(), "改价") != null);
        tapText(detail.getWindow().getDecorView(), "改价");
        View price = shown(detail.getSupportFragmentManager(), "ModifySkuPriceDialog").requireView();
        ((TextView) price.findViewById(R.id.editText)).setText("50.00");
        tap(price.findViewById(R.id.dialog_btn_positive));
        TestBackend.settle(() -> withText(detail.getWindow().getDecorView(), "¥ 50.00") != null);

        // The refund asked for the paid order: agreed, the money goes back to the buyer.
        tap(row(orders, paid).findViewById(R.id.tv_refund_processing_id));
        SellerOrderDetailsActivity refund = next(SellerOrderDetailsActivity.class);
        TestBackend.settle(() -> withText(refund.getWindow().getDecorView(), "broken") != null);
        tap(refund, R.id.tv_agreed_id);
        TestBackend.settle(() -> ShopRoutes.orderStatus(server.backend(), paid) == ShopRoutes.ORDER_REFUND_DONE);
        assertEquals(0, new BigDecimal("100").compareTo(MicroRoutes.balance(server.backend(), "10", COIN)));
        assertEquals(0, BigDecimal.ZERO.compareTo(MicroRoutes.balance(server.backend(), "20", COIN)));
    }

    /** The seeded account logged in from the login screen, with a default address, a trade password and 200 to spend. */
    private MainActivity logInAsBuyer() {
        server.backend().<Map<String, String>>state("tradePwd", ConcurrentHashMap::new).put(BUYER, EncryptUtil.encryptPwd3times("246810"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.computeIfAbsent(BUYER, k -> new ConcurrentHashMap<>()).put(COIN, new BigDecimal("200"));
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        await(new ShopAddressManageTask(RuntimeEnvironment.getApplication())
                .getUserAddressAdd("Li", "13800000010", "440000", "440300", "440305", "Road 1", "1"));
        return main;
    }

    /** The detail of the product the mall's feed shows with the title, opened from its row. */
    private static ProductDetailsActivity open(NewEmallActivity mall, String title) {
        RecyclerView feed = mall.findViewById(R.id.rv_id);
        // The feed once both the recommendations (in its head) and the product rows show the product, tapped as
        // laid out then (a tap's wait for the debounce lets the feed change under it).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.settle(() -> withText(feed, title) != null
                && java.util.Collections.frequency(List.of(ScreenSupport.texts(feed).split("\n")), title) == 2);
        View row = withText(feed, title);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        ProductDetailsActivity detail = next(ProductDetailsActivity.class);
        TestBackend.settle(() -> title.contentEquals(ownTitle(detail.getWindow().getDecorView()).getText()));
        return detail;
    }

    /** The detail page's own title (the recommended products under it have titles of the same id). */
    private static TextView ownTitle(View view) {
        if (view.getId() == R.id.tv_title_id) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView title = ownTitle(((ViewGroup) view).getChildAt(i));
            if (title != null) return title;
        }
        return null;
    }

    /** Submits the confirmed order (to the default address, at the total shown) and pays it with the balance. */
    private void pay(CreateOrderActivity confirm, String total) {
        View screen = confirm.getWindow().getDecorView();
        TestBackend.settle(() -> withText(screen, "Road 1") != null && withText(screen, total) != null);
        tapText(screen, "提交订单");
        PayActivity pay = next(PayActivity.class);
        TestBackend.settle(() -> withText(pay.getWindow().getDecorView(), total) != null);
        tap(pay, R.id.tv_confirmPay_id);
        typePayPassword("246810");
        TestBackend.settle(pay::isFinishing);
    }

    private void signIn(String userId) {
        ScreenSupport.signIn(server.backend(), userId);
    }

    /** An unpaid order of count items of the product by another user's app, to a new address of his. */
    private String orderAs(String userId, int count) throws IOException {
        String address = data(server.asUser(userId, "mall/useraddr/add", Map.of("consignee", "Li", "phone", "13800000010",
                "provinceCode", "440000", "cityCode", "440300", "districtCode", "440305", "address", "Road 1", "isDefault", "1"))).get("addrId").getAsString();
        String cartId = data(server.asUser(userId, "Mall/Order/AddCart", Map.of("productId", product.productId, "skuId", product.skuId,
                "buycount", String.valueOf(count), "isBuy", "1"))).get("cartId").getAsString();
        return data(server.send(userId, "Mall/Order/SubmitOrders", "{\"addrId\":\"" + address + "\",\"cartIds\":[\"" + cartId + "\"]}"))
                .getAsJsonArray("orderNumbers").get(0).getAsString();
    }

    private static JsonObject data(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** An order of count items of the product, to the user's default address. */
    private String order(int count) {
        AddressBean address = await(new ShopAddressManageTask(RuntimeEnvironment.getApplication())
                .getUserAddressAdd("Li", "13800000010", "440000", "440300", "440305", "Road 1", "1")).data;
        String cartId = await(cart.postOrderAddCart(product.productId, product.skuId, String.valueOf(count), "1")).data.getCartId();
        SubmitOrdersBean submitted = await(cart.submitOrders(
                "{\"addrId\":\"" + address.getAddrId() + "\",\"cartIds\":[\"" + cartId + "\"]}")).data;
        assertEquals(1, submitted.getOrderCount());
        return submitted.getOrderNumbers().get(0);
    }
}
