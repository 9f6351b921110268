/*
 * Robolectric tests that drive the mall's screens from the login screen onwards, checking either
 * the views reached or the test backend's state afterwards. Each test seeds products, shops,
 * reviews or orders through ShopRoutes, logs in with ScreenSupport.logIn, moves by taps, and takes
 * each newly started activity from next. Loads that arrive later are awaited with settle, which
 * keeps checking a condition, while calls made straight through the app's task classes are awaited
 * with await. The helpers mall, shopMine and detailFromTheSquare hold the shared routes from the
 * main screen's bottom tabs, and submitPicker confirms the pickers that several forms open.
 */
package com.calridex.microkernel.shop;

import static com.calridex.microkernel.ScreenSupport.next;
import static com.calridex.microkernel.ScreenSupport.row;
import static com.calridex.microkernel.ScreenSupport.tap;
import static com.calridex.microkernel.ScreenSupport.tapText;
import static com.calridex.microkernel.ScreenSupport.texts;
import static com.calridex.microkernel.ScreenSupport.withText;
import static com.calridex.microkernel.TestBackend.await;
import static com.calridex.microkernel.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calridex.microkernel.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.netshop.emall.NewEmallFragment;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.netshop.category.CategoryFragment;
import com.calridex.microkernel.netshop.merchantshop.MerchantShopActivity;
import com.calridex.microkernel.netshop.productlist.ProductListActivity;
import com.calridex.microkernel.netshop.search.SearchActivity;
import com.calridex.microkernel.netshop.photobrowse.PictureBrowseActivity;
import com.calridex.microkernel.netshop.productdetails.comment.CommentActivity;
import com.calridex.microkernel.netshop.mine.ShopMineActivity;
import com.calridex.microkernel.netshop.ordermanagement.myorder.MyOrderActivity;
import com.calridex.microkernel.netshop.ordermanagement.myorder.PendingPaymentFragment;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.seller.productedit.ProductEditActivity;
import com.calridex.microkernel.netshop.seller.myshop.MyShopActivity;
import com.calridex.microkernel.netshop.seller.productmanagement.SellerProductMgtActivity;
import com.calridex.microkernel.netshop.seller.shopapply.ShopApplyActivity;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;
import com.calridex.microkernel.financial.feature.me.dialog.TwoOptionDialog;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.activity.ForwardActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.activity.NewEmallActivity;
import com.calridex.microkernel.viewmodel.shopviewmodel.CategoryViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.calridex.microkernel.task.shoptask.GoodsClollectionTask;
import com.calridex.microkernel.task.shoptask.MerchantShopTask;
import com.calridex.microkernel.task.shoptask.ProductEditTask;
import com.calridex.microkernel.task.shoptask.ShopAddressManageTask;
import com.calridex.microkernel.task.shoptask.ShopCartTask;

import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;
import standin.backend.ShopRoutes;
import standin.backend.StartRoutes;

/** The mall's screens, each from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * TestBackend object, whose backend() state is what ShopRoutes seeds and reads.
     */
    @Rule
    public TestBackend server = new TestBackend();

    /**
     * Set before every test; it serves the Robolectric shadows (started activities, permissions)
     * and builds the task objects that call the backend without going through a screen.
     */
    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    // a phone of the size ScreenSupport.layOut lays windows out at (1080x2340): on the default 470-px screen the frame
    // drawn between the finger's down and up lays the feed out again without the card below the fold, and the tap is
    // cancelled
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void theMallHomeShowsBannersMenuAdsPopupAndProductsThatOpenTheirDetail() {
        // tea is kept so its productId can be compared at the end; coffee only fills the feed's
        // second slot, which is why the feed waits for exactly 2 items.
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        ShopRoutes.addProduct(server.backend(), "20", "coffee", "20.00", 5);
        ShopRoutes.State s = ShopRoutes.state(server.backend());
        // Both the banner and the popup link to tea through ad(); the popup shows up later as the
        // "ImageAdFragment" child fragment.
        s.banners.add(ad("spring", tea.productId));
        s.popups.add(ad("sale", tea.productId));

        NewEmallActivity mall = mall(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        Fragment home = ScreenSupport.find(mall, NewEmallFragment.class);
        RecyclerView feed = home.requireView().findViewById(R.id.rv_id);
        RecyclerView menu = home.requireView().findViewById(R.id.rv_menu_id);
        // mall() has already waited for a non-empty feed, menu and ad slot; these checks wait for
        // the exact counts, since the lists may fill in more than one step.
        settle(() -> ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size() == 2);
        settle(() -> menu.getAdapter().getItemCount() == 2);
        settle(() -> home.requireView().findViewById(R.id.ll_adverti_id).getVisibility() == View.VISIBLE);
        settle(() -> home.getChildFragmentManager().findFragmentByTag("ImageAdFragment") != null);
        // the recommendations come in last and lay the header out again
        RecyclerView recommended = home.requireView().findViewById(R.id.rv_recomend_id);
        settle(() -> recommended.getAdapter().getItemCount() == 2);
        // The products are below the header (banners, menu, ads, recommendations).
        settle(() -> {
            // The layout is redone on every poll, because a single pass could run before the
            // header has grown to its final height.
            ScreenSupport.layOut(feed);
            return feed.findViewHolderForAdapterPosition(1) != null;
        });
        // The header sits at adapter position 0, so position 1 is the first product, tea, which
        // was added first.
        View card = feed.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(card).contains("tea"));
        tapText(card, "tea");
        // The detail must be opened for the tapped product, so the started intent's productId
        // extra has to match tea's id.
        assertEquals(tea.productId, next(ProductDetailsActivity.class).getIntent().getStringExtra("productId"));
    }

    @Test
    public void aTopCategoryOfTheMallsMenuListsTheGoodsOfItsSubCategories() {
        // The two products fall in different sub-categories; c111 is the category that the
        // "茶叶>绿茶>龙井" path resolves to in the seller test, so only longjing belongs under "茶叶".
        ShopRoutes.addProduct(server.backend(), "20", "longjing", "88.00", 5).categoryId = "c111";
        ShopRoutes.addProduct(server.backend(), "20", "cable", "9.00", 5).categoryId = "c211";
        NewEmallActivity mall = mall(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        RecyclerView menu = ScreenSupport.find(mall, NewEmallFragment.class).requireView().findViewById(R.id.rv_menu_id);
        settle(() -> row(menu, "茶叶") != null);
        tap(row(menu, "茶叶"));
        RecyclerView list = next(ProductListActivity.class).findViewById(R.id.rv_productlist_id);
        settle(() -> row(list, "longjing") != null);
        // longjing has already shown up, so the list has loaded, and the absent cable proves that
        // the list is filtered by category.
        assertNull(row(list, "cable"));
    }

    @Test
    public void theProductDetailIsKeptAsFavourite() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        ProductDetailsActivity details = detailFromTheSquare(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD), "tea");
        tap(details, R.id.tv_collect);
        settle(() -> ShadowToast.showedCustomToast("收藏成功", R.id.tvMsg));
        // Favourites are read back page "1" with "20" per page; tea is the only product favoured,
        // so it must be the first entry.
        assertEquals(tea.productId, await(new GoodsClollectionTask(app).getMineFavSpulist("1", "20")).data.get(0).getProductId());
    }

    @Test
    public void theDetailOpensTheChatWithTheSellerAndSharesTheProductIntoAChat() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        tea.imgUrls.add("http://127.0.0.1/tea.png");
        ProductDetailsActivity details = detailFromTheSquare(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD), "tea");
        tap(details, R.id.tv_customer_service_id);
        // The customer-service tap shows a TwoOptionDialog; its second button is clicked on every
        // such dialog found to go on to the chat.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoOptionDialog) f.requireView().findViewById(R.id.btn_second).performClick();
        }
        settle(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Taking the intent consumes it, so the later getNextStartedActivity call returns the
        // share's intent rather than this one.
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The chat intent is resolved through the package manager, not read from a component, so
        // the check holds for an intent that names only its data; targetId must be the seller's id
        // "20".
        assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertEquals("20", chat.getData().getQueryParameter("targetId"));

        tap(details, R.id.iv_share);
        ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("ProductshareDialog"))
                .requireView().findViewById(R.id.tvShareMK).performClick();
        // The share dialog's tvShareMK button starts the forward screen directly, so the intent
        // can be taken at once without a settle.
        Intent forward = shadowOf(app).getNextStartedActivity();
        assertEquals(ForwardActivity.class.getName(), forward.getComponent().getClassName());
        Message shared = forward.<Message>getParcelableArrayListExtra("forward_message_list").get(0);
        // The forwarded rich message carries a deep link built from the product id in the
        // microkernel scheme.
        assertEquals("microkernel://mall/product?productid=" + tea.productId, ((RichContentMessage) shared.getContent()).getUrl());
    }

    @Test
    public void aNewUserAppliesForAShopFromMyShopAndReleasesAProductOnceItOpens() throws Exception {
        // 102001 is entered again in the form below and comes back as the member number "S102001"
        // once the shop is open.
        StartRoutes.User seller = ScreenSupport.addUser(server.backend(), "u2001", "102001", null);
        ShopRoutes.State s = ShopRoutes.state(server.backend());
        // Storage and camera permissions are granted up front so the licence picker opens without
        // a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShopMineActivity mine = shopMine(ScreenSupport.logIn(seller.phone, StartRoutes.TEST_PASSWORD));

        tap(mine, R.id.rl_myshop_id);
        MyShopActivity myShop = next(MyShopActivity.class);
        // A user who has never applied sees "未开店" before the application screen is reached.
        settle(() -> "未开店".contentEquals(((TextView) myShop.findViewById(R.id.tvReviewStatus)).getText()));
        tap(myShop, R.id.tvRunningStatus);
        ShopApplyActivity apply = next(ShopApplyActivity.class);
        // the form is filled once the earlier application has come (its answer fills the form in again)
        LiveData<? extends Resource<?>> earlier = new ViewModelProvider(apply).get(MerchantShopViewModel.class).getApplyShopInfoResult;
        // Waiting for the earlier application's answer first keeps it from overwriting the fields
        // typed in below.
        settle(() -> earlier.getValue() != null && !earlier.getValue().isLoading());
        ((EditText) apply.findViewById(R.id.etShopName)).setText("Tea house");
        // The latest dialog is remembered so submitPicker waits for a picker newer than this one
        // rather than confirming an old dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(apply, R.id.tvCity);
        submitPicker(before);
        ((EditText) apply.findViewById(R.id.etAddress)).setText("Road 1");
        ((EditText) apply.findViewById(R.id.etPhone)).setText(seller.phone);
        ((EditText) apply.findViewById(R.id.etChuMiNumber)).setText("102001");
        ((EditText) apply.findViewById(R.id.etShopDesc)).setText("Teas from the southern hills");
        // A user who never applied has not agreed the terms yet.
        CheckBox terms = apply.findViewById(R.id.cbAgreeTerms);
        // The terms box starts unchecked, so a single tap turns it on.
        assertFalse(terms.isChecked());
        tap(terms);
        // The licence: the add cell opens the gallery, where a picture is picked.
        tap(ScreenSupport.rowAt(apply.findViewById(R.id.rvLicenseImage), 0).findViewById(R.id.fiv));
        // A small real file is written into the cache so the picked media points at a path that
        // exists.
        File picture = new File(app.getCacheDir(), "licence.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia licence = new LocalMedia();
        licence.setPath(picture.getPath());
        licence.setRealPath(picture.getPath());
        licence.setMimeType("image/png");
        // The picked media is delivered through the picture library's static result listener, as
        // the gallery's own pick would be.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(licence)));
        tap(apply, R.id.tvApply);
        // The apply screen finishes only after the application has gone through, and the backend
        // then marks the seller's shop open.
        settle(apply::isFinishing);
        assertEquals(true, s.shops.get(seller.id).get("open"));
        // A second tap on the same entry opens a new MyShopActivity that shows the opened shop's
        // member number.
        tap(mine, R.id.rl_myshop_id);
        TextView memberNumber = next(MyShopActivity.class).findViewById(R.id.tvNo);
        settle(() -> "会员编号：S102001".contentEquals(memberNumber.getText()));

        tap(mine, R.id.rel_commodity_upload_id);
        ProductEditActivity edit = next(ProductEditActivity.class);
        TagFlowLayout tags = edit.findViewById(R.id.tagFlowView);
        LiveData<Resource<List<CategoryAllBean>>> categories = new ViewModelProvider(edit).get(CategoryViewModel.class).getmCategoryAllResult();
        // Both the tags and the category tree must be in before the category picker is opened,
        // because the picker is built from that data.
        settle(() -> tags.getChildCount() == 2 && categories.getValue() != null && categories.getValue().isSuccess());
        tap(tags.getChildAt(0));
        before = ShadowDialog.getLatestDialog();
        tap(edit, R.id.tvCategory);
        // The picker is confirmed with its first entry at each level, which yields "茶叶>绿茶>龙井" and,
        // on the backend, category c111.
        submitPicker(before);
        assertEquals("茶叶>绿茶>龙井", ((TextView) edit.findViewById(R.id.tvCategory)).getText().toString());
        ((EditText) edit.findViewById(R.id.etTitle)).setText("Longjing");
        // The SKU list starts with one row, the one filled in here.
        View sku = ((RecyclerView) edit.findViewById(R.id.rvInfo)).getChildAt(0);
        ((EditText) sku.findViewById(R.id.etSpecValue)).setText("50g");
        ((EditText) sku.findViewById(R.id.etPrice)).setText("88");
        ((EditText) sku.findViewById(R.id.etWeight)).setText("50");
        ((EditText) sku.findViewById(R.id.etStock)).setText("9");
        tap(edit, R.id.tvSubmit);
        settle(edit::isFinishing);
        // No product was seeded in this test, so the only product in the backend is the one just
        // released.
        ShopRoutes.Product released = s.products.values().iterator().next();
        // Joining the fields lets one assertion report all of them; u2001 is the seller who opened
        // the shop.
        assertEquals("Longjing c111 u2001 9", released.title + " " + released.categoryId + " " + released.shopUserId + " " + released.stock);
        // compareTo is used because BigDecimal.equals also compares scale: "88" and "88.00" are
        // unequal by equals but compare as 0.
        assertEquals(0, new BigDecimal("88").compareTo(released.price));
        // The first tag tapped above is expected to be released as the "七天无理由退货" guarantee.
        assertEquals("七天无理由退货", await(new ProductEditTask(app).getProductEditInfo(released.productId)).data.securitys.iterator().next().name);
    }

    @Test
    public void theSellerEditsAProductFromTheProductManagement() {
        // The seller's id "20" is also the shop id tea is added under, so tea appears in this
        // seller's product management.
        StartRoutes.User seller = ScreenSupport.addUser(server.backend(), "20", "100020", null);
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        tea.categoryId = "c111";
        tap(shopMine(ScreenSupport.logIn(seller.phone, StartRoutes.TEST_PASSWORD)), R.id.rl_commoditymgt_id);
        SellerProductMgtActivity products = next(SellerProductMgtActivity.class);
        RecyclerView list = products.findViewById(R.id.rv_id);
        settle(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_productEdit_id));
        ProductEditActivity edit = next(ProductEditActivity.class);
        EditText title = edit.findViewById(R.id.etTitle);
        RecyclerView skus = edit.findViewById(R.id.rvInfo);
        // The edit form loads its data later; the title and the single SKU row must both be in
        // before they are changed.
        settle(() -> "tea".contentEquals(title.getText()) && skus.getChildCount() == 1);
        assertEquals("30.00", ((EditText) skus.getChildAt(0).findViewById(R.id.etPrice)).getText().toString());
        title.setText("white tea");
        ((EditText) skus.getChildAt(0).findViewById(R.id.etPrice)).setText("25");
        tap(edit, R.id.tvSubmit);
        settle(edit::isFinishing);
        // The backend's edit updates this same Product record, so its fields are read straight
        // from tea.
        assertEquals("white tea", tea.title);
        assertEquals(0, new BigDecimal("25").compareTo(tea.price));
    }

    @Test
    public void anUnpaidOrderWaitsUnderItsTabAndIsCancelledFromThere() {
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        // The order is placed through the tasks, not the screens, before the order list is opened.
        String order = order();
        tap(shopMine(main), R.id.tv_pendingpay_id);
        MyOrderActivity orders = next(MyOrderActivity.class);
        // The lambda needs an effectively final holder for the list found, hence the
        // AtomicReference.
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        settle(() -> {
            // The pending-payment page may be created or given its view only after a few polls, so
            // it is searched again on every check.
            for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
                if (page instanceof PendingPaymentFragment && page.getView() != null) {
                    list.set(page.requireView().findViewById(R.id.rv_id));
                }
            }
            return list.get() != null && list.get().findViewHolderForAdapterPosition(0) != null;
        });
        View row = list.get().findViewHolderForAdapterPosition(0).itemView;
        // The row shows the order number after the "订单号 : " prefix.
        assertEquals("订单号 : " + order, ((TextView) row.findViewById(R.id.tv_orderNub_id)).getText().toString());
        tap(row.findViewById(R.id.tv_cancel_id));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> ShopRoutes.orderStatus(server.backend(), order) == ShopRoutes.ORDER_CANCELLED);
    }

    @Test
    public void aShopPageOpenedFromTheProductDetailShowsTheShopAndItsProductsAndIsFollowed() {
        // Map.of returns an immutable map, so the shop fields are copied into a HashMap the
        // backend can change.
        ShopRoutes.state(server.backend()).shops.put("20", new HashMap<>(Map.of("shopName", "Tea house", "shopDesc", "Teas of the south",
                "provinceCode", "440000", "cityCode", "440300", "districtCode", "440305", "address", "Road 1", "open", true)));
        ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        ShopRoutes.addProduct(server.backend(), "20", "green tea", "12.00", 5);
        // coffee belongs to shop 30, so it must not show on shop 20's page.
        ShopRoutes.addProduct(server.backend(), "30", "coffee", "20.00", 5);

        tap(detailFromTheSquare(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD), "tea"), R.id.tv_enter_shop);
        MerchantShopActivity shop = next(MerchantShopActivity.class);
        TextView name = shop.findViewById(R.id.tv_shopName_id);
        RecyclerView products = shop.findViewById(R.id.rv_id);
        settle(() -> "Tea house".contentEquals(name.getText()) && row(products, "green tea") != null);
        assertNotNull(row(products, "tea"));
        assertNull(row(products, "coffee"));
        // The shop's province, city and district codes are expected to be shown as that region
        // text ahead of the street address.
        assertEquals("广东省深圳市南山区Road 1", ((TextView) shop.findViewById(R.id.tv_shopadrs_id)).getText().toString());

        TextView follow = shop.findViewById(R.id.tv_isFav_id);
        tap(follow);
        settle(() -> "已关注".contentEquals(follow.getText()));
        // Following is checked on the backend too, by reading shop "shop20" straight through the
        // task.
        assertTrue(await(new MerchantShopTask(app).getShopInfo("shop20")).data.isFav());
        tap(follow);
        settle(() -> "+ 关注".contentEquals(follow.getText()));
        assertFalse(await(new MerchantShopTask(app).getShopInfo("shop20")).data.isFav());
    }

    @Test
    public void theDetailsPicturesAndReviewsAreBrowsedTheReviewsPagedAndPickedByType() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        tea.imgUrls.addAll(List.of("http://127.0.0.1/tea1.png", "http://127.0.0.1/tea2.png"));
        List<Map<String, Object>> reviews = new ArrayList<>();
        // Twelve reviews: only review 12 has a low score and only review 11 has pictures, so each
        // type filter matches exactly one.
        for (int i = 1; i <= 12; i++) {
            reviews.add(new HashMap<>(Map.of("nickName", "buyer" + i, "headImgUrl", "", "content", "review " + i, "createTime", "2026-12-01 10:00:00",
                    "score", i == 12 ? "2" : "5", "imgUrls", i == 11 ? List.of("http://127.0.0.1/r1.png", "http://127.0.0.1/r2.png") : List.of())));
        }
        ShopRoutes.state(server.backend()).comments.put(tea.productId, reviews);

        ProductDetailsActivity details = detailFromTheSquare(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD), "tea");
        Banner<?, ?> banner = details.findViewById(R.id.banner_details_id);
        // The banner holds the two product pictures, and the index label starts at "1/2".
        settle(() -> banner.getRealCount() == 2);
        assertEquals("1/2", ((TextView) details.findViewById(R.id.tv_banner_index)).getText().toString());
        ScreenSupport.layOut(banner);
        // ViewPager2's first child is its internal RecyclerView, and the holder at the banner's
        // current item is the picture shown.
        tap(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
        ViewPager pictures = next(PictureBrowseActivity.class).findViewById(R.id.photo_viewpager);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(0, pictures.getCurrentItem());

        tap(details, R.id.rl_evaluation_id);
        CommentActivity comments = next(CommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_comment_id);
        // The first page stops at review 10, so ten reviews are loaded per page.
        settle(() -> row(list, "review 10") != null);
        assertNull(row(list, "review 11"));
        settle(() -> row(list, "review 12") != null); // the end of the list reached loads the next page

        tapText(comments.findViewById(R.id.fl_comment_type_id), "差评");
        // The trailing newline keeps "review 1" from matching inside "review 10", "review 11" or
        // "review 12".
        settle(() -> row(list, "review 1\n") == null && row(list, "review 12") != null);
        tapText(comments.findViewById(R.id.fl_comment_type_id), "有图");
        settle(() -> row(list, "review 12") == null && row(list, "review 11") != null);
        // Tapping the second picture of review 11 opens the browser at index 1 of its two
        // pictures.
        tap(((ViewGroup) row(list, "review 11").findViewById(R.id.circle_image_container)).getChildAt(1));
        PictureBrowseActivity reviewPictures = next(PictureBrowseActivity.class);
        ViewPager pager = reviewPictures.findViewById(R.id.photo_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void anAddressIsPickedOnTheDetailAndItsGuaranteesAreExplained() {
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        // The product's form names guarantee s1, which the guarantee sheet is expected to explain.
        tea.form = JsonParser.parseString("{\"securitys\":[\"s1\"]}").getAsJsonObject();
        MainActivity main = ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD);
        ShopAddressManageTask addresses = new ShopAddressManageTask(app);
        // Of the two addresses, the one added with "1" is the one the detail shows first and the
        // picker checks.
        await(addresses.getUserAddressAdd("Li", "13800000010", "440000", "440300", "440305", "Road 1", "1"));
        await(addresses.getUserAddressAdd("Li", "13800000010", "110000", "110100", "110105", "Road 2", "0"));

        ProductDetailsActivity details = detailFromTheSquare(main, "tea");
        TextView address = details.findViewById(R.id.tv_address);
        // The shown address starts from the region text of the codes 440000, 440300 and 440305.
        settle(() -> address.getText().toString().equals("广东省深圳市南山区Road 1"));
        tap(details, R.id.ll_address_id);
        RecyclerView picks = ScreenSupport.<Fragment>shown(details.getSupportFragmentManager(), "AddressSelectFragment").requireView().findViewById(R.id.recycler_view);
        settle(() -> row(picks, "Road 2") != null);
        assertTrue(((CheckBox) row(picks, "Road 1").findViewById(R.id.checkBox)).isChecked());
        // Picking the other row is expected to replace the detail's address.
        tap(row(picks, "Road 2"));
        settle(() -> address.getText().toString().endsWith("Road 2"));

        tap(details, R.id.llSecurity);
        RecyclerView guarantees = ScreenSupport.<Fragment>shown(details.getSupportFragmentManager(), "ProductSecurityFragment").requireView().findViewById(R.id.recycler_view);
        settle(() -> row(guarantees, "七天无理由退货") != null);
        assertTrue(texts(row(guarantees, "七天无理由退货")).contains("签收七天内可退"));
    }

    @Test
    public void theProductListIsSortedByItsTabsAndPagedAsItScrolls() {
        for (int i = 1; i <= 12; i++) {
            // Prices run 11 to 22 from cupa to cupl, and sales equal i except cupg, given 50, so
            // each sort puts a different product first.
            ShopRoutes.addProduct(server.backend(), "20", "cup" + (char) ('a' + i - 1), String.valueOf(10 + i), 5).sales = i == 7 ? 50 : i;
        }
        NewEmallActivity mall = mall(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        settle(() -> ScreenSupport.find(mall.getWindow().getDecorView(), R.id.rl_like_id) != null);
        tap(mall, R.id.rl_like_id);
        ProductListActivity products = next(ProductListActivity.class);
        RecyclerView list = products.findViewById(R.id.rv_productlist_id);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first page holds 10 products; scrolling to the end loads the other 2.
        settle(() -> rows.getData().size() == 10);
        settle(() -> row(list, "cupa") != null && rows.getData().size() == 12); // the end of the list reached loads the next page

        View tabs = products.findViewById(R.id.tl_filter_id);
        tapText(tabs, "价格");
        // Sorting by price reloads from the first page (back to 10 rows), cheapest first: cupa at
        // 11.
        settle(() -> texts(ScreenSupport.rowAt(list, 0)).contains("cupa\n") && rows.getData().size() == 10);
        tapText(tabs, "价格");
        // A second tap on the price tab reverses the order, so cupl at 22 comes first.
        settle(() -> texts(ScreenSupport.rowAt(list, 0)).contains("cupl\n"));
        tapText(tabs, "销量");
        // Sorting by sales puts cupg, with 50, first.
        settle(() -> texts(ScreenSupport.rowAt(list, 0)).contains("cupg\n"));

        // The category toggle shows the container holding a CategoryFragment.
        tap(products, R.id.cbCat);
        assertEquals(View.VISIBLE, products.findViewById(R.id.cat_container).getVisibility());
        assertNotNull(ScreenSupport.find(products, CategoryFragment.class));
    }

    @Test
    public void theMallSearchKeepsTheWordsSearchedWhichSearchAgainUntilCleared() {
        ShopRoutes.addProduct(server.backend(), "20", "cup", "12.00", 5);
        ShopRoutes.addProduct(server.backend(), "20", "pot", "80.00", 5);
        NewEmallActivity mall = mall(ScreenSupport.logIn(StartRoutes.TEST_PHONE, StartRoutes.TEST_PASSWORD));
        settle(() -> ScreenSupport.find(mall.getWindow().getDecorView(), R.id.rl_search_id) != null);
        tap(mall, R.id.rl_search_id);
        SearchActivity search = next(SearchActivity.class);
        // With no search records yet, the clear-all button is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.clear_all_records).getVisibility());
        ((EditText) search.findViewById(R.id.edit_query)).setText("pot");
        tap(search, R.id.bt_seachbt_id);
        settle(() -> withText(search.findViewById(R.id.content_id), "pot") != null);
        // Finishing the search screen makes the next tap open a new one, which must list "pot"
        // among its records.
        search.finish();

        tap(mall, R.id.rl_search_id);
        SearchActivity again = next(SearchActivity.class);
        View words = again.findViewById(R.id.fl_search_records_id);
        tapText(words, "pot");
        settle(() -> withText(again.findViewById(R.id.content_id), "pot") != null);
        // Clearing removes the records from the same flow layout and hides the button again.
        tap(again, R.id.clear_all_records);
        assertNull(withText(words, "pot"));
        assertEquals(View.GONE, again.findViewById(R.id.clear_all_records).getVisibility());
    }

    /** The product's detail opened from the goods of the main screen's square tab, once it shows its own title. */
    static ProductDetailsActivity detailFromTheSquare(MainActivity main, String title) {
        // The bottom tab bar's children follow MainActivity.Tab, so SQUARE.value is the index of
        // the square tab.
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        // rvProduct exists only once the tab's content is in, so it is checked for null before its
        // rows are searched.
        settle(() -> main.findViewById(R.id.rvProduct) != null && row(main.findViewById(R.id.rvProduct), title) != null);
        tapText(main.findViewById(R.id.rvProduct), title);
        ProductDetailsActivity details = next(ProductDetailsActivity.class);
        // The detail first shows stale or empty content; it is returned only once its own title
        // matches the product tapped.
        settle(() -> title.contentEquals(ownTitle(details.getWindow().getDecorView()).getText()));
        return details;
    }

    /** The detail page's own title (the recommended products under it have titles of the same id). */
    private static TextView ownTitle(View view) {
        // Depth-first search that skips RecyclerViews and stops at views that are not ViewGroups;
        // it returns null when no matching title is found.
        if (view.getId() == R.id.tv_title_id) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView title = ownTitle(((ViewGroup) view).getChildAt(i));
            if (title != null) return title;
        }
        return null;
    }

    /** The mall's own page (商城服务 on the main screen's me tab). */
    static ShopMineActivity shopMine(MainActivity main) {
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.ME.value));
        // "商城服务" may exist before it is visible, so it must also be shown before being tapped.
        settle(() -> withText(main.getWindow().getDecorView(), "商城服务") != null && withText(main.getWindow().getDecorView(), "商城服务").isShown());
        tapText(main.getWindow().getDecorView(), "商城服务");
        return next(ShopMineActivity.class);
    }

    /** The mall's home, opened from the shop card of the main screen's square tab. */
    private static NewEmallActivity mall(MainActivity main) {
        tap(((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(MainActivity.Tab.SQUARE.value));
        // clShop is there only after the square tab's content is inflated.
        settle(() -> main.findViewById(R.id.clShop) != null);
        tap(main.findViewById(R.id.clShop));
        NewEmallActivity mall = next(NewEmallActivity.class);
        // Tapped once its loads are in (the products, the menu and the ad slots), as a user would see it settle.
        View home = ScreenSupport.find(mall, NewEmallFragment.class).requireView();
        settle(() -> !((BaseQuickAdapter<?, ?>) ((RecyclerView) home.findViewById(R.id.rv_id)).getAdapter()).getData().isEmpty()
                && ((RecyclerView) home.findViewById(R.id.rv_menu_id)).getAdapter().getItemCount() > 0
                && home.findViewById(R.id.ll_adverti_id).getVisibility() == View.VISIBLE);
        return mall;
    }

    /** An order of the logged-in user for one item of a product of shop 20, to a new address. */
    private String order() {
        // Each order adds its own tea product of shop 20, so callers need not seed one.
        ShopRoutes.Product tea = ShopRoutes.addProduct(server.backend(), "20", "tea", "30.00", 5);
        // The new address's id is taken from the answer to put into the order.
        String address = await(new ShopAddressManageTask(app).getUserAddressAdd("Li", "13800000010", "440000", "440300", "440305", "Road 1", "1")).data.getAddrId();
        ShopCartTask cart = new ShopCartTask(app);
        String cartId = await(cart.postOrderAddCart(tea.productId, tea.skuId, "1", "1")).data.getCartId();
        // The order body names the address and the single cart id; the first order number returned
        // is the one placed.
        return await(cart.submitOrders("{\"addrId\":\"" + address + "\",\"cartIds\":[\"" + cartId + "\"]}")).data.getOrderNumbers().get(0);
    }

    /** Waits for a picker newer than the given dialog and submits its choice; returns the picker. */
    static Dialog submitPicker(Dialog previous) {
        // The check compares identity: a picker only counts if it is a different dialog from the
        // one given and is showing.
        settle(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup content = picker.findViewById(android.R.id.content);
        // The picker's bar: cancel, title, submit.
        ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        return picker;
    }

    /**
     * Builds one banner or popup entry for the backend; imgUrl and link stay empty and linkValue
     * carries the product id the entry points to.
     */
    private static Map<String, Object> ad(String title, String productId) {
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("title", title);
        ad.put("imgUrl", "");
        ad.put("linkType", 2);
        ad.put("link", "");
        ad.put("linkValue", productId);
        return ad;
    }
}
