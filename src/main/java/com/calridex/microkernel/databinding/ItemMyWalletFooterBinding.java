/*
 * Binds the wallet footer, a ConstraintLayout with a SettingItemView entry and an unread-dot
 * TextView. Both inflate overloads load item_my_wallet_footer and pass it to bind. bind looks the
 * two views up under the root in order and builds the binding only if both exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.SettingItemView;

public final class ItemMyWalletFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SettingItemView sivMerchantCenter;

    @NonNull
    public final TextView tvUnreadDot;

    private ItemMyWalletFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull SettingItemView sivMerchantCenter, @NonNull TextView tvUnreadDot) {
        this.rootView = rootView;
        this.sivMerchantCenter = sivMerchantCenter;
        this.tvUnreadDot = tvUnreadDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWalletFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWalletFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params here. Attaching is done manually, so
        // attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_my_wallet_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMyWalletFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // findViewById is generic, so the SettingItemView type is applied at this assignment.
            // A view of another type under siv_merchant_center throws ClassCastException rather
            // than the missing-ID error.
            id = R.id.siv_merchant_center;
            SettingItemView sivMerchantCenter = rootView.findViewById(id);
            if (sivMerchantCenter == null) {
                break missingId;
            }

            id = R.id.tv_unread_dot;
            TextView tvUnreadDot = rootView.findViewById(id);
            if (tvUnreadDot == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast fails with ClassCastException if the layout's root
            // is not a ConstraintLayout.
            return new ItemMyWalletFooterBinding((ConstraintLayout) rootView, sivMerchantCenter,
                    tvUnreadDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
