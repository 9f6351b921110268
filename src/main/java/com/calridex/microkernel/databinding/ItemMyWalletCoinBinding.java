/*
 * Binds a layout whose root is a SettingItemView. rootView and itemView are the same object,
 * because bind casts the root once instead of searching for a child.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ItemMyWalletCoinBinding implements ViewBinding {
    @NonNull
    private final SettingItemView rootView;

    @NonNull
    public final SettingItemView itemView;

    private ItemMyWalletCoinBinding(@NonNull SettingItemView rootView,
            @NonNull SettingItemView itemView) {
        this.rootView = rootView;
        this.itemView = itemView;
    }

    @Override
    @NonNull
    public SettingItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWalletCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWalletCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because false is passed. The manual addView below
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_my_wallet_coin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyWalletCoinBinding bind(@NonNull View rootView) {
        // Only a null root is rejected here. A root of another type throws ClassCastException on
        // the cast below, and no child lookup or missing-ID message applies.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        SettingItemView itemView = (SettingItemView) rootView;

        return new ItemMyWalletCoinBinding((SettingItemView) rootView, itemView);
    }
}
