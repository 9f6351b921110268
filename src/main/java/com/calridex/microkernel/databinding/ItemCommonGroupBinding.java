/*
 * Binds the item_common_group layout: a RelativeLayout root with a CheckBox cb_select and a
 * UserInfoItemView uiv_userinfo. inflate produces the root view and bind resolves both children.
 * The binding exists only if both children are found; otherwise bind throws a NullPointerException
 * naming the absent ID.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.view.UserInfoItemView;

public final class ItemCommonGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final UserInfoItemView uivUserinfo;

    private ItemCommonGroupBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
            @NonNull UserInfoItemView uivUserinfo) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.uivUserinfo = uivUserinfo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root; bind would fail if it
        // received parent instead. With attachToParent set, parent must be non-null.
        View root = inflater.inflate(R.layout.item_common_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. Example: if cb_select is missing, the
        // break happens with id equal to R.id.cb_select, and uiv_userinfo is never searched.
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.uiv_userinfo;
            UserInfoItemView uivUserinfo = rootView.findViewById(id);
            if (uivUserinfo == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; a view of another class that contains both
            // IDs throws ClassCastException rather than the missing-view error.
            return new ItemCommonGroupBinding((RelativeLayout) rootView, cbSelect, uivUserinfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
