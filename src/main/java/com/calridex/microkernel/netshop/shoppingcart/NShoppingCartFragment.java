/*
 * Shows the shopping cart as a pull-to-refresh list and tracks the current selection: the ids of
 * checked rows in cartIds and their total in mTotalPrice, both fed by adapter callbacks. User
 * actions go to ShopCartViewModel: editing a quantity, long-press delete, clearing the cart and
 * pulling to refresh. The LiveData observers registered in onInitViewModel then apply each result
 * to the adapter, the total label and the empty view. Results arrive later, so the row being
 * edited or deleted is stored in mposition, longPosition and cartid before the request is sent.
 * Checkout packs the checked ids into a JSON string, starts CreateOrderActivity with request code
 * 1000 and skips the resume-time reload until that result comes back.
 */
package com.calridex.microkernel.netshop.shoppingcart;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean;
import com.calridex.microkernel.microkernel.model.api.shop.CartSettleBean;
import com.calridex.microkernel.microkernel.model.api.shop.ModifyCartBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.netshop.main.MainNetShopActivity;
import com.calridex.microkernel.netshop.ordermanagement.createorder.CreateOrderActivity;
import com.calridex.microkernel.netshop.productdetails.ProductDetailsActivity;
import com.calridex.microkernel.netshop.utils.BigDecimalUtil;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopCartViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class NShoppingCartFragment extends BaseFragment implements ShopCartAdapter.ShopCartInterFace {
    private ShopCartAdapter shopCartAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerViewCart;
    private ShopCartViewModel shopCartViewModel;
    /**
     * Handed to the adapter when it is built, then replaced by each loaded list before being
     * passed on through upCartList.
     */
    private List<CartListOrderBean> listOrderBeans = new ArrayList<>();
    private RelativeLayout botRelat;
    private TextView tvScartPric;
    private TextView tvGotoPay;
    //支付之前跳页面改布尔值
    private boolean isTopay = false;
    private TextView cleanText;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_shopcart_layout;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // initView must run first because it assigns swipeRefreshLayout, which initRefreshLayout
        // dereferences.
        initView();
        initRefreshLayout();
    }

    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        // Scoped to this fragment, so the same ViewModel instance survives configuration changes
        // while the fragment lives.
        shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
        shopCartViewModel.getCartsListOrderResult().observe(this, listResource -> {
            // A finished load with data starts a fresh selection: the checked ids are dropped and
            // the total shown is reset to zero before the new rows replace the old ones.
            if (listResource.status != Status.LOADING && listResource.data != null) {
                swipeRefreshLayout.setRefreshing(false);
                cartIds.clear();
                mTotalPrice=0;
                tvScartPric.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(mTotalPrice));
                listOrderBeans = listResource.data;
                upCartList(listOrderBeans);
            }
            if (listResource.status == Status.ERROR) {
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showToast(listResource.message);
            }
            // Runs for every emission, LOADING included, so the empty view always reflects what
            // the adapter currently holds.
            showEmptyView();
        });
        // Triggers the first load after the list observer is in place.
        shopCartViewModel.getCartListsOrder();
        shopCartViewModel.getModifyCartResult().observe(this, modifyCartBeanResource -> {
            // Closes the dialog opened in editTextChanged on every emission, whatever its status.
            dismissLoadingDialog();
            if (modifyCartBeanResource.status != Status.LOADING) {
                if (modifyCartBeanResource.data != null) {
                    ModifyCartBean modifyCartBean = modifyCartBeanResource.data;
                    Log.e("onChanged", "购物车修改数量成功=====" + modifyCartBean.getBuyCount());
                    // Uses mposition, stored when the edit was sent, to apply the count the server
                    // returned to that row.
                    shopCartAdapter.setCartOrderCount(mposition, modifyCartBean.getBuyCount());
                }
            }

            if (modifyCartBeanResource.status == Status.ERROR) {
                ToastUtils.showToast(modifyCartBeanResource.message);
                // On a failed quantity change the whole list is reloaded, so rows show server
                // values again rather than the count typed in.
                shopCartAdapter.setIsRefresh(true);
                refresh();
            }
        });
        shopCartViewModel.getCartSettleResult().observe(this, new Observer<Resource<CartSettleBean>>() {
            @Override
            public void onChanged(Resource<CartSettleBean> cartSettleBeanResource) {
                if (cartSettleBeanResource.status != Status.LOADING) {
                    if (cartSettleBeanResource.data != null) {
                        CartSettleBean cartSettleBean = cartSettleBeanResource.data;

                    }
                }
                // For settlement, only an error status has a visible effect: a toast with its
                // message.
                if (cartSettleBeanResource.status == Status.ERROR){
                    ToastUtils.showToast(cartSettleBeanResource.message);
                }

            }
        });

        shopCartViewModel.getOrderDelCartResult().observe(this, resultResource -> {
            if (resultResource.status == Status.SUCCESS) {
                // cartid and longPosition were stored by onLongClick, so the removed id and row
                // are the ones the user confirmed.
                removemCartId(cartIds, cartid);
                shopCartAdapter.deleteCartOrder(longPosition);

                // The total drops to zero only when no checked id is left. With checked items
                // remaining, it keeps its last value until the adapter reports a new total. Here
                // the double is joined directly, so zero shows as "¥ 0.0" rather than going
                // through BigDecimalUtil.
                if(cartIds.size()==0){
                    mTotalPrice=0;
                    tvScartPric.setText("¥ " + mTotalPrice);
                }

                Log.e("Delete", "cartIds  Size====" + cartIds.size());
            }
            if (resultResource.status == Status.ERROR) {
                ToastUtils.showToast(resultResource.message);
            }
            showEmptyView();
        });

        shopCartViewModel.getOrderClerCartResult().observe(this, resultResource -> {
            if (resultResource.status == Status.SUCCESS) {
                // A successful clear empties the adapter and resets the total label and the
                // selection together.
                shopCartAdapter.cleanData();
                mTotalPrice = 0;
                tvScartPric.setText("¥ " + mTotalPrice);
                cartIds.clear();
                ToastUtils.showToast("购物车清空成功!");
            }
            if (resultResource.status == Status.ERROR) {
                ToastUtils.showToast(resultResource.message);
            }
            showEmptyView();

        });


    }

    @Override
    public void editTextChanged(int position, String num, CartListOrderBean cartListOrderBean) {
        // Only one position is kept, so the modify result is applied to whichever row was edited
        // last.
        mposition = position;

        String cartId = cartListOrderBean.getCartId();

        Log.e("cartId", "cartId===========" + cartId);
        showLoadingDialog("数据加载中...");
        shopCartViewModel.getModifyCart(cartId, num);
    }

    /**
     * Sum of the checked rows as reported by the adapter. This fragment never computes it; it only
     * resets it to zero.
     */
    private double mTotalPrice = 0;

    @Override
    public void onCheckedChanged(int position, double totalPrice, boolean isCheck, CartListOrderBean cartListOrderBean) {
        addOrRemoveCartIds(isCheck, cartListOrderBean);
        mTotalPrice = totalPrice;
        tvScartPric.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(mTotalPrice));
    }

    @Override
    public void onItemClick(int position, String productNo) {
        // Requires the host activity to be a ShoppingCartActivity; any other host makes this cast
        // throw ClassCastException.
        ProductDetailsActivity.gotoProductDetailsActivity((ShoppingCartActivity) getActivity(), productNo);
    }

    /**
     * Row of the pending delete; -1 until the first long press.
     */
    private int longPosition = -1;

    @Override
    public void onLongClick(int position, CartListOrderBean cartListOrderBean) {
        // Stored in fields because the delete result arrives later in the getOrderDelCartResult
        // observer, which reads them back.
        longPosition = position;
        cartid = cartListOrderBean.getCartId();
        new AlertDialog.Builder(getContext()).setMessage("是否删除该商品")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shopCartViewModel.orderDelCart(cartid);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();
    }

    /**
     * 设置选中的集合
     */
    private void addOrRemoveCartIds(boolean isCheck, CartListOrderBean cartListOrderBean) {
        // add does not check for duplicates, and List.remove drops only the first equal entry.
        if (cartListOrderBean == null) {
            return;
        }
        String cartId = cartListOrderBean.getCartId();
        if (isCheck) {
            cartIds.add(cartId);
        } else {
            cartIds.remove(cartId);
        }
        Log.e("Cartids=", " Cartids====== " + cartIds.toString());
    }

    private void upCartList(List<CartListOrderBean> listOrderBeans) {
        if (shopCartAdapter != null) {
            shopCartAdapter.setCartListData(listOrderBeans);
        }
    }

    //删除集合里面的cartId

    private void removemCartId(List<String> cartIdList, String cartId) {
        if (cartIdList == null) {
            return;
        }
        for (int i = 0; i < cartIdList.size(); i++) {
            if (cartIdList.get(i).equals(cartId)) {
                // List.remove(Object) removes the first element equal to cartId, not the element
                // at index i. For ["a","b"] and "a", i=0 matches, the list becomes ["b"] and the
                // loop ends at i=1.
                cartIdList.remove(cartId);
            }
        }
    }

    private int mposition = 0;
    private List<String> cartIds = new ArrayList<>();
    private String cartid = "";

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);

        switch (v.getId()) {
            case R.id.iv_back_id:
                getActivity().finish();
                break;
            case R.id.tv_gotoPay_id:
                //点击进入结算页
                if (shopCartAdapter != null) {
                    // At checkout, the checked ids are re-read from the adapter, replacing the
                    // list built up by the check callbacks.
                    cartIds = shopCartAdapter.allCheckCartIds();
                }
                if (isCheckGotoPay(cartIds)) {
                    // An empty address id is passed, so for ids ["c1","c2"] the extra becomes
                    // {"addrId":"","cartIds":["c1","c2"]}.
                    String jsonPara = conversionParameters(cartIds, "");
                    Intent intent = new Intent();
                    intent.putExtra("jsonPara",jsonPara);

                    intent.setClass(getActivity(), CreateOrderActivity.class);
                    // Request code 1000 is the one onActivityResult checks. isTopay is set so
                    // onResume does not reload while the order screen is open.
                    startActivityForResult(intent, 1000);
                    isTopay = true;
                }
                break;
            case R.id.tv_clean_id:
                //清空购物车
                new AlertDialog.Builder(getContext()).setMessage("是否清空购物车")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The cart is cleared on the server only after the user confirms.
                                // The negative button just closes the dialog.
                                shopCartViewModel.orderClerCart();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();

                break;
        }
    }

    private void refresh() {
        request();
    }

    /**
     * 式样转化
     */
    private String conversionParameters(List<String> cartIds, String addrId) {
        // A null address returns an empty string rather than JSON; a non-null one is written
        // as-is, even when empty.
        if (addrId == null) {
            return "";
        }
        List<String> stringlist = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addrId", addrId);
        JsonArray jsonElements = new JsonArray();
        for (int i = 0; i < cartIds.size(); i++) {
            jsonElements.add(cartIds.get(i));
        }
        jsonObject.add("cartIds",jsonElements);
        Log.e("jsonObject","jsonObject==== "+jsonObject.toString());
       // Gson's JsonObject.toString gives compact JSON text, which is what travels in the
       // "jsonPara" extra.
       return jsonObject.toString();
    }

    /**
     * 判断选择进行下一步跳转
     */
    private boolean isCheckGotoPay(List<String> cartIdlist) {
        // A null or empty list blocks checkout and shows a prompt; any non-empty list passes.
        if (cartIdlist != null && cartIdlist.size() > 0) {
            return true;
        }
        ToastUtils.showToast("请选择需要结算的商品");
        return false;
    }

    private void request() {
        shopCartViewModel.getCartListsOrder();
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the adapter before reloading, the same step taken when a quantity change
                // fails.
                shopCartAdapter.setIsRefresh(true);
                refresh();
            }
        });
    }

    private void initView() {
        ImageView ivBack = (ImageView) findView(R.id.iv_back_id);
        ivBack.setOnClickListener(this);
        ivBack.setVisibility(View.VISIBLE);
        swipeRefreshLayout = (SwipeRefreshLayout) findView(R.id.wrl_id);
        recyclerViewCart = (RecyclerView) findView(R.id.rv_shopcart_id);
        botRelat = (RelativeLayout) findView(R.id.rl_bot_id);
        tvScartPric = (TextView) findView(R.id.tv_scartpric_id);
        tvGotoPay = (TextView) findView(R.id.tv_gotoPay_id);
        tvGotoPay.setOnClickListener(this);
        cleanText = (TextView) findView(R.id.tv_clean_id);
        cleanText.setOnClickListener(this);

        initCartRecyclerView();

    }

    private void initCartRecyclerView() {
        shopCartAdapter = new ShopCartAdapter(getActivity(), listOrderBeans);
        shopCartAdapter.setShopCartInterFace(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewCart.setLayoutManager(linearLayoutManager);
        recyclerViewCart.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 2, getResources().getColor(R.color.color_E5E5E5)));
        recyclerViewCart.setAdapter(shopCartAdapter);
    }

    private void upSkuCount() {
        ((MainNetShopActivity) getActivity()).getSkuCountData();
    }

    private void showEmptyView() {
        // The empty view is looked up on each call. It starts hidden and stays hidden if the
        // adapter does not exist yet.
        LinearLayout emptyView = (LinearLayout) findView(R.id.ll_empty_id);
        emptyView.setVisibility(View.GONE);
        if (shopCartAdapter != null) {
            if (shopCartAdapter.getData().size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either outcome clears isTopay so the next onResume reloads. A successful order also
        // reloads right away.
        if (requestCode==1000 && resultCode==Activity.RESULT_OK){
            isTopay = false;

            refresh();

        }else {
            isTopay = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart each time the fragment resumes, unless a checkout started here is still
        // waiting for its result.
        if (!isTopay){
            refresh();
        }
    }
}
