package com.calridex.microkernel.shop;

import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.calridex.microkernel.task.shoptask.ShopAddressManageTask;
import com.calridex.microkernel.task.shoptask.ShopCartTask;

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
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId("10");
        info.setChatId("10");
        info.setAccessToken(server.backend().issueToken("10"));
        new MicroUserCache(app).saveMicroUserCache(info);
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
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("cid", "c1");
        category.put("name", "茶");
        category.put("imgUrl", "");
        category.put("children", new ArrayList<>());
        s.categories.add(category);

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
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        ProductDetailsActivity.gotoProductDetailsActivity(Robolectric.buildActivity(Activity.class).setup().get(), tea.productId);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView title = details.findViewById(R.id.tv_title_id);
        settle(() -> "tea".contentEquals(title.getText()));

        details.findViewById(R.id.tv_collect).performClick();
        settle(() -> ShadowToast.showedCustomToast("收藏成功", R.id.tvMsg));

        details.findViewById(R.id.tv_addCar_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sku = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("DF");
        sku.requireView().findViewById(R.id.tv_addshopcart_id).performClick();
        settle(() -> ShadowToast.showedCustomToast("加入购物车成功", R.id.tvMsg));
    }

    @Test
    public void anUnpaidOrderWaitsUnderItsTabAndIsCancelledFromThere() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        String address = await(new ShopAddressManageTask(app).getUserAddressAdd("Li", "13800000010", "11", "1101", "110101", "Road 1", "1")).getAddrId();
        ShopCartTask cart = new ShopCartTask(app);
        String cartId = await(cart.postOrderAddCart(tea.productId, tea.skuId, "1", "1")).getCartId();
        String order = await(cart.submitOrders("{\"addrId\":\"" + address + "\",\"cartIds\":[\"" + cartId + "\"]}")).getOrderNumbers().get(0);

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

    private static <T> T await(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        Observer<Resource<T>> observer = last::set;
        live.observeForever(observer);
        TestBackend.waitUntil(() -> last.get() != null && last.get().status != Status.LOADING);
        live.removeObserver(observer);
        return last.get().data;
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
