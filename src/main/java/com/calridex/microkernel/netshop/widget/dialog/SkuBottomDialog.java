/*
 * Runs a bottom sheet dialog fragment where the user picks a product variant from the first
 * specification group, adjusts a quantity, then adds it to the cart or buys it now. onInitView
 * reads the product from the arguments, binds the views and builds the tag list. Each selection
 * turns the chosen value into a "name===value" key, finds the SKU whose spec string matches,
 * refreshes price, stock, quantity and image, and hands a new AddCarParameter to the registered
 * listener. The two buttons reuse the last parameter object with the current quantity text.
 */
package com.calridex.microkernel.netshop.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;
import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.netshop.widget.flowlayout.FlowLayout;
import com.calridex.microkernel.netshop.widget.flowlayout.TagAdapter;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * sku 规格 选择底部弹窗
 */
public class SkuBottomDialog extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    private View frView;

    private TagFlowLayout specificationFlowLayout;
    private TagAdapter allSearchAdapter;
    private List<String> recordList = new ArrayList<>();
    /**
     * Specification groups of the product; only the first group feeds the tags and the lookup key.
     */
    private List<ProductDetailsBean.SpecDataBean> listSpec = new ArrayList<>();
    /**
     * All SKUs of the product, searched by their spec string to resolve a selection.
     */
    private List<ProductDetailsBean.SkuDataBean> mSkuList = new ArrayList<>();
    private TextView tvSkuPrice, tvSkuStock;
    private TextView addshopCart, nowButTextView;
    private ImageView imsku;
    private EditText editText;
    private TextView minusTextView, plusTextView;
    /**
     * SKU of the current selection, or null when the selected value matched none; the quantity
     * buttons do nothing while it is null.
     */
    private ProductDetailsBean.SkuDataBean mSkuDataBean;
    /**
     * Purchase mode as the text "true" or "false", copied into each AddCarParameter built at
     * selection time.
     */
    private String isBuy = "false";
    private TextView textViewTitle;
    private ProductDetailsBean productDetailsBean;
    private SkuAddCartParameterInterFace skuAddCartParameterInterFace;
    /**
     * Count of selected tags, taken from onSelected and forced to 1 by setSelectedCheck; the cart
     * and buy buttons refuse to act while it is zero.
     */
    private int onSelectedSize = 0; //是否选择了sku

    /**
     * Builds the tags from the first spec group's values, wires the click and selection listeners,
     * then preselects: index 0 when the arguments carry no "selectSku", otherwise each value whose
     * name equals that SKU's standard. Does nothing when the product has no spec groups.
     */
    private void initSpecificationFlowLayout() {
        if (listSpec.size() > 0) {
            List<ProductDetailsBean.SpecDataBean.ValuesBean> values = listSpec.get(0).getValues();
            allSearchAdapter = new TagAdapter<ProductDetailsBean.SpecDataBean.ValuesBean>(values) {
                @Override
                public View getView(FlowLayout parent, int position, ProductDetailsBean.SpecDataBean.ValuesBean beanlist) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_sku_color_layout, specificationFlowLayout, false);
                    tv.setText(beanlist.getName());
                    return tv;
                }
            };

            specificationFlowLayout.setAdapter(allSearchAdapter);
            specificationFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public void onTagClick(View view, int position, FlowLayout parent) {
                    // The tapped position becomes a key such as "Color===Red", which must equal a
                    // SKU's spec string to match.
                    String skuName = parsSpecData(listSpec, position);
                    ProductDetailsBean.SkuDataBean mSkuDataBean = parsSkuData(skuName, mSkuList);
                    setSkuValue(mSkuDataBean);
                    if(skuAddCartParameterInterFace!=null){
                        if (mSkuDataBean != null) skuAddCartParameterInterFace.onSkuSelect(mSkuDataBean);
                        // For a matched SKU this text is the step number that setSkuValue just
                        // wrote; an unmatched value sends a null skuId.
                        String buycount = editText.getText().toString();
                        addCarParameter = new AddCarParameter();
                        addCarParameter.setSkuId(mSkuDataBean != null ? mSkuDataBean.getSkuId() : null);
                        addCarParameter.setBuycount(buycount);
                        addCarParameter.setIsBuy(isBuy);
                        skuAddCartParameterInterFace.skuAddCartParmeters(addCarParameter);
                    }

                }
            });
            specificationFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                     // The set is empty when the user deselects the tag, which blocks the cart and
                     // buy buttons again.
                     onSelectedSize = selectPosSet.size();
                    Log.e("onSelected==="," ===================== "+onSelectedSize);
                }
            });
            if (allSearchAdapter != null) {
                allSearchAdapter.setData(values);
                allSearchAdapter.notifyDataChanged();
            }
            Bundle bundle = getArguments();
            ProductDetailsBean.SkuDataBean selectSku = bundle.getParcelable("selectSku");
            if (selectSku == null) {
                setSelectedCheck(0);
            } else {
                // Every value with a matching name triggers setSelectedCheck; when none match,
                // setSelectedCheck is never called here.
                for (int i = 0; i < values.size(); i++) {
                    if (TextUtils.equals(values.get(i).getName(), selectSku.getSpec().getStandard())) {
                        setSelectedCheck(i);
                    }
                }
            }
        }
    }

    /**
     * Selects the tag at position, applies its SKU, and sends a fresh parameter object to the
     * listener. It sets onSelectedSize to 1 directly because a programmatic selection is not
     * reported through onSelected.
     */
    private void setSelectedCheck(int position) {
        allSearchAdapter.setSelectedList(position);
        String skuName = parsSpecData(listSpec, position);
        ProductDetailsBean.SkuDataBean mSkuDataBean = parsSkuData(skuName, mSkuList);
        setSkuValue(mSkuDataBean);
        String buycount = editText.getText().toString();
        addCarParameter = new AddCarParameter();
        addCarParameter.setSkuId(mSkuDataBean != null ? mSkuDataBean.getSkuId() : null);
        addCarParameter.setBuycount(buycount);
        addCarParameter.setIsBuy(isBuy);
        if (skuAddCartParameterInterFace != null) {
            skuAddCartParameterInterFace.skuAddCartParmeters(addCarParameter);
        }
        onSelectedSize = 1;
    }

    /**
     * Steps the quantity text by the SKU's step number. Minus never goes below one step: with step
     * 2, 5 becomes 3 and 3 becomes 2. Plus adds a step only while the count is under stock and
     * undoes it if that overshoots: with step 3 and stock 10, 8 becomes 11, then returns to 8.
     * Empty text counts as 0, so minus gives one step.
     */
    private void minusAndPlus(EditText editText, String operation, int stock) {
        if (mSkuDataBean == null) {
            return;
        }
        String numbText = editText.getText().toString();
        int numb = TextUtils.isEmpty(numbText) ? 0 : Integer.valueOf(numbText);
        if (operation.equals("-")) {
            numb = numb - mSkuDataBean.getStepNumber();
            if (numb < mSkuDataBean.getStepNumber()) {
                numb = mSkuDataBean.getStepNumber();
            }
        } else if (operation.equals("+")) {
            if (numb < stock) {
                numb = numb + mSkuDataBean.getStepNumber();
                if (numb > stock) {
                    numb = numb - mSkuDataBean.getStepNumber();
                }
            }
        }
        editText.setText(numb + "");

    }

    /**
     * Builds the key "groupName===valueName" for the value at index size in the first spec group;
     * returns an empty string when the list or its values are empty or the index is past the end,
     * which parsSkuData treats as no match.
     */
    private String parsSpecData(List<ProductDetailsBean.SpecDataBean> list, int size) {
        if (list != null && list.size() > 0) {
            ProductDetailsBean.SpecDataBean specDataBean = list.get(0);
            String specName = specDataBean.getName();
            List<ProductDetailsBean.SpecDataBean.ValuesBean> valuesBean = specDataBean.getValues();
            if (valuesBean != null && valuesBean.size() > 0) {
                if (size < valuesBean.size()) {
                    ProductDetailsBean.SpecDataBean.ValuesBean mValuesBean = valuesBean.get(size);
                    String valuesName = mValuesBean.getName();
                    mValuesBean.getSort();
                    return specName + "===" + valuesName;
                }
            }
        }
        return "";
    }

    /**
     * Linear search returning the first SKU whose spec string equals the key, so duplicates after
     * it are never chosen; returns null for a null, empty or unmatched key.
     */
    private ProductDetailsBean.SkuDataBean parsSkuData(String skuname, List<ProductDetailsBean.SkuDataBean> list) {
        if (list != null && skuname != null && !skuname.equals("")) {
            for (int i = 0; i < list.size(); i++) {
                String skuStr = list.get(i).getSpecStr();
                if (skuname.equals(skuStr)) {
                    return list.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Makes the SKU current, shows its price, stock and image, and resets the quantity to one
     * step; its stock also caps the plus button. For null it blanks the price, shows zero stock
     * and loads an empty image URL, leaving the quantity text and the stock field as they were.
     */
    private void setSkuValue(ProductDetailsBean.SkuDataBean mSkuDataBean) {
        this.mSkuDataBean = mSkuDataBean;
        if (mSkuDataBean != null) {
            stock = mSkuDataBean.getStock();
            tvSkuPrice.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(mSkuDataBean.getPrice()));
            tvSkuStock.setText("库存 : " + mSkuDataBean.getStock());
            editText.setText(mSkuDataBean.getStepNumber() + "");
            ImageLoadManager.INSTANCE.loadImage(imsku, mSkuDataBean.getImg().getUrl());
        } else {
            tvSkuPrice.setText("");
            tvSkuStock.setText("库存 : 0");
            ImageLoadManager.INSTANCE.loadImage(imsku, "");
        }

    }

    @Override
    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Reads the product from the "productDetails" argument; without one the title stays empty
        // and both lists keep their initial empty contents.
        Bundle bundle = getArguments();
        ProductDetailsBean productDetailsBean = bundle.getParcelable("productDetails");
        this.productDetailsBean = productDetailsBean;
        String goodsTitle = "";
        if (productDetailsBean != null) {
            goodsTitle = productDetailsBean.getTitle();
            listSpec = productDetailsBean.getSpecData();
            mSkuList = productDetailsBean.getSkuData();
        }
        frView = view;
        specificationFlowLayout = frView.findViewById(R.id.fl_specification_id);
        tvSkuPrice = frView.findViewById(R.id.tv_sku_price_id);
        tvSkuStock = frView.findViewById(R.id.tv_skustock_id);
        imsku = frView.findViewById(R.id.iv_sku_id);
        editText = frView.findViewById(R.id.et_sku_quantity_input);
        textViewTitle = frView.findViewById(R.id.tv_skuTitle_id);
        textViewTitle.setText(goodsTitle);
        minusTextView = frView.findViewById(R.id.btn_sku_quantity_minus);
        minusTextView.setOnClickListener(this);
        plusTextView = frView.findViewById(R.id.btn_sku_quantity_plus);
        plusTextView.setOnClickListener(this);
        nowButTextView = frView.findViewById(R.id.tv_nowbuy_id);
        nowButTextView.setOnClickListener(this);
        addshopCart = frView.findViewById(R.id.tv_addshopcart_id);
        addshopCart.setOnClickListener(this);
        // Runs last because preselection writes to the price, stock, image and quantity views
        // bound above.
        initSpecificationFlowLayout();
    }

    /**
     * Stock of the current SKU, the upper bound for the plus button; it is 0 until a SKU is
     * matched.
     */
    int stock = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sku_quantity_minus:
                minusAndPlus(editText, "-", stock);
                break;
            case R.id.btn_sku_quantity_plus:
                minusAndPlus(editText, "+", stock);
                break;
            case R.id.tv_addshopcart_id:
                // Both buttons need a selected tag. They reuse the parameter built at the last
                // selection and only refresh its buycount from the text, so manual edits and plus
                // or minus changes are what gets sent.
                if(onSelectedSize<=0){
                    ToastUtils.showToast("请选择规格");
                    return;
                }
                isBuy = "false";
                if(skuAddCartParameterInterFace!=null){
                    String buycount = editText.getText().toString();
                    addCarParameter.setBuycount(buycount);
                    skuAddCartParameterInterFace.addShopCartButClick(addCarParameter);
                }
                break;
            case R.id.tv_nowbuy_id:
                if(onSelectedSize<=0){
                    ToastUtils.showToast("请选择规格");
                    return;
                }
                isBuy = "true";
                if(skuAddCartParameterInterFace!=null){
                    String buycount = editText.getText().toString();
                    addCarParameter.setBuycount(buycount);
                    skuAddCartParameterInterFace.buyNowButClick(addCarParameter);
                }
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fr_bottom;
    }

    @Override
    public boolean transBackground() {
        return false;
    }

    /**
     * Payload handed to the listener: the SKU id (null when no SKU matched), the quantity as typed
     * text and the purchase mode as "true" or "false". As a non-static inner class, each instance
     * is tied to its dialog.
     */
    public class AddCarParameter {
        String skuId;
        String buycount;
        String isBuy;

        public String getBuycount() {
            return buycount;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setBuycount(String buycount) {
            this.buycount = buycount;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }

    private AddCarParameter addCarParameter;

    /**
     * Set this before onInitView runs, or the preselection made there is not reported through
     * skuAddCartParmeters.
     */
    public void setSkuAddCartParameterInterFace(SkuAddCartParameterInterFace skuAddCartParameterInterFace) {
        this.skuAddCartParameterInterFace = skuAddCartParameterInterFace;
    }

    /**
     * Callbacks to the host: skuAddCartParmeters fires on each selection, including the
     * preselection; onSkuSelect only on taps that match a SKU; the other two come from the
     * buttons.
     */
    public interface SkuAddCartParameterInterFace {
        void skuAddCartParmeters(AddCarParameter addCarParameter);  //接口 - 传递skuId -buyNum

        void buyNowButClick(AddCarParameter addCarParameter);  //直购

        void addShopCartButClick(AddCarParameter addCarParameter);//加入购物车

        void onSkuSelect(ProductDetailsBean.SkuDataBean skuDataBean);
    }
}
