package com.calridex.microkernel.netshop.productdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.calridex.microkernel.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for the service guarantees of the product.
 */
public class ProductSecurityFragment extends BottomSheetDialogFragment {

    public static void show(FragmentActivity activity) {
        new ProductSecurityFragment().show(activity.getSupportFragmentManager(), "ProductSecurityFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_select, container, false);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        return view;
    }
}
