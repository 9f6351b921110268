/*
 * Builds and sends a shop product, new or edited. onCreate wires the picture grids, the SKU list
 * and the form, and starts the category, guarantee and (for an edit) product loads; their
 * observers fill the form in whatever order they arrive. The SKU rows and guarantee tags write
 * straight into the skus and securities lists, which hold the form's state. submit checks the
 * category and the SKUs, disables the button, uploads the main pictures and then the detail
 * pictures, and builds a PostEditProduct from the fields; the button comes back only on an upload
 * or send error.
 */
package com.calridex.microkernel.netshop.seller.productedit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CategoryAllBean;
import com.calridex.microkernel.microkernel.model.api.shop.EditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.PostEditProduct;
import com.calridex.microkernel.microkernel.model.api.shop.ProductSecurity;
import com.calridex.microkernel.microkernel.model.api.shop.SkusBean;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager;
import com.calridex.microkernel.netshop.seller.productedit.model.EditSkuModel_;
import com.calridex.microkernel.netshop.utils.PickerUtil;
import com.calridex.microkernel.netshop.widget.flowlayout.FlowLayout;
import com.calridex.microkernel.netshop.widget.flowlayout.TagAdapter;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.widget.switchbutton.SwitchButton;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.CategoryViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.ProductEditViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The seller's product form (extra "productId" to edit one, none for a new product): main
 * pictures, category, title, subtitle, selling point, marked price, free shipping or the freight,
 * the guarantees (tags), the SKUs (EditSkuModel rows), the detail text and pictures. Submitting
 * uploads the pictures picked on the phone, then sends the product (mall/shop/EditSpu or
 * ReleaseSpu); a product the review refused shows the reason.
 */
public class ProductEditActivity extends BaseActivity {
    /**
     * Limits for the main and detail picture grids; the picker and the count labels, such as
     * "3/9", use the same values.
     */
    private static final int MAX_MAIN_PICTURES = 9;
    private static final int MAX_DETAIL_PICTURES = 20;

    /** A TextWatcher whose callbacks do nothing; the shop forms override the one they need. */
    public abstract static class BTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @BindView(R.id.tvMainPictureCount)
    TextView tvMainPictureCount;
    @BindView(R.id.rvMainPicture)
    RecyclerView rvMainPicture;
    @BindView(R.id.ivSelectCategory)
    ImageView ivSelectCategory;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.swFreeShipping)
    SwitchButton swFreeShipping;
    @BindView(R.id.ivServiceDropDown)
    ImageView ivServiceDropDown;
    @BindView(R.id.tagFlowView)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.rvInfo)
    RecyclerView rvInfo;
    @BindView(R.id.tvDetailTextCount)
    TextView tvDetailTextCount;
    @BindView(R.id.etDetailText)
    EditText etDetailText;
    @BindView(R.id.tvDetailImageCount)
    TextView tvDetailImageCount;
    @BindView(R.id.rvDetailPicture)
    RecyclerView rvDetailPicture;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etSubTitle)
    EditText etSubTitle;
    @BindView(R.id.etSellingPoint)
    EditText etSellingPoint;
    @BindView(R.id.etOriginalPrice)
    EditText etOriginalPrice;
    @BindView(R.id.etShippingPrice)
    EditText etShippingPrice;
    @BindView(R.id.llShippingPrice)
    FrameLayout llShippingPrice;
    @BindView(R.id.llRefuseReason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tvRefuseReason)
    TextView tvRefuseReason;

    private ProductEditViewModel productEditViewModel;
    private String productId;
    private String categoryId;
    /**
     * Replaced whole by each category result and empty until then, which show checks before naming
     * the category.
     */
    private List<CategoryAllBean> categories = new ArrayList<>();
    /**
     * Every guarantee offered plus those of the edited product; each one's selected flag decides
     * whether submit sends its id.
     */
    private final List<ProductSecurity> securities = new ArrayList<>();
    /**
     * One entry per SKU row; the row's text watchers write into these objects, so the list holds
     * what is typed.
     */
    private final List<SkusBean> skus = new ArrayList<>();
    private GridImageAdapter mainPictureAdapter;
    private GridImageAdapter detailPictureAdapter;
    /**
     * Rebuilt from skus on each requestModelBuild; row ids are list indexes, so removing a row
     * renumbers the rows after it.
     */
    private final EpoxyController skuController = new EpoxyController() {
        @Override
        protected void buildModels() {
            for (int i = 0; i < skus.size(); i++) {
                SkusBean sku = skus.get(i);
                // A null field shows as empty text, so a new SKU shows blank boxes; toPlainString
                // shows a price held as 1E+2 as 100.
                new EditSkuModel_()
                        .id(i)
                        .specValue(sku.specValue)
                        .price(sku.price == null ? "" : sku.price.toPlainString())
                        .weight(sku.weight == null ? "" : String.valueOf(sku.weight))
                        .stock(sku.stock == null ? "" : String.valueOf(sku.stock))
                        .etSpecValueTextWatcher(new BTextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                sku.specValue = s.toString().trim();
                            }
                        })
                        .etPriceTextWatcher(new BTextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Text that is not a number, an empty box included, sets the price
                                // to null rather than keeping the last value.
                                sku.price = decimal(s.toString());
                            }
                        })
                        .etWeightTextWatcher(new BTextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // The same holds for weight and stock: "" or "2.5" gives null, and
                                // "3" gives 3.
                                sku.weight = integer(s.toString());
                            }
                        })
                        .etStockTextWatcher(new BTextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                sku.stock = integer(s.toString());
                            }
                        })
                        .removeClickListener(v -> {
                            // Removes this exact object, so the right row goes even after earlier
                            // rows were removed and the indexes shifted.
                            skus.remove(sku);
                            requestModelBuild();
                        })
                        .addTo(this);
            }
        }
    };

    public static void start(Activity activity, @Nullable String productId) {
        Intent intent = new Intent(activity, ProductEditActivity.class);
        // A null productId means a new product; onCreate reads it back the same way.
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_edit);
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra("productId");

        // Each grid's add action opens the picker with that grid's own list and limit.
        mainPictureAdapter = new GridImageAdapter(this, () -> pickPictures(mainPictureAdapter, MAX_MAIN_PICTURES));
        mainPictureAdapter.setSelectMax(MAX_MAIN_PICTURES);
        // Four pictures per row.
        rvMainPicture.setLayoutManager(new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        rvMainPicture.setAdapter(mainPictureAdapter);
        detailPictureAdapter = new GridImageAdapter(this, () -> pickPictures(detailPictureAdapter, MAX_DETAIL_PICTURES));
        detailPictureAdapter.setSelectMax(MAX_DETAIL_PICTURES);
        rvDetailPicture.setLayoutManager(new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        rvDetailPicture.setAdapter(detailPictureAdapter);
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        rvInfo.setAdapter(skuController.getAdapter());
        // Free shipping hides the freight box, and submit then sends 0 whatever the box holds.
        swFreeShipping.setOnClickListener(v -> llShippingPrice.setVisibility(swFreeShipping.isChecked() ? View.GONE : View.VISIBLE));
        etDetailText.addTextChangedListener(new BTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the character count of the detail text as it is typed.
                tvDetailTextCount.setText(String.valueOf(s.length()));
            }
        });

        productEditViewModel = new ViewModelProvider(this).get(ProductEditViewModel.class);
        CategoryViewModel categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        categoryViewModel.getmCategoryAllResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                // Categories and the product can arrive in either order: this names the category
                // if the product came first, and show does it if the categories came first.
                categories = resource.data;
                if (categoryId != null) {
                    tvCategory.setText(PickerUtil.getCategoryNameFromId(categoryId, categories));
                }
            }
        });
        productEditViewModel.getProductServiceResult().observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                for (ProductSecurity security : resource.data) {
                    // Skips a guarantee already listed (by equals), so when show has filled the
                    // list first, the product's entries and their flags are kept.
                    if (!securities.contains(security)) {
                        securities.add(security);
                    }
                }
                showSecurities();
            }
        });
        productEditViewModel.getEditProductResult.observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                show(resource.data);
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        productEditViewModel.postEditProductResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                ToastUtils.showToast("提交成功，请等待审核");
                finish();
            } else if (resource.isError()) {
                // submit disabled the button to block a second send; an error gives it back so the
                // seller can try again.
                tvSubmit.setEnabled(true);
                ToastUtils.showToast(resource.message);
            }
        });
        categoryViewModel.getCategoryAll();
        productEditViewModel.getProductServiceAll();
        // A new product starts with one empty SKU row; an edit waits for the product's own SKUs.
        if (productId != null) {
            productEditViewModel.getEditProduct(productId);
        } else {
            skus.add(new SkusBean());
            skuController.requestModelBuild();
        }
    }

    @OnClick({R.id.iv_back_id, R.id.ivSelectCategory, R.id.tvCategory, R.id.ivServiceDropDown, R.id.tvAddSku, R.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_id) {
            finish();
        } else if (id == R.id.ivSelectCategory || id == R.id.tvCategory) {
            PickerUtil.showCategoryPicker(this, categoryId, categories, (o1, o2, o3, v) -> {
                // The picker returns one index per level; the third-level entry's cid becomes the
                // category, and the label is looked up again from it.
                CategoryAllBean.ChildrenBeanX.ChildrenBean third = categories.get(o1).getChildren().get(o2).getChildren().get(o3);
                categoryId = third.getCid();
                tvCategory.setText(PickerUtil.getCategoryNameFromId(categoryId, categories));
            });
        } else if (id == R.id.ivServiceDropDown) {
            // Toggles the guarantee tags between shown and hidden.
            tagFlowLayout.setVisibility(tagFlowLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tvAddSku) {
            skus.add(new SkusBean());
            skuController.requestModelBuild();
        } else if (id == R.id.tvSubmit) {
            submit();
        }
    }

    private void show(EditProduct product) {
        // Fills the form from the loaded product; a null marked price or freight gives an empty
        // box rather than the text "null".
        categoryId = product.categoryId;
        etTitle.setText(product.title);
        etSubTitle.setText(product.subTitle);
        etSellingPoint.setText(product.sellingPoint);
        etOriginalPrice.setText(product.markedPrice == null ? "" : product.markedPrice.toPlainString());
        swFreeShipping.setChecked(product.isFreightFree);
        // Set here as well, because otherwise the freight box follows the switch only when it is
        // clicked.
        llShippingPrice.setVisibility(product.isFreightFree ? View.GONE : View.VISIBLE);
        etShippingPrice.setText(product.freight == null ? "" : product.freight.toPlainString());
        etDetailText.setText(product.detailContent);
        // The refusal row shows only when the product carries a reason.
        llRefuseReason.setVisibility(TextUtils.isEmpty(product.refuseReason) ? View.GONE : View.VISIBLE);
        tvRefuseReason.setText(product.refuseReason);
        mainPictureAdapter.setList(media(product.imgUrls));
        detailPictureAdapter.setList(media(product.detailImgUrls));
        updatePictureCounts();
        // Clearing first keeps a second load from doubling the rows.
        skus.clear();
        if (product.skus != null) {
            skus.addAll(product.skus);
        }
        skuController.requestModelBuild();
        // Remove then add puts the product's own copy, with its selected flag, in place of an
        // equal entry, at the end of the list.
        for (ProductSecurity security : product.securitys) {
            securities.remove(security);
            securities.add(security);
        }
        showSecurities();
        if (!categories.isEmpty()) {
            tvCategory.setText(PickerUtil.getCategoryNameFromId(categoryId, categories));
        }
    }

    private void showSecurities() {
        // A new adapter on every call, so tags added or replaced since the last call appear.
        tagFlowLayout.setAdapter(new TagAdapter<ProductSecurity>(securities) {
            @Override
            public View getView(FlowLayout parent, int position, ProductSecurity security) {
                TextView tag = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false);
                tag.setText(security.name);
                tag.setSelected(security.selected);
                return tag;
            }
        });
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            ProductSecurity security = securities.get(position);
            // The flag is flipped on the shared bean, which is what submit reads; the view's
            // selected state only mirrors it.
            security.selected = !security.selected;
            view.setSelected(security.selected);
        });
    }

    private void pickPictures(GridImageAdapter adapter, int max) {
        // The picker gets the grid's current pictures and its limit; its result replaces the
        // grid's list whole, and cancelling leaves the list as it was.
        PickerUtil.openPicturePicker(this, adapter.getData(), max, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                adapter.setList(result);
                updatePictureCounts();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void updatePictureCounts() {
        tvMainPictureCount.setText(String.format("%d/%d", mainPictureAdapter.getData().size(), MAX_MAIN_PICTURES));
        tvDetailImageCount.setText(String.format("%d/%d", detailPictureAdapter.getData().size(), MAX_DETAIL_PICTURES));
    }

    /** Uploads the main pictures, then the detail pictures, then sends the product. */
    private void submit() {
        // The checks run before the button is disabled, so a failed check leaves it usable.
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.showToast("请选择商品类目");
            return;
        }
        for (SkusBean sku : skus) {
            if (!sku.isValid()) {
                ToastUtils.showToast("请完善商品规格信息");
                return;
            }
        }
        tvSubmit.setEnabled(false);
        // Detail pictures upload only after the main ones are ready, and the product is built only
        // after both, inside the second callback.
        upload(mainPictureAdapter.getData(), mainUrls -> upload(detailPictureAdapter.getData(), detailUrls -> {
            PostEditProduct product = new PostEditProduct();
            product.productId = productId;
            product.categoryId = categoryId;
            product.title = etTitle.getText().toString().trim();
            product.subTitle = etSubTitle.getText().toString().trim();
            product.sellingPoint = etSellingPoint.getText().toString().trim();
            // The marked price goes as trimmed text, unlike the freight, which is parsed.
            product.markedPrice = etOriginalPrice.getText().toString().trim();
            product.isFreightFree = swFreeShipping.isChecked();
            BigDecimal freight = decimal(etShippingPrice.getText().toString());
            // Free shipping, or freight text that does not parse, sends 0; "8.50" without free
            // shipping sends 8.5.
            product.freight = product.isFreightFree || freight == null ? 0 : freight.doubleValue();
            product.detailContent = etDetailText.getText().toString().trim();
            product.imgUrls = mainUrls;
            product.detailImgUrls = detailUrls;
            // A new list holding the same SKU objects as the form.
            product.skus = new ArrayList<>(skus);
            product.securitys = new ArrayList<>();
            for (ProductSecurity security : securities) {
                if (security.selected) {
                    product.securitys.add(security.securityId);
                }
            }
            // A form opened with no product id goes to postNewProduct, and an edit goes to
            // postEditProduct.
            if (productId == null) {
                productEditViewModel.postNewProduct(product);
            } else {
                productEditViewModel.postEditProduct(product);
            }
        }));
    }

    private interface UrlsReady {
        void onUrls(List<String> urls);
    }

    /** Pictures already on the server keep their url; pictures picked on the phone are uploaded. */
    private void upload(List<LocalMedia> pictures, UrlsReady ready) {
        // Server pictures keep their order in urls and uploaded ones are appended, so server A,
        // phone B and server C come back as A, C, then B's new url.
        List<String> urls = new ArrayList<>();
        List<String> local = new ArrayList<>();
        for (LocalMedia media : pictures) {
            String path = PickerUtil.getUploadPath(media);
            // A path starting with "http" counts as already on the server; anything else, null
            // included, goes to the upload list.
            if (path != null && path.startsWith("http")) {
                urls.add(path);
            } else {
                local.add(path);
            }
        }
        // With nothing to upload, the callback runs at once, before this method returns.
        if (local.isEmpty()) {
            ready.onUrls(urls);
            return;
        }
        // Each call observes a fresh LiveData from the upload: a loading state does nothing,
        // success appends the returned urls and continues, and an error re-enables submit.
        productEditViewModel.uploadProductImages(local).observe(this, resource -> {
            if (resource.isSuccessDataNonNull()) {
                urls.addAll(resource.data);
                ready.onUrls(urls);
            } else if (resource.isError()) {
                tvSubmit.setEnabled(true);
                ToastUtils.showToast(resource.message);
            }
        });
    }

    /**
     * Wraps server urls as picker entries with both path fields set to the url so the grids can
     * show them; a null list gives an empty one.
     */
    private static List<LocalMedia> media(List<String> urls) {
        List<LocalMedia> list = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                media.setRealPath(url);
                list.add(media);
            }
        }
        return list;
    }

    /**
     * Null for text that does not parse, "" included; "12.30" gives 12.30 with its two decimal
     * places kept.
     */
    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Null for text that is not a whole int, including a number past Integer.MAX_VALUE such as
     * 3000000000.
     */
    private static Integer integer(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
