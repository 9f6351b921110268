/*
 * Builds the address rows with Epoxy's withModels and requestModelBuild. onCreateView wires the
 * close button and title, and registers a model callback that reads the local address list and the
 * view model's current address. It then observes the address list result and finally asks the view
 * model to load. The list result and the current address live in the activity-scoped view model,
 * so the sheet and its host share them. A pick is written back there before the sheet dismisses.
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
import com.calridex.microkernel.microkernel.model.api.shop.AddressBean;
import com.calridex.microkernel.microkernel.model.listmodel.dialog.AddressModel_;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopAddressMangViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for choosing the delivery address shown on the product detail page: the user's
 * addresses from the activity's ShopAddressMangViewModel, the one shown checked; a pick becomes the
 * activity's current address and closes the sheet.
 */
public class AddressSelectFragment extends BottomSheetDialogFragment {

    /**
     * Starts empty, so a build before any result arrives shows no rows. Each successful result
     * replaces it with the result's own list object.
     */
    private List<AddressBean> addresses = new ArrayList<>();

    public static void show(FragmentActivity activity) {
        new AddressSelectFragment().show(activity.getSupportFragmentManager(), "AddressSelectFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAddressSelectBinding binding = FragmentAddressSelectBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvTitle.setText("配送至");
        // Scoped to the activity, so the sheet gets the same view model instance, and therefore
        // the same current address, as its host.
        ShopAddressMangViewModel viewModel = new ViewModelProvider(requireActivity()).get(ShopAddressMangViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.withModels(controller -> {
            // Read again on every build, so the check mark follows the current address at the time
            // of the rebuild. While no address has been picked it is null and every row is
            // unchecked.
            AddressBean current = viewModel.getCurrentSelectAddressResult().getValue();
            for (AddressBean address : addresses) {
                new AddressModel_()
                        .id(address.getAddrId())
                        .addressId(address.getAddrId())
                        .name(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress())
                        .checked(current != null && address.getAddrId().equals(current.getAddrId()))
                        .clickListener(v -> {
                            // Setting the shared LiveData notifies its observers, including any
                            // the host activity holds, of the new current address.
                            viewModel.getCurrentSelectAddressResult().setValue(address);
                            dismiss();
                        })
                        .addTo(controller);
            }
            return null;
        });
        // Tied to the view lifecycle, so the observer goes away with the sheet's view. A
        // successful non-null result replaces the list and rebuilds the rows, an error shows its
        // message, and any other state is ignored.
        viewModel.getListAddressResult().observe(getViewLifecycleOwner(), resource -> {
            if (resource.isSuccessDataNonNull()) {
                addresses = resource.data;
                binding.recyclerView.requestModelBuild();
            } else if (resource.isError()) {
                ToastUtils.showToast(resource.message);
            }
        });
        // Requested after the observer is attached so the result reaches this sheet. Each opening
        // of the sheet reloads the addresses.
        viewModel.getAddressData();
        return binding.getRoot();
    }
}
