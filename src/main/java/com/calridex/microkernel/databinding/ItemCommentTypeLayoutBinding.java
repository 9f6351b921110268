/*
 * Binds the item_comment_type_layout layout, whose root is a LinearLayout holding one
 * TagFlowLayout with the ID fl_comment_type_id. Both inflate overloads build the root view and
 * pass it to bind. Callers can also call bind on a view they inflated themselves. bind finds the
 * flow layout once and keeps the reference in a final field.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;
import com.calridex.microkernel.netshop.widget.flowlayout.TagFlowLayout;

public final class ItemCommentTypeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout flCommentTypeId;

    private ItemCommentTypeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TagFlowLayout flCommentTypeId) {
        this.rootView = rootView;
        this.flCommentTypeId = flCommentTypeId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself rather than
        // parent; parent still supplies layout parameters. Attaching on the next line requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_comment_type_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentTypeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_comment_type_id;
            TagFlowLayout flCommentTypeId = rootView.findViewById(id);
            if (flCommentTypeId == null) {
                break missingId;
            }

            return new ItemCommentTypeLayoutBinding((LinearLayout) rootView, flCommentTypeId);
        }
        // Reached only through break. id still holds the ID that was not found, and
        // getResourceName renders it as package:id/name, so the message names fl_comment_type_id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
