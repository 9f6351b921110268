/*
 * Shows the shopping cart in a RecyclerView with pull-to-refresh, a running total for checked
 * items, and buttons to pay or empty the cart. ShopCartViewModel results arrive through LiveData
 * observers registered in onInitViewModel. Each observer updates the adapter, the selected cart ID
 * list, the price label and the empty view. When the host is MainNetShopActivity, the observers
 * also ask that activity to reload its SKU count. Adapter callbacks (quantity edit, check toggle,
 * long press, item click) call back into the view model or open other screens, sharing the
 * selection, total and pending-row fields with the observers.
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
import com.calridex.microkernel.model.Result;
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
 * @Function 购物车
 */
public class ShoppingCartFragment extends BaseFragment implements ShopCartAdapter.ShopCartInterFace {

    private RelativeLayout botRelat;
    private RecyclerView recyclerViewCart;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView cleanText;
    private ShopCartAdapter shopCartAdapter;
    private TextView tvGotoPay, tvScartPric;
    private ShopCartViewModel shopCartViewModel;
    /**
     * Handed to the adapter when it is built; later loads replace this field and pass the new list
     * to the adapter through setCartListData.
     */
    private List<CartListOrderBean> listOrderBeans = new ArrayList<>();
    /**
     * Set when the checkout screen is launched so that onResume skips its reload until
     * onActivityResult clears the flag.
     */
    private boolean isTopay = false;
    /**
     * Row of the most recent quantity edit, saved before the request so the modify-cart observer
     * applies the returned count to that row.
     */
    int mposition = 0;
    /*
      购物车ids
     */
    private List<String> cartIds = new ArrayList<>();
    /**
     * Total shown in tvScartPric. It is taken from the adapter's computed price on each check
     * change and reset to zero on reload, on clear, or when a delete leaves no selected IDs.
     */
    private double mTotalPrice = 0.00;
    /**
     * Row picked by the last long press; the delete observer removes this row once the server
     * confirms. Stays -1 until a long press happens.
     */
    private int longPosition = -1;
    /**
     * Cart ID of the long-pressed row, sent with the delete request and then removed from cartIds
     * on success.
     */
    private String cartid = "";


    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
        // A fresh list resets the selection and total before the rows are replaced, so the label
        // and cartIds start from zero together with the new data.
        shopCartViewModel.getCartsListOrderResult().observe(this, new Observer<Resource<List<CartListOrderBean>>>() {
            @Override
            public void onChanged(Resource<List<CartListOrderBean>> listResource) {
                if (listResource.status != Status.LOADING && listResource.data != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    cartIds.clear();
                    mTotalPrice = 0.00;
                    tvScartPric.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(mTotalPrice));
                    listOrderBeans = listResource.data;
                    upCartList(listOrderBeans);
                }

                // An error only stops the spinner and shows the message; the rows already shown
                // stay in place.
                if (listResource.status == Status.ERROR) {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(listResource.message);
                }

                // Runs on every emission, LOADING included, so the empty view tracks the adapter's
                // current row count.
                showEmptyView();
            }
        });

        // First load is requested right after its observer is registered, so the result is not
        // missed.
        shopCartViewModel.getCartListsOrder();  //获取购物车列表

        shopCartViewModel.getModifyCartResult().observe(this, new Observer<Resource<ModifyCartBean>>() {
            @Override
            public void onChanged(Resource<ModifyCartBean> modifyCartBeanResource) {
                // Runs on every emission, so a LOADING emission also closes the dialog opened in
                // editTextChanged.
                dismissLoadingDialog();
                if (modifyCartBeanResource.status != Status.LOADING && modifyCartBeanResource.data != null) {
                    ModifyCartBean cartBean = modifyCartBeanResource.data;
                    Log.e("onChanged", "购物车修改数量成功=====" + cartBean.getBuyCount());
                    // Writes the server-confirmed count into the row saved in mposition.
                    shopCartAdapter.setCartOrderCount(mposition, cartBean.getBuyCount());
                }
                if (modifyCartBeanResource.status == Status.ERROR) {
                    ToastUtils.showToast(modifyCartBeanResource.message);
                    // On failure the adapter is flagged with setIsRefresh(true), as in
                    // pull-to-refresh, and the list is reloaded so rows show the server's stored
                    // quantities.
                    shopCartAdapter.setIsRefresh(true);
                    refresh();
                }
                // SKU count is reloaded only inside MainNetShopActivity because upSkuCount casts
                // the host to that class.
                if (isMainNetShopActivity()) {
                    upSkuCount();
                }
            }
        });

        shopCartViewModel.getCartSettleResult().observe(this, new Observer<Resource<CartSettleBean>>() {
            @Override
            public void onChanged(Resource<CartSettleBean> cartSettleBeanResource) {
                if (cartSettleBeanResource.status != Status.LOADING && cartSettleBeanResource.data != null) {
                    CartSettleBean cartSettleBean = cartSettleBeanResource.data;
                }

                if (cartSettleBeanResource.status == Status.ERROR) {
                    ToastUtils.showToast(cartSettleBeanResource.message);
                }
            }
        });

        shopCartViewModel.getOrderDelCartResult().observe(this, new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> result) {
                // On success the deleted ID leaves the selection and the row at longPosition is
                // removed. The total is zeroed only when nothing remains selected.
                if (result.status == Status.SUCCESS) {
                    removemCartId(cartIds, cartid);
                    shopCartAdapter.deleteCartOrder(longPosition);
                    if (cartIds.size() == 0) {
                        mTotalPrice = 0.00;
                        tvScartPric.setText("¥ " + mTotalPrice);
                    }
                    Log.e("Delete", "cartIds  Size====" + cartIds.size());
                }
                if (result.status == Status.ERROR) {
                    ToastUtils.showToast(result.message);
                }
                if (isMainNetShopActivity()) {
                    upSkuCount();
                }
                showEmptyView();
            }
        });

        shopCartViewModel.getOrderClerCartResult().observe(this, new Observer<Resource<Result>>() {
            @Override
            public void onChanged(Resource<Result> result) {
                // A successful clear empties the adapter, the selection and the total together, so
                // no stale IDs reach checkout.
                if (result.status == Status.SUCCESS) {
                    shopCartAdapter.cleanData();
                    mTotalPrice = 0.00;
                    tvScartPric.setText("¥ " + mTotalPrice);
                    cartIds.clear();
                    ToastUtils.showToast("购物车清空成功!");
                }

                if (result.status == Status.ERROR) {
                    ToastUtils.showToast(result.message);
                }

                if (isMainNetShopActivity()) {
                    upSkuCount();
                }
                showEmptyView();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_shopcart_layout;
    }

    /**
     * 移除购物车ID
     *
     * @param removemCartId
     */
    private void removemCartId(List<String> cartIds, String removemCartId) {
        // List.remove(Object) drops the first entry equal to the given ID.
        if (cartIds == null) {
            return;
        }
        for (int i = 0; i < cartIds.size(); i++) {
            if (cartIds.get(i).equals(removemCartId)) {
                cartIds.remove(removemCartId);
            }
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Reloading is the same as a data request; pull-to-refresh and failed edits both end here.
        request();
    }

    /**
     * 数据请求
     */
    private void request() {
        // Reloads the cart list; the list observer handles the result and resets the selection.
        shopCartViewModel.getCartListsOrder();
        if (isMainNetShopActivity()) {
            upSkuCount();
        }
    }

    /**
     * 空视图
     */
    private void showEmptyView() {
        // Hidden first so that it stays hidden while the adapter does not exist yet. It is shown
        // only when the adapter holds zero rows.
        LinearLayout linearLayout = findView(R.id.ll_empty_id);
        linearLayout.setVisibility(View.GONE);
        if (shopCartAdapter != null) {
            if (shopCartAdapter.getData().size() <= 0) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新购物车数据列表
     */
    private void upCartList(List<CartListOrderBean> listOrderBeans) {
        // Does nothing if the adapter has not been created yet.
        if (shopCartAdapter != null) {
            shopCartAdapter.setCartListData(listOrderBeans);
        }
    }

    /**
     * Every caller shown here checks isMainNetShopActivity first, because this cast fails in any
     * other host activity.
     */
    private void upSkuCount() {
        ((MainNetShopActivity) getActivity()).getSkuCountData();
    }

    /**
     * When embedded in MainNetShopActivity the back button is hidden. Otherwise it is shown and
     * routed to onClick, which finishes the host activity.
     */
    private void initView() {
        ImageView imageView = findView(R.id.iv_back_id);
        if (isMainNetShopActivity()) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
        swipeRefreshLayout = findView(R.id.wrl_id);
        recyclerViewCart = findView(R.id.rv_shopcart_id);
        botRelat = findView(R.id.rl_bot_id);
        tvScartPric = findView(R.id.tv_scartpric_id);
        tvGotoPay = findView(R.id.tv_gotoPay_id);
        tvGotoPay.setOnClickListener(this);
        cleanText = findView(R.id.tv_clean_id);
        cleanText.setOnClickListener(this);
        initCartRecyclerView();
    }

    private void initCartRecyclerView() {
        // The adapter reports quantity edits, check changes, long presses and item clicks back to
        // this fragment through ShopCartInterFace.
        shopCartAdapter = new ShopCartAdapter(getActivity(), listOrderBeans);
        shopCartAdapter.setShopCartInterFace(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewCart.setLayoutManager(layoutManager);
        RecycleViewDivider listLineDecoration = new RecycleViewDivider(
                getActivity(),      //上下文
                RecyclerView.VERTICAL,  //设置列表方向为垂直方向
                2,                  // 宽度
                getResources().getColor(R.color.color_E5E5E5)   //颜色
        );
        recyclerViewCart.addItemDecoration(listLineDecoration);
        recyclerViewCart.setAdapter(shopCartAdapter);
    }

    /**
     * Compares exact classes, so a subclass of MainNetShopActivity counts as another host. Needs
     * the fragment to be attached, since getActivity() is dereferenced.
     */
    private boolean isMainNetShopActivity() {
        if (getActivity().getClass().equals(MainNetShopActivity.class)) {
            return true;
        }
        return false;
    }

    /**
     * Pull-to-refresh flags the adapter for refresh and then reloads the list and, in
     * MainNetShopActivity, the SKU count.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                shopCartAdapter.setIsRefresh(true);
                refresh();
            }
        });
    }

    @Override
    protected void onClick(View v, int id) {
        super.onClick(v, id);
        switch (v.getId()) {
            case R.id.iv_back_id:
                if (!isMainNetShopActivity()) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_gotoPay_id: //去付款
                if (shopCartAdapter != null) {
                    // The selection is taken from the adapter's checked rows at pay time,
                    // replacing the list that the check callbacks built up.
                    cartIds = shopCartAdapter.allCheckCartIds();
                }
                if (isCheckGotoPay(cartIds)) {
                    // With IDs "12" and "15" checked, the extra is
                    // {"addrId":"","cartIds":["12","15"]}.
                    String jsonPara = conversionParameters(cartIds, "");
                    Intent intent = new Intent();
                    intent.putExtra("jsonPara", jsonPara);
                    intent.setClass(getActivity(), CreateOrderActivity.class);
                    // Request code 1000 is matched in onActivityResult, and isTopay keeps onResume
                    // from reloading while checkout is open.
                    startActivityForResult(intent, 1000);
                    isTopay = true;
                }
                break;
            case R.id.tv_clean_id:   //清空购物车
                new AlertDialog.Builder(getContext())
                        .setMessage("是否清空购物车")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // The cart is cleared only after the user confirms; the clear
                                // observer then updates the UI.
                                shopCartViewModel.orderClerCart();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                            }
                        }).create().show();
                break;

        }
    }

    @Override
    protected void onInitView(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        initView();
        initRefreshLayout();
    }

    /**
     * Builds the checkout JSON: a null addrId gives an empty string, otherwise an object with
     * addrId and an array of the IDs in list order.
     */
    private String conversionParameters(List<String> cartIds, String addrId) {
        List<String> list = new ArrayList<>();
        if (addrId == null) {
            return "";
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("addrId", addrId);
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < cartIds.size(); i++) {
            jsonArray.add(cartIds.get(i));
        }
        jsonObject.add("cartIds", jsonArray);
        Log.e("jsonObject", "jsonObject==== " + jsonObject.toString());
        return jsonObject.toString();
    }

    /**
     * Checkout needs at least one selected cart ID; otherwise a toast asks the user to pick items.
     */
    private boolean isCheckGotoPay(List<String> strings) {
        if (strings != null && strings.size() > 0) {
            return true;
        }
        ToastUtils.showToast("请选择需要结算的商品");
        return false;
    }

    @Override
    public void editTextChanged(int position, String num, CartListOrderBean cartListOrderBean) {
        // Saved before the request because the result observer reads this field rather than the
        // callback argument.
        mposition = position;
        String cartId = cartListOrderBean.getCartId();
        Log.e("cartId", "cartId===========" + cartId);
        showLoadingDialog("数据加载中...");
        shopCartViewModel.getModifyCart(cartId, num);

    }

    @Override
    public void onCheckedChanged(int position, double price, boolean isCheck, CartListOrderBean cartListOrderBean) {
        // The adapter's price is used as the new total rather than added to it, so the label shows
        // whatever total the adapter computes.
        addOrRemoveCartIds(isCheck, cartListOrderBean);
        mTotalPrice = price;
        tvScartPric.setText("¥ " + BigDecimalUtil.bigDecimaformatDouble(mTotalPrice));


    }

    @Override
    public void onLongClick(int position, CartListOrderBean cartListOrderBean) {
        // Position and ID are stored in fields because the delete result is handled later by the
        // delete observer.
        longPosition = position;
        cartid = cartListOrderBean.getCartId();
        new AlertDialog.Builder(getContext())
                .setMessage("是否删除该商品")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        shopCartViewModel.orderDelCart(cartid);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                    }
                }).create().show();
    }

    @Override
    public void onItemClick(int position, String productId) {
        // Opens the product detail screen for the tapped row's product.
        ProductDetailsActivity.gotoProductDetailsActivity(getActivity(), productId);
    }

    /**
     * A check adds the row's cart ID and an uncheck removes one equal entry; a null row changes
     * nothing.
     */
    private void addOrRemoveCartIds(boolean isAdd, CartListOrderBean cartListOrderBean) {
        if (cartListOrderBean == null) {
            return;
        }
        String cartId = cartListOrderBean.getCartId();
        if (isAdd) {
            cartIds.add(cartId);
        } else {
            cartIds.remove(cartId);
        }
        Log.e("Cartids=", " Cartids====== " + cartIds.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen reloads the cart unless a checkout started here is still
        // open.
        if (!isTopay) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches clear isTopay so later resumes reload again. Only a RESULT_OK return for
        // request 1000 also reloads here at once.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            isTopay = false;
            refresh();
        } else {
            isTopay = false;
        }

    }
}
