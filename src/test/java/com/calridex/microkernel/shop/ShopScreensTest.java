package com.calridex.microkernel.shop;

import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.netshop.emall.NewEmallFragment;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.netshop.main.MainNetShopActivity;
import com.calridex.microkernel.netshop.mine.ShopMineActivity;
import com.calridex.microkernel.netshop.ordermanagement.myorder.MyOrderActivity;
import com.calridex.microkernel.netshop.ordermanagement.myorder.PendingPaymentFragment;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.seller.ordermanagement.SellerOrderMgtActivity;
import com.calridex.microkernel.netshop.seller.productedit.ProductEditActivity;
import com.calridex.microkernel.netshop.seller.productmanagement.SellerProductMgtActivity;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.ForwardActivity;
import com.calridex.microkernel.viewmodel.shopviewmodel.CategoryViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import com.calridex.microkernel.task.shoptask.ProductEditTask;
import com.calridex.microkernel.task.shoptask.ShopAddressManageTask;
import com.calridex.microkernel.task.shoptask.ShopCartTask;

import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import standin.backend.ShopRoutes;

/** The mall as the discovery entry opens it, signed in as user 10. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    @Rule
    public TestBackend server = new TestBackend();

    private Application app;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        signIn("10");
    }

    private void signIn(String userId) {
        ScreenSupport.signIn(server.backend(), userId);
    }

    @Test
    public void theMallHomeShowsBannersMenuAdsPopupAndProductsAndAProductOpensItsDetail() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        ShopRoutes.addProduct(server.backend(), "20", "coffee", "20.00", 5);
        ShopRoutes.State s = ShopRoutes.state(server.backend());
        s.banners.add(ad("spring", tea.productId));
        s.popups.add(ad("sale", tea.productId));
        for (int i = 0; i < 3; i++) {
            s.ads.add(ad("ad" + i, tea.productId));
        }
        s.categories.add(category("c1", "茶"));

        MainNetShopActivity mall = Robolectric.buildActivity(MainNetShopActivity.class).setup().get();
        View home = home(mall).requireView();
        RecyclerView feed = home.findViewById(R.id.rv_id);
        RecyclerView menu = home.findViewById(R.id.rv_menu_id);
        settle(() -> ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() == 2);
        settle(() -> menu.getAdapter().getItemCount() == 1);
        settle(() -> home.findViewById(R.id.ll_adverti_id).getVisibility() == View.VISIBLE);
        settle(() -> home(mall).getChildFragmentManager().findFragmentByTag("ImageAdFragment") != null);
        // The products are below the header (banners, menu, ads, recommendations): scroll to them.
        feed.scrollToPosition(1);
        settle(() -> feed.findViewHolderForAdapterPosition(1) != null);

        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void theProductDetailIsKeptAsFavouriteAndItsSkuGoesIntoTheCart() {
        ProductDetailsActivity details = details(ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5));
        details.findViewById(R.id.tv_collect).performClick();
        settle(() -> ShadowToast.showedCustomToast("收藏成功", R.id.tvMsg));

        details.findViewById(R.id.tv_addCar_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sku = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("DF");
        sku.requireView().findViewById(R.id.tv_addshopcart_id).performClick();
        settle(() -> ShadowToast.showedCustomToast("加入购物车成功", R.id.tvMsg));
    }

    @Test
    public void theDetailOpensTheChatWithTheSellerAndSharesTheProductIntoAChat() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        tea.imgUrls.add("http://127.0.0.1/tea.png");
        ProductDetailsActivity details = details(tea);
        details.findViewById(R.id.tv_customer_service_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoOptionDialog) f.requireView().findViewById(R.id.btn_second).performClick();
        }
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("20", chat.getData().getQueryParameter("targetId"));

        details.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("ProductshareDialog"))
                .requireView().findViewById(R.id.tvShareMK).performClick();
        Intent forward = shadowOf(app).getNextStartedActivity();
        assertEquals(ForwardActivity.class.getName(), forward.getComponent().getClassName());
        Message shared = forward.<Message>getParcelableArrayListExtra("forward_message_list").get(0);
        assertEquals("microkernel://mall/product?productid=" + tea.productId, ((RichContentMessage) shared.getContent()).getUrl());
    }

    @Test
    public void theSellerReleasesAProductFromTheUploadEntry() {
        ShopRoutes.State s = ShopRoutes.state(server.backend());
        s.shops.put("10", new HashMap<>(Map.of("open", true)));
        s.categories.add(category("c1", "茶", category("c11", "绿茶", category("c111", "龙井"))));
        s.securities.add(new HashMap<>(Map.of("securityId", "s7", "name", "七天无理由退货")));

        Robolectric.buildActivity(ShopMineActivity.class).setup().get().findViewById(R.id.rel_commodity_upload_id).performClick();
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TagFlowLayout tags = edit.findViewById(R.id.tagFlowView);
        LiveData<Resource<List<CategoryAllBean>>> categories = new ViewModelProvider(edit).get(CategoryViewModel.class).getmCategoryAllResult();
        settle(() -> tags.getChildCount() == 1 && categories.getValue() != null && categories.getValue().isSuccess());
        tags.getChildAt(0).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.tvCategory).performClick();
        submitPicker(before);
        assertEquals("茶>绿茶>龙井", ((TextView) edit.findViewById(R.id.tvCategory)).getText().toString());
        ((EditText) edit.findViewById(R.id.etTitle)).setText("Longjing");
        View sku = ((RecyclerView) edit.findViewById(R.id.rvInfo)).getChildAt(0);
        ((EditText) sku.findViewById(R.id.etSpecValue)).setText("50g");
        ((EditText) sku.findViewById(R.id.etPrice)).setText("88");
        ((EditText) sku.findViewById(R.id.etWeight)).setText("50");
        ((EditText) sku.findViewById(R.id.etStock)).setText("9");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        edit.findViewById(R.id.tvSubmit).performClick();
        settle(edit::isFinishing);
        ShopRoutes.Product released = s.products.values().iterator().next();
        assertEquals("Longjing c111 10 9", released.title + " " + released.categoryId + " " + released.shopUserId + " " + released.stock);
        assertEquals(0, new BigDecimal("88").compareTo(released.price));
        assertEquals("七天无理由退货", await(new ProductEditTask(app).getProductEditInfo(released.productId)).data.securitys.iterator().next().name);
    }

    @Test
    public void theSellerEditsAProductFromTheProductManagement() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "10", "tea", "30.00", 5);
        tea.categoryId = "c111";
        Robolectric.buildActivity(ShopMineActivity.class).setup().get().findViewById(R.id.rl_commoditymgt_id).performClick();
        SellerProductMgtActivity products = Robolectric.buildActivity(SellerProductMgtActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = products.findViewById(R.id.rv_id);
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_productEdit_id).performClick();
        ProductEditActivity edit = Robolectric.buildActivity(ProductEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText title = edit.findViewById(R.id.etTitle);
        RecyclerView skus = edit.findViewById(R.id.rvInfo);
        settle(() -> "tea".contentEquals(title.getText()) && skus.getChildCount() == 1);
        assertEquals("30.00", ((EditText) skus.getChildAt(0).findViewById(R.id.etPrice)).getText().toString());
        title.setText("white tea");
        ((EditText) skus.getChildAt(0).findViewById(R.id.etPrice)).setText("25");
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.tvSubmit).performClick();
        settle(edit::isFinishing);
        assertEquals("white tea", tea.title);
        assertEquals(0, new BigDecimal("25").compareTo(tea.price));
    }

    @Test
    public void theSellerShipsAPaidOrderFromTheOrderManagementWithTheDeliveryAndExpressPicked() {
        String order = order();
        Map<String, String> passwords = server.backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put("10", EncryptUtil.encryptPwd3times("246810"));
        Map<String, Map<String, BigDecimal>> balances = server.backend().state("balances", ConcurrentHashMap::new);
        balances.put("10", new ConcurrentHashMap<>(Map.of(ShopRoutes.PAY_COIN, new BigDecimal("100"))));
        await(new ShopCartTask(app).postOrderBlancePayOrder(order, ShopRoutes.PAY_COIN, "246810"));
        ShopRoutes.State s = ShopRoutes.state(server.backend());
        s.deliveryTypes.add(Map.of("deliveryCode", 1, "deliveryName", "快递"));
        s.expresses.add(Map.of("expressCode", "SF", "expressNumber", "顺丰"));

        signIn("20");
        Robolectric.buildActivity(ShopMineActivity.class).setup().get().findViewById(R.id.rl_sellerordermgt_id).performClick();
        SellerOrderMgtActivity orders = Robolectric.buildActivity(SellerOrderMgtActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = orders.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_id);
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_Ship_id).performClick();
        submitPicker(submitPicker(before));
        settle(() -> ShopRoutes.orderStatus(server.backend(), order) == ShopRoutes.ORDER_WAIT_RECEIPT);
    }

    @Test
    public void anUnpaidOrderWaitsUnderItsTabAndIsCancelledFromThere() {
        String order = order();

        ShopMineActivity mine = Robolectric.buildActivity(ShopMineActivity.class).setup().get();
        mine.findViewById(R.id.tv_pendingpay_id).performClick();
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        settle(() -> {
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                if (page instanceof PendingPaymentFragment && page.getView() != null) {
                    list.set(page.requireView().findViewById(R.id.rv_id));
                }
            }
            return list.get() != null && list.get().findViewHolderForAdapterPosition(0) != null;
        });
        View row = list.get().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("订单号 : " + order, ((TextView) row.findViewById(R.id.tv_orderNub_id)).getText().toString());
        row.findViewById(R.id.tv_cancel_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> ShopRoutes.orderStatus(server.backend(), order) == ShopRoutes.ORDER_CANCELLED);
    }

    /** An order of user 10 for one item of a product of shop 20, to a new address. */
    private String order() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        String address = await(new ShopAddressManageTask(app).getUserAddressAdd("Li", "13800000010", "11", "1101", "110101", "Road 1", "1")).data.getAddrId();
        ShopCartTask cart = new ShopCartTask(app);
        String cartId = await(cart.postOrderAddCart(tea.productId, tea.skuId, "1", "1")).data.getCartId();
        return await(cart.submitOrders("{\"addrId\":\"" + address + "\",\"cartIds\":[\"" + cartId + "\"]}")).data.getOrderNumbers().get(0);
    }

    /** Waits for a picker newer than the given dialog and submits its choice; returns the picker. */
    private static Dialog submitPicker(Dialog previous) {
        settle(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup content = picker.findViewById(android.R.id.content);
        // The picker's bar: cancel, title, submit.
        ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        return picker;
    }

    /** The product's detail page, opened as the program opens it, once its title shows. */
    private ProductDetailsActivity details(ShopRoutes.Product product) {
        ProductDetailsActivity.gotoProductDetailsActivity(Robolectric.buildActivity(Activity.class).setup().get(), product.productId);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView title = details.findViewById(R.id.tv_title_id);
        settle(() -> product.title.contentEquals(title.getText()));
        return details;
    }

    /** A category of the tree mall/category/all answers, with its children. */
    @SafeVarargs
    private static Map<String, Object> category(String cid, String name, Map<String, Object>... children) {
        return new HashMap<>(Map.of("cid", cid, "name", name, "imgUrl", "", "children", List.of(children)));
    }

    /** The mall home page (the first tab). */
    private static Fragment home(MainNetShopActivity mall) {
        for (Fragment page : mall.getSupportFragmentManager().getFragments()) {
            if (page instanceof NewEmallFragment) {
                return page;
            }
        }
        throw new AssertionError("no mall home page");
    }

    private static Map<String, Object> ad(String title, String productId) {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("title", title);
        ad.put("imgUrl", "");
        ad.put("linkType", 2);
        ad.put("link", "");
        ad.put("linkValue", productId);
        return ad;
    }
}
