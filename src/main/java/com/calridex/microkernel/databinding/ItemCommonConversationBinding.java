/*
 * Binds the item_common_conversation layout: a RelativeLayout root containing a CheckBox with ID
 * cb_select and a UserInfoItemView with ID uiv_userinfo. inflate creates the root and passes it to
 * bind. bind resolves both children and exposes them as final fields. If either child is absent,
 * bind throws a NullPointerException naming the first ID it could not find.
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

public final class ItemCommonConversationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final UserInfoItemView uivUserinfo;

    private ItemCommonConversationBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbSelect, @NonNull UserInfoItemView uivUserinfo) {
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
    public static ItemCommonConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root instead of parent, which is
        // what bind needs. Manual attachment below only works when parent is non-null.
        View root = inflater.inflate(R.layout.item_common_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonConversationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks straight to the error path. id is reassigned before each search,
        // so it always names the view just looked for. Example: if cb_select is found but
        // uiv_userinfo is not, the break leaves id at R.id.uiv_userinfo and the message ends in
        // id/uiv_userinfo.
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

            // The cast assumes the layout root is a RelativeLayout; any other root class raises
            // ClassCastException here.
            return new ItemCommonConversationBinding((RelativeLayout) rootView, cbSelect,
                    uivUserinfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
