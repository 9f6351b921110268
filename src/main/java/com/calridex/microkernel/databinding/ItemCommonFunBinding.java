/*
 * Binds the item_common_fun layout, a RelativeLayout row with a divider View, an ImageView
 * iv_arrow, a TextView tv_unread and a UserInfoItemView uiv_item. inflate creates the row and
 * hands its root to bind. bind collects the children into final fields, throwing a
 * NullPointerException for the first missing ID. llContactItem is not a separate child but the
 * root view itself, so it and getRoot() return the same object.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.UserInfoItemView;

public final class ItemCommonFunBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Same object as rootView; bind assigns the root here instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout llContactItem;

    @NonNull
    public final TextView tvUnread;

    @NonNull
    public final UserInfoItemView uivItem;

    private ItemCommonFunBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull ImageView ivArrow, @NonNull RelativeLayout llContactItem,
            @NonNull TextView tvUnread, @NonNull UserInfoItemView uivItem) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.llContactItem = llContactItem;
        this.tvUnread = tvUnread;
        this.uivItem = uivItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonFunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view as the layout root; parent only contributes
        // layout parameters unless attachToParent adds it below.
        View root = inflater.inflate(R.layout.item_common_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonFunBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so after a break it identifies the earliest absent
        // view in the order divider, iv_arrow, tv_unread, uiv_item.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            // No lookup is made, because the root layout carries this ID, so the root is cast and
            // reused. A root of any other class throws ClassCastException here, before tv_unread
            // and uiv_item are checked.
            RelativeLayout llContactItem = (RelativeLayout) rootView;

            id = R.id.tv_unread;
            TextView tvUnread = rootView.findViewById(id);
            if (tvUnread == null) {
                break missingId;
            }

            id = R.id.uiv_item;
            UserInfoItemView uivItem = rootView.findViewById(id);
            if (uivItem == null) {
                break missingId;
            }

            // rootView appears twice in effect, once as the root and once as llContactItem.
            return new ItemCommonFunBinding((RelativeLayout) rootView, divider, ivArrow,
                    llContactItem, tvUnread, uivItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
