/*
 * Reuses the address sheet's layout with its own title. It fills the list from the product details
 * already held by the activity-scoped ProductDetailsViewModel. Nothing is observed or requested
 * here, so the rows show whatever details are present when the list builds its models.
 */
package com.calridex.microkernel.netshop.productdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calridex.microkernel.databinding.FragmentAddressSelectBinding;
import com.calridex.microkernel.microkernel.model.api.shop.ProductDetailsBean;
import com.calridex.microkernel.microkernel.model.listmodel.dialog.ProductSecurityModel_;
import com.calridex.microkernel.viewmodel.shopviewmodel.ProductDetailsViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for the service guarantees of the product: each guarantee of the product the
 * activity's ProductDetailsViewModel loaded, with its explanation.
 */
public class ProductSecurityFragment extends BottomSheetDialogFragment {

    public static void show(FragmentActivity activity) {
        new ProductSecurityFragment().show(activity.getSupportFragmentManager(), "ProductSecurityFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same binding as the address sheet: a close button, a title and a list.
        FragmentAddressSelectBinding binding = FragmentAddressSelectBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvTitle.setText("服务说明");
        // Activity-scoped, so this reads the details the product page already fetched instead of
        // loading them again.
        ProductDetailsViewModel viewModel = new ViewModelProvider(requireActivity()).get(ProductDetailsViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.withModels(controller -> {
            // The LiveData value is null before any response, and its data may be null. In either
            // case product stays null and the sheet shows no rows.
            ProductDetailsBean product = viewModel.getProductDetailsResult().getValue() == null ? null : viewModel.getProductDetailsResult().getValue().data;
            if (product != null && product.getSecurityData() != null) {
                for (ProductDetailsBean.SecurityDataBean security : product.getSecurityData()) {
                    new ProductSecurityModel_()
                            .id(security.getSecurityId())
                            .name(security.getName())
                            .explain(security.getExplain())
                            .addTo(controller);
                }
            }
            return null;
        });
        return binding.getRoot();
    }
}
