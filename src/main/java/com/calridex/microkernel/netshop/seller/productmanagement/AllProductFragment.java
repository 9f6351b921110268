/*
 * Shows one product-state tab of the seller's shop as a list and turns row taps into calls on
 * SellerProdMgtViewModel. The state string comes from the fragment arguments. The list observer
 * and three action observers are attached in onViewCreated. load() asks for page one on every
 * resume, on pull to refresh, and after each successful off-shelf, on-shelf or delete. Rows come
 * only from the view model's product list result, passed to the observer that
 * ListResultUtil.showIn builds, so actions never change rows directly and only trigger a new load.
 */
package com.calridex.microkernel.netshop.seller.productmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentSellerAllproductLayoutBinding;
import com.calridex.microkernel.databinding.ItemSellerAllproductLayoutBinding;
import com.calridex.microkernel.microkernel.model.api.shop.SellerProductsBean;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.netshop.seller.productedit.ProductEditActivity;
import com.calridex.microkernel.netshop.utils.ListResultUtil;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.SellerProdMgtViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

/**
 * One tab of the seller's product management: the shop's products in the tab's state
 * (mall/shop/Products), pulled to refresh and reloaded when the page comes back. A row edits its
 * product (ProductEditActivity), takes it off or puts it on the shelf, or deletes it; the bottom
 * button adds a new product.
 */
public class AllProductFragment extends Fragment {
    /**
     * Only page "1" is ever requested, so this caps how many products one load asks for.
     */
    private static final String PAGE_SIZE = "50";

    private String spuStatus;
    private FragmentSellerAllproductLayoutBinding binding;
    private SellerProdMgtViewModel viewModel;
    /**
     * Created with the fragment, not the view, so the same adapter is set on each new
     * RecyclerView. Its click handlers read viewModel, which onViewCreated sets before any row
     * binds.
     */
    private final BaseQuickAdapter<SellerProductsBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<SellerProductsBean, BaseViewHolder>(R.layout.item_seller_allproduct_layout, new ArrayList<>()) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, SellerProductsBean item) {
                    ItemSellerAllproductLayoutBinding row = ItemSellerAllproductLayoutBinding.bind(holder.itemView);
                    row.tvSpuNameId.setText(item.getTitle());
                    row.tvOrderPriceId.setText(item.getShowPrice());
                    row.tvStatusDescId.setText(item.getStatusDesc());
                    row.tvRefuseReasonId.setText(item.getRefuseReason());
                    row.tvRefuseReasonId.setVisibility(TextUtils.isEmpty(item.getRefuseReason()) ? View.GONE : View.VISIBLE);
                    // Status 1 shows only the off-shelf action and status 2 only the put-on
                    // action; any other status shows neither.
                    row.tvOffShelfId.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
                    row.tvPutOnShelfId.setVisibility(item.getStatus() == 2 ? View.VISIBLE : View.GONE);
                    // Passes the row's product id; the add button passes null instead.
                    row.tvProductEditId.setOnClickListener(v -> ProductEditActivity.start(requireActivity(), item.getProductId()));
                    row.tvOffShelfId.setOnClickListener(v -> viewModel.sellerShopOffline(item.getProductId()));
                    row.tvPutOnShelfId.setOnClickListener(v -> viewModel.sellerShopOnLine(item.getProductId()));
                    row.tvDeleteId.setOnClickListener(v -> viewModel.sellerShopDelete(item.getProductId()));
                }
            };

    /**
     * The no-argument form the fragment manager uses when re-creating the tab: it starts as "0",
     * and the restored arguments are then set over that value.
     */
    public AllProductFragment() {
        this("0");
    }

    public AllProductFragment(String spuStatus) {
        // kept in the arguments, which the fragment manager hands back to a re-created tab
        Bundle arguments = new Bundle();
        arguments.putString("spuStatus", spuStatus);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSellerAllproductLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here rather than kept from the constructor, so a re-created tab uses the arguments
        // it was restored with.
        spuStatus = requireArguments().getString("spuStatus");
        binding.rvId.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvId.setAdapter(adapter);
        binding.wrlId.setOnRefreshListener(this::load);
        binding.tvAddProductsId.setOnClickListener(v -> ProductEditActivity.start(requireActivity(), null));
        viewModel = new ViewModelProvider(this).get(SellerProdMgtViewModel.class);
        // Observed with the view lifecycle owner, so these observers go away with the view and are
        // attached afresh, not doubled, when the view is created again.
        viewModel.getmSellerOrdersResult().observe(getViewLifecycleOwner(), ListResultUtil.showIn(binding.wrlId, adapter, binding.llEmptyId.getRoot()));
        reloadOnSuccess(viewModel.getmSellerShopOfflineResult());
        reloadOnSuccess(viewModel.getmSellerShopOnLineResult());
        reloadOnSuccess(viewModel.getmSellerShopDeleteResult());
    }

    /**
     * Success reloads the list so it reflects the change on the server; an error shows its
     * message; any other state is ignored.
     */
    private void reloadOnSuccess(LiveData<Resource<Result>> result) {
        result.observe(getViewLifecycleOwner(), resource -> {
            if (resource.isSuccess()) {
                load();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so viewModel and spuStatus are already set. In the pager only
        // the visible tab is resumed, so switching tabs reloads the one shown.
        load();
    }

    private void load() {
        viewModel.sellerShopProducts("", spuStatus, "1", PAGE_SIZE);
    }
}
