/*
 * Drives the mall's buyer and seller screens under Robolectric against the TestBackend rule's
 * backend, and checks balances, stock and order states in the backend afterwards. setUp seeds one
 * product (tea at 30.00, stock 5, sold by user 20) and a trade password for user 10. Each test
 * then logs in through the login screen with a balance in the COIN currency, and sometimes a
 * default address. Orders are made either through the screens (product detail, SKU sheet,
 * confirmation, pay screen) or by calling the backend directly as a user (orderAs, paidAs, order,
 * ship), so each test can start at the state it checks. Screens that are reopened or recreated are
 * built from ActivityControllers so pause().resume() or recreate() can reload them.
 */
package com.calridex.microkernel.shop;

import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.TestBackend.nextStarted;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import com.calridex.microkernel.R;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.financial.feature.me.AccountMicroSettingActivity;
import com.calridex.microkernel.netshop.address.AddAddressActivity;
import com.calridex.microkernel.netshop.address.AddressChooseActivity;
import com.calridex.microkernel.netshop.mine.ShopMineActivity;
import com.calridex.microkernel.netshop.logistics.LogisticsActivity;
import com.calridex.microkernel.netshop.ordermanagement.createorder.CreateOrderActivity;
import com.calridex.microkernel.netshop.ordermanagement.details.OrderDetailsActivity;
import com.calridex.microkernel.netshop.ordermanagement.myorder.MyOrderActivity;
import com.calridex.microkernel.netshop.ordermanagement.refund.OrderRefundActivity;
import com.calridex.microkernel.netshop.ordermanagement.refund.OrderRefundDetailsActivity;
import com.calridex.microkernel.netshop.seller.orderdetails.SellerOrderDetailsActivity;
import com.calridex.microkernel.netshop.seller.ordermanagement.SellerOrderMgtActivity;
import com.calridex.microkernel.netshop.seller.ordership.OrderShipActivity;
import com.calridex.microkernel.netshop.seller.productmanagement.SellerProductMgtActivity;
import com.calridex.microkernel.netshop.payresult.PayActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.shoppingcart.ShoppingCart4Fragment;
import com.calridex.microkernel.netshop.shoppingcart.ShoppingCartActivity;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.microkernel.model.api.shop.CardListOrderShopBean;
import com.calridex.microkernel.microkernel.model.api.shop.CommentBean;
import com.calridex.microkernel.microkernel.model.api.shop.SubmitOrdersBean;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.task.shoptask.ProductsDetailsTask;
import com.calridex.microkernel.task.shoptask.ShopAddressManageTask;
import com.calridex.microkernel.task.shoptask.ShopCartTask;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.MicroRoutes;
import standin.backend.ShopRoutes;
import standin.backend.StartRoutes;

/** The buyer's path through the mall: cart, order with an address, balance pay, order states. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * The currency id that every balance here is seeded and read in, and that orders are paid in.
     */
    private static final String COIN = "1001";
    /** The seeded account (StartRoutes). */
    private static final String BUYER = "1";

    @Rule
    public TestBackend server = new TestBackend();

    /**
     * Calls the backend as the logged-in user without going through a screen: cart counts, adding
     * to the cart, submitting and paying orders.
     */
    private ShopCartTask cart;
    /**
     * tea, seeded in setUp at 30.00 with stock 5 for seller 20; its stock field is read back after
     * buying and after cancelling.
     */
    private ShopRoutes.Product product;
    /** The seller's main screen, once he logged in (sellerOrders). */
    private MainActivity seller;

    /**
     * User 10's trade password is the hash of 246810, the one paidAs pays with; the buyer's own
     * password is set in logIn instead.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("10", EncryptUtil.encryptPwd3times("246810"));
        product = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        cart = new ShopCartTask(app);
    }

    /**
     * Worked total: tea 30.00 plus two cups at 12.50 make 55.00. The cup's stock goes from 2 to 0.
     * The pot (80.00, seller 30) is bought alone, so the buyer's 200 ends at 200 - 55 - 80 = 65.
     */
    @Test
    public void theCartAddsUpAProductUpToItsStockAndAllItsLinesAreOrderedThenOneIsBoughtNow() {
        ShopRoutes.Product cup = ShopRoutes.addProduct(server.backend(), "20", "cup", "12.50", 2);
        // The pot belongs to seller 30, not 20, so the balance checks at the end show each payment
        // reaching its own seller.
        ShopRoutes.addProduct(server.backend(), "30", "pot", "80.00", 5);
        MainActivity main = logInAsBuyer("200");
        addToCart(ShopScreensTest.detailFromTheSquare(main, "tea"));
        ProductDetailsActivity detail = ShopScreensTest.detailFromTheSquare(main, "cup");
        addToCart(detail);
        addToCart(detail);
        // A third cup is more than the stock of 2: refused, the SKU sheet stays.
        tap(detail, R.id.tv_addCar_id);
        // The third cup's add is sent from the SKU sheet (tag "DF"); the backend refuses it, the
        // toast reads 库存不足, and the sheet is not waited away as in addToCart.
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_addshopcart_id));
        TestBackend.settle(() -> latestToast().equals("库存不足"));

        tap(detail, R.id.tv_detail_cart_id);
        // The cart is built from the started intent and kept as a controller, so pause().resume()
        // can stand for coming back to it later.
        ActivityController<ShoppingCartActivity> cartController = Robolectric.buildActivity(ShoppingCartActivity.class, nextStarted()).setup();
        ShoppingCartActivity cartScreen = cartController.get();
        RecyclerView lines = cartScreen.findViewById(R.id.recycler_view);
        TestBackend.settle(() -> row(lines, "tea") != null && row(lines, "cup") != null);
        // Coming back (from a line's detail) shows the lines once, not appended to those shown.
        LiveData<Resource<List<CardListOrderShopBean>>> loaded = ScreenSupport.find(cartScreen, ShoppingCart4Fragment.class)
                .getShopCartViewModel().getCartsListOrderByShopResult();
        cartController.pause().resume();
        // rows counts bound rows showing each name; 1 each means the reload replaced the list
        // instead of adding a second copy.
        TestBackend.settle(() -> loaded.getValue().isSuccess() && rows(lines, "tea") == 1 && rows(lines, "cup") == 1);
        // Select-all checks every line and draws each box ticked; a line's box then unchecks it.
        // (A changed row is drawn anew once the list's change animation has run.)
        tap(cartScreen, R.id.cb_all);
        TestBackend.settle(() -> checked(lines, "tea") && checked(lines, "cup"));
        tap(row(lines, "tea").findViewById(R.id.cb_item));
        // Worked count: tea 1 and cup 2 were checked, 3 in all; with tea unchecked only cup's 2
        // remain, so the button reads 去结算(2).
        TestBackend.settle(() -> !checked(lines, "tea") && withText(cartScreen.getWindow().getDecorView(), "去结算(2)") != null);
        tap(row(lines, "tea").findViewById(R.id.cb_item));
        TestBackend.settle(() -> checked(lines, "tea"));
        // A - tap takes one cup off, on the line and in the backend alike.
        tap(row(lines, "cup").findViewById(R.id.btn_sku_quantity_minus));
        // After the minus, tea 1 and cup 1 are checked, so 去结算(2) shows and the backend's cart
        // count is also 2, which proves the change was saved and not only drawn.
        TestBackend.settle(() -> withText(cartScreen.getWindow().getDecorView(), "去结算(2)") != null
                && await(cart.orderSkucount()).data.getSkuCount() == 2);
        tap(row(lines, "cup").findViewById(R.id.btn_sku_quantity_plus));
        // The plus brings cup back to 2; tapping the text 去结算(3) both checks the count and opens
        // the confirmation.
        tapText(cartScreen.getWindow().getDecorView(), "去结算(3)");
        pay(next(CreateOrderActivity.class), "¥ 55.00");
        // The test reads the product object the backend itself holds, so both cups sold bring its
        // stock to 0.
        assertEquals(0, cup.stock);
        // Back in the cart after paying: the paid lines are gone (tea and cup are only recommended now).
        cartController.pause().resume();
        // Once the paid lines are gone, the empty cart shows its placeholder and no line checkbox
        // is left.
        TestBackend.settle(() -> loaded.getValue().isSuccess() && row(lines, "挑点喜欢的装进购物车") != null && lines.findViewById(R.id.cb_item) == null);

        detail = ShopScreensTest.detailFromTheSquare(main, "pot");
        tap(detail, R.id.tv_buyNow_id);
        // Buy-now from the SKU sheet bypasses the cart, so the cart count stays 0 in the last
        // assertion.
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_nowbuy_id));
        pay(next(CreateOrderActivity.class), "¥ 80.00");

        // BigDecimal is compared with compareTo, because equals would also compare scale and tell
        // "65" from "65.00".
        assertEquals(0, new BigDecimal("65").compareTo(MicroRoutes.balance(server.backend(), BUYER, COIN)));
        assertEquals(0, new BigDecimal("55").compareTo(MicroRoutes.balance(server.backend(), "20", COIN)));
        assertEquals(0, new BigDecimal("80").compareTo(MicroRoutes.balance(server.backend(), "30", COIN)));
        assertEquals(0, await(cart.orderSkucount()).data.getSkuCount());
    }

    @Test
    public void aLineCheckedBeforeTheCartsManageModeIsStillOrderedAfterIt() {
        // Balance 100, tea 30.00; the final 70 proves the line checked before 管理 was ordered once.
        MainActivity main = logInAsBuyer("100");
        ProductDetailsActivity detail = ShopScreensTest.detailFromTheSquare(main, "tea");
        addToCart(detail);
        tap(detail, R.id.tv_detail_cart_id);
        ShoppingCartActivity cartScreen = Robolectric.buildActivity(ShoppingCartActivity.class, nextStarted()).setup().get();
        View screen = cartScreen.getWindow().getDecorView();
        RecyclerView lines = cartScreen.findViewById(R.id.recycler_view);
        TestBackend.settle(() -> row(lines, "tea") != null);
        tap(row(lines, "tea").findViewById(R.id.cb_item));
        TestBackend.settle(() -> checked(lines, "tea") && withText(screen, "去结算(1)") != null);
        // 管理, then 完成: the line stays checked and is still what 去结算 orders.
        tap(cartScreen, R.id.tv_management);
        TestBackend.settle(() -> withText(screen, "完成") != null);
        // The same tv_management view toggles: the first tap shows 完成, the second leaves manage
        // mode.
        tap(cartScreen, R.id.tv_management);
        TestBackend.settle(() -> withText(screen, "去结算(1)") != null);
        tapText(screen, "去结算(1)");
        pay(next(CreateOrderActivity.class), "¥ 30.00");
        assertEquals(0, new BigDecimal("70").compareTo(MicroRoutes.balance(server.backend(), BUYER, COIN)));
    }

    /**
     * An emptied quantity field counts as zero for the plus button: one tap shows "1", a second
     * makes 2, and the backend's cart count must read 2.
     */
    @Test
    public void theSkuSheetsPlusCountsAgainFromAnEmptiedQuantity() {
        ProductDetailsActivity detail = ShopScreensTest.detailFromTheSquare(logInAsBuyer("100"), "tea");
        tap(detail, R.id.tv_addCar_id);
        View sheet = shown(detail.getSupportFragmentManager(), "DF").requireView();
        TextView quantity = sheet.findViewById(R.id.et_sku_quantity_input);
        quantity.setText("");
        tap(sheet.findViewById(R.id.btn_sku_quantity_plus));
        assertEquals("1", quantity.getText().toString());
        tap(sheet.findViewById(R.id.btn_sku_quantity_plus));
        tap(sheet.findViewById(R.id.tv_addshopcart_id));
        TestBackend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("DF") == null);
        assertEquals("加入购物车成功", latestToast());
        assertEquals(2, await(cart.orderSkucount()).data.getSkuCount());
    }

    @Test
    public void aBuyerWithNoAddressAddsOneFromTheConfirmationEditsItAndOrdersToIt() throws IOException {
        // logIn gives a balance and a trade password but no address, so the confirmation offers
        // 新建收货地址 and refuses to submit.
        CreateOrderActivity confirm = buyNow(logIn("100"));
        View screen = confirm.getWindow().getDecorView();
        TestBackend.settle(() -> withText(screen, "新建收货地址") != null && withText(screen, "¥ 30.00") != null);
        tapText(screen, "提交订单");
        TestBackend.settle(() -> latestToast().equals("请选择收货地址"));

        tapText(screen, "新建收货地址");
        Intent toList = nextStarted();
        // The list is built as a controller from the intent started for a result; toList is kept
        // to hand the result back to the confirmation later.
        ActivityController<AddressChooseActivity> list = Robolectric.buildActivity(AddressChooseActivity.class, toList).setup();
        RecyclerView addresses = list.get().findViewById(R.id.rv_addreschoose_id);
        TestBackend.settle(() -> list.get().findViewById(R.id.ll_empty_id).isShown());
        tap(list.get(), R.id.tv_addaddres_id);
        AddAddressActivity form = next(AddAddressActivity.class);
        ((TextView) form.findViewById(R.id.ed_consignee_id)).setText("Wang");
        ((TextView) form.findViewById(R.id.ed_phoneNub_id)).setText("13800000011");
        tap(form, R.id.tv_submit_id);
        // Consignee and phone alone are refused: the region and street are still empty.
        TestBackend.settle(() -> latestToast().equals("请填写完整的收货信息"));
        // The latest dialog is noted before the region tap so submitPicker can tell the new picker
        // from it.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(form, R.id.tv_province_id);
        ShopScreensTest.submitPicker(before);
        ((TextView) form.findViewById(R.id.edit_address_id)).setText("Road 9");
        tap(form, R.id.tv_submit_id);
        TestBackend.settle(form::isFinishing);

        // Back on the list: the new address, whose pen opens it to edit.
        list.pause().resume();
        TestBackend.settle(() -> row(addresses, "Road 9") != null);
        tap(row(addresses, "Road 9").findViewById(R.id.img_ed_id));
        AddAddressActivity edit = next(AddAddressActivity.class);
        // The edit form opens with the saved consignee filled in; only the street is changed to
        // Road 10.
        assertEquals("Wang", ((TextView) edit.findViewById(R.id.ed_consignee_id)).getText().toString());
        ((TextView) edit.findViewById(R.id.edit_address_id)).setText("Road 10");
        tap(edit, R.id.tv_submit_id);
        TestBackend.settle(edit::isFinishing);
        list.pause().resume();
        TestBackend.settle(() -> row(addresses, "Road 10") != null && row(addresses, "Road 9\n") == null);

        // Picked, it is the confirmation's address and the order's.
        tap(row(addresses, "Road 10"));
        // Tapping an address row finishes the list with a result; it is handed to the confirmation
        // under the toList intent it was started with.
        assertTrue(list.get().isFinishing());
        shadowOf(confirm).receiveResult(toList, shadowOf(list.get()).getResultCode(), shadowOf(list.get()).getResultIntent());
        TestBackend.settle(() -> withText(screen, "Road 10") != null && withText(screen, "Wang") != null);
        tapText(screen, "提交订单");
        next(PayActivity.class);
        // The buyer's orders are read as the buyer's app would fetch them; the order must carry
        // the picked address's contact and street.
        String orders = server.asUser(BUYER, "mall/order/myorders", Map.of("orderStatus", "1"));
        assertTrue(orders, orders.contains("\"contact\":\"Wang\"") && orders.contains("\"address\":\"Road 10\""));
    }

    @Test
    public void anAddressIsDeletedFromItsFormOnTheConfirmationsList() {
        ShopAddressManageTask addresses = new ShopAddressManageTask(RuntimeEnvironment.getApplication());
        MainActivity main = logIn("100");
        // The address is added through the task before the confirmation opens, so the confirmation
        // shows Road 1 as the order's address.
        await(addresses.getUserAddressAdd("Li", "13800000010", "440000", "440300", "440305", "Road 1", "1"));
        View screen = buyNow(main).getWindow().getDecorView();
        TestBackend.settle(() -> withText(screen, "Road 1") != null);
        tapText(screen, "Road 1");
        ActivityController<AddressChooseActivity> list = Robolectric.buildActivity(AddressChooseActivity.class, nextStarted()).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_addreschoose_id);
        TestBackend.settle(() -> row(rows, "Road 1") != null);
        // The address the order has is the one ticked.
        assertTrue(((CheckBox) row(rows, "Road 1").findViewById(R.id.ck_addres_id)).isChecked());
        tap(row(rows, "Road 1").findViewById(R.id.img_ed_id));
        AddAddressActivity form = next(AddAddressActivity.class);
        tap(form, R.id.tv_delete_id);
        TestBackend.settle(form::isFinishing);
        list.pause().resume();
        TestBackend.settle(() -> row(rows, "Road 1") == null && list.get().findViewById(R.id.ll_empty_id).isShown());
        // After the delete, the backend's own address list must also be empty, not only the list
        // on screen.
        assertTrue(await(addresses.getUserAddressList()).data.isEmpty());
    }

    @Test
    public void aWrongPayPasswordOrTooSmallABalanceLeavesTheOrderUnpaid() {
        // The balance of 20 is below tea's 30.00, so the correct password still fails with 余额不足.
        MainActivity main = logInAsBuyer("20");
        ProductDetailsActivity detail = ShopScreensTest.detailFromTheSquare(main, "tea");
        tap(detail, R.id.tv_buyNow_id);
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_nowbuy_id));
        PayActivity pay = payScreen(next(CreateOrderActivity.class), "¥ 30.00");
        tap(pay, R.id.tv_confirmPay_id);
        typePayPassword("111111");
        // A wrong password is refused first; the pay screen stays open, so a second try can be
        // made on the same screen.
        TestBackend.settle(() -> latestToast().equals("支付密码错误"));
        tap(pay, R.id.tv_confirmPay_id);
        typePayPassword("246810");
        TestBackend.settle(() -> latestToast().equals("余额不足"));
        assertFalse(pay.isFinishing());
        // Neither failed attempt took money: the balance is still 20.
        assertEquals(0, new BigDecimal("20").compareTo(MicroRoutes.balance(server.backend(), BUYER, COIN)));
    }

    /**
     * Worked flow: 200 - 30 when paid, then back to 200 on cancel; seller 20 ends at 0 and tea's
     * stock goes from 4 back to 5.
     */
    @Test
    public void aPaidOrderNotYetShippedIsCancelledFromToBeShippedAndItsMoneyGoesBack() {
        MainActivity main = logInAsBuyer("200");
        pay(buyNow(main), "¥ 30.00");
        ShopMineActivity mine = ShopScreensTest.shopMine(main);
        tap(mine, R.id.tv_waitship_id);
        MyOrderActivity orders = next(MyOrderActivity.class);
        View toBeShipped = page(orders, MyOrderActivity.TAB_WAIT_SHIP);
        TestBackend.settle(() -> shownText(toBeShipped, "取消订单") != null);
        tap(shownText(toBeShipped, "取消订单"));
        // The cancel asks for confirmation; the positive button of the latest AlertDialog sends
        // it.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestBackend.settle(() -> shownText(toBeShipped, "取消订单") == null);

        // Cancelled: listed so under all orders (the tab 全部), the 30 back on the buyer's balance (from the seller's) and the tea in stock.
        tap(shownText(orders.findViewById(R.id.tl_myorder_id), "全部"));
        View all = page(orders, MyOrderActivity.TAB_ALL);
        // The tap on 全部 must move the pager to TAB_ALL before that page is searched.
        assertEquals(MyOrderActivity.TAB_ALL, ((ViewPager) orders.findViewById(R.id.vpag_id)).getCurrentItem());
        TestBackend.settle(() -> shownText(all, "已取消") != null);
        assertEquals(0, new BigDecimal("200").compareTo(MicroRoutes.balance(server.backend(), BUYER, COIN)));
        assertEquals(0, BigDecimal.ZERO.compareTo(MicroRoutes.balance(server.backend(), "20", COIN)));
        assertEquals(5, product.stock);
    }

    @Test
    public void aShippedOrderTakesARefundUpToWhatWasPaidShownUnderAfterSaleUntilItIsWithdrawn() throws IOException {
        MainActivity main = logInAsBuyer("200");
        // order(1) submits an unpaid order through the cart task; it is paid from the screens
        // below.
        String order = order(1);
        // Paid from 待付款, whose row offers its own actions only: 取消订单 and 去支付.
        tap(ShopScreensTest.shopMine(main), R.id.tv_pendingpay_id);
        View unpaid = page(next(MyOrderActivity.class), MyOrderActivity.TAB_PENDING_PAY);
        TestBackend.settle(() -> shownText(unpaid, "去支付") != null);
        // texts runs the row's texts in order, each ending in a newline; the exact run after the
        // total proves that 取消订单 and 去支付 are the row's only actions.
        assertTrue(ScreenSupport.texts(unpaid).contains("¥ 30.00\n取消订单\n去支付\n"));
        tap(shownText(unpaid, "去支付"));
        PayActivity pay = next(PayActivity.class);
        TestBackend.settle(() -> withText(pay.getWindow().getDecorView(), "¥ 30.00") != null);
        tap(pay, R.id.tv_confirmPay_id);
        typePayPassword("246810");
        TestBackend.settle(pay::isFinishing);
        // Paid, not shipped: the order waits to be shipped, with nothing to receive yet.
        ShopMineActivity mine = ShopScreensTest.shopMine(main);
        TextView toShip = mine.findViewById(R.id.tv_waitship_nub_id);
        // The 待发货 badge must read 1 and be visible: the paid order counts there before it is
        // shipped.
        TestBackend.settle(() -> "1".contentEquals(toShip.getText()) && toShip.isShown());
        tap(mine, R.id.tv_waitship_id);
        View toBeShipped = page(next(MyOrderActivity.class), MyOrderActivity.TAB_WAIT_SHIP);
        TestBackend.settle(() -> shownText(toBeShipped, "订单号 : " + order) != null);
        // A paid order waiting to be shipped offers no 确认收货.
        assertNull(shownText(toBeShipped, "确认收货"));
        // The shipment is made as seller 20 through the backend, so the order moves to 待收货 without
        // the seller's screens.
        ship(order);

        tap(mine, R.id.tv_WaitReceipt_id);
        View orders = page(next(MyOrderActivity.class), MyOrderActivity.TAB_WAIT_RECEIPT);
        TestBackend.settle(() -> shownText(orders, "申请退款") != null);
        tap(shownText(orders, "申请退款"));
        OrderRefundActivity apply = next(OrderRefundActivity.class);
        ((TextView) apply.findViewById(R.id.et_refund_money_id)).setText("31.00");
        ((TextView) apply.findViewById(R.id.et_refund_reason_id)).setText("broken");
        tap(apply, R.id.bt_refund_submit_id);
        // 31.00 is more than the 30.00 paid, so the refund form refuses it with 退款金额有误.
        TestBackend.settle(() -> latestToast().equals("退款金额有误"));
        ((TextView) apply.findViewById(R.id.et_refund_money_id)).setText("30.00");
        tap(apply, R.id.bt_refund_submit_id);
        OrderRefundDetailsActivity asked = next(OrderRefundDetailsActivity.class);
        View shown = asked.getWindow().getDecorView();
        TestBackend.settle(() -> withText(shown, "broken") != null);
        // The status, shop name and item line are joined with spaces and compared as one string,
        // so a mismatch shows all three at once.
        assertEquals("退款中 用户20的店铺 tea 默认 X 1", ((TextView) asked.findViewById(R.id.tv_statusTitle_id)).getText() + " "
                + ((TextView) asked.findViewById(R.id.tv_ord_shopname_id)).getText() + " " + ((TextView) asked.findViewById(R.id.tv_ord_info_id)).getText());
        assertEquals(ShopRoutes.ORDER_REFUND_WAITING, (int) ShopRoutes.orderStatus(server.backend(), order));
        // The detail is finished by hand so the after-sale tab is reached from the mine page
        // again.
        asked.finish();

        // The open refund is listed under 售后, whose row opens it; withdrawn, the screen closes.
        tap(mine, R.id.tv_AfterSale_id);
        View afterSale = page(next(MyOrderActivity.class), MyOrderActivity.TAB_AFTER_SALE);
        TestBackend.settle(() -> shownText(afterSale, "退款详情") != null);
        tap(shownText(afterSale, "退款详情"));
        OrderRefundDetailsActivity refund = next(OrderRefundDetailsActivity.class);
        // the withdraw acts once the refund is loaded: its reason shows
        TestBackend.settle(() -> refund.findViewById(R.id.bt_submint_id).isShown() && withText(refund.getWindow().getDecorView(), "broken") != null);
        // The withdraw is tapped only after the refund's reason shows; that is the point at which
        // the button acts.
        tap(refund, R.id.bt_submint_id);
        TestBackend.settle(() -> latestToast().equals("已撤销退款申请") && refund.isFinishing());
        // The withdrawn refund returns the order to ORDER_WAIT_RECEIPT, the state it was in when
        // the refund was asked for.
        assertEquals(ShopRoutes.ORDER_WAIT_RECEIPT, (int) ShopRoutes.orderStatus(server.backend(), order));
    }

    @Test
    public void aShippedOrderIsReceivedAndReviewedFromTheMallsMinePage() throws IOException {
        MainActivity main = logInAsBuyer("200");
        String order = order(1);
        // The order is paid through the cart task, not the pay screen, since this test is about
        // receiving and reviewing.
        assertEquals(Status.SUCCESS, await(cart.postOrderBlancePayOrder(order, COIN, "246810")).status);
        ship(order);

        ShopMineActivity mine = ShopScreensTest.shopMine(main);
        TextView toReceive = mine.findViewById(R.id.tv_waitReceipt_nub_id);
        TestBackend.settle(() -> "1".contentEquals(toReceive.getText()) && toReceive.isShown());
        tap(mine, R.id.tv_WaitReceipt_id);
        View orders = page(next(MyOrderActivity.class), MyOrderActivity.TAB_WAIT_RECEIPT);
        TestBackend.settle(() -> shownText(orders, "确认收货") != null);
        tap(shownText(orders, "确认收货"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.settle(() -> ShopRoutes.orderStatus(server.backend(), order) == ShopRoutes.ORDER_WAIT_COMMENT);

        tap(mine, R.id.tv_WaitEvaluation_id);
        View toReview = page(next(MyOrderActivity.class), MyOrderActivity.TAB_WAIT_EVALUATION);
        TestBackend.settle(() -> shownText(toReview, "评价") != null);
        tap(shownText(toReview, "评价"));
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        TestBackend.settle(() -> shownText(detail.getWindow().getDecorView(), "评价") != null);
        tap(shownText(detail.getWindow().getDecorView(), "评价"));
        Dialog form = ShadowDialog.getLatestDialog();
        // The average rating is chosen; together with goodRate 0 below, it shows that such a
        // review is not counted as a good one.
        tap(form.findViewById(R.id.ck_average_id));
        ((TextView) form.findViewById(R.id.edit_evaluation_id)).setText("good tea");
        tap(form.findViewById(R.id.bt_submint_id));
        TestBackend.settle(() -> latestToast().equals("评价成功") && !form.isShowing());
        assertEquals(ShopRoutes.ORDER_DONE, (int) ShopRoutes.orderStatus(server.backend(), order));
        // An average review (3 stars) is no good one: the product's rate of good reviews is 0.
        CommentBean reviews = await(new ProductsDetailsTask(RuntimeEnvironment.getApplication())
                .getCommentBean(product.productId, "0", "1", "20")).data;
        // The review is signed with the buyer's nickname.
        String nickname = StartRoutes.state(server.backend()).users.get(BUYER).nickname;
        assertEquals("good tea 0 " + nickname, reviews.getComments().get(0).getContent() + " " + reviews.getGoodRate()
                + " " + reviews.getComments().get(0).getNickName());
    }

    @Test
    public void theSellerChangesAPriceBeforePaymentAndAgreesARefundFromTheOrderManagement() throws IOException {
        // Two teas unpaid (60.00) and one paid, both by user 10; paidAs sets 100 before paying, so
        // user 10 is at 70 until the refund.
        String unpaid = orderAs("10", 2);
        String paid = paidAs("10");
        // The refund is asked for through the backend as the buyer, so the seller's list already
        // shows the refund action.
        server.send("10", "mall/order/ApplyRefund", "{\"orderNumber\":\"" + paid + "\",\"applyMoney\":\"30\",\"returnReason\":\"broken\"}");
        RecyclerView orders = sellerOrders(unpaid, paid);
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
        // The agreed refund brings user 10 back to 100 and seller 20 down to 0.
        assertEquals(0, new BigDecimal("100").compareTo(MicroRoutes.balance(server.backend(), "10", COIN)));
        assertEquals(0, BigDecimal.ZERO.compareTo(MicroRoutes.balance(server.backend(), "20", COIN)));
    }

    @Test
    public void theSellerShipsPaidOrdersFromTheOrderManagementAndFromTheDetailWithANumberTypedThatTheBuyerReads() throws IOException {
        // User 10 is added so the buyer can log in at the end with 13900000010 and read the
        // shipment.
        ScreenSupport.addUser(server.backend(), "10", "100010", null);
        String paid = paidAs("10");
        String another = paidAs("10");
        RecyclerView orders = sellerOrders(paid, another);
        tap(row(orders, paid).findViewById(R.id.tv_Ship_id));
        shipForm("SF1001");
        TestBackend.settle(() -> ShopRoutes.orderStatus(server.backend(), paid) == ShopRoutes.ORDER_WAIT_RECEIPT && latestToast().equals("发货成功"));

        // From the other order's detail: 发货 in its bottom bar, and 查看物流 there once shipped; 修改物流 changes the number.
        tap(row(orders, another));
        // The detail is kept as a controller: pause().resume() stands for coming back from the
        // ship form and makes it reload.
        ActivityController<SellerOrderDetailsActivity> shown = Robolectric.buildActivity(SellerOrderDetailsActivity.class, nextStarted()).setup();
        SellerOrderDetailsActivity detail = shown.get();
        TestBackend.settle(() -> withText(detail.getWindow().getDecorView(), another) != null);
        tap(detail, R.id.tv_shipping_id);
        shipForm("YT2002");
        shown.pause().resume();
        // Once shipped, the bottom bar swaps 发货 for 查看物流; both views are checked so the refreshed
        // state is the one drawn.
        TestBackend.settle(() -> ShopRoutes.orderStatus(server.backend(), another) == ShopRoutes.ORDER_WAIT_RECEIPT
                && detail.findViewById(R.id.tv_Logistics_id).isShown() && !detail.findViewById(R.id.tv_shipping_id).isShown());
        tap(detail, R.id.tv_modify_id);
        shipForm("YT2003");
        shown.pause().resume();
        TestBackend.settle(() -> latestToast().equals("修改成功") && withText(detail.getWindow().getDecorView(), "YT2003") != null);

        // Each result shows once: not again when the list's tab 全部 shows anew.
        int toasts = ShadowToast.shownToastCount();
        View tabs = orders.getRootView().findViewById(R.id.tl_sellerorder_id);
        tap(shownText(tabs, "已收货"));
        tap(shownText(tabs, "全部"));
        FragmentManager pages = ((SellerOrderMgtActivity) tabs.getContext()).getSupportFragmentManager();
        // "android:switcher:" + pager id + ":" + index is the tag FragmentPagerAdapter gives its
        // pages; index 0 is 全部.
        TestBackend.settle(() -> row(pages.findFragmentByTag("android:switcher:" + R.id.vpag_id + ":0").requireView().findViewById(R.id.rv_id), paid) != null);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The buyer's order under 待收货: its 查看物流 reads the company and the number typed.
        tap(ShopScreensTest.shopMine(logInAgain("13900000010")), R.id.tv_WaitReceipt_id);
        View toReceive = page(next(MyOrderActivity.class), MyOrderActivity.TAB_WAIT_RECEIPT);
        TestBackend.settle(() -> row(toReceive.findViewById(R.id.rv_id), "订单号 : " + paid) != null);
        tap(row(toReceive.findViewById(R.id.rv_id), "订单号 : " + paid).findViewById(R.id.tv_logistics_id));
        LogisticsActivity parcel = next(LogisticsActivity.class);
        // The buyer sees the first express company chosen on the form, followed by the number
        // typed for the first order.
        TestBackend.settle(() -> withText(parcel.getWindow().getDecorView(), "顺丰速运 SF1001") != null);
    }

    /** The phone is turned on the seller's 待发货 orders, then on his 已下架 products: each tab still lists its own state alone. */
    @Test
    public void theSellersOrderAndProductTabsKeepTheirStateWhenThePhoneIsTurned() throws IOException {
        String unpaid = orderAs("10", 1);
        String paid = paidAs("10");
        // oolong is given status 2 while tea keeps its own; the 已下架 page must list oolong and must
        // not list tea.
        ShopRoutes.addProduct(server.backend(), "20", "oolong", "20.00", 5).status = 2;
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        ShopMineActivity mine = ShopScreensTest.shopMine(ScreenSupport.logIn("13900000020", StartRoutes.TEST_PASSWORD));
        tap(mine, R.id.rl_sellerordermgt_id);
        ActivityController<SellerOrderMgtActivity> orders = Robolectric.buildActivity(SellerOrderMgtActivity.class, nextStarted()).setup();
        tap(shownText(orders.get().findViewById(R.id.tl_sellerorder_id), "待发货"));
        // recreate rebuilds the screen as a rotation would; the page at index 2 must still list
        // the paid order and not the unpaid one.
        orders.recreate();
        RecyclerView toShip = page(orders.get(), 2).findViewById(R.id.rv_id);
        TestBackend.settle(() -> row(toShip, paid) != null);
        assertNull(row(toShip, unpaid));

        tap(mine, R.id.rl_commoditymgt_id);
        ActivityController<SellerProductMgtActivity> products = Robolectric.buildActivity(SellerProductMgtActivity.class, nextStarted()).setup();
        tap(shownText(products.get().findViewById(R.id.tl_sellerorder_id), "已下架"));
        products.recreate();
        // After the products screen is recreated, the page at index 2 must hold oolong alone.
        RecyclerView offShelf = page(products.get(), 2).findViewById(R.id.rv_id);
        TestBackend.settle(() -> row(offShelf, "oolong") != null);
        assertNull(row(offShelf, "tea"));
    }

    /** The ship form that opened: the first delivery type and express company picked, the number typed, submitted; it closes. */
    private static void shipForm(String number) {
        OrderShipActivity form = next(OrderShipActivity.class);
        // Each picker is submitted from the dialog that opened after the one noted before it;
        // submitPicker returns the dialog it used, which becomes the reference for the next pick.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(form, R.id.rl_delivery_id);
        before = ShopScreensTest.submitPicker(before);
        tap(form, R.id.rl_expDelivery_id);
        ShopScreensTest.submitPicker(before);
        ((TextView) form.findViewById(R.id.tv_express_deliveryNub_id)).setText(number);
        tap(form, R.id.bt_submint_id);
        TestBackend.settle(form::isFinishing);
    }

    /** The seller logged out from the me tab's settings and the user of the phone logged in on the login screen: his main screen. */
    private MainActivity logInAgain(String phone) {
        // Precondition: sellerOrders has already set seller. Logging out goes through the me tab,
        // settings, 退出 and its confirmation, and ends on the login screen.
        tap(((ViewGroup) seller.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        TestBackend.settle(() -> seller.findViewById(R.id.iv_toolbar_config) != null);
        tap(seller, R.id.iv_toolbar_config);
        AccountMicroSettingActivity settings = next(AccountMicroSettingActivity.class);
        tap(settings, R.id.btn_logout);
        tap(shown(settings.getSupportFragmentManager(), "logout_dialog").requireView().findViewById(R.id.dialog_btn_positive));
        return ScreenSupport.logIn(next(LoginActivity.class), phone, StartRoutes.TEST_PASSWORD);
    }

    /** The seller (user 20) logged in from the login screen, on the first tab of his order management once it lists the orders. */
    private RecyclerView sellerOrders(String... shown) {
        ScreenSupport.addUser(server.backend(), "20", "100020", null);
        // The seller field is set here and read later by logInAgain.
        seller = ScreenSupport.logIn("13900000020", StartRoutes.TEST_PASSWORD);
        tap(ShopScreensTest.shopMine(seller), R.id.rl_sellerordermgt_id);
        SellerOrderMgtActivity management = next(SellerOrderMgtActivity.class);
        // The first fragment held by the manager is taken as the first tab's page; the wait below
        // needs every named order listed there.
        RecyclerView orders = management.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_id);
        TestBackend.settle(() -> java.util.Arrays.stream(shown).allMatch(order -> row(orders, order) != null));
        return orders;
    }

    /** The order confirmation of one tea bought now from its detail. */
    private static CreateOrderActivity buyNow(MainActivity main) {
        ProductDetailsActivity detail = ShopScreensTest.detailFromTheSquare(main, "tea");
        tap(detail, R.id.tv_buyNow_id);
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_nowbuy_id));
        return next(CreateOrderActivity.class);
    }

    /** The page of the tab of the screen's pager (my orders, the seller's orders or products). */
    private static View page(FragmentActivity screen, int tab) {
        // requireView throws if the pager has not created that page yet, so callers open the tab
        // before reading it.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpag_id + ":" + tab).requireView();
    }

    /** The first view under root that shows the text (it and its parents visible), or null. */
    private static View shownText(View root, String text) {
        // The tree is laid out first, so views that a refresh has just made visible or hidden are
        // up to date before they are searched.
        ScreenSupport.layOut(root);
        return shownIn(root, text);
    }

    private static View shownIn(View root, String text) {
        // The match is on the whole text (contentEquals), not on a part of it, and the view has to
        // be shown: attached, and visible together with all its ancestors.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        // The search is depth-first in child order, so the first matching view in drawing order
        // wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownIn(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the box of the cart line that shows the text is ticked. */
    private static boolean checked(RecyclerView lines, String text) {
        // row must find the line; a missing line throws, which is why callers wait for the line
        // before checking it.
        return ((CheckBox) row(lines, text).findViewById(R.id.cb_item)).isChecked();
    }

    /** How many rows of the list show the text. */
    private static int rows(RecyclerView list, String text) {
        row(list, text);
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that are attached as children are counted, and a text counts only when it
            // ends one of the row's texts; "tea" shown once gives 1.
            if (ScreenSupport.texts(list.getChildAt(i)).contains(text + "\n")) count++;
        }
        return count;
    }

    /** The seller (user 20) ships the order by his app. */
    private void ship(String order) throws IOException {
        // Shipped as seller 20 through the backend; the answer has to carry domainCode 200, or the
        // test fails here rather than later.
        assertTrue(server.asUser("20", "mall/order/deliver", Map.of("orderNumber", order, "deliveryCode", "1",
                "expressCode", "SF", "expressName", "快递", "expressNumber", "顺丰")).contains("\"domainCode\":200"));
    }

    /** The detail's product put into the cart from its SKU sheet, once the sheet closes on the answer. */
    private static void addToCart(ProductDetailsActivity detail) {
        tap(detail, R.id.tv_addCar_id);
        tap(shown(detail.getSupportFragmentManager(), "DF").requireView().findViewById(R.id.tv_addshopcart_id));
        // The SKU sheet closes when the backend answers; only then is the toast the add's result.
        TestBackend.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("DF") == null);
        assertEquals("加入购物车成功", latestToast());
    }

    /** The seeded account logged in from the login screen, with a default address, a trade password and the balance to spend. */
    private MainActivity logInAsBuyer(String balance) {
        MainActivity main = logIn(balance);
        // A default address at Road 1 is added through the task after login, and payScreen waits
        // for that street.
        await(new ShopAddressManageTask(RuntimeEnvironment.getApplication())
                .getUserAddressAdd("Li", "13800000010", "440000", "440300", "440305", "Road 1", "1"));
        return main;
    }

    /** The seeded account logged in from the login screen, with a trade password and the balance to spend, and no address. */
    private MainActivity logIn(String balance) {
        // The trade password is stored as the hash of 246810, the same hash pay and
        // typePayPassword rely on.
        server.backend().<Map<String, String>>state("tradePwd", ConcurrentHashMap::new).put(BUYER, EncryptUtil.encryptPwd3times("246810"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        // The balance is set before login, replacing any earlier one in COIN.
        balances.computeIfAbsent(BUYER, k -> new ConcurrentHashMap<>()).put(COIN, new BigDecimal(balance));
        return ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
    }

    /** Submits the confirmed order (to the default address, at the total shown) and pays it with the balance. */
    private void pay(CreateOrderActivity confirm, String total) {
        PayActivity pay = payScreen(confirm, total);
        tap(pay, R.id.tv_confirmPay_id);
        // typePayPassword enters the digits that match the trade password set in logIn.
        typePayPassword("246810");
        TestBackend.settle(pay::isFinishing);
    }

    /** The pay screen of the confirmed order, submitted to the default address at the total shown, once it shows the total. */
    private static PayActivity payScreen(CreateOrderActivity confirm, String total) {
        View screen = confirm.getWindow().getDecorView();
        // Submitting before the address and total show could send the order without the default
        // address, so both are waited for.
        TestBackend.settle(() -> withText(screen, "Road 1") != null && withText(screen, total) != null);
        tapText(screen, "提交订单");
        PayActivity pay = next(PayActivity.class);
        TestBackend.settle(() -> withText(pay.getWindow().getDecorView(), total) != null);
        return pay;
    }


    /** An unpaid order of count items of the product by another user's app, to a new address of his. */
    private String orderAs(String userId, int count) throws IOException {
        // Three backend calls as that user: a new default address, a cart line marked as a buy-now
        // (isBuy "1"), then a submission of that line; the first order number is returned.
        String address = data(server.asUser(userId, "mall/useraddr/add", Map.of("consignee", "Li", "phone", "13800000010",
                "provinceCode", "440000", "cityCode", "440300", "districtCode", "440305", "address", "Road 1", "isDefault", "1"))).get("addrId").getAsString();
        String cartId = data(server.asUser(userId, "Mall/Order/AddCart", Map.of("productId", product.productId, "skuId", product.skuId,
                "buycount", String.valueOf(count), "isBuy", "1"))).get("cartId").getAsString();
        // SubmitOrders gets a JSON body through send, while the other two calls go through asUser
        // with a form map.
        return data(server.send(userId, "Mall/Order/SubmitOrders", "{\"addrId\":\"" + address + "\",\"cartIds\":[\"" + cartId + "\"]}"))
                .getAsJsonArray("orderNumbers").get(0).getAsString();
    }

    /** The same order of one item, paid by that user's app from 100 on his balance. */
    private String paidAs(String userId) throws IOException {
        String order = orderAs(userId, 1);
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        // The user's balance is set to 100 just before paying, replacing any earlier value; the
        // answer of the pay call is not checked.
        balances.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(COIN, new BigDecimal("100"));
        server.asUser(userId, "Mall/Order/BalancePayOrder", Map.of("orderNumbers", order, "currencyId", COIN, "password", EncryptUtil.encryptPwd3times("246810")));
        return order;
    }

    private static JsonObject data(String answer) {
        // Returns the answer's "data" object; the callers read addrId, cartId or orderNumbers from
        // it.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** An order of count items of the product, to the user's default address. */
    private String order(int count) {
        // Runs as the logged-in user through the tasks; a new default address is added every time
        // this is called.
        AddressBean address = await(new ShopAddressManageTask(RuntimeEnvironment.getApplication())
                .getUserAddressAdd("Li", "13800000010", "440000", "440300", "440305", "Road 1", "1")).data;
        String cartId = await(cart.postOrderAddCart(product.productId, product.skuId, String.valueOf(count), "1")).data.getCartId();
        SubmitOrdersBean submitted = await(cart.submitOrders(
                "{\"addrId\":\"" + address.getAddrId() + "\",\"cartIds\":[\"" + cartId + "\"]}")).data;
        // One cart line from one seller must make exactly one order; its number is returned.
        assertEquals(1, submitted.getOrderCount());
        return submitted.getOrderNumbers().get(0);
    }
}
